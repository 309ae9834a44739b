/*
 * Defines the Thrift struct BulkSubmission, which has two required fields: id 1 is the enum
 * `type`, written as an i32, and id 2 is the binary submissionData. The companion object is the
 * codec. decode reads fields until STOP, stores unknown ids as passthrough blobs, checks that both
 * required fields arrived, and builds an Immutable. When the protocol is a LazyTProtocol it builds
 * a LazyImmutable instead, which keeps the struct's raw byte range. The trait's write validates
 * first, then emits the known fields followed by the passthrough map. setField, unsetField, copy
 * and the struct builder each return a new Immutable rather than changing the receiver.
 */
package tordevex.thrift.tracker

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, StructBuilder, StructBuilderFactory, TFieldBlob, ThriftStruct,
  ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData, 
  LazyTProtocol, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import java.nio.ByteBuffer
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{
  Builder, 
  ListBuffer}
import scala.reflect.{ClassTag, classTag}

object BulkSubmission extends ValidatingThriftStructCodec3[BulkSubmission] with StructBuilderFactory[BulkSubmission] {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new TStruct("BulkSubmission")
  /**
   * Field id 1 has two descriptors. This ENUM-typed one feeds the metadata and getFieldBlob. write
   * uses TypeFieldI32 instead, so on the wire the field header carries a plain i32 type.
   */
  val TypeField = new TField("type", TType.ENUM, 1)
  val TypeFieldI32 = new TField("type", TType.I32, 1)
  val TypeFieldManifest = manifest[BulkSubmissionType]
  val SubmissionDataField = new TField("submissionData", TType.STRING, 2)
  val SubmissionDataFieldManifest = manifest[ByteBuffer]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      TypeField,
      false,
      true,
      TypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(BulkSubmissionType.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      SubmissionDataField,
      false,
      true,
      SubmissionDataFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * The position in this sequence is the builder's slot index: 0 holds `type` and 1 holds
   * submissionData. BulkSubmissionStructBuilder.build reads _fieldArray(0) and _fieldArray(1) on
   * that assumption.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[BulkSubmissionType],
    classTag[ByteBuffer]
  )
  private[this] val structFields: Seq[ThriftStructField[BulkSubmission]] = Seq(
    new ThriftStructField[BulkSubmission](
      TypeField,
      Some(TypeFieldManifest),
      classOf[BulkSubmission]
    ) {
      // The cast to the caller's R is unchecked, so asking for the wrong type fails only where the
      // result is used.
      def getValue[R](struct: BulkSubmission): R = struct.`type`.asInstanceOf[R]
    },
    new ThriftStructField[BulkSubmission](
      SubmissionDataField,
      Some(SubmissionDataFieldManifest),
      classOf[BulkSubmission]
    ) {
      def getValue[R](struct: BulkSubmission): R = struct.submissionData.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[BulkSubmission] = 
    ThriftStructMetaData(
      this,
      structFields,
      fieldInfos,
      Nil,
      structAnnotations
    )

  /**
   * Throws on the first null required field. write calls this before emitting anything, so a
   * struct that had a field removed by unsetField cannot be serialized.
   */
  def validate(_item: BulkSubmission): Unit = {
    if (_item.`type` == null) throw new TProtocolException("Required field `type` cannot be null")
    if (_item.submissionData == null) throw new TProtocolException("Required field submissionData cannot be null")
  }

  /**
   * Unlike validate, this collects every problem instead of throwing. A null field adds a
   * MissingRequiredField built from fieldInfos(0) or fieldInfos(1), and validateField's issues are
   * appended for each field.
   */
  override def validateNewInstance(item: BulkSubmission): scala.Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    if (item.`type` == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.`type`)
    if (item.submissionData == null) buf += MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.submissionData)
    buf.toList
  }

  /**
   * Goes through the two-argument constructor, so the copy carries an empty passthrough map.
   */
  def withoutPassthroughFields(original: BulkSubmission): BulkSubmission =
    new Immutable(
      `type` = original.`type`,
      submissionData = original.submissionData
    )

