/*
 * Defines the Thrift struct NativeAppSubmission, with eight fields under ids 1 to 8, of which app,
 * deviceId and events are required, and a companion codec that reads and writes it. decodeInternal
 * walks the incoming fields by id and keeps unknown ids as passthrough blobs. It then builds
 * either an eager Immutable or, when the protocol is a LazyTProtocol, a LazyImmutable that keeps
 * string offsets and the struct's byte range. The trait's write validates first, then emits each
 * set field in id order followed by the passthrough fields. setField, unsetField, copy and the
 * builder never mutate; each returns a new Immutable. The TField constants, fieldInfos, fieldTypes
 * and the _1.._8 accessors all follow the same id order, so a field change must touch every one of
 * them.
 */
package tordevex.thrift.nativeapp

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException,
  LazyTProtocol,
  StructBuilder,
  StructBuilderFactory,
  TFieldBlob,
  ThriftStruct,
  ThriftStructCodec3,
  ThriftStructField,
  ThriftStructFieldInfo,
  ThriftStructMetaData,
  ValidatingThriftStruct,
  ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.collection.mutable.{Builder, ListBuffer}
import scala.reflect.{ClassTag, classTag}
import tordevex.thrift.subscription.{MembershipTier, SubscriptionType}

/**
 * Codec and builder factory for the struct; it holds the wire metadata and the decode logic that
 * both implementations share.
 */
object NativeAppSubmission extends ValidatingThriftStructCodec3[NativeAppSubmission] with StructBuilderFactory[NativeAppSubmission] with java.io.Serializable {
  /**
   * Shared list helper, used only by readEventsValue and writeEventsValue.
   */
  private[this] val _protos: TProtocols = TProtocols()

  /**
   * Struct header passed to writeStructBegin in write.
   */
  val Struct: TStruct = new TStruct("NativeAppSubmission")
  /**
   * Each TField pairs a wire name, a wire type and an id; decode matches on the id alone, while
   * write and getFieldBlob use these constants as headers. The matching manifests feed fieldInfos
   * and structFields.
   */
  val AppField: TField = new TField("app", TType.STRUCT, 1)
  val AppFieldManifest: Manifest[App] = manifest[App]
  val DeviceField: TField = new TField("device", TType.STRUCT, 2)
  val DeviceFieldManifest: Manifest[Device] = manifest[Device]
  val DeviceIdField: TField = new TField("deviceId", TType.STRING, 3)
  val DeviceIdFieldManifest: Manifest[String] = manifest[String]
  val UserIdField: TField = new TField("userId", TType.STRING, 4)
  val UserIdFieldManifest: Manifest[String] = manifest[String]
  val KruxIdField: TField = new TField("kruxId", TType.STRING, 5)
  val KruxIdFieldManifest: Manifest[String] = manifest[String]
  /**
   * The ENUM-typed header is used in metadata and getFieldBlob, while write sends the I32 twin
   * from the next line; decode checks this field with validateEnumFieldType instead of a single
   * fixed type.
   */
  val SubscriptionIdField: TField = new TField("subscriptionId", TType.ENUM, 6)
  val SubscriptionIdFieldI32: TField = new TField("subscriptionId", TType.I32, 6)
  val SubscriptionIdFieldManifest: Manifest[SubscriptionType] = manifest[SubscriptionType]
  /**
   * Declared as LIST; the element manifest for Event is given separately in fieldInfos.
   */
  val EventsField: TField = new TField("events", TType.LIST, 7)
  val EventsFieldManifest: Manifest[scala.collection.Seq[Event]] = manifest[scala.collection.Seq[Event]]
  /**
   * Same ENUM and I32 pairing as subscriptionId: write uses MembershipTierFieldI32, metadata and
   * getFieldBlob use this one.
   */
  val MembershipTierField: TField = new TField("membershipTier", TType.ENUM, 8)
  val MembershipTierFieldI32: TField = new TField("membershipTier", TType.I32, 8)
  val MembershipTierFieldManifest: Manifest[MembershipTier] = manifest[MembershipTier]

