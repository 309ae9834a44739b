package tordevex.thrift.tracker

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException,
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, StructBuilder,
  StructBuilderFactory,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}


object SubmissionMetadata extends ValidatingThriftStructCodec3[SubmissionMetadata] with StructBuilderFactory[SubmissionMetadata] {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new TStruct("SubmissionMetadata")
  val UniqueSubmissionIdField = new TField("uniqueSubmissionId", TType.STRING, 1)
  val UniqueSubmissionIdFieldManifest = manifest[String]
  val ReceivedDateTimeField = new TField("receivedDateTime", TType.I64, 2)
  val ReceivedDateTimeFieldManifest = manifest[Long]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] =scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      UniqueSubmissionIdField,
      false,
      true,
      UniqueSubmissionIdFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      ReceivedDateTimeField,
      false,
      true,
      ReceivedDateTimeFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None,
      Option(0)
    )
  )

  val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * The order must match the builder's array slots: index 0 is uniqueSubmissionId and index 1 is
   * receivedDateTime.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[String],
    classTag[Long]
  )

  private[this] val structFields: Seq[ThriftStructField[SubmissionMetadata]] = Seq[ThriftStructField[SubmissionMetadata]](
    new ThriftStructField[SubmissionMetadata](
      UniqueSubmissionIdField,
      Some(UniqueSubmissionIdFieldManifest),
      classOf[SubmissionMetadata]) {
        def getValue[R](struct: SubmissionMetadata): R = struct.uniqueSubmissionId.asInstanceOf[R]
    },
    new ThriftStructField[SubmissionMetadata](
      ReceivedDateTimeField,
      Some(ReceivedDateTimeFieldManifest),
      classOf[SubmissionMetadata]) {
        def getValue[R](struct: SubmissionMetadata): R = struct.receivedDateTime.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[SubmissionMetadata] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null; throws a TProtocolException otherwise.
   */
  def validate(_item: SubmissionMetadata) {
    // Only the string field can be null; the Long always holds a value.
    if (_item.uniqueSubmissionId == null) throw new TProtocolException("Required field uniqueSubmissionId cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: SubmissionMetadata): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.uniqueSubmissionId == null)
    {
      // fieldInfos(0) must stay the uniqueSubmissionId entry; reordering fieldInfos would report
      // the wrong field.
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }

    buf ++= validateField(item.uniqueSubmissionId)
    buf ++= validateField(item.receivedDateTime)
    buf.toList
  }

  def withoutPassthroughFields(original: SubmissionMetadata): SubmissionMetadata =
    new Immutable(
      uniqueSubmissionId =
        {
          val field = original.uniqueSubmissionId
          // Null is kept as null; the branch copies the reference either way and drops only
          // passthrough fields.
          if (field == null) {
            null
          } else {
            field
          }
        },
      receivedDateTime =
        {
          val field = original.receivedDateTime
          field
        }
    )

  /**
   * Uses the same placeholder values that fieldInfos lists as defaults, "empty" and 0, so the
   * instance passes validate.
   */
  lazy val unsafeEmpty: SubmissionMetadata = {
    val uniqueSubmissionId: String = "empty"
    val receivedDateTime: Long = 0L

    new Immutable(
      uniqueSubmissionId,
      receivedDateTime,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * The SubmissionMetadata fields will be densely packed into an array.
   * This struct builder is not total--the user is responsible for
   * setting all non-optional fields, or an exception will be thrown.
   */
  def newBuilder(): StructBuilder[SubmissionMetadata] = new SubmissionMetadataStructBuilder(None, fieldTypes)

  override def encode(_item: SubmissionMetadata, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Any LazyTProtocol takes the lazy path; eagerDecode forces full decoding even on one.
   */
  override def decode(_iprot: TProtocol): SubmissionMetadata = _iprot match {
    case i: LazyTProtocol => decodeInternal(i, true)
    case i => decodeInternal(i, false)
  }

  private[tracker] def eagerDecode(_iprot: TProtocol): SubmissionMetadata = {
    decodeInternal(_iprot, false)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): SubmissionMetadata = {
    var uniqueSubmissionIdOffset: Int = -1
    var uniqueSubmissionId: String = null
    var _got_uniqueSubmissionId = false
    var receivedDateTime: Long = 0L
    var _got_receivedDateTime = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false

    // Taken before readStructBegin so that the raw range handed to LazyImmutable covers the whole
    // struct, from its first byte to the offset after STOP.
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
            // 11 and 10 are the Thrift type codes for STRING and I64, matching the TFields
            // declared above. A mismatched wire type throws instead of being misread.
            TProtocols.validateFieldType(11, _fieldType, "uniqueSubmissionId")
            if (lazily) {
              // Only the string's position is stored; the text is decoded on first access to
              // uniqueSubmissionId. An offset of -1 means the field was never seen, and the getter
              // then yields null.
              uniqueSubmissionIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              uniqueSubmissionId = _iprot.readString()
            }
            _got_uniqueSubmissionId = true
          case 2 =>
            TProtocols.validateFieldType(10, _fieldType, "receivedDateTime")
            receivedDateTime = _iprot.readI64()
            _got_receivedDateTime = true
          case _ =>
            // Unknown field ids are kept as blobs rather than dropped. write emits them again
            // through finishWritingStruct, so a reader with an older schema round-trips fields it
            // does not understand.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Both fields are required on the wire. A missing field throws here even though fieldInfos
    // lists a default for it, and even though a Long would otherwise just read as 0.
    if (!_got_uniqueSubmissionId) TProtocols.throwMissingRequiredField("SubmissionMetadata", "uniqueSubmissionId")
    if (!_got_receivedDateTime) TProtocols.throwMissingRequiredField("SubmissionMetadata", "receivedDateTime")
    val _passthroughFieldsResult =
      // The builder is created only when an unknown field appears, so the common case needs no
      // extra map.
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        uniqueSubmissionIdOffset,
        receivedDateTime,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        uniqueSubmissionId,
        receivedDateTime,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    uniqueSubmissionId: String,
    receivedDateTime: Long
  ): SubmissionMetadata = new Immutable(
    uniqueSubmissionId,
    receivedDateTime
  )

  /**
   * Always matches, since any instance converts to a tuple, even one with a null id.
   */
  def unapply(_item: SubmissionMetadata): Option[scala.Tuple2[String, Long]] = Some(_item.toTuple)

  object Immutable extends ThriftStructCodec3[SubmissionMetadata] {
    override def encode(_item: SubmissionMetadata, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): SubmissionMetadata = SubmissionMetadata.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[SubmissionMetadata] = SubmissionMetadata.metaData
  }

  /**
   * The default read-only implementation of SubmissionMetadata.  You typically should not need to
   * directly reference this class; instead, use the SubmissionMetadata.apply method to construct
   * new instances.
   */
  class Immutable(
      val uniqueSubmissionId: String,
      val receivedDateTime: Long,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends SubmissionMetadata {
    def this(
      uniqueSubmissionId: String,
      receivedDateTime: Long
    ) = this(
      uniqueSubmissionId,
      receivedDateTime,
      immutable$Map.empty
    )
  }

  /**
   * Variant used when decoding from a LazyTProtocol. It keeps a pointer to the
   * original buffer, so string fields are decoded only when first accessed, and
   * the encoded bytes are copied directly when writing to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      uniqueSubmissionIdOffset: Int,
      val receivedDateTime: Long,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends SubmissionMetadata {

    override def write(_oprot: TProtocol) {
      _oprot match {
        // Copies the struct's original encoded bytes unchanged, passthrough fields included, so
        // nothing is re-encoded. This is only correct because a LazyImmutable is never modified
        // after decoding; copy, setField and unsetField all build a new Immutable instead.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    lazy val uniqueSubmissionId: String =
      if (uniqueSubmissionIdOffset == -1)
        null
      else {
        _proto.decodeString(_buf, uniqueSubmissionIdOffset)
      }

    /**
     * Caches the hash code, since the instance is immutable all the way down.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

trait SubmissionMetadata
  extends ThriftStruct
  with scala.Product2[String, Long]
  with ValidatingThriftStruct[SubmissionMetadata]
  with java.io.Serializable
{
  import SubmissionMetadata._

  def uniqueSubmissionId: String
  def receivedDateTime: Long

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: String = uniqueSubmissionId
  def _2: Long = receivedDateTime

  def toTuple: scala.Tuple2[String, Long] = scala.Tuple2[String, Long](
    uniqueSubmissionId,
    receivedDateTime
  )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known, it is encoded and returned.  Otherwise, None is returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // A null string gives None, the same answer as for an unknown id.
            if (uniqueSubmissionId ne null) {
              _oprot.writeString(uniqueSubmissionId)
              Some(SubmissionMetadata.UniqueSubmissionIdField)
            } else {
              None
            }
          case 2 =>
            // A Long has no absent state, so field 2 always yields a blob, 0 included.
            _oprot.writeI64(receivedDateTime)
            Some(SubmissionMetadata.ReceivedDateTimeField)
          case _ =>
            None
        }
      if (_fieldOpt.isDefined) {
        Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): SubmissionMetadata = {
    TProtocols()
    var uniqueSubmissionId: String = this.uniqueSubmissionId
    var receivedDateTime: Long = this.receivedDateTime
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        uniqueSubmissionId = _iprot.readString()
      case 2 =>
        receivedDateTime = _iprot.readI64()
      case _ =>
        // An existing blob with the same id is replaced, not duplicated.
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      uniqueSubmissionId,
      receivedDateTime,
      _passthroughFields)
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the default value is itself optional,
   * its value is set to None.  If the field is unknown, it is removed from the
   * passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): SubmissionMetadata = {
    var uniqueSubmissionId: String = this.uniqueSubmissionId
    var receivedDateTime: Long = this.receivedDateTime

    _fieldId match {
      case 1 =>
        // Leaves the struct unwritable until the field is set again, because write validates it.
        uniqueSubmissionId = null
      case 2 =>
        receivedDateTime = 0L
      case _ =>
    }
    new Immutable(
      uniqueSubmissionId,
      receivedDateTime,
      _passthroughFields - _fieldId)
  }

  def unsetUniqueSubmissionId: SubmissionMetadata = unsetField(1)

  def unsetReceivedDateTime: SubmissionMetadata = unsetField(2)


  override def write(_oprot: TProtocol) {
    // Validation runs before any bytes are written, so an instance with a null uniqueSubmissionId,
    // such as one from unsetField(1), throws a TProtocolException without producing partial
    // output.
    SubmissionMetadata.validate(this)
    TProtocols()
    _oprot.writeStructBegin(Struct)
    if (uniqueSubmissionId ne null) {
      _oprot.writeFieldBegin(UniqueSubmissionIdField)
      _oprot.writeString(uniqueSubmissionId)
      _oprot.writeFieldEnd()
    }
    _oprot.writeFieldBegin(ReceivedDateTimeField)
    _oprot.writeI64(receivedDateTime)
    _oprot.writeFieldEnd()
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    uniqueSubmissionId: String = this.uniqueSubmissionId,
    receivedDateTime: Long = this.receivedDateTime,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): SubmissionMetadata =
    new Immutable(
      uniqueSubmissionId,
      receivedDateTime,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[SubmissionMetadata]

  /**
   * Unknown fields take part in equality, so two structs with equal known fields but different
   * passthrough blobs are not equal.
   */
  private[this] def _equals(other: SubmissionMetadata): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[SubmissionMetadata])

  /**
   * Built from the product elements only. Equal structs still hash alike, since equality also
   * requires equal elements.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "SubmissionMetadata"

  def _codec: ValidatingThriftStructCodec3[SubmissionMetadata] = SubmissionMetadata

  def newBuilder(): StructBuilder[SubmissionMetadata] = new SubmissionMetadataStructBuilder(Some(this), SubmissionMetadata.fieldTypes)

}

/**
 * The SubmissionMetadata fields will be densely packed into an array.
 * This struct builder is not total--the user is responsible for
 * setting all non-optional fields, or an exception will be thrown.
 */
private[tracker] class SubmissionMetadataStructBuilder(
    instance: Option[SubmissionMetadata],
    fieldTypes: IndexedSeq[ClassTag[_]]
) extends StructBuilder[SubmissionMetadata](fieldTypes) {

  def build(): SubmissionMetadata = {
    val _fieldArray = fieldArray

    if (instance.isDefined) {
      val instanceValue = instance.get
      // Unset slots fall back to the base instance's values. The result is built through apply, so
      // the base instance's passthrough fields are not carried over.
      SubmissionMetadata(
        if (_fieldArray(0) == null) instanceValue.uniqueSubmissionId else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.receivedDateTime else _fieldArray(1).asInstanceOf[Long]
      )
    } else {
      // With no base instance, every slot must be set, including receivedDateTime; any null slot
      // fails the whole build.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("SubmissionMetadata"))

      SubmissionMetadata(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Long]
      )
    }
  }

}
