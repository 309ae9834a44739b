/*
 * Defines a Thrift struct of five optional string fields, ids 1 to 5, together with its codec, its
 * builder and two concrete forms. write encodes the fields one by one and decodeInternal reads
 * them back. Fields with unknown ids are kept as raw blobs in _passthroughFields, so they survive
 * a read followed by a write. decode chooses between Immutable, which holds decoded strings, and
 * LazyImmutable, which keeps offsets into the input buffer and decodes each string on first
 * access. setField, unsetField and copy each return a fresh Immutable and leave the receiver as it
 * was.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3, StructBuilder, StructBuilderFactory}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

/**
 * Behaviour shared by both concrete forms. Subclasses supply only the five accessors and may
 * override _passthroughFields. Serialization, equality, tuple access and field patching are all
 * written here in terms of those accessors.
 */
trait AltIds
  extends ThriftStruct
  with scala.Product5[Option[String], Option[String], Option[String], Option[String], Option[String]]
  with ValidatingThriftStruct[AltIds]
  with java.io.Serializable
{
  import AltIds._

  /**
   * Field id 1. None means the field is absent: write leaves it out, and decoding gives None when
   * the id never appears.
   */
  def sVi: Option[String]

  def sSess: Option[String]

  def obsoleteKruxId: Option[String]

  def obsoleteExactTargetSubscriberId: Option[String]

  def ampViewId: Option[String]

  /**
   * Holds unknown-id fields captured by decoding or setField, keyed by field id. The default is
   * empty, so instances built through apply carry none and write emits nothing extra.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Positions 1 to 5 map to field ids 1 to 5 in order. equals, hashCode and toString all walk
   * these through productIterator, so reordering them changes all three.
   */
  def _1: Option[String] = sVi
  def _2: Option[String] = sSess
  def _3: Option[String] = obsoleteKruxId
  def _4: Option[String] = obsoleteExactTargetSubscriberId
  def _5: Option[String] = ampViewId

  /**
   * Keeps the same order as _1 to _5. unapply returns this tuple, so pattern matches bind the
   * fields in id order.
   */
  def toTuple: _root_.scala.Tuple5[Option[String], Option[String], Option[String], Option[String], Option[String]] = {
    (
      sVi,
      sSess,
      obsoleteKruxId,
      obsoleteExactTargetSubscriberId,
      ampViewId
    )
  }

  /**
   * Encodes one field on its own as a compact-protocol blob. A passthrough entry with that id wins
   * over the typed fields. Otherwise the value is written into a fresh memory buffer and paired
   * with its TField. For example, with sSess = Some("a"), getFieldBlob(2) gives a blob tagged
   * s_sess. getFieldBlob(9) gives None when there is no passthrough entry for 9.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos: TProtocols = TProtocols()
      // 32 is only the starting capacity; the memory buffer grows as the string is written.
      val _buff = new TMemoryBuffer(32)
      // Only the value is written here, with no field header. The header travels separately as the
      // TField inside the blob, which is the layout setField reads back.
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: Option[TField] = _fieldId match {
        case 1 =>
          if (sVi.isDefined) {
            _oprot.writeString(sVi.get)
            Some(AltIds.SViField)
          } else {
            None
          }
        case 2 =>
          if (sSess.isDefined) {
            _oprot.writeString(sSess.get)
            Some(AltIds.SSessField)
          } else {
            None
          }
        case 3 =>
          if (obsoleteKruxId.isDefined) {
            _oprot.writeString(obsoleteKruxId.get)
            Some(AltIds.ObsoleteKruxIdField)
          } else {
            None
          }
        case 4 =>
          if (obsoleteExactTargetSubscriberId.isDefined) {
            _oprot.writeString(obsoleteExactTargetSubscriberId.get)
            Some(AltIds.ObsoleteExactTargetSubscriberIdField)
          } else {
            None
          }
        case 5 =>
          if (ampViewId.isDefined) {
            _oprot.writeString(ampViewId.get)
            Some(AltIds.AmpViewIdField)
          } else {
            None
          }
        // Ids outside 1 to 5 reach this case only when no passthrough entry exists for them, so
        // they give None.
        case _ => None
      }
      if (_fieldOpt.isDefined) {
        // Owned wraps the buffer's backing array without copying it. The buffer was created in
        // this call, so nothing else writes to it afterwards.
        Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        None
      }
    }
  }

  /**
   * Ids with no value are dropped instead of getting an empty blob, and duplicate ids collapse
   * into one entry. For example, ids 1, 1, 7 with only sVi set give a one-entry map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] = {
    ids.flatMap { id => getFieldBlob(id).map { id -> _ } }.toMap
  }

  /**
   * Decodes the blob's value with the blob's own protocol and returns a new Immutable. A known id
   * replaces the typed field with Some of the decoded string, even if the field was already set.
   * Any other id adds, or replaces, an entry in the passthrough map.
   */
  def setField(_blob: TFieldBlob): AltIds = {
    val _protos: TProtocols = TProtocols()
    var sVi: Option[String] = this.sVi
    var sSess: Option[String] = this.sSess
    var obsoleteKruxId: Option[String] = this.obsoleteKruxId
    var obsoleteExactTargetSubscriberId: Option[String] = this.obsoleteExactTargetSubscriberId
    var ampViewId: Option[String] = this.ampViewId
    // A local copy that the match can extend. Map is immutable, so += rebinds this var and never
    // changes the receiver's map.
    var _passthroughFields = this._passthroughFields
    // The protocol starts at the blob's value bytes, which matches the header-less layout that
    // getFieldBlob produces.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        sVi = Some(_iprot.readString())
      case 2 =>
        sSess = Some(_iprot.readString())
      case 3 =>
        obsoleteKruxId = Some(_iprot.readString())
      case 4 =>
        obsoleteExactTargetSubscriberId = Some(_iprot.readString())
      case 5 =>
        ampViewId = Some(_iprot.readString())
      case _ =>
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      sVi,
      sSess,
      obsoleteKruxId,
      obsoleteExactTargetSubscriberId,
      ampViewId,
      _passthroughFields
    )
  }

  /**
   * Clears one field and returns a new Immutable. The passthrough entry with the same id is
   * removed whatever the id. An id from 1 to 5 clears both the typed value and any passthrough
   * entry. An unknown id removes only its passthrough entry. An id present in neither gives an
   * equal copy.
   */
  def unsetField(_fieldId: Short): AltIds = {
    var sVi: Option[String] = this.sVi
    var sSess: Option[String] = this.sSess
    var obsoleteKruxId: Option[String] = this.obsoleteKruxId
    var obsoleteExactTargetSubscriberId: Option[String] = this.obsoleteExactTargetSubscriberId
    var ampViewId: Option[String] = this.ampViewId

    _fieldId match {
      case 1 =>
        sVi = None
      case 2 =>
        sSess = None
      case 3 =>
        obsoleteKruxId = None
      case 4 =>
        obsoleteExactTargetSubscriberId = None
      case 5 =>
        ampViewId = None
      case _ =>
    }
    new Immutable(
      sVi,
      sSess,
      obsoleteKruxId,
      obsoleteExactTargetSubscriberId,
      ampViewId,
      _passthroughFields - _fieldId
    )
  }

  /**
   * These five wrappers pass the fixed ids 1 to 5 to unsetField.
   */
  def unsetSVi: AltIds = unsetField(1)

  def unsetSSess: AltIds = unsetField(2)

  def unsetObsoleteKruxId: AltIds = unsetField(3)

  def unsetObsoleteExactTargetSubscriberId: AltIds = unsetField(4)

  def unsetAmpViewId: AltIds = unsetField(5)

  /**
   * validate runs first, before the struct header is written. Then each defined field is written
   * in id order, and None values are skipped entirely. finishWritingStruct then appends the
   * passthrough blobs and ends the struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    AltIds.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (sVi.isDefined) {
      _oprot.writeFieldBegin(SViField)
      _oprot.writeString(sVi.get)
      _oprot.writeFieldEnd()
    }
    if (sSess.isDefined) {
      _oprot.writeFieldBegin(SSessField)
      _oprot.writeString(sSess.get)
      _oprot.writeFieldEnd()
    }
    if (obsoleteKruxId.isDefined) {
      _oprot.writeFieldBegin(ObsoleteKruxIdField)
      _oprot.writeString(obsoleteKruxId.get)
      _oprot.writeFieldEnd()
    }
    if (obsoleteExactTargetSubscriberId.isDefined) {
      _oprot.writeFieldBegin(ObsoleteExactTargetSubscriberIdField)
      _oprot.writeString(obsoleteExactTargetSubscriberId.get)
      _oprot.writeFieldEnd()
    }
    if (ampViewId.isDefined) {
      _oprot.writeFieldBegin(AmpViewIdField)
      _oprot.writeString(ampViewId.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Each argument defaults to the receiver's value, so naming one argument replaces only that
   * field. The passthrough map is carried over unless it is given explicitly. The result is a
   * plain Immutable even when the receiver is lazy.
   */
  def copy(
    sVi: Option[String] = this.sVi,
    sSess: Option[String] = this.sSess,
    obsoleteKruxId: Option[String] = this.obsoleteKruxId,
    obsoleteExactTargetSubscriberId: Option[String] = this.obsoleteExactTargetSubscriberId,
    ampViewId: Option[String] = this.ampViewId,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): AltIds =
    new Immutable(
      sVi,
      sSess,
      obsoleteKruxId,
      obsoleteExactTargetSubscriberId,
      ampViewId,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[AltIds]

  /**
   * Compares the five fields by position and then the passthrough maps. Two structs with the same
   * typed values but different unknown fields are therefore not equal. A lazy and an eager
   * instance holding the same data compare equal, because both are read through the accessors.
   */
  private[this] def _equals(other: AltIds): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[AltIds])

  /**
   * The hash covers only the product elements, not _passthroughFields. Equal structs have equal
   * products, so the hash stays consistent with equals.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  /**
   * ScalaRunTime._toString uses this prefix, which gives output such as
   * AltIds(Some(a),None,None,None,None).
   */
  override def productPrefix: String = "AltIds"

  def _codec: ValidatingThriftStructCodec3[AltIds] = AltIds

  /**
   * The builder is seeded with this instance, so build() keeps every field the caller does not
   * set.
   */
  def newBuilder(): StructBuilder[AltIds] = new AltIdsStructBuilder(Some(this), AltIds.fieldTypes)
}

