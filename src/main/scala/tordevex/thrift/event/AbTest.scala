/*
 * Defines a Thrift struct with two required strings (name, variant), an optional boolean
 * (complete) and an optional set of strings (campaignCodes), together with its companion codec.
 * When decode is given a LazyTProtocol, it builds a LazyImmutable that records byte offsets for
 * name, variant and complete and decodes each one on first access; with any other protocol it
 * reads values straight into an Immutable. Field ids that the struct does not know are kept as
 * passthrough blobs and written back after the known fields. Every update (setField, unsetField,
 * copy) returns a new Immutable. AbTestStructBuilder rebuilds instances from a positional field
 * array whose slot order follows fieldTypes.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{
  LazyTProtocol,
  InvalidFieldsException,
  StructBuilder,
  StructBuilderFactory,
  TFieldBlob,
  ThriftStruct,
  ThriftStructCodec3,
  ThriftStructField,
  ThriftStructFieldInfo,
  ThriftStructMetaData,
  ValidatingThriftStruct,
  ValidatingThriftStructCodec3
}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import scala.collection.immutable
import scala.collection.mutable.{Builder, ListBuffer}
import scala.collection.Set
import scala.reflect.{classTag, ClassTag}

/**
 * Companion acting as codec, validator and builder factory; the trait imports its members, so
 * write and getFieldBlob reach the private field helpers below.
 */
object AbTest extends ValidatingThriftStructCodec3[AbTest] with StructBuilderFactory[AbTest] {
  /**
   * Shared protocol helper used only by the set read and write helpers for campaignCodes.
   */
  private[this] val _protos = TProtocols()
  val Struct = new TStruct("AbTest")
  /**
   * Ids 1 to 4 declared here are matched literally in decodeInternal, getFieldBlob, setField and
   * unsetField, so changing an id means changing every one of those match arms.
   */
  val NameField = new TField("name", TType.STRING, 1)
  val NameFieldManifest = manifest[String]
  val VariantField = new TField("variant", TType.STRING, 2)
  val VariantFieldManifest = manifest[String]
  val CompleteField = new TField("complete", TType.BOOL, 3)
  val CompleteFieldManifest = manifest[Boolean]
  val CampaignCodesField = new TField("campaignCodes", TType.SET, 4)
  val CampaignCodesFieldManifest = manifest[Set[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      VariantField,
      false,
      true,
      VariantFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      CompleteField,
      true,
      false,
      CompleteFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      Option(false)
    ),
    new ThriftStructFieldInfo(
      CampaignCodesField,
      true,
      false,
      CampaignCodesFieldManifest,
      _root_.scala.None,
      Some(manifest[String]),
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      Option(null)
    )
  )

