/*
 * Encodes and decodes a Thrift struct with a required 64-bit attentionMs (field 1) and an optional
 * string-to-long map componentAttention (field 2), and gives it an immutable Scala value type. The
 * companion object holds the field descriptors and metadata, and it decodes by reading fields
 * until STOP; unknown field ids are kept as passthrough blobs, and decoding throws if field 1
 * never appears. The trait writes the struct, exposes single fields as compact-protocol blobs and
 * derives changed copies, each returned as a new Immutable. Decoding from a LazyTProtocol yields a
 * LazyImmutable, which remembers its source byte range so that writing it to a LazyTProtocol
 * copies those bytes. AttentionTimeStructBuilder builds instances from a two-slot field array in
 * declaration order.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory, TFieldBlob, ThriftStruct,
  ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct,
  ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.collection.mutable
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

object AttentionTime extends ValidatingThriftStructCodec3[AttentionTime] with StructBuilderFactory[AttentionTime] {
  /**
   * Reads and writes the componentAttention map for readComponentAttentionValue and
   * writeComponentAttentionValue, including when those are called from the trait's methods.
   */
  private[this] val _protos: TProtocols = TProtocols()
  val Struct: TStruct = new org.apache.thrift.protocol.TStruct("AttentionTime")
  /**
   * The ids 1 and 2 declared here must match the literal cases in decodeInternal, getFieldBlob,
   * setField and unsetField, which match on numbers rather than on these descriptors.
   */
  val AttentionMsField: TField = new org.apache.thrift.protocol.TField("attentionMs", org.apache.thrift.protocol.TType.I64, 1)
  val AttentionMsFieldManifest: Manifest[Long] = manifest[Long]
  val ComponentAttentionField: TField = new org.apache.thrift.protocol.TField("componentAttention", org.apache.thrift.protocol.TType.MAP, 2)
  val ComponentAttentionFieldManifest: Manifest[scala.collection.Map[String, Long]] = manifest[scala.collection.Map[String, Long]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      AttentionMsField,
      false,
      true,
      AttentionMsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      ComponentAttentionField,
      true,
      false,
      ComponentAttentionFieldManifest,
      _root_.scala.Some(manifest[String]),
      _root_.scala.Some(manifest[Long]),
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      _root_.scala.Option(null)
    )
  )

  val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * Slot order must match the builder's indices: slot 0 is attentionMs and slot 1 is
   * componentAttention, which is stored as the whole Option, not as the bare map.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[Long],
    classTag[Option[_]]
  )

  private[this] val structFields: Seq[ThriftStructField[AttentionTime]] = Seq[ThriftStructField[AttentionTime]](
    new ThriftStructField[AttentionTime](
      AttentionMsField,
      _root_.scala.Some(AttentionMsFieldManifest),
      classOf[AttentionTime]) {
        // Returns the field value cast to whatever R the caller asks for; a wrong R only fails
        // where the caller uses the value.
        override def getValue[R](struct: AttentionTime): R = struct.attentionMs.asInstanceOf[R]
    },
    new ThriftStructField[AttentionTime](
      ComponentAttentionField,
      _root_.scala.Some(ComponentAttentionFieldManifest),
      classOf[AttentionTime]) {
        override def getValue[R](struct: AttentionTime): R = struct.componentAttention.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[AttentionTime] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: AttentionTime): Unit = {
  }
  /**
   * Runs validateField on both fields and gathers the issues into one list, so an empty list means
   * neither field reported anything.
   */
  override def validateNewInstance(item: AttentionTime): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf: mutable.Buffer[com.twitter.scrooge.validation.Issue] = scala.collection.mutable.ListBuffer.empty

    buf ++= validateField(item.attentionMs)
    buf ++= validateField(item.componentAttention)
    buf.toList
  }

  /**
   * The result is a plain Immutable with an empty passthrough map, so unknown fields are dropped
   * and so is any source byte range a LazyImmutable kept; writing it encodes only fields 1 and 2.
   */
  def withoutPassthroughFields(original: AttentionTime): AttentionTime =
    new Immutable(
      attentionMs = original.attentionMs,
      componentAttention = original.componentAttention
    )

  /**
   * Built without reading input, so the required attentionMs holds the default 0L rather than a
   * received value; decodeInternal would instead throw if field 1 were absent.
   */
  lazy val unsafeEmpty: AttentionTime = {
    val attentionMs: Long = 0L
    val componentAttention: scala.Option[scala.collection.Map[String, Long]] = None

    new Immutable(
      attentionMs,
      componentAttention,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[AttentionTime] = new AttentionTimeStructBuilder(None, fieldTypes)

  override def encode(_item: AttentionTime, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }

  /**
   * Picks the lazy path only for a LazyTProtocol, so only that protocol can produce a
   * LazyImmutable.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): AttentionTime =
    _iprot match {
      case i: LazyTProtocol =>
        decodeInternal(i, true)
      case i =>
        decodeInternal(i, false)
    }

  /**
   * Always yields a plain Immutable, even when handed a LazyTProtocol.
   */
  private[event] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): AttentionTime =
    decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: org.apache.thrift.protocol.TProtocol, lazily: Boolean): AttentionTime = {
    var attentionMs: Long = 0L
    var _got_attentionMs = false
    var componentAttention: scala.Option[scala.collection.Map[String, Long]] = None
    // Stays null until the first unknown field arrives, which spares an allocation for messages
    // with only known fields.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false

    // The offset is taken before readStructBegin, and the end offset after readStructEnd, so the
    // saved range covers the whole encoded struct.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => // attentionMs
            TProtocols.validateFieldType(org.apache.thrift.protocol.TType.I64, _fieldType, "attentionMs")
            attentionMs = _iprot.readI64()
            // A separate flag is needed because 0L is a legal value and cannot signal absence.
            _got_attentionMs = true
          case 2 => // componentAttention
            TProtocols.validateFieldType(org.apache.thrift.protocol.TType.MAP, _fieldType, "componentAttention")
            // If field 2 appears twice, the later map replaces the earlier one; the same holds for
            // field 1.
            componentAttention = scala.Some(readComponentAttentionValue(_iprot))
          case _ =>
            // Any other id, for example 5, is stored as a blob keyed by its id and written back
            // after the known fields by write.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after STOP, so field order on the wire does not matter; a missing field 2 just
    // leaves None.
    if (!_got_attentionMs) TProtocols.throwMissingRequiredField("AttentionTime", "attentionMs")

    val _passthroughFieldsResult: immutable.Map[Short, TFieldBlob] =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()

    // For a struct read from offset 10 to 42, the LazyImmutable keeps offsets 10 and 42 and later
    // copies those 32 bytes.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        attentionMs,
        componentAttention,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        attentionMs,
        componentAttention,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Instances built here carry no passthrough fields and no source bytes.
   */
  def apply(
    attentionMs: Long,
    componentAttention: scala.Option[scala.collection.Map[String, Long]] = None
  ): AttentionTime =
    new Immutable(
      attentionMs,
      componentAttention
    )

  def unapply(_item: AttentionTime): _root_.scala.Option[scala.Tuple2[Long, scala.Option[scala.collection.Map[String, Long]]]] = _root_.scala.Some(_item.toTuple)


  /**
   * Reads a map of string keys to i64 values; decodeInternal and setField both use it, so both
   * accept the same encoding.
   */
  private[event] def readComponentAttentionValue(_iprot: org.apache.thrift.protocol.TProtocol): scala.collection.Map[String, Long] = {
    _protos.readMap(_iprot, TProtocols.readStringFn, TProtocols.readI64Fn)
  }

  private def writeComponentAttentionValue(_oprot: org.apache.thrift.protocol.TProtocol, _value: scala.collection.Map[String, Long]): Unit = {
    _protos.writeMap(
      _oprot,
      _value,
      org.apache.thrift.protocol.TType.STRING,
      TProtocols.writeStringFn,
      org.apache.thrift.protocol.TType.I64,
      TProtocols.writeI64Fn
    )
  }

  /**
   * Delegates to the companion, so decoding through Immutable can still return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[AttentionTime] {
    override def encode(_item: AttentionTime, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): AttentionTime = AttentionTime.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[AttentionTime] = AttentionTime.metaData
  }

  /**
   * The default read-only implementation of AttentionTime.  You typically should not need to
   * directly reference this class; instead, use the AttentionTime.apply method to construct
   * new instances.
   */
  class Immutable(
      val attentionMs: Long,
      val componentAttention: scala.Option[scala.collection.Map[String, Long]],
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends AttentionTime {
    /**
     * Auxiliary constructor with an empty passthrough map.
     */
    def this(
      attentionMs: Long,
      componentAttention: scala.Option[scala.collection.Map[String, Long]] = None
    ) = this(
      attentionMs,
      componentAttention,
      immutable.Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * An Immutable that also keeps the bytes it was decoded from, so that writing it to a
   * LazyTProtocol copies those bytes instead of encoding the fields again.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val attentionMs: Long,
      val componentAttention: scala.Option[scala.collection.Map[String, Long]],
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends AttentionTime {

    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        // Copies end minus start bytes unchanged, so neither the field values nor the passthrough
        // map are encoded again and validate is not called; any other protocol falls back to
        // normal field-by-field writing.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed on first use and then reused, since no field changes after construction.
     */
    override lazy val hashCode: Int = super.hashCode()
  }
}

trait AttentionTime
  extends ThriftStruct
  with Product2[Long, scala.Option[scala.collection.Map[String, Long]]]
  with ValidatingThriftStruct[AttentionTime]
  with java.io.Serializable
{
  import AttentionTime._

  def attentionMs: Long
  def componentAttention: scala.Option[scala.collection.Map[String, Long]]

  /**
   * Empty unless decoding, setField or copy supplied unknown fields; Immutable and LazyImmutable
   * override it.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  /**
   * These two members feed productIterator, which equals, hashCode and toString all rely on.
   */
  def _1: Long = attentionMs
  def _2: scala.Option[scala.collection.Map[String, Long]] = componentAttention

  def toTuple: scala.Tuple2[Long, scala.Option[scala.collection.Map[String, Long]]] = (attentionMs, componentAttention)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): scala.Option[TFieldBlob] = {
    // A passthrough entry is returned as stored, without encoding anything again.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos: TProtocols = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: scala.Option[org.apache.thrift.protocol.TField] =
        _fieldId match {
          case 1 =>
            // Field 1 is always encoded, because a Long always holds a value; field 2 yields a
            // blob only when it is Some.
            _oprot.writeI64(attentionMs)
            scala.Some(AttentionTime.AttentionMsField)
          case 2 =>
            if (componentAttention.isDefined) {
              writeComponentAttentionValue(_oprot, componentAttention.get)
              scala.Some(AttentionTime.ComponentAttentionField)
            } else {
              scala.None
            }
          case _ => scala.None
        }
      if (_fieldOpt.isDefined) {
        // The blob holds only the value bytes; the field id and type travel in the TField beside
        // them.
        scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting value is set to the appropriate field.
   * Otherwise, the field is added to the passthrough map.
   */
  def setField(_blob: TFieldBlob): AttentionTime = {
    val _protos: TProtocols = TProtocols()
    var attentionMs: Long = this.attentionMs
    var componentAttention: scala.Option[scala.collection.Map[String, Long]] = this.componentAttention
    var _passthroughFields = this._passthroughFields
    // Gives a protocol positioned over the blob's value bytes, matching what getFieldBlob
    // produced.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        attentionMs = _iprot.readI64()
      case 2 =>
        componentAttention = scala.Some(readComponentAttentionValue(_iprot))
      case _ =>
        // Only unknown ids touch the passthrough map, and a repeated id replaces the earlier blob;
        // known ids leave the map unchanged.
        _passthroughFields += ((_blob.id, _blob))
    }
    new Immutable(
      attentionMs,
      componentAttention,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): AttentionTime = {
    var attentionMs: Long = this.attentionMs
    var componentAttention: scala.Option[scala.collection.Map[String, Long]] = this.componentAttention

    // Id 1 resets to 0L, id 2 to None, and any id is also removed from the passthrough map;
    // unsetField(7) therefore only drops passthrough entry 7, if present.
    _fieldId match {
      case 1 =>
        attentionMs = 0L
      case 2 =>
        componentAttention = None
      case _ =>
    }
    new Immutable(
      attentionMs,
      componentAttention,
      _passthroughFields - _fieldId
    )
  }

  /**
   * The result still writes field 1 with value 0, because write emits attentionMs unconditionally.
   */
  def unsetAttentionMs: AttentionTime = unsetField(1)

  def unsetComponentAttention: AttentionTime = unsetField(2)


  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // validate has an empty body, so this call performs no checks.
    AttentionTime.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    _oprot.writeFieldBegin(AttentionMsField)
    _oprot.writeI64(attentionMs)
    _oprot.writeFieldEnd()
    // When componentAttention is None, field 2 is left out of the output entirely.
    if (componentAttention.isDefined) {
      _oprot.writeFieldBegin(ComponentAttentionField)
      writeComponentAttentionValue(_oprot, componentAttention.get)
      _oprot.writeFieldEnd()
    }
    // Writes any passthrough fields after the known ones before closing the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Keeps the passthrough fields by default, but always returns a plain Immutable, so a
   * LazyImmutable's source bytes are not carried over.
   */
  def copy(
    attentionMs: Long = this.attentionMs,
    componentAttention: scala.Option[scala.collection.Map[String, Long]] = this.componentAttention,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): AttentionTime =
    new Immutable(
      attentionMs,
      componentAttention,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[AttentionTime]

  /**
   * Compares attentionMs and componentAttention through the product elements, then the passthrough
   * maps, so an Immutable and a LazyImmutable with the same contents are equal.
   */
  private[this] def _equals(other: AttentionTime): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[AttentionTime])

  /**
   * Hashes only the two product elements; ignoring passthrough fields keeps equal values with
   * equal hashes.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productPrefix: String = "AttentionTime"

  /**
   * Points at the companion, which supplies the codec and validation for this struct.
   */
  def _codec: ValidatingThriftStructCodec3[AttentionTime] = AttentionTime

  /**
   * Seeds the builder with this instance, so slots left unset keep this instance's values.
   */
  def newBuilder(): StructBuilder[AttentionTime] = new AttentionTimeStructBuilder(Some(this), fieldTypes)

}
/**
 * Collects values by slot index from fieldTypes and turns them into an AttentionTime.
 */
private[event] class AttentionTimeStructBuilder(instance: Option[AttentionTime], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[AttentionTime](fieldTypes)  {
  def build(): AttentionTime = {
    val _fieldArray = fieldArray
    if(instance.isDefined) {
      val instanceValue = instance.get
      // With a seed instance, each null slot falls back to that instance, e.g. setting only slot 0
      // to 500L keeps the seed's componentAttention.
      AttentionTime(
        if(_fieldArray(0) != null) _fieldArray(0).asInstanceOf[Long] else instanceValue.attentionMs,
        if(_fieldArray(1) != null) _fieldArray(1).asInstanceOf[scala.Option[scala.collection.Map[String, Long]]] else instanceValue.componentAttention
      )
    } else {
      // Without a seed, both slots must be filled, including slot 1 with Some or None, or
      // InvalidFieldsException is thrown.
      if (_fieldArray contains null) throw new InvalidFieldsException(structBuildError("AttentionTime"))
      AttentionTime(
        _fieldArray(0).asInstanceOf[Long],
        _fieldArray(1).asInstanceOf[scala.Option[scala.collection.Map[String, Long]]]
      )
    }
  }
}
