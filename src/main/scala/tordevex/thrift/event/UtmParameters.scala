/*
 * Represents a Thrift struct of five optional string fields with ids 1 to 5, plus a map of
 * unknown-id fields kept as raw blobs so they survive a read and write round trip. The companion
 * object is the codec. For a LazyTProtocol, decode records only string offsets into a
 * LazyImmutable, which decodes each string on first access; for any other protocol it reads every
 * field into an Immutable. Encoding goes through write, which validates and then emits the set
 * fields in id order, followed by the passthrough blobs. copy, setField and unsetField each return
 * a new Immutable and leave the receiver as it was.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, StructBuilderFactory, LazyTProtocol,
  StructBuilder, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{Builder, ListBuffer}
import com.twitter.scrooge.internal.TProtocols
import scala.reflect.{ClassTag, classTag}

/**
 * Fields are exposed as Product5 elements _1 to _5 in id order, which equals, hashCode and
 * toString rely on; passthrough fields sit outside the product.
 */
trait UtmParameters
  extends ThriftStruct
  with Product5[Option[String], Option[String], Option[String], Option[String], Option[String]]
  with ValidatingThriftStruct[UtmParameters]
  with java.io.Serializable
{
  import UtmParameters._

  def utmSource: Option[String]
  def utmMedium: Option[String]
  def utmCampaign: Option[String]
  def utmTerm: Option[String]
  def utmContent: Option[String]

  /**
   * Unknown field blobs keyed by field id; empty here, and overridden by Immutable and
   * LazyImmutable with the map that was decoded or set.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1: Option[String] = utmSource
  def _2: Option[String] = utmMedium
  def _3: Option[String] = utmCampaign
  def _4: Option[String] = utmTerm
  def _5: Option[String] = utmContent

  def toTuple: _root_.scala.Tuple5[Option[String], Option[String], Option[String], Option[String], Option[String]] = {
    (
      utmSource,
      utmMedium,
      utmCampaign,
      utmTerm,
      utmContent
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // The passthrough map is checked before the known ids, so a blob stored under an id such as 1
    // is returned in place of an encoding of utmSource.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // Each call encodes into a fresh 32-byte in-memory buffer that grows as needed; its backing
      // array becomes the blob payload.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        // Only the bare value is written, without a field header; the matching TField is returned
        // so the blob carries id and type. Example: id 2 with utmMedium = Some("web") writes that
        // string and yields Some(UtmMediumField); id 2 with utmMedium = None, or id 9, yields
        // None.
        _fieldId match {
          case 1 =>
            if (utmSource.isDefined) {
              utmSource.get match {
                case fieldValue =>
                  _oprot.writeString(fieldValue)
              }
              _root_.scala.Some(UtmParameters.UtmSourceField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (utmMedium.isDefined) {
              utmMedium.get match {
                case fieldValue =>
                  _oprot.writeString(fieldValue)
              }
              _root_.scala.Some(UtmParameters.UtmMediumField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (utmCampaign.isDefined) {
              utmCampaign.get match {
                case fieldValue =>
                  _oprot.writeString(fieldValue)
              }
              _root_.scala.Some(UtmParameters.UtmCampaignField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (utmTerm.isDefined) {
              utmTerm.get match {
                case fieldValue =>
                  _oprot.writeString(fieldValue)
              }
              _root_.scala.Some(UtmParameters.UtmTermField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (utmContent.isDefined) {
              utmContent.get match {
                case fieldValue =>
                  _oprot.writeString(fieldValue)
              }
              _root_.scala.Some(UtmParameters.UtmContentField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      // No blob is built when the field is unset or unknown, so getFieldBlobs leaves such ids out
      // of its map.
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is placed in the passthrough fields map,
   * where it can be retrieved with `getFieldBlob()`
   *
   * @param _blob  TFieldBlob with data in TCompactProtocol format
   */
  def setField(_blob: TFieldBlob): UtmParameters = {
    // Starts from copies of the current values, replaces the one named by the blob id and builds a
    // new Immutable from them.
    val _protos = TProtocols()
    var utmSource: Option[String] = this.utmSource
    var utmMedium: Option[String] = this.utmMedium
    var utmCampaign: Option[String] = this.utmCampaign
    var utmTerm: Option[String] = this.utmTerm
    var utmContent: Option[String] = this.utmContent
    var _passthroughFields = this._passthroughFields
    // The payload is read as a compact-protocol stream holding just the string value, the same
    // shape getFieldBlob produces.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        utmSource = Some(_iprot.readString())
      case 2 =>
        utmMedium = Some(_iprot.readString())
      case 3 =>
        utmCampaign = Some(_iprot.readString())
      case 4 =>
        utmTerm = Some(_iprot.readString())
      case 5 =>
        utmContent = Some(_iprot.readString())
      case _ =>
        // Unknown ids go to the passthrough map; a later blob with the same id replaces the
        // earlier one.
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      utmSource,
      utmMedium,
      utmCampaign,
      utmTerm,
      utmContent,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is set to None.  The field is also
   * removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): UtmParameters = {
    var utmSource: Option[String] = this.utmSource
    var utmMedium: Option[String] = this.utmMedium
    var utmCampaign: Option[String] = this.utmCampaign
    var utmTerm: Option[String] = this.utmTerm
    var utmContent: Option[String] = this.utmContent

    // Example: unsetField(3) clears utmCampaign and drops key 3 from the passthrough map;
    // unsetField(9) changes no typed field and only removes passthrough key 9 if present.
    _fieldId match {
      case 1 =>
        utmSource = None
      case 2 =>
        utmMedium = None
      case 3 =>
        utmCampaign = None
      case 4 =>
        utmTerm = None
      case 5 =>
        utmContent = None
      case _ =>
    }
    new Immutable(
      utmSource,
      utmMedium,
      utmCampaign,
      utmTerm,
      utmContent,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each shortcut passes its field id to unsetField.
   */
  def unsetUtmSource: UtmParameters = unsetField(1)

  def unsetUtmMedium: UtmParameters = unsetField(2)

  def unsetUtmCampaign: UtmParameters = unsetField(3)

  def unsetUtmTerm: UtmParameters = unsetField(4)

  def unsetUtmContent: UtmParameters = unsetField(5)


  /**
   * Writes the struct header, then each set field in id order 1 to 5 as header, string and field
   * end; unset fields produce no bytes, so readers see them as absent.
   */
  override def write(_oprot: TProtocol): Unit = {
    UtmParameters.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (utmSource.isDefined) {
      _oprot.writeFieldBegin(UtmSourceField)
      _oprot.writeString(utmSource.get)
      _oprot.writeFieldEnd()
    }
    if (utmMedium.isDefined) {
      _oprot.writeFieldBegin(UtmMediumField)
      _oprot.writeString(utmMedium.get)
      _oprot.writeFieldEnd()
    }
    if (utmCampaign.isDefined) {
      _oprot.writeFieldBegin(UtmCampaignField)
      _oprot.writeString(utmCampaign.get)
      _oprot.writeFieldEnd()
    }
    if (utmTerm.isDefined) {
      _oprot.writeFieldBegin(UtmTermField)
      _oprot.writeString(utmTerm.get)
      _oprot.writeFieldEnd()
    }
    if (utmContent.isDefined) {
      _oprot.writeFieldBegin(UtmContentField)
      _oprot.writeString(utmContent.get)
      _oprot.writeFieldEnd()
    }
    // Closing the struct is left to TProtocols.finishWritingStruct, which is handed the
    // passthrough map, so anything it writes for unknown fields comes after the known ones.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Each parameter defaults to the current value, so copy(utmTerm = None) changes only utmTerm;
   * passthrough fields carry over unless replaced.
   */
  def copy(
    utmSource: Option[String] = this.utmSource,
    utmMedium: Option[String] = this.utmMedium,
    utmCampaign: Option[String] = this.utmCampaign,
    utmTerm: Option[String] = this.utmTerm,
    utmContent: Option[String] = this.utmContent,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): UtmParameters =
    new Immutable(
      utmSource,
      utmMedium,
      utmCampaign,
      utmTerm,
      utmContent,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[UtmParameters]

  /**
   * Equal when the five fields match pairwise in order and the passthrough maps are equal; a
   * LazyImmutable decodes its strings here to compare them.
   */
  private[this] def _equals(other: UtmParameters): Boolean =
        productArity == other.productArity &&
        productIterator.sameElements(other.productIterator) &&
        _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[UtmParameters])

  /**
   * Hashes the product prefix and the five fields but not the passthrough map, so values differing
   * only in passthrough fields share a hash code, which still agrees with equals.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productPrefix: String = "UtmParameters"

  /**
   * Points back at the companion object, which acts as this struct's codec.
   */
  def _codec: ValidatingThriftStructCodec3[UtmParameters] = UtmParameters

  /**
   * Seeds the builder with this instance, so slots left unset keep this instance's values.
   */
  def newBuilder(): StructBuilder[UtmParameters] = new UtmParametersStructBuilder(Some(this), UtmParameters.fieldTypes)
}

/**
 * Holds the wire descriptors, the metadata, and the decoding and construction entry points shared
 * by both implementations.
 */
object UtmParameters
  extends ValidatingThriftStructCodec3[UtmParameters]
  with StructBuilderFactory[UtmParameters]
  with java.io.Serializable
{
  private[this] val _protos: TProtocols = TProtocols()

  /**
   * The struct name and these field ids and types define the wire format: every field is
   * TType.STRING, with ids 1 to 5 in the same order as the Product elements.
   */
  val Struct = new TStruct("UtmParameters")
  val UtmSourceField = new TField("utmSource", TType.STRING, 1)
  val UtmSourceFieldManifest: Manifest[String] = manifest[String]
  val UtmMediumField = new TField("utmMedium", TType.STRING, 2)
  val UtmMediumFieldManifest: Manifest[String] = manifest[String]
  val UtmCampaignField = new TField("utmCampaign", TType.STRING, 3)
  val UtmCampaignFieldManifest: Manifest[String] = manifest[String]
  val UtmTermField = new TField("utmTerm", TType.STRING, 4)
  val UtmTermFieldManifest: Manifest[String] = manifest[String]
  val UtmContentField = new TField("utmContent", TType.STRING, 5)
  val UtmContentFieldManifest: Manifest[String] = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      UtmSourceField,
      true,
      false,
      UtmSourceFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      UtmMediumField,
      true,
      false,
      UtmMediumFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      UtmCampaignField,
      true,
      false,
      UtmCampaignFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      UtmTermField,
      true,
      false,
      UtmTermFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      UtmContentField,
      true,
      false,
      UtmContentFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * One ClassTag per field, indexed 0 to 4 in id order; the struct builder reads its slots by
   * these same indices.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(classTag[Option[_]], classTag[Option[_]], classTag[Option[_]], classTag[Option[_]], classTag[Option[_]])


  /**
   * Per-field accessors used by metaData; each getValue returns the Option itself, cast to the
   * caller's type R without a check.
   */
  private[this] val structFields: scala.Seq[ThriftStructField[UtmParameters]] = scala.Seq[ThriftStructField[UtmParameters]](
    new ThriftStructField[UtmParameters](
      UtmSourceField,
      _root_.scala.Some(UtmSourceFieldManifest),
      classOf[UtmParameters]
    ) {
      def getValue[R](struct: UtmParameters): R = struct.utmSource.asInstanceOf[R]
    },
    new ThriftStructField[UtmParameters](
      UtmMediumField,
      _root_.scala.Some(UtmMediumFieldManifest),
      classOf[UtmParameters]
    ) {
      def getValue[R](struct: UtmParameters): R = struct.utmMedium.asInstanceOf[R]
    },
    new ThriftStructField[UtmParameters](
      UtmCampaignField,
      _root_.scala.Some(UtmCampaignFieldManifest),
      classOf[UtmParameters]
    ) {
      def getValue[R](struct: UtmParameters): R = struct.utmCampaign.asInstanceOf[R]
    },
    new ThriftStructField[UtmParameters](
      UtmTermField,
      _root_.scala.Some(UtmTermFieldManifest),
      classOf[UtmParameters]
    ) {
      def getValue[R](struct: UtmParameters): R = struct.utmTerm.asInstanceOf[R]
    },
    new ThriftStructField[UtmParameters](
      UtmContentField,
      _root_.scala.Some(UtmContentFieldManifest),
      classOf[UtmParameters]
    ) {
      def getValue[R](struct: UtmParameters): R = struct.utmContent.asInstanceOf[R]
    }
  )

  /**
   * Built on first access from this codec, the field accessors, the field infos and the empty
   * annotation map.
   */
  override lazy val metaData: ThriftStructMetaData[UtmParameters] = ThriftStructMetaData(this, structFields, fieldInfos, scala.Nil, structAnnotations)
  def validate(_item: UtmParameters): _root_.scala.Unit = {
  }

  /**
   * Runs validateField on each of the five values in id order and concatenates the issues; an
   * empty list means none were reported.
   */
  override def validateNewInstance(item: UtmParameters): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.utmSource)
    buf ++= validateField(item.utmMedium)
    buf ++= validateField(item.utmCampaign)
    buf ++= validateField(item.utmTerm)
    buf ++= validateField(item.utmContent)
    buf.toList
  }

  /**
   * Rebuilds the five typed fields through the secondary constructor, which supplies an empty
   * passthrough map; for a LazyImmutable this decodes every present string.
   */
  def withoutPassthroughFields(original: UtmParameters): UtmParameters =
    new Immutable(
      utmSource = original.utmSource,
      utmMedium = original.utmMedium,
      utmCampaign = original.utmCampaign,
      utmTerm = original.utmTerm,
      utmContent = original.utmContent
    )

  /**
   * All five fields are None and there are no passthrough fields; built only when first used.
   */
  lazy val unsafeEmpty: UtmParameters =
    new Immutable(
      utmSource = None,
      utmMedium = None,
      utmCampaign = None,
      utmTerm = None,
      utmContent = None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Builder with no seed instance, so build requires every slot to have been set.
   */
  def newBuilder(): StructBuilder[UtmParameters] = new UtmParametersStructBuilder(None, fieldTypes)

  override def encode(_item: UtmParameters, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Takes the lazy path when the protocol is a LazyTProtocol and decodes eagerly otherwise.
   */
  override def decode(_iprot: TProtocol): UtmParameters =
    if (_iprot.isInstanceOf[LazyTProtocol]) decodeInternal(_iprot, true) else decodeInternal(_iprot, false)
    
  /**
   * Forces eager decoding even on a LazyTProtocol, producing an Immutable with every present
   * string already decoded.
   */
  private[event] def eagerDecode(_iprot: TProtocol): UtmParameters = decodeInternal(_iprot, false)

  /**
   * Reads field headers until TType.STOP; fields may arrive in any order, and a repeated id
   * overwrites the earlier value or offset.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): UtmParameters = {
    var utmSource: Option[String] = None
    // -1 marks an absent field for LazyImmutable; a present field holds the offset of its string
    // in the buffer.
    var utmSourceOffset: Int = -1
    var utmMedium: Option[String] = None
    var utmMediumOffset: Int = -1
    var utmCampaign: Option[String] = None
    var utmCampaignOffset: Int = -1
    var utmTerm: Option[String] = None
    var utmTermOffset: Int = -1
    var utmContent: Option[String] = None
    var utmContentOffset: Int = -1
    // Stays null until the first unknown field, so structs without any allocate no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before the struct is read so that, with the end offset taken after readStructEnd, it
    // bounds exactly this struct's bytes.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // Checks that the wire type is STRING before reading; how a mismatch is reported is up
            // to TProtocols.validateFieldType.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "utmSource")
            if (lazily)
              // Lazy path: steps over the string and keeps only its offset; nothing is decoded
              // yet.
              utmSourceOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              utmSource = Some(_iprot.readString())
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "utmMedium")
            if (lazily)
              utmMediumOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              utmMedium = Some(_iprot.readString())
          case 3 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "utmCampaign")
            if (lazily)
              utmCampaignOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              utmCampaign = Some(_iprot.readString())
          case 4 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "utmTerm")
            if (lazily)
              utmTermOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              utmTerm = Some(_iprot.readString())
          case 5 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "utmContent")
            if (lazily)
              utmContentOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              utmContent = Some(_iprot.readString())
          case _ =>
            // Any id other than 1 to 5 is captured as a blob through the passthrough builder,
            // creating it on first use.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()
    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    // Example: lazily decoding a struct holding only utmTerm sets utmTermOffset and leaves the
    // other four offsets at -1, so those fields read as None.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        utmSourceOffset,
        utmMediumOffset,
        utmCampaignOffset,
        utmTermOffset,
        utmContentOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        utmSource,
        utmMedium,
        utmCampaign,
        utmTerm,
        utmContent,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    utmSource: Option[String] = None,
    utmMedium: Option[String] = None,
    utmCampaign: Option[String] = None,
    utmTerm: Option[String] = None,
    utmContent: Option[String] = None
  ): UtmParameters =
    new Immutable(
      utmSource,
      utmMedium,
      utmCampaign,
      utmTerm,
      utmContent
    )

  def unapply(_item: UtmParameters): _root_.scala.Option[_root_.scala.Tuple5[Option[String], Option[String], Option[String], Option[String], Option[String]]] = Some(_item.toTuple)


  /**
   * Codec view that delegates encoding to write, and decoding and metadata to the companion
   * object.
   */
  object Immutable extends ThriftStructCodec3[UtmParameters] with java.io.Serializable {
    override def encode(_item: UtmParameters, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): UtmParameters = UtmParameters.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[UtmParameters] = UtmParameters.metaData
  }

  /**
   * The default read-only implementation of UtmParameters.  You typically should not need to
   * directly reference this class; consider using the UtmParameters.apply()
   * method to construct new instances.
   */
  class Immutable(
    val utmSource: Option[String],
    val utmMedium: Option[String],
    val utmCampaign: Option[String],
    val utmTerm: Option[String],
    val utmContent: Option[String],
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends UtmParameters {
    /**
     * Secondary constructor with None defaults and an empty passthrough map; apply and
     * withoutPassthroughFields build through it.
     */
    def this(
      utmSource: Option[String] = None,
      utmMedium: Option[String] = None,
      utmCampaign: Option[String] = None,
      utmTerm: Option[String] = None,
      utmContent: Option[String] = None
    ) = this(
      utmSource,
      utmMedium,
      utmCampaign,
      utmTerm,
      utmContent,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    utmSourceOffset: Int,
    utmMediumOffset: Int,
    utmCampaignOffset: Int,
    utmTermOffset: Int,
    utmContentOffset: Int,
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends UtmParameters {

    /**
     * When the target is also a LazyTProtocol, the original bytes are copied unchanged, skipping
     * validate and re-encoding; with offsets 10 and 42 that is 32 bytes. Any other protocol gets a
     * normal field-by-field write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Each field decodes its string from the shared byte array at most once, on first access;
     * offset -1 yields None without touching the buffer.
     */
    lazy val utmSource: Option[String] =
      if (utmSourceOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, utmSourceOffset))
      }
    lazy val utmMedium: Option[String] =
      if (utmMediumOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, utmMediumOffset))
      }
    lazy val utmCampaign: Option[String] =
      if (utmCampaignOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, utmCampaignOffset))
      }
    lazy val utmTerm: Option[String] =
      if (utmTermOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, utmTermOffset))
      }
    lazy val utmContent: Option[String] =
      if (utmContentOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, utmContentOffset))
      }
    /**
     * Override the super hash code to make it a lazy val rather than def,
     * so it is computed only once.
     */
    override lazy val hashCode: Int = super.hashCode

  }

}