/**
 * The companion serves as the codec. It holds the wire descriptors, metadata and validation, and
 * its decode picks which concrete form to build.
 */
object AltIds extends ValidatingThriftStructCodec3[AltIds] with StructBuilderFactory[AltIds] with Serializable {
  private[this] val _protos: TProtocols = TProtocols()

  /**
   * Each TField pairs a wire name with the STRING type and the id that write, getFieldBlob and
   * decodeInternal all match on. Each manifest gives the Scala value type used in the metadata.
   */
  val Struct: TStruct = new TStruct("AltIds")
  val SViField: TField = new TField("s_vi", TType.STRING, 1)
  val SViFieldManifest: Manifest[String] = manifest[String]
  val SSessField: TField = new TField("s_sess", TType.STRING, 2)
  val SSessFieldManifest: Manifest[String] = manifest[String]
  val ObsoleteKruxIdField: TField = new TField("OBSOLETE_kruxId", TType.STRING, 3)
  val ObsoleteKruxIdFieldManifest: Manifest[String] = manifest[String]
  val ObsoleteExactTargetSubscriberIdField: TField = new TField("OBSOLETE_exactTargetSubscriberId", TType.STRING, 4)
  val ObsoleteExactTargetSubscriberIdFieldManifest: Manifest[String] = manifest[String]
  val AmpViewIdField: TField = new TField("ampViewId", TType.STRING, 5)
  val AmpViewIdFieldManifest: Manifest[String] = manifest[String]

