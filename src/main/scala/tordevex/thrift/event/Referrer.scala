/*
 * Defines the Thrift struct Referrer and its companion codec, which reads, writes, validates,
 * copies and rebuilds it. The struct has eleven optional fields, with ids 1 and 4 to 13. Decoding
 * goes through decodeInternal. It yields an eager Immutable, or, on a LazyTProtocol, a
 * LazyImmutable that keeps string fields as byte offsets into the shared buffer and decodes them
 * on first access. Field ids the code does not know are kept in _passthroughFields, so they
 * survive a decode and re-encode. The trait supplies writing, equality, tuple access and editing
 * by field id, each edit returning a new Immutable, and ReferrerStructBuilder rebuilds instances
 * slot by slot for the builder API.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, StructBuilder, ValidatingThriftStructCodec3, ValidatingThriftStruct, StructBuilderFactory
}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.Issue
import tordevex.thrift.nativeapp.Source
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{Builder, ListBuffer}
import scala.reflect.{classTag, ClassTag}

/**
 * Companion codec: holds the wire descriptor of each field, the metadata tables and the entry
 * points decode, encode, apply and newBuilder. Its TField constants are the field headers that
 * write and getFieldBlob emit, so their ids and types must stay in step with the cases in
 * decodeInternal, setField and unsetField.
 */
object Referrer extends ValidatingThriftStructCodec3[Referrer] with StructBuilderFactory[Referrer] {
  private[this] val _protos: TProtocols = TProtocols()
  /**
   * Struct descriptor passed to writeStructBegin in write.
   */
  val Struct = new TStruct("Referrer")
  /**
   * Field id 1, carried as a nested struct. Ids 2 and 3 have no field here, so the decoder sends
   * them to the passthrough map.
   */
  val UrlField = new TField("url", TType.STRUCT, 1)
  /**
   * Manifest of the value inside the Option; fieldInfos and structFields use it to describe the
   * field's element type.
   */
  val UrlFieldManifest = manifest[Url]

  /**
   * Id 4 string field; when read from a LazyTProtocol only its offset is kept.
   */
  val ComponentField = new TField("component", TType.STRING, 4)
  val ComponentFieldManifest = manifest[String]

  /**
   * Id 10 is third in declaration order, so write emits it before platform (id 5) even though its
   * id is larger; readers match fields by id, not by position.
   */
  val LinkNameField = new TField("linkName", TType.STRUCT, 10)
  val LinkNameFieldManifest = manifest[LinkName]

  /**
   * Declared as ENUM for metadata and for the descriptor getFieldBlob returns. write instead emits
   * PlatformFieldI32, because the value goes on the wire through writeI32.
   */
  val PlatformField = new TField("platform", TType.ENUM, 5)
  /**
   * Same id 5 with type I32; write uses this header before writing the enum's integer value.
   */
  val PlatformFieldI32 = new TField("platform", TType.I32, 5)
  val PlatformFieldManifest = manifest[Platform]

  val ViewIdField = new TField("viewId", TType.STRING, 6)
  val ViewIdFieldManifest = manifest[String]

  val EmailField = new TField("email", TType.STRING, 7)
  val EmailFieldManifest = manifest[String]

  /**
   * Id 8 uses the same ENUM and I32 pairing as platform: ENUM for metadata and getFieldBlob, the
   * I32 twin for write.
   */
  val NativeAppSourceField = new TField("nativeAppSource", TType.ENUM, 8)
  val NativeAppSourceFieldI32 = new TField("nativeAppSource", TType.I32, 8)
  val NativeAppSourceFieldManifest = manifest[Source]

  val GoogleField = new TField("google", TType.STRUCT, 9)
  val GoogleFieldManifest = manifest[GoogleReferral]

  val TagIdFollowedField = new TField("tagIdFollowed", TType.STRING, 11)
  val TagIdFollowedFieldManifest = manifest[String]

  val AppReferralField = new TField("appReferral", TType.STRUCT, 12)
  val AppReferralFieldManifest = manifest[AppReferral]

