/*
 * Defines a Thrift struct with one required enum field (id 1) and three optional enum fields (ids
 * 2–4), together with its codec, metadata, validation and builder. Decoding runs through
 * decodeInternal, which reads the four known ids, keeps any other field id as a raw passthrough
 * blob, and then builds either an Immutable or, on a LazyTProtocol, a LazyImmutable that keeps its
 * source byte range. Encoding runs through the trait's write, which validates first, writes each
 * set field in id order and then the passthrough blobs. setField, unsetField, copy and the builder
 * never mutate an instance; each returns a fresh Immutable.
 */
package tordevex.thrift.renderer

import com.twitter.scrooge.{LazyTProtocol, TFieldBlob, ThriftStructFieldInfo, _}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

import com.twitter.io.Buf

import scala.reflect.{ClassTag, classTag}

/**
 * Companion and codec: every decode, encode, validation and construction path for the struct
 * passes through this object, and its field descriptors are shared with the trait below.
 */
object RendererInfo extends ValidatingThriftStructCodec3[RendererInfo] with StructBuilderFactory[RendererInfo] with Serializable {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct: TStruct = new TStruct("RendererInfo")
  /**
   * The ENUM-typed descriptors feed fieldInfos and metadata, while write emits the matching
   * I32-typed descriptor with the same name and id, so the wire type of each enum field is i32.
   */
  val RendererTypeField: TField = new TField("rendererType", TType.ENUM, 1)
  val RendererTypeFieldI32: TField = new TField("rendererType", TType.I32, 1)
  val RendererTypeFieldManifest: Manifest[RendererType] = implicitly[Manifest[RendererType]]
  val NonWebRendererTypeField: TField = new TField("nonWebRendererType", TType.ENUM, 2)
  val NonWebRendererTypeFieldI32: TField = new TField("nonWebRendererType", TType.I32, 2)
  val NonWebRendererTypeFieldManifest: Manifest[NonWebRendererType] = implicitly[Manifest[NonWebRendererType]]
  val GuardianNativeAppFamilyField: TField = new TField("guardianNativeAppFamily", TType.ENUM, 3)
  val GuardianNativeAppFamilyFieldI32: TField = new TField("guardianNativeAppFamily", TType.I32, 3)
  val GuardianNativeAppFamilyFieldManifest: Manifest[GuardianNativeAppFamily] = implicitly[Manifest[GuardianNativeAppFamily]]
  val ThirdPartyRendererField: TField = new TField("thirdPartyRenderer", TType.ENUM, 4)
  val ThirdPartyRendererFieldI32: TField = new TField("thirdPartyRenderer", TType.I32, 4)
  val ThirdPartyRendererFieldManifest: Manifest[ThirdPartyRenderer] = implicitly[Manifest[ThirdPartyRenderer]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      RendererTypeField,
      false,
      true,
      RendererTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(RendererType.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      NonWebRendererTypeField,
      true,
      false,
      NonWebRendererTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(NonWebRendererType.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      GuardianNativeAppFamilyField,
      true,
      false,
      GuardianNativeAppFamilyFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(GuardianNativeAppFamily.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      ThirdPartyRendererField,
      true,
      false,
      ThirdPartyRendererFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(ThirdPartyRenderer.unsafeEmpty)
    )
  )

  /**
   * Struct annotations.
   */
  val structAnnotations: Map[String, String] = Map.empty[String, String]

  /**
   * ClassTags in field-id order; index 0..3 here must match the slot indices
   * RendererInfoStructBuilder.build reads from fieldArray, so reordering one without the other
   * would cast values to the wrong type.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[RendererType],
    classTag[_root_.scala.Option[NonWebRendererType]],
    classTag[_root_.scala.Option[GuardianNativeAppFamily]],
    classTag[_root_.scala.Option[ThirdPartyRenderer]]
  )

  /**
   * Field accessors in the same order as fieldInfos; each getValue reads one member and casts it
   * to the caller's R unchecked, so asking for the wrong R fails only where the value is later
   * used.
   */
  private[this] val structFields: Seq[ThriftStructField[RendererInfo]] = Seq[ThriftStructField[RendererInfo]](
    new ThriftStructField[RendererInfo](
      RendererTypeField,
      _root_.scala.Some(RendererTypeFieldManifest),
      classOf[RendererInfo]) {
        def getValue[R](struct: RendererInfo): R = struct.rendererType.asInstanceOf[R]
    },
    new ThriftStructField[RendererInfo](
      NonWebRendererTypeField,
      _root_.scala.Some(NonWebRendererTypeFieldManifest),
      classOf[RendererInfo]) {
        def getValue[R](struct: RendererInfo): R = struct.nonWebRendererType.asInstanceOf[R]
    },
    new ThriftStructField[RendererInfo](
      GuardianNativeAppFamilyField,
      _root_.scala.Some(GuardianNativeAppFamilyFieldManifest),
      classOf[RendererInfo]) {
        def getValue[R](struct: RendererInfo): R = struct.guardianNativeAppFamily.asInstanceOf[R]
    },
    new ThriftStructField[RendererInfo](
      ThirdPartyRendererField,
      _root_.scala.Some(ThirdPartyRendererFieldManifest),
      classOf[RendererInfo]) {
        def getValue[R](struct: RendererInfo): R = struct.thirdPartyRenderer.asInstanceOf[R]
    }
  )

  /**
   * Lazy so that fieldInfos and structFields are fully built before the metadata wraps them.
   */
  override lazy val metaData: ThriftStructMetaData[RendererInfo] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Only checks the required field; optional fields are Options and never null here, so this is
   * the sole check write runs before emitting bytes.
   */
  def validate(_item: RendererInfo): Unit = {
    if (_item.rendererType == null) throw new TProtocolException("Required field rendererType cannot be null")
  }

  /**
   * Unlike validate, this collects problems instead of throwing: a null rendererType yields
   * MissingRequiredField for fieldInfos(0), which relies on field 1 staying first in fieldInfos,
   * and then each field's own validateField issues are appended.
   */
  def validateNewInstance(item: RendererInfo): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.rendererType == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.rendererType)
    buf ++= validateField(item.nonWebRendererType)
    buf ++= validateField(item.guardianNativeAppFamily)
    buf ++= validateField(item.thirdPartyRenderer)
    buf.toList
  }

