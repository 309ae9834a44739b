/*
 * Defines a two-field Thrift struct, with an enum `type` under id 1 and an Int64 `measuredTimeMs`
 * under id 2, and its companion codec. decodeInternal walks a TProtocol field by field and
 * requires both ids. It keeps any other id as a raw passthrough blob, then builds either an
 * Immutable or, from a LazyTProtocol, a LazyImmutable that remembers its source byte range. write
 * validates first, emits the known fields, then hands the passthrough blobs to
 * finishWritingStruct. setField, unsetField and copy never mutate; each returns a new Immutable.
 * BenchmarkDataStructBuilder fills a field array indexed in the order of fieldTypes.
 */
package tordevex.thrift.benchmark

import com.twitter.io.Buf
import com.twitter.scrooge.{StructBuilder, StructBuilderFactory, TFieldBlob}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{
  Builder,
  ListBuffer
}
import scala.reflect.{ClassTag, classTag}

object BenchmarkData
  extends com.twitter.scrooge.ValidatingThriftStructCodec3[BenchmarkData]
  with StructBuilderFactory[BenchmarkData]
  with java.io.Serializable {
  private[this] val _protos = com.twitter.scrooge.internal.TProtocols()
  val Struct = new TStruct("BenchmarkData")
  val TypeField = new TField("type", TType.ENUM, 1: Short)
  /**
   * Same id 1 but tagged I32: write emits this header because the enum travels as its Int32 value.
   * TypeField, with the ENUM tag, serves the metadata and getFieldBlob.
   */
  val TypeFieldI32 = new TField("type", TType.I32, 1: Short)
  val TypeFieldManifest = manifest[BenchmarkType]
  val MeasuredTimeMsField = new TField("measuredTimeMs", TType.I64, 2: Short)
  val MeasuredTimeMsFieldManifest = manifest[Long]
  /**
   * Entry order matters, because validateNewInstance refers to fieldInfos(0) as the `type` field.
   * The last argument of each entry is its default, BenchmarkType.unsafeEmpty and 0.
   */
  lazy val fieldInfos: List[com.twitter.scrooge.ThriftStructFieldInfo] = {
    List(
      new com.twitter.scrooge.ThriftStructFieldInfo(
        TypeField,
        false,
        true,
        TypeFieldManifest,
        None,
        None,
        Map.empty,
        Map.empty,
        None,
        Option(BenchmarkType.unsafeEmpty)
      ),
      new com.twitter.scrooge.ThriftStructFieldInfo(
        MeasuredTimeMsField,
        false,
        true,
        MeasuredTimeMsFieldManifest,
        None,
        None,
        Map.empty,
        Map.empty,
        None,
        Option(0)
      )
    )
  }

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Index order is the builder's slot order: slot 0 holds `type` and slot 1 holds measuredTimeMs,
   * matching how build reads fieldArray.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = {
    IndexedSeq(
      classTag[BenchmarkType],
      classTag[Long]
    )
  }

  /**
   * Field information in declaration order.
   */
  override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[BenchmarkData] = {
    com.twitter.scrooge.ThriftStructMetaData(
      this,
      structFields,
      fieldInfos,
      Nil,
      structAnnotations
    )
  }

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: BenchmarkData): Unit = {
    // Only `type` is checked, because measuredTimeMs is a primitive Long and cannot be null.
    if (_item.`type` == null) throw new TProtocolException("Required field `type` cannot be null")
  }

  /**
   * Collects issues into a list instead of throwing. A null `type` yields a MissingRequiredField
   * issue, plus whatever validateField reports for each value.
   */
  def validateNewInstance(item: BenchmarkData): Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = ListBuffer[com.twitter.scrooge.validation.Issue]()
    if (item.`type` == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.`type`)
    buf ++= validateField(item.measuredTimeMs)
    buf.toList
  }

  /**
   * Rebuilds the struct from ids 1 and 2 only, so every unknown field carried in
   * _passthroughFields is dropped.
   */
  def withoutPassthroughFields(original: BenchmarkData): BenchmarkData =
    new Immutable(
      `type` = original.`type`,
      measuredTimeMs = original.measuredTimeMs
    )

  override def encode(_item: BenchmarkData, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): BenchmarkData = {
    var `type`: BenchmarkType = null
    var _got_type = false
    var measuredTimeMs: Long = 0L
    var _got_measuredTimeMs = false
    // Stays null until the first unknown field arrives; readPassthroughField receives it and
    // returns the builder to keep using.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin, so a lazy instance's byte range starts at the struct's own
    // beginning. The eager path never reads the -1.
    val _start_offset = lazily match {
      case true => _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offset
      case false => -1
    }

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // A STOP field ends the struct. Fields may arrive in any order, and a repeated id simply
      // overwrites the earlier value.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            com.twitter.scrooge.internal.TProtocols.validateEnumFieldType(_fieldType, "`type`")
            `type` = BenchmarkType.getOrUnknown(_iprot.readI32())
            _got_type = true
          case 2 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(TType.I64, _fieldType, "measuredTimeMs")
            measuredTimeMs = _iprot.readI64()
            _got_measuredTimeMs = true
          // Unrecognized ids are not skipped; their raw bytes are kept so that write can emit them
          // again.
          case _ =>
            _passthroughFields = com.twitter.scrooge.internal.TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct is consumed. For example, input that carries only id 2
    // reads to the end and then throws for `type`.
    if (!_got_type) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("BenchmarkData", "`type`")
    if (!_got_measuredTimeMs) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("BenchmarkData", "measuredTimeMs")
    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()

    val _struct =
      // The end offset is the protocol's position after readStructEnd, so the range from
      // _start_offset to it spans exactly this struct's bytes.
      if (lazily) {
        val _proto = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol]
        new LazyImmutable(
          _proto,
          _proto.buffer,
          _start_offset,
          _proto.offset,
          `type`,
          measuredTimeMs,
          _passthroughFieldsResult
        )
      } else
        new Immutable(
          `type`,
          measuredTimeMs,
          _passthroughFieldsResult
        )
    _struct
  }

  /**
   * Picks lazy decoding purely by the runtime type of the protocol.
   */
  override def decode(_iprot: TProtocol): BenchmarkData =
    _iprot match {
      case i: com.twitter.scrooge.LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }
  /**
   * Always decodes eagerly, even from a LazyTProtocol.
   */
  private[benchmark] def eagerDecode(_iprot: TProtocol): BenchmarkData =
    decodeInternal(_iprot, false)

  /**
   * Builds an instance with no passthrough fields.
   */
  def apply(
    `type`: BenchmarkType,
    measuredTimeMs: Long
  ): BenchmarkData =
    new Immutable(
      `type`,
      measuredTimeMs
    )

  /**
   * Never returns None; it exposes both fields as a pair for pattern matching.
   */
  def unapply(_item: BenchmarkData): _root_.scala.Option[(BenchmarkType, Long)] = _root_.scala.Some(_item.toTuple)

  /**
   * Codec that delegates encoding, decoding and metadata to the BenchmarkData companion.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[BenchmarkData] with java.io.Serializable {
    override def encode(_item: BenchmarkData, _oproto: TProtocol): Unit = { _item.write(_oproto) }

    override def decode(_iprot: TProtocol): BenchmarkData = BenchmarkData.decode(_iprot)

    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[BenchmarkData] =
      BenchmarkData.metaData
  }

  /**
 * The default read-only implementation of BenchmarkData.  You typically should not need to
 * directly reference this class; consider using the [[BenchmarkData]] companion
 * object's `apply` method to construct new instances.
 */
  class Immutable(
    val `type`: BenchmarkType,
    val measuredTimeMs: Long,
    override val _passthroughFields: Map[Short, TFieldBlob])
    extends BenchmarkData {
    /**
     * Convenience constructor that starts with an empty passthrough map.
     */
    def this(
      `type`: BenchmarkType,
      measuredTimeMs: Long
    ) = this(
      `type`,
      measuredTimeMs,
      Map.empty
    )
  }

  /**
 * Keeps the bytes it was decoded from, so that writing to a LazyTProtocol
 * copies them back unchanged.
 */
  private[this] class LazyImmutable(
    _proto: com.twitter.scrooge.LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val `type`: BenchmarkType,
    val measuredTimeMs: Long,
    override val _passthroughFields: Map[Short, TFieldBlob])
    extends BenchmarkData {

    /**
     * Writing to a LazyTProtocol copies the original bytes verbatim; for example, offsets 10 and
     * 25 write 15 bytes. This path skips validate and re-encoding. Any other protocol re-encodes
     * through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: com.twitter.scrooge.LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once on first use, since every field is an immutable val.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  def newBuilder(): StructBuilder[BenchmarkData] = new BenchmarkDataStructBuilder(None, fieldTypes)

  /**
   * Placeholder instance built from default values: BenchmarkType.unsafeEmpty, 0, and no
   * passthrough fields.
   */
  lazy val unsafeEmpty: BenchmarkData =
    new Immutable(
      `type` = BenchmarkType.unsafeEmpty,
      measuredTimeMs = 0L,
      _passthroughFields = com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
    )
  /**
   * Same order as fieldInfos; each getValue reads one field and casts it to the caller's requested
   * type.
   */
  private[this] val structFields: Seq[com.twitter.scrooge.ThriftStructField[BenchmarkData]] = {
    Seq(
      new com.twitter.scrooge.ThriftStructField[BenchmarkData](
        TypeField,
        Some(TypeFieldManifest),
        classOf[BenchmarkData]) {
        def getValue[R](struct: BenchmarkData): R = struct.`type`.asInstanceOf[R]
      },
      new com.twitter.scrooge.ThriftStructField[BenchmarkData](
        MeasuredTimeMsField,
        Some(MeasuredTimeMsFieldManifest),
        classOf[BenchmarkData]) {
        def getValue[R](struct: BenchmarkData): R = struct.measuredTimeMs.asInstanceOf[R]
      }
    )
  }
}