  /**
   * Per-field metadata, one entry for each id from 1 to 5 in declaration order. The entries differ
   * only in their descriptor and manifest.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      SViField,
      true,
      false,
      SViFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      SSessField,
      true,
      false,
      SSessFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ObsoleteKruxIdField,
      true,
      false,
      ObsoleteKruxIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ObsoleteExactTargetSubscriberIdField,
      true,
      false,
      ObsoleteExactTargetSubscriberIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      AmpViewIdField,
      true,
      false,
      AmpViewIdFieldManifest,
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
   * One ClassTag per builder slot: slots 0 to 4 stand for ids 1 to 5. Every tag is Option because
   * every field is optional.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[scala.Option[_]],
    classTag[scala.Option[_]],
    classTag[scala.Option[_]],
    classTag[scala.Option[_]],
    classTag[scala.Option[_]]
  )

  /**
   * Field information in declaration order.
   */
  override lazy val metaData: ThriftStructMetaData[AltIds] = ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)
  /**
   * metaData uses these accessors. metaData is lazy, so it reads this list only after
   * initialization, even though the list is declared below it. Each getValue returns the Option
   * itself, cast to the caller's R, not the unwrapped string.
   */
  private[this] val structFields: Seq[ThriftStructField[AltIds]] = Seq[ThriftStructField[AltIds]](
    new ThriftStructField[AltIds](
      SViField,
      _root_.scala.Some(SViFieldManifest),
      classOf[AltIds]
    ) {
      def getValue[R](struct: AltIds): R = struct.sVi.asInstanceOf[R]
    },

    new ThriftStructField[AltIds](
      SSessField,
      _root_.scala.Some(SSessFieldManifest),
      classOf[AltIds]
    ) {
      def getValue[R](struct: AltIds): R = struct.sSess.asInstanceOf[R]
    },

    new ThriftStructField[AltIds](
      ObsoleteKruxIdField,
      _root_.scala.Some(ObsoleteKruxIdFieldManifest),
      classOf[AltIds]
    ) {
      def getValue[R](struct: AltIds): R = struct.obsoleteKruxId.asInstanceOf[R]
    },

    new ThriftStructField[AltIds](
      ObsoleteExactTargetSubscriberIdField,
      _root_.scala.Some(ObsoleteExactTargetSubscriberIdFieldManifest),
      classOf[AltIds]
    ) {
      def getValue[R](struct: AltIds): R = struct.obsoleteExactTargetSubscriberId.asInstanceOf[R]
    },

    new ThriftStructField[AltIds](
      AmpViewIdField,
      _root_.scala.Some(AmpViewIdFieldManifest),
      classOf[AltIds]
    ) {
      def getValue[R](struct: AltIds): R = struct.ampViewId.asInstanceOf[R]
    }
  )

  /**
   * write calls this before encoding; for this struct it holds no checks.
   */
  def validate(_item: AltIds): Unit = {
  }

  /**
   * Collects the issues that validateField reports for each of the five fields, in id order. An
   * empty list means none were found.
   */
  override def validateNewInstance(item: AltIds): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.Issue
    import scala.collection.mutable.ListBuffer

    val buf = ListBuffer.empty[Issue]
    buf ++= validateField(item.sVi)
    buf ++= validateField(item.sSess)
    buf ++= validateField(item.obsoleteKruxId)
    buf ++= validateField(item.obsoleteExactTargetSubscriberId)
    buf ++= validateField(item.ampViewId)
    buf.toList
  }

  /**
   * Rebuilds the struct from the five typed values only. The auxiliary constructor supplies an
   * empty passthrough map, so unknown fields are dropped and the result is an eager Immutable.
   */
  def withoutPassthroughFields(original: AltIds): AltIds =
    new Immutable(
      sVi =
        {
          val field = original.sVi
          field
        },
      sSess =
        {
          val field = original.sSess
          field
        },
      obsoleteKruxId =
        {
          val field = original.obsoleteKruxId
          field
        },
      obsoleteExactTargetSubscriberId =
        {
          val field = original.obsoleteExactTargetSubscriberId
          field
        },
      ampViewId =
        {
          val field = original.ampViewId
          field
        }
    )

  /**
   * One shared instance with every field None and no passthrough fields, built on first use.
   */
  lazy val unsafeEmpty: AltIds = {
    val sVi: Option[String] = None
    val sSess: Option[String] = None
    val obsoleteKruxId: Option[String] = None
    val obsoleteExactTargetSubscriberId: Option[String] = None
    val ampViewId: Option[String] = None

    new Immutable(
      sVi,
      sSess,
      obsoleteKruxId,
      obsoleteExactTargetSubscriberId,
      ampViewId,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * This builder has no template, so build() requires every slot to be set.
   */
  def newBuilder(): StructBuilder[AltIds] = new AltIdsStructBuilder(None, fieldTypes)

  override def encode(_item: AltIds, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Takes the lazy path only for a LazyTProtocol, because offsets and raw buffer access exist only
   * there. Any other protocol decodes the strings at once.
   */
  override def decode(_iprot: TProtocol): AltIds =
    _iprot match {
      case _: LazyTProtocol => decodeInternal(_iprot, true)
      case _ => decodeInternal(_iprot, false)
    }

  /**
   * Forces full decoding even on a LazyTProtocol. This gives callers in this package an instance
   * whose strings are already decoded.
   */
  private[event] def eagerDecode(_iprot: TProtocol): AltIds = {
    decodeInternal(_iprot, false)
  }

  /**
   * Reads fields in whatever order they arrive until STOP. An offset of -1 or a value of None
   * means the field has not been seen. In lazy mode only each string's offset is recorded and the
   * string is skipped; in eager mode it is read. A repeated id keeps its later value, so id 2 with
   * "a" then "b" leaves sSess = Some("b").
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): AltIds = {
    var s_viOffset: Int = -1
    var sVi: Option[String] = None
    var s_sessOffset: Int = -1
    var sSess: Option[String] = None
    var OBSOLETE_kruxIdOffset: Int = -1
    var obsoleteKruxId: Option[String] = None
    var OBSOLETE_exactTargetSubscriberIdOffset: Int = -1
    var obsoleteExactTargetSubscriberId: Option[String] = None
    var ampViewIdOffset: Int = -1
    var ampViewId: Option[String] = None
    // Stays null until the first unknown field arrives, and is passed to readPassthroughField,
    // which returns the builder to keep using.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The struct's first byte, captured before readStructBegin. The lazy instance uses this start
    // and the end offset to copy the struct's exact raw bytes in write.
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
            // A known id that arrives with a wire type other than STRING is rejected here, before
            // any value is read.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "sVi")
            if (lazily)
              s_viOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              sVi = Some(_iprot.readString())
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "sSess")
            if (lazily)
              s_sessOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              sSess = Some(_iprot.readString())
          case 3 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "obsoleteKruxId")
            if (lazily)
              OBSOLETE_kruxIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              obsoleteKruxId = Some(_iprot.readString())
          case 4 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "obsoleteExactTargetSubscriberId")
            if (lazily)
              OBSOLETE_exactTargetSubscriberIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              obsoleteExactTargetSubscriberId = Some(_iprot.readString())
          case 5 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "ampViewId")
            if (lazily)
              ampViewIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              ampViewId = Some(_iprot.readString())
          case _ =>
            // The whole unknown field is captured as a blob, so write can emit it again unchanged.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    val _passthroughFieldsResult =
      // Reuses the shared empty passthrough map when no unknown field was seen.
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // At this point _lazyProt.offset is just past the struct's end. The start and end offsets
      // therefore bracket the whole encoded struct for LazyImmutable.write.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        s_viOffset,
        s_sessOffset,
        OBSOLETE_kruxIdOffset,
        OBSOLETE_exactTargetSubscriberIdOffset,
        ampViewIdOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        sVi,
        sSess,
        obsoleteKruxId,
        obsoleteExactTargetSubscriberId,
        ampViewId,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Always builds an eager Immutable with no passthrough fields; omitted arguments default to
   * None.
   */
  def apply(
    sVi: Option[String] = None,
    sSess: Option[String] = None,
    obsoleteKruxId: Option[String] = None,
    obsoleteExactTargetSubscriberId: Option[String] = None,
    ampViewId: Option[String] = None
  ): AltIds =
    new Immutable(
      sVi,
      sSess,
      obsoleteKruxId,
      obsoleteExactTargetSubscriberId,
      ampViewId
    )

  /**
   * Always returns Some, so an extractor pattern on AltIds matches every instance.
   */
  def unapply(_item: AltIds): _root_.scala.Option[_root_.scala.Tuple5[Option[String], Option[String], Option[String], Option[String], Option[String]]] = _root_.scala.Some(_item.toTuple)


  /**
   * The default read-only implementation of AltIds.  You typically should not need to
   * directly reference this class; however, if you require a serializable version
   * of this class, you can use it as follows:
   *
   *   `AltIds.Immutable`
   *
   * Alternatively, you may use the [[AltIds$]].`apply` factory method, which
   * will generate non-lazy instances.
   */
  object Immutable extends ThriftStructCodec3[AltIds] with Serializable {
    /**
     * encode delegates to the instance's own write. decode goes through AltIds.decode, so on a
     * LazyTProtocol it returns the lazy form and not an Immutable.
     */
    override def encode(_item: AltIds, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): AltIds = AltIds.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[AltIds] = AltIds.metaData
  }

  /**
   * The default read-only implementation of AltIds.  You typically should not need to
   * directly reference this class; however, if you require a serializable version
   * of this class, you can use it as follows:
   *
   *   `AltIds.Immutable`
   *
   * Alternatively, you may use the [[AltIds$]].`apply` factory method, which
   * will generate non-lazy instances.
   */
  class Immutable(
      val sVi: Option[String],
      val sSess: Option[String],
      val obsoleteKruxId: Option[String],
      val obsoleteExactTargetSubscriberId: Option[String],
      val ampViewId: Option[String],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends AltIds {
    /**
     * Builds an instance from the five values alone, with an empty passthrough map.
     */
    def this(
      sVi: Option[String] = None,
      sSess: Option[String] = None,
      obsoleteKruxId: Option[String] = None,
      obsoleteExactTargetSubscriberId: Option[String] = None,
      ampViewId: Option[String] = None
    ) = this(
      sVi,
      sSess,
      obsoleteKruxId,
      obsoleteExactTargetSubscriberId,
      ampViewId,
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
      s_viOffset: Int,
      s_sessOffset: Int,
      OBSOLETE_kruxIdOffset: Int,
      OBSOLETE_exactTargetSubscriberIdOffset: Int,
      ampViewIdOffset: Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends AltIds {

    /**
     * To another LazyTProtocol, the original bytes from the start offset to the end offset are
     * copied verbatim instead of re-encoded. For example, start 10 and end 42 copy 32 bytes,
     * passthrough fields included. Any other protocol falls back to field-by-field encoding
     * through the accessors.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Each string is decoded from the shared buffer at its recorded offset on first access and
     * then cached; -1 means the field was absent from the input. Decoding happens after decode
     * returns, so it reads whatever the buffer holds at that time.
     */
    lazy val sVi: Option[String] =
      if (s_viOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, s_viOffset))
      }
    lazy val sSess: Option[String] =
      if (s_sessOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, s_sessOffset))
      }
    lazy val obsoleteKruxId: Option[String] =
      if (OBSOLETE_kruxIdOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, OBSOLETE_kruxIdOffset))
      }
    lazy val obsoleteExactTargetSubscriberId: Option[String] =
      if (OBSOLETE_exactTargetSubscriberIdOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, OBSOLETE_exactTargetSubscriberIdOffset))
      }
    lazy val ampViewId: Option[String] =
      if (ampViewIdOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, ampViewIdOffset))
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for instance)
     * Usually not safe since case classes are mutable if the fields are mutable
     * and non-private, but this class is immutable.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * The StructBuilder parent fills the slots, indexed 0 to 4 for ids 1 to 5. A null slot means the
 * caller never set that field.
 */