  /**
   * Field information in declaration order. app, deviceId and events are required.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      AppField,
      false,
      true,
      AppFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(App.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      DeviceField,
      true,
      false,
      DeviceFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Device.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      DeviceIdField,
      false,
      true,
      DeviceIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      UserIdField,
      true,
      false,
      UserIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      KruxIdField,
      true,
      false,
      KruxIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      SubscriptionIdField,
      true,
      false,
      SubscriptionIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(SubscriptionType.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      EventsField,
      false,
      true,
      EventsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[Event]),
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(scala.collection.immutable.Nil)
    ),
    new ThriftStructFieldInfo(
      MembershipTierField,
      true,
      false,
      MembershipTierFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(MembershipTier.unsafeEmpty)
    )
  )

  /**
   * No struct-level annotations; this empty map is passed into metaData.
   */
  val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * Slot i holds field id i + 1, in the order build reads them.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[App],
    classTag[Option[Device]],
    classTag[String],
    classTag[Option[String]],
    classTag[Option[String]],
    classTag[Option[SubscriptionType]],
    classTag[scala.collection.Seq[Event]],
    classTag[Option[MembershipTier]]
  )

  /**
   * One accessor per field in id order; getValue casts to the caller's R, and because R is erased,
   * a wrong R fails only where the value is later used.
   */
  private[this] val structFields: scala.Seq[ThriftStructField[NativeAppSubmission]] = scala.Seq(
    new ThriftStructField[NativeAppSubmission](
      AppField,
      _root_.scala.Some(AppFieldManifest),
      classOf[NativeAppSubmission]) {
        def getValue[R](struct: NativeAppSubmission): R = struct.app.asInstanceOf[R]
    },
    new ThriftStructField[NativeAppSubmission](
      DeviceField,
      _root_.scala.Some(DeviceFieldManifest),
      classOf[NativeAppSubmission]) {
        def getValue[R](struct: NativeAppSubmission): R = struct.device.asInstanceOf[R]
    },
    new ThriftStructField[NativeAppSubmission](
      DeviceIdField,
      _root_.scala.Some(DeviceIdFieldManifest),
      classOf[NativeAppSubmission]) {
        def getValue[R](struct: NativeAppSubmission): R = struct.deviceId.asInstanceOf[R]
    },
    new ThriftStructField[NativeAppSubmission](
      UserIdField,
      _root_.scala.Some(UserIdFieldManifest),
      classOf[NativeAppSubmission]) {
        def getValue[R](struct: NativeAppSubmission): R = struct.userId.asInstanceOf[R]
    },
    new ThriftStructField[NativeAppSubmission](
      KruxIdField,
      _root_.scala.Some(KruxIdFieldManifest),
      classOf[NativeAppSubmission]) {
        def getValue[R](struct: NativeAppSubmission): R = struct.kruxId.asInstanceOf[R]
    },
    new ThriftStructField[NativeAppSubmission](
      SubscriptionIdField,
      _root_.scala.Some(SubscriptionIdFieldManifest),
      classOf[NativeAppSubmission]) {
        def getValue[R](struct: NativeAppSubmission): R = struct.subscriptionId.asInstanceOf[R]
    },
    new ThriftStructField[NativeAppSubmission](
      EventsField,
      _root_.scala.Some(EventsFieldManifest),
      classOf[NativeAppSubmission]) {
        def getValue[R](struct: NativeAppSubmission): R = struct.events.asInstanceOf[R]
    },
    new ThriftStructField[NativeAppSubmission](
      MembershipTierField,
      _root_.scala.Some(MembershipTierFieldManifest),
      classOf[NativeAppSubmission]) {
        def getValue[R](struct: NativeAppSubmission): R = struct.membershipTier.asInstanceOf[R]
    }
  )

  /**
   * Built lazily on first use from structFields, fieldInfos and structAnnotations; Immutable's
   * codec object returns this same instance.
   */
  override lazy val metaData: ThriftStructMetaData[NativeAppSubmission] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: NativeAppSubmission): Unit = {
    // Only the three required fields are checked; Option fields are left alone. write calls this
    // before emitting any byte.
    if (_item.app == null) throw new TProtocolException("Required field app cannot be null")
    if (_item.deviceId == null) throw new TProtocolException("Required field deviceId cannot be null")
    if (_item.events == null) throw new TProtocolException("Required field events cannot be null")
  }

  /**
   * Collects every issue instead of throwing at the first one. Nested structs report their own.
   */
  override def validateNewInstance(item: NativeAppSubmission): scala.Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    // The fieldInfos indices 0, 2 and 6 correspond to ids 1, 3 and 7, so reordering fieldInfos
    // would report the wrong field here.
    if (item.app == null) buf += MissingRequiredField(fieldInfos(0))
    if (item.deviceId == null) buf += MissingRequiredField(fieldInfos(2))
    if (item.events == null) buf += MissingRequiredField(fieldInfos(6))
    // Every value, set or not, then goes through validateField, so nested validating structs add
    // their own issues after the missing-field entries.
    buf ++= validateField(item.app)
    buf ++= validateField(item.device)
    buf ++= validateField(item.deviceId)
    buf ++= validateField(item.userId)
    buf ++= validateField(item.kruxId)
    buf ++= validateField(item.subscriptionId)
    buf ++= validateField(item.events)
    buf ++= validateField(item.membershipTier)
    buf.toList
  }

  /**
   * Unknown fields are also stripped from app, device and every event.
   */
  def withoutPassthroughFields(original: NativeAppSubmission): NativeAppSubmission =
    // The 8-argument auxiliary constructor of Immutable supplies an empty passthrough map, which
    // is how the top-level unknown fields are dropped.
    new Immutable(
      app =
        {
          val field = original.app
          // app is required, so it is rebuilt without a None check.
          App.withoutPassthroughFields(field)
        },
      device =
        {
          val field = original.device
          // Option.map rebuilds the device only when one is present; None stays None.
          field.map { field => Device.withoutPassthroughFields(field) }
        },
      deviceId = original.deviceId,
      userId = original.userId,
      kruxId = original.kruxId,
      subscriptionId = original.subscriptionId,
      events =
        {
          val field = original.events
          // Each event is rebuilt in turn, and the list order is kept.
          field.map { field => Event.withoutPassthroughFields(field) }
        },
      membershipTier = original.membershipTier
    )

  /**
   * A placeholder that passes validate: app is App.unsafeEmpty, deviceId "empty", events empty.
   */
  lazy val unsafeEmpty: NativeAppSubmission =
    // Unlike withoutPassthroughFields, this passes the passthrough map explicitly.
    new Immutable(
      app = App.unsafeEmpty,
      device = _root_.scala.None,
      deviceId = "empty",
      userId = _root_.scala.None,
      kruxId = _root_.scala.None,
      subscriptionId = _root_.scala.None,
      events = scala.collection.immutable.Nil,
      membershipTier = _root_.scala.None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Without a base instance, build() throws unless every one of the eight slots has been set.
   */
  def newBuilder(): StructBuilder[NativeAppSubmission] = new NativeAppSubmissionStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: NativeAppSubmission, _oproto: TProtocol): Unit = {
    // Delegating to the instance's write lets a LazyImmutable copy its raw bytes when the output
    // is also lazy.
    _item.write(_oproto)
  }

  /**
   * Lazy mode is chosen purely by the runtime type of the protocol.
   */
  override def decode(_iprot: TProtocol): NativeAppSubmission = _iprot match {
    case i: LazyTProtocol => decodeInternal(i, true)
    case i => decodeInternal(i, false)
  }

  /**
   * Forces eager decoding even when given a LazyTProtocol, so every string is read at once.
   */
  private[nativeapp] def eagerDecode(_iprot: TProtocol): NativeAppSubmission = decodeInternal(_iprot, false)

  /**
   * Reads fields until STOP, dispatching on the field id, so fields may arrive in any order.
   * Required fields are checked only after the whole struct is consumed. The lazy flag changes
   * only how the three strings are held: as offsets into the protocol's buffer, or as decoded
   * values.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): NativeAppSubmission = {
    // The _got_ flags record whether a required field was present, separately from its value,
    // which stays null until read.
    var app: App = null
    var _got_app = false
    // Optional fields start as None and remain None if their id never appears.
    var device: Option[Device] = _root_.scala.None
    // An offset of -1 means the string was not seen.
    var deviceIdOffset: Int = -1
    var deviceId: String = null
    var _got_deviceId = false
    var userIdOffset: Int = -1
    var userId: Option[String] = _root_.scala.None
    var kruxIdOffset: Int = -1
    var kruxId: Option[String] = _root_.scala.None
    var subscriptionId: Option[SubscriptionType] = _root_.scala.None
    var events: scala.collection.Seq[Event] = null
    var _got_events = false
    var membershipTier: Option[MembershipTier] = _root_.scala.None
    // Created only when the first unknown id is seen; null means there were none.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin, and paired with the offset after readStructEnd, so the raw
    // range spans the whole struct. With a start of 10 and an end of 52, writeRaw later copies 42
    // bytes.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // On STOP, readFieldEnd is skipped and the loop ends.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        // Each case simply reassigns its variable, so if an id appears twice, the later occurrence
        // wins.
        _field.id match {
          case 1 =>
            // Checks the wire type against STRUCT before decoding anything.
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "app")
            app = App.decode(_iprot)
            _got_app = true
          case 2 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "device")
            device = _root_.scala.Some(Device.decode(_iprot))
          case 3 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "deviceId")
            if (lazily) {
              // Records where the string starts and moves past it without building a String;
              // LazyImmutable decodes it from this offset on first access.
              deviceIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              deviceId = _iprot.readString()
            }
            // Set in both modes, so the required check works whether the value or only its offset
            // was kept.
            _got_deviceId = true
          case 4 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "userId")
            if (lazily) {
              // Same offset-only handling as deviceId; the Some is added later in LazyImmutable.
              userIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              userId = _root_.scala.Some(_iprot.readString())
            }
          case 5 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "kruxId")
            if (lazily) {
              kruxIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              kruxId = _root_.scala.Some(_iprot.readString())
            }
          case 6 =>
            TProtocols.validateEnumFieldType(_fieldType, "subscriptionId")
            // getOrUnknown keeps an unrecognised value, so write sends it back unchanged.
            subscriptionId = _root_.scala.Some(SubscriptionType.getOrUnknown(_iprot.readI32()))
          case 7 =>
            TProtocols.validateFieldType(TType.LIST, _fieldType, "events")
            // Events are always decoded eagerly, element by element, even in lazy mode.
            events = readEventsValue(_iprot)
            _got_events = true
          case 8 =>
            TProtocols.validateEnumFieldType(_fieldType, "membershipTier")
            membershipTier = _root_.scala.Some(MembershipTier.getOrUnknown(_iprot.readI32()))
          case _ =>
            // Unknown ids are kept as blobs so write can send them on; the builder is threaded
            // through each call.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        // Called once for each non-STOP field, after its value has been consumed.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Missing required fields raise only after the struct end has been read.
    if (!_got_app) TProtocols.throwMissingRequiredField("NativeAppSubmission", "app")
    if (!_got_deviceId) TProtocols.throwMissingRequiredField("NativeAppSubmission", "deviceId")
    if (!_got_events) TProtocols.throwMissingRequiredField("NativeAppSubmission", "events")

    val _passthroughFieldsResult =
      // When no unknown field was read, the shared empty map is used.
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // Strings are passed as offsets, and the start and end offsets bound the raw bytes that
      // write can copy later.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        app,
        device,
        deviceIdOffset,
        userIdOffset,
        kruxIdOffset,
        subscriptionId,
        events,
        membershipTier,
        _passthroughFieldsResult
      )
    } else {
      // The eager path carries the decoded strings and the passthrough map directly.
      new Immutable(
        app,
        device,
        deviceId,
        userId,
        kruxId,
        subscriptionId,
        events,
        membershipTier,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * app, deviceId and events have no defaults, so callers must give them; the rest default to
   * None. Nothing is validated here, so a null required field is only rejected when write calls
   * validate.
   */
  def apply(
    app: App,
    device: Option[Device] = _root_.scala.None,
    deviceId: String,
    userId: Option[String] = _root_.scala.None,
    kruxId: Option[String] = _root_.scala.None,
    subscriptionId: Option[SubscriptionType] = _root_.scala.None,
    events: scala.collection.Seq[Event],
    membershipTier: Option[MembershipTier] = _root_.scala.None
  ): NativeAppSubmission =
    // Goes through the 8-argument constructor, so the result has no passthrough fields.
    new Immutable(
      app,
      device,
      deviceId,
      userId,
      kruxId,
      subscriptionId,
      events,
      membershipTier
    )

  def unapply(_item: NativeAppSubmission): _root_.scala.Option[_root_.scala.Tuple8[App, Option[Device], String, Option[String], Option[String], Option[SubscriptionType], scala.collection.Seq[Event], Option[MembershipTier]]] =
    // Always Some, so a pattern match on NativeAppSubmission(...) never fails on the shape; the
    // tuple leaves out passthrough fields.
    _root_.scala.Some(_item.toTuple)

  private[nativeapp] def readEventsValue(_iprot: TProtocol): scala.collection.Seq[Event] = {
    // Each element is read with Event.decode, in wire order.
    _protos.readList(_iprot, { (_iprot: TProtocol) => Event.decode(_iprot) })
  }

  private def writeEventsValue(_oprot: TProtocol, _value: scala.collection.Seq[Event]): Unit = {
    // The list header carries STRUCT as its element type; each event writes itself.
    _protos.writeList(_oprot, _value, TType.STRUCT, { (_oprot: TProtocol, _item: Event) => _item.write(_oprot) })
  }

  /**
   * Codec for Immutable that forwards encode, decode and metaData to the main codec, so both
   * codecs behave the same.
   */
  object Immutable extends ThriftStructCodec3[NativeAppSubmission] with java.io.Serializable {
    override def encode(_item: NativeAppSubmission, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): NativeAppSubmission = NativeAppSubmission.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[NativeAppSubmission] = NativeAppSubmission.metaData
  }

  /**
   * The default read-only implementation of NativeAppSubmission.  You typically should not need to
   * directly reference this class; instead, use the NativeAppSubmission.apply method to construct
   * new instances.
   */
  class Immutable(
      val app: App,
      val device: Option[Device],
      val deviceId: String,
      val userId: Option[String],
      val kruxId: Option[String],
      val subscriptionId: Option[SubscriptionType],
      val events: scala.collection.Seq[Event],
      val membershipTier: Option[MembershipTier],
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends NativeAppSubmission {
    /**
     * Convenience constructor that fills in an empty passthrough map, used by apply and
     * withoutPassthroughFields.
     */
    def this(
      app: App,
      device: Option[Device] = _root_.scala.None,
      deviceId: String,
      userId: Option[String] = _root_.scala.None,
      kruxId: Option[String] = _root_.scala.None,
      subscriptionId: Option[SubscriptionType] = _root_.scala.None,
      events: scala.collection.Seq[Event],
      membershipTier: Option[MembershipTier] = _root_.scala.None
    ) = this(
      app,
      device,
      deviceId,
      userId,
      kruxId,
      subscriptionId,
      events,
      membershipTier,
      immutable.Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * A NativeAppSubmission read from a LazyTProtocol. The strings are decoded from the buffer on
   * first access; writing to a LazyTProtocol copies the raw bytes.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val app: App,
      val device: Option[Device],
      deviceIdOffset: Int,
      userIdOffset: Int,
      kruxIdOffset: Int,
      val subscriptionId: Option[SubscriptionType],
      val events: scala.collection.Seq[Event],
      val membershipTier: Option[MembershipTier],
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
    extends NativeAppSubmission {

    /**
     * For a lazy output, the bytes exactly as read are copied, including passthrough fields, and
     * validate is not called; decodeInternal already required app, deviceId and events.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        // Any other protocol re-encodes through the trait's write, which forces the lazy strings.
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded once, on first access, from the buffer the instance was read from; an offset of -1
     * yields null.
     */
    lazy val deviceId: String =
      if (deviceIdOffset == -1)
        null
      else {
        _proto.decodeString(_buf, deviceIdOffset)
      }
    /**
     * An offset of -1 means the id was absent, so the value is None; otherwise the string is
     * wrapped in Some on first access.
     */
    lazy val userId: Option[String] =
      if (userIdOffset == -1)
        _root_.scala.None
      else {
        _root_.scala.Some(_proto.decodeString(_buf, userIdOffset))
      }
    lazy val kruxId: Option[String] =
      if (kruxIdOffset == -1)
        _root_.scala.None
      else {
        _root_.scala.Some(_proto.decodeString(_buf, kruxIdOffset))
      }

    /**
     * Cached, since the fields never change after construction.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

/**
 * Common interface for Immutable and LazyImmutable. Product8 exposes the eight fields as _1.._8,
 * which drive equality, hashing and toString.
 */
trait NativeAppSubmission
  extends ThriftStruct
  with Product8[App, Option[Device], String, Option[String], Option[String], Option[SubscriptionType], scala.collection.Seq[Event], Option[MembershipTier]]
  with ValidatingThriftStruct[NativeAppSubmission]
  with java.io.Serializable
{
  import NativeAppSubmission._

  def app: App
  def device: Option[Device]
  def deviceId: String
  def userId: Option[String]
  def kruxId: Option[String]
  def subscriptionId: Option[SubscriptionType]
  def events: scala.collection.Seq[Event]
  def membershipTier: Option[MembershipTier]

  /**
   * Empty by default; both implementations override it with the map they were built with.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map.empty[Short, TFieldBlob]

  /**
   * Accessor order follows field ids 1 to 8; _equals and hashCode iterate over these through
   * productIterator.
   */
  def _1: App = app
  def _2: Option[Device] = device
  def _3: String = deviceId
  def _4: Option[String] = userId
  def _5: Option[String] = kruxId
  def _6: Option[SubscriptionType] = subscriptionId
  def _7: scala.collection.Seq[Event] = events
  def _8: Option[MembershipTier] = membershipTier

  /**
   * Passthrough fields are not part of the tuple.
   */
  def toTuple: _root_.scala.Tuple8[App, Option[Device], String, Option[String], Option[String], Option[SubscriptionType], scala.collection.Seq[Event], Option[MembershipTier]] = {
    (
      app,
      device,
      deviceId,
      userId,
      kruxId,
      subscriptionId,
      events,
      membershipTier
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry is returned as-is, before any known field is consulted.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos: TProtocols = TProtocols()
      // The buffer starts at 32 bytes and grows as needed.
      val _buff = new TMemoryBuffer(32)
      // Compact encoding is used whatever protocol the struct came from.
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          // Only the field value is written, with no field header; the TField returned beside it
          // is paired with the bytes in the blob.
          case 1 =>
            if (app ne null) {
              app.write(_oprot)
              _root_.scala.Some(NativeAppSubmission.AppField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (device.isDefined) {
              device.get.write(_oprot)
              _root_.scala.Some(NativeAppSubmission.DeviceField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (deviceId ne null) {
              _oprot.writeString(deviceId)
              _root_.scala.Some(NativeAppSubmission.DeviceIdField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (userId.isDefined) {
              _oprot.writeString(userId.get)
              _root_.scala.Some(NativeAppSubmission.UserIdField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (kruxId.isDefined) {
              _oprot.writeString(kruxId.get)
              _root_.scala.Some(NativeAppSubmission.KruxIdField)
            } else {
              _root_.scala.None
            }
          // The enum is written as its i32 value, but the blob is labelled with the ENUM-typed
          // header, unlike write.
          case 6 =>
            if (subscriptionId.isDefined) {
              _oprot.writeI32(subscriptionId.get.value)
              _root_.scala.Some(NativeAppSubmission.SubscriptionIdField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (events ne null) {
              writeEventsValue(_oprot, events)
              _root_.scala.Some(NativeAppSubmission.EventsField)
            } else {
              _root_.scala.None
            }
          case 8 =>
            if (membershipTier.isDefined) {
              _oprot.writeI32(membershipTier.get.value)
              _root_.scala.Some(NativeAppSubmission.MembershipTierField)
            } else {
              _root_.scala.None
            }
          // An unknown id that is not in the passthrough map yields None.
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): NativeAppSubmission = {
    val _protos: TProtocols = TProtocols()
    // All fields start from the current values, so only the one matched by the blob id changes.
    var app: App = this.app
    var device: Option[Device] = this.device
    var deviceId: String = this.deviceId
    var userId: Option[String] = this.userId
    var kruxId: Option[String] = this.kruxId
    var subscriptionId: Option[SubscriptionType] = this.subscriptionId
    var events: scala.collection.Seq[Event] = this.events
    var membershipTier: Option[MembershipTier] = this.membershipTier
    var _passthroughFields = this._passthroughFields
    // The blob is expected to hold a bare value, as getFieldBlob produces, so
    // setField(getFieldBlob(4).get) restores the same userId.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        app = App.decode(_iprot)
      case 2 =>
        device = _root_.scala.Some(Device.decode(_iprot))
      case 3 =>
        deviceId = _iprot.readString()
      case 4 =>
        userId = _root_.scala.Some(_iprot.readString())
      case 5 =>
        kruxId = _root_.scala.Some(_iprot.readString())
      case 6 =>
        subscriptionId = _root_.scala.Some(SubscriptionType.getOrUnknown(_iprot.readI32()))
      case 7 =>
        events = readEventsValue(_iprot)
      case 8 =>
        membershipTier = _root_.scala.Some(MembershipTier.getOrUnknown(_iprot.readI32()))
      // Adding under an existing id replaces the previous blob for that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // The result is always a fresh Immutable, even when this is a LazyImmutable, and it keeps the
    // passthrough map.
    new Immutable(
      app,
      device,
      deviceId,
      userId,
      kruxId,
      subscriptionId,
      events,
      membershipTier,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  A required field is set to null,
   * so validate rejects the result until it is set again.  The field is also removed from the
   * passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): NativeAppSubmission = {
    var app: App = this.app
    var device: Option[Device] = this.device
    var deviceId: String = this.deviceId
    var userId: Option[String] = this.userId
    var kruxId: Option[String] = this.kruxId
    var subscriptionId: Option[SubscriptionType] = this.subscriptionId
    var events: scala.collection.Seq[Event] = this.events
    var membershipTier: Option[MembershipTier] = this.membershipTier

    // An unknown id changes no known field; only the passthrough removal below applies.
    _fieldId match {
      case 1 =>
        app = null
      case 2 =>
        device = _root_.scala.None
      case 3 =>
        deviceId = null
      case 4 =>
        userId = _root_.scala.None
      case 5 =>
        kruxId = _root_.scala.None
      case 6 =>
        subscriptionId = _root_.scala.None
      case 7 =>
        events = null
      case 8 =>
        membershipTier = _root_.scala.None
      case _ =>
    }
    // Removing an id that is not in the map leaves it unchanged.
    new Immutable(
      app,
      device,
      deviceId,
      userId,
      kruxId,
      subscriptionId,
      events,
      membershipTier,
      _passthroughFields - _fieldId
    )
  }

  /**
   * After unsetApp, unsetDeviceId or unsetEvents, write throws until the field is set again.
   */
  def unsetApp: NativeAppSubmission = unsetField(1)

  def unsetDevice: NativeAppSubmission = unsetField(2)

  def unsetDeviceId: NativeAppSubmission = unsetField(3)

  def unsetUserId: NativeAppSubmission = unsetField(4)

  def unsetKruxId: NativeAppSubmission = unsetField(5)

  def unsetSubscriptionId: NativeAppSubmission = unsetField(6)

  def unsetEvents: NativeAppSubmission = unsetField(7)

  def unsetMembershipTier: NativeAppSubmission = unsetField(8)


  /**
   * Fields are emitted in id order from 1 to 8; Options are skipped when None, and references are
   * skipped when null.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Throws before anything is written if a required field is null.
    NativeAppSubmission.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (app ne null) {
      _oprot.writeFieldBegin(AppField)
      app.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (device.isDefined) {
      _oprot.writeFieldBegin(DeviceField)
      device.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (deviceId ne null) {
      _oprot.writeFieldBegin(DeviceIdField)
      _oprot.writeString(deviceId)
      _oprot.writeFieldEnd()
    }
    if (userId.isDefined) {
      _oprot.writeFieldBegin(UserIdField)
      _oprot.writeString(userId.get)
      _oprot.writeFieldEnd()
    }
    if (kruxId.isDefined) {
      _oprot.writeFieldBegin(KruxIdField)
      _oprot.writeString(kruxId.get)
      _oprot.writeFieldEnd()
    }
    if (subscriptionId.isDefined) {
      // Enums go on the wire as i32.
      _oprot.writeFieldBegin(SubscriptionIdFieldI32)
      _oprot.writeI32(subscriptionId.get.value)
      _oprot.writeFieldEnd()
    }
    // An empty events list is still written, as a zero-length list, because only null is skipped.
    if (events ne null) {
      _oprot.writeFieldBegin(EventsField)
      writeEventsValue(_oprot, events)
      _oprot.writeFieldEnd()
    }
    if (membershipTier.isDefined) {
      _oprot.writeFieldBegin(MembershipTierFieldI32)
      _oprot.writeI32(membershipTier.get.value)
      _oprot.writeFieldEnd()
    }
    // The passthrough fields are handed over to be written after the known ones, and the struct is
    // closed.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Every parameter defaults to the current value, passthrough fields included. The result is an
   * unvalidated Immutable.
   */
  def copy(
    app: App = this.app,
    device: Option[Device] = this.device,
    deviceId: String = this.deviceId,
    userId: Option[String] = this.userId,
    kruxId: Option[String] = this.kruxId,
    subscriptionId: Option[SubscriptionType] = this.subscriptionId,
    events: scala.collection.Seq[Event] = this.events,
    membershipTier: Option[MembershipTier] = this.membershipTier,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): NativeAppSubmission =
    new Immutable(
      app,
      device,
      deviceId,
      userId,
      kruxId,
      subscriptionId,
      events,
      membershipTier,
      _passthroughFields
    )

  /**
   * Any NativeAppSubmission qualifies, so an Immutable and a LazyImmutable with the same values
   * compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[NativeAppSubmission]

  /**
   * Compares the eight fields in order, then the passthrough maps, so two instances that differ
   * only in an unknown field are unequal.
   */
  private[this] def _equals(other: NativeAppSubmission): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[NativeAppSubmission])

  /**
   * Hashes the product prefix and the eight fields but not the passthrough map; equal instances
   * still hash alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders as NativeAppSubmission(app, device, ...), using productPrefix and the fields in id
   * order.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "NativeAppSubmission"

  def _codec: ValidatingThriftStructCodec3[NativeAppSubmission] = NativeAppSubmission

  /**
   * With this instance as the base, any slot left unset in the builder takes this instance's
   * value.
   */
  def newBuilder(): StructBuilder[NativeAppSubmission] = new NativeAppSubmissionStructBuilder(_root_.scala.Some(this), fieldTypes)
}

/**
 * Builder over an eight-slot array in id order, with an optional base instance.
 */
private[nativeapp] class NativeAppSubmissionStructBuilder(instance: _root_.scala.Option[NativeAppSubmission], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[NativeAppSubmission](fieldTypes) {

  /**
   * A null slot means unset. With an instance it falls back to that instance's value; without
   * one every slot must be set, optional ones to None at least.
   */
  def build(): NativeAppSubmission = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      // Going through apply drops the base instance's passthrough fields.
      NativeAppSubmission(
        if (_fieldArray(0) == null) instanceValue.app else _fieldArray(0).asInstanceOf[App],
        if (_fieldArray(1) == null) instanceValue.device else _fieldArray(1).asInstanceOf[Option[Device]],
        if (_fieldArray(2) == null) instanceValue.deviceId else _fieldArray(2).asInstanceOf[String],
        if (_fieldArray(3) == null) instanceValue.userId else _fieldArray(3).asInstanceOf[Option[String]],
        if (_fieldArray(4) == null) instanceValue.kruxId else _fieldArray(4).asInstanceOf[Option[String]],
        if (_fieldArray(5) == null) instanceValue.subscriptionId else _fieldArray(5).asInstanceOf[Option[SubscriptionType]],
        if (_fieldArray(6) == null) instanceValue.events else _fieldArray(6).asInstanceOf[scala.collection.Seq[Event]],
        if (_fieldArray(7) == null) instanceValue.membershipTier else _fieldArray(7).asInstanceOf[Option[MembershipTier]]
      )
    } else {
      // Setting only app and deviceId, for example, leaves six null slots, so this throws.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("NativeAppSubmission"))
      NativeAppSubmission(
        _fieldArray(0).asInstanceOf[App],
        _fieldArray(1).asInstanceOf[Option[Device]],
        _fieldArray(2).asInstanceOf[String],
        _fieldArray(3).asInstanceOf[Option[String]],
        _fieldArray(4).asInstanceOf[Option[String]],
        _fieldArray(5).asInstanceOf[Option[SubscriptionType]],
        _fieldArray(6).asInstanceOf[scala.collection.Seq[Event]],
        _fieldArray(7).asInstanceOf[Option[MembershipTier]]
      )
    }
  }
}
