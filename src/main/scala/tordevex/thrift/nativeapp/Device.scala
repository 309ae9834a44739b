/*
 * Defines a Thrift struct with three optional fields (two strings and a DeviceClass enum) and a
 * companion codec that reads and writes it through a TProtocol. decode takes one of two paths. The
 * eager path builds an Immutable holding every value. The lazy path, taken when the protocol is a
 * LazyTProtocol, records string offsets in the protocol's buffer and builds a LazyImmutable that
 * decodes them on first access. Field ids other than 1, 2 and 3 are kept as passthrough blobs,
 * which write, setField, unsetField and copy carry along. Every modifying method returns a new
 * Immutable instead of changing the receiver.
 */
package tordevex.thrift.nativeapp

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, StructBuilder, StructBuilderFactory, TFieldBlob, ThriftStruct, ThriftStructCodec3, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder

/**
 * The companion serves as both codec and builder factory. Its field descriptors (ids 1, 2, 3) are
 * shared by decodeInternal, write, getFieldBlob, setField and unsetField, so any id change has to
 * be repeated in each of their match cases.
 */
object Device extends ValidatingThriftStructCodec3[Device] with StructBuilderFactory[Device] with scala.Serializable {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new TStruct("Device")
  val NameField = new TField("name", TType.STRING, 1)
  val NameFieldManifest = implicitly[Manifest[String]]
  val ManufacturerField = new TField("manufacturer", TType.STRING, 2)
  val ManufacturerFieldManifest = implicitly[Manifest[String]]
  /**
   * deviceClass has two descriptors with the same id 3. The ENUM-typed one is used in fieldInfos,
   * structFields and getFieldBlob, while write emits the I32-typed one. The enum travels as its
   * i32 value through readI32 and writeI32.
   */
  val DeviceClassField = new TField("deviceClass", TType.ENUM, 3)
  val DeviceClassFieldI32 = new TField("deviceClass", TType.I32, 3)
  val DeviceClassFieldManifest = implicitly[Manifest[tordevex.thrift.device.DeviceClass]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      NameField,
      true,
      false,
      NameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ManufacturerField,
      true,
      false,
      ManufacturerFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      DeviceClassField,
      true,
      false,
      DeviceClassFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(_root_.tordevex.thrift.device.DeviceClass.unsafeEmpty)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Holds one ClassTag per field in id order. DeviceStructBuilder reads slots 0, 1 and 2 as name,
   * manufacturer and deviceClass, so this order must match fieldInfos.
   */
  private val fieldTypes: IndexedSeq[scala.reflect.ClassTag[_]] = _root_.scala.IndexedSeq(
    scala.reflect.classTag[Option[_ <: AnyRef]],
    scala.reflect.classTag[Option[_ <: AnyRef]],
    scala.reflect.classTag[Option[_ <: AnyRef]]
  )

  /**
   * These are the reflective accessors passed to metaData. Each getValue returns the field's
   * Option unchanged, cast to the caller's R without a runtime check.
   */
  private[this] val structFields: scala.Seq[com.twitter.scrooge.ThriftStructField[Device]] = scala.Seq(
    new com.twitter.scrooge.ThriftStructField[Device](
      NameField,
      _root_.scala.Some(NameFieldManifest),
      classOf[Device]
    ) {
      def getValue[R](struct: Device): R = struct.name.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[Device](
      ManufacturerField,
      _root_.scala.Some(ManufacturerFieldManifest),
      classOf[Device]
    ) {
      def getValue[R](struct: Device): R = struct.manufacturer.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[Device](
      DeviceClassField,
      _root_.scala.Some(DeviceClassFieldManifest),
      classOf[Device]
    ) {
      def getValue[R](struct: Device): R = struct.deviceClass.asInstanceOf[R]
    }
  )

  override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[Device] =
    com.twitter.scrooge.ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Device has no required fields, so there is nothing to check.
   */
  def validate(_item: Device): Unit = {}

  /**
   * Concatenates whatever validateField reports for name, manufacturer and deviceClass, in that
   * order, into one immutable list.
   */
  override def validateNewInstance(item: Device): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.name)
    buf ++= validateField(item.manufacturer)
    buf ++= validateField(item.deviceClass)
    buf.toList
  }

  /**
   * Uses the three-argument constructor, so the copy gets an empty passthrough map. For a
   * LazyImmutable original, reading name and manufacturer here forces both strings to be decoded.
   */
  def withoutPassthroughFields(original: Device): Device =
    new Immutable(
      name = original.name,
      manufacturer = original.manufacturer,
      deviceClass = original.deviceClass
    )

  /**
   * Every field is None and there are no passthrough fields. It is lazy, so it is only created
   * when first requested.
   */
  lazy val unsafeEmpty: Device =
    new Immutable(
      name = _root_.scala.None,
      manufacturer = _root_.scala.None,
      deviceClass = _root_.scala.None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * The builder has no fallback instance, so its build throws InvalidFieldsException unless all
   * three slots were set.
   */
  def newBuilder(): StructBuilder[Device] =
    new DeviceStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: Device, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * The lazy path is chosen by the runtime type of the protocol, not by a flag. eagerDecode skips
   * this check and always reads values immediately.
   */
  override def decode(_iprot: TProtocol): Device =
    if (_iprot.isInstanceOf[LazyTProtocol])
      decodeInternal(_iprot, true)
    else
      decodeInternal(_iprot, false)

  private[nativeapp] def eagerDecode(_iprot: TProtocol): Device = decodeInternal(_iprot, false)

  /**
   * Reads fields in whatever order they arrive until a STOP field. A repeated known id overwrites
   * the earlier value or offset, because each case assigns rather than accumulates.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Device = {
    // An offset of -1 marks an absent string in lazy mode, and LazyImmutable turns -1 into None.
    var nameOffset: Int = -1
    var _name: Option[String] = _root_.scala.None
    var manufacturerOffset: Int = -1
    var _manufacturer: Option[String] = _root_.scala.None
    var _deviceClass: Option[tordevex.thrift.device.DeviceClass] = _root_.scala.None
    // Stays null until an unknown field appears, so structs without extra fields never allocate a
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin, so the raw slice later copied by
    // LazyImmutable.write begins at the struct's first byte.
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
            // Rejects a wire type other than STRING before any bytes are consumed for this field.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "name")
            if (lazily) {
              // Skips over the string bytes and keeps only their position, so no String is
              // allocated unless name is read later.
              nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              _name = _root_.scala.Some(_iprot.readString())
            }
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "manufacturer")
            if (lazily) {
              manufacturerOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              _manufacturer = _root_.scala.Some(_iprot.readString())
            }
          case 3 =>
            TProtocols.validateEnumFieldType(_fieldType, "deviceClass")
            // The enum is read eagerly even in lazy mode. An i32 with no matching DeviceClass goes
            // through getOrUnknown instead of failing the decode.
            _deviceClass = _root_.scala.Some(tordevex.thrift.device.DeviceClass.getOrUnknown(_iprot.readI32()))
          case _ =>
            // Any id other than 1 to 3 is captured as a blob, so the struct can be re-encoded
            // without losing data it does not understand.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    // After readStructEnd, _lazyProt.offset points just past the struct. For example, a struct
    // starting at offset 10 and ending at 42 is later rewritten as 32 raw bytes.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        nameOffset,
        manufacturerOffset,
        _deviceClass,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        _name,
        _manufacturer,
        _deviceClass,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Omitted arguments default to None, and the passthrough map is empty.
   */
  def apply(
    name: Option[String] = _root_.scala.None,
    manufacturer: Option[String] = _root_.scala.None,
    deviceClass: Option[tordevex.thrift.device.DeviceClass] = _root_.scala.None
  ): Device =
    new Immutable(
      name,
      manufacturer,
      deviceClass
    )

  /**
   * Always returns Some, so pattern matching on Device never fails and binds the three Options.
   */
  def unapply(_item: Device): _root_.scala.Option[scala.Tuple3[Option[String], Option[String], Option[tordevex.thrift.device.DeviceClass]]] = _root_.scala.Some(_item.toTuple)


  /**
   * decode and metaData delegate to Device, so decoding through this codec can still produce a
   * LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[Device] with scala.Serializable {
    override def encode(_item: Device, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Device = Device.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[Device] = Device.metaData
  }

  class Immutable(
    val name: Option[String],
    val manufacturer: Option[String],
    val deviceClass: Option[tordevex.thrift.device.DeviceClass],
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends Device {
    /**
     * This auxiliary constructor fixes the passthrough fields to an empty map. It is what apply,
     * withoutPassthroughFields and the builder go through.
     */
    def this(
      name: Option[String] = _root_.scala.None,
      manufacturer: Option[String] = _root_.scala.None,
      deviceClass: Option[tordevex.thrift.device.DeviceClass] = _root_.scala.None
    ) = this(
      name,
      manufacturer,
      deviceClass,
      Map.empty
    )
  }

  /**
   * A Device read from a LazyTProtocol. The string fields are decoded from the
   * buffer on first access; writing to a LazyTProtocol copies the raw bytes.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    nameOffset: Int,
    manufacturerOffset: Int,
    val deviceClass: Option[tordevex.thrift.device.DeviceClass],
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends Device {
    /**
     * A LazyTProtocol target receives the originally decoded bytes, passthrough fields included,
     * with no re-encoding. Any other protocol goes through the trait's write, which forces both
     * strings to be decoded.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded at most once, because the lazy val caches the result after the first read.
     */
    lazy val name: Option[String] =
      if (nameOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, nameOffset))
      }

    lazy val manufacturer: Option[String] =
      if (manufacturerOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, manufacturerOffset))
      }

    /**
     * The hash code is cached, which forces all fields to be decoded once.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

/**
 * The field accessors are abstract, so Immutable can store values while LazyImmutable decodes them
 * on demand. The Product3 view (_1 to _3) feeds equals, hashCode and toString.
 */