  /**
   * No struct-level annotations; passed unchanged into metaData.
   */
  val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * Slot order must match the builder's indices 0 to 3; the last two slots hold Options, so an
   * explicit None in a slot is a set value, while null means the slot was never set.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[String],
    classTag[String],
    classTag[Option[Boolean]],
    classTag[Option[Set[String]]]
  )

  /**
   * Each getValue returns the raw field via an unchecked cast to R, so a caller must ask for the
   * field's real type (String, or Option for the optional fields).
   */
  private[this] val structFields: Seq[ThriftStructField[AbTest]] = Seq(
    new ThriftStructField[AbTest](
      NameField,
      Some(NameFieldManifest),
      classOf[AbTest]) {
      override def getValue[R](struct: AbTest): R = struct.name.asInstanceOf[R]
    },
    new ThriftStructField[AbTest](
      VariantField,
      Some(VariantFieldManifest),
      classOf[AbTest]) {
      override def getValue[R](struct: AbTest): R = struct.variant.asInstanceOf[R]
    },
    new ThriftStructField[AbTest](
      CompleteField,
      Some(CompleteFieldManifest),
      classOf[AbTest]) {
      override def getValue[R](struct: AbTest): R = struct.complete.asInstanceOf[R]
    },
    new ThriftStructField[AbTest](
      CampaignCodesField,
      Some(CampaignCodesFieldManifest),
      classOf[AbTest]) {
      override def getValue[R](struct: AbTest): R = struct.campaignCodes.asInstanceOf[R]
    }
  )

  /**
   * Lazy so that the field lists above exist before the metadata is assembled.
   */
  override lazy val metaData: ThriftStructMetaData[AbTest] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: AbTest) {
    // Throws on the first missing field, so an instance lacking both name and variant reports only
    // name; write calls this before emitting anything.
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
    if (_item.variant == null) throw new TProtocolException("Required field variant cannot be null")
  }

  /**
   * Unlike validate, collects every issue instead of throwing; fieldInfos(0) and fieldInfos(1)
   * rely on name and variant being first in declaration order.
   */
  def validateNewInstance(item: AbTest): Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    if (item.name == null)
      buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.name)
    if (item.variant == null)
      buf += MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.variant)
    buf ++= validateField(item.complete)
    buf ++= validateField(item.campaignCodes)
    buf.toList
  }

  /**
   * The four-argument constructor gives an empty passthrough map, so only unknown fields are
   * dropped; on a lazy instance, reading the fields here forces their decoding.
   */
  def withoutPassthroughFields(original: AbTest): AbTest =
    new Immutable(
      name =
        {
          val field = original.name
          field
        }
      ,
      variant =
        {
          val field = original.variant
          field
        }
      ,
      complete =
        {
          val field = original.complete
          field
        }
      ,
      campaignCodes =
        {
          val field = original.campaignCodes
          field
        }

    )

  /**
   * Placeholder whose strings match the "empty" defaults listed in fieldInfos; it passes validate
   * because neither required field is null.
   */
  lazy val unsafeEmpty: AbTest = {
    val name: String = "empty"
    val variant: String = "empty"
    val complete: _root_.scala.Option[Boolean] = _root_.scala.None
    val campaignCodes: _root_.scala.Option[Set[String]] = _root_.scala.None

    new Immutable(
      name,
      variant,
      complete,
      campaignCodes,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * With no base instance, build demands that all four slots be set, including the optional ones.
   */
  def newBuilder(): StructBuilder[AbTest] = new AbTestStructBuilder(None, fieldTypes)

  def apply(
    name: String,
    variant: String,
    complete: Option[Boolean] = None,
    campaignCodes: Option[Set[String]] = None
  ): AbTest =
    // Performs no null check; a null name or variant is only rejected later, by write or validate.
    new Immutable(
      name,
      variant,
      complete,
      campaignCodes
    )

  /**
   * Always Some, so pattern matching never fails on a non-null AbTest.
   */
  def unapply(_item: AbTest): Option[(String, String, Option[Boolean], Option[Set[String]])] =
    Some(_item.toTuple)

  /**
   * Shared by decodeInternal and setField, so both read campaignCodes the same way.
   */
  private[event] def readCampaignCodesValue(_iprot: TProtocol): Set[String] = {
    _protos.readSet(_iprot, TProtocols.readStringFn)
  }

  /**
   * Declares STRING as the element type in the set header before writing each element.
   */
  private def writeCampaignCodesValue(_oprot: TProtocol, _value: Set[String]) {
    _protos.writeSet(_oprot, _value, TType.STRING, TProtocols.writeStringFn)
  }

  override def encode(_item: AbTest, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * The lazy path is taken only when the protocol really is a LazyTProtocol, since only it exposes
   * offsets and the backing buffer.
   */
  override def decode(_iprot: TProtocol): AbTest =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces eager reading even on a LazyTProtocol.
   */
  private[event] def eagerDecode(_iprot: TProtocol): AbTest = decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): AbTest = {
    // An offset of -1 means the field never appeared; LazyImmutable turns -1 into null or None.
    var nameOffset: Int = -1
    var name: String = null
    var _got_name = false
    var variantOffset: Int = -1
    var variant: String = null
    var _got_variant = false
    var completeOffset: Int = -1
    var complete: _root_.scala.Option[Boolean] = _root_.scala.None
    var campaignCodes: _root_.scala.Option[Set[String]] = _root_.scala.None
    // Stays null unless an unknown field id appears, so structs that have none never allocate a
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false

    // Recorded before readStructBegin so that the raw span later copied by LazyImmutable.write
    // covers the whole struct.
    val _start_offset =
      lazily match {
        case false => -1
        case true => _iprot.asInstanceOf[LazyTProtocol].offset
      }

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP marks the end of the field list; no readFieldEnd follows it.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // Checks the wire type against the expected STRING type before the value is consumed.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "name")
            if (lazily) {
              //Remember the offset, skip the value
              nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              //Read the value
              name = _iprot.readString()
            }
            // Set in both modes, so the required-field check below works without decoding the lazy
            // string.
            _got_name = true
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "variant")
            if (lazily) {
              //Remember the offset, skip the value
              variantOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              //Read the value
              variant = _iprot.readString()
            }
            _got_variant = true
          case 3 =>
            TProtocols.validateFieldType(TType.BOOL, _fieldType, "complete")
            if (lazily) {
              //Remember the offset, skip the value
              completeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipBool
            } else {
              //Read the value
              complete = _root_.scala.Some(_iprot.readBool())
            }
          case 4 =>
            TProtocols.validateFieldType(TType.SET, _fieldType, "campaignCodes")
            // Read eagerly even in lazy mode, because LazyImmutable keeps offsets only for the
            // string and bool fields.
            campaignCodes = _root_.scala.Some(readCampaignCodesValue(_iprot))
          case _ =>
            // An id the schema lacks, for example 7, is kept as a raw blob keyed by its id so it
            // can be written back unchanged.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct is consumed; if a field id repeats, the last occurrence
    // wins.
    if (!_got_name)
      TProtocols.throwMissingRequiredField("AbTest", "name")
    if (!_got_variant)
      TProtocols.throwMissingRequiredField("AbTest", "variant")

    val _passthroughFieldsResult =
      if (_passthroughFields == null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The protocol offset after readStructEnd becomes the end offset, so start to end spans
    // exactly this struct's bytes.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        nameOffset,
        variantOffset,
        completeOffset,
        campaignCodes,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        name,
        variant,
        complete,
        campaignCodes,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Plain codec whose encode, decode and metadata all delegate to the companion.
   */
  object Immutable extends ThriftStructCodec3[AbTest] {
    override def encode(_item: AbTest, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): AbTest = AbTest.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[AbTest] = AbTest.metaData
  }

  /**
   * The default read-only implementation of AbTest.  You typically should not need to
   * directly reference this class; instead, use the AbTest methods to construct new instances.
   */
  class Immutable(
    val name: String,
    val variant: String,
    val complete: Option[Boolean],
    val campaignCodes: Option[Set[String]],
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
      extends AbTest {
    /**
     * Convenience constructor for callers with no passthrough fields.
     */
    def this(
      name: String,
      variant: String,
      complete: Option[Boolean] = None,
      campaignCodes: Option[Set[String]] = None
    ) = this(
      name,
      variant,
      complete,
      campaignCodes,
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
    variantOffset: Int,
    completeOffset: Int,
    val campaignCodes: Option[Set[String]],
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
      extends AbTest {

    /**
     * Writing to another LazyTProtocol copies the original bytes verbatim, passthrough fields
     * included, and skips validate; for example, start 10 and end 52 copy 42 bytes. Any other
     * protocol falls back to the field-by-field write.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * decodeInternal already rejects a struct without name, so the null branch is not reached for
     * decoded instances; the string is decoded once, on first access.
     */
    lazy val name: String =
      if (nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameOffset)
      }
    lazy val variant: String =
      if (variantOffset == -1)
        null
      else {
        _proto.decodeString(_buf, variantOffset)
      }

    /**
     * Absent offset maps to None, matching the eager default.
     */
    lazy val complete: Option[Boolean] =
      if (completeOffset == -1)
        None
      else {
        Some(_proto.decodeBool(_buf, completeOffset))
      }
    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Shared behaviour for both concrete forms; equality, hashing and updates go through the abstract
 * accessors, so they work the same on lazy and eager instances.
 */
trait AbTest
    extends ThriftStruct
    with Product4[String, String, Option[Boolean], Option[Set[String]]]
    with ValidatingThriftStruct[AbTest]
    with java.io.Serializable {
  import AbTest._

  def name: String
  def variant: String
  def complete: Option[Boolean]
  def campaignCodes: Option[Set[String]]

  /**
   * Default empty map; both concrete classes override it with the map captured at construction.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  /**
   * Positional accessors fix the order that productIterator yields, which equals and hashCode rely
   * on.
   */
  def _1: String = name
  def _2: String = variant
  def _3: Option[Boolean] = complete
  def _4: Option[Set[String]] = campaignCodes

  def toTuple: Tuple4[String, String, Option[Boolean], Option[Set[String]]] = {
    Tuple4(name, variant, complete, campaignCodes)
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A passthrough entry wins over a known field with the same id.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // Only the bare value is encoded with the compact protocol, with no field header; the field
      // header travels separately as the TField inside the blob.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // A null required string yields None rather than a blob.
            if (name ne null) {
              _oprot.writeString(name)
              Some(AbTest.NameField)
            } else {
              None
            }
          case 2 =>
            if (variant ne null) {
              _oprot.writeString(variant)
              Some(AbTest.VariantField)
            } else {
              None
            }
          case 3 =>
            if (complete.isDefined) {
              _oprot.writeBool(complete.get)
              Some(AbTest.CompleteField)
            } else {
              None
            }
          case 4 =>
            if (campaignCodes.isDefined) {
              writeCampaignCodesValue(_oprot, campaignCodes.get)
              Some(AbTest.CampaignCodesField)
            } else {
              None
            }
          // An unknown id with no passthrough entry yields None.
          case _ => None
        }
      if (_fieldOpt.isDefined) {
        Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        None
      }
    }
  }

  /**
   * Ids with no value are dropped, and repeated ids collapse into one map entry.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TFieldBlob. Unknown field ids are kept as passthrough fields.
   */
  def setField(_blob: TFieldBlob): AbTest = {
    val _protos = TProtocols()
    var name: String = this.name
    var variant: String = this.variant
    var complete: Option[Boolean] = this.complete
    var campaignCodes: Option[Set[String]] = this.campaignCodes
    var _passthroughFields = this._passthroughFields
    // The blob supplies a protocol positioned at the encoded value, which is read with the same
    // calls that decoding uses.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        name = _iprot.readString()
      case 2 =>
        variant = _iprot.readString()
      case 3 =>
        complete = Some(_iprot.readBool())
      case 4 =>
        campaignCodes = Some(readCampaignCodesValue(_iprot))
      // An unknown id is added, or replaces the existing passthrough entry with that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always yields an eager Immutable, even from a lazy instance, whose fields are decoded by the
    // reads above.
    new Immutable(
      name,
      variant,
      complete,
      campaignCodes,
      _passthroughFields
    )
  }

  /**
   * Optional fields are set to None and required ones to null; the id is also
   * removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): AbTest = {
    // Clearing a required field leaves it null, so a later write of the result throws in validate.
    var name: String = this.name
    var variant: String = this.variant
    var complete: Option[Boolean] = this.complete
    var campaignCodes: Option[Set[String]] = this.campaignCodes

    _fieldId match {
      case 1 => name = null
      case 2 => variant = null
      case 3 => complete = None
      case 4 => campaignCodes = None
      case _ =>
    }
    // The id is also removed from passthrough, so an unknown id only affects that map.
    new Immutable(
      name,
      variant,
      complete,
      campaignCodes,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Produces an instance that write rejects until name is set again.
   */
  def unsetName: AbTest = unsetField(1)

  def unsetVariant: AbTest = unsetField(2)

  def unsetComplete: AbTest = unsetField(3)

  def unsetCampaignCodes: AbTest = unsetField(4)

  override def write(_oprot: TProtocol) {
    // Validation runs before writeStructBegin, so an invalid struct emits no bytes.
    AbTest.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (name ne null) {
      _oprot.writeFieldBegin(NameField)
      _oprot.writeString(name)
      _oprot.writeFieldEnd()
    }
    if (variant ne null) {
      _oprot.writeFieldBegin(VariantField)
      _oprot.writeString(variant)
      _oprot.writeFieldEnd()
    }
    // Optional fields are written only when defined; None leaves no trace on the wire.
    if (complete.isDefined) {
      _oprot.writeFieldBegin(CompleteField)
      _oprot.writeBool(complete.get)
      _oprot.writeFieldEnd()
    }
    if (campaignCodes.isDefined) {
      _oprot.writeFieldBegin(CampaignCodesField)
      writeCampaignCodesValue(_oprot, campaignCodes.get)
      _oprot.writeFieldEnd()
    }
    // Passthrough blobs are written after the known fields, which completes the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    name: String = this.name,
    variant: String = this.variant,
    complete: Option[Boolean] = this.complete,
    campaignCodes: Option[Set[String]] = this.campaignCodes,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): AbTest =
    // Always builds an eager Immutable; arguments not given default to this instance's values.
    new Immutable(
      name,
      variant,
      complete,
      campaignCodes,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[AbTest]

  /**
   * Any AbTest can be compared, so a lazy and an eager instance with the same values are equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[AbTest])

  /**
   * Compares the four product elements in order, then the passthrough maps; two instances that
   * differ only in unknown fields are unequal.
   */
  private[this] def _equals(other: AbTest): Boolean =
    this.productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  /**
   * Hashes only the prefix and the four product elements, so passthrough fields do not affect the
   * hash, which stays consistent with equals.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)

  /**
   * Supplies the name used by toString and by the product hash.
   */
  override def productPrefix: String = "AbTest"

  def _codec: ValidatingThriftStructCodec3[AbTest] = AbTest

  /**
   * Unset builder slots fall back to this instance's current values.
   */
  def newBuilder(): StructBuilder[AbTest] = new AbTestStructBuilder(Some(this), fieldTypes)
}

/**
 * Builds instances from the positional slots filled through StructBuilder.
 */
private[event] class AbTestStructBuilder(
  instance: Option[AbTest],
  fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[AbTest](fieldTypes) {

  def build(): AbTest = {
    val _fieldArray = fieldArray
    // With a base instance, a null slot means keep the existing value, so only the slots that were
    // set change.
    if (instance.isDefined) {
      val instanceValue = instance.get
      AbTest(
        if (_fieldArray(0) == null) instanceValue.name else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.variant else _fieldArray(1).asInstanceOf[String],
        if (_fieldArray(2) == null) instanceValue.complete else _fieldArray(2).asInstanceOf[Option[Boolean]],
        if (_fieldArray(3) == null) instanceValue.campaignCodes else _fieldArray(3).asInstanceOf[Option[Set[String]]]
      )
    } else {
      // Without a base, every slot must be filled: setting only name and variant leaves slots 2
      // and 3 null and throws, so the optional fields need an explicit None.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("AbTest"))
      AbTest(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[Option[Boolean]],
        _fieldArray(3).asInstanceOf[Option[Set[String]]]
      )
    }
  }
}
