package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.StructBuilderFactory
import com.twitter.scrooge.TFieldBlob
import com.twitter.scrooge.ThriftStruct
import com.twitter.scrooge.ThriftStructCodec3
import com.twitter.scrooge.ThriftStructField
import com.twitter.scrooge.ThriftStructFieldInfo
import com.twitter.scrooge.ThriftStructMetaData
import com.twitter.scrooge.ValidatingThriftStruct
import com.twitter.scrooge.ValidatingThriftStructCodec3
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.reflect.ClassTag
import scala.reflect.classTag

object AdInfo extends ValidatingThriftStructCodec3[AdInfo] with StructBuilderFactory[AdInfo] {
  private[this] val _protos: TProtocols = TProtocols()

  val Struct = new TStruct("AdInfo")
  /**
   * The ids 1, 2 and 3 here must agree with the literal ids matched in decodeInternal,
   * getFieldBlob, setField and unsetField.
   */
  val AdBlockerDetectedField = new TField("adBlockerDetected", TType.BOOL, 1)
  val AdBlockerDetectedFieldManifest = manifest[Boolean]
  val AdsField = new TField("ads", TType.LIST, 2)
  val AdsFieldManifest = manifest[scala.collection.Seq[RenderedAd]]
  val ObsoleteCustomSegmentsField = new TField("OBSOLETE_customSegments", TType.LIST, 3)
  val ObsoleteCustomSegmentsFieldManifest = manifest[scala.collection.Seq[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      AdBlockerDetectedField,
      true,
      false,
      AdBlockerDetectedFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(false)
    ),
    new ThriftStructFieldInfo(
      AdsField,
      true,
      false,
      AdsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[RenderedAd]),
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    ),
    new ThriftStructFieldInfo(
      ObsoleteCustomSegmentsField,
      true,
      false,
      ObsoleteCustomSegmentsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[String]),
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    )
  )

  val structAnnotations: immutable.Map[String, String] =
    Map.empty[String, String]

  /**
   * One entry per field in declaration order; the index must match the _fieldArray slots read in
   * AdInfoStructBuilder.build. Every entry is Option because all fields are optional.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]]
  )

  private[this] val structFields: Seq[ThriftStructField[AdInfo]] = Seq(
    new ThriftStructField[AdInfo](
      AdBlockerDetectedField,
      _root_.scala.Some(AdBlockerDetectedFieldManifest),
      classOf[AdInfo]) {
        def getValue[R](struct: AdInfo): R = struct.adBlockerDetected.asInstanceOf[R]
    },
    new ThriftStructField[AdInfo](
      AdsField,
      _root_.scala.Some(AdsFieldManifest),
      classOf[AdInfo]) {
        def getValue[R](struct: AdInfo): R = struct.ads.asInstanceOf[R]
    },
    new ThriftStructField[AdInfo](
      ObsoleteCustomSegmentsField,
      _root_.scala.Some(ObsoleteCustomSegmentsFieldManifest),
      classOf[AdInfo]) {
        def getValue[R](struct: AdInfo): R = struct.obsoleteCustomSegments.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[AdInfo] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that the struct is a valid new instance.
   */
  def validate(_item: AdInfo): _root_.scala.Unit = {}

  /**
   * Checks that the struct is a valid new instance and returns a Seq of Issues.
   * If the returned Seq is empty then the struct is valid.
   * An empty Seq can be thought of as the Success of validation
   * and a non-empty Seq can be thought of as the Failure.
   *
   */
  override def validateNewInstance(item: AdInfo): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues are collected field by field in declaration order; an empty result means valid.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.adBlockerDetected)
    buf ++= validateField(item.ads)
    buf ++= validateField(item.obsoleteCustomSegments)
    buf.toList
  }

  /**
   * Strips unknown fields recursively through each RenderedAd in ads. The other two fields hold no
   * nested structs.
   */
  def withoutPassthroughFields(original: AdInfo): AdInfo =
    new Immutable(
      adBlockerDetected =
        {
          val field = original.adBlockerDetected
          field
        },
      ads =
        {
          val field = original.ads
          field.map { field =>
            field.map { field => RenderedAd.withoutPassthroughFields(field) }
          }
        },
      obsoleteCustomSegments =
        {
          val field = original.obsoleteCustomSegments
          field
        }
    )

  /**
   * Every field None and no passthrough fields; its write emits just an empty struct.
   */
  lazy val unsafeEmpty: AdInfo =
    new Immutable(
      adBlockerDetected = _root_.scala.None,
      ads = _root_.scala.None,
      obsoleteCustomSegments = _root_.scala.None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Returns a new StructBuilder[AdInfo]
   * which is used to mutate and construct new instances of AdInfo.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[AdInfo] = new AdInfoStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: AdInfo, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit =
    _item.write(_oproto)

  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): AdInfo =
    // The lazy form is chosen only when the protocol is a LazyTProtocol, because decodeInternal
    // casts to it for offsets and the buffer.
    if (_iprot.isInstanceOf[com.twitter.scrooge.LazyTProtocol])
      decodeInternal(_iprot, lazily = true)
    else
      decodeInternal(_iprot, lazily = false)
  /**
   * Forces the eager path even for a LazyTProtocol, so no offsets into the buffer are retained.
   */
  private[event] def eagerDecode(_iprot: TProtocol): AdInfo = decodeInternal(_iprot, lazily = false)
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): AdInfo = {
    var _lazy_adBlockerDetectedOffset: Int = -1 // offset of adBlockerDetected in the raw buffer, for lazy reads
    var adBlockerDetected: Option[Boolean] = _root_.scala.None
    var ads: Option[scala.collection.Seq[RenderedAd]] = _root_.scala.None
    var obsoleteCustomSegments: Option[scala.collection.Seq[String]] = _root_.scala.None
    // Stays null until the first unknown field id, so structs without unknown fields allocate no
    // builder and end up with NoPassthroughFields.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin, so the raw byte range later handed to
    // writeRaw covers the whole struct, including its STOP byte.
    val _start_offset =
      if (lazily)
        _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offset
      else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // adBlockerDetected
            // A field with a known id but a different wire type is rejected here instead of being
            // read as the wrong type.
            TProtocols.validateFieldType(TType.BOOL, _field.`type`, "adBlockerDetected")
            if (lazily) {
              // On the lazy path only the boolean is deferred: its position is recorded and the
              // byte is skipped. The two list fields are still decoded eagerly on both paths.
              _lazy_adBlockerDetectedOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipBool()
            } else {
              adBlockerDetected = _root_.scala.Some(_iprot.readBool())
            }
          }
          case 2 => { // ads
            TProtocols.validateFieldType(TType.LIST, _field.`type`, "ads")
            ads = _root_.scala.Some(readAdsValue(_iprot))
          }
          case 3 => { // obsoleteCustomSegments
            TProtocols.validateFieldType(TType.LIST, _field.`type`, "obsoleteCustomSegments")
            obsoleteCustomSegments = _root_.scala.Some(readObsoleteCustomSegmentsValue(_iprot))
          }
          case _ =>
            // Unknown field ids are kept as raw blobs rather than dropped, and write emits them
            // again after the known fields.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol]
      // The lazy instance keeps a reference to the protocol's whole buffer, not just this struct's
      // slice.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        _lazy_adBlockerDetectedOffset,
        ads,
        obsoleteCustomSegments,
        if (_passthroughFields == null)
          TProtocols.NoPassthroughFields
        else
          _passthroughFields.result()
      )
    } else
      new Immutable(
        adBlockerDetected,
        ads,
        obsoleteCustomSegments,
        if (_passthroughFields == null)
          TProtocols.NoPassthroughFields
        else
          _passthroughFields.result()
      )
  }

  /**
   * Instances built here carry no passthrough fields.
   */
  def apply(
    adBlockerDetected: Option[Boolean] = _root_.scala.None,
    ads: Option[scala.collection.Seq[RenderedAd]] = _root_.scala.None,
    obsoleteCustomSegments: Option[scala.collection.Seq[String]] = _root_.scala.None
  ): AdInfo =
    new Immutable(
      adBlockerDetected,
      ads,
      obsoleteCustomSegments
    )

  def unapply(_item: AdInfo): _root_.scala.Option[(Option[Boolean], Option[scala.collection.Seq[RenderedAd]], Option[scala.collection.Seq[String]])] = _root_.scala.Some(_item.toTuple)

  /**
   * Each list element is decoded through RenderedAd.decode.
   */
  private[event] def readAdsValue(_iprot: org.apache.thrift.protocol.TProtocol): scala.collection.Seq[RenderedAd] = {
    _protos.readList(_iprot, (proto: TProtocol) => RenderedAd.decode(proto))
  }

  private def writeAdsValue(_oprot: org.apache.thrift.protocol.TProtocol, _value: scala.collection.Seq[RenderedAd]): _root_.scala.Unit = {
    // Elements are written with wire type STRUCT, matching the RenderedAd values read back by
    // readAdsValue.
    _protos.writeList(_oprot, _value, TType.STRUCT, (proto: TProtocol, elem: RenderedAd) => elem.write(proto))
  }

  private[event] def readObsoleteCustomSegmentsValue(_iprot: org.apache.thrift.protocol.TProtocol): scala.collection.Seq[String] = {
    _protos.readList(_iprot, TProtocols.readStringFn)
  }

  private def writeObsoleteCustomSegmentsValue(_oprot: org.apache.thrift.protocol.TProtocol, _value: scala.collection.Seq[String]): _root_.scala.Unit = {
    _protos.writeList(_oprot, _value, TType.STRING, TProtocols.writeStringFn)
  }

  object Immutable extends ThriftStructCodec3[AdInfo] {
    override def encode(_item: AdInfo, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): AdInfo = AdInfo.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[AdInfo] = AdInfo.metaData
  }

  /**
   *  The default read-only implementation of AdInfo.  You typically should not need to
   *  directly reference this class; instead, use the AdInfo.apply method to construct
   *  new instances.
   */
  class Immutable(
    val adBlockerDetected: Option[Boolean],
    val ads: Option[scala.collection.Seq[RenderedAd]],
    val obsoleteCustomSegments: Option[scala.collection.Seq[String]],
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends AdInfo {
    def this(
      adBlockerDetected: Option[Boolean] = _root_.scala.None,
      ads: Option[scala.collection.Seq[RenderedAd]] = _root_.scala.None,
      obsoleteCustomSegments: Option[scala.collection.Seq[String]] = _root_.scala.None
    ) = this(
      adBlockerDetected,
      ads,
      obsoleteCustomSegments,
      Map.empty
    )
  }

  /**
   * This Immutable exists as an optimization for when AdInfo is decoded
   * from a TProtocol using a TProtocol that extends
   * [[com.twitter.scrooge.LazyTProtocol]]. Often, a case class instance of a
   * struct is just read from the wire and directly passed to a service which
   * encodes it to a new TProtocol. When both the input and output protocols
   * are backed by the same underlying Buffer, this use case can avoid the
   * allocation of field values and just copy the binary serialized form
   * directly with [[com.twitter.scrooge.LazyTProtocol#writeRaw]]
   *
   * The field values are lazy to allow a use case where only a few fields
   * are accessed before passing the struct on through serialization. In this
   * case, only the necessary fields are ever decoded.
   */
  private[this] class LazyImmutable(
    _proto: com.twitter.scrooge.LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    adBlockerDetectedOffset: Int,
    override val ads: Option[scala.collection.Seq[RenderedAd]],
    override val obsoleteCustomSegments: Option[scala.collection.Seq[String]],
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends AdInfo {

    override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
      _oprot match {
        // When the output is also a LazyTProtocol, the original bytes are copied verbatim,
        // including unknown fields. Field values set through copy or setField never reach this
        // path, because those return an Immutable.
        case i: com.twitter.scrooge.LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    lazy val adBlockerDetected: Option[Boolean] =
      // -1 is the sentinel left by decodeInternal when field 1 was absent from the input.
      if (adBlockerDetectedOffset == -1)
        None
      else {
        Some(_proto.decodeBool(_buf, adBlockerDetectedOffset))
      }

    /**
     * Cached on first use; this decodes the boolean, because the product hash reads every field.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * The Product3 order (adBlockerDetected, ads, obsoleteCustomSegments) drives equals, hashCode,
 * toString and unapply.
 */
trait AdInfo
  extends ThriftStruct
  with scala.Product3[Option[Boolean], Option[scala.collection.Seq[RenderedAd]], Option[scala.collection.Seq[String]]]
  with ValidatingThriftStruct[AdInfo]
  with java.io.Serializable
{
  import AdInfo._

  def adBlockerDetected: Option[Boolean]
  def ads: Option[scala.collection.Seq[RenderedAd]]
  def obsoleteCustomSegments: Option[scala.collection.Seq[String]]

  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  def _1: Option[Boolean] = adBlockerDetected
  def _2: Option[scala.collection.Seq[RenderedAd]] = ads
  def _3: Option[scala.collection.Seq[String]] = obsoleteCustomSegments

  def toTuple: (Option[Boolean], Option[scala.collection.Seq[RenderedAd]], Option[scala.collection.Seq[String]]) =
    (adBlockerDetected, ads, obsoleteCustomSegments)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry for the id wins over the field value.
    _passthroughFields.get(_fieldId) match {
      case _root_.scala.Some(_blob) => _root_.scala.Some(_blob)
      case _root_.scala.None => {
        TProtocols()
        // The blob holds only the encoded value with no field header; the header travels
        // separately as the TField in TFieldBlob.
        val _buff = new TMemoryBuffer(32)
        val _oprot = new TCompactProtocol(_buff)
        val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
          _fieldId match {
            case 1 =>
              if (adBlockerDetected.isDefined) {
                _oprot.writeBool(adBlockerDetected.get)
                _root_.scala.Some(AdInfo.AdBlockerDetectedField)
              } else {
                _root_.scala.None
              }
            case 2 =>
              if (ads.isDefined) {
                writeAdsValue(_oprot, ads.get)
                _root_.scala.Some(AdInfo.AdsField)
              } else {
                _root_.scala.None
              }
            case 3 =>
              if (obsoleteCustomSegments.isDefined) {
                writeObsoleteCustomSegmentsValue(_oprot, obsoleteCustomSegments.get)
                _root_.scala.Some(AdInfo.ObsoleteCustomSegmentsField)
              } else {
                _root_.scala.None
              }
            case _ => _root_.scala.None
          }
        _fieldOpt match {
          case _root_.scala.Some(_field) =>
            // Owned wraps the buffer's array without copying it.
            val _data = Buf.ByteArray.Owned(_buff.getArray)
            _root_.scala.Some(TFieldBlob(_field, _data))
          case _root_.scala.None =>
            _root_.scala.None
        }
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting value is set to the associated case class
   * field.  If the field is not known, it is added to the passthrough map, which can be
   * accessed using the getFieldBlob(), getFieldBlobs(), or _passthroughFields methods.
   */
  def setField(_blob: TFieldBlob): AdInfo = {
    TProtocols()
    var adBlockerDetected: Option[Boolean] = this.adBlockerDetected
    var ads: Option[scala.collection.Seq[RenderedAd]] = this.ads
    var obsoleteCustomSegments: Option[scala.collection.Seq[String]] = this.obsoleteCustomSegments
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    // Known ids are decoded from the blob into the typed field. Only unknown ids are stored as
    // passthrough blobs, so a malformed blob for ids 1 to 3 fails here.
    _blob.id match {
      case 1 =>
        adBlockerDetected = _root_.scala.Some(_iprot.readBool())
      case 2 =>
        ads = _root_.scala.Some(readAdsValue(_iprot))
      case 3 =>
        obsoleteCustomSegments = _root_.scala.Some(readObsoleteCustomSegmentsValue(_iprot))
      case _ =>
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      adBlockerDetected,
      ads,
      obsoleteCustomSegments,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): AdInfo = {
    var adBlockerDetected: Option[Boolean] = this.adBlockerDetected
    var ads: Option[scala.collection.Seq[RenderedAd]] = this.ads
    var obsoleteCustomSegments: Option[scala.collection.Seq[String]] = this.obsoleteCustomSegments

    // All three fields are optional, so unsetting any of them means None. Unknown ids change no
    // field.
    _fieldId match {
      case 1 => adBlockerDetected = _root_.scala.None
      case 2 => ads = _root_.scala.None
      case 3 => obsoleteCustomSegments = _root_.scala.None
      case _ =>
    }
    new Immutable(
      adBlockerDetected,
      ads,
      obsoleteCustomSegments,
      _passthroughFields - _fieldId
    )
  }

  def unsetAdBlockerDetected: AdInfo = unsetField(1)

  def unsetAds: AdInfo = unsetField(2)

  def unsetObsoleteCustomSegments: AdInfo = unsetField(3)


  override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    // validate has an empty body for this struct, so nothing is rejected before writing.
    AdInfo.validate(this)
    TProtocols()
    _oprot.writeStructBegin(Struct)
    // Fields that are None are omitted from the wire entirely, rather than written as empty
    // values.
    if (adBlockerDetected.isDefined) {
      _oprot.writeFieldBegin(AdBlockerDetectedField)
      _oprot.writeBool(adBlockerDetected.get)
      _oprot.writeFieldEnd()
    }
    if (ads.isDefined) {
      _oprot.writeFieldBegin(AdsField)
      writeAdsValue(_oprot, ads.get)
      _oprot.writeFieldEnd()
    }
    if (obsoleteCustomSegments.isDefined) {
      _oprot.writeFieldBegin(ObsoleteCustomSegmentsField)
      writeObsoleteCustomSegmentsValue(_oprot, obsoleteCustomSegments.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    adBlockerDetected: Option[Boolean] = this.adBlockerDetected,
    ads: Option[scala.collection.Seq[RenderedAd]] = this.ads,
    obsoleteCustomSegments: Option[scala.collection.Seq[String]] = this.obsoleteCustomSegments,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): AdInfo =
    new Immutable(
      adBlockerDetected,
      ads,
      obsoleteCustomSegments,
      _passthroughFields
    )

  /**
   * Accepts any AdInfo implementation, which keeps equality symmetric between Immutable and
   * LazyImmutable.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[AdInfo]

  /**
   * Compares the three fields in declaration order plus passthrough fields, so a LazyImmutable and
   * an Immutable with the same values are equal.
   */
  private[this] def _equals(other: AdInfo): Boolean =
    this.productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[AdInfo])

  /**
   * Built from the product elements and prefix only, so instances differing only in passthrough
   * fields hash alike but are not equal.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "AdInfo"

  def _codec: ValidatingThriftStructCodec3[AdInfo] = AdInfo

  /**
   * Returns a new StructBuilder[AdInfo]
   * which is used to mutate and construct new instances of AdInfo.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[AdInfo] = new AdInfoStructBuilder(_root_.scala.Some(this), fieldTypes)

}

private[event] class AdInfoStructBuilder(instance: _root_.scala.Option[AdInfo], fieldTypes: IndexedSeq[ClassTag[_]])
  extends com.twitter.scrooge.StructBuilder[AdInfo](fieldTypes) {

  /**
   * A null slot means the builder never set that field. Setting a field to None fills the slot,
   * which is different from leaving it null.
   */
  def build(): AdInfo = {
    val _fieldArray = fieldArray
    // With a base instance, unset slots fall back to its values. The result comes from
    // AdInfo.apply, so the instance's passthrough fields are not carried over.
    if (instance.isDefined) {
      val instanceValue = instance.get
      AdInfo(
        adBlockerDetected = if (_fieldArray(0) == null) instanceValue.adBlockerDetected else _fieldArray(0).asInstanceOf[_root_.scala.Option[Boolean]],
        ads = if (_fieldArray(1) == null) instanceValue.ads else _fieldArray(1).asInstanceOf[_root_.scala.Option[scala.collection.Seq[RenderedAd]]],
        obsoleteCustomSegments = if (_fieldArray(2) == null) instanceValue.obsoleteCustomSegments else _fieldArray(2).asInstanceOf[_root_.scala.Option[scala.collection.Seq[String]]]
      )
    } else {
      // Without a base instance, every field must have been set explicitly, even to None, or the
      // build fails.
      if (_fieldArray contains null) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("AdInfo"))
      AdInfo(
        adBlockerDetected = _fieldArray(0).asInstanceOf[_root_.scala.Option[Boolean]],
        ads = _fieldArray(1).asInstanceOf[_root_.scala.Option[scala.collection.Seq[RenderedAd]]],
        obsoleteCustomSegments = _fieldArray(2).asInstanceOf[_root_.scala.Option[scala.collection.Seq[String]]]
      )
    }
  }

}
