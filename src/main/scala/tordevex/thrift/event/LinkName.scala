/*
 * LinkName is a Thrift struct with a single optional field, raw (id 1, a list of strings), and its
 * companion object is the codec that reads and writes it through a TProtocol. Decoding reads field
 * 1 into raw and keeps any other field id as an encoded blob in a passthrough map, which write
 * emits again so unknown fields survive a read-write round trip. When decoding from a
 * LazyTProtocol, the result also remembers the byte range it came from and can copy those bytes
 * out verbatim instead of re-encoding. Every instance is immutable: setField, unsetField, copy and
 * the builder all return a new Immutable.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

/**
 * Codec, validator and builder factory for LinkName; instances are built through apply, decode or
 * newBuilder rather than by naming the implementation classes.
 */
object LinkName extends ValidatingThriftStructCodec3[LinkName] with StructBuilderFactory[LinkName] {
  private[this] val _protos = com.twitter.scrooge.internal.TProtocols()
  val Struct = new TStruct("LinkName")
  /**
   * Field id 1 with wire type 15, which is TType.LIST; decoding checks incoming field 1 against
   * LIST before reading it.
   */
  val RawField = new TField("raw", 15, 1)
  val RawFieldManifest = manifest[scala.collection.Seq[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      RawField,
      true,
      false,
      RawFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[String]),
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      Option(null)
    )
  )

  val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * One ClassTag per field slot, in declaration order; the builder uses index 0 for raw.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[Option[scala.collection.Seq[String]]]
  )

  private[this] val structFields: Seq[ThriftStructField[LinkName]] = Seq[ThriftStructField[LinkName]](
    new ThriftStructField[LinkName](
      RawField,
      _root_.scala.Some(RawFieldManifest),
      classOf[LinkName]) {
        // Returns the Option itself, so an unset field yields None rather than a missing value.
        override def getValue[R](struct: LinkName): R = struct.raw.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[LinkName] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: LinkName): Unit = {
  }

  /**
   * Only raw is checked, through validateField; the issues come back as an immutable list, empty
   * when there are none.
   */
  def validateNewInstance(item: LinkName): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.raw)
    buf.toList
  }

  /**
   * Keeps raw but drops every passthrough blob, because the auxiliary Immutable constructor
   * supplies an empty map.
   */
  def withoutPassthroughFields(original: LinkName): LinkName =
    new Immutable(
      raw = original.raw
    )

  /**
   * raw is None and there are no passthrough fields, so writing this instance emits a struct with
   * no fields.
   */
  lazy val unsafeEmpty: LinkName = {
    val raw: Option[scala.collection.Seq[String]] = None

    new Immutable(
      raw,
      com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
    )
  }

  /**
   * No base instance is given, so build() throws unless the raw slot was set explicitly, even if
   * it was set to None.
   */
  def newBuilder(): StructBuilder[LinkName] = new LinkNameStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: LinkName, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * The lazy path is taken only when the protocol is a LazyTProtocol, because only that protocol
   * exposes the buffer and offsets LazyImmutable needs.
   */
  override def decode(_iprot: TProtocol): LinkName =
    if (_iprot.isInstanceOf[LazyTProtocol])
      decodeInternal(_iprot, true)
    else
      decodeInternal(_iprot, false)

  /**
   * Always yields a plain Immutable, even when the protocol is lazy.
   */
  private[event] def eagerDecode(_iprot: TProtocol): LinkName = decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): LinkName = {
    var raw: Option[scala.collection.Seq[String]] = None
    // Stays null until the first unknown field arrives, so structs without unknown fields never
    // allocate a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin so the saved range covers the whole encoded
    // struct; -1 is a placeholder that the eager path never reads.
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
            com.twitter.scrooge.internal.TProtocols.validateFieldType(TType.LIST, _fieldType, "raw")
            // If field 1 appears more than once, the last occurrence wins.
            raw = Some(readRawValue(_iprot))
          case _ =>
            // Any id other than 1 is kept as a blob keyed by its id, so write can output it again.
            _passthroughFields = com.twitter.scrooge.internal.TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // The end offset is read after readStructEnd, so _start_offset to _end_offset spans exactly
      // the bytes this struct consumed.
      new LazyImmutable(
        _proto = _lazyProt,
        _buf = _lazyProt.buffer,
        _start_offset = _start_offset,
        _end_offset = _lazyProt.offset,
        raw,
        if (_passthroughFields == null)
          com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
        else
          _passthroughFields.result()
      )
    } else {
      new Immutable(
        raw,
        if (_passthroughFields == null)
          com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
        else
          _passthroughFields.result()
      )
    }
  }

  /**
   * raw defaults to None, and the result carries no passthrough fields.
   */
  def apply(
    raw: Option[scala.collection.Seq[String]] = None
  ): LinkName =
    new Immutable(
      raw
    )

  /**
   * Always returns Some, wrapping raw, which may itself be None.
   */
  def unapply(_item: LinkName): Option[Option[scala.collection.Seq[String]]] = Some(_item.raw)


  /**
   * Reads a Thrift list and decodes each element as a string.
   */
  private[event] def readRawValue(_iprot: TProtocol): scala.collection.Seq[String] = {
    _protos.readList(_iprot, com.twitter.scrooge.internal.TProtocols.readStringFn)
  }

  private def writeRawValue(_oprot: TProtocol, _value: scala.collection.Seq[String]): Unit = {
    _protos.writeList(_oprot, _value, TType.STRING, com.twitter.scrooge.internal.TProtocols.writeStringFn)
  }


  /**
   * Codec view that delegates decoding and metadata to LinkName, so it also produces lazy
   * instances on a LazyTProtocol.
   */
  object Immutable extends ThriftStructCodec3[LinkName] {
    override def encode(_item: LinkName, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): LinkName = LinkName.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[LinkName] = LinkName.metaData
  }

  /**
   * The default read-only implementation of LinkName.  You typically should not need to
   * directly reference this class; instead, use the LinkName.apply method to construct
   * new instances.
   */
  class Immutable(
    val raw: Option[scala.collection.Seq[String]],
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends LinkName {
    def this(
      raw: Option[scala.collection.Seq[String]] = None
    ) = this(
      raw,
      immutable.Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * This lazily decoded implementation keeps this struct's encoded form as an Array[Byte].
   * This is used as an optimization in codecs in order to avoid re-encoding the struct.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val raw: Option[scala.collection.Seq[String]],
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends LinkName {

    /**
     * To another LazyTProtocol the saved bytes are copied unchanged. Any other protocol re-encodes
     * from raw and the passthrough map through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once and cached; safe because every field of this class is immutable.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

}

/**
 * Common interface of the eager and lazy implementations. Equality, hashing and the field-editing
 * methods are defined here in terms of raw and _passthroughFields.
 */
trait LinkName
  extends ThriftStruct
  with scala.Product1[Option[scala.collection.Seq[String]]]
  with ValidatingThriftStruct[LinkName]
  with java.io.Serializable
{
  import LinkName._

  def raw: Option[scala.collection.Seq[String]]

  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  /**
   * Exposes raw as the single Product1 element, which equality, hashCode and toString iterate
   * over.
   */
  def _1: Option[scala.collection.Seq[String]] = raw

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A blob stored in the passthrough map takes precedence over the known field with the same id.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = com.twitter.scrooge.internal.TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            if (raw.isDefined) {
              // Only the list value is written, with no field header; the field id and type travel
              // separately in the TFieldBlob.
              writeRawValue(_oprot, raw.get)
              Some(RawField)
            } else {
              None
            }
          // Ids other than 1 have no known field, so they yield None unless found in the
          // passthrough map above.
          case _ => None
        }
      if (_fieldOpt.isDefined) {
        Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting value is set to the field.  If the field
   * is an unknown field, it's added to the passthroughFields map.
   */
  def setField(_blob: TFieldBlob): LinkName = {
    val _protos = com.twitter.scrooge.internal.TProtocols()
    var raw: Option[scala.collection.Seq[String]] = this.raw
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        // The blob is decoded as a list of strings; a blob for any other id is stored in the
        // passthrough map, replacing an existing blob with the same id.
        raw = Some(readRawValue(_iprot))
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always a new Immutable, so a lazily decoded receiver loses its saved bytes and is re-encoded
    // on write.
    new Immutable(
      raw,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map.
   */
  def unsetField(_fieldId: Short): LinkName = {
    var raw: Option[scala.collection.Seq[String]] = this.raw

    // Id 1 clears raw. Every id, known or not, is also removed from the passthrough map below.
    _fieldId match {
      case 1 =>
        raw = None
      case _ =>
    }
    new Immutable(
      raw,
      _passthroughFields - _fieldId
    )
  }

  def unsetRaw: LinkName = unsetField(1)


  override def write(_oprot: TProtocol): Unit = {
    LinkName.validate(this)
    val _protos = com.twitter.scrooge.internal.TProtocols()
    _oprot.writeStructBegin(Struct)
    // When raw is None the field is left out of the encoding entirely.
    if (raw.isDefined) {
      _oprot.writeFieldBegin(RawField)
      writeRawValue(_oprot, raw.get)
      _oprot.writeFieldEnd()
    }
    // The passthrough map is handed to finishWritingStruct so fields this type does not know are
    // written back out.
    com.twitter.scrooge.internal.TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    raw: Option[scala.collection.Seq[String]] = this.raw,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): LinkName =
    new Immutable(
      raw,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[LinkName]

  /**
   * Compares raw through the product iterator plus the passthrough maps, so a lazy and an eager
   * instance with the same contents are equal.
   */
  private[this] def _equals(other: LinkName): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[LinkName])

  /**
   * Hashes the product prefix and raw; passthrough fields do not affect the hash.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "LinkName"

  def _codec: ValidatingThriftStructCodec3[LinkName] = LinkName

  /**
   * Seeded with this instance, so fields left unset in the builder keep their current values.
   */
  def newBuilder(): StructBuilder[LinkName] = new LinkNameStructBuilder(_root_.scala.Some(this), fieldTypes)
}

private[event] class LinkNameStructBuilder(instance: _root_.scala.Option[LinkName], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[LinkName](fieldTypes) {

  def build(): LinkName = {
    // A null slot in the field array means that field was never set on the builder.
    val _fieldArray = fieldArray // shadow variable
    // With a base instance, an unset slot falls back to it: starting from raw = Some(Seq("a"))
    // with nothing set, build() gives Some(Seq("a")) again, without the base's passthrough fields.
    if (instance.isDefined) {
      val instanceValue: LinkName = instance.get
      LinkName(
        if (_fieldArray(0) == null) instanceValue.raw else _fieldArray(0).asInstanceOf[Option[scala.collection.Seq[String]]]
      )
    } else {
      // without a base instance, every field has to be set
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("LinkName"))
      // Reached only when slot 0 was set, so a value of None is still accepted here.
      LinkName(
        _fieldArray(0).asInstanceOf[Option[scala.collection.Seq[String]]]
      )
    }
  }
}
