package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  StructBuilder, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructMetaData}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

/**
 * Codec for Interaction. Field ids are 1 = component (required), 2 = value and 3 = atomId (both
 * optional, held as Option).
 */
object Interaction extends com.twitter.scrooge.ValidatingThriftStructCodec3[Interaction] with com.twitter.scrooge.StructBuilderFactory[Interaction] {
  private[this] val _protos: TProtocols = TProtocols()

  val Struct = new TStruct("Interaction")
  val ComponentField = new TField("component", TType.STRING, 1)
  val ComponentFieldManifest: Manifest[String] = manifest[String]
  val ValueField = new TField("value", TType.STRING, 2)
  val ValueFieldManifest: Manifest[String] = manifest[String]
  val AtomIdField = new TField("atomId", TType.STRING, 3)
  val AtomIdFieldManifest: Manifest[String] = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[com.twitter.scrooge.ThriftStructFieldInfo] = List(
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ComponentField,
      false,
      true,
      ComponentFieldManifest,
      None,
      None,
      scala.collection.immutable.Map[String, String](),
      scala.collection.immutable.Map[String, String](),
      None,
      Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ValueField,
      true,
      false,
      ValueFieldManifest,
      None,
      None,
      scala.collection.immutable.Map[String, String](),
      scala.collection.immutable.Map[String, String](),
      None,
      Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      AtomIdField,
      true,
      false,
      AtomIdFieldManifest,
      None,
      None,
      scala.collection.immutable.Map[String, String](),
      scala.collection.immutable.Map[String, String](),
      None,
      Option("empty")
    )
  )

  val structAnnotations: immutable.Map[String, String] =
    scala.collection.immutable.Map[String, String]()

  /**
   * Positions must follow field ids 1..3, because InteractionStructBuilder reads slots 0, 1 and 2
   * as component, value and atomId.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[String],
    classTag[Option[String]],
    classTag[Option[String]]
  )

  /**
   * Order matches fieldInfos; each accessor returns the raw member, so value and atomId come back
   * as Option[String].
   */
  private[this] val structFields: Seq[ThriftStructField[Interaction]] = Seq[ThriftStructField[Interaction]](
    new ThriftStructField[Interaction](
      ComponentField,
      Some(ComponentFieldManifest),
      classOf[Interaction]) {
        def getValue[R](struct: Interaction): R = struct.component.asInstanceOf[R]
    },
    new ThriftStructField[Interaction](
      ValueField,
      Some(ValueFieldManifest),
      classOf[Interaction]) {
        def getValue[R](struct: Interaction): R = struct.value.asInstanceOf[R]
    },
    new ThriftStructField[Interaction](
      AtomIdField,
      Some(AtomIdFieldManifest),
      classOf[Interaction]) {
        def getValue[R](struct: Interaction): R = struct.atomId.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[Interaction] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: Interaction) {
    // Only component is checked, as the Option fields cannot be null. write calls this first, so a
    // struct from unsetComponent throws here before any byte is written.
    if (_item.component == null)
      throw new org.apache.thrift.protocol.TProtocolException("Required field component cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or construction required fields,
   * return a non-empty list.
   */
  def validateNewInstance(item: Interaction): Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    // Reports a null component as an issue instead of throwing, then adds whatever validateField
    // finds in each field.
    if (item.component == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.component)
    buf ++= validateField(item.value)
    buf ++= validateField(item.atomId)
    buf.toList
  }

  /**
   * The three-argument Immutable constructor drops all unknown fields, so the copy re-encodes only
   * ids 1 to 3.
   */
  def withoutPassthroughFields(original: Interaction): Interaction =
    new Immutable(
      component =
        {
          val field = original.component
          field
        },
      value =
        {
          val field = original.value
          field
        },
      atomId =
        {
          val field = original.atomId
          field
        }
    )

  /**
   * component is "empty" rather than null, so this value passes validate and can be written.
   */
  lazy val unsafeEmpty: Interaction = {
    val component: String = "empty"
    val value: Option[String] = None
    val atomId: Option[String] = None

    new Immutable(
      component,
      value,
      atomId,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[Interaction] = new InteractionStructBuilder(None, fieldTypes)

  override def encode(_item: Interaction, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * A LazyTProtocol input is decoded lazily, recording string offsets only; any other protocol is
   * read eagerly.
   */
  override def decode(_iprot: TProtocol): Interaction =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  private[event] def eagerDecode(_iprot: TProtocol): Interaction =
    decodeInternal(_iprot, false)

  /**
   * When decoding lazily, only the offsets of the string fields are recorded;
   * their values are decoded on first access.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Interaction = {
    // An offset of -1 marks a field that was not seen on the wire; LazyImmutable maps -1 to null
    // or None.
    var componentOffset: Int = -1
    var component: String = null
    var _got_component = false
    var valueOffset: Int = -1
    var value: Option[String] = None
    var atomIdOffset: Int = -1
    var atomId: Option[String] = None

    // Stays null until the first unknown field, so structs with only known fields allocate no map.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so the saved span covers the whole struct for
    // LazyImmutable.write.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        // A repeated id overwrites the earlier value or offset, so the last occurrence wins.
        _field.id match {
          case 1 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "component")
            if (lazily)
              componentOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              component = _iprot.readString()
            _got_component = true
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "value")
            if (lazily)
              valueOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              value = Some(_iprot.readString())
          case 3 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "atomId")
            if (lazily)
              atomIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              atomId = Some(_iprot.readString())
          case _ =>
            // Unknown ids are kept as raw blobs and written back unchanged by write.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct is consumed, so the input is positioned past the struct
    // even when this throws.
    if (!_got_component)
      TProtocols.throwMissingRequiredField("Interaction", "component")

    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // After readStructEnd the offset points past the struct, giving the end of the raw span.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        componentOffset,
        valueOffset,
        atomIdOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        component,
        value,
        atomId,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    component: String,
    value: Option[String] = None,
    atomId: Option[String] = None
  ): Interaction =
    new Immutable(
      component,
      value,
      atomId
    )

  def unapply(_item: Interaction): Option[(String, Option[String], Option[String])] = Some(_item.toTuple)

  object Immutable extends ThriftStructCodec3[Interaction] {
    override def encode(_item: Interaction, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Interaction = Interaction.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Interaction] = Interaction.metaData
  }

  /**
   * The default read-only implementation of Interaction.  You typically should not need to
   * directly reference this class; however, it could be useful to construct
   * an Interaction instance based on another instance,
   * e.g. {{{
   *   class MyInteraction(i: Interaction) extends Immutable(i.component, i.value, i.atomId)
   * }}}
   */
  class Immutable(
    val component: String,
    val value: Option[String],
    val atomId: Option[String],
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends Interaction {
    def this(
      component: String,
      value: Option[String] = None,
      atomId: Option[String] = None
    ) = this(
      component,
      value,
      atomId,
      immutable.Map.empty
    )
  }

  /**
   * This variant is used for structs decoded using a [[com.twitter.scrooge.LazyTProtocol]].
   * It holds a reference to the underlying buffer and the offsets of its fields,
   * which are decoded on first access.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    componentOffset: Int,
    valueOffset: Int,
    atomIdOffset: Int,
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends Interaction {

    /**
     * Another LazyTProtocol gets the original bytes copied verbatim, unknown fields included;
     * other protocols re-encode field by field.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded on first access only; later reads reuse the cached string.
     */
    lazy val component: String =
      if (componentOffset == -1)
        null
      else
        _proto.decodeString(_buf, componentOffset)

    lazy val value: Option[String] =
      if (valueOffset == -1)
        None
      else
        Some(_proto.decodeString(_buf, valueOffset))

    lazy val atomId: Option[String] =
      if (atomIdOffset == -1)
        None
      else
        Some(_proto.decodeString(_buf, atomIdOffset))

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for example
     * or anywhere else that a hash code may be repeatedly calculated)
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

trait Interaction
  extends ThriftStruct
  with Product3[String, Option[String], Option[String]]
  with com.twitter.scrooge.ValidatingThriftStruct[Interaction]
  with java.io.Serializable
{
  import Interaction._

  def component: String
  def value: Option[String]
  def atomId: Option[String]

  /**
   * Only decoded instances and those built by setField or copy carry unknown fields.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  def _1 = component
  def _2 = value
  def _3 = atomId

  def toTuple: Tuple3[String, Option[String], Option[String]] = {
    (
      component,
      value,
      atomId
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // An unknown-field entry with the same id takes priority over the typed field.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // 32 is only the starting size; the buffer grows as the string is written.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            if (component ne null) {
              _oprot.writeString(component)
              Some(Interaction.ComponentField)
            } else {
              None
            }
          case 2 =>
            if (value.isDefined) {
              _oprot.writeString(value.get)
              Some(Interaction.ValueField)
            } else {
              None
            }
          case 3 =>
            if (atomId.isDefined) {
              _oprot.writeString(atomId.get)
              Some(Interaction.AtomIdField)
            } else {
              None
            }
          case _ => None
        }
      // An unset field or an id outside 1..3 yields None rather than an empty blob.
      if (_fieldOpt.isDefined) {
        Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is placed in the passthrough fields structure,
   * where it may be accessed using `getFieldBlob`
   */
  def setField(_blob: TFieldBlob): Interaction = {
    val _protos = TProtocols()
    var component: String = this.component
    var value: Option[String] = this.value
    var atomId: Option[String] = this.atomId
    var _passthroughFields = this._passthroughFields
    // Known ids are read as strings without checking the blob's field type.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        component = _iprot.readString()
      case 2 =>
        value = Some(_iprot.readString())
      case 3 =>
        atomId = Some(_iprot.readString())
      // Any other id is stored as-is; a later blob with the same id replaces it.
      case _ => _passthroughFields += ((_blob.id, _blob))
    }
    new Immutable(
      component,
      value,
      atomId,
      _passthroughFields
    )
  }

  /**
   * Clears the specified field: optional fields are set to None, the required field to null.
   * Note that this method should be avoided, as it doesn't change the type of the struct,
   * which can result in subsequent calls to `getFieldBlob` returning bytes for fields
   * which have been explicitly unset here.
   */
  def unsetField(_fieldId: Short): Interaction = {
    var component: String = this.component
    var value: Option[String] = this.value
    var atomId: Option[String] = this.atomId

    // An id outside 1..3 changes no typed field and only removes a matching unknown-field entry.
    _fieldId match {
      case 1 =>
        component = null
      case 2 =>
        value = None
      case 3 =>
        atomId = None
      case _ =>
    }
    new Immutable(
      component,
      value,
      atomId,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Sets the required component field to null; see `unsetField`.
   */
  def unsetComponent: Interaction = unsetField(1)

  /**
   * Sets the value field to None; see `unsetField`.
   */
  def unsetValue: Interaction = unsetField(2)

  /**
   * Sets the atomId field to None; see `unsetField`.
   */
  def unsetAtomId: Interaction = unsetField(3)

  override def write(_oprot: TProtocol) {
    // Validated first, so a null component fails before writeStructBegin and leaves no partial
    // struct.
    Interaction.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (component ne null) {
      _oprot.writeFieldBegin(ComponentField)
      _oprot.writeString(component)
      _oprot.writeFieldEnd()
    }
    if (value.isDefined) {
      _oprot.writeFieldBegin(ValueField)
      _oprot.writeString(value.get)
      _oprot.writeFieldEnd()
    }
    if (atomId.isDefined) {
      _oprot.writeFieldBegin(AtomIdField)
      _oprot.writeString(atomId.get)
      _oprot.writeFieldEnd()
    }
    // Unknown fields are written after the known ones, in the map's order.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    component: String = this.component,
    value: Option[String] = this.value,
    atomId: Option[String] = this.atomId,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): Interaction =
    new Immutable(
      component,
      value,
      atomId,
      _passthroughFields
    )

  /**
   * Accepts any Interaction, so an Immutable and a LazyImmutable holding equal fields compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Interaction]

  /**
   * Compares the three product elements and the unknown fields. Example: two structs with equal
   * fields but different unknown fields are not equal.
   */
  private[this] def _equals(other: Interaction): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Interaction])

  /**
   * Hashes only the product elements. Equal structs therefore still share a hash, even though
   * unknown fields are left out.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "Interaction"

  def _codec: _root_.com.twitter.scrooge.ValidatingThriftStructCodec3[Interaction] = Interaction

  def newBuilder(): StructBuilder[Interaction] =
    new InteractionStructBuilder(Some(this), Interaction.fieldTypes)

}
