package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory, TFieldBlob,
  ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.Set
import scala.collection.immutable
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

object AbTestInfo extends ValidatingThriftStructCodec3[AbTestInfo] with StructBuilderFactory[AbTestInfo] {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct: TStruct = new TStruct("AbTestInfo")
  val TestsField: TField = new TField("tests", TType.SET, 1)
  val TestsFieldManifest: Manifest[Set[AbTest]] = manifest[Set[AbTest]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      TestsField,
      false,
      true,
      TestsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[AbTest]),
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option(immutable.Set.empty[AbTest])
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[Set[AbTest]]
  )

  private[this] val structFields: Seq[ThriftStructField[AbTestInfo]] = {
    _root_.scala.Seq[ThriftStructField[AbTestInfo]](
      new ThriftStructField[AbTestInfo](
        TestsField,
        _root_.scala.Some(TestsFieldManifest),
        classOf[AbTestInfo]) {
        // The cast is unchecked. The caller's R must match Set[AbTest].
        def getValue[R](struct: AbTestInfo): R = struct.tests.asInstanceOf[R]
      }
    )
  }

  /**
   * Translates field metadata to this business object and returns
   * read-only metadata about its fields.
   */
  override lazy val metaData: ThriftStructMetaData[AbTestInfo] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: AbTestInfo): Unit = {
    if (_item.tests == null) throw new TProtocolException("Required field tests cannot be null")
  }

  /**
   * Checks that the struct is a valid new instance.
   */
  def validateNewInstance(item: AbTestInfo): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.tests == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.tests)
    buf.toList
  }

  def withoutPassthroughFields(original: AbTestInfo): AbTestInfo =
    new Immutable(
      tests = {
        val field = original.tests
        // Passthrough data is dropped at both levels. Each nested AbTest is stripped, and the
        // outer map becomes empty through the one-argument constructor.
        field.map { field =>
          AbTest.withoutPassthroughFields(field)
        }
      }
    )

  lazy val unsafeEmpty: AbTestInfo = {
    // An empty set is non-null, so this instance passes validate.
    val tests: Set[AbTest] = immutable.Set.empty[AbTest]
    new Immutable(
      tests,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[AbTestInfo] =
    new AbTestInfoStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: AbTestInfo, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  override def decode(_iprot: TProtocol): AbTestInfo =
    _iprot match {
      // Lazy instances are produced only when the protocol can later take back the raw bytes.
      // Every other protocol gets a plain Immutable.
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  private[event] def eagerDecode(_iprot: TProtocol): AbTestInfo =
    decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): AbTestInfo = {
    var tests: Set[AbTest] = immutable.Set.empty[AbTest]
    var _got_tests = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin so the saved slice covers the whole struct.
    // -1 is only a placeholder for eager decoding and is never read.
    val _start_offset = lazily match {
      case true => _iprot.asInstanceOf[LazyTProtocol].offset
      case false => -1
    }

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // Throws if field 1 arrives with a wire type other than SET, instead of misreading the
            // following bytes.
            TProtocols.validateFieldType(TType.SET, _fieldType, "tests")
            tests = readTestsValue(_iprot)
            _got_tests = true
          case _ =>
            // Unknown field ids are kept as raw blobs so that encoding the decoded struct again
            // does not lose them. The builder stays null until the first unknown field appears.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Presence is checked on the wire rather than through the default value. A message without
    // field 1 is rejected even though an empty set would otherwise be a valid value.
    if (!_got_tests) TProtocols.throwMissingRequiredField("AbTestInfo", "tests")

    val _passthroughFieldsResult =
      // Null here means no unknown field was read, so the shared empty map is used.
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
        tests,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        tests,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    tests: Set[AbTest] = immutable.Set.empty[AbTest]
  ): AbTestInfo =
    new Immutable(
      tests
    )

  def unapply(_item: AbTestInfo): _root_.scala.Option[Set[AbTest]] = _root_.scala.Some(_item.tests)


  private[event] def readTestsValue(_iprot: TProtocol): Set[AbTest] = {
    _protos.readSet[AbTest](_iprot, AbTest.decode)
  }

  private def writeTestsValue(
    _oprot: TProtocol,
    _value: Set[AbTest]
  ): Unit = {
    // Each element is written with the STRUCT element type, which matches readSet decoding
    // elements through AbTest.decode.
    _protos.writeSet[AbTest](_oprot, _value, TType.STRUCT, (proto, elem) => elem.write(proto))
  }

  object Immutable extends ThriftStructCodec3[AbTestInfo] {
    override def encode(_item: AbTestInfo, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): AbTestInfo = AbTestInfo.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[AbTestInfo] = AbTestInfo.metaData
  }

  /**
   * The default read-only implementation of AbTestInfo.  You typically should not need to
   * directly reference this class; instead, use the AbTestInfo.apply method to construct
   * new instances.
   */
  class Immutable(
      val tests: Set[AbTest],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends AbTestInfo {
    def this(
      tests: Set[AbTest] = immutable.Set.empty[AbTest]
    ) = this(
      tests,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps the serialized bytes it was decoded from
   * and writes them back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val tests: Set[AbTest],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends AbTestInfo {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Re-emits the exact byte range this struct was decoded from, passthrough fields included,
        // without re-encoding. Any other protocol falls back to a normal field-by-field write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Override the super hash code to make it a lazy val rather than def,
     * so it is computed only once.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

trait AbTestInfo
  extends ThriftStruct
  with scala.Product1[Set[AbTest]]
  with ValidatingThriftStruct[AbTestInfo] 
  with java.io.Serializable
{
  import AbTestInfo._

  def tests: Set[AbTest]

  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1: Set[AbTest] = tests

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough blob for the id wins over the known field's own value.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (tests ne null) {
              writeTestsValue(_oprot, tests)
              _root_.scala.Some(AbTestInfo.TestsField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          val _data = Buf.ByteArray.Owned(_buff.getArray)
          _root_.scala.Some(TFieldBlob(_field, _data))
        case _root_.scala.None =>
          _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): AbTestInfo = {
    val _protos = TProtocols()
    var tests: Set[AbTest] = this.tests
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        tests = readTestsValue(_iprot)
      // Ids other than 1 are stored as passthrough fields. An existing entry with the same id is
      // replaced.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      tests,
      _passthroughFields)
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): AbTestInfo = {
    var tests: Set[AbTest] = this.tests

    _fieldId match {
      case 1 =>
        // Resets to an empty set rather than null because tests is required, and write would
        // reject null.
        tests = immutable.Set.empty[AbTest]
      case _ =>
    }
    new Immutable(
      tests,
      _passthroughFields - _fieldId)
  }

  def unsetTests: AbTestInfo = unsetField(1)


  override def write(_oprot: TProtocol): Unit = {
    // Validation runs before writeStructBegin, so a null tests throws before anything is written.
    AbTestInfo.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (tests ne null) {
      _oprot.writeFieldBegin(TestsField)
      writeTestsValue(_oprot, tests)
      _oprot.writeFieldEnd()
    }
    // Passthrough fields are handed over after the known field, which keeps unknown ids in the
    // output.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    tests: Set[AbTest] = this.tests,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): AbTestInfo =
    new Immutable(
      tests,
      _passthroughFields
    )

  /**
   * Any AbTestInfo is accepted, so an Immutable and a LazyImmutable holding the same data compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[AbTestInfo]

  private[this] def _equals(other: AbTestInfo): Boolean =
    // Equality also compares passthrough fields, so two values with the same tests but different
    // unknown fields are not equal. hashCode covers only the product elements, which still keeps
    // equal values hashing alike.
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[AbTestInfo])

  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }

  override def productPrefix: String = "AbTestInfo"

  // Arity 1
  def _codec: ValidatingThriftStructCodec3[AbTestInfo] = AbTestInfo

  def newBuilder(): StructBuilder[AbTestInfo] = new AbTestInfoStructBuilder(_root_.scala.Some(this), fieldTypes)
}

private[event] class AbTestInfoStructBuilder(instance: _root_.scala.Option[AbTestInfo], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[AbTestInfo](fieldTypes) {

  def build(): AbTestInfo = {
    val _fieldArray = fieldArray
    // With a base instance, a slot left unset (null) falls back to the base's tests. Without one,
    // every slot must be set.
    if (instance.isDefined) {
      val instanceValue = instance.get
      AbTestInfo(
        if (_fieldArray(0) == null) instanceValue.tests else _fieldArray(0).asInstanceOf[Set[AbTest]]
      )
    } else {
      // without a base instance every field has to be set
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("AbTestInfo"))
      AbTestInfo(
        _fieldArray(0).asInstanceOf[Set[AbTest]]
      )
    }
  }
}
