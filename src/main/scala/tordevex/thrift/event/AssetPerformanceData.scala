package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  StructBuilder, StructBuilderFactory, ThriftStructMetaData, ThriftStructField,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{Builder, ListBuffer}
import scala.reflect.{ClassTag, classTag}

object AssetPerformanceData extends ValidatingThriftStructCodec3[AssetPerformanceData] with StructBuilderFactory[AssetPerformanceData] with Serializable {
  private[this] val _protos: TProtocols = TProtocols()

  val Struct: TStruct = new TStruct("AssetPerformanceData")
  val NameField: TField = new TField("name", TType.STRING, 1)
  val NameFieldManifest: Manifest[String] = manifest[String]
  val TimingField: TField = new TField("timing", TType.I64, 2)
  val TimingFieldManifest: Manifest[Long] = manifest[Long]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      TimingField,
      false,
      true,
      TimingFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[String],
    classTag[Long]
  )

  private[this] val structFields: Seq[ThriftStructField[AssetPerformanceData]] = Seq(
    new ThriftStructField[AssetPerformanceData](
      NameField,
      Some(NameFieldManifest),
      classOf[AssetPerformanceData]) {
        override def getValue[R](struct: AssetPerformanceData): R = struct.name.asInstanceOf[R]
    },
    new ThriftStructField[AssetPerformanceData](
      TimingField,
      Some(TimingFieldManifest),
      classOf[AssetPerformanceData]) {
        override def getValue[R](struct: AssetPerformanceData): R = struct.timing.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[AssetPerformanceData] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: AssetPerformanceData): Unit = {
    // Only name can be null; timing is a primitive Long.
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
  }

  /**
   * Checks that the struct is valid as a new instance and returns the issues found,
   * such as missing required fields.
   */
  def validateNewInstance(item: AssetPerformanceData): Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    if (item.name == null) {
      // fieldInfos(0) is the name entry, since fieldInfos is in declaration order.
      buf += new MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.name)
    buf ++= validateField(item.timing)
    buf.toList
  }

  def withoutPassthroughFields(original: AssetPerformanceData): AssetPerformanceData =
    // Keeps name and timing and drops every unknown field.
    new Immutable(
      name = original.name,
      timing = original.timing
    )

  /**
   * Uses the same defaults ("empty" and 0) as the default values listed in fieldInfos.
   */
  lazy val unsafeEmpty: AssetPerformanceData = {
    val name: String = "empty"
    val timing: Long = 0L

    new Immutable(
      name,
      timing,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[AssetPerformanceData] = new AssetPerformanceDataStructBuilder(None, fieldTypes)

  override def encode(_item: AssetPerformanceData, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  override def decode(_iprot: TProtocol): AssetPerformanceData = _iprot match {
    // Only a LazyTProtocol yields the lazily decoded LazyImmutable; every other protocol gets a
    // fully decoded Immutable.
    case i: LazyTProtocol => decodeInternal(i, true)
    case i => decodeInternal(i, false)
  }

  private[event] def eagerDecode(_iprot: TProtocol): AssetPerformanceData = {
    decodeInternal(_iprot, false)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): AssetPerformanceData = {
    var nameOffset: Int = -1
    var name: String = null
    var _got_name = false
    var timing: Long = 0L
    var _got_timing = false
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin so that the raw span later replayed by
    // LazyImmutable.write covers the whole struct.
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
            TProtocols.validateFieldType(TType.STRING, _fieldType, "name")
            if (lazily) {
              // On the lazy path the string bytes are skipped and only their offset is kept;
              // LazyImmutable decodes them on first access of name.
              nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              name = _iprot.readString()
            }
            _got_name = true
          case 2 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "timing")
            timing = _iprot.readI64()
            _got_timing = true
          case _ =>
            // Unknown field ids are kept as raw blobs and written back by finishWritingStruct in
            // write, so they survive a decode and re-encode. The builder stays null until the
            // first unknown field, which avoids allocating a map in the common case.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Both fields are required; the check runs only after the whole struct, STOP included, has
    // been consumed.
    if (!_got_name) TProtocols.throwMissingRequiredField("AssetPerformanceData", "name")
    if (!_got_timing) TProtocols.throwMissingRequiredField("AssetPerformanceData", "timing")

    val _passthroughFieldsResult =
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
        nameOffset,
        timing,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        name,
        timing,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    name: String,
    timing: Long
  ): AssetPerformanceData =
    // Instances built here carry no passthrough fields.
    new Immutable(
      name,
      timing
    )

  def unapply(_item: AssetPerformanceData): Option[(String, Long)] = Some(_item.toTuple)

  object Immutable extends ThriftStructCodec3[AssetPerformanceData] with Serializable {
    override def encode(_item: AssetPerformanceData, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): AssetPerformanceData = AssetPerformanceData.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[AssetPerformanceData] = AssetPerformanceData.metaData
  }

  /**
   * The default read-only implementation of AssetPerformanceData.  You typically should not need to
   * directly reference this class; instead, use the AssetPerformanceData.apply method to construct
   * new instances.
   */
  class Immutable(
      val name: String,
      val timing: Long,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends AssetPerformanceData {
    def this(
      name: String,
      timing: Long
    ) = this(
      name,
      timing,
      Map.empty[Short, TFieldBlob]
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
      nameOffset: Int,
      val timing: Long,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends AssetPerformanceData {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Writing to another LazyTProtocol copies the struct's original bytes from start to end
        // offset verbatim, so validate is not run and the output matches the decoded input,
        // passthrough fields included; any other protocol re-encodes through the trait's write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded once on first read; an offset of -1 maps to null, although decodeInternal has
     * already thrown if name was absent.
     */
    lazy val name: String =
      if (nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

trait AssetPerformanceData
  extends ThriftStruct
  with Product2[String, Long]
  with ValidatingThriftStruct[AssetPerformanceData]
  with java.io.Serializable
{
  import AssetPerformanceData._

  def name: String
  def timing: Long

  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]

  def _1: String = name
  def _2: Long = timing

  def toTuple: (String, Long) = (
    name,
    timing
  )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A passthrough blob with the same id takes precedence over the known field's current value.
    _passthroughFields.get(_fieldId) orElse {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            if (name ne null) {
              _oprot.writeString(name)
              Some(AssetPerformanceData.NameField)
            } else {
              None
            }
          case 2 =>
            // timing is a primitive Long with no unset state, so id 2 always serialises the
            // current value.
            if (true) {
              _oprot.writeI64(timing)
              Some(AssetPerformanceData.TimingField)
            } else {
              None
            }
          case _ => None
        }
      _fieldOpt map { _field =>
        TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray))
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): AssetPerformanceData = {
    val _protos = TProtocols()
    var name: String = this.name
    var timing: Long = this.timing
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        name = _iprot.readString()
      case 2 =>
        timing = _iprot.readI64()
      case _ =>
        // An unknown id adds its blob to the passthrough map, replacing any blob already stored
        // under that id.
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      timing,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): AssetPerformanceData = {
    var name: String = this.name
    var timing: Long = this.timing

    _fieldId match {
      case 1 =>
        // An unset name is null, so a later write on the result throws through validate.
        name = null
      case 2 =>
        timing = 0L
      // Unknown ids leave both fields as they are and only drop the id from the passthrough map.
      case _ =>
    }
    new Immutable(
      name,
      timing,
      _passthroughFields - _fieldId
    )
  }

  def unsetName: AssetPerformanceData = unsetField(1)

  def unsetTiming: AssetPerformanceData = unsetField(2)


  override def write(_oprot: TProtocol): Unit = {
    AssetPerformanceData.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (name ne null) {
      _oprot.writeFieldBegin(NameField)
      _oprot.writeString(name)
      _oprot.writeFieldEnd()
    }
    _oprot.writeFieldBegin(TimingField)
    _oprot.writeI64(timing)
    _oprot.writeFieldEnd()
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    name: String = this.name,
    timing: Long = this.timing,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): AssetPerformanceData =
    new Immutable(
      name,
      timing,
      _passthroughFields
    )

  def _codec: ValidatingThriftStructCodec3[AssetPerformanceData] = AssetPerformanceData

	  	// Any AssetPerformanceData is accepted, so an Immutable and a LazyImmutable with the same
	  	// values compare equal.
	  	override def canEqual(other : Any): Boolean = other.isInstanceOf[AssetPerformanceData]

	  	private[this] def _equals(other: AssetPerformanceData): Boolean =
	    // Passthrough fields take part in equality but not in hashCode, which covers only the
	    // product elements; equal structs still hash the same.
	    this.productArity == other.productArity &&
	      productIterator.sameElements(other.productIterator) &&
	      _passthroughFields == other._passthroughFields

	  	override def equals(other: Any): Boolean =
	    canEqual(other) &&
	    _equals(other.asInstanceOf[AssetPerformanceData])

	  	override def hashCode(): Int = {
	    _root_.scala.runtime.ScalaRunTime._hashCode(this)
	  }

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "AssetPerformanceData"

  // ---- STRUCT BUILDER ----

  def newBuilder(): StructBuilder[AssetPerformanceData] =
    new AssetPerformanceDataStructBuilder(Some(this), fieldTypes)
}

/**
 * The default StructBuilder for AssetPerformanceData
 *
 * @param instance The optional base struct to copy field values from. The base struct
 *                 is not modified by the builder.
 * @param fieldTypes The class tags of each field type for creating the buffer.
 */
private[event] class AssetPerformanceDataStructBuilder(instance: Option[AssetPerformanceData],
  fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[AssetPerformanceData](fieldTypes) {

  /**
   * Builds a new object of type AssetPerformanceData.
   * Replaces each field with its corresponding value in `instance` if that value is not
   * set in the struct builder.
   *
   * @throws InvalidFieldsException if there were required fields that are not set in the struct builder.
   */
  override def build(): AssetPerformanceData = {
    val _fieldArray = fieldArray
    // if we have an instance, check for null fields and copy them from the instance
    if (instance.isDefined) {
      // Each builder slot left null is filled from the base instance. For example, with only
      // timing set to 5 and a base of ("a", 1), the result is ("a", 5).
      AssetPerformanceData(
        (if (_fieldArray(0) == null) instance.get.name else _fieldArray(0)).asInstanceOf[String],
        (if (_fieldArray(1) == null) instance.get.timing else _fieldArray(1)).asInstanceOf[Long]
      )

    } else if (_fieldArray.contains(null)) {
        throw new InvalidFieldsException(structBuildError("AssetPerformanceData"))
    } else {
      AssetPerformanceData(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Long]
      )
    }
  }
}