  /**
   * Its submissionData is null, so handing this value to write raises validate's required-field
   * exception.
   */
  lazy val unsafeEmpty: BulkSubmission = {
    val `type`: BulkSubmissionType = BulkSubmissionType.unsafeEmpty
    val submissionData: ByteBuffer = null
    new Immutable(
      `type`,
      submissionData,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * A builder with no base instance, so build throws unless both slots are set.
   */
  def newBuilder(): StructBuilder[BulkSubmission] = new BulkSubmissionStructBuilder(None, fieldTypes)

  override def encode(_item: BulkSubmission, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  override def decode(_iprot: TProtocol): BulkSubmission =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Always builds an Immutable, even from a LazyTProtocol, so no raw byte range is kept.
   */
  private[tracker] def eagerDecode(_iprot: TProtocol): BulkSubmission =
    decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): BulkSubmission = {
    // Presence is tracked by the _got_ flags rather than by null checks. A field that appears
    // twice keeps its last value.
    var `type`: BulkSubmissionType = null
    var _got_type = false
    var submissionData: ByteBuffer = null
    var _got_submissionData = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // offset of the struct's first byte, only tracked when decoding lazily
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    // Reads field headers until the STOP marker. Each non-STOP field is consumed fully before
    // readFieldEnd.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // `type`
            // Checks that the header type is acceptable for an enum, then maps the read i32
            // through BulkSubmissionType.getOrUnknown.
            TProtocols.validateEnumFieldType(_fieldType, "`type`")
            `type` = BulkSubmissionType.getOrUnknown(_iprot.readI32())
            _got_type = true
          }
          case 2 => { // submissionData
            TProtocols.validateFieldType(TType.STRING, _fieldType, "submissionData")
            submissionData = _iprot.readBinary()
            _got_submissionData = true
          }
          // readPassthroughField creates the builder on the first unknown field, so
          // _passthroughFields stays null when every id is known.
          case _ => {
            // unknown field
            _passthroughFields = TProtocols.readPassthroughField(
              _iprot,
              _field,
              _passthroughFields
            )
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Runs only after the whole struct has been consumed, so a missing field is reported even when
    // unknown fields follow it.
    if (!_got_type) TProtocols.throwMissingRequiredField(
      "BulkSubmission",
      "`type`"
    )
    if (!_got_submissionData) TProtocols.throwMissingRequiredField(
      "BulkSubmission",
      "submissionData"
    )
    val _passthroughFieldsResult: Map[Short, TFieldBlob] =
      if (_passthroughFields == null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // _start_offset is taken before readStructBegin and _lazyProt.offset after readStructEnd, so
    // the stored range spans the struct's whole encoding.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        `type`,
        submissionData,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        `type`,
        submissionData,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Codec view whose encode, decode and metadata all delegate to the companion's.
   */
  object Immutable extends ThriftStructCodec3[BulkSubmission] {
    override def encode(_item: BulkSubmission, _oproto: TProtocol): Unit = _item.write(_oproto)
    override def decode(_iprot: TProtocol): BulkSubmission = BulkSubmission.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[BulkSubmission] = BulkSubmission.metaData
  }

  /**
   * The default read-only implementation of BulkSubmission.  You typically should not need to
   * directly reference this class; consider using the [[BulkSubmission]]
   * companion object:
   *
   * {{{
   * val struct = BulkSubmission(...)
   * }}}
   */
  class Immutable(
      val `type`: BulkSubmissionType,
      val submissionData: ByteBuffer,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends BulkSubmission {
    /**
     * Convenience constructor that uses an empty passthrough map.
     */
    def this(
      `type`: BulkSubmissionType,
      submissionData: ByteBuffer
    ) = this(
      `type`,
      submissionData,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps the backing byte array so that the struct
   * can be written back raw to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val `type`: BulkSubmissionType,
      val submissionData: ByteBuffer,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends BulkSubmission {

    /**
     * For a LazyTProtocol the original bytes are copied out verbatim with no validate and no
     * re-encoding. For example, offsets 10 and 42 write 32 bytes starting at buffer index 10. Any
     * other protocol takes the normal write path.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Cached on first use, which is possible because every constructor argument is a val.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

  def apply(
    `type`: BulkSubmissionType,
    submissionData: ByteBuffer
  ): BulkSubmission =
    new Immutable(
      `type`,
      submissionData
    )

  /**
   * Always returns Some, so the pattern match never fails, even when a field is null.
   */
  def unapply(_item: BulkSubmission): _root_.scala.Option[scala.Tuple2[BulkSubmissionType, ByteBuffer]] = 
    _root_.scala.Some(_item.toTuple)

}

private[tracker] class BulkSubmissionStructBuilder(instance: Option[BulkSubmission], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[BulkSubmission](fieldTypes){

  /**
   * With a base instance, any null slot falls back to that instance's value. Without one, every
   * slot must be filled.
   */
  def build(): BulkSubmission = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      BulkSubmission(
      if (_fieldArray(0) == null) instanceValue.`type` else _fieldArray(0).asInstanceOf[BulkSubmissionType],
      if (_fieldArray(1) == null) instanceValue.submissionData else _fieldArray(1).asInstanceOf[ByteBuffer])
    } else {
      // Throws if either slot was never set. For example, setting only slot 0 leaves
      // _fieldArray(1) null and raises InvalidFieldsException.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("BulkSubmission"))
      BulkSubmission(_fieldArray(0).asInstanceOf[BulkSubmissionType], _fieldArray(1).asInstanceOf[ByteBuffer])
    }
  }
}

/**
 * Prefer the companion object's [[BulkSubmission.apply]]
 * for construction if you don't need to specify passthrough fields.
 */
trait BulkSubmission
  extends ThriftStruct
  with Product2[BulkSubmissionType, ByteBuffer]
  with ValidatingThriftStruct[BulkSubmission]
  with java.io.Serializable
{
  import BulkSubmission._

  def `type`: BulkSubmissionType
  def submissionData: ByteBuffer

  /**
   * Immutable and LazyImmutable override this with their decoded or supplied map.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1: BulkSubmissionType = `type`
  def _2: ByteBuffer = submissionData

  def toTuple: _root_.scala.Tuple2[BulkSubmissionType, ByteBuffer] = {
    (
      `type`,
      submissionData
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A blob stored in the passthrough map takes precedence over encoding the known field.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // The field value alone is encoded with TCompactProtocol into a 32-byte memory buffer; no
      // field header is written. For a null or unknown id the method returns None.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] = _fieldId match {
        case 1 => {
          if (`type` ne null) {
            _oprot.writeI32(`type`.value)
            _root_.scala.Some(TypeField)
          } else {
            _root_.scala.None
          }
        }
        case 2 => {
          if (submissionData ne null) {
            _oprot.writeBinary(submissionData)
            _root_.scala.Some(SubmissionDataField)
          } else {
            _root_.scala.None
          }
        }
        case _ => {
          _root_.scala.None
        }
      }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
    * Collects the blobs of the given field ids, skipping the ids for which no blob is available.
    */
  def getFieldBlobs(ids: TraversableOnce[Short]): scala.collection.immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Replaces a single field with an encoded value.  The availability of specific field IDs may vary
   * depending on the struct fields defined in the IDL.
   */
  def setField(_blob: TFieldBlob): BulkSubmission = {
    // Reads the value from the blob's own protocol. Ids 1 and 2 replace the known fields; any
    // other id is added to, or replaces an entry in, the passthrough map.
    val _protos = TProtocols()
    var `type`: BulkSubmissionType = this.`type`
    var submissionData: ByteBuffer = this.submissionData
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 => {
        `type` = BulkSubmissionType.getOrUnknown(_iprot.readI32())
      }
      case 2 => {
        submissionData = _iprot.readBinary()
      }
      case _ => _passthroughFields += ((_blob.id, _blob))
    }
    new Immutable(
      `type`,
      submissionData,
      _passthroughFields
    )
  }

  /**
   * Known fields are set to null; the field id is removed from the passthroughFields map,
   * if present.
   */
  def unsetField(_fieldId: Short): BulkSubmission = {
    // Known ids become null, which makes the result fail validate and write until the field is set
    // again. Every id, known or not, is also removed from the passthrough map.
    var `type`: BulkSubmissionType = this.`type`
    var submissionData: ByteBuffer = this.submissionData

    _fieldId match {
      case 1 => `type` = null
      case 2 => submissionData = null
      case _ => 
    }
    new Immutable(
      `type`,
      submissionData,
      _passthroughFields - _fieldId
    )
  }

  def unsetType: BulkSubmission = unsetField(1)

  def unsetSubmissionData: BulkSubmission = unsetField(2)


  /**
   * A null field is skipped only in principle, since validate has already thrown for nulls. The
   * passthrough map is handed to TProtocols.finishWritingStruct to end the struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (`type` ne null) {
      _oprot.writeFieldBegin(TypeFieldI32)
      _oprot.writeI32(`type`.value)
      _oprot.writeFieldEnd()
    }
    if (submissionData ne null) {
      _oprot.writeFieldBegin(SubmissionDataField)
      _oprot.writeBinary(submissionData)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Defaults keep the current values, including passthrough fields, which the apply constructor
   * would drop.
   */
  def copy(
    `type`: BulkSubmissionType = this.`type`,
    submissionData: ByteBuffer = this.submissionData,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): BulkSubmission =
    new Immutable(
      `type`,
      submissionData,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[BulkSubmission]

  /**
   * Compares `type` and submissionData through the product elements, where ByteBuffer equality
   * depends on the remaining bytes, and also compares the passthrough maps.
   */
  private[this] def _equals(other: BulkSubmission): Boolean =
    this.productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[BulkSubmission])

  /**
   * Hashes only the product elements, so structs that differ only in passthrough fields get the
   * same hash but are unequal.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "BulkSubmission"

  def _codec: ValidatingThriftStructCodec3[BulkSubmission] = BulkSubmission

  /**
   * A builder seeded with this struct, so any slot left unset keeps the current value.
   */
  def newBuilder(): StructBuilder[BulkSubmission] = new BulkSubmissionStructBuilder(Some(this), fieldTypes)
}
