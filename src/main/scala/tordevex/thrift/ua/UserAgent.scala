/*
 * Defines the Thrift struct UserAgent, which has nine optional fields: a raw string, enums for
 * type, device and mobile class, nested NameAndVersion, Device and RendererInfo structs, and a
 * boolean. It also defines the codec that reads and writes the struct. UserAgent.decode walks
 * field headers until STOP. On a LazyTProtocol it yields a LazyImmutable, which keeps buffer
 * offsets for the string and boolean and can re-emit its original bytes; otherwise it yields an
 * Immutable with every value decoded. The trait's write emits each defined field in id order and
 * then hands over the passthrough fields, which hold ids the code does not know so they survive a
 * decode and write round trip. setField, unsetField, copy and the struct builder all return a new
 * Immutable and leave the receiver as it was.
 */
package tordevex.thrift.ua

import com.twitter.scrooge.validation.{Issue => ScroogeValidationIssue}
import tordevex.thrift.nativeapp.Device
import tordevex.thrift.renderer.RendererInfo

/**
 * Companion object serving as codec, metadata source and builder factory. The field descriptors
 * below are shared by decode, write, getFieldBlob and setField, so changing a field id here also
 * means changing every match on _field.id and _blob.id.
 */
object UserAgent extends com.twitter.scrooge.ValidatingThriftStructCodec3[UserAgent] with com.twitter.scrooge.StructBuilderFactory[UserAgent] with scala.Serializable {
  private[this] val _protos = com.twitter.scrooge.internal.TProtocols()
  val Struct = new org.apache.thrift.protocol.TStruct("UserAgent")
  /**
   * Each TField carries a name, a wire type and an id. Id 1 is the key that decodeInternal,
   * getFieldBlob, setField and unsetField match on for userAgentString.
   */
  val UserAgentStringField = new org.apache.thrift.protocol.TField("userAgentString", org.apache.thrift.protocol.TType.STRING, 1)
  /**
   * Manifests give ThriftStructFieldInfo and ThriftStructField runtime type information for each
   * field's value type.
   */
  val UserAgentStringFieldManifest = manifest[String]
  val TypeField = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.ENUM, 2)
  /**
   * Each enum field has two descriptors. The ENUM one feeds metadata and is the TField that
   * getFieldBlob returns. write uses this I32 one because the value itself is emitted with
   * writeI32.
   */
  val TypeFieldI32 = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, 2)
  val TypeFieldManifest = manifest[UserAgentType]
  val OsField = new org.apache.thrift.protocol.TField("os", org.apache.thrift.protocol.TType.STRUCT, 3)
  val OsFieldManifest = manifest[NameAndVersion]
  val FamilyField = new org.apache.thrift.protocol.TField("family", org.apache.thrift.protocol.TType.STRUCT, 4)
  val FamilyFieldManifest = manifest[NameAndVersion]
  val DeviceField = new org.apache.thrift.protocol.TField("device", org.apache.thrift.protocol.TType.ENUM, 5)
  val DeviceFieldI32 = new org.apache.thrift.protocol.TField("device", org.apache.thrift.protocol.TType.I32, 5)
  val DeviceFieldManifest = manifest[DeviceType]
  val ModelField = new org.apache.thrift.protocol.TField("model", org.apache.thrift.protocol.TType.STRUCT, 6)
  val ModelFieldManifest = manifest[Device]
  val RendererInfoField = new org.apache.thrift.protocol.TField("rendererInfo", org.apache.thrift.protocol.TType.STRUCT, 7)
  val RendererInfoFieldManifest = manifest[RendererInfo]
  val IsMobileField = new org.apache.thrift.protocol.TField("isMobile", org.apache.thrift.protocol.TType.BOOL, 8)
  val IsMobileFieldManifest = manifest[Boolean]
  val MobileClassField = new org.apache.thrift.protocol.TField("mobileClass", org.apache.thrift.protocol.TType.ENUM, 9)
  val MobileClassFieldI32 = new org.apache.thrift.protocol.TField("mobileClass", org.apache.thrift.protocol.TType.I32, 9)
  val MobileClassFieldManifest = manifest[MobileClass]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List(
    new com.twitter.scrooge.ThriftStructFieldInfo(
      UserAgentStringField,
      true,
      false,
      UserAgentStringFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      TypeField,
      true,
      false,
      TypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(UserAgentType.unsafeEmpty)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      OsField,
      true,
      false,
      OsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(NameAndVersion.unsafeEmpty)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      FamilyField,
      true,
      false,
      FamilyFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(NameAndVersion.unsafeEmpty)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      DeviceField,
      true,
      false,
      DeviceFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(DeviceType.unsafeEmpty)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ModelField,
      true,
      false,
      ModelFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Device.unsafeEmpty)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      RendererInfoField,
      true,
      false,
      RendererInfoFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(RendererInfo.unsafeEmpty)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      IsMobileField,
      true,
      false,
      IsMobileFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(false)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      MobileClassField,
      true,
      false,
      MobileClassFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(MobileClass.unsafeEmpty)
    )
  )

  /**
   * No struct-level annotations; this empty map is passed straight into metaData.
   */
  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * ClassTags of each field's Option wrapper, in field-id order: index 0 is id 1 and index 8 is id
   * 9. UserAgentStructBuilder receives this sequence, and build reads fieldArray at the same
   * indices, so reordering here shifts every builder slot.
   */
  private val fieldTypes: IndexedSeq[scala.reflect.ClassTag[_]] = IndexedSeq[scala.reflect.ClassTag[_]](
    scala.reflect.classTag[_root_.scala.Option[String]],
    scala.reflect.classTag[_root_.scala.Option[UserAgentType]],
    scala.reflect.classTag[_root_.scala.Option[NameAndVersion]],
    scala.reflect.classTag[_root_.scala.Option[NameAndVersion]],
    scala.reflect.classTag[_root_.scala.Option[DeviceType]],
    scala.reflect.classTag[_root_.scala.Option[Device]],
    scala.reflect.classTag[_root_.scala.Option[RendererInfo]],
    scala.reflect.classTag[_root_.scala.Option[Boolean]],
    scala.reflect.classTag[_root_.scala.Option[MobileClass]]
  )

  /**
   * One accessor per field, in id order. getValue returns the Option stored on the struct, cast
   * unchecked to the caller's R, so asking for the wrong R only fails where the value is later
   * used.
   */
  private[this] val structFields: Seq[com.twitter.scrooge.ThriftStructField[UserAgent]] = Seq[com.twitter.scrooge.ThriftStructField[UserAgent]](
    new com.twitter.scrooge.ThriftStructField[UserAgent](
      UserAgentStringField,
      _root_.scala.Some(UserAgentStringFieldManifest),
      classOf[UserAgent]) {
        def getValue[R](struct: UserAgent): R = struct.userAgentString.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[UserAgent](
      TypeField,
      _root_.scala.Some(TypeFieldManifest),
      classOf[UserAgent]) {
        def getValue[R](struct: UserAgent): R = struct.`type`.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[UserAgent](
      OsField,
      _root_.scala.Some(OsFieldManifest),
      classOf[UserAgent]) {
        def getValue[R](struct: UserAgent): R = struct.os.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[UserAgent](
      FamilyField,
      _root_.scala.Some(FamilyFieldManifest),
      classOf[UserAgent]) {
        def getValue[R](struct: UserAgent): R = struct.family.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[UserAgent](
      DeviceField,
      _root_.scala.Some(DeviceFieldManifest),
      classOf[UserAgent]) {
        def getValue[R](struct: UserAgent): R = struct.device.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[UserAgent](
      ModelField,
      _root_.scala.Some(ModelFieldManifest),
      classOf[UserAgent]) {
        def getValue[R](struct: UserAgent): R = struct.model.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[UserAgent](
      RendererInfoField,
      _root_.scala.Some(RendererInfoFieldManifest),
      classOf[UserAgent]) {
        def getValue[R](struct: UserAgent): R = struct.rendererInfo.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[UserAgent](
      IsMobileField,
      _root_.scala.Some(IsMobileFieldManifest),
      classOf[UserAgent]) {
        def getValue[R](struct: UserAgent): R = struct.isMobile.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[UserAgent](
      MobileClassField,
      _root_.scala.Some(MobileClassFieldManifest),
      classOf[UserAgent]) {
        def getValue[R](struct: UserAgent): R = struct.mobileClass.asInstanceOf[R]
    }
  )

  /**
   * Built on first use from the accessors above, fieldInfos (whose defaults reference the
   * unsafeEmpty values of the nested types' companions) and the empty annotation map.
   */
  override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[UserAgent] =
    com.twitter.scrooge.ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: UserAgent): Unit = {
  }

  /**
   * Checks that the struct is valid as a new instance, collecting the issues found.
   */
  def validateNewInstance(item: UserAgent): scala.Seq[ScroogeValidationIssue] = {
    // Issues are appended in field-id order, so those for userAgentString come first and those for
    // mobileClass last. An empty result means no field reported anything.
    val buf = scala.collection.mutable.ListBuffer.empty[ScroogeValidationIssue]

    // validateField is called with each field's Option as it stands, including None for an unset
    // field.
    buf ++= validateField(item.userAgentString)
    buf ++= validateField(item.`type`)
    buf ++= validateField(item.os)
    buf ++= validateField(item.family)
    buf ++= validateField(item.device)
    buf ++= validateField(item.model)
    buf ++= validateField(item.rendererInfo)
    buf ++= validateField(item.isMobile)
    buf ++= validateField(item.mobileClass)

    buf.toList
  }

  /**
   * Rebuilds the struct with no passthrough entries at any depth. The nested os, family, model and
   * rendererInfo are stripped through their own companions, while strings, enums and the boolean
   * are carried over unchanged. Example: a UserAgent decoded with unknown field 42, whose os also
   * held an unknown field, comes back with neither.
   */
  def withoutPassthroughFields(original: UserAgent): UserAgent =
    // Named arguments without _passthroughFields resolve to the nine-argument constructor, which
    // supplies an empty passthrough map for the top level.
    new Immutable(
      userAgentString =
        {
          val field = original.userAgentString
          field
        },
      `type` =
        {
          val field = original.`type`
          field
        },
      os =
        {
          val field = original.os
          // map leaves None as None, so only nested structs that are present get rebuilt.
          field.map { field =>
            NameAndVersion.withoutPassthroughFields(field)
          }
        },
      family =
        {
          val field = original.family
          field.map { field =>
            NameAndVersion.withoutPassthroughFields(field)
          }
        },
      device =
        {
          val field = original.device
          field
        },
      model =
        {
          val field = original.model
          field.map { field =>
            Device.withoutPassthroughFields(field)
          }
        },
      rendererInfo =
        {
          val field = original.rendererInfo
          field.map { field =>
            RendererInfo.withoutPassthroughFields(field)
          }
        },
      isMobile =
        {
          val field = original.isMobile
          field
        },
      mobileClass =
        {
          val field = original.mobileClass
          field
        }
    )

  /**
   * Every field None and no passthrough fields; it is built once, on first access. write skips
   * each None field, so writing this value emits no field headers.
   */
  lazy val unsafeEmpty: UserAgent = {
    val userAgentString: _root_.scala.Option[String] = _root_.scala.None
    val `type`: _root_.scala.Option[UserAgentType] = _root_.scala.None
    val os: _root_.scala.Option[NameAndVersion] = _root_.scala.None
    val family: _root_.scala.Option[NameAndVersion] = _root_.scala.None
    val device: _root_.scala.Option[DeviceType] = _root_.scala.None
    val model: _root_.scala.Option[Device] = _root_.scala.None
    val rendererInfo: _root_.scala.Option[RendererInfo] = _root_.scala.None
    val isMobile: _root_.scala.Option[Boolean] = _root_.scala.None
    val mobileClass: _root_.scala.Option[MobileClass] = _root_.scala.None

    new Immutable(
      userAgentString,
      `type`,
      os,
      family,
      device,
      model,
      rendererInfo,
      isMobile,
      mobileClass,
      com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
    )
  }

  /**
   * Starts a builder with no base instance, so build throws InvalidFieldsException unless all nine
   * slots were set.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[UserAgent] = new UserAgentStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Delegates to the item's own write, so a LazyImmutable written to a LazyTProtocol takes its
   * raw-copy path here too.
   */
  override def encode(_item: UserAgent, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * The lazy path is chosen only when the protocol is a LazyTProtocol, since only that type
   * exposes the buffer and offsets that LazyImmutable needs. Every other protocol gets a fully
   * decoded Immutable.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): UserAgent =
    _iprot match {
      case i: com.twitter.scrooge.LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Decodes fully even when given a LazyTProtocol, yielding an Immutable whose string and boolean
   * are read at once instead of on first access.
   */
  private[ua] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): UserAgent =
    decodeInternal(_iprot, false)

  /**
   * Reads one struct. For each field header until STOP, the id selects a case that checks the wire
   * type and stores Some(value). In lazy mode the string and boolean are skipped rather than read,
   * and only their buffer offsets are kept, with -1 meaning absent. Nested structs and enums are
   * decoded in both modes. A repeated id overwrites the earlier value, so the last occurrence
   * wins.
   */
  private[this] def decodeInternal(_iprot: org.apache.thrift.protocol.TProtocol, lazily: Boolean): UserAgent = {
    var userAgentStringOffset = -1
    var userAgentString: _root_.scala.Option[String] = _root_.scala.None
    var `type`: _root_.scala.Option[UserAgentType] = _root_.scala.None
    var os: _root_.scala.Option[NameAndVersion] = _root_.scala.None
    var family: _root_.scala.Option[NameAndVersion] = _root_.scala.None
    var device: _root_.scala.Option[DeviceType] = _root_.scala.None
    var model: _root_.scala.Option[Device] = _root_.scala.None
    var rendererInfo: _root_.scala.Option[RendererInfo] = _root_.scala.None
    var isMobileOffset = -1
    var isMobile: _root_.scala.Option[Boolean] = _root_.scala.None
    var mobileClass: _root_.scala.Option[MobileClass] = _root_.scala.None
    // Left null until the first unknown field arrives, so a struct with only known ids allocates
    // no builder; readPassthroughField creates it or extends it.
    var _passthroughFields: _root_.scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin, so the raw range later handed to LazyImmutable starts at
    // the struct's first byte. It is -1 in eager mode, where nothing reads it.
    val _start_offset = if (lazily) _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP ends the loop, which is why readFieldEnd is called only for real fields.
      if (_fieldType == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "userAgentString")
            if (lazily) {
              // offsetSkipString moves past the string and returns where it sits, so its bytes are
              // decoded only if userAgentString is read later.
              userAgentStringOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            } else {
              userAgentString = _root_.scala.Some(_iprot.readString())
            }
          case 2 =>
            // Enum fields get their own type check through validateEnumFieldType, and the raw i32
            // is then mapped through UserAgentType.getOrUnknown; this case has no lazy branch.
            com.twitter.scrooge.internal.TProtocols.validateEnumFieldType(_fieldType, "`type`")
            `type` = _root_.scala.Some(UserAgentType.getOrUnknown(_iprot.readI32()))
          case 3 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRUCT, _fieldType, "os")
            // Nested structs are decoded straight away in both modes; only fields 1 and 8 are
            // deferred.
            os = _root_.scala.Some(NameAndVersion.decode(_iprot))
          case 4 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRUCT, _fieldType, "family")
            family = _root_.scala.Some(NameAndVersion.decode(_iprot))
          case 5 =>
            com.twitter.scrooge.internal.TProtocols.validateEnumFieldType(_fieldType, "device")
            device = _root_.scala.Some(DeviceType.getOrUnknown(_iprot.readI32()))
          case 6 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRUCT, _fieldType, "model")
            model = _root_.scala.Some(Device.decode(_iprot))
          case 7 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRUCT, _fieldType, "rendererInfo")
            rendererInfo = _root_.scala.Some(RendererInfo.decode(_iprot))
          case 8 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.BOOL, _fieldType, "isMobile")
            if (lazily) {
              // Same deferral as for field 1: only the position of the boolean is recorded, and it
              // is decoded when isMobile is first read.
              isMobileOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipBool
            } else {
              isMobile = _root_.scala.Some(_iprot.readBool())
            }
          case 9 =>
            com.twitter.scrooge.internal.TProtocols.validateEnumFieldType(_fieldType, "mobileClass")
            mobileClass = _root_.scala.Some(MobileClass.getOrUnknown(_iprot.readI32()))
          // Any id other than 1 to 9 is kept as a blob keyed by its id, so write can re-emit it
          // untouched.
          case _ =>
            _passthroughFields = com.twitter.scrooge.internal.TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        // Closes the field just handled, for both known ids and passthrough ids.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // NoPassthroughFields when no unknown field was seen, otherwise the collected map.
    val _passthroughFieldsResult =
      if (_passthroughFields eq null) com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // _lazyProt.offset, read after readStructEnd, marks the end of the struct. Example: a start
    // offset of 100 and an end offset of 160 let write later copy exactly those 60 bytes.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        userAgentStringOffset,
        `type`,
        os,
        family,
        device,
        model,
        rendererInfo,
        isMobileOffset,
        mobileClass,
        _passthroughFieldsResult
      )
    } else {
      // Eager result: every present field already holds its decoded value.
      new Immutable(
        userAgentString,
        `type`,
        os,
        family,
        device,
        model,
        rendererInfo,
        isMobile,
        mobileClass,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Builds an Immutable with an empty passthrough map. Every field defaults to None, so callers
   * name only the fields they want set.
   */
  def apply(
    userAgentString: _root_.scala.Option[String] = _root_.scala.None,
    `type`: _root_.scala.Option[UserAgentType] = _root_.scala.None,
    os: _root_.scala.Option[NameAndVersion] = _root_.scala.None,
    family: _root_.scala.Option[NameAndVersion] = _root_.scala.None,
    device: _root_.scala.Option[DeviceType] = _root_.scala.None,
    model: _root_.scala.Option[Device] = _root_.scala.None,
    rendererInfo: _root_.scala.Option[RendererInfo] = _root_.scala.None,
    isMobile: _root_.scala.Option[Boolean] = _root_.scala.None,
    mobileClass: _root_.scala.Option[MobileClass] = _root_.scala.None
  ): UserAgent =
    new Immutable(
      userAgentString,
      `type`,
      os,
      family,
      device,
      model,
      rendererInfo,
      isMobile,
      mobileClass
    )

  /**
   * Always returns Some, so matching a UserAgent against this extractor never fails. Passthrough
   * fields are not part of the tuple.
   */
  def unapply(_item: UserAgent): _root_.scala.Option[scala.Tuple9[Option[String], Option[UserAgentType], Option[NameAndVersion], Option[NameAndVersion], Option[DeviceType], Option[Device], Option[RendererInfo], Option[Boolean], Option[MobileClass]]] = _root_.scala.Some(_item.toTuple)


  /**
   * Codec view of the same struct that delegates encode, decode and metaData to the companion, so
   * it decodes lazily under exactly the same conditions.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[UserAgent] with scala.Serializable {
    override def encode(_item: UserAgent, _oproto: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): UserAgent = UserAgent.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[UserAgent] = UserAgent.metaData
  }

  /**
   * The default read-only implementation of UserAgent.  You typically should not need to
   * directly reference this class; instead, use the UserAgent.apply method to construct
   * new instances.
   */
  class Immutable(
    val userAgentString: _root_.scala.Option[String],
    val `type`: _root_.scala.Option[UserAgentType],
    val os: _root_.scala.Option[NameAndVersion],
    val family: _root_.scala.Option[NameAndVersion],
    val device: _root_.scala.Option[DeviceType],
    val model: _root_.scala.Option[Device],
    val rendererInfo: _root_.scala.Option[RendererInfo],
    val isMobile: _root_.scala.Option[Boolean],
    val mobileClass: _root_.scala.Option[MobileClass],
    override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
  extends UserAgent {
    /**
     * Constructor used by apply and by withoutPassthroughFields; it fixes the passthrough map to
     * Map.empty and lets every field default to None.
     */
    def this(
      userAgentString: _root_.scala.Option[String] = _root_.scala.None,
      `type`: _root_.scala.Option[UserAgentType] = _root_.scala.None,
      os: _root_.scala.Option[NameAndVersion] = _root_.scala.None,
      family: _root_.scala.Option[NameAndVersion] = _root_.scala.None,
      device: _root_.scala.Option[DeviceType] = _root_.scala.None,
      model: _root_.scala.Option[Device] = _root_.scala.None,
      rendererInfo: _root_.scala.Option[RendererInfo] = _root_.scala.None,
      isMobile: _root_.scala.Option[Boolean] = _root_.scala.None,
      mobileClass: _root_.scala.Option[MobileClass] = _root_.scala.None
    ) = this(
      userAgentString,
      `type`,
      os,
      family,
      device,
      model,
      rendererInfo,
      isMobile,
      mobileClass,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
    _proto: com.twitter.scrooge.LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    userAgentStringOffset: Int,
    val `type`: _root_.scala.Option[UserAgentType],
    val os: _root_.scala.Option[NameAndVersion],
    val family: _root_.scala.Option[NameAndVersion],
    val device: _root_.scala.Option[DeviceType],
    val model: _root_.scala.Option[Device],
    val rendererInfo: _root_.scala.Option[RendererInfo],
    isMobileOffset: Int,
    val mobileClass: _root_.scala.Option[MobileClass],
    override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
  extends UserAgent {
    /**
     * On a LazyTProtocol output, the struct's original bytes are copied as one block starting at
     * _start_offset, with length _end_offset - _start_offset, instead of being re-encoded. Other
     * protocols fall back to the trait's field-by-field write, which reads the lazy string and
     * boolean and so decodes them.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: com.twitter.scrooge.LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from _buf on first access and then cached. An offset of -1 means field 1 never
     * appeared in the input, giving None.
     */
    lazy val userAgentString: _root_.scala.Option[String] =
      if (userAgentStringOffset == -1) None else {
        Some(_proto.decodeString(_buf, userAgentStringOffset))
      }
    /**
     * Same scheme as userAgentString: -1 gives None, and any other offset is decoded once through
     * decodeBool.
     */
    lazy val isMobile: _root_.scala.Option[Boolean] =
      if (isMobileOffset == -1) None else {
        Some(_proto.decodeBool(_buf, isMobileOffset))
      }

    /**
     * Cached after the first call because the struct's values never change. Computing it reads
     * every product element, which also decodes both lazy fields.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

/**
 * Shared contract of Immutable and LazyImmutable: field accessors, the Product9 view, blob get and
 * set, write, copy, equality and the builder. The import of the companion lets write use the field
 * descriptors unqualified.
 */
trait UserAgent
  extends com.twitter.scrooge.ThriftStruct
  with _root_.scala.Product9[Option[String], Option[UserAgentType], Option[NameAndVersion], Option[NameAndVersion], Option[DeviceType], Option[Device], Option[RendererInfo], Option[Boolean], Option[MobileClass]]
  with com.twitter.scrooge.ValidatingThriftStruct[UserAgent]
  with java.io.Serializable
{
  import UserAgent._

  def userAgentString: _root_.scala.Option[String]
  def `type`: _root_.scala.Option[UserAgentType]
  def os: _root_.scala.Option[NameAndVersion]
  def family: _root_.scala.Option[NameAndVersion]
  def device: _root_.scala.Option[DeviceType]
  def model: _root_.scala.Option[Device]
  def rendererInfo: _root_.scala.Option[RendererInfo]
  def isMobile: _root_.scala.Option[Boolean]
  def mobileClass: _root_.scala.Option[MobileClass]

  /**
   * Empty by default; Immutable and LazyImmutable override it with the map collected during decode
   * or passed in when built.
   */
  def _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  /**
   * Product elements follow field ids 1 to 9, and equals, hashCode and toString all rely on this
   * order.
   */
  def _1: _root_.scala.Option[String] = userAgentString
  def _2: _root_.scala.Option[UserAgentType] = `type`
  def _3: _root_.scala.Option[NameAndVersion] = os
  def _4: _root_.scala.Option[NameAndVersion] = family
  def _5: _root_.scala.Option[DeviceType] = device
  def _6: _root_.scala.Option[Device] = model
  def _7: _root_.scala.Option[RendererInfo] = rendererInfo
  def _8: _root_.scala.Option[Boolean] = isMobile
  def _9: _root_.scala.Option[MobileClass] = mobileClass

  /**
   * Same nine values in id order; unapply returns this tuple.
   */
  def toTuple: _root_.scala.Tuple9[Option[String], Option[UserAgentType], Option[NameAndVersion], Option[NameAndVersion], Option[DeviceType], Option[Device], Option[RendererInfo], Option[Boolean], Option[MobileClass]] =
    (
      userAgentString,
      `type`,
      os,
      family,
      device,
      model,
      rendererInfo,
      isMobile,
      mobileClass
    )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // A blob stored for an id wins over a known field with that id and is returned exactly as
    // stored.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // A fresh buffer on each call. Only the value is written, without a field header; the TField
      // returned with it says which field the bytes belong to. The initial capacity of 32 bytes
      // grows as needed.
      val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
      val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
        // An unset known field and an id outside 1 to 9 both yield None, so the result does not
        // tell the two cases apart.
        _fieldId match {
          case 1 =>
            if (userAgentString.isDefined) {
              _oprot.writeString(userAgentString.get)
              _root_.scala.Some(UserAgent.UserAgentStringField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (`type`.isDefined) {
              // Enums are stored as their i32 value, matching how setField reads them back with
              // readI32 and getOrUnknown.
              _oprot.writeI32(`type`.get.value)
              _root_.scala.Some(UserAgent.TypeField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (os.isDefined) {
              // A nested struct serializes itself through its own write, including its own struct
              // begin and end.
              os.get.write(_oprot)
              _root_.scala.Some(UserAgent.OsField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (family.isDefined) {
              family.get.write(_oprot)
              _root_.scala.Some(UserAgent.FamilyField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (device.isDefined) {
              _oprot.writeI32(device.get.value)
              _root_.scala.Some(UserAgent.DeviceField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (model.isDefined) {
              model.get.write(_oprot)
              _root_.scala.Some(UserAgent.ModelField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (rendererInfo.isDefined) {
              rendererInfo.get.write(_oprot)
              _root_.scala.Some(UserAgent.RendererInfoField)
            } else {
              _root_.scala.None
            }
          case 8 =>
            if (isMobile.isDefined) {
              _oprot.writeBool(isMobile.get)
              _root_.scala.Some(UserAgent.IsMobileField)
            } else {
              _root_.scala.None
            }
          case 9 =>
            if (mobileClass.isDefined) {
              _oprot.writeI32(mobileClass.get.value)
              _root_.scala.Some(UserAgent.MobileClassField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      // A TField is only present when a value was written, so the buffer's bytes are wrapped into
      // a blob only in that case.
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(new com.twitter.scrooge.TFieldBlob(_fieldOpt.get, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): UserAgent = {
    // Starts from the current values so that only the field named by the blob changes. The
    // receiver is left as it was, and a new Immutable is returned.
    var userAgentString: _root_.scala.Option[String] = this.userAgentString
    var `type`: _root_.scala.Option[UserAgentType] = this.`type`
    var os: _root_.scala.Option[NameAndVersion] = this.os
    var family: _root_.scala.Option[NameAndVersion] = this.family
    var device: _root_.scala.Option[DeviceType] = this.device
    var model: _root_.scala.Option[Device] = this.model
    var rendererInfo: _root_.scala.Option[RendererInfo] = this.rendererInfo
    var isMobile: _root_.scala.Option[Boolean] = this.isMobile
    var mobileClass: _root_.scala.Option[MobileClass] = this.mobileClass
    var `_passthroughFields` = this._passthroughFields
    // The protocol is read starting at the value, which matches getFieldBlob writing the value
    // without a header, so a blob that getFieldBlob produced for ids 1 to 9 round-trips through
    // this match.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        userAgentString = _root_.scala.Some(_iprot.readString())
      case 2 =>
        `type` = _root_.scala.Some(UserAgentType.getOrUnknown(_iprot.readI32()))
      case 3 =>
        os = _root_.scala.Some(NameAndVersion.decode(_iprot))
      case 4 =>
        family = _root_.scala.Some(NameAndVersion.decode(_iprot))
      case 5 =>
        device = _root_.scala.Some(DeviceType.getOrUnknown(_iprot.readI32()))
      case 6 =>
        model = _root_.scala.Some(Device.decode(_iprot))
      case 7 =>
        rendererInfo = _root_.scala.Some(RendererInfo.decode(_iprot))
      case 8 =>
        isMobile = _root_.scala.Some(_iprot.readBool())
      case 9 =>
        mobileClass = _root_.scala.Some(MobileClass.getOrUnknown(_iprot.readI32()))
      // An unknown id is stored whole. A later blob with the same id replaces the earlier one,
      // because the map is keyed by id.
      case _ =>
        `_passthroughFields` += (_blob.id -> _blob)
    }
    new Immutable(
      userAgentString,
      `type`,
      os,
      family,
      device,
      model,
      rendererInfo,
      isMobile,
      mobileClass,
      `_passthroughFields`
    )
  }

  /**
   * If the specified field is known, it is set to None.  The field id is also removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): UserAgent = {
    // Example: unsetField(3) yields a copy with os set to None and every other field kept.
    // unsetField(42) changes no known field but drops passthrough entry 42.
    var userAgentString: _root_.scala.Option[String] = this.userAgentString
    var `type`: _root_.scala.Option[UserAgentType] = this.`type`
    var os: _root_.scala.Option[NameAndVersion] = this.os
    var family: _root_.scala.Option[NameAndVersion] = this.family
    var device: _root_.scala.Option[DeviceType] = this.device
    var model: _root_.scala.Option[Device] = this.model
    var rendererInfo: _root_.scala.Option[RendererInfo] = this.rendererInfo
    var isMobile: _root_.scala.Option[Boolean] = this.isMobile
    var mobileClass: _root_.scala.Option[MobileClass] = this.mobileClass

    _fieldId match {
      case 1 =>
        userAgentString = _root_.scala.None
      case 2 =>
        `type` = _root_.scala.None
      case 3 =>
        os = _root_.scala.None
      case 4 =>
        family = _root_.scala.None
      case 5 =>
        device = _root_.scala.None
      case 6 =>
        model = _root_.scala.None
      case 7 =>
        rendererInfo = _root_.scala.None
      case 8 =>
        isMobile = _root_.scala.None
      case 9 =>
        mobileClass = _root_.scala.None
      // No known field matches, so only the passthrough removal below has any effect.
      case _ =>
    }
    new Immutable(
      userAgentString,
      `type`,
      os,
      family,
      device,
      model,
      rendererInfo,
      isMobile,
      mobileClass,
      _passthroughFields - _fieldId
    )
  }

  /**
   * The unset shorthands each call unsetField with the id of their field, from 1 for
   * userAgentString through 9 for mobileClass.
   */
  def unsetUserAgentString: UserAgent = unsetField(1)

  def unsetType: UserAgent = unsetField(2)

  def unsetOs: UserAgent = unsetField(3)

  def unsetFamily: UserAgent = unsetField(4)

  def unsetDevice: UserAgent = unsetField(5)

  def unsetModel: UserAgent = unsetField(6)

  def unsetRendererInfo: UserAgent = unsetField(7)

  def unsetIsMobile: UserAgent = unsetField(8)

  def unsetMobileClass: UserAgent = unsetField(9)


  /**
   * Runs validate first, then emits each defined field in id order and skips None fields entirely.
   * finishWritingStruct receives the passthrough map last, after all known fields.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    UserAgent.validate(this)
    _oprot.writeStructBegin(Struct)
    if (userAgentString.isDefined) {
      _oprot.writeFieldBegin(UserAgentStringField)
      _oprot.writeString(userAgentString.get)
      _oprot.writeFieldEnd()
    }
    if (`type`.isDefined) {
      // TypeFieldI32 is used rather than TypeField so that the header's wire type matches the
      // writeI32 that follows; device and mobileClass do the same.
      _oprot.writeFieldBegin(TypeFieldI32)
      _oprot.writeI32(`type`.get.value)
      _oprot.writeFieldEnd()
    }
    if (os.isDefined) {
      _oprot.writeFieldBegin(OsField)
      os.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (family.isDefined) {
      _oprot.writeFieldBegin(FamilyField)
      family.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (device.isDefined) {
      _oprot.writeFieldBegin(DeviceFieldI32)
      _oprot.writeI32(device.get.value)
      _oprot.writeFieldEnd()
    }
    if (model.isDefined) {
      _oprot.writeFieldBegin(ModelField)
      model.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (rendererInfo.isDefined) {
      _oprot.writeFieldBegin(RendererInfoField)
      rendererInfo.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (isMobile.isDefined) {
      _oprot.writeFieldBegin(IsMobileField)
      _oprot.writeBool(isMobile.get)
      _oprot.writeFieldEnd()
    }
    if (mobileClass.isDefined) {
      _oprot.writeFieldBegin(MobileClassFieldI32)
      _oprot.writeI32(mobileClass.get.value)
      _oprot.writeFieldEnd()
    }
    com.twitter.scrooge.internal.TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Each argument defaults to the current value, passthrough map included. The result is always a
   * plain Immutable, even when called on a LazyImmutable, so the copy no longer has the raw-byte
   * write path.
   */
  def copy(
    userAgentString: _root_.scala.Option[String] = this.userAgentString,
    `type`: _root_.scala.Option[UserAgentType] = this.`type`,
    os: _root_.scala.Option[NameAndVersion] = this.os,
    family: _root_.scala.Option[NameAndVersion] = this.family,
    device: _root_.scala.Option[DeviceType] = this.device,
    model: _root_.scala.Option[Device] = this.model,
    rendererInfo: _root_.scala.Option[RendererInfo] = this.rendererInfo,
    isMobile: _root_.scala.Option[Boolean] = this.isMobile,
    mobileClass: _root_.scala.Option[MobileClass] = this.mobileClass,
    _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): UserAgent =
    new Immutable(
      userAgentString,
      `type`,
      os,
      family,
      device,
      model,
      rendererInfo,
      isMobile,
      mobileClass,
      _passthroughFields
    )

  /**
   * Accepts any UserAgent implementation, so an Immutable and a LazyImmutable holding the same
   * values compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[UserAgent]

  /**
   * Compares the nine product elements pairwise and then the passthrough maps, so two structs with
   * equal fields but different unknown fields are unequal. The arity check is 9 == 9 for every
   * UserAgent.
   */
  private[this] def _equals(other: UserAgent): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[UserAgent])

  /**
   * Hashes the product prefix and elements only, leaving the passthrough map out. Equal structs
   * still get equal hashes, because equals checks a superset of what is hashed.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders the prefix followed by the nine Options in id order, e.g. UserAgent(None,None,...) for
   * an empty struct; passthrough fields are not shown.
   */
  override def toString(): String =
    _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Used by toString as the name before the parentheses, and mixed into hashCode.
   */
  override def productPrefix: String = "UserAgent"

  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[UserAgent] = UserAgent

  /**
   * Builder seeded with this instance, so any slot left unset when build runs falls back to this
   * struct's value.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[UserAgent] = new UserAgentStructBuilder(Some(this), UserAgent.fieldTypes)

}

/**
 * Builds a UserAgent from the slots filled through the StructBuilder base, whose fieldArray is
 * sized and typed by the fieldTypes passed in.
 */
private[ua] class UserAgentStructBuilder(instance: Option[UserAgent], fieldTypes: IndexedSeq[scala.reflect.ClassTag[_]]) extends com.twitter.scrooge.StructBuilder[UserAgent](fieldTypes) {

  def build(): UserAgent = {
    // Slot i holds the Option for field id i + 1, or null if that slot was never set.
    val _fieldArray = fieldArray
    // With a base instance, each null slot takes the instance's value, so setting only slot 2
    // replaces os and keeps the other eight fields.
    if (instance.isDefined) {
      val instanceValue = instance.get
      UserAgent(
        userAgentString = if (_fieldArray(0) == null) instanceValue.userAgentString else _fieldArray(0).asInstanceOf[_root_.scala.Option[String]],
        `type` = if (_fieldArray(1) == null) instanceValue.`type` else _fieldArray(1).asInstanceOf[_root_.scala.Option[UserAgentType]],
        os = if (_fieldArray(2) == null) instanceValue.os else _fieldArray(2).asInstanceOf[_root_.scala.Option[NameAndVersion]],
        family = if (_fieldArray(3) == null) instanceValue.family else _fieldArray(3).asInstanceOf[_root_.scala.Option[NameAndVersion]],
        device = if (_fieldArray(4) == null) instanceValue.device else _fieldArray(4).asInstanceOf[_root_.scala.Option[DeviceType]],
        model = if (_fieldArray(5) == null) instanceValue.model else _fieldArray(5).asInstanceOf[_root_.scala.Option[Device]],
        rendererInfo = if (_fieldArray(6) == null) instanceValue.rendererInfo else _fieldArray(6).asInstanceOf[_root_.scala.Option[RendererInfo]],
        isMobile = if (_fieldArray(7) == null) instanceValue.isMobile else _fieldArray(7).asInstanceOf[_root_.scala.Option[Boolean]],
        mobileClass = if (_fieldArray(8) == null) instanceValue.mobileClass else _fieldArray(8).asInstanceOf[_root_.scala.Option[MobileClass]]
      )
    } else {
      // Without a base instance every slot must be filled. A single null, for example when only
      // slot 0 was set, raises InvalidFieldsException carrying structBuildError's message for
      // UserAgent.
      if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("UserAgent"))
      UserAgent(
        userAgentString = _fieldArray(0).asInstanceOf[_root_.scala.Option[String]],
        `type` = _fieldArray(1).asInstanceOf[_root_.scala.Option[UserAgentType]],
        os = _fieldArray(2).asInstanceOf[_root_.scala.Option[NameAndVersion]],
        family = _fieldArray(3).asInstanceOf[_root_.scala.Option[NameAndVersion]],
        device = _fieldArray(4).asInstanceOf[_root_.scala.Option[DeviceType]],
        model = _fieldArray(5).asInstanceOf[_root_.scala.Option[Device]],
        rendererInfo = _fieldArray(6).asInstanceOf[_root_.scala.Option[RendererInfo]],
        isMobile = _fieldArray(7).asInstanceOf[_root_.scala.Option[Boolean]],
        mobileClass = _fieldArray(8).asInstanceOf[_root_.scala.Option[MobileClass]]
      )
    }
  }
}