trait Device
  extends ThriftStruct
  with scala.Product3[Option[String], Option[String], Option[tordevex.thrift.device.DeviceClass]]
  with com.twitter.scrooge.ValidatingThriftStruct[Device]
  with scala.Serializable
{
  import Device._

  def name: Option[String]
  def manufacturer: Option[String]
  def deviceClass: Option[tordevex.thrift.device.DeviceClass]

  /**
   * The empty default is overridden by both Immutable and LazyImmutable with the map from decoding
   * or construction.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]

  def _1 = name
  def _2 = manufacturer
  def _3 = deviceClass

  def toTuple: scala.Tuple3[Option[String], Option[String], Option[tordevex.thrift.device.DeviceClass]] = {
    (
      name,
      manufacturer,
      deviceClass
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is not present, then None is returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry takes precedence over a known field with the same id. Otherwise a
    // defined known field is encoded alone with TCompactProtocol and tagged with its descriptor,
    // and an undefined or unknown field yields None.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (name.isDefined) {
              _oprot.writeString(name.get)
              _root_.scala.Some(Device.NameField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (manufacturer.isDefined) {
              _oprot.writeString(manufacturer.get)
              _root_.scala.Some(Device.ManufacturerField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (deviceClass.isDefined) {
              _oprot.writeI32(deviceClass.get.value)
              _root_.scala.Some(Device.DeviceClassField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        _root_.scala.None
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
   * is a known field or an already-present opaque field, the value is set.  If the field
   * is unknown and inserted into the passthroughFields map.
   */
  def setField(_blob: TFieldBlob): Device = {
    // Starts from the current values and replaces only the field the blob's id names. Ids 1 to 3
    // set that field to Some of the decoded value; any other id adds or overwrites the passthrough
    // entry.
    var name: Option[String] = this.name
    var manufacturer: Option[String] = this.manufacturer
    var deviceClass: Option[tordevex.thrift.device.DeviceClass] = this.deviceClass
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        name = _root_.scala.Some(_iprot.readString())
      case 2 =>
        manufacturer = _root_.scala.Some(_iprot.readString())
      case 3 =>
        deviceClass = _root_.scala.Some(tordevex.thrift.device.DeviceClass.getOrUnknown(_iprot.readI32()))
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      manufacturer,
      deviceClass,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map.
   */
  def unsetField(_fieldId: Short): Device = {
    // Ids 1 to 3 become None. For any id, a passthrough entry with that id is also removed, which
    // does nothing if there is none.
    var name: Option[String] = this.name
    var manufacturer: Option[String] = this.manufacturer
    var deviceClass: Option[tordevex.thrift.device.DeviceClass] = this.deviceClass

    _fieldId match {
      case 1 => name = _root_.scala.None
      case 2 => manufacturer = _root_.scala.None
      case 3 => deviceClass = _root_.scala.None
      case _ =>
    }
    new Immutable(
      name,
      manufacturer,
      deviceClass,
      _passthroughFields - _fieldId
    )
  }

  def unsetName: Device = unsetField(1)

  def unsetManufacturer: Device = unsetField(2)

  def unsetDeviceClass: Device = unsetField(3)


  /**
   * Only defined fields are written, in the order name, manufacturer, deviceClass. The passthrough
   * map then goes to finishWritingStruct to complete the struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    Device.validate(this)
    _oprot.writeStructBegin(Device.Struct)
    if (name.isDefined) {
      val name_item = name.get
      _oprot.writeFieldBegin(Device.NameField)
      _oprot.writeString(name_item)
      _oprot.writeFieldEnd()
    }
    if (manufacturer.isDefined) {
      val manufacturer_item = manufacturer.get
      _oprot.writeFieldBegin(Device.ManufacturerField)
      _oprot.writeString(manufacturer_item)
      _oprot.writeFieldEnd()
    }
    if (deviceClass.isDefined) {
      val deviceClass_item = deviceClass.get
      _oprot.writeFieldBegin(Device.DeviceClassFieldI32)
      _oprot.writeI32(deviceClass_item.value)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    name: Option[String] = this.name,
    manufacturer: Option[String] = this.manufacturer,
    deviceClass: Option[tordevex.thrift.device.DeviceClass] = this.deviceClass,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): Device =
    new Immutable(
      name,
      manufacturer,
      deviceClass,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[Device]

  /**
   * Compares the three fields in order and then the passthrough maps. Two Devices with equal
   * fields but different unknown fields are therefore unequal, while an Immutable and a
   * LazyImmutable with the same values compare equal.
   */
  private[this] def _equals(other: Device): Boolean =
    this.productArity == other.productArity &&
    this.productIterator.sameElements(other.productIterator) &&
    this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
    _equals(other.asInstanceOf[Device])

  /**
   * The hash is computed from the product elements and prefix only, so passthrough fields do not
   * affect it. Objects that are equal still hash equally.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "Device"

  def _codec: ValidatingThriftStructCodec3[Device] = Device

  /**
   * Seeds the builder with this Device, so any slot left unset falls back to the current value
   * instead of making build throw.
   */
  def newBuilder(): StructBuilder[Device] = new DeviceStructBuilder(_root_.scala.Some(this), Device.fieldTypes)
}
