/*
 * Models one measured network operation as a Thrift struct with four fields: a request type, a
 * time in milliseconds, an optional connection type and a success flag, together with the codec
 * that reads and writes it. The companion's decodeInternal reads field ids 1 to 4, keeps any other
 * ids as passthrough blobs, and rejects input that lacks any of the three required fields. When
 * the input is a LazyTProtocol, the result remembers its byte range so that writing it to another
 * LazyTProtocol copies those bytes. The trait's write validates first, then emits the known fields
 * in id order, then the passthrough fields. setField, unsetField and copy each return a new
 * Immutable rather than changing the receiver, and the builder fills its four typed slots, falling
 * back to a seed instance's values where it has one.
 */
package tordevex.thrift.benchmark

import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, TFieldBlob, ThriftStruct,
  ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, StructBuilder, StructBuilderFactory,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import scala.collection.mutable.{Builder, ListBuffer}
import scala.reflect.{ClassTag, classTag}


object NetworkOperationData extends ValidatingThriftStructCodec3[NetworkOperationData] with StructBuilderFactory[NetworkOperationData] {
  private[this] val _protos: TProtocols = TProtocols()

  val Struct: TStruct = new TStruct("NetworkOperationData")
  /**
   * The ENUM-typed descriptor is what metadata and getFieldBlob use, while write emits
   * RequestTypeFieldI32, so on the wire the value travels with type I32.
   */
  val RequestTypeField = new TField("requestType", TType.ENUM, 1)
  val RequestTypeFieldI32 = new TField("requestType", TType.I32, 1)
  val RequestTypeFieldManifest = manifest[RequestType]
  val MeasuredTimeMsField = new TField("measuredTimeMs", TType.I64, 2)
  val MeasuredTimeMsFieldManifest = manifest[Long]
  val ConnectionTypeField = new TField("connectionType", TType.ENUM, 3)
  val ConnectionTypeFieldI32 = new TField("connectionType", TType.I32, 3)
  val ConnectionTypeFieldManifest = manifest[ConnectionType]
  val SuccessField = new TField("success", TType.BOOL, 4)
  val SuccessFieldManifest = manifest[Boolean]