  val CapiIdField = new TField("capiId", TType.STRING, 13)
  val CapiIdFieldManifest = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      UrlField,
      true,
      false,
      UrlFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(Url.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      ComponentField,
      true,
      false,
      ComponentFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      LinkNameField,
      true,
      false,
      LinkNameFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(LinkName.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PlatformField,
      true,
      false,
      PlatformFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(Platform.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      ViewIdField,
      true,
      false,
      ViewIdFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      EmailField,
      true,
      false,
      EmailFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      NativeAppSourceField,
      true,
      false,
      NativeAppSourceFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(Source.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      GoogleField,
      true,
      false,
      GoogleFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(GoogleReferral.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      TagIdFollowedField,
      true,
      false,
      TagIdFollowedFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      AppReferralField,
      true,
      false,
      AppReferralFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(AppReferral.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      CapiIdField,
      true,
      false,
      CapiIdFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option("empty")
    )
  )

  /**
   * No struct-level annotations; passed unchanged into metaData.
   */
  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Checks that all required fields are non-empty.
   */
  def validate(_item: Referrer): Unit = {  }

  /**
   * Runs validateField on each of the eleven field values in declaration order and gathers every
   * issue found into one list.
   */
  override def validateNewInstance(item: Referrer): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = ListBuffer.empty[Issue]
    buf ++= validateField(item.url)
    buf ++= validateField(item.component)
    buf ++= validateField(item.linkName)
    buf ++= validateField(item.platform)
    buf ++= validateField(item.viewId)
    buf ++= validateField(item.email)
    buf ++= validateField(item.nativeAppSource)
    buf ++= validateField(item.google)
    buf ++= validateField(item.tagIdFollowed)
    buf ++= validateField(item.appReferral)
    buf ++= validateField(item.capiId)
    buf.toList
  }

  /**
   * Returns a copy with unknown fields dropped at every level. The nested struct fields url,
   * linkName, google and appReferral are stripped through their own codecs, while strings and
   * enums are reused as they are. The result comes from the Immutable constructor without a
   * passthrough argument, so its own passthrough map is empty.
   */
  def withoutPassthroughFields(original: Referrer): Referrer =
    new Immutable(
      url =
        {
          val field = original.url
          // map leaves None as None; only a present nested value is rebuilt.
          field.map { field => Url.withoutPassthroughFields(field) }
        },
      component =
        {
          val field = original.component
          field
        },
      linkName =
        {
          val field = original.linkName
          field.map { field => LinkName.withoutPassthroughFields(field) }
        },
      platform =
        {
          val field = original.platform
          field
        },
      viewId =
        {
          val field = original.viewId
          field
        },
      email =
        {
          val field = original.email
          field
        },
      nativeAppSource =
        {
          val field = original.nativeAppSource
          field
        },
      google =
        {
          val field = original.google
          field.map { field => GoogleReferral.withoutPassthroughFields(field) }
        },
      tagIdFollowed =
        {
          val field = original.tagIdFollowed
          field
        },
      appReferral =
        {
          val field = original.appReferral
          field.map { field => AppReferral.withoutPassthroughFields(field) }
        },
      capiId =
        {
          val field = original.capiId
          field
        }
    )

  /**
   * Instance with every field None and no passthrough fields, built once on first use.
   */
  lazy val unsafeEmpty: tordevex.thrift.event.Referrer =
    new Immutable(
      url = None,
      component = None,
      linkName = None,
      platform = None,
      viewId = None,
      email = None,
      nativeAppSource = None,
      google = None,
      tagIdFollowed = None,
      appReferral = None,
      capiId = None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * One ClassTag per builder slot, eleven in declaration order. Each is Option because every field
   * is held as an Option, and ReferrerStructBuilder reads slot i as the i-th field.
   */
  private val fieldTypes: scala.IndexedSeq[ClassTag[_]] = scala.IndexedSeq[ClassTag[_]](
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]]
  )

  /**
   * Reflective accessors for metaData, one per field in declaration order. getValue returns the
   * field's Option itself, cast without a check to the caller's R, so a wrong R fails only where
   * the value is later used.
   */
  private[this] val structFields: Seq[ThriftStructField[Referrer]] = Seq[ThriftStructField[Referrer]](
    new ThriftStructField[Referrer](UrlField, Some(UrlFieldManifest), classOf[Referrer]) {
      def getValue[R](struct: Referrer): R = struct.url.asInstanceOf[R]
    },
    new ThriftStructField[Referrer](ComponentField, Some(ComponentFieldManifest), classOf[Referrer]) {
      def getValue[R](struct: Referrer): R = struct.component.asInstanceOf[R]
    },
    new ThriftStructField[Referrer](LinkNameField, Some(LinkNameFieldManifest), classOf[Referrer]) {
      def getValue[R](struct: Referrer): R = struct.linkName.asInstanceOf[R]
    },
    new ThriftStructField[Referrer](PlatformField, Some(PlatformFieldManifest), classOf[Referrer]) {
      def getValue[R](struct: Referrer): R = struct.platform.asInstanceOf[R]
    },
    new ThriftStructField[Referrer](ViewIdField, Some(ViewIdFieldManifest), classOf[Referrer]) {
      def getValue[R](struct: Referrer): R = struct.viewId.asInstanceOf[R]
    },
    new ThriftStructField[Referrer](EmailField, Some(EmailFieldManifest), classOf[Referrer]) {
      def getValue[R](struct: Referrer): R = struct.email.asInstanceOf[R]
    },
    new ThriftStructField[Referrer](NativeAppSourceField, Some(NativeAppSourceFieldManifest), classOf[Referrer]) {
      def getValue[R](struct: Referrer): R = struct.nativeAppSource.asInstanceOf[R]
    },
    new ThriftStructField[Referrer](GoogleField, Some(GoogleFieldManifest), classOf[Referrer]) {
      def getValue[R](struct: Referrer): R = struct.google.asInstanceOf[R]
    },
    new ThriftStructField[Referrer](TagIdFollowedField, Some(TagIdFollowedFieldManifest), classOf[Referrer]) {
      def getValue[R](struct: Referrer): R = struct.tagIdFollowed.asInstanceOf[R]
    },
    new ThriftStructField[Referrer](AppReferralField, Some(AppReferralFieldManifest), classOf[Referrer]) {
      def getValue[R](struct: Referrer): R = struct.appReferral.asInstanceOf[R]
    },
    new ThriftStructField[Referrer](CapiIdField, Some(CapiIdFieldManifest), classOf[Referrer]) {
      def getValue[R](struct: Referrer): R = struct.capiId.asInstanceOf[R]
    }
  )

  /**
   * Combines the accessors, fieldInfos and annotations, built on first request.
   */
  override lazy val metaData: ThriftStructMetaData[Referrer] =
    ThriftStructMetaData[Referrer](this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * A builder with no base instance: its build throws unless all eleven slots have been set.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[Referrer] = new ReferrerStructBuilder(None, fieldTypes)

  /**
   * Delegates to the instance's write, so a LazyImmutable may copy its raw bytes instead of
   * serialising field by field.
   */
  override def encode(_item: Referrer, _oproto: TProtocol): Unit = { _item.write(_oproto) }

  /**
   * Takes the lazy path only when the protocol is a LazyTProtocol; any other protocol decodes
   * every field eagerly.
   */
  override def decode(_iprot: TProtocol): Referrer = {
    _iprot match {
      case iprot: LazyTProtocol => decodeInternal(iprot, true)
      case iprot => decodeInternal(iprot, false)
    }
  }

  /**
   * Package-level entry that forces eager decoding even when handed a LazyTProtocol.
   */
  private[event] def eagerDecode(_iprot: TProtocol): Referrer =
    decodeInternal(_iprot, false)

  /**
   * Reads fields until STOP, storing each known id into its local and each unknown id into a
   * passthrough builder; when lazily is set, string fields record only their offset. A repeated id
   * overwrites, so the last occurrence wins. Example: input with id 7 twice and then id 99 gives
   * email from the second id 7 and a passthrough map keyed by 99.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Referrer = {
    var url: _root_.scala.Option[Url] = _root_.scala.None
    // -1 marks a lazy string field as absent; LazyImmutable turns -1 into None.
    var componentOffset: Int = -1
    var component: _root_.scala.Option[String] = _root_.scala.None
    var linkName: _root_.scala.Option[LinkName] = _root_.scala.None
    var platform: _root_.scala.Option[Platform] = _root_.scala.None
    var viewIdOffset: Int = -1
    var viewId: _root_.scala.Option[String] = _root_.scala.None
    var emailOffset: Int = -1
    var email: _root_.scala.Option[String] = _root_.scala.None
    var nativeAppSource: _root_.scala.Option[Source] = _root_.scala.None
    var google: _root_.scala.Option[GoogleReferral] = _root_.scala.None
    var tagIdFollowedOffset: Int = -1
    var tagIdFollowed: _root_.scala.Option[String] = _root_.scala.None
    var appReferral: _root_.scala.Option[AppReferral] = _root_.scala.None
    var capiIdOffset: Int = -1
    var capiId: _root_.scala.Option[String] = _root_.scala.None
    // Stays null until the first unknown field arrives, so a struct with no unknown fields never
    // allocates a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so the raw span that LazyImmutable.write later copies starts
    // at the struct's first byte.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      // readFieldBegin gives the id and the wire type; the type is checked per field before any
      // value is read.
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP ends the loop; it carries no id or value, so readFieldEnd is not called for it.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // Checks the wire type against the declared one before reading the value.
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "url")
            // Nested structs are read in full through their own codec before the next field
            // header.
            url = _root_.scala.Some(Url.decode(_iprot))
          case 4 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "component")
            if (lazily) {
              // Records where the string starts and moves the protocol past it without building a
              // String.
              componentOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              component = _root_.scala.Some(_iprot.readString())
            }
          case 10 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "linkName")
            linkName = _root_.scala.Some(LinkName.decode(_iprot))
          case 5 =>
            // Enum fields go through validateEnumFieldType, then the raw 32-bit value is read and
            // passed to Platform.getOrUnknown.
            TProtocols.validateEnumFieldType(_fieldType, "platform")
            platform = _root_.scala.Some(Platform.getOrUnknown(_iprot.readI32()))
          case 6 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "viewId")
            if (lazily) {
              viewIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              viewId = _root_.scala.Some(_iprot.readString())
            }
          case 7 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "email")
            if (lazily) {
              emailOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              email = _root_.scala.Some(_iprot.readString())
            }
          case 8 =>
            TProtocols.validateEnumFieldType(_fieldType, "nativeAppSource")
            nativeAppSource = _root_.scala.Some(Source.getOrUnknown(_iprot.readI32()))
          case 9 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "google")
            google = _root_.scala.Some(GoogleReferral.decode(_iprot))
          case 11 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "tagIdFollowed")
            if (lazily) {
              tagIdFollowedOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              tagIdFollowed = _root_.scala.Some(_iprot.readString())
            }
          case 12 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "appReferral")
            appReferral = _root_.scala.Some(AppReferral.decode(_iprot))
          case 13 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "capiId")
            if (lazily) {
              capiIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              capiId = _root_.scala.Some(_iprot.readString())
            }
          case _ =>
            // Any id not listed above, including 2 and 3, is read as a blob and added to the
            // passthrough builder; the builder returned is kept for the next unknown field.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // With no unknown fields the shared NoPassthroughFields map is used instead of building a new
    // one.
    val _passthroughFieldsResult: Map[Short, TFieldBlob] =
      if (_passthroughFields == null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The lazy instance keeps the protocol, its buffer and the start and end offsets. Structs and
    // enums arrive as decoded values, string fields as offsets.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        url,
        componentOffset,
        linkName,
        platform,
        viewIdOffset,
        emailOffset,
        nativeAppSource,
        google,
        tagIdFollowedOffset,
        appReferral,
        capiIdOffset,
        _passthroughFieldsResult
      )
    } else {
      // Eager path: every field is already a value.
      new Immutable(
        url,
        component,
        linkName,
        platform,
        viewId,
        email,
        nativeAppSource,
        google,
        tagIdFollowed,
        appReferral,
        capiId,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Builds an eager Immutable with no passthrough fields. Every field defaults to None, so
   * Referrer(email = Some(e)) sets only email.
   */
  def apply(
    url: _root_.scala.Option[Url] = _root_.scala.None,
    component: _root_.scala.Option[String] = _root_.scala.None,
    linkName: _root_.scala.Option[LinkName] = _root_.scala.None,
    platform: _root_.scala.Option[Platform] = _root_.scala.None,
    viewId: _root_.scala.Option[String] = _root_.scala.None,
    email: _root_.scala.Option[String] = _root_.scala.None,
    nativeAppSource: _root_.scala.Option[Source] = _root_.scala.None,
    google: _root_.scala.Option[GoogleReferral] = _root_.scala.None,
    tagIdFollowed: _root_.scala.Option[String] = _root_.scala.None,
    appReferral: _root_.scala.Option[AppReferral] = _root_.scala.None,
    capiId: _root_.scala.Option[String] = _root_.scala.None
  ): Referrer =
    new Immutable(
      url,
      component,
      linkName,
      platform,
      viewId,
      email,
      nativeAppSource,
      google,
      tagIdFollowed,
      appReferral,
      capiId
    )

  /**
   * Always Some, so a pattern Referrer(...) always matches; the tuple follows declaration order,
   * with linkName third.
   */
  def unapply(_item: Referrer): _root_.scala.Option[scala.Tuple11[Option[Url], Option[String], Option[LinkName], Option[Platform], Option[String], Option[String], Option[Source], Option[GoogleReferral], Option[String], Option[AppReferral], Option[String]]] =
    _root_.scala.Some(_item.toTuple)


  /**
   * Codec for Immutable that forwards decode and metaData to Referrer, so decoding through it can
   * still produce a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[Referrer] {
    override def encode(_item: Referrer, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Referrer = Referrer.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Referrer] = Referrer.metaData
  }

  /**
   * The default read-only implementation of Referrer.  For the initializer, see Referrer.apply
   */
  class Immutable(
      val url: _root_.scala.Option[Url],
      val component: _root_.scala.Option[String],
      val linkName: _root_.scala.Option[LinkName],
      val platform: _root_.scala.Option[Platform],
      val viewId: _root_.scala.Option[String],
      val email: _root_.scala.Option[String],
      val nativeAppSource: _root_.scala.Option[Source],
      val google: _root_.scala.Option[GoogleReferral],
      val tagIdFollowed: _root_.scala.Option[String],
      val appReferral: _root_.scala.Option[AppReferral],
      val capiId: _root_.scala.Option[String],
      override val _passthroughFields: Map[Short, TFieldBlob]
  ) extends Referrer {
    /**
     * Convenience constructor: every field defaults to None and the passthrough map is empty.
     */
    def this(
      url: _root_.scala.Option[Url] = _root_.scala.None,
      component: _root_.scala.Option[String] = _root_.scala.None,
      linkName: _root_.scala.Option[LinkName] = _root_.scala.None,
      platform: _root_.scala.Option[Platform] = _root_.scala.None,
      viewId: _root_.scala.Option[String] = _root_.scala.None,
      email: _root_.scala.Option[String] = _root_.scala.None,
      nativeAppSource: _root_.scala.Option[Source] = _root_.scala.None,
      google: _root_.scala.Option[GoogleReferral] = _root_.scala.None,
      tagIdFollowed: _root_.scala.Option[String] = _root_.scala.None,
      appReferral: _root_.scala.Option[AppReferral] = _root_.scala.None,
      capiId: _root_.scala.Option[String] = _root_.scala.None
    ) = this(
      url,
      component,
      linkName,
      platform,
      viewId,
      email,
      nativeAppSource,
      google,
      tagIdFollowed,
      appReferral,
      capiId,
      Map.empty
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
      val url: _root_.scala.Option[Url],
      componentOffset: Int,
      val linkName: _root_.scala.Option[LinkName],
      val platform: _root_.scala.Option[Platform],
      viewIdOffset: Int,
      emailOffset: Int,
      val nativeAppSource: _root_.scala.Option[Source],
      val google: _root_.scala.Option[GoogleReferral],
      tagIdFollowedOffset: Int,
      val appReferral: _root_.scala.Option[AppReferral],
      capiIdOffset: Int,
      override val _passthroughFields: Map[Short, TFieldBlob]
  ) extends Referrer {

    /**
     * When the target is also a LazyTProtocol, the original bytes between the start and end
     * offsets are copied as they are. That span includes any passthrough fields, and no lazy
     * string is decoded or validated. Any other protocol uses the trait's field-by-field write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Each lazy string is decoded from the buffer on first access and then cached; an offset of -1
     * means the field was absent.
     */
    lazy val component: _root_.scala.Option[String] = if (componentOffset == -1) None else {Some(_proto.decodeString(_buf, componentOffset))}
    lazy val viewId: _root_.scala.Option[String] = if (viewIdOffset == -1) None else {Some(_proto.decodeString(_buf, viewIdOffset))}
    lazy val email: _root_.scala.Option[String] = if (emailOffset == -1) None else {Some(_proto.decodeString(_buf, emailOffset))}
    lazy val tagIdFollowed: _root_.scala.Option[String] = if (tagIdFollowedOffset == -1) None else {Some(_proto.decodeString(_buf, tagIdFollowedOffset))}
    lazy val capiId: _root_.scala.Option[String] = if (capiIdOffset == -1) None else {Some(_proto.decodeString(_buf, capiIdOffset))}

    /**
     * Caches the hash code; instances of this private class are only built from decoded data.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Common interface for both implementations. Equality, hashing, writing and field editing are
 * defined here on top of the eleven abstract accessors, so they behave alike for eager and lazy
 * instances.
 */
trait Referrer
  extends ThriftStruct
  with scala.Product11[Option[Url], Option[String], Option[LinkName], Option[Platform], Option[String], Option[String], Option[Source], Option[GoogleReferral], Option[String], Option[AppReferral], Option[String]]
  with ValidatingThriftStruct[Referrer]
  with java.io.Serializable
{
  import Referrer._

  /**
   * Accessors in declaration order; _1 to _11 and toTuple use the same order.
   */
  def url: _root_.scala.Option[Url]
  def component: _root_.scala.Option[String]
  def linkName: _root_.scala.Option[LinkName]
  def platform: _root_.scala.Option[Platform]
  def viewId: _root_.scala.Option[String]
  def email: _root_.scala.Option[String]
  def nativeAppSource: _root_.scala.Option[Source]
  def google: _root_.scala.Option[GoogleReferral]
  def tagIdFollowed: _root_.scala.Option[String]
  def appReferral: _root_.scala.Option[AppReferral]
  def capiId: _root_.scala.Option[String]

  /**
   * Empty by default; both implementations override it with the map decoded or supplied.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]
  def _1 = url
  def _2 = component
  def _3 = linkName
  def _4 = platform
  def _5 = viewId
  def _6 = email
  def _7 = nativeAppSource
  def _8 = google
  def _9 = tagIdFollowed
  def _10 = appReferral
  def _11 = capiId

  def toTuple: _root_.scala.Tuple11[Option[Url], Option[String], Option[LinkName], Option[Platform], Option[String], Option[String], Option[Source], Option[GoogleReferral], Option[String], Option[AppReferral], Option[String]] =
    (
      url,
      component,
      linkName,
      platform,
      viewId,
      email,
      nativeAppSource,
      google,
      tagIdFollowed,
      appReferral,
      capiId
    )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and defined, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough blob stored under the same id wins over a known field's value.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // Growable in-memory buffer for the single value written below; 32 is only its starting
      // capacity.
      val _buff = new TMemoryBuffer(32)
      // Blobs are always compact-encoded, whatever protocol the struct came from.
      val _oprot = new TCompactProtocol(_buff)
      // Writes only the value, with no field header, and yields the descriptor to pair with it.
      // The result is None for an unknown id or an unset field.
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (url.isDefined) {
              url.get.write(_oprot)
              _root_.scala.Some(Referrer.UrlField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (component.isDefined) {
              _oprot.writeString(component.get)
              _root_.scala.Some(Referrer.ComponentField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (platform.isDefined) {
              // Enums are written as their integer value, while the descriptor returned keeps the
              // ENUM type.
              _oprot.writeI32(platform.get.value)
              _root_.scala.Some(Referrer.PlatformField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (viewId.isDefined) {
              _oprot.writeString(viewId.get)
              _root_.scala.Some(Referrer.ViewIdField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (email.isDefined) {
              _oprot.writeString(email.get)
              _root_.scala.Some(Referrer.EmailField)
            } else {
              _root_.scala.None
            }
          case 8 =>
            if (nativeAppSource.isDefined) {
              _oprot.writeI32(nativeAppSource.get.value)
              _root_.scala.Some(Referrer.NativeAppSourceField)
            } else {
              _root_.scala.None
            }
          case 9 =>
            if (google.isDefined) {
              google.get.write(_oprot)
              _root_.scala.Some(Referrer.GoogleField)
            } else {
              _root_.scala.None
            }
          case 10 =>
            if (linkName.isDefined) {
              linkName.get.write(_oprot)
              _root_.scala.Some(Referrer.LinkNameField)
            } else {
              _root_.scala.None
            }
          case 11 =>
            if (tagIdFollowed.isDefined) {
              _oprot.writeString(tagIdFollowed.get)
              _root_.scala.Some(Referrer.TagIdFollowedField)
            } else {
              _root_.scala.None
            }
          case 12 =>
            if (appReferral.isDefined) {
              appReferral.get.write(_oprot)
              _root_.scala.Some(Referrer.AppReferralField)
            } else {
              _root_.scala.None
            }
          case 13 =>
            if (capiId.isDefined) {
              _oprot.writeString(capiId.get)
              _root_.scala.Some(Referrer.CapiIdField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      // The blob wraps the buffer's backing array as an owned Buf, without copying it.
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Referrer = {
    val _protos = TProtocols()
    // Starts from the current values, so only the field named by the blob changes.
    var url: _root_.scala.Option[Url] = this.url
    var component: _root_.scala.Option[String] = this.component
    var linkName: _root_.scala.Option[LinkName] = this.linkName
    var platform: _root_.scala.Option[Platform] = this.platform
    var viewId: _root_.scala.Option[String] = this.viewId
    var email: _root_.scala.Option[String] = this.email
    var nativeAppSource: _root_.scala.Option[Source] = this.nativeAppSource
    var google: _root_.scala.Option[GoogleReferral] = this.google
    var tagIdFollowed: _root_.scala.Option[String] = this.tagIdFollowed
    var appReferral: _root_.scala.Option[AppReferral] = this.appReferral
    var capiId: _root_.scala.Option[String] = this.capiId
    var _passthroughFields = this._passthroughFields
    // Opens a reader over the blob's bytes, which this method expects in the form getFieldBlob
    // produces.
    val _iprot = _blob.read
    // A known id replaces that field and leaves the passthrough map untouched; the enum cases read
    // a raw 32-bit value. Unlike decodeInternal, no wire type is checked here.
    _blob.id match {
      case 1 =>
        url = _root_.scala.Some(Url.decode(_iprot))
      case 4 =>
        component = _root_.scala.Some(_iprot.readString())
      case 10 =>
        linkName = _root_.scala.Some(LinkName.decode(_iprot))
      case 5 =>
        platform = _root_.scala.Some(Platform.getOrUnknown(_iprot.readI32()))
      case 6 =>
        viewId = _root_.scala.Some(_iprot.readString())
      case 7 =>
        email = _root_.scala.Some(_iprot.readString())
      case 8 =>
        nativeAppSource = _root_.scala.Some(Source.getOrUnknown(_iprot.readI32()))
      case 9 =>
        google = _root_.scala.Some(GoogleReferral.decode(_iprot))
      case 11 =>
        tagIdFollowed = _root_.scala.Some(_iprot.readString())
      case 12 =>
        appReferral = _root_.scala.Some(AppReferral.decode(_iprot))
      case 13 =>
        capiId = _root_.scala.Some(_iprot.readString())
      // Unknown id: the blob is added to a new passthrough map, replacing any blob with the same
      // id. The receiver's own map is immutable and stays as it was.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always returns a new eager Immutable, even when called on a LazyImmutable.
    new Immutable(
      url,
      component,
      linkName,
      platform,
      viewId,
      email,
      nativeAppSource,
      google,
      tagIdFollowed,
      appReferral,
      capiId,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.
   * Unknown fields may be removed by specifying their field id.
   */
  def unsetField(_fieldId: Short): Referrer = {
    // Copies all current values; only the field matching _fieldId becomes None.
    var url: _root_.scala.Option[Url] = this.url
    var component: _root_.scala.Option[String] = this.component
    var linkName: _root_.scala.Option[LinkName] = this.linkName
    var platform: _root_.scala.Option[Platform] = this.platform
    var viewId: _root_.scala.Option[String] = this.viewId
    var email: _root_.scala.Option[String] = this.email
    var nativeAppSource: _root_.scala.Option[Source] = this.nativeAppSource
    var google: _root_.scala.Option[GoogleReferral] = this.google
    var tagIdFollowed: _root_.scala.Option[String] = this.tagIdFollowed
    var appReferral: _root_.scala.Option[AppReferral] = this.appReferral
    var capiId: _root_.scala.Option[String] = this.capiId

    _fieldId match {
      case 1 =>
        url = None
      case 4 =>
        component = None
      case 10 =>
        linkName = None
      case 5 =>
        platform = None
      case 6 =>
        viewId = None
      case 7 =>
        email = None
      case 8 =>
        nativeAppSource = None
      case 9 =>
        google = None
      case 11 =>
        tagIdFollowed = None
      case 12 =>
        appReferral = None
      case 13 =>
        capiId = None
      // Known or not, the id is also removed from the passthrough map below, so unsetField(2)
      // drops an unknown field 2 if one was kept.
      case _ => // unknown field
    }
    new Immutable(
      url,
      component,
      linkName,
      platform,
      viewId,
      email,
      nativeAppSource,
      google,
      tagIdFollowed,
      appReferral,
      capiId,
      _passthroughFields - _fieldId
    )
  }

  /**
   * If the specified field is optional, it is set to None.
   */
  def unsetUrl: Referrer = unsetField(1)

  /**
   * Each unset helper passes its field's id. unsetLinkName passes 10, not 3, because ids follow
   * the schema rather than position.
   */
  def unsetComponent: Referrer = unsetField(4)

  def unsetLinkName: Referrer = unsetField(10)

  def unsetPlatform: Referrer = unsetField(5)

  def unsetViewId: Referrer = unsetField(6)

  def unsetEmail: Referrer = unsetField(7)

  def unsetNativeAppSource: Referrer = unsetField(8)

  def unsetGoogle: Referrer = unsetField(9)

  def unsetTagIdFollowed: Referrer = unsetField(11)

  def unsetAppReferral: Referrer = unsetField(12)

  def unsetCapiId: Referrer = unsetField(13)


  /**
   * Emits the struct header, then each defined field with its header in declaration order,
   * skipping None. Absent fields take no bytes at all.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Calls the codec's validate, whose body is empty, so no field is checked before writing.
    Referrer.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (url.isDefined) {
      _oprot.writeFieldBegin(UrlField)
      url.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (component.isDefined) {
      _oprot.writeFieldBegin(ComponentField)
      _oprot.writeString(component.get)
      _oprot.writeFieldEnd()
    }
    if (linkName.isDefined) {
      _oprot.writeFieldBegin(LinkNameField)
      linkName.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (platform.isDefined) {
      // The header uses the I32 variant of id 5, matching the writeI32 that follows.
      _oprot.writeFieldBegin(PlatformFieldI32)
      _oprot.writeI32(platform.get.value)
      _oprot.writeFieldEnd()
    }
    if (viewId.isDefined) {
      _oprot.writeFieldBegin(ViewIdField)
      _oprot.writeString(viewId.get)
      _oprot.writeFieldEnd()
    }
    if (email.isDefined) {
      _oprot.writeFieldBegin(EmailField)
      _oprot.writeString(email.get)
      _oprot.writeFieldEnd()
    }
    if (nativeAppSource.isDefined) {
      _oprot.writeFieldBegin(NativeAppSourceFieldI32)
      _oprot.writeI32(nativeAppSource.get.value)
      _oprot.writeFieldEnd()
    }
    if (google.isDefined) {
      _oprot.writeFieldBegin(GoogleField)
      google.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (tagIdFollowed.isDefined) {
      _oprot.writeFieldBegin(TagIdFollowedField)
      _oprot.writeString(tagIdFollowed.get)
      _oprot.writeFieldEnd()
    }
    if (appReferral.isDefined) {
      _oprot.writeFieldBegin(AppReferralField)
      appReferral.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (capiId.isDefined) {
      _oprot.writeFieldBegin(CapiIdField)
      _oprot.writeString(capiId.get)
      _oprot.writeFieldEnd()
    }
    // Appends any passthrough fields after the known ones and closes the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Returns a new Immutable with the given fields replaced. Unlike apply, it keeps the current
   * passthrough fields unless a new map is passed.
   */
  def copy(
    url: _root_.scala.Option[Url] = this.url,
    component: _root_.scala.Option[String] = this.component,
    linkName: _root_.scala.Option[LinkName] = this.linkName,
    platform: _root_.scala.Option[Platform] = this.platform,
    viewId: _root_.scala.Option[String] = this.viewId,
    email: _root_.scala.Option[String] = this.email,
    nativeAppSource: _root_.scala.Option[Source] = this.nativeAppSource,
    google: _root_.scala.Option[GoogleReferral] = this.google,
    tagIdFollowed: _root_.scala.Option[String] = this.tagIdFollowed,
    appReferral: _root_.scala.Option[AppReferral] = this.appReferral,
    capiId: _root_.scala.Option[String] = this.capiId,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): Referrer =
    new Immutable(
      url,
      component,
      linkName,
      platform,
      viewId,
      email,
      nativeAppSource,
      google,
      tagIdFollowed,
      appReferral,
      capiId,
      _passthroughFields
    )

  /**
   * Any Referrer can equal any other, so an eager and a lazy instance with the same values compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Referrer]

  /**
   * Compares the eleven field values in order, then the passthrough maps. Walking productIterator
   * forces a lazy instance's strings to decode.
   */
  private[this] def _equals(other: Referrer): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Referrer])

  /**
   * Hash of the product elements only. Passthrough fields are left out, which still keeps equal
   * instances hashing alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Prints as Referrer(...) with the eleven Options, using the productPrefix below.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "Referrer"

  /**
   * Links every instance to the validating codec object.
   */
  def _codec: ValidatingThriftStructCodec3[Referrer] = Referrer

  /**
   * A builder seeded with this instance: slots the builder leaves unset keep this instance's
   * values.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[Referrer] = new ReferrerStructBuilder(Some(this), fieldTypes)
}

/**
 * Fills an instance from the eleven Option slots of fieldArray, indexed as in fieldTypes; a null
 * slot means the slot was never set.
 */
private[event] class ReferrerStructBuilder(instance: Option[Referrer], fieldTypes: scala.IndexedSeq[ClassTag[_]]) extends StructBuilder[Referrer](fieldTypes) {

  /**
   * With a base instance, each null slot falls back to that instance's value; without one, any
   * null slot fails. Both paths build through Referrer.apply, so the result has no passthrough
   * fields.
   */
  def build(): Referrer = {
    // Local reference to the inherited slot array, read once per slot below.
    val _fieldArray = fieldArray
    instance match {
      case _root_.scala.Some(_item) =>
        val url: _root_.scala.Option[Url] =
          // Slot 0 is url. Null means the builder never set it, while Some or None are explicit
          // settings.
          if (_fieldArray(0) == null) {
            _item.url
          } else {
            _fieldArray(0).asInstanceOf[_root_.scala.Option[Url]]
          }
        val component: _root_.scala.Option[String] =
          if (_fieldArray(1) == null) {
            _item.component
          } else {
            _fieldArray(1).asInstanceOf[_root_.scala.Option[String]]
          }
        val linkName: _root_.scala.Option[LinkName] =
          if (_fieldArray(2) == null) {
            _item.linkName
          } else {
            _fieldArray(2).asInstanceOf[_root_.scala.Option[LinkName]]
          }
        val platform: _root_.scala.Option[Platform] =
          if (_fieldArray(3) == null) {
            _item.platform
          } else {
            _fieldArray(3).asInstanceOf[_root_.scala.Option[Platform]]
          }
        val viewId: _root_.scala.Option[String] =
          if (_fieldArray(4) == null) {
            _item.viewId
          } else {
            _fieldArray(4).asInstanceOf[_root_.scala.Option[String]]
          }
        val email: _root_.scala.Option[String] =
          if (_fieldArray(5) == null) {
            _item.email
          } else {
            _fieldArray(5).asInstanceOf[_root_.scala.Option[String]]
          }
        val nativeAppSource: _root_.scala.Option[Source] =
          if (_fieldArray(6) == null) {
            _item.nativeAppSource
          } else {
            _fieldArray(6).asInstanceOf[_root_.scala.Option[Source]]
          }
        val google: _root_.scala.Option[GoogleReferral] =
          if (_fieldArray(7) == null) {
            _item.google
          } else {
            _fieldArray(7).asInstanceOf[_root_.scala.Option[GoogleReferral]]
          }
        val tagIdFollowed: _root_.scala.Option[String] =
          if (_fieldArray(8) == null) {
            _item.tagIdFollowed
          } else {
            _fieldArray(8).asInstanceOf[_root_.scala.Option[String]]
          }
        val appReferral: _root_.scala.Option[AppReferral] =
          if (_fieldArray(9) == null) {
            _item.appReferral
          } else {
            _fieldArray(9).asInstanceOf[_root_.scala.Option[AppReferral]]
          }
        val capiId: _root_.scala.Option[String] =
          if (_fieldArray(10) == null) {
            _item.capiId
          } else {
            _fieldArray(10).asInstanceOf[_root_.scala.Option[String]]
          }
        // apply gives an empty passthrough map, so the base instance's unknown fields are not
        // carried over.
        Referrer(
          url,
          component,
          linkName,
          platform,
          viewId,
          email,
          nativeAppSource,
          google,
          tagIdFollowed,
          appReferral,
          capiId
        )
      case _root_.scala.None =>
        // Example: setting ten of the eleven slots leaves one null, so InvalidFieldsException is
        // thrown with the message from structBuildError.
        if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Referrer"))
        else {
          // Every slot is set on this path, so each cast reads a real Option, in declaration
          // order.
          Referrer(
            _fieldArray(0).asInstanceOf[_root_.scala.Option[Url]],
            _fieldArray(1).asInstanceOf[_root_.scala.Option[String]],
            _fieldArray(2).asInstanceOf[_root_.scala.Option[LinkName]],
            _fieldArray(3).asInstanceOf[_root_.scala.Option[Platform]],
            _fieldArray(4).asInstanceOf[_root_.scala.Option[String]],
            _fieldArray(5).asInstanceOf[_root_.scala.Option[String]],
            _fieldArray(6).asInstanceOf[_root_.scala.Option[Source]],
            _fieldArray(7).asInstanceOf[_root_.scala.Option[GoogleReferral]],
            _fieldArray(8).asInstanceOf[_root_.scala.Option[String]],
            _fieldArray(9).asInstanceOf[_root_.scala.Option[AppReferral]],
            _fieldArray(10).asInstanceOf[_root_.scala.Option[String]]
          )
        }
    }
  }
}
