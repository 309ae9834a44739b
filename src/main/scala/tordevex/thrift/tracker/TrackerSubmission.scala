/*
 * Defines the Thrift struct TrackerSubmission: a required SubmissionMetadata at field id 15, plus
 * an optional IndividualSubmission at 16 and an optional BulkSubmission at 17. The companion
 * decodes it by reading fields in a loop and keeping unknown ids as passthrough blobs. It returns
 * an Immutable, or a LazyImmutable that remembers its source byte range when the protocol is a
 * LazyTProtocol. Encoding goes through the trait's write, which validates metadata first, emits
 * known fields in id order and then replays passthrough blobs. setField, unsetField, copy and the
 * struct builder never mutate; they return new instances built through Immutable.
 */
package tordevex.thrift.tracker

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, StructBuilder, StructBuilderFactory, TFieldBlob, ThriftStruct, ThriftStructCodec3,
  ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.Issue
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{Builder, ListBuffer}

/**
 * Companion codec that owns the field descriptors shared by the trait and the builder, and handles
 * validation, decoding and construction.
 */
object TrackerSubmission extends ValidatingThriftStructCodec3[TrackerSubmission] with StructBuilderFactory[TrackerSubmission] {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new TStruct("TrackerSubmission")
  /**
   * Ids 15, 16 and 17 must match the case labels in decodeInternal, getFieldBlob, setField and
   * unsetField. If one place is renumbered without the others, fields are misrouted into
   * passthrough or decoded into the wrong slot.
   */
  val MetadataField = new TField("metadata", TType.STRUCT, 15)
  val MetadataFieldManifest = manifest[SubmissionMetadata]
  val IndividualSubmissionField = new TField("individualSubmission", TType.STRUCT, 16)
  val IndividualSubmissionFieldManifest = manifest[IndividualSubmission]
  val BulkSubmissionField = new TField("bulkSubmission", TType.STRUCT, 17)
  val BulkSubmissionFieldManifest = manifest[BulkSubmission]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      MetadataField,
      false,
      true,
      MetadataFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(SubmissionMetadata.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      IndividualSubmissionField,
      true,
      false,
      IndividualSubmissionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(IndividualSubmission.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      BulkSubmissionField,
      true,
      false,
      BulkSubmissionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(BulkSubmission.unsafeEmpty)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Class tags in field order for the struct builder. Slots 1 and 2 are typed as Option, so a
   * builder must be given Some or None for them, not a bare struct.
   */
  private val fieldTypes: IndexedSeq[_root_.scala.reflect.ClassTag[_]] = IndexedSeq(
    _root_.scala.reflect.classTag[SubmissionMetadata],
    _root_.scala.reflect.classTag[_root_.scala.Option[_]],
    _root_.scala.reflect.classTag[_root_.scala.Option[_]]
  )

  /**
   * Reflective accessors, one per field, in declaration order. Each getValue casts only to an
   * erased R, so asking for the wrong type fails where the value is later used, not here.
   */
  private[this] val structFields: Seq[ThriftStructField[TrackerSubmission]] = Seq[ThriftStructField[TrackerSubmission]](
    new ThriftStructField[TrackerSubmission](
      MetadataField,
      _root_.scala.Some(MetadataFieldManifest),
      classOf[TrackerSubmission]) {
        override def getValue[R](struct: TrackerSubmission): R = struct.metadata.asInstanceOf[R]
    },
    new ThriftStructField[TrackerSubmission](
      IndividualSubmissionField,
      _root_.scala.Some(IndividualSubmissionFieldManifest),
      classOf[TrackerSubmission]) {
        override def getValue[R](struct: TrackerSubmission): R = struct.individualSubmission.asInstanceOf[R]
    },
    new ThriftStructField[TrackerSubmission](
      BulkSubmissionField,
      _root_.scala.Some(BulkSubmissionFieldManifest),
      classOf[TrackerSubmission]) {
        override def getValue[R](struct: TrackerSubmission): R = struct.bulkSubmission.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[TrackerSubmission] =
    ThriftStructMetaData(this, structFields, fieldInfos, scala.Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: TrackerSubmission) {
    // Only metadata is checked; None in either optional field passes. write calls this first, so
    // an instance whose metadata is null, for example after unsetMetadata, throws instead of
    // producing partial output.
    if (_item.metadata == null) throw new TProtocolException("Required field metadata cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: TrackerSubmission): scala.Seq[Issue] = {
    // Collects issues instead of throwing. fieldInfos(0) is the metadata entry, so a missing
    // metadata is reported first, followed by nested issues from each field in declaration order.
    val buf = ListBuffer.empty[Issue]
    if (item.metadata == null) buf += com.twitter.scrooge.validation.MissingRequiredField(
      fieldInfos(0))
    buf ++= validateField(item.metadata)
    buf ++= validateField(item.individualSubmission)
    buf ++= validateField(item.bulkSubmission)
    buf.toList
  }

  /**
   * Rebuilds the struct with passthrough data stripped at every level. Metadata is always passed
   * down, and each optional field is stripped only when present. The result gets an empty
   * passthrough map through the auxiliary constructor.
   */
  def withoutPassthroughFields(original: TrackerSubmission): TrackerSubmission = {
    new Immutable(
      metadata =
        {
          val field = original.metadata
        SubmissionMetadata.withoutPassthroughFields(field)
        },
      individualSubmission =
        {
          val field = original.individualSubmission
          field.map { field =>
            IndividualSubmission.withoutPassthroughFields(field)
          }
        },
      bulkSubmission =
        {
          val field = original.bulkSubmission
          field.map { field =>
            BulkSubmission.withoutPassthroughFields(field)
          }
        }
    )
  }

  /**
   * Minimal instance from SubmissionMetadata.unsafeEmpty, with both optional fields None and no
   * passthrough fields. It is computed once, on first access.
   */
  lazy val unsafeEmpty: TrackerSubmission = {
    val metadata: SubmissionMetadata = SubmissionMetadata.unsafeEmpty
    val individualSubmission: _root_.scala.Option[IndividualSubmission] = _root_.scala.None
    val bulkSubmission: _root_.scala.Option[BulkSubmission] = _root_.scala.None
    new Immutable(
      metadata,
      individualSubmission,
      bulkSubmission,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * A builder with no base instance, so build throws unless all three slots are filled.
   */
  def newBuilder(): StructBuilder[TrackerSubmission] =
    new TrackerSubmissionStructBuilder(
      _root_.scala.None,
      fieldTypes
    )

  /**
   * Delegates to the instance's write, so encoding always runs validate first.
   */
  override def encode(_item: TrackerSubmission, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Chooses lazy decoding only for a LazyTProtocol. Every other protocol gets an eager Immutable.
   */
  override def decode(_iprot: TProtocol): TrackerSubmission = {
    if (_iprot.isInstanceOf[LazyTProtocol])
      decodeInternal(_iprot, lazily = true)
    else
      decodeInternal(_iprot, lazily = false) // Eager decode if not using LazyTProtocol
  }

  /**
   * Forces the eager path even on a LazyTProtocol, so the result never keeps a reference to the
   * input buffer.
   */
  private[tracker] def eagerDecode(_iprot: TProtocol): TrackerSubmission = {
    decodeInternal(_iprot, lazily = false)
  }

  /**
   * Reads fields until STOP. Each known id is decoded into its local, and each unknown id is
   * captured as a blob. After the loop it checks the required field and picks the concrete class.
   * If an id repeats, the later value overwrites the earlier one.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): TrackerSubmission = {
    var metadata: SubmissionMetadata = null
    var _got_metadata = false
    var individualSubmission: _root_.scala.Option[IndividualSubmission] = _root_.scala.None
    var bulkSubmission: _root_.scala.Option[BulkSubmission] = _root_.scala.None
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin, so the saved range starts at the struct's own
    // beginning. In eager mode it stays -1 and is never read.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 15 => {
            // The wire type is checked before the nested decode, so a field 15 sent with a
            // non-struct type is not parsed as a SubmissionMetadata.
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "metadata")
            metadata = SubmissionMetadata.decode(_iprot)
            _got_metadata = true
          }
          case 16 => {
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "individualSubmission")
            individualSubmission = _root_.scala.Some(IndividualSubmission.decode(_iprot))
          }
          case 17 => {
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "bulkSubmission")
            bulkSubmission = _root_.scala.Some(BulkSubmission.decode(_iprot))
          }
          case _ => {
            // The builder starts as null and is only created by the helper when the first unknown
            // field appears, so structs without unknown ids allocate nothing here.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The required check runs only after the whole struct has been consumed, so a missing metadata
    // is reported even when later fields were read successfully.
    if (!_got_metadata) TProtocols.throwMissingRequiredField("TrackerSubmission", "metadata")

    // A null builder means no unknown ids were seen, so the shared empty map is used.
    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()

    // The end offset is read after readStructEnd, so the range covers the complete encoding. For
    // example, start 40 and end 112 later make write copy 72 bytes verbatim.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        metadata,
        individualSubmission,
        bulkSubmission,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        metadata,
        individualSubmission,
        bulkSubmission,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Construction entry point. Optional fields default to None, and passthrough fields start empty
   * through the auxiliary constructor.
   */
  def apply(
    metadata: SubmissionMetadata,
    individualSubmission: _root_.scala.Option[IndividualSubmission] = _root_.scala.None,
    bulkSubmission: _root_.scala.Option[BulkSubmission] = _root_.scala.None
  ): TrackerSubmission =
    new Immutable(
      metadata,
      individualSubmission,
      bulkSubmission
    )

  /**
   * Always returns Some, so pattern matching on TrackerSubmission(m, i, b) never falls through for
   * a non-null value.
   */
  def unapply(_item: TrackerSubmission): _root_.scala.Option[(SubmissionMetadata, _root_.scala.Option[IndividualSubmission], _root_.scala.Option[BulkSubmission])] =
    _root_.scala.Some(_item.toTuple)

  /**
   * Codec typed for Immutable that only forwards to the companion. Its decode can therefore still
   * return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[TrackerSubmission] {
    override def encode(_item: TrackerSubmission, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): TrackerSubmission = TrackerSubmission.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[TrackerSubmission] = TrackerSubmission.metaData
  }

/**
 * The default read-only implementation of TrackerSubmission.  You typically should not need to
 * directly reference this class; instead, use the TrackerSubmission.apply method to construct
 * new instances.
 */
class Immutable(
  val metadata: SubmissionMetadata,
  val individualSubmission: _root_.scala.Option[IndividualSubmission],
  val bulkSubmission: _root_.scala.Option[BulkSubmission],
  override val _passthroughFields: Map[Short, TFieldBlob])
  extends TrackerSubmission {
  /**
   * Convenience constructor used by apply and withoutPassthroughFields, which fills in an empty
   * passthrough map.
   */
  def this(
    metadata: SubmissionMetadata,
    individualSubmission: _root_.scala.Option[IndividualSubmission] = _root_.scala.None,
    bulkSubmission: _root_.scala.Option[BulkSubmission] = _root_.scala.None
  ) = this(
    metadata,
    individualSubmission,
    bulkSubmission,
    Map.empty
  )
}

/**
 * An Immutable that also keeps the bytes it was decoded from, so that it can be written
 * back unchanged to a LazyTProtocol.
 */
private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val metadata: SubmissionMetadata,
    val individualSubmission: _root_.scala.Option[IndividualSubmission],
    val bulkSubmission: _root_.scala.Option[BulkSubmission],
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends TrackerSubmission {

  /**
   * When the target is also a LazyTProtocol, the original bytes are copied as they are, skipping
   * validate and re-encoding. Because every edit yields a new Immutable, these bytes always match
   * this instance's fields.
   */
  override def write(_oprot: TProtocol) {
    _oprot match {
      case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
      case _ => super.write(_oprot)
    }
  }

  /**
   * Computed once per instance on first use, whereas the trait's def recomputes on every call.
   */
  override lazy val hashCode: Int = super.hashCode()
}

}

/**
 * Prefer the companion object's [[tordevex.thrift.tracker.TrackerSubmission.apply]]
 * for construction if you don't need to specify passthrough fields.
 */
trait TrackerSubmission
  extends ThriftStruct
  with scala.Product3[SubmissionMetadata, Option[IndividualSubmission], Option[BulkSubmission]]
  with com.twitter.scrooge.ValidatingThriftStruct[TrackerSubmission]
  with java.io.Serializable
{
  import TrackerSubmission._

  /**
   * Abstract accessors that Immutable and LazyImmutable satisfy with vals.
   */
  def metadata: SubmissionMetadata
  def individualSubmission: _root_.scala.Option[IndividualSubmission]
  def bulkSubmission: _root_.scala.Option[BulkSubmission]

  /**
   * Default of no passthrough fields. Both concrete classes override it with the map they were
   * built with.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]
  /**
   * These three make the struct a Product3. equals, hashCode and toString iterate them in this
   * order.
   */
  def _1 = metadata
  def _2 = individualSubmission
  def _3 = bulkSubmission

  def toTuple: (SubmissionMetadata, _root_.scala.Option[IndividualSubmission], _root_.scala.Option[BulkSubmission]) =
    (metadata, individualSubmission, bulkSubmission)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A blob stored in the passthrough map wins over the known field with the same id. Otherwise
    // the field's value, without a field header, is written to a fresh TCompactProtocol buffer
    // that starts at 32 bytes and grows as needed.
    _passthroughFields.get(_fieldId) orElse {
    val _protos: TProtocols = TProtocols()
    val _buff = new TMemoryBuffer(32)
    val _oprot = new TCompactProtocol(_buff)
    val _fieldOpt: _root_.scala.Option[TField] =
      _fieldId match {
        case 15 =>
          // Metadata can only be null here after unsetField(15). In that case, as with an unset
          // optional field, no blob is returned.
          if (metadata ne null) {
            metadata.write(_oprot)
            _root_.scala.Some(TrackerSubmission.MetadataField)
          } else {
            _root_.scala.None
          }
        case 16 =>
          if (individualSubmission.isDefined) {
            individualSubmission.get.write(_oprot)
            _root_.scala.Some(TrackerSubmission.IndividualSubmissionField)
          } else {
            _root_.scala.None
          }
        case 17 =>
          if (bulkSubmission.isDefined) {
            bulkSubmission.get.write(_oprot)
            _root_.scala.Some(TrackerSubmission.BulkSubmissionField)
          } else {
            _root_.scala.None
          }
        // Ids other than 15, 16 and 17 that are not in the passthrough map produce None.
        case _ => _root_.scala.None
      }
      _fieldOpt map { _field =>
        // Owned wraps the buffer's backing array without copying it.
        TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray))
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map (id -> _) }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, it is placed in the passthroughFields map, which
   * is accessed via the getFieldBlob(), getFieldBlobs(), and `_passthroughFields` APIs)
   */
  def setField(_blob: TFieldBlob): TrackerSubmission = {
    // Starts from this instance's values and replaces only the slot that matches the blob's id.
    // The blob's own read supplies a protocol over its bytes for the nested decode.
    val _protos: TProtocols = TProtocols()
    var metadata: SubmissionMetadata = this.metadata
    var individualSubmission: _root_.scala.Option[IndividualSubmission] = this.individualSubmission
    var bulkSubmission: _root_.scala.Option[BulkSubmission] = this.bulkSubmission
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 15 =>
        metadata = SubmissionMetadata.decode(_iprot)
      case 16 =>
        individualSubmission = _root_.scala.Some(IndividualSubmission.decode(_iprot))
      case 17 =>
        bulkSubmission = _root_.scala.Some(BulkSubmission.decode(_iprot))
      // An unknown id is added to the passthrough map, replacing any existing blob with that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      metadata,
      individualSubmission,
      bulkSubmission,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the `passthroughFields` map.
   */
  def unsetField(_fieldId: Short): TrackerSubmission = {
    // Optional fields go back to None, while metadata becomes null, which makes a later write
    // throw until metadata is set again.
    var metadata: SubmissionMetadata = this.metadata
    var individualSubmission: _root_.scala.Option[IndividualSubmission] = this.individualSubmission
    var bulkSubmission: _root_.scala.Option[BulkSubmission] = this.bulkSubmission

    _fieldId match {
      case 15 =>
        metadata = null
      case 16 =>
        individualSubmission = _root_.scala.None
      case 17 =>
        bulkSubmission = _root_.scala.None
      case _ =>
    }
    // The id is removed from the passthrough map whatever its value, so unsetting an unknown id
    // drops its blob, and an id with no entry leaves the map unchanged.
    new Immutable(
      metadata,
      individualSubmission,
      bulkSubmission,
      _passthroughFields - _fieldId
    )
  }

  def unsetMetadata: TrackerSubmission = unsetField(15)

  def unsetIndividualSubmission: TrackerSubmission = unsetField(16)

  def unsetBulkSubmission: TrackerSubmission = unsetField(17)

  /**
   * Validates before writing anything, so a null metadata throws without emitting a partial
   * struct. Fields go out in id order 15, 16, 17.
   */
  override def write(_oprot: TProtocol) {
    TrackerSubmission.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (metadata ne null) {
      _oprot.writeFieldBegin(MetadataField)
      metadata.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (individualSubmission.isDefined) {
      _oprot.writeFieldBegin(IndividualSubmissionField)
      individualSubmission.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (bulkSubmission.isDefined) {
      _oprot.writeFieldBegin(BulkSubmissionField)
      bulkSubmission.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    // Passthrough blobs are handed to TProtocols.finishWritingStruct, which must also close the
    // struct, since no field stop or struct end is written here.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Each argument defaults to the current value. The result is always an Immutable, even when
   * called on a LazyImmutable, so the cached raw bytes are dropped.
   */
  def copy(
    metadata: SubmissionMetadata = this.metadata,
    individualSubmission: _root_.scala.Option[IndividualSubmission] = this.individualSubmission,
    bulkSubmission: _root_.scala.Option[BulkSubmission] = this.bulkSubmission,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): TrackerSubmission =
    new Immutable(
      metadata,
      individualSubmission,
      bulkSubmission,
      _passthroughFields
    )

  /**
   * Any TrackerSubmission qualifies, so a lazily decoded instance can equal an Immutable with the
   * same contents.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[TrackerSubmission]

  /**
   * Compares the three product elements pairwise and then the passthrough maps. Two instances with
   * equal fields but different unknown blobs are therefore unequal.
   */
  private[this] def _equals(other: TrackerSubmission): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[TrackerSubmission])

  /**
   * The hash covers only the three product elements. Instances that are equal also have equal
   * fields, so they hash alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "TrackerSubmission"

  def _codec: ValidatingThriftStructCodec3[TrackerSubmission] = TrackerSubmission

  /**
   * A builder seeded with this instance, so slots left unset fall back to the current values.
   */
  def newBuilder(): StructBuilder[TrackerSubmission] =
    new TrackerSubmissionStructBuilder(
      _root_.scala.Some(this),
      fieldTypes
    )
}

/**
 * Builds instances from an untyped field array filled by the StructBuilder base class. Slots are
 * indexed 0 to 2 in the order of fieldTypes.
 */
private[tracker] class TrackerSubmissionStructBuilder(
    instance: _root_.scala.Option[TrackerSubmission],
    fieldTypes: IndexedSeq[_root_.scala.reflect.ClassTag[_]] )
  extends StructBuilder[TrackerSubmission](fieldTypes) {

  def build(): TrackerSubmission = {
    val _fieldArray = fieldArray

    // With a base instance, each null slot keeps the base value. The result goes through apply, so
    // the base instance's passthrough fields are not carried over.
    if (instance.isDefined) {
      val instanceValue: TrackerSubmission = instance.get
      TrackerSubmission.apply(
        metadata =
          if (_fieldArray(0) == null) instanceValue.metadata else _fieldArray(0).asInstanceOf[SubmissionMetadata],
        individualSubmission =
          if (_fieldArray(1) == null) instanceValue.individualSubmission else _fieldArray(1).asInstanceOf[_root_.scala.Option[IndividualSubmission]],
        bulkSubmission =
          if (_fieldArray(2) == null) instanceValue.bulkSubmission else _fieldArray(2).asInstanceOf[_root_.scala.Option[BulkSubmission]]
      )
    } else {
      // Without a base instance, all three slots must be set, including the optional ones. Setting
      // only metadata and leaving slot 1 or 2 null throws InvalidFieldsException; pass None
      // explicitly instead.
      if (_fieldArray.contains(null))
        throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("TrackerSubmission"))
      TrackerSubmission.apply(
        metadata = _fieldArray(0).asInstanceOf[SubmissionMetadata],
        individualSubmission = _fieldArray(1).asInstanceOf[_root_.scala.Option[IndividualSubmission]],
        bulkSubmission = _fieldArray(2).asInstanceOf[_root_.scala.Option[BulkSubmission]]
      )
    }
  }
}