  /**
   * There is one entry per field in id order, and validateNewInstance reaches the requestType
   * entry as fieldInfos(0). connectionType is the only entry whose two flags are (true, false).
   * success is the only one with Some(true) in the default slot. The last argument is each field's
   * empty placeholder.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      RequestTypeField,
      false,
      true,
      RequestTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(
        RequestType.unsafeEmpty
      )
    ),
    new ThriftStructFieldInfo(
      MeasuredTimeMsField,
      false,
      true,
      MeasuredTimeMsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(
        0
      )
    ),
    new ThriftStructFieldInfo(
      ConnectionTypeField,
      true,
      false,
      ConnectionTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(
        ConnectionType.unsafeEmpty
      )
    ),
    new ThriftStructFieldInfo(
      SuccessField,
      false,
      true,
      SuccessFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.Some(true),
      _root_.scala.Option(
        true
      )
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Each getValue reads one property and casts it to R without a check, so asking for the wrong R
   * fails only where the value is used.
   */
  private[this] val structFields: Seq[ThriftStructField[NetworkOperationData]] = Seq(
    new ThriftStructField[NetworkOperationData](
      RequestTypeField,
      _root_.scala.Some(RequestTypeFieldManifest),
      classOf[NetworkOperationData]) {
        def getValue[R](struct: NetworkOperationData): R = struct.requestType.asInstanceOf[R]
    },
    new ThriftStructField[NetworkOperationData](
      MeasuredTimeMsField,
      _root_.scala.Some(MeasuredTimeMsFieldManifest),
      classOf[NetworkOperationData]) {
        def getValue[R](struct: NetworkOperationData): R = struct.measuredTimeMs.asInstanceOf[R]
    },
    new ThriftStructField[NetworkOperationData](
      ConnectionTypeField,
      _root_.scala.Some(ConnectionTypeFieldManifest),
      classOf[NetworkOperationData]) {
        def getValue[R](struct: NetworkOperationData): R = struct.connectionType.asInstanceOf[R]
    },
    new ThriftStructField[NetworkOperationData](
      SuccessField,
      _root_.scala.Some(SuccessFieldManifest),
      classOf[NetworkOperationData]) {
        def getValue[R](struct: NetworkOperationData): R = struct.success.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[NetworkOperationData] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * The order must match the builder's slots 0 to 3. Slot 2 is tagged Option[_] because
   * connectionType is held as an Option and not as a bare enum.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[RequestType],
    classTag[Long],
    classTag[Option[_]],
    classTag[Boolean]
  )

  /**
   * Validates a thrift-generated instance prior to persisting.
   * Throws a TProtocolException if the object is missing required
   * fields.
   *
   * @param _item the instance to validate.
   */
  def validate(_item: NetworkOperationData): _root_.scala.Unit = {
    // Only requestType can be missing on a built instance. measuredTimeMs and success are
    // primitives and cannot be null, and connectionType may be absent.
    if (_item.requestType == null) throw new TProtocolException("Required field requestType cannot be null")
  }

  /**
   * Checks that the struct is valid as a new instance and returns
   * all missing or bad fields as a list of issues.
   *
   * @param item the item to check.
   */
  def validateNewInstance(item: NetworkOperationData): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues are collected rather than thrown: a null requestType is reported first, then each
    // field's own validateField results are appended in id order.
    val buf = ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.requestType == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.requestType)
    buf ++= validateField(item.measuredTimeMs)
    buf ++= validateField(item.connectionType)
    buf ++= validateField(item.success)
    buf.toList
  }

  /**
   * The four-argument constructor fills in an empty passthrough map, so every field id outside 1
   * to 4 is dropped from the copy.
   */
  def withoutPassthroughFields(
    original: NetworkOperationData
  ): NetworkOperationData =
    new Immutable(
      requestType = original.requestType,
      measuredTimeMs = original.measuredTimeMs,
      connectionType = original.connectionType,
      success = original.success
    )

  /**
   * It is built on first access and holds placeholder values: RequestType.unsafeEmpty, 0L, no
   * connection type and success = true.
   */
  lazy val unsafeEmpty: NetworkOperationData = {
    val requestType: RequestType = RequestType.unsafeEmpty
    val measuredTimeMs: Long = 0L
    val connectionType: Option[ConnectionType] = _root_.scala.None
    val success: Boolean = true

    new Immutable(
      requestType,
      measuredTimeMs,
      connectionType,
      success,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * There is no seed instance here, so build() throws unless all four slots have been set.
   */
  def newBuilder(): StructBuilder[NetworkOperationData] = new NetworkOperationDataStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: NetworkOperationData, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Only a LazyTProtocol input produces a LazyImmutable. Every other protocol gets an Immutable.
   */
  override def decode(_iprot: TProtocol): NetworkOperationData =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces an Immutable even when the protocol is lazy, so nothing keeps a reference to the input
   * buffer.
   */
  private[benchmark] def eagerDecode(_iprot: TProtocol): NetworkOperationData = {
    decodeInternal(_iprot, false)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): NetworkOperationData = {
    // requestType starts as null and each required field has a _got flag. Presence is judged by
    // these flags, not by the values, because 0L and true are also valid decoded values.
    var requestType: RequestType = null
    var _got_requestType = false
    var measuredTimeMs: Long = 0L
    var _got_measuredTimeMs = false
    var connectionType: Option[ConnectionType] = _root_.scala.None
    var success: Boolean = true
    var _got_success = false

    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin so that the saved range covers the whole struct.
    // The -1 is never read on the eager path.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        // If an id appears twice, each later occurrence overwrites the earlier value.
        _field.id match {
          case 1 => { /* requestType */
            // Both enum fields are read as a bare i32, and RequestType.getOrUnknown turns that
            // number into the value that is stored.
            TProtocols.validateEnumFieldType(_fieldType, "requestType")
            requestType = RequestType.getOrUnknown(_iprot.readI32())
            _got_requestType = true
          }
          case 2 => { /* measuredTimeMs */
            TProtocols.validateFieldType(TType.I64, _fieldType, "measuredTimeMs")
            measuredTimeMs = _iprot.readI64()
            _got_measuredTimeMs = true
          }
          case 3 => { /* connectionType */
            TProtocols.validateEnumFieldType(_fieldType, "connectionType")
            // connectionType has no _got flag: it stays None when id 3 is absent and becomes Some
            // only when id 3 is read.
            connectionType = _root_.scala.Some(ConnectionType.getOrUnknown(_iprot.readI32()))
          }
          case 4 => { /* success */
            TProtocols.validateFieldType(TType.BOOL, _fieldType, "success")
            success = _iprot.readBool()
            _got_success = true
          }
          case _ => {
            // The passthrough builder stays null until the first unknown id, so a struct with only
            // known fields never allocates it.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        // readFieldEnd runs after known and unknown fields alike, which keeps the protocol's field
        // framing balanced.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // The checks run only after the whole struct is read, so field order in the input does not
    // matter. For example, input holding only ids 2 and 4 fails here on requestType.
    if (!_got_requestType) TProtocols.throwMissingRequiredField("NetworkOperationData", "requestType")
    if (!_got_measuredTimeMs) TProtocols.throwMissingRequiredField("NetworkOperationData", "measuredTimeMs")
    if (!_got_success) TProtocols.throwMissingRequiredField("NetworkOperationData", "success")

    // A null builder means no unknown fields were seen, so the shared empty map is used instead of
    // building one.
    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The end offset is read after readStructEnd. For example, a start of 10 and an end of 42
    // later make write copy 32 bytes.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        requestType,
        measuredTimeMs,
        connectionType,
        success,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        requestType,
        measuredTimeMs,
        connectionType,
        success,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * connectionType defaults to None and success to true. The constructor this calls also gives the
   * instance an empty passthrough map.
   */
  def apply(
    requestType: RequestType,
    measuredTimeMs: Long,
    connectionType: Option[ConnectionType] = _root_.scala.None,
    success: Boolean = true
  ): NetworkOperationData =
    new Immutable(
      requestType,
      measuredTimeMs,
      connectionType,
      success
    )

  /**
   * This always returns Some, so a pattern on NetworkOperationData(...) never fails to match for
   * lack of values.
   */
  def unapply(_item: NetworkOperationData): _root_.scala.Option[_root_.scala.Tuple4[RequestType, Long, Option[ConnectionType], Boolean]] = _root_.scala.Some(_item.toTuple)


  /**
   * A codec for the Immutable class that delegates encoding, decoding and metadata to the
   * companion, so both codecs agree.
   */
  object Immutable extends ThriftStructCodec3[NetworkOperationData] {
    override def encode(_item: NetworkOperationData, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): NetworkOperationData = NetworkOperationData.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[NetworkOperationData] = NetworkOperationData.metaData
  }

  /**
   * The default read-only implementation of NetworkOperationData.  You typically should not need to
   * directly reference this class; instead, use the NetworkOperationData.apply method to construct
   * new instances.
   */
  class Immutable(
      val requestType: RequestType,
      val measuredTimeMs: Long,
      val connectionType: Option[ConnectionType],
      val success: Boolean,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends NetworkOperationData {
    /**
     * Supplies an empty passthrough map for callers that only have the four known fields.
     */
    def this(
      requestType: RequestType,
      measuredTimeMs: Long,
      connectionType: Option[ConnectionType] = _root_.scala.None,
      success: Boolean = true
    ) = this(
      requestType,
      measuredTimeMs,
      connectionType,
      success,
      Map.empty
    )
  }

  /**
   * Immutable instance that keeps the byte array it was decoded from, so that it can be
   * written back out unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val requestType: RequestType,
      val measuredTimeMs: Long,
      val connectionType: Option[ConnectionType],
      val success: Boolean,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends NetworkOperationData {

    /**
     * The saved bytes are copied only when the target is also a LazyTProtocol. Any other protocol
     * goes through the trait's write, which validates and re-encodes.
     */
    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * A lazy val computes the hash once. This holds because every field is a val.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

}

trait NetworkOperationData
  extends ThriftStruct
  with scala.Product4[RequestType, Long, Option[ConnectionType], Boolean]
  with ValidatingThriftStruct[NetworkOperationData]
  with java.io.Serializable
{
  import NetworkOperationData._

  def requestType: RequestType
  def measuredTimeMs: Long
  def connectionType: Option[ConnectionType]
  def success: Boolean

  /**
   * The default is empty, and both Immutable and LazyImmutable override it with the map they were
   * given.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * These accessors feed productIterator, which equals, hashCode and toString all rely on. Their
   * order must stay 1 to 4.
   */
  def _1: RequestType = requestType
  def _2: Long = measuredTimeMs
  def _3: Option[ConnectionType] = connectionType
  def _4: Boolean = success

  def toTuple: _root_.scala.Tuple4[RequestType, Long, Option[ConnectionType], Boolean] = {
    (
      requestType,
      measuredTimeMs,
      connectionType,
      success
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry for the id wins over a known field. Otherwise only the value is encoded
    // with TCompactProtocol, with no field header, into a 32-byte buffer that can grow.
    _passthroughFields.get(_fieldId) orElse {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // A null requestType gives None, so no blob is produced for an unset required enum.
            if (requestType ne null) {
              _oprot.writeI32(requestType.value)
              _root_.scala.Some(NetworkOperationData.RequestTypeField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            // measuredTimeMs and success are primitives, so ids 2 and 4 always yield a blob.
            if (true) {
              _oprot.writeI64(measuredTimeMs)
              _root_.scala.Some(NetworkOperationData.MeasuredTimeMsField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            // An absent connectionType gives None. A present one is written as its i32 value,
            // matching what write emits.
            if (connectionType.isDefined) {
              _oprot.writeI32(connectionType.get.value)
              _root_.scala.Some(NetworkOperationData.ConnectionTypeField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (true) {
              _oprot.writeBool(success)
              _root_.scala.Some(NetworkOperationData.SuccessField)
            } else {
              _root_.scala.None
            }
          // An id that is neither known nor present in the passthrough map yields None, so
          // getFieldBlobs simply leaves it out.
          case _ => _root_.scala.None
        }
      _fieldOpt.map(_field =>
        TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray()))
      )
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting field is set.
   * Known fields are overwritten.  Unknown fields are added to the passthroughFields map.
   */
  def setField(_blob: TFieldBlob): NetworkOperationData = {
    val _protos = TProtocols()
    var requestType: RequestType = this.requestType
    var measuredTimeMs: Long = this.measuredTimeMs
    var connectionType: Option[ConnectionType] = this.connectionType
    var success: Boolean = this.success
    var _passthroughFields = this._passthroughFields
    // The blob is read as a bare value with no field header, which mirrors getFieldBlob, so a blob
    // from getFieldBlob(2) fed back here restores measuredTimeMs.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        requestType = RequestType.getOrUnknown(_iprot.readI32())
      case 2 =>
        measuredTimeMs = _iprot.readI64()
      case 3 =>
        connectionType = _root_.scala.Some(ConnectionType.getOrUnknown(_iprot.readI32()))
      case 4 =>
        success = _iprot.readBool()
      // An unknown id adds its blob to passthrough, replacing any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      requestType,
      measuredTimeMs,
      connectionType,
      success,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value.  The field id is also removed from the
   * `passthroughFields` map.
   */
  def unsetField(_fieldId: Short): NetworkOperationData = {
    // The copied values start from this instance, and only the matching field is changed.
    var requestType: RequestType = this.requestType
    var measuredTimeMs: Long = this.measuredTimeMs
    var connectionType: Option[ConnectionType] = this.connectionType
    var success: Boolean = this.success

    _fieldId match {
      // After this the result fails validate, so calling write on it throws TProtocolException.
      case 1 => requestType = null
      case 2 => measuredTimeMs = 0L
      case 3 => connectionType = _root_.scala.None
      case 4 => success = true
      // An unknown id leaves the four fields alone, and only its passthrough entry is removed
      // below.
      case _ => 
    }
    new Immutable(
      requestType,
      measuredTimeMs,
      connectionType,
      success,
      _passthroughFields - _fieldId
    )
  }

  def unsetRequestType: NetworkOperationData = unsetField(1)

  def unsetMeasuredTimeMs: NetworkOperationData = unsetField(2)

  def unsetConnectionType: NetworkOperationData = unsetField(3)

  def unsetSuccess: NetworkOperationData = unsetField(4)


  /**
   * validate runs before anything is written, so a null requestType throws before
   * writeStructBegin. After that the fields follow in id order, and connectionType is left out
   * when None.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    NetworkOperationData.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (requestType ne null) {
      _oprot.writeFieldBegin(RequestTypeFieldI32)
      _oprot.writeI32(requestType.value)
      _oprot.writeFieldEnd()
    }
    _oprot.writeFieldBegin(MeasuredTimeMsField)
    _oprot.writeI64(measuredTimeMs)
    _oprot.writeFieldEnd()
    if (connectionType.isDefined) {
      _oprot.writeFieldBegin(ConnectionTypeFieldI32)
      _oprot.writeI32(connectionType.get.value)
      _oprot.writeFieldEnd()
    }
    _oprot.writeFieldBegin(SuccessField)
    _oprot.writeBool(success)
    _oprot.writeFieldEnd()
    // The passthrough fields go to finishWritingStruct, which also closes the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }


  /**
   * The result is always an Immutable, so copying a LazyImmutable drops its saved bytes, and later
   * writes re-encode the fields.
   */
  def copy(
    requestType: RequestType = this.requestType,
    measuredTimeMs: Long = this.measuredTimeMs,
    connectionType: Option[ConnectionType] = this.connectionType,
    success: Boolean = this.success,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): NetworkOperationData =
    new Immutable(
      requestType,
      measuredTimeMs,
      connectionType,
      success,
      _passthroughFields
    )

  /**
   * canEqual accepts any NetworkOperationData, so an Immutable and a LazyImmutable with equal
   * contents compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[NetworkOperationData]

  /**
   * The four product elements are compared in order, then the passthrough maps. For example, two
   * instances with identical fields but different unknown ids are not equal.
   */
  private[this] def _equals(other: NetworkOperationData): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[NetworkOperationData])

  /**
   * The hash covers only the four product elements. Instances that are equal always share those
   * elements, so equal instances always hash alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "NetworkOperationData"

  def _codec: ValidatingThriftStructCodec3[NetworkOperationData] = NetworkOperationData

  /**
   * The builder is seeded with this instance, so any slot left unset takes this instance's value.
   */
  def newBuilder(): StructBuilder[NetworkOperationData] = new NetworkOperationDataStructBuilder(_root_.scala.Some(this), NetworkOperationData.fieldTypes)
}

// ----- StructBuilder -----

private[benchmark] class NetworkOperationDataStructBuilder(instance: Option[NetworkOperationData], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[NetworkOperationData](fieldTypes) {
  /**
   * With a seed, each null slot falls back to the seed: setting only slot 1 to 500L yields a copy
   * with the new time. Without a seed, any null slot throws InvalidFieldsException. In both paths
   * the result comes from apply, so passthrough fields are not carried over.
   */
  def build(): NetworkOperationData = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      NetworkOperationData(
        if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[RequestType] else instanceValue.requestType,
        if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Long] else instanceValue.measuredTimeMs,
        if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Option[ConnectionType]] else instanceValue.connectionType,
        if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Boolean] else instanceValue.success
      )
    } else {
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("NetworkOperationData"))
      NetworkOperationData(
        _fieldArray(0).asInstanceOf[RequestType],
        _fieldArray(1).asInstanceOf[Long],
        _fieldArray(2).asInstanceOf[Option[ConnectionType]],
        _fieldArray(3).asInstanceOf[Boolean]
      )
    }
  }
}
