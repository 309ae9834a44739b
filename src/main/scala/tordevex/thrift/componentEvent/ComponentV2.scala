/*
 * ComponentV2 holds a five-field Thrift record (componentType, id, products, campaignCode, labels)
 * and moves it to and from Thrift protocols. The companion object keeps the field descriptors and
 * metadata. It decodes into Immutable, or into LazyImmutable when the input is a LazyTProtocol,
 * which keeps the two string fields as buffer offsets until they are read. The trait supplies
 * writing, per-field blob access, setting and unsetting fields, and equality; each of these
 * modifying methods returns a new Immutable instead of changing the receiver. Field ids that
 * decode does not recognise are kept as passthrough blobs and written back after the known fields.
 * ComponentV2StructBuilder assembles an instance from positional slots, taking unset slots from an
 * existing instance if it has one.
 */
package tordevex.thrift.componentEvent

import com.twitter.io.Buf
import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3, StructBuilder,
  StructBuilderFactory, InvalidFieldsException, LazyTProtocol}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.scrooge.internal.TProtocols
import tordevex.thrift.event.Product
import scala.reflect.{ClassTag, classTag}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import scala.collection.immutable
import scala.collection.mutable.{Builder, ListBuffer}
import scala.collection.Set

object ComponentV2 extends ValidatingThriftStructCodec3[ComponentV2] with StructBuilderFactory[ComponentV2] {
  /**
   * Shared helper that the set read and write methods below use to frame the products and labels
   * collections.
   */
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new TStruct("ComponentV2")
  /**
   * Carries the ENUM type for metadata and getFieldBlob; write emits the field header with
   * ComponentTypeFieldI32 instead, because the enum value goes on the wire as an i32.
   */
  val ComponentTypeField = new TField("componentType", TType.ENUM, 1)
  val ComponentTypeFieldI32 = new TField("componentType", TType.I32, 1)
  val ComponentTypeFieldManifest: Manifest[ComponentType] = manifest[ComponentType]
  val IdField = new TField("id", TType.STRING, 2)
  val IdFieldManifest: Manifest[String] = manifest[String]
  /**
   * Wire type SET; elements are Product enum values, each written and read as an i32 by
   * writeProductsValue and readProductsValue.
   */
  val ProductsField = new TField("products", TType.SET, 3)
  val ProductsFieldManifest: Manifest[Set[Product]] = manifest[Set[Product]]
  val CampaignCodeField = new TField("campaignCode", TType.STRING, 4)
  val CampaignCodeFieldManifest: Manifest[String] = manifest[String]
  val LabelsField = new TField("labels", TType.SET, 5)
  val LabelsFieldManifest: Manifest[Set[String]] = manifest[Set[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ComponentTypeField,
      false,
      true,
      ComponentTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(ComponentType.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      IdField,
      true,
      false,
      IdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ProductsField,
      false,
      true,
      ProductsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[Product]),
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(immutable.Set.empty[Product])
    ),
    new ThriftStructFieldInfo(
      CampaignCodeField,
      true,
      false,
      CampaignCodeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      LabelsField,
      false,
      true,
      LabelsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[String]),
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(immutable.Set.empty[String])
    )
  )

  val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * Slot order here is the builder's fieldArray order: 0 componentType, 1 id, 2 products, 3
   * campaignCode, 4 labels. build() relies on this order, and on id and campaignCode being
   * Option[String].
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[ComponentType],
    classTag[Option[String]],
    classTag[Set[Product]],
    classTag[Option[String]],
    classTag[Set[String]]
  )

  /**
   * Reflective accessors in declaration order; each getValue casts the field to whatever R the
   * caller asks for, so a wrong R only fails where the value is used.
   */
  private[this] val structFields: Seq[ThriftStructField[ComponentV2]] = Seq[ThriftStructField[ComponentV2]](
    new ThriftStructField[ComponentV2](
      ComponentTypeField,
      _root_.scala.Some(ComponentTypeFieldManifest),
      classOf[ComponentV2]) {
        def getValue[R](struct: ComponentV2): R = struct.componentType.asInstanceOf[R]
    },
    new ThriftStructField[ComponentV2](
      IdField,
      _root_.scala.Some(IdFieldManifest),
      classOf[ComponentV2]) {
        def getValue[R](struct: ComponentV2): R = struct.id.asInstanceOf[R]
    },
    new ThriftStructField[ComponentV2](
      ProductsField,
      _root_.scala.Some(ProductsFieldManifest),
      classOf[ComponentV2]) {
        def getValue[R](struct: ComponentV2): R = struct.products.asInstanceOf[R]
    },
    new ThriftStructField[ComponentV2](
      CampaignCodeField,
      _root_.scala.Some(CampaignCodeFieldManifest),
      classOf[ComponentV2]) {
        def getValue[R](struct: ComponentV2): R = struct.campaignCode.asInstanceOf[R]
    },
    new ThriftStructField[ComponentV2](
      LabelsField,
      _root_.scala.Some(LabelsFieldManifest),
      classOf[ComponentV2]) {
        def getValue[R](struct: ComponentV2): R = struct.labels.asInstanceOf[R]
    }
  )

  /**
   * Lazy, so fieldInfos, itself lazy, is only built when metadata is first requested.
   */
  override lazy val metaData: ThriftStructMetaData[ComponentV2] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ComponentV2) {
    // Called by write before any bytes go out. Only the three required fields are checked, because
    // id and campaignCode are Options. An instance from unsetField(1) has a null componentType and
    // fails here.
    if (_item.componentType eq null) throw new TProtocolException("Required field componentType cannot be null")
    if (_item.products eq null) throw new TProtocolException("Required field products cannot be null")
    if (_item.labels eq null) throw new TProtocolException("Required field labels cannot be null")
  }

  /**
   * Collects issues instead of throwing. The indices 0, 2 and 4 point into fieldInfos at
   * componentType, products and labels, so they must follow any reordering of that list.
   */
  def validateNewInstance(item: ComponentV2): Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    if (item.componentType == null) { buf += MissingRequiredField(fieldInfos(0)) }
    buf ++= validateField(item.componentType)
    buf ++= validateField(item.id)
    if (item.products == null) { buf += MissingRequiredField(fieldInfos(2)) }
    buf ++= validateField(item.products)
    buf ++= validateField(item.campaignCode)
    if (item.labels == null) { buf += MissingRequiredField(fieldInfos(4)) }
    buf ++= validateField(item.labels)
    buf.toList
  }

  /**
   * The named-argument constructor supplies an empty passthrough map, which removes unknown fields
   * while keeping every known value.
   */
  def withoutPassthroughFields(original: ComponentV2): ComponentV2 =
    new Immutable(
      componentType =
        original.componentType,
      id =
        original.id,
      products =
        original.products,
      campaignCode =
        original.campaignCode,
      labels =
        original.labels
    )

  /**
   * Placeholder with no null fields: the enum's own unsafeEmpty, absent Options and empty sets,
   * and no passthrough fields.
   */
  lazy val unsafeEmpty: ComponentV2 = {
    val `componentType`: ComponentType = ComponentType.unsafeEmpty
    val `id`: Option[String] = None
    val `products`: Set[Product] = immutable.Set.empty[Product]
    val `campaignCode`: Option[String] = None
    val `labels`: Set[String] = immutable.Set.empty[String]

    new Immutable(
      `componentType`,
      `id`,
      `products`,
      `campaignCode`,
      `labels`,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Builder with no base instance, so build() throws unless all five slots have been set.
   */
  def newBuilder(): StructBuilder[ComponentV2] = new ComponentV2StructBuilder(None, fieldTypes)

  /**
   * Delegates to the instance's own write, so a LazyImmutable can copy its raw bytes instead of
   * re-encoding.
   */
  override def encode(_item: ComponentV2, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * Decodes lazily when given a LazyTProtocol, keeping string fields as offsets into the buffer.
   */
  override def decode(_iprot: TProtocol): ComponentV2 = {
    // Only a LazyTProtocol can report offsets and skip strings, so it alone gets the lazy path.
    if (_iprot.isInstanceOf[LazyTProtocol]) {
      decodeInternal(_iprot, true)
    } else {
      decodeInternal(_iprot, false)
    }
  }

  /**
   * Forces full string decoding even when handed a LazyTProtocol.
   */
  private[componentEvent] def eagerDecode(_iprot: TProtocol): ComponentV2 = {
    decodeInternal(_iprot, false)
  }

  /**
   * Reads fields in any order until STOP. A repeated field id overwrites the earlier value, and
   * required fields are checked only after the whole struct has been read.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): ComponentV2 = {
    var `componentType`: ComponentType = null
    var _got_componentType = false
    // -1 means the string was not seen; LazyImmutable turns -1 into None and any other value into
    // a decoded Some.
    var idOffset: Int = -1
    var `id`: Option[String] = None
    var `products`: Set[Product] = immutable.Set.empty[Product]
    var _got_products = false
    var campaignCodeOffset: Int = -1
    var `campaignCode`: Option[String] = None
    var `labels`: Set[String] = immutable.Set.empty[String]
    var _got_labels = false

    // Stays null until the first unknown field, so structs without unknown fields never allocate a
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so that with _lazyProt.offset after readStructEnd it covers
    // the struct's full byte span for LazyImmutable.write.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // componentType
            // Enum values that no known constant matches become an unknown value through
            // getOrUnknown instead of failing the decode.
            TProtocols.validateEnumFieldType(_fieldType, "componentType")
            `componentType` = ComponentType.getOrUnknown(_iprot.readI32())
            _got_componentType = true
          }
          case 2 => { // id
            TProtocols.validateFieldType(TType.STRING, _fieldType, "id")
            if (lazily)
              // Records where the string sits and moves past it without building a String.
              idOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              `id` = Some(_iprot.readString())
          }
          case 3 => { // products
            TProtocols.validateFieldType(TType.SET, _fieldType, "products")
            `products` = readProductsValue(_iprot)
            _got_products = true
          }
          case 4 => { // campaignCode
            TProtocols.validateFieldType(TType.STRING, _fieldType, "campaignCode")
            if (lazily)
              campaignCodeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              `campaignCode` = Some(_iprot.readString())
          }
          case 5 => { // labels
            TProtocols.validateFieldType(TType.SET, _fieldType, "labels")
            `labels` = readLabelsValue(_iprot)
            _got_labels = true
          }
          // Any other id, such as one added by a newer schema, is captured with its raw bytes so
          // write can send it on.
          case _ => {
            // unknown field
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        // Each recognised or skipped field is closed before the next header is read.
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // A field missing from the input throws even though the locals hold defaults. For example,
    // input with only fields 1 and 2 fails on products.
    if (!_got_componentType) TProtocols.throwMissingRequiredField("ComponentV2", "componentType")
    if (!_got_products) TProtocols.throwMissingRequiredField("ComponentV2", "products")
    if (!_got_labels) TProtocols.throwMissingRequiredField("ComponentV2", "labels")

    // NoPassthroughFields when no unknown field was seen; otherwise the map built by
    // readPassthroughField.
    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The lazy instance keeps the protocol, its buffer and the start and end offsets so that write
    // can copy the struct's bytes back out unchanged.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        `componentType`,
        idOffset,
        `products`,
        campaignCodeOffset,
        `labels`,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        `componentType`,
        `id`,
        `products`,
        `campaignCode`,
        `labels`,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Only componentType has no default; products and labels default to empty sets, not null, so the
   * result passes validate if componentType is non-null.
   */
  def apply(
    `componentType`: ComponentType,
    `id`: Option[String] = None,
    `products`: Set[Product] = immutable.Set.empty[Product],
    `campaignCode`: Option[String] = None,
    `labels`: Set[String] = immutable.Set.empty[String]
  ): ComponentV2 =
    new Immutable(
      `componentType`,
      `id`,
      `products`,
      `campaignCode`,
      `labels`
    )

  /**
   * Always returns Some, so pattern matching on any ComponentV2 succeeds.
   */
  def unapply(_item: ComponentV2): _root_.scala.Option[(ComponentType, Option[String], Set[Product], Option[String], Set[String])] = _root_.scala.Some(_item.toTuple)

  /**
   * Each element is read as an i32 and mapped with getOrUnknown. Also used by setField, hence
   * package visibility.
   */
  private[componentEvent] def readProductsValue(_iprot: TProtocol): Set[Product] = {
    _protos.readSet(_iprot, { proto: TProtocol => Product.getOrUnknown(proto.readI32()) })
  }

  /**
   * Tags elements as ENUM and writes each one through writeEnumFn.
   */
  private def writeProductsValue(_oprot: TProtocol, _value: Set[Product]): Unit = {
    _protos.writeSet(_oprot, _value, TType.ENUM, TProtocols.writeEnumFn)
  }

  private[componentEvent] def readLabelsValue(_iprot: TProtocol): Set[String] = {
    _protos.readSet(_iprot, TProtocols.readStringFn)
  }

  private def writeLabelsValue(_oprot: TProtocol, _value: Set[String]): Unit = {
    _protos.writeSet(_oprot, _value, TType.STRING, TProtocols.writeStringFn)
  }

  /**
   * Codec view of the Immutable class that forwards every operation to the companion, so both
   * decode in the same way.
   */
  object Immutable extends ThriftStructCodec3[ComponentV2] {
    override def encode(_item: ComponentV2, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): ComponentV2 = ComponentV2.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[ComponentV2] = ComponentV2.metaData
  }

  /**
   * The default read-only implementation of ComponentV2.  You typically should not need to
   * directly reference this class; however, it could be helpful to use it as an example
   * when creating your own implementation of the trait.
   */

  class Immutable(
      val `componentType`: ComponentType,
      val `id`: Option[String],
      val `products`: Set[Product],
      val `campaignCode`: Option[String],
      val `labels`: Set[String],
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends ComponentV2 {
    /**
     * For callers without passthrough data; the primary constructor receives an empty map.
     */
    def this(
      `componentType`: ComponentType,
      `id`: Option[String] = None,
      `products`: Set[Product] = immutable.Set.empty[Product],
      `campaignCode`: Option[String] = None,
      `labels`: Set[String] = immutable.Set.empty[String]
    ) = this(
      `componentType`,
      `id`,
      `products`,
      `campaignCode`,
      `labels`,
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
      val `componentType`: ComponentType,
      idOffset: Int,
      val `products`: Set[Product],
      campaignCodeOffset: Int,
      val `labels`: Set[String],
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends ComponentV2 {

    /**
     * On a LazyTProtocol the original bytes are copied verbatim: no validation, no re-encoding,
     * and passthrough fields keep their original positions. Any other protocol re-encodes through
     * the trait's write, which forces id and campaignCode to decode.
     */
    override def write(_oprot: TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded at most once, on first access, then cached; an offset of -1 gives None.
     */
    lazy val `id`: Option[String] =
      if (idOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, idOffset))
      }

    lazy val `campaignCode`: Option[String] =
      if (campaignCodeOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, campaignCodeOffset))
      }

    /**
     * Caches the hash code as a lazy val rather than a def; this class is private
     * and only built from decoded data, so its fields do not change.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

/**
 * Read-only view of the five fields. The product accessors feed equality, hashing and toString,
 * and every modification returns a new Immutable.
 */
trait ComponentV2
  extends ThriftStruct
  with scala.Product5[ComponentType, Option[String], Set[Product], Option[String], Set[String]]
  with ValidatingThriftStruct[ComponentV2]
  with java.io.Serializable
{
  import ComponentV2._

  def `componentType`: ComponentType
  def `id`: Option[String]
  def `products`: Set[Product]
  def `campaignCode`: Option[String]
  def `labels`: Set[String]

  /**
   * Empty here; Immutable and LazyImmutable override it with the map they were given.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty

  /**
   * Product5 positions follow field id order, and productIterator walks them in that order for
   * equals, hashCode and toString.
   */
  def _1 = `componentType`
  def _2 = `id`
  def _3 = `products`
  def _4 = `campaignCode`
  def _5 = `labels`

  def toTuple: (ComponentType, Option[String], Set[Product], Option[String], Set[String]) = {
    (
      `componentType`,
      `id`,
      `products`,
      `campaignCode`,
      `labels`
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A stored passthrough blob wins over the typed value, so an unknown id comes back exactly as
    // it was received.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos: TProtocols = TProtocols()
      // Scratch buffer for one field's value; the 32 bytes are only the starting capacity.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      // Each case writes only the value, not a field header, and returns the descriptor that
      // labels the blob. Absent Options and null fields give None.
      val _fieldOpt: _root_.scala.Option[TField] = _fieldId match {
        case 1 =>
          if (`componentType` ne null) {
            _oprot.writeI32(`componentType`.value)
            _root_.scala.Some(ComponentV2.ComponentTypeField)
          } else {
            _root_.scala.None
          }
        case 2 =>
          if (`id`.isDefined) {
            _oprot.writeString(`id`.get)
            _root_.scala.Some(ComponentV2.IdField)
          } else {
            _root_.scala.None
          }
        case 3 =>
          if (`products` ne null) {
            writeProductsValue(_oprot, `products`)
            _root_.scala.Some(ComponentV2.ProductsField)
          } else {
            _root_.scala.None
          }
        case 4 =>
          if (`campaignCode`.isDefined) {
            _oprot.writeString(`campaignCode`.get)
            _root_.scala.Some(ComponentV2.CampaignCodeField)
          } else {
            _root_.scala.None
          }
        case 5 =>
          if (`labels` ne null) {
            writeLabelsValue(_oprot, `labels`)
            _root_.scala.Some(ComponentV2.LabelsField)
          } else {
            _root_.scala.None
          }
        // An id that is neither known nor in passthrough has no blob.
        case _ => _root_.scala.None
      }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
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
   * If the field is unknown, the blob is added to the passthrough fields.
   */
  def setField(_blob: TFieldBlob): ComponentV2 = {
    // Starts from the current values and replaces only the field named by the blob id; _blob.read
    // yields a protocol over the blob's bytes.
    val _protos: TProtocols = TProtocols()
    var `componentType`: ComponentType = this.`componentType`
    var `id`: Option[String] = this.`id`
    var `products`: Set[Product] = this.`products`
    var `campaignCode`: Option[String] = this.`campaignCode`
    var `labels`: Set[String] = this.`labels`
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        `componentType` = ComponentType.getOrUnknown(_iprot.readI32())
      case 2 =>
        `id` = Some(_iprot.readString())
      case 3 =>
        `products` = ComponentV2.readProductsValue(_iprot)
      case 4 =>
        `campaignCode` = Some(_iprot.readString())
      case 5 =>
        `labels` = ComponentV2.readLabelsValue(_iprot)
      // Unknown ids are added to the passthrough map, replacing any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      `componentType`,
      `id`,
      `products`,
      `campaignCode`,
      `labels`,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): ComponentV2 = {
    // Copies the current values, then resets one of them according to _fieldId.
    var `componentType`: ComponentType = this.`componentType`
    var `id`: Option[String] = this.`id`
    var `products`: Set[Product] = this.`products`
    var `campaignCode`: Option[String] = this.`campaignCode`
    var `labels`: Set[String] = this.`labels`

    _fieldId match {
      // componentType is reset to null, not to a default, so writing the result throws in validate
      // until a value is set again.
      case 1 =>
        `componentType` = null
      case 2 =>
        `id` = None
      // The required sets revert to empty rather than null, so the result still passes validate.
      case 3 =>
        `products` = immutable.Set.empty[Product]
      case 4 =>
        `campaignCode` = None
      case 5 =>
        `labels` = immutable.Set.empty[String]
      case _ =>
    }
    // The id is removed from passthrough for every call, which also drops an unknown field; for a
    // known id not in the map nothing changes.
    new Immutable(
      `componentType`,
      `id`,
      `products`,
      `campaignCode`,
      `labels`,
      _passthroughFields - _fieldId
    )
  }

  /**
   * These shortcuts pass the ids 1 to 5 from the field descriptors in the companion.
   */
  def unsetComponentType: ComponentV2 = unsetField(1)

  def unsetId: ComponentV2 = unsetField(2)

  def unsetProducts: ComponentV2 = unsetField(3)

  def unsetCampaignCode: ComponentV2 = unsetField(4)

  def unsetLabels: ComponentV2 = unsetField(5)


  /**
   * Validation comes first, so a missing required field throws before anything is written. Known
   * fields follow in id order, Options only when defined, and then finishWritingStruct handles the
   * passthrough fields and closes the struct.
   */
  override def write(_oprot: TProtocol) {
    ComponentV2.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (`componentType` ne null) {
      _oprot.writeFieldBegin(ComponentTypeFieldI32)
      _oprot.writeI32(`componentType`.value)
      _oprot.writeFieldEnd()
    }
    if (`id`.isDefined) {
      _oprot.writeFieldBegin(IdField)
      _oprot.writeString(`id`.get)
      _oprot.writeFieldEnd()
    }
    if (`products` ne null) {
      _oprot.writeFieldBegin(ProductsField)
      writeProductsValue(_oprot, `products`)
      _oprot.writeFieldEnd()
    }
    if (`campaignCode`.isDefined) {
      _oprot.writeFieldBegin(CampaignCodeField)
      _oprot.writeString(`campaignCode`.get)
      _oprot.writeFieldEnd()
    }
    if (`labels` ne null) {
      _oprot.writeFieldBegin(LabelsField)
      writeLabelsValue(_oprot, `labels`)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Always yields an Immutable, even from a LazyImmutable; the default arguments read id and
   * campaignCode, which decodes the lazy strings.
   */
  def copy(
    `componentType`: ComponentType = this.`componentType`,
    `id`: Option[String] = this.`id`,
    `products`: Set[Product] = this.`products`,
    `campaignCode`: Option[String] = this.`campaignCode`,
    `labels`: Set[String] = this.`labels`,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): ComponentV2 =
    new Immutable(
      `componentType`,
      `id`,
      `products`,
      `campaignCode`,
      `labels`,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ComponentV2]

  /**
   * Compares the five values position by position plus the passthrough maps, so a LazyImmutable
   * and an Immutable with the same data are equal.
   */
  private[this] def _equals(other: ComponentV2): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  /**
   * canEqual accepts any ComponentV2, so equality does not depend on which class implements the
   * trait.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[ComponentV2])

  /**
   * Hashes only the product elements, not passthrough fields. Objects that are equal have equal
   * elements, so their hashes still agree.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "ComponentV2"

  def _codec: ValidatingThriftStructCodec3[ComponentV2] = ComponentV2

  /**
   * Builder seeded with this instance: any slot left unset in build() takes this instance's value.
   */
  def newBuilder(): StructBuilder[ComponentV2] = new ComponentV2StructBuilder(Some(this), fieldTypes)
}

private[componentEvent] class ComponentV2StructBuilder(instance: Option[ComponentV2], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[ComponentV2](fieldTypes){

  /**
   * @throws InvalidFieldsException if any field is unset and there is no instance to take it from.
   */
  def build(): ComponentV2 = {
    // A null slot means the field was never set on the builder.
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      // Passes each slot that was set and otherwise reads the field from the seed instance.
      ComponentV2(
        `componentType` = if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[ComponentType] else instance.get.componentType,
        `id` = if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Option[String]] else instance.get.id,
        `products` = if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Set[Product]] else instance.get.products,
        `campaignCode` = if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Option[String]] else instance.get.campaignCode,
        `labels` = if (_fieldArray(4) != null) _fieldArray(4).asInstanceOf[Set[String]] else instance.get.labels
      )
    } else {
      // Without a seed instance every slot must be set, id and campaignCode included, even if only
      // to None; one null slot throws.
      if (_fieldArray contains null) {
        throw new InvalidFieldsException(structBuildError("ComponentV2"))
      }
      // Slots are cast by position, so they must follow the fieldTypes order declared in the
      // companion.
      ComponentV2(
        `componentType` = _fieldArray(0).asInstanceOf[ComponentType],
        `id` = _fieldArray(1).asInstanceOf[Option[String]],
        `products` = _fieldArray(2).asInstanceOf[Set[Product]],
        `campaignCode` = _fieldArray(3).asInstanceOf[Option[String]],
        `labels` = _fieldArray(4).asInstanceOf[Set[String]]
      )
    }
  }
}
