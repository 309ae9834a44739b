/*
 * Defines a Thrift struct with a required string name (field 1) and an optional string version
 * (field 2), together with its codec, metadata and builder. Decoding goes through decodeInternal.
 * It either reads the strings at once into an Immutable or, for a LazyTProtocol, records string
 * offsets into a LazyImmutable that decodes them on first access and can write its original bytes
 * back unchanged. Unknown field ids read from the wire are kept as passthrough blobs and written
 * again after the known fields, so they survive a round trip. Copy, setField and unsetField each
 * return a new Immutable instead of changing the receiver.
 */
package tordevex.thrift.ua

import com.twitter.io.Buf
import com.twitter.scrooge._
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

object NameAndVersion extends ValidatingThriftStructCodec3[NameAndVersion] with StructBuilderFactory[NameAndVersion] with Serializable {
  private[this] val _protos: TProtocols = TProtocols()

  val Struct = new TStruct("NameAndVersion")
  /**
   * The ids 1 and 2 here must match the cases in decodeInternal, getFieldBlob, setField and
   * unsetField, and both fields travel as TType.STRING.
   */
  val NameField = new TField("name", TType.STRING, 1)
  val NameFieldManifest = manifest[String]
  val VersionField = new TField("version", TType.STRING, 2)
  val VersionFieldManifest = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      None,
      None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      VersionField,
      true,
      false,
      VersionFieldManifest,
      None,
      None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      Option("empty")
    )
  )

  val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * These tags line up by index with the builder's field array: slot 0 holds the name String and
   * slot 1 the version Option[String], the order NameAndVersionStructBuilder.build reads them in.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[String],
    classTag[Option[String]]
  )

  private[this] val structFields: Seq[ThriftStructField[NameAndVersion]] = Seq[ThriftStructField[NameAndVersion]](
    new ThriftStructField[NameAndVersion](
      NameField,
      Some(NameFieldManifest),
      classOf[NameAndVersion]) {
        // The cast to R is erased at this point, so asking for the wrong type only fails where the
        // caller uses the value.
        def getValue[R](struct: NameAndVersion): R = struct.name.asInstanceOf[R]
    },
    new ThriftStructField[NameAndVersion](
      VersionField,
      Some(VersionFieldManifest),
      classOf[NameAndVersion]) {
        def getValue[R](struct: NameAndVersion): R = struct.version.asInstanceOf[R]
    }
  )

  /**
   * Built lazily because it refers to fieldInfos and structFields; Immutable.metaData reuses this
   * same value.
   */
  override lazy val metaData: ThriftStructMetaData[NameAndVersion] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: NameAndVersion) {
    // Version needs no check because it is an Option. Write calls this before emitting anything,
    // so a null name aborts the write before any bytes go out.
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
  }

  /**
   * Unlike validate, this collects problems instead of throwing. A null name adds
   * MissingRequiredField for fieldInfos(0), then each field's own validateField issues are
   * appended, and nothing found gives an empty list.
   */
  def validateNewInstance(item: NameAndVersion): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.name == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.name)
    buf ++= validateField(item.version)
    buf.toList
  }

  /**
   * The two-argument Immutable constructor starts with an empty passthrough map, so any unknown
   * fields carried by original are dropped.
   */
  def withoutPassthroughFields(original: NameAndVersion): NameAndVersion =
    new Immutable(
      name = original.name,
      version = original.version
    )

  /**
   * Built once on first use, with the literal name "empty" and no version.
   */
  lazy val unsafeEmpty: NameAndVersion = {
    val name: String = "empty"
    val version: Option[String] = None
    new Immutable(
      name,
      version,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * There is no base instance here, so build() needs both slots set explicitly.
   */
  def newBuilder(): StructBuilder[NameAndVersion] = new NameAndVersionStructBuilder(None, fieldTypes)

  /**
   * Goes through the struct's own write, so validation runs on every encode.
   */
  override def encode(_item: NameAndVersion, _oproto: TProtocol) { _item.write(_oproto) }

  override def decode(_iprot: TProtocol): NameAndVersion =
    _iprot match {
      // Only this case may take the lazy path, because decodeInternal casts the protocol to
      // LazyTProtocol whenever lazily is true.
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces eager reading even when the protocol is a LazyTProtocol.
   */
  private[ua] def eagerDecode(_iprot: TProtocol): NameAndVersion =
    decodeInternal(_iprot, false)

  /**
   * Reads the struct; when lazily is set, strings are kept as offsets into the backing buffer.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): NameAndVersion = {
    // -1 marks a field not seen on the wire; LazyImmutable turns -1 into a null name or a None
    // version.
    var nameOffset: Int = -1
    var name: String = null
    var _got_name = false
    var versionOffset: Int = -1
    var version: Option[String] = None
    // This stays null until the first unknown id arrives, and is passed into and returned by
    // readPassthroughField; a null at the end becomes the shared empty map.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so a lazy instance can later copy the struct's raw bytes
    // from start to end offset.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      // Fields are read until a STOP marker, in whatever order they arrive; a repeated id simply
      // overwrites the earlier value.
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "name")
            if (lazily)
              // Records where the string starts and moves past it without building a String.
              nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              name = _iprot.readString()
            // Presence is tracked by this flag rather than by the value, because in lazy mode only
            // an offset was stored.
            _got_name = true
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "version")
            if (lazily)
              versionOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              version = Some(_iprot.readString())
          case _ =>
            // Any other id, such as a field 3 written by a newer schema, is kept as a blob instead
            // of being skipped.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Checked only after the whole struct is consumed, so a missing name fails even when version
    // was read fine.
    if (!_got_name) TProtocols.throwMissingRequiredField("NameAndVersion", "name")

    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    if (lazily) {
      // The end offset is taken after readStructEnd, so the range from _start_offset covers
      // everything this struct consumed.
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        nameOffset,
        versionOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        name,
        version,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * The name is not checked here, so a null name is accepted until validate or write runs.
   */
  def apply(
    name: String,
    version: Option[String] = None
  ): NameAndVersion =
    new Immutable(
      name,
      version
    )

  /**
   * Always Some, so a NameAndVersion(n, v) pattern matches every instance, even one with a null
   * name.
   */
  def unapply(_item: NameAndVersion): Option[scala.Tuple2[String, Option[String]]] = Some(_item.toTuple)


  /**
   * Forwards to the outer codec, so both share the same decode path and metadata.
   */
  object Immutable extends ThriftStructCodec3[NameAndVersion] with Serializable {
    override def encode(_item: NameAndVersion, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): NameAndVersion = NameAndVersion.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[NameAndVersion] = NameAndVersion.metaData
  }

  /**
   * The default read-only implementation of NameAndVersion.  You typically should not need to
   * directly reference this class; instead, use the NameAndVersion.apply method to construct
   * new instances.
   */
  class Immutable(
      val name: String,
      val version: Option[String],
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends NameAndVersion {
    /**
     * The passthrough map defaults to empty.
     */
    def this(
      name: String,
      version: Option[String] = None
    ) = this(
      name,
      version,
      immutable.Map.empty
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
      versionOffset: Int,
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends NameAndVersion {

    /**
     * A struct decoded from bytes 10 to 42 of a buffer is written to a LazyTProtocol as those 32
     * bytes, unknown fields included. Any other protocol re-encodes through the trait's write,
     * which validates first.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the buffer the first time it is read and cached afterwards.
     */
    lazy val name: String =
      if (nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameOffset)
      }

    lazy val version: Option[String] = if (versionOffset == -1) None else {
      Some(_proto.decodeString(_buf, versionOffset))
    }

    /**
     * Cached because the fields never change; the trait's hashCode forces both lazy strings to
     * decode.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * The Product2 view over name and version, in that order, is what equality, hashing and toString
 * are built on.
 */
trait NameAndVersion
  extends ThriftStruct
  with scala.Product2[String, Option[String]]
  with ValidatingThriftStruct[NameAndVersion]
  with java.io.Serializable
{
  import NameAndVersion._

  def name: String
  def version: Option[String]

  /**
   * Immutable and LazyImmutable override this with the map given at construction.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  def _1: String = name
  def _2: Option[String] = version

  // Arity 2
  def toTuple: scala.Tuple2[String, Option[String]] = {
    Tuple2(
      name,
      version
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not empty, its value is encoded as a binary blob and returned.  If the field
   * is unknown or empty, None is returned.
   *
   * @param _fieldId must be the ID of a known field
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // The passthrough map wins even for ids 1 and 2, so a blob stored under id 1 is returned
    // instead of the current name.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      // Only the bare string payload goes into the buffer; the TField paired with it carries the
      // id and type.
      val _fieldOpt: Option[TField] = _fieldId match {
        case 1 =>
          if (name != null) {
            _oprot.writeString(name)
            Some(NameAndVersion.NameField)
          } else {
            None
          }
        case 2 =>
          if (version.isDefined) {
            _oprot.writeString(version.get)
            Some(NameAndVersion.VersionField)
          } else {
            None
          }
        case _ => None
      }
      if (_fieldOpt.isDefined) {
        Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        None
      }
    }
  }

  /**
   * Collects TFieldBlobs for the given field ids. Fields with unknown or empty values will be
   * skipped.
   *
   * @param ids must contain IDs of known fields.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    // Ids with no value are dropped, and for a repeated id toMap keeps the last pair.
    ids.flatMap { id =>
      getFieldBlob(id).map { fieldBlob => (id, fieldBlob) }
    }.toMap

  /**
   * Sets a field using a TFieldBlob. Any earlier value for the field will be overwritten.
   */
  def setField(_blob: TFieldBlob): NameAndVersion = {
    // Ids 1 and 2 are decoded from the blob as strings. Any other id is added to the passthrough
    // map under that id, replacing an earlier blob with the same id.
    val _protos = TProtocols()
    var name: String = this.name
    var version: Option[String] = this.version
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        name = _iprot.readString()
      case 2 =>
        version = Some(_iprot.readString())
      case _ =>
        _passthroughFields += Tuple2(_blob.id, _blob)
    }
    new Immutable(
      name,
      version,
      _passthroughFields
    )
  }

  /**
   * Clears the specified field and drops it from the passthrough fields.
   */
  def unsetField(_fieldId: Short): NameAndVersion = {
    var name: String = this.name
    var version: Option[String] = this.version

    // An unknown id leaves name and version as they are but is still removed from the passthrough
    // map below.
    _fieldId match {
      case 1 =>
        // The result fails validate, so it cannot be written until a name is set again.
        name = null
      case 2 =>
        version = None
      case _ =>
    }
    new Immutable(
      name,
      version,
      _passthroughFields - _fieldId
    )
  }

  def unsetName: NameAndVersion = unsetField(1)

  def unsetVersion: NameAndVersion = unsetField(2)


  /**
   * Known fields go out in id order and absent ones are left out; the passthrough fields are then
   * handed to finishWritingStruct.
   */
  override def write(_oprot: TProtocol) {
    NameAndVersion.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (name != null) {
      _oprot.writeFieldBegin(NameField)
      _oprot.writeString(name)
      _oprot.writeFieldEnd()
    }
    if (version.isDefined) {
      _oprot.writeFieldBegin(VersionField)
      _oprot.writeString(version.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Passthrough fields are kept by default, unlike withoutPassthroughFields.
   */
  def copy(
    name: String = this.name,
    version: Option[String] = this.version,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): NameAndVersion =
    new Immutable(
      name,
      version,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[NameAndVersion]

  /**
   * Name and version are compared in order, then the passthrough maps. Two instances differing
   * only in unknown-field blobs are unequal, while an Immutable and a LazyImmutable holding the
   * same values are equal.
   */
  private[this] def _equals(other: NameAndVersion): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[NameAndVersion])

  /**
   * Passthrough fields are left out of the hash, which still gives equal instances equal hashes.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  /**
   * toString uses this to print values such as NameAndVersion(app,Some(1)).
   */
  override def productPrefix: String = "NameAndVersion"

  def _codec: ValidatingThriftStructCodec3[NameAndVersion] = NameAndVersion

  /**
   * Seeded with this instance, so unset builder slots fall back to its current values.
   */
  def newBuilder(): StructBuilder[NameAndVersion] = new NameAndVersionStructBuilder(Some(this), fieldTypes)
}

private[ua] class NameAndVersionStructBuilder(
    instance: Option[NameAndVersion],
    fieldTypes: scala.IndexedSeq[ClassTag[_]])
  extends StructBuilder[NameAndVersion](fieldTypes) {

  /**
   * With a base instance, a null slot falls back to its value, so setting only slot 1 to Some("2")
   * keeps the base name. Without one, any unset slot throws InvalidFieldsException, so version
   * must be given even when it is None.
   */
  def build(): NameAndVersion = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      NameAndVersion(
        if (_fieldArray(0) == null) instanceValue.name else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.version else _fieldArray(1).asInstanceOf[Option[String]]
      )
    } else {
      if (_fieldArray contains null) throw new InvalidFieldsException(structBuildError("NameAndVersion"))
      NameAndVersion(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Option[String]]
      )
    }
  }
}
