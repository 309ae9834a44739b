/*
 * Defines a Thrift struct with two required string fields, name (id 1) and value (id 2), along
 * with its codec, two read-only implementations and a builder. Decoding runs through
 * decodeInternal. It either reads both strings into an Immutable, or, on a LazyTProtocol, records
 * their byte offsets and returns a LazyImmutable that decodes each string on first access. Field
 * ids the struct does not know are kept as passthrough blobs and written back after the known
 * fields, so they survive a decode and re-encode. The trait's write validates first, so a null
 * name or value fails on encoding.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3, StructBuilder, StructBuilderFactory}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.Builder
import scala.reflect.ClassTag

object QueryParameter extends ValidatingThriftStructCodec3[QueryParameter] with StructBuilderFactory[QueryParameter] {
  private[this] val _protos: TProtocols = TProtocols()

  /**
   * Wire descriptors for the two fields. decodeInternal, setField, unsetField and getFieldBlob
   * match on the same ids 1 and 2, so an id changed here must be changed in those matches too.
   */
  val Struct = new TStruct("QueryParameter")
  val NameField = new TField("name", TType.STRING, 1)
  val NameFieldManifest = implicitly[Manifest[String]]
  val ValueField = new TField("value", TType.STRING, 2)
  val ValueFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ValueField,
      false,
      true,
      ValueFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    )
  )

  val structAnnotations: ImmutableMap[String, String] = ImmutableMap.empty[String, String]

  /**
   * ClassTags are listed by position: index 0 is name and index 1 is value.
   * QueryParameterStructBuilder.build reads fieldArray with these same positions.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    scala.reflect.classTag[String],
    scala.reflect.classTag[String]
  )

  /**
   * Each getValue returns the matching member cast to R. The cast is unchecked, so a caller asking
   * for the wrong R only fails where the value is used.
   */
  private[this] val structFields: Seq[ThriftStructField[QueryParameter]] = Seq[ThriftStructField[QueryParameter]](
    new ThriftStructField[QueryParameter](NameField, _root_.scala.Some(NameFieldManifest), classOf[QueryParameter]) {
      def getValue[R](struct: QueryParameter): R = struct.name.asInstanceOf[R]
    },
    new ThriftStructField[QueryParameter](ValueField, _root_.scala.Some(ValueFieldManifest), classOf[QueryParameter]) {
      def getValue[R](struct: QueryParameter): R = struct.value.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[QueryParameter] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: QueryParameter): Unit = {
    // Throws on the first null found, checking name before value. If both are null, only the name
    // error is reported.
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
    if (_item.value == null) throw new TProtocolException("Required field value cannot be null")
  }

  /**
   * Unlike validate, this collects every problem instead of throwing. fieldInfos(0) and
   * fieldInfos(1) must stay in name/value order for each MissingRequiredField to point at the
   * right field. validateField runs on each value even when it is null.
   */
  override def validateNewInstance(item: QueryParameter): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.name == null) buf += com.twitter.scrooge.validation.MissingRequiredField(QueryParameter.fieldInfos(0))
    buf ++= validateField(item.name)
    if (item.value == null) buf += com.twitter.scrooge.validation.MissingRequiredField(QueryParameter.fieldInfos(1))
    buf ++= validateField(item.value)
    buf.toList
  }

  /**
   * The two-argument Immutable constructor sets passthrough to an empty map, so this keeps name
   * and value but drops every unknown field.
   */
  def withoutPassthroughFields(original: QueryParameter): QueryParameter =
    new Immutable(
      name =
        {
          val field = original.name
          field
        },
      value =
        {
          val field = original.value
          field
        }
    )

  /**
   * Both fields hold the literal "empty", matching the default recorded in fieldInfos. The value
   * is built once, on first use.
   */
  lazy val unsafeEmpty: QueryParameter = {
    val name: String = "empty"
    val value: String = "empty"

    new Immutable(
      name,
      value,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Starts with no instance, so build throws unless both positions are set.
   */
  def newBuilder(): StructBuilder[QueryParameter] = new QueryParameterStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Delegates to the item's own write. For a LazyImmutable written to a LazyTProtocol, this copies
   * the original bytes instead of re-encoding them.
   */
  override def encode(_item: QueryParameter, _oproto: TProtocol): Unit = { _item.write(_oproto) }

  /**
   * The lazy path is chosen only when the protocol really is a LazyTProtocol. Every other protocol
   * reads strings eagerly.
   */
  override def decode(_iprot: TProtocol): QueryParameter =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces eager string reads even from a LazyTProtocol, producing an Immutable that no longer
   * refers to the input buffer.
   */
  private[event] def eagerDecode(_iprot: TProtocol): QueryParameter = decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: _root_.scala.Boolean): QueryParameter = {
    // An offset of -1 means the field was not seen. LazyImmutable treats -1 as null.
    var nameOffset: Int = -1
    var name: String = null;  var _got_name = false
    var valueOffset: Int = -1
    var value: String = null;  var _got_value = false
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin, so that start to end spans the whole
    // encoded struct for raw rewriting.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // Throws if the wire type for id 1 is not STRING, instead of misreading the bytes.
            TProtocols.validateFieldType(TType.STRING, _field.`type`, "name")
            if (lazily) {
              // Records where the string sits and steps past it without building a String.
              nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              name = _iprot.readString()
            }
            // If id 1 appears twice, the later occurrence overwrites the earlier one.
            _got_name = true
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _field.`type`, "value")
            if (lazily) {
              valueOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              value = _iprot.readString()
            }
            _got_value = true
          case _ =>
            // The passthrough builder is created on the first unknown field, so null afterwards
            // means none were seen.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Missing fields are reported only after the whole struct, including its stop field, has been
    // consumed.
    if (!_got_name) TProtocols.throwMissingRequiredField("QueryParameter", "name")
    if (!_got_value) TProtocols.throwMissingRequiredField("QueryParameter", "value")

    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // The end offset is read after readStructEnd, so the saved range covers the full struct,
      // passthrough fields included.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        nameOffset,
        valueOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        name,
        value,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * No null check happens here. A null argument is only caught by validate when the struct is
   * written.
   */
  def apply(
    name: String,
    value: String
  ): QueryParameter =
    new Immutable(
      name,
      value
    )

  /**
   * Always returns Some, so pattern matching never fails on a QueryParameter.
   */
  def unapply(_item: QueryParameter): _root_.scala.Option[_root_.scala.Tuple2[String, String]] = _root_.scala.Some(_item.toTuple)


  object Immutable extends ThriftStructCodec3[QueryParameter] {
    override def encode(_item: QueryParameter, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): QueryParameter = QueryParameter.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[QueryParameter] = QueryParameter.metaData
  }

  /**
   * The default read-only implementation of QueryParameter.  You typically should not need to
   * directly reference this class; consider using the [[QueryParameter]].apply
   * factory method, the [[QueryParameter]].Immutable object, or the
   * [[QueryParameter]].newBuilder method instead.
   */
  class Immutable(
    val name: String,
    val value: String,
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
  extends QueryParameter {
    /**
     * Used by apply and withoutPassthroughFields, and always gives an empty passthrough map.
     */
    def this(
      name: String,
      value: String
    ) = this(
      name,
      value,
      ImmutableMap.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: _root_.scala.Int,
    _end_offset: _root_.scala.Int,
    nameOffset: _root_.scala.Int,
    valueOffset: _root_.scala.Int,
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
  extends QueryParameter {

    /**
     * When the output protocol is a LazyTProtocol, the saved byte range is copied as-is, without
     * calling validate. Any other protocol goes through the trait's write, which decodes both
     * strings.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the shared buffer on first access and cached afterwards. decodeInternal builds
     * this class only after both fields were found, so the -1 branch is not reached from decoding.
     */
    lazy val name: String =
      if (nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameOffset)
      }

    lazy val value: String =
      if (valueOffset == -1)
        null
      else {
        _proto.decodeString(_buf, valueOffset)
      }

    /**
     * Cached because computing the hash reads, and therefore decodes, both strings.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

}

trait QueryParameter
  extends ThriftStruct
  with scala.Product2[String, String]
  with ValidatingThriftStruct[QueryParameter]
  with java.io.Serializable
{
  import QueryParameter._

  def name: String
  def value: String

  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty
  /**
   * These Product2 members feed productIterator, which drives equals, hashCode and toString below.
   */
  def _1: String = name
  def _2: String = value

  def toTuple: _root_.scala.Tuple2[String, String] = _root_.scala.Tuple2[String, String](
    name,
    value
  )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not empty, it is serialized and returned.  Otherwise, None is returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Passthrough entries are consulted before the known fields.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // The field value is encoded on its own into a fresh compact-protocol buffer, without a
      // field header.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // A null field yields None rather than an empty blob.
            if (name ne null) {
              _oprot.writeString(name)
              _root_.scala.Some(QueryParameter.NameField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (value ne null) {
              _oprot.writeString(value)
              _root_.scala.Some(QueryParameter.ValueField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        // Owned wraps the buffer's array without copying it.
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): QueryParameter = {
    // The blob's own protocol supplies the bytes. For id 1, for example, the decoded string
    // replaces name, and the other field and the passthrough map are kept.
    val _protos = TProtocols()
    var name: String = this.name
    var value: String = this.value
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        name = _iprot.readString()
      case 2 =>
        value = _iprot.readString()
      // Adding an id that is already present replaces the earlier blob.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      value,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is set to null; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): QueryParameter = {
    // Known ids become null, which makes a later write throw. The passthrough map loses the given
    // id in every case, known or not.
    var name: String = this.name
    var value: String = this.value

    _fieldId match {
      case 1 =>
        name = null
      case 2 =>
        value = null
      case _ =>
    }
    new Immutable(
      name,
      value,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Sets the name field to null.
   */
  def unsetName: QueryParameter = unsetField(1)

  /**
   * Same as unsetField(2): value becomes null and id 2 is removed from passthrough.
   */
  def unsetValue: QueryParameter = unsetField(2)


  /**
   * Validation runs before writeStructBegin, so a null field throws before any bytes reach the
   * protocol.
   */
  override def write(_oprot: TProtocol): Unit = {
    QueryParameter.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (name ne null) {
      _oprot.writeFieldBegin(NameField)
      _oprot.writeString(name)
      _oprot.writeFieldEnd()
    }
    if (value ne null) {
      _oprot.writeFieldBegin(ValueField)
      _oprot.writeString(value)
      _oprot.writeFieldEnd()
    }
    // Passthrough blobs are emitted after the known fields, and the struct is then closed.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Unlike apply, copy keeps the current passthrough map unless one is supplied.
   */
  def copy(
    name: String = this.name,
    value: String = this.value,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): QueryParameter =
    new Immutable(
      name,
      value,
      _passthroughFields
    )

  /**
   * Any implementation qualifies, so an Immutable and a LazyImmutable with the same strings and
   * passthrough map compare equal.
   */
  override def canEqual(other: Any): _root_.scala.Boolean = other.isInstanceOf[QueryParameter]

  /**
   * Compares name and then value in order, then the passthrough maps.
   */
  private[this] def _equals(other: QueryParameter): Boolean =
    productArity == other.productArity &&
    productIterator.sameElements(other.productIterator) &&
    _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
    _equals(other.asInstanceOf[QueryParameter])

  /**
   * Hashes productPrefix with name and value only. Passthrough is left out, which stays consistent
   * with equals because equal structs have equal elements.
   */
  override def hashCode(): Int =
    runtime.ScalaRunTime._hashCode(this)

  /**
   * Prints as QueryParameter(name,value), without passthrough fields.
   */
  override def toString(): String =
    runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "QueryParameter"

  def _codec: ValidatingThriftStructCodec3[QueryParameter] = QueryParameter

  /**
   * Seeds the builder with this instance, so any position left unset falls back to this struct's
   * value.
   */
  def newBuilder(): StructBuilder[QueryParameter] = new QueryParameterStructBuilder(_root_.scala.Some(this), QueryParameter.fieldTypes)
}

/**
 * A thrift struct builder.
 */
private[event] class QueryParameterStructBuilder(instance: Option[QueryParameter], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[QueryParameter](fieldTypes) {

  /**
   * A null entry in fieldArray means that position was never set. Results go through apply, so
   * passthrough fields of the seed instance are not carried over.
   */
  def build(): QueryParameter = {
    val _fieldArray = fieldArray
    val result: QueryParameter = if (instance.isDefined) {
      val instanceValue = instance.get
      QueryParameter(
        if (_fieldArray(0) == null) instanceValue.name else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.value else _fieldArray(1).asInstanceOf[String]
      )
    } else {
        // Without a seed instance, both positions must be set. If name is set and value is not,
        // for example, this throws InvalidFieldsException.
        if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("QueryParameter"))
        QueryParameter(
          _fieldArray(0).asInstanceOf[String],
          _fieldArray(1).asInstanceOf[String]
        )
    }
    result
  }
}