trait BenchmarkData
    extends com.twitter.scrooge.ThriftStruct
    with Product2[BenchmarkType, Long]
    with com.twitter.scrooge.ValidatingThriftStruct[BenchmarkData]
    with java.io.Serializable {
  import BenchmarkData._
  def `type`: BenchmarkType
  def measuredTimeMs: Long

  /**
   * Plain instances carry no unknown fields; Immutable and LazyImmutable override this with what
   * decoding or setField collected.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1 = `type`
  def _2 = measuredTimeMs

  def toTuple: _root_.scala.Tuple2[BenchmarkType, Long] = {
    (
      `type`,
      measuredTimeMs
    )
  }

  /**
   * A passthrough blob for the id takes precedence. Otherwise known ids 1 and 2 are encoded alone
   * with TCompactProtocol into a fresh buffer and wrapped with their field header. Any other id
   * gives None.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = com.twitter.scrooge.internal.TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[TField] = _fieldId match {
        case 1 =>
          // A null `type` has nothing to encode, so it yields None rather than a blob.
          if (`type` ne null) {
            _oprot.writeI32(`type`.value)
            _root_.scala.Some(BenchmarkData.TypeField)
          } else {
            _root_.scala.None
          }
        case 2 =>
          _oprot.writeI64(measuredTimeMs)
          _root_.scala.Some(BenchmarkData.MeasuredTimeMsField)
        case _ => _root_.scala.None
      }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Ids with no blob are dropped, and a repeated id collapses to one map entry.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    ids.flatMap { id => getFieldBlob(id).map { fieldBlob => (id, fieldBlob)} }.toMap

  /**
   * Ids 1 and 2 decode the blob's bytes into the matching field and are not stored as passthrough.
   * Any other id is added to the passthrough map, replacing an earlier blob with the same id.
   */
  def setField(_blob: TFieldBlob): BenchmarkData = {
    val _protos = com.twitter.scrooge.internal.TProtocols()
    var `type`: BenchmarkType = this.`type`
    var measuredTimeMs: Long = this.measuredTimeMs
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        `type` = BenchmarkType.getOrUnknown(_iprot.readI32())
      case 2 =>
        measuredTimeMs = _iprot.readI64()
      case _fieldId =>
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      `type`,
      measuredTimeMs,
      _passthroughFields
    )
  }

  /**
   * Resets `type` to null, after which write throws in validate, or measuredTimeMs to 0. In every
   * case the id is also removed from the passthrough map.
   */
  def unsetField(_fieldId: Short): BenchmarkData = {
    var `type`: BenchmarkType = this.`type`
    var measuredTimeMs: Long = this.measuredTimeMs

    _fieldId match {
      case 1 =>
        `type` = null
      case 2 =>
        measuredTimeMs = 0L
      case _ =>
    }
    new Immutable(
      `type`,
      measuredTimeMs,
      _passthroughFields - _fieldId
    )
  }

  def unsetType: BenchmarkData = unsetField(1)
  def unsetMeasuredTimeMs: BenchmarkData = unsetField(2)

  /**
   * validate runs before anything is written, so a null `type` throws without emitting a partial
   * struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    BenchmarkData.validate(this)
    val _protos = com.twitter.scrooge.internal.TProtocols()
    _oprot.writeStructBegin(Struct)
    if (`type` != null) {
      _oprot.writeFieldBegin(TypeFieldI32)
      _oprot.writeI32(`type`.value)
      _oprot.writeFieldEnd()
    }
    _oprot.writeFieldBegin(MeasuredTimeMsField)
    _oprot.writeI64(measuredTimeMs)
    _oprot.writeFieldEnd()
    // Known fields are written in id order first, and then the passthrough map is passed here.
    com.twitter.scrooge.internal.TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * By default the copy keeps this instance's passthrough fields, unlike apply.
   */
  def copy(
    `type`: BenchmarkType = this.`type`,
    measuredTimeMs: Long = this.measuredTimeMs,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): BenchmarkData =
    new Immutable(
      `type`,
      measuredTimeMs,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[BenchmarkData]

  /**
   * Two instances with equal `type` and measuredTimeMs but different unknown fields are not equal.
   * hashCode covers only the two product fields, so equal instances still hash alike.
   */
  private[this] def _equals(other: BenchmarkData): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[BenchmarkData])

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "BenchmarkData"

  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[BenchmarkData] = BenchmarkData

  /**
   * Slots that the caller leaves unset fall back to this instance's values.
   */
  def newBuilder(): StructBuilder[BenchmarkData] = new BenchmarkDataStructBuilder(Some(this), fieldTypes)
}

private[benchmark] class BenchmarkDataStructBuilder(instance: Option[BenchmarkData], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[BenchmarkData](fieldTypes) {

  /**
   * With a base instance, null slots take its values. Without one, any null slot throws; for
   * example, setting only slot 1 fails. In both cases apply builds the result, so passthrough
   * fields are not carried over.
   */
  def build(): BenchmarkData = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      BenchmarkData(
        if (_fieldArray(0) == null) instanceValue.`type` else _fieldArray(0).asInstanceOf[BenchmarkType],
        if (_fieldArray(1) == null) instanceValue.measuredTimeMs else _fieldArray(1).asInstanceOf[Long]
      )
    } else {
      if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("BenchmarkData"))
      BenchmarkData(
        _fieldArray(0).asInstanceOf[BenchmarkType],
        _fieldArray(1).asInstanceOf[Long]
      )
    }
  }
}