  /**
   * The four-argument Immutable constructor fills the passthrough map with an empty map, so
   * unknown fields picked up while decoding are dropped and a later write will not emit them.
   */
  def withoutPassthroughFields(original: RendererInfo): RendererInfo =
    new Immutable(
      rendererType =
        original.rendererType,
      nonWebRendererType =
        original.nonWebRendererType,
      guardianNativeAppFamily =
        original.guardianNativeAppFamily,
      thirdPartyRenderer =
        original.thirdPartyRenderer
    )

  /**
   * Placeholder value: field 1 takes RendererType.unsafeEmpty so it is non-null and passes
   * validate, and the optional fields are all None.
   */
  lazy val unsafeEmpty: RendererInfo = {
    val rendererType: RendererType = RendererType.unsafeEmpty
    val nonWebRendererType: _root_.scala.Option[NonWebRendererType] = _root_.scala.None
    val guardianNativeAppFamily: _root_.scala.Option[GuardianNativeAppFamily] = _root_.scala.None
    val thirdPartyRenderer: _root_.scala.Option[ThirdPartyRenderer] = _root_.scala.None

    new Immutable(
      rendererType,
      nonWebRendererType,
      guardianNativeAppFamily,
      thirdPartyRenderer,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Starts from no instance, so build() throws unless all four slots, including the optional ones
   * (set to None if absent), have been given a value.
   */
  def newBuilder(): StructBuilder[RendererInfo] = new RendererInfoStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: RendererInfo, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * A LazyTProtocol makes decodeInternal record the byte range of the struct so that the result
   * can later be re-emitted without re-encoding; any other protocol gives a plain Immutable.
   */
  override def decode(_iprot: TProtocol): RendererInfo =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces the plain Immutable result even when the protocol is lazy, because it passes lazily =
   * false regardless of the protocol's type.
   */
  private[renderer] def eagerDecode(_iprot: TProtocol): RendererInfo =
    decodeInternal(_iprot, false)

  /**
   * Reads fields until STOP, in whatever order they arrive; a field id seen twice overwrites the
   * earlier value, so the last occurrence wins.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): RendererInfo = {
    var rendererType: RendererType = null
    var _got_rendererType = false
    var nonWebRendererType: _root_.scala.Option[NonWebRendererType] = _root_.scala.None
    var guardianNativeAppFamily: _root_.scala.Option[GuardianNativeAppFamily] = _root_.scala.None
    var thirdPartyRenderer: _root_.scala.Option[ThirdPartyRenderer] = _root_.scala.None
    // Stays null until the first unknown field id shows up, so a struct with only known fields
    // never allocates a map builder and ends up with NoPassthroughFields.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, TFieldBlob), scala.collection.immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // Offset is taken before readStructBegin so the recorded range covers the whole struct; -1
    // marks the eager case, where it is never read.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* rendererType */
            // The wire type is checked before the i32 read, so a field 1 sent with an incompatible
            // type raises an error instead of misreading the following bytes.
            TProtocols.validateEnumFieldType(_fieldType, "rendererType")
            rendererType = RendererType.getOrUnknown(_iprot.readI32())
            _got_rendererType = true
          }
          case 2 => { /* nonWebRendererType */
            TProtocols.validateEnumFieldType(_fieldType, "nonWebRendererType")
            nonWebRendererType = _root_.scala.Some(NonWebRendererType.getOrUnknown(_iprot.readI32()))
          }
          case 3 => { /* guardianNativeAppFamily */
            TProtocols.validateEnumFieldType(_fieldType, "guardianNativeAppFamily")
            guardianNativeAppFamily = _root_.scala.Some(GuardianNativeAppFamily.getOrUnknown(_iprot.readI32()))
          }
          case 4 => { /* thirdPartyRenderer */
            TProtocols.validateEnumFieldType(_fieldType, "thirdPartyRenderer")
            thirdPartyRenderer = _root_.scala.Some(ThirdPartyRenderer.getOrUnknown(_iprot.readI32()))
          }
          // Unknown ids are read as raw blobs keyed by id instead of being skipped, so they
          // survive a decode and write round trip.
          case _ => _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Optional fields may be absent, but a struct whose bytes lack field 1 fails here even though
    // every other field decoded.
    if (!_got_rendererType) TProtocols.throwMissingRequiredField("RendererInfo", "rendererType")

    val _passthroughFieldsResult =
      if (_passthroughFields == null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // With the lazy path, a struct read from offsets 100 to 112 yields a LazyImmutable holding
    // start 100 and end 112, which a later write to a LazyTProtocol copies back as 12 raw bytes.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        rendererType,
        nonWebRendererType,
        guardianNativeAppFamily,
        thirdPartyRenderer,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        rendererType,
        nonWebRendererType,
        guardianNativeAppFamily,
        thirdPartyRenderer,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Only field 1 must be given; the optional fields default to None and the passthrough map is
   * empty.
   */
  def apply(
    rendererType: RendererType,
    nonWebRendererType: _root_.scala.Option[NonWebRendererType] = _root_.scala.None,
    guardianNativeAppFamily: _root_.scala.Option[GuardianNativeAppFamily] = _root_.scala.None,
    thirdPartyRenderer: _root_.scala.Option[ThirdPartyRenderer] = _root_.scala.None
  ): RendererInfo =
    new Immutable(
      rendererType,
      nonWebRendererType,
      guardianNativeAppFamily,
      thirdPartyRenderer
    )

  /**
   * Always Some, so pattern matching on RendererInfo(a, b, c, d) matches every instance, and the
   * tuple comes from toTuple in field-id order.
   */
  def unapply(_item: RendererInfo): _root_.scala.Option[scala.Tuple4[RendererType, _root_.scala.Option[NonWebRendererType], _root_.scala.Option[GuardianNativeAppFamily], _root_.scala.Option[ThirdPartyRenderer]]] = _root_.scala.Some(_item.toTuple)

  /**
   * Codec that delegates wholly to the companion, so decoding through it can still yield a
   * LazyImmutable when the protocol is lazy.
   */
  object Immutable extends ThriftStructCodec3[RendererInfo] with Serializable {
    override def encode(_item: RendererInfo, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): RendererInfo = RendererInfo.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RendererInfo] = RendererInfo.metaData
  }

  /**
   * The default read-only implementation of RendererInfo.  You typically should not need to
   * directly reference this class; instead, use the RendererInfo.apply method to construct
   * new instances.
   */
  class Immutable(
    val rendererType: RendererType,
    val nonWebRendererType: _root_.scala.Option[NonWebRendererType],
    val guardianNativeAppFamily: _root_.scala.Option[GuardianNativeAppFamily],
    val thirdPartyRenderer: _root_.scala.Option[ThirdPartyRenderer],
    override val _passthroughFields: scala.collection.immutable.Map[Short, TFieldBlob])
    extends RendererInfo {
    /**
     * Convenience constructor used by apply and withoutPassthroughFields; it supplies an empty
     * passthrough map.
     */
    def this(
      rendererType: RendererType,
      nonWebRendererType: _root_.scala.Option[NonWebRendererType] = _root_.scala.None,
      guardianNativeAppFamily: _root_.scala.Option[GuardianNativeAppFamily] = _root_.scala.None,
      thirdPartyRenderer: _root_.scala.Option[ThirdPartyRenderer] = _root_.scala.None
    ) = this(
      rendererType,
      nonWebRendererType,
      guardianNativeAppFamily,
      thirdPartyRenderer,
      Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * This is another implementation of RendererInfo which keeps the encoded
   * bytes it was decoded from and writes them back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val rendererType: RendererType,
    val nonWebRendererType: _root_.scala.Option[NonWebRendererType],
    val guardianNativeAppFamily: _root_.scala.Option[GuardianNativeAppFamily],
    val thirdPartyRenderer: _root_.scala.Option[ThirdPartyRenderer],
    override val _passthroughFields: scala.collection.immutable.Map[Short, TFieldBlob])
    extends RendererInfo {

    /**
     * Raw bytes are reused only when the output is also a LazyTProtocol, which skips validate and
     * re-encoding entirely; any other protocol goes through the trait's normal validating write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once per instance and cached, since the fields never change after decoding.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

/**
 * Shared interface of both implementations; equality, hashing, string form and every derived copy
 * are defined here over the four fields plus the passthrough map.
 */
trait RendererInfo
  extends ThriftStruct
  with scala.Product4[RendererType, _root_.scala.Option[NonWebRendererType], _root_.scala.Option[GuardianNativeAppFamily], _root_.scala.Option[ThirdPartyRenderer]]
  with ValidatingThriftStruct[RendererInfo]
  with java.io.Serializable
{
  import RendererInfo._

  def rendererType: RendererType
  def nonWebRendererType: _root_.scala.Option[NonWebRendererType]
  def guardianNativeAppFamily: _root_.scala.Option[GuardianNativeAppFamily]
  def thirdPartyRenderer: _root_.scala.Option[ThirdPartyRenderer]

  /**
   * Defaults to empty; both implementations override it with the map gathered while decoding or
   * passed in.
   */
  def _passthroughFields: scala.collection.immutable.Map[Short, TFieldBlob] = Map.empty

  /**
   * The Product4 accessors give productIterator its order, which equals, hashCode and toString all
   * walk, so they must stay in field-id order.
   */
  def _1: RendererType = rendererType
  def _2: _root_.scala.Option[NonWebRendererType] = nonWebRendererType
  def _3: _root_.scala.Option[GuardianNativeAppFamily] = guardianNativeAppFamily
  def _4: _root_.scala.Option[ThirdPartyRenderer] = thirdPartyRenderer

  def toTuple: scala.Tuple4[RendererType, _root_.scala.Option[NonWebRendererType], _root_.scala.Option[GuardianNativeAppFamily], _root_.scala.Option[ThirdPartyRenderer]] = {
    (
      rendererType,
      nonWebRendererType,
      guardianNativeAppFamily,
      thirdPartyRenderer
    )
  }


  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A blob already held for this id is returned as is, so a passthrough entry takes precedence
    // over serializing a known field.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // Only the bare i32 value is written, with no field header; the TField kept alongside it in
      // the TFieldBlob carries the id and type.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // An unset field or an id outside 1–4 yields None, so getFieldBlob never creates a
            // blob for a value that is absent.
            if (rendererType ne null) {
              _oprot.writeI32(rendererType.value)
              _root_.scala.Some(RendererInfo.RendererTypeField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (nonWebRendererType.isDefined) {
              _oprot.writeI32(nonWebRendererType.get.value)
              _root_.scala.Some(RendererInfo.NonWebRendererTypeField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (guardianNativeAppFamily.isDefined) {
              _oprot.writeI32(guardianNativeAppFamily.get.value)
              _root_.scala.Some(RendererInfo.GuardianNativeAppFamilyField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (thirdPartyRenderer.isDefined) {
              _oprot.writeI32(thirdPartyRenderer.get.value)
              _root_.scala.Some(RendererInfo.ThirdPartyRendererField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TFieldBlob. Any unknown field IDs are 
   * added to the passthrough fields.
   */
  def setField(_blob: TFieldBlob): RendererInfo = {
    // Ids 1–4 are decoded from the blob as one i32 and replace the current value; any other id
    // adds or replaces its passthrough entry. The result is always a new Immutable, so a lazy
    // instance's raw bytes are not carried over.
    val _protos = TProtocols()
    var rendererType: RendererType = this.rendererType
    var nonWebRendererType: _root_.scala.Option[NonWebRendererType] = this.nonWebRendererType
    var guardianNativeAppFamily: _root_.scala.Option[GuardianNativeAppFamily] = this.guardianNativeAppFamily
    var thirdPartyRenderer: _root_.scala.Option[ThirdPartyRenderer] = this.thirdPartyRenderer
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        rendererType = RendererType.getOrUnknown(_iprot.readI32())
      case 2 =>
        nonWebRendererType = _root_.scala.Some(NonWebRendererType.getOrUnknown(_iprot.readI32()))
      case 3 =>
        guardianNativeAppFamily = _root_.scala.Some(GuardianNativeAppFamily.getOrUnknown(_iprot.readI32()))
      case 4 =>
        thirdPartyRenderer = _root_.scala.Some(ThirdPartyRenderer.getOrUnknown(_iprot.readI32()))
      case i =>
        _passthroughFields += (i -> _blob)
    }
    new Immutable(
      rendererType,
      nonWebRendererType,
      guardianNativeAppFamily,
      thirdPartyRenderer,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None; the required field is set to null.
   * The field id is also removed from the passthroughFields map.
   */
  def unsetField(_fieldId: Short): RendererInfo = {
    // Field 1 becomes null rather than None, so the returned instance fails validate and throws
    // TProtocolException on write until field 1 is set again.
    var rendererType: RendererType = this.rendererType
    var nonWebRendererType: _root_.scala.Option[NonWebRendererType] = this.nonWebRendererType
    var guardianNativeAppFamily: _root_.scala.Option[GuardianNativeAppFamily] = this.guardianNativeAppFamily
    var thirdPartyRenderer: _root_.scala.Option[ThirdPartyRenderer] = this.thirdPartyRenderer

    _fieldId match {
      case 1 =>
        rendererType = null
      case 2 =>
        nonWebRendererType = _root_.scala.None
      case 3 =>
        guardianNativeAppFamily = _root_.scala.None
      case 4 =>
        thirdPartyRenderer = _root_.scala.None
      case _ =>
    }
    // The id is removed from the passthrough map for every id, including ids 1–4 and ids that had
    // no entry.
    new Immutable(
      rendererType,
      nonWebRendererType,
      guardianNativeAppFamily,
      thirdPartyRenderer,
      _passthroughFields - _fieldId
    )
  }

  def unsetRendererType: RendererInfo = unsetField(1)

  def unsetNonWebRendererType: RendererInfo = unsetField(2)

  def unsetGuardianNativeAppFamily: RendererInfo = unsetField(3)

  def unsetThirdPartyRenderer: RendererInfo = unsetField(4)


  /**
   * Validation runs before writeStructBegin, so an instance with a null rendererType throws
   * without emitting any bytes for this struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    RendererInfo.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (rendererType ne null) {
      _oprot.writeFieldBegin(RendererTypeFieldI32)
      _oprot.writeI32(rendererType.value)
      _oprot.writeFieldEnd()
    }
    if (nonWebRendererType.isDefined) {
      _oprot.writeFieldBegin(NonWebRendererTypeFieldI32)
      _oprot.writeI32(nonWebRendererType.get.value)
      _oprot.writeFieldEnd()
    }
    if (guardianNativeAppFamily.isDefined) {
      _oprot.writeFieldBegin(GuardianNativeAppFamilyFieldI32)
      _oprot.writeI32(guardianNativeAppFamily.get.value)
      _oprot.writeFieldEnd()
    }
    if (thirdPartyRenderer.isDefined) {
      _oprot.writeFieldBegin(ThirdPartyRendererFieldI32)
      _oprot.writeI32(thirdPartyRenderer.get.value)
      _oprot.writeFieldEnd()
    }
    // Passthrough blobs are handed over after every known field, so unknown fields follow the
    // known ones in the output regardless of where they appeared in the input.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Any argument left out keeps the current value; the result is a plain Immutable, so copying a
   * lazily decoded instance drops its cached byte range.
   */
  def copy(
    rendererType: RendererType = this.rendererType,
    nonWebRendererType: _root_.scala.Option[NonWebRendererType] = this.nonWebRendererType,
    guardianNativeAppFamily: _root_.scala.Option[GuardianNativeAppFamily] = this.guardianNativeAppFamily,
    thirdPartyRenderer: _root_.scala.Option[ThirdPartyRenderer] = this.thirdPartyRenderer,
    _passthroughFields: scala.collection.immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): RendererInfo =
    new Immutable(
      rendererType,
      nonWebRendererType,
      guardianNativeAppFamily,
      thirdPartyRenderer,
      _passthroughFields
    )

  /**
   * Any RendererInfo qualifies, so an Immutable and a LazyImmutable with equal fields and
   * passthrough maps compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[RendererInfo]

  /**
   * Compares the four product elements in order and then the passthrough maps; two values
   * differing only in an unknown field are unequal.
   */
  private[this] def _equals(other: RendererInfo): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[RendererInfo])

  /**
   * Hash is taken over the product elements only; passthrough fields are left out, which stays
   * consistent with equals since equal instances still share their four fields.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "RendererInfo"

  def _codec: ValidatingThriftStructCodec3[RendererInfo] = RendererInfo

  /**
   * Starts from this instance, so build() fills any slot left null with this instance's value.
   */
  def newBuilder(): StructBuilder[RendererInfo] = new RendererInfoStructBuilder(_root_.scala.Some(this), RendererInfo.fieldTypes)
}

/**
 * Builder slots are indexed 0..3 in field-id order, matching the companion's fieldTypes.
 */
private[renderer] class RendererInfoStructBuilder(instance: _root_.scala.Option[RendererInfo], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[RendererInfo](fieldTypes) {

  /**
   * With a base instance, a null slot means keep the base value; without one, a null slot anywhere
   * is an error, so optional fields must be set to None explicitly.
   */
  def build(): RendererInfo = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      RendererInfo.apply(
        if (_fieldArray(0) == null) instanceValue.rendererType else _fieldArray(0).asInstanceOf[RendererType],
        if (_fieldArray(1) == null) instanceValue.nonWebRendererType else _fieldArray(1).asInstanceOf[_root_.scala.Option[NonWebRendererType]],
        if (_fieldArray(2) == null) instanceValue.guardianNativeAppFamily else _fieldArray(2).asInstanceOf[_root_.scala.Option[GuardianNativeAppFamily]],
        if (_fieldArray(3) == null) instanceValue.thirdPartyRenderer else _fieldArray(3).asInstanceOf[_root_.scala.Option[ThirdPartyRenderer]]
      )
    } else {
      // Example: setting only slot 0 on a builder from the companion's newBuilder leaves slots 1–3
      // null and throws InvalidFieldsException here.
      if (_fieldArray contains null) throw new InvalidFieldsException(structBuildError("RendererInfo"))
      RendererInfo.apply(
        _fieldArray(0).asInstanceOf[RendererType],
        _fieldArray(1).asInstanceOf[_root_.scala.Option[NonWebRendererType]],
        _fieldArray(2).asInstanceOf[_root_.scala.Option[GuardianNativeAppFamily]],
        _fieldArray(3).asInstanceOf[_root_.scala.Option[ThirdPartyRenderer]]
      )
    }
  }
}
