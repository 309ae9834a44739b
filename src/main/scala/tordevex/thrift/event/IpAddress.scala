package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory, TFieldBlob, ThriftStruct,
  ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct,
  ValidatingThriftStructCodec3
}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

object IpAddress extends ValidatingThriftStructCodec3[IpAddress] with StructBuilderFactory[IpAddress] {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new TStruct("IpAddress")
  val XForwardedForHeaderField = new TField("xForwardedForHeader", _root_.org.apache.thrift.protocol.TType.STRING, 1)
  val XForwardedForHeaderFieldManifest = implicitly[Manifest[String]]
  val IpField = new TField("ip", _root_.org.apache.thrift.protocol.TType.STRING, 2)
  val IpFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      XForwardedForHeaderField,
      false,
      true,
      XForwardedForHeaderFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      IpField,
      true,
      false,
      IpFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    )
  )

  val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Checks that all required fields are set. If the required field is missing,
   * this throws a [[org.apache.thrift.protocol.TProtocolException]].
   */
  def validate(_item: IpAddress): _root_.scala.Unit = {
    // Only xForwardedForHeader is required. An ip of None is valid.
    if (_item.xForwardedForHeader == null) throw new _root_.org.apache.thrift.protocol.TProtocolException("Required field xForwardedForHeader cannot be null")
  }

  def validateNewInstance(item: IpAddress): scala.Seq[Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    // Unlike validate, this collects every issue instead of throwing at the first one.
    if (item.xForwardedForHeader == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.xForwardedForHeader)
    buf ++= validateField(item.ip)
    buf.toList
  }

  /**
   * Only the known fields are copied. The two-argument constructor supplies an empty passthrough
   * map, so unknown fields are dropped.
   */
  def withoutPassthroughFields(original: IpAddress): IpAddress =
    new Immutable(
      xForwardedForHeader =
        {
          val field = original.xForwardedForHeader
          field
        },
      ip =
        {
          val field = original.ip
          field
        }
    )

  override def encode(_item: IpAddress, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  override def decode(_iprot: TProtocol): IpAddress =
    _iprot match {
      // Lazy decoding is used only when the protocol can expose offsets into its backing buffer.
      case _: LazyTProtocol => decodeInternal(_iprot, true)
      case _ => decodeInternal(_iprot, false)
    }

  /**
   * This decodes eagerly even from a LazyTProtocol, so the result holds no reference to the
   * buffer.
   */
  private[event] def eagerDecode(_iprot: TProtocol): IpAddress =
    decodeInternal(_iprot, false)

  /**
   * Reads the struct; when `lazily` is set, strings are only located in the
   * backing buffer and decoded on first access.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): IpAddress = {
    var xForwardedForHeaderOffset: Int = -1
    var xForwardedForHeader: String = null
    var _got_xForwardedForHeader = false
    var ipOffset: Int = -1
    var ip: Option[String] = _root_.scala.None

    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin so that LazyImmutable can later re-emit the
    // whole struct, header bytes included, as one raw slice.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == _root_.org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // This rejects a field whose id matches but whose wire type is not STRING.
            TProtocols.validateFieldType(_root_.org.apache.thrift.protocol.TType.STRING, _fieldType, "xForwardedForHeader")
            if (lazily)
              xForwardedForHeaderOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              xForwardedForHeader = _iprot.readString()
            // The presence flag is tracked separately because on the lazy path xForwardedForHeader
            // stays null even when the field was read.
            _got_xForwardedForHeader = true
          case 2 =>
            TProtocols.validateFieldType(_root_.org.apache.thrift.protocol.TType.STRING, _fieldType, "ip")
            if (lazily)
              ipOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              ip = _root_.scala.Some(_iprot.readString())
          case _ =>
            // Unknown field ids are kept as raw blobs so that write can emit them again through
            // finishWritingStruct.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // The check runs only after the whole struct has been consumed, so the protocol is positioned
    // past the struct when this throws. A missing ip is allowed.
    if (!_got_xForwardedForHeader) TProtocols.throwMissingRequiredField("IpAddress", "xForwardedForHeader")

    val _passthroughFieldsResult =
      // The builder is created only when an unknown field shows up, so the common case shares a
      // single empty map.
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
        xForwardedForHeaderOffset,
        ipOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        xForwardedForHeader,
        ip,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * The default read-only implementation of IpAddress.  You typically should not need to
   * directly reference this class; instead, use the IpAddress.apply method to construct
   * new instances.
   */
  class Immutable(
    val xForwardedForHeader: String,
    val ip: Option[String],
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends IpAddress {
    /**
     * Instances built this way carry no unknown fields.
     */
    def this(xForwardedForHeader: String, ip: Option[String] = _root_.scala.None) = this(xForwardedForHeader, ip, immutable$Map.empty)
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
      xForwardedForHeaderOffset: Int,
      ipOffset: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends IpAddress {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case _oprot: LazyTProtocol =>
          // The bytes are copied exactly as read, from _start_offset to _end_offset, so validate
          // is not called and unknown fields come out unchanged. For example, a struct read from
          // offset 10 to offset 40 writes 30 bytes.
          _oprot.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        // Any other protocol re-encodes from the decoded fields, which forces both lazy strings to
        // be decoded.
        case _ => super.write(_oprot)
      }
    }

    /**
     * An offset of -1 means the field never appeared on the wire. For the required header,
     * decodeInternal has already thrown in that case.
     */
    lazy val xForwardedForHeader: String =
      if (xForwardedForHeaderOffset == -1)
        null
      else {
        _proto.decodeString(_buf, xForwardedForHeaderOffset)
      }
    lazy val ip: Option[String] =
      if (ipOffset == -1) {
        None
      } else {
        Some(_proto.decodeString(_buf, ipOffset))
      }

    /**
     * The hash is cached because super.hashCode decodes both lazy strings, and none of the inputs
     * can change after construction.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * The default immutable type for IpAddress. This is not the same object as the default
   * read-only implementation of IpAddress.
   */
  object Immutable extends ThriftStructCodec3[IpAddress] {
    override def encode(_item: IpAddress, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): IpAddress = IpAddress.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[IpAddress] = IpAddress.metaData
  }

  /**
   * The required header gets a non-null placeholder so that this instance passes validate.
   */
  lazy val unsafeEmpty: IpAddress = {
    val xForwardedForHeader: String = "empty"
    val ip: Option[String] = _root_.scala.None
    new Immutable(
      xForwardedForHeader,
      ip,
      TProtocols.NoPassthroughFields
    )
  }

  private[this] val structFields: Seq[ThriftStructField[IpAddress]] = Seq[ThriftStructField[IpAddress]](
    new ThriftStructField[IpAddress](
      XForwardedForHeaderField,
      _root_.scala.Some(XForwardedForHeaderFieldManifest),
      classOf[IpAddress]) {
        def getValue[R](struct: IpAddress): R = struct.xForwardedForHeader.asInstanceOf[R]
    },
    new ThriftStructField[IpAddress](
      IpField,
      _root_.scala.Some(IpFieldManifest),
      classOf[IpAddress]) {
        def getValue[R](struct: IpAddress): R = struct.ip.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[IpAddress] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * The order must match the field ids, because the builder reads slot 0 as xForwardedForHeader
   * and slot 1 as ip.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
      classTag[String],
      classTag[Option[String]]
  )

  def newBuilder(): StructBuilder[IpAddress] = new IpAddressStructBuilder(_root_.scala.None, fieldTypes)

  def apply(
    xForwardedForHeader: String,
    ip: Option[String] = _root_.scala.None
  ): IpAddress = new Immutable(
    xForwardedForHeader,
    ip
  )

  def unapply(_item: IpAddress): _root_.scala.Option[Tuple2[String, Option[String]]] = _root_.scala.Some(_item.toTuple)

}

/**
 * Prefer the companion object's [[tordevex.thrift.event.IpAddress.Immutable]]
 * constructor for usage from Java.
 *
 * This is the public API type for IpAddress and a trait that can be used for
 * pattern matching or extending. To construct an instance,see the companion
 * object's `apply` method.
 * 
 */
trait IpAddress
  extends ThriftStruct
  with _root_.scala.Product
  with _root_.scala.Product2[String, Option[String]]
  with ValidatingThriftStruct[IpAddress]
  with _root_.java.io.Serializable
{
  import IpAddress._
  def xForwardedForHeader: String
  def ip: Option[String]

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty
  /**
   * These accessors back Product2, which drives toTuple, equality, hashing and toString.
   */
  def _1 = xForwardedForHeader
  def _2 = ip

  def toTuple: _root_.scala.Tuple2[String, Option[String]] = (
    xForwardedForHeader,
    ip
  )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough blob with this id takes precedence over the known field of the same id.
    _passthroughFields.get(_fieldId) orElse {
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (xForwardedForHeader ne null) {
              _oprot.writeString(xForwardedForHeader)
              _root_.scala.Some(IpAddress.XForwardedForHeaderField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (ip.isDefined) {
              _oprot.writeString(ip.get)
              _root_.scala.Some(IpAddress.IpField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt map { _field =>
        TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray()))
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): IpAddress = {
    var xForwardedForHeader: String = this.xForwardedForHeader
    var ip: Option[String] = this.ip
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        xForwardedForHeader = _iprot.readString()
      case 2 =>
        ip = _root_.scala.Some(_iprot.readString())
      case _ =>
        // An existing entry for the same unknown id is replaced.
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      xForwardedForHeader,
      ip,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): IpAddress = {
    var xForwardedForHeader: String = this.xForwardedForHeader
    var ip: Option[String] = this.ip

    _fieldId match {
      case 1 =>
        // The required field becomes null, so a later write of the result throws from validate.
        xForwardedForHeader = null
      case 2 =>
        ip = None
      case _ =>
    }
    // The id is also removed from the passthrough map, even when it is a known field.
    new Immutable(
      xForwardedForHeader,
      ip,
      _passthroughFields - _fieldId
    )
  }

  /**
   * If the specific field is optional, it is set to None.
   * Otherwise, if the field is known, it is reverted to its default value;
   * if the field is unknown, it is removed from the [[_passthroughFields]] map, if present.
   */
  def unsetXForwardedForHeader: IpAddress = unsetField(1)

  def unsetIp: IpAddress = unsetField(2)


  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    // Validation runs before any byte is written, so a missing header never leaves a half-written
    // struct in the protocol.
    IpAddress.validate(this)
    _oprot.writeStructBegin(IpAddress.Struct)
    if (xForwardedForHeader ne null) {
      _oprot.writeFieldBegin(IpAddress.XForwardedForHeaderField)
      _oprot.writeString(xForwardedForHeader)
      _oprot.writeFieldEnd()
    }
    if (ip.isDefined) {
      _oprot.writeFieldBegin(IpAddress.IpField)
      _oprot.writeString(ip.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    xForwardedForHeader: String = this.xForwardedForHeader,
    ip: Option[String] = this.ip,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): IpAddress =
    new Immutable(
      xForwardedForHeader,
      ip,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[IpAddress]

  private[this] def _equals(other: IpAddress): Boolean =
    // Passthrough fields take part in equality, so two instances with the same known fields but
    // different unknown fields are not equal. hashCode covers only the product elements, which
    // stays consistent with this.
    this.productArity == other.productArity &&
    this.productIterator.sameElements(other.productIterator) &&
    this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
    _equals(other.asInstanceOf[IpAddress])

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Returns a human-readable representation of this IpAddress
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  /**
   * Return the name of this product, which is the struct name from the thrift IDL.
   */
  override def productPrefix: String = "IpAddress"

  // Arity 2

  def _codec: ValidatingThriftStructCodec3[IpAddress] = IpAddress

  def newBuilder(): com.twitter.scrooge.StructBuilder[IpAddress] = new IpAddressStructBuilder(_root_.scala.Some(this), IpAddress.fieldTypes)
}

private[event] class IpAddressStructBuilder(instance: Option[IpAddress], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[IpAddress](fieldTypes) {

  def build(): IpAddress = {
    val _fieldArray = fieldArray
    // Slots left unset in the builder fall back to the values of the source instance.
    if (instance.isDefined) {
      instance.get match {
        case i => IpAddress(
          if (_fieldArray(0) != null)
            _fieldArray(0).asInstanceOf[String]
          else
            i.xForwardedForHeader,
          if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Option[String]] else i.ip
        )
      }
    } else {
      // Without a source instance, both slots must be set. For ip, an explicit None counts as set,
      // and only a slot that was never filled is null.
      if (!_fieldArray.contains(null)) { // all fields are non-null
      IpAddress(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Option[String]]
      )
      } else { // `instance` wasn't defined and you're missing fields
        throw new InvalidFieldsException(structBuildError("IpAddress"))
      }
    }
  }
}