private[event] class AltIdsStructBuilder(instance: Option[AltIds], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[AltIds](fieldTypes) {

  /**
   * With a template instance, each null slot takes the template's value. Without one, any null
   * slot throws InvalidFieldsException. Setting a slot to None differs from leaving it null,
   * because None clears the field instead of taking the template's value. In both cases the result
   * comes from apply, so the template's passthrough fields are not carried over.
   */
  def build(): AltIds = {
    val _fieldArray = fieldArray
    instance match {
      case Some(i) =>
        AltIds(
          if (_fieldArray(0) == null) i.sVi else _fieldArray(0).asInstanceOf[Option[String]],
          if (_fieldArray(1) == null) i.sSess else _fieldArray(1).asInstanceOf[Option[String]],
          if (_fieldArray(2) == null) i.obsoleteKruxId else _fieldArray(2).asInstanceOf[Option[String]],
          if (_fieldArray(3) == null) i.obsoleteExactTargetSubscriberId else _fieldArray(3).asInstanceOf[Option[String]],
          if (_fieldArray(4) == null) i.ampViewId else _fieldArray(4).asInstanceOf[Option[String]])
      case _ =>
        if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("AltIds"))
        AltIds(
          _fieldArray(0).asInstanceOf[Option[String]],
          _fieldArray(1).asInstanceOf[Option[String]],
          _fieldArray(2).asInstanceOf[Option[String]],
          _fieldArray(3).asInstanceOf[Option[String]],
          _fieldArray(4).asInstanceOf[Option[String]])
    }
  }
}
