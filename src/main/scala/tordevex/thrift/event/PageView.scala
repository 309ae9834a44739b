/*
 * Defines a Thrift struct for a page-view record and the companion codec that reads and writes it.
 * The record has a required page and httpStatus, enum fields, optional nested structs and optional
 * primitive counters. decode walks the wire fields by id into local variables and fails if page or
 * httpStatus never appeared. It keeps unknown ids as passthrough blobs and builds either a fully
 * decoded Immutable or, on a LazyTProtocol, a LazyImmutable that keeps byte offsets for fields 8
 * to 11 and decodes them on first access. The trait's write validates page, then emits fields in
 * declaration order followed by passthrough blobs. copy, setField, unsetField and the builders all
 * return new instances and leave the receiver unchanged.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import com.twitter.scrooge.{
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
  ValidatingThriftStructCodec3
}
import tordevex.thrift.subscription.{MembershipTier, SubscriptionType}
import tordevex.thrift.ua.UserAgent
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{Builder, ListBuffer}
import scala.reflect.{ClassTag, classTag}

/**
 * Companion codec holding the wire field descriptors, reflection metadata, the decode path and the
 * factories. Field ids do not follow declaration order: ipAddress has id 7 but is declared between
 * location (4) and referrer (5). Anything indexed by position (fieldTypes, builder slots, Product
 * _n, fieldInfos) therefore differs from the id numbering after location.
 */
object PageView extends ValidatingThriftStructCodec3[PageView] with StructBuilderFactory[PageView] {
  private[this] val _protos: TProtocols = TProtocols()

  /**
   * Struct descriptor passed to writeStructBegin by write.
   */
  val Struct = new TStruct("PageView")
  /**
   * Enum fields have two descriptors. The ENUM one is the one listed in metadata, while write uses
   * the I32 twin, because the enum is written with writeI32 of its value. decode checks the
   * incoming type with validateEnumFieldType before reading an I32.
   */
  val ValidityField = new TField("validity", TType.ENUM, 1)
  val ValidityFieldI32 = new TField("validity", TType.I32, 1)
  /**
   * Manifests record each field's Scala type for metadata and reflection. Optional fields use the
   * inner type (UserAgent, not Option[UserAgent]), unlike fieldTypes below.
   */
  val ValidityFieldManifest = manifest[SuspectStatus]
  val PageField = new TField("page", TType.STRUCT, 2)
  val PageFieldManifest = manifest[Page]
  val UserAgentField = new TField("userAgent", TType.STRUCT, 3)
  val UserAgentFieldManifest = manifest[UserAgent]
  val LocationField = new TField("location", TType.STRUCT, 4)
  val LocationFieldManifest = manifest[GeoLocation]
  /**
   * ipAddress keeps wire id 7 although it sits fourth among these declarations. decode,
   * getFieldBlob, setField and unsetField all dispatch on the id, so ids must not change when
   * declarations are reordered.
   */
  val IpAddressField = new TField("ipAddress", TType.STRUCT, 7)
  val IpAddressFieldManifest = manifest[IpAddress]
  val ReferrerField = new TField("referrer", TType.STRUCT, 5)
  val ReferrerFieldManifest = manifest[Referrer]
  /**
   * httpStatus is the only primitive not wrapped in Option. It is required on the wire and
   * defaults to 200 in apply, unsafeEmpty, the decode start value, fieldInfos and unsetField.
   */
  val HttpStatusField = new TField("httpStatus", TType.I16, 6)
  val HttpStatusFieldManifest = manifest[Short]
  /**
   * Fields 8 to 11 are the primitive optionals that a lazy decode records as byte offsets instead
   * of values; see LazyImmutable.
   */
  val DaysVisitedInLastWeekField = new TField("daysVisitedInLastWeek", TType.I32, 8)
  val DaysVisitedInLastWeekFieldManifest = manifest[Int]
  val TotalDaysVisitedField = new TField("totalDaysVisited", TType.I32, 9)
  val TotalDaysVisitedFieldManifest = manifest[Int]
  val AverageDaysBetweenRecentVisitsField = new TField("averageDaysBetweenRecentVisits", TType.DOUBLE, 10)
  val AverageDaysBetweenRecentVisitsFieldManifest = manifest[Double]
  val RegularField = new TField("regular", TType.BOOL, 11)
  val RegularFieldManifest = manifest[Boolean]
  val SubscriptionTypeField = new TField("subscriptionType", TType.ENUM, 12)
  val SubscriptionTypeFieldI32 = new TField("subscriptionType", TType.I32, 12)
  val SubscriptionTypeFieldManifest = manifest[SubscriptionType]
  val MembershipTierField = new TField("membershipTier", TType.ENUM, 13)
  val MembershipTierFieldI32 = new TField("membershipTier", TType.I32, 13)
  val MembershipTierFieldManifest = manifest[MembershipTier]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ValidityField,
      false,
      false,
      ValidityFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      Some(SuspectStatus.Valid),
      Option(SuspectStatus.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PageField,
      false,
      true,
      PageFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(Page.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      UserAgentField,
      true,
      false,
      UserAgentFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(UserAgent.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      LocationField,
      true,
      false,
      LocationFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(GeoLocation.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      IpAddressField,
      true,
      false,
      IpAddressFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(IpAddress.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      ReferrerField,
      true,
      false,
      ReferrerFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(Referrer.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      HttpStatusField,
      false,
      true,
      HttpStatusFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      Some[Short](200),
      Option(200)
    ),
    new ThriftStructFieldInfo(
      DaysVisitedInLastWeekField,
      true,
      false,
      DaysVisitedInLastWeekFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      TotalDaysVisitedField,
      true,
      false,
      TotalDaysVisitedFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      AverageDaysBetweenRecentVisitsField,
      true,
      false,
      AverageDaysBetweenRecentVisitsFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0.0)
    ),
    new ThriftStructFieldInfo(
      RegularField,
      true,
      false,
      RegularFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(false)
    ),
    new ThriftStructFieldInfo(
      SubscriptionTypeField,
      true,
      false,
      SubscriptionTypeFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(SubscriptionType.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      MembershipTierField,
      true,
      false,
      MembershipTierFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(MembershipTier.unsafeEmpty)
    )
  )

  /**
   * No struct-level annotations; this is passed into metaData together with fieldInfos.
   */
  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * ClassTags for builder slots, one per field in declaration order (the same order as
   * fieldInfos), so slot 4 is ipAddress, slot 5 referrer and slot 6 httpStatus. Optional fields
   * are tagged as Option types, so their builder slot holds an Option, not a bare value. This list
   * must stay aligned with the index use in PageViewStructBuilder.build.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[SuspectStatus],
    classTag[Page],
    classTag[Option[UserAgent]],
    classTag[Option[GeoLocation]],
    classTag[Option[IpAddress]],
    classTag[Option[Referrer]],
    classTag[Short],
    classTag[Option[Int]],
    classTag[Option[Int]],
    classTag[Option[Double]],
    classTag[Option[Boolean]],
    classTag[Option[SubscriptionType]],
    classTag[Option[MembershipTier]]
  )

  /**
   * Reflection accessors in declaration order. Each getValue casts its field to whatever R the
   * caller asks for; since R is erased, a wrong R only fails where the caller uses the value.
   */
  private[this] val structFields: Seq[ThriftStructField[PageView]] = Seq[ThriftStructField[PageView]](
    new ThriftStructField[PageView](
      ValidityField,
      Some(ValidityFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.validity.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      PageField,
      Some(PageFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.page.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      UserAgentField,
      Some(UserAgentFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.userAgent.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      LocationField,
      Some(LocationFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.location.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      IpAddressField,
      Some(IpAddressFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.ipAddress.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      ReferrerField,
      Some(ReferrerFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.referrer.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      HttpStatusField,
      Some(HttpStatusFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.httpStatus.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      DaysVisitedInLastWeekField,
      Some(DaysVisitedInLastWeekFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.daysVisitedInLastWeek.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      TotalDaysVisitedField,
      Some(TotalDaysVisitedFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.totalDaysVisited.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      AverageDaysBetweenRecentVisitsField,
      Some(AverageDaysBetweenRecentVisitsFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.averageDaysBetweenRecentVisits.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      RegularField,
      Some(RegularFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.regular.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      SubscriptionTypeField,
      Some(SubscriptionTypeFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.subscriptionType.asInstanceOf[R]
    },
    new ThriftStructField[PageView](
      MembershipTierField,
      Some(MembershipTierFieldManifest),
      classOf[PageView]) {
        override def getValue[R](struct: PageView): R = struct.membershipTier.asInstanceOf[R]
    }
  )

  /**
   * Lazy so that structFields and fieldInfos exist before metaData is first read; it ties this
   * codec to the accessors, field infos and annotations.
   */
  override lazy val metaData: ThriftStructMetaData[PageView] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: PageView): Unit = {
    // Only page is checked: httpStatus is a primitive and cannot be null, the other fields are
    // Options, and write skips a null validity itself. write calls this first, so an instance
    // whose page is null, for example after unsetPage, cannot be written.
    if (_item.page == null) throw new TProtocolException("Required field page cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: PageView): scala.Seq[Issue] = {
    // Gathers issues instead of throwing. A null page adds one MissingRequiredField built from
    // fieldInfos(1), the page entry. All 13 fields are then passed to validateField, and its
    // findings are appended in declaration order. An empty result means nothing was reported.
    val buf = ListBuffer.empty[Issue]
    buf ++= validateField(item.validity)
    if (item.page == null) {
      buf += MissingRequiredField(fieldInfos(1))
    }
    buf ++= validateField(item.page)
    buf ++= validateField(item.userAgent)
    buf ++= validateField(item.location)
    buf ++= validateField(item.ipAddress)
    buf ++= validateField(item.referrer)
    buf ++= validateField(item.httpStatus)
    buf ++= validateField(item.daysVisitedInLastWeek)
    buf ++= validateField(item.totalDaysVisited)
    buf ++= validateField(item.averageDaysBetweenRecentVisits)
    buf ++= validateField(item.regular)
    buf ++= validateField(item.subscriptionType)
    buf ++= validateField(item.membershipTier)
    buf.toList
  }

  /**
   * Returns a copy with unknown-field blobs dropped at this level and, through each nested type's
   * own withoutPassthroughFields, inside page and any present userAgent, location, ipAddress and
   * referrer. The named-argument Immutable constructor used here supplies an empty passthrough
   * map. Enum and primitive fields are copied as they are.
   */
  def withoutPassthroughFields(original: PageView): PageView =
    new Immutable(
      validity = original.validity,
      page = {
        val field = original.page
        Page.withoutPassthroughFields(field)
      },
      userAgent = original.userAgent.map { field =>
        UserAgent.withoutPassthroughFields(field)
      },
      location = original.location.map { field =>
        GeoLocation.withoutPassthroughFields(field)
      },
      ipAddress = original.ipAddress.map { field =>
        IpAddress.withoutPassthroughFields(field)
      },
      referrer = original.referrer.map { field =>
        Referrer.withoutPassthroughFields(field)
      },
      httpStatus = original.httpStatus,
      daysVisitedInLastWeek = original.daysVisitedInLastWeek,
      totalDaysVisited = original.totalDaysVisited,
      averageDaysBetweenRecentVisits = original.averageDaysBetweenRecentVisits,
      regular = original.regular,
      subscriptionType = original.subscriptionType,
      membershipTier = original.membershipTier
    )

  /**
   * Placeholder instance built on first use: validity and page take their types' unsafeEmpty,
   * httpStatus is 200, every optional is None, and there are no passthrough fields.
   */
  lazy val unsafeEmpty: PageView =
    new Immutable(
      SuspectStatus.unsafeEmpty,
      Page.unsafeEmpty,
      None,
      None,
      None,
      None,
      200,
      None,
      None,
      None,
      None,
      None,
      None,
      TProtocols.NoPassthroughFields
    )

  /**
   * Builder with no base instance, so build demands that every slot be set. The trait's newBuilder
   * instead falls back to an existing instance's values.
   */
  override def newBuilder(): StructBuilder[PageView] = new PageViewStructBuilder(None, fieldTypes)

  override def encode(_item: PageView, _oproto: TProtocol): Unit = {
    // Delegates to the instance's own write, so a LazyImmutable may copy its original bytes
    // instead of re-encoding.
    _item.write(_oproto)
  }

  /**
   * Lazy decoding is chosen only when the protocol is a LazyTProtocol; any other protocol yields a
   * fully decoded Immutable.
   */
  override def decode(_iprot: TProtocol): PageView =
    if (_iprot.isInstanceOf[LazyTProtocol])
      decodeInternal(_iprot, true)
    else
      decodeInternal(_iprot, false)

  /**
   * Forces full decoding even on a LazyTProtocol, for callers in this package that need every
   * field read at once.
   */
  private[event] def eagerDecode(_iprot: TProtocol): PageView =
    decodeInternal(_iprot, false)

  /**
   * Reads the struct in a single pass. Each known id is type-checked and read into a local,
   * unknown ids are stored as passthrough blobs, and a STOP field ends the loop. Example: wire
   * fields 2 (page), 6 (httpStatus 404) and 99 give the decoded page, httpStatus 404 and
   * passthrough {99 -> blob}. validity stays Valid and every optional stays None.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): PageView = {
    // Locals start at the struct defaults, so a field absent from the wire keeps Valid, None or
    // 200. The _got_ flags track the two required fields separately, because a default value
    // cannot show whether the field was actually sent.
    var _validity: SuspectStatus = SuspectStatus.Valid
    var _page_item: Page = null
    var _got_page = false
    var _userAgent: Option[UserAgent] = None
    var _location: Option[GeoLocation] = None
    var _ipAddress: Option[IpAddress] = None
    var _referrer: Option[Referrer] = None
    var _httpStatus: Short = 200
    var _got_httpStatus = false
    // An offset of -1 means the field was not seen; LazyImmutable turns it into None.
    var _lazy_daysVisitedInLastWeek_offset = -1
    var _daysVisitedInLastWeek: Option[Int] = None
    var _lazy_totalDaysVisited_offset = -1
    var _totalDaysVisited: Option[Int] = None
    var _lazy_averageDaysBetweenRecentVisits_offset = -1
    var _averageDaysBetweenRecentVisits: Option[Double] = None
    var _lazy_regular_offset = -1
    var _regular: Option[Boolean] = None
    var _subscriptionType: Option[SubscriptionType] = None
    var _membershipTier: Option[MembershipTier] = None
    // Stays null until the first unknown field, so messages without one allocate no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Byte position where this struct starts in the lazy buffer, kept so LazyImmutable can re-emit
    // the whole struct unchanged; -1 when decoding eagerly.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    // readStructBegin and readStructEnd bracket the loop, and readFieldEnd runs after every
    // non-STOP field, known or unknown.
    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP marks the end of the field list and is not followed by readFieldEnd.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            TProtocols.validateEnumFieldType(_fieldType, "validity")
            // The enum arrives as a raw I32 and is converted with getOrUnknown.
            _validity = SuspectStatus.getOrUnknown(_iprot.readI32())
          case 2 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "page")
            // A repeated id overwrites the earlier value, so the last occurrence on the wire wins
            // for this and every other known field.
            _page_item = Page.decode(_iprot)
            _got_page = true
          case 3 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "userAgent")
            _userAgent = Some(UserAgent.decode(_iprot))
          case 4 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "location")
            _location = Some(GeoLocation.decode(_iprot))
          case 5 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "referrer")
            _referrer = Some(Referrer.decode(_iprot))
          case 6 =>
            TProtocols.validateFieldType(TType.I16, _fieldType, "httpStatus")
            _httpStatus = _iprot.readI16()
            // httpStatus has a default but is still required: if field 6 is missing from the wire,
            // decoding fails after the loop.
            _got_httpStatus = true
          case 7 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "ipAddress")
            _ipAddress = Some(IpAddress.decode(_iprot))
          case 8 =>
            TProtocols.validateFieldType(TType.I32, _fieldType, "daysVisitedInLastWeek")
            // In lazy mode only the value's position is recorded and the protocol skips past its
            // bytes; the value is decoded from the buffer on first access. Eager mode stores
            // Some(value) at once.
            if (lazily) {
              val _iprot_lazy = _iprot.asInstanceOf[LazyTProtocol]
              _lazy_daysVisitedInLastWeek_offset = _iprot_lazy.offsetSkipI32()
            } else {
              _daysVisitedInLastWeek = Some(_iprot.readI32())
            }
          case 9 =>
            TProtocols.validateFieldType(TType.I32, _fieldType, "totalDaysVisited")
            if (lazily) {
              val _iprot_lazy = _iprot.asInstanceOf[LazyTProtocol]
              _lazy_totalDaysVisited_offset = _iprot_lazy.offsetSkipI32()
            } else {
              _totalDaysVisited = Some(_iprot.readI32())
            }
          case 10 =>
            TProtocols.validateFieldType(TType.DOUBLE, _fieldType, "averageDaysBetweenRecentVisits")
            if (lazily) {
              val _iprot_lazy = _iprot.asInstanceOf[LazyTProtocol]
              // Each primitive type uses its own skip call, matched to how that type is encoded.
              _lazy_averageDaysBetweenRecentVisits_offset = _iprot_lazy.offsetSkipDouble()
            } else {
              _averageDaysBetweenRecentVisits = Some(_iprot.readDouble())
            }
          case 11 =>
            TProtocols.validateFieldType(TType.BOOL, _fieldType, "regular")
            if (lazily) {
              val _iprot_lazy = _iprot.asInstanceOf[LazyTProtocol]
              _lazy_regular_offset = _iprot_lazy.offsetSkipBool()
            } else {
              _regular = Some(_iprot.readBool())
            }
          case 12 =>
            TProtocols.validateEnumFieldType(_fieldType, "subscriptionType")
            _subscriptionType = Some(SubscriptionType.getOrUnknown(_iprot.readI32()))
          case 13 =>
            TProtocols.validateEnumFieldType(_fieldType, "membershipTier")
            _membershipTier = Some(MembershipTier.getOrUnknown(_iprot.readI32()))
          case _ =>
            // Unknown ids are kept as raw blobs so that write can emit them again.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Checked only after the whole struct has been read, so the error names the first missing
    // required field, page before httpStatus.
    if (!_got_page)
      TProtocols.throwMissingRequiredField("PageView", "page")
    if (!_got_httpStatus)
      TProtocols.throwMissingRequiredField("PageView", "httpStatus")

    // With no unknown fields, the shared empty passthrough map is used.
    val _passthroughFieldsResult =
      if (_passthroughFields eq null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()

    // lazily decides only the class of the result; both classes get the same eagerly decoded
    // fields and passthrough map.
    if (lazily) {
      // The lazy instance keeps the protocol, its buffer and the struct's byte range, from the
      // start offset to the current offset, alongside the eager fields and the four recorded
      // offsets.
      new LazyImmutable(
        _iprot.asInstanceOf[LazyTProtocol],
        _iprot.asInstanceOf[LazyTProtocol].buffer,
        _start_offset,
        _iprot.asInstanceOf[LazyTProtocol].offset,
        _validity,
        _page_item,
        _userAgent,
        _location,
        _ipAddress,
        _referrer,
        _httpStatus,
        _lazy_daysVisitedInLastWeek_offset,
        _lazy_totalDaysVisited_offset,
        _lazy_averageDaysBetweenRecentVisits_offset,
        _lazy_regular_offset,
        _subscriptionType,
        _membershipTier,
        _passthroughFieldsResult
      )
    } else {

      new Immutable(
        _validity,
        _page_item,
        _userAgent,
        _location,
        _ipAddress,
        _referrer,
        _httpStatus,
        _daysVisitedInLastWeek,
        _totalDaysVisited,
        _averageDaysBetweenRecentVisits,
        _regular,
        _subscriptionType,
        _membershipTier,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Main factory, where only page lacks a default. It goes through the auxiliary Immutable
   * constructor, so the result never carries passthrough fields; use copy to keep them.
   */
  def apply(
    validity: SuspectStatus = SuspectStatus.Valid,
    page: Page,
    userAgent: Option[UserAgent] = None,
    location: Option[GeoLocation] = None,
    ipAddress: Option[IpAddress] = None,
    referrer: Option[Referrer] = None,
    httpStatus: Short = 200,
    daysVisitedInLastWeek: Option[Int] = None,
    totalDaysVisited: Option[Int] = None,
    averageDaysBetweenRecentVisits: Option[Double] = None,
    regular: Option[Boolean] = None,
    subscriptionType: Option[SubscriptionType] = None,
    membershipTier: Option[MembershipTier] = None
  ): PageView =
    new Immutable(
      validity,
      page,
      userAgent,
      location,
      ipAddress,
      referrer,
      httpStatus,
      daysVisitedInLastWeek,
      totalDaysVisited,
      averageDaysBetweenRecentVisits,
      regular,
      subscriptionType,
      membershipTier
    )

  /**
   * Extractor built on toTuple in declaration order (ipAddress fifth, referrer sixth); it matches
   * every instance.
   */
  def unapply(_item: PageView): Option[scala.Tuple13[SuspectStatus, Page, Option[UserAgent], Option[GeoLocation], Option[IpAddress], Option[Referrer], Short, Option[Int], Option[Int], Option[Double], Option[Boolean], Option[SubscriptionType], Option[MembershipTier]]] = Some(_item.toTuple)

  /**
   * The default read-only implementation of PageView.  You typically should not need to
   * directly reference this class; instead, use the PageView.apply method to construct
   * new instances.
   */
  class Immutable(
      val validity: SuspectStatus,
      val page: Page,
      val userAgent: Option[UserAgent],
      val location: Option[GeoLocation],
      val ipAddress: Option[IpAddress],
      val referrer: Option[Referrer],
      val httpStatus: Short,
      val daysVisitedInLastWeek: Option[Int],
      val totalDaysVisited: Option[Int],
      val averageDaysBetweenRecentVisits: Option[Double],
      val regular: Option[Boolean],
      val subscriptionType: Option[SubscriptionType],
      val membershipTier: Option[MembershipTier],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends PageView {
    /**
     * Auxiliary constructor with the same defaults as apply and an empty passthrough map.
     * Named-argument calls such as the one in withoutPassthroughFields resolve to it.
     */
    def this(
      validity: SuspectStatus = SuspectStatus.Valid,
      page: Page,
      userAgent: Option[UserAgent] = None,
      location: Option[GeoLocation] = None,
      ipAddress: Option[IpAddress] = None,
      referrer: Option[Referrer] = None,
      httpStatus: Short = 200,
      daysVisitedInLastWeek: Option[Int] = None,
      totalDaysVisited: Option[Int] = None,
      averageDaysBetweenRecentVisits: Option[Double] = None,
      regular: Option[Boolean] = None,
      subscriptionType: Option[SubscriptionType] = None,
      membershipTier: Option[MembershipTier] = None
    ) = this(
      validity,
      page,
      userAgent,
      location,
      ipAddress,
      referrer,
      httpStatus,
      daysVisitedInLastWeek,
      totalDaysVisited,
      averageDaysBetweenRecentVisits,
      regular,
      subscriptionType,
      membershipTier,
      Map.empty
    )
  }

  /**
   * An Immutable that decodes its optional primitive fields lazily from the backing
   * byte array on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val validity: SuspectStatus,
      val page: Page,
      val userAgent: Option[UserAgent],
      val location: Option[GeoLocation],
      val ipAddress: Option[IpAddress],
      val referrer: Option[Referrer],
      val httpStatus: Short,
      daysVisitedInLastWeekOffset: Int,
      totalDaysVisitedOffset: Int,
      averageDaysBetweenRecentVisitsOffset: Int,
      regularOffset: Int,
      val subscriptionType: Option[SubscriptionType],
      val membershipTier: Option[MembershipTier],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends PageView {

      /**
       * When the target is a LazyTProtocol, the bytes from start to end offset are copied
       * unchanged, with no validate call and no re-encoding of any field. Any other protocol gets
       * the normal field-by-field write.
       */
      override def write(_oprot: TProtocol): Unit = {
        if (_oprot.isInstanceOf[LazyTProtocol]) {
          _oprot.asInstanceOf[LazyTProtocol].writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        } else {
          super.write(_oprot)
        }
      }

      /**
       * Decoded from the retained buffer on first access and then cached; an offset of -1 marks a
       * field that was absent from the wire.
       */
      lazy val daysVisitedInLastWeek: Option[Int] =   if (daysVisitedInLastWeekOffset == -1)
    None
  else {
    // Reads from the retained array at the recorded offset, so the array's contents must stay
    // unchanged while this instance can still be read.
    Some(_proto.decodeI32(_buf, daysVisitedInLastWeekOffset))
  }
      lazy val totalDaysVisited: Option[Int] =   if (totalDaysVisitedOffset == -1)
    None
  else {
    Some(_proto.decodeI32(_buf, totalDaysVisitedOffset))
  }
      lazy val averageDaysBetweenRecentVisits: Option[Double] =   if (averageDaysBetweenRecentVisitsOffset == -1)
    None
  else {
    Some(_proto.decodeDouble(_buf, averageDaysBetweenRecentVisitsOffset))
  }
      // Same pattern as the other lazy fields, using decodeBool at the recorded offset.
      lazy val regular: Option[Boolean] =   if (regularOffset == -1)
    None
  else {
    Some(_proto.decodeBool(_buf, regularOffset))
  }

      /**
       * Override the super hash code to make it a lazy val rather than def.
       */
      override lazy val hashCode: Int = super.hashCode
    }

  /**
   * Prefer the factory methods on PageView over this type when possible.
   */
  object Immutable extends ThriftStructCodec3[PageView] {
    /**
     * Codec under the Immutable name that delegates encode, decode and metadata to PageView.
     */
    override def encode(_item: PageView, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): PageView = PageView.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[PageView] = PageView.metaData
  }
}

/**
 * Shared interface for Immutable and LazyImmutable: abstract field accessors plus the common
 * write, blob access, copy and equality logic.
 */
trait PageView
  extends ThriftStruct
  with scala.Product13[SuspectStatus, Page, Option[UserAgent], Option[GeoLocation], Option[IpAddress], Option[Referrer], Short, Option[Int], Option[Int], Option[Double], Option[Boolean], Option[SubscriptionType], Option[MembershipTier]]
  with ValidatingThriftStruct[PageView]
  with java.io.Serializable
{
  import PageView._

  /**
   * Declared as defs so that LazyImmutable can back the four primitive optionals with lazy vals.
   */
  def validity: SuspectStatus
  def page: Page
  def userAgent: Option[UserAgent]
  def location: Option[GeoLocation]
  def ipAddress: Option[IpAddress]
  def referrer: Option[Referrer]
  def httpStatus: Short
  def daysVisitedInLastWeek: Option[Int]
  def totalDaysVisited: Option[Int]
  def averageDaysBetweenRecentVisits: Option[Double]
  def regular: Option[Boolean]
  def subscriptionType: Option[SubscriptionType]
  def membershipTier: Option[MembershipTier]

  /**
   * Defaults to no unknown fields; both implementations override it with the map from decode,
   * setField or copy.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Product positions follow declaration order, not ids: _5 is ipAddress (id 7) and _6 is referrer
   * (id 5).
   */
  def _1: SuspectStatus = validity
  def _2: Page = page
  def _3: Option[UserAgent] = userAgent
  def _4: Option[GeoLocation] = location
  def _5: Option[IpAddress] = ipAddress
  def _6: Option[Referrer] = referrer
  def _7: Short = httpStatus
  def _8: Option[Int] = daysVisitedInLastWeek
  def _9: Option[Int] = totalDaysVisited
  def _10: Option[Double] = averageDaysBetweenRecentVisits
  def _11: Option[Boolean] = regular
  def _12: Option[SubscriptionType] = subscriptionType
  def _13: Option[MembershipTier] = membershipTier

  /**
   * Same order as the Product positions; unapply returns this.
   */
  def toTuple: (SuspectStatus, Page, Option[UserAgent], Option[GeoLocation], Option[IpAddress], Option[Referrer], Short, Option[Int], Option[Int], Option[Double], Option[Boolean], Option[SubscriptionType], Option[MembershipTier]) =
    (
      validity,
      page,
      userAgent,
      location,
      ipAddress,
      referrer,
      httpStatus,
      daysVisitedInLastWeek,
      totalDaysVisited,
      averageDaysBetweenRecentVisits,
      regular,
      subscriptionType,
      membershipTier
    )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A passthrough blob for the id takes priority over any typed field with that id.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // Each call encodes into a fresh in-memory buffer with TCompactProtocol. Only the value is
      // written, with no field header; the TField returned next to it says which field the bytes
      // belong to.
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      // The match both writes the value and names the field; None means nothing was written.
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // A null validity yields no blob.
            if (validity ne null) {
              _oprot.writeI32(validity.value)
              Some(PageView.ValidityField)
            } else {
              None
            }
          case 2 =>
            if (page ne null) {
              page.write(_oprot)
              Some(PageView.PageField)
            } else {
              None
            }
          case 3 =>
            if (userAgent.isDefined) {
              userAgent.get.write(_oprot)
              Some(PageView.UserAgentField)
            } else {
              None
            }
          case 4 =>
            if (location.isDefined) {
              location.get.write(_oprot)
              Some(PageView.LocationField)
            } else {
              None
            }
          case 5 =>
            if (referrer.isDefined) {
              referrer.get.write(_oprot)
              Some(PageView.ReferrerField)
            } else {
              None
            }
          case 6 =>
            // httpStatus is a primitive, so id 6 always yields a blob.
            _oprot.writeI16(httpStatus)
            Some(PageView.HttpStatusField)
          case 7 =>
            if (ipAddress.isDefined) {
              ipAddress.get.write(_oprot)
              Some(PageView.IpAddressField)
            } else {
              None
            }
          case 8 =>
            if (daysVisitedInLastWeek.isDefined) {
              _oprot.writeI32(daysVisitedInLastWeek.get)
              Some(PageView.DaysVisitedInLastWeekField)
            } else {
              None
            }
          case 9 =>
            if (totalDaysVisited.isDefined) {
              _oprot.writeI32(totalDaysVisited.get)
              Some(PageView.TotalDaysVisitedField)
            } else {
              None
            }
          case 10 =>
            if (averageDaysBetweenRecentVisits.isDefined) {
              _oprot.writeDouble(averageDaysBetweenRecentVisits.get)
              Some(PageView.AverageDaysBetweenRecentVisitsField)
            } else {
              None
            }
          case 11 =>
            if (regular.isDefined) {
              _oprot.writeBool(regular.get)
              Some(PageView.RegularField)
            } else {
              None
            }
          case 12 =>
            if (subscriptionType.isDefined) {
              _oprot.writeI32(subscriptionType.get.value)
              Some(PageView.SubscriptionTypeField)
            } else {
              None
            }
          case 13 =>
            if (membershipTier.isDefined) {
              _oprot.writeI32(membershipTier.get.value)
              Some(PageView.MembershipTierField)
            } else {
              None
            }
          // An id with no typed field and no passthrough entry yields None.
          case _ => None
        }
      if (_fieldOpt.isDefined) {
        // Wraps the buffer's backing array in an owned Buf, without copying it.
        Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting value is set to the associated typed field.
   * If the field is unknown, the blob is placed into the passthrough fields map, keyed by the
   * field id, such that it will be included in the serialized output of this object.
   */
  def setField(_blob: TFieldBlob): PageView = {
    // Starts from this instance's values so that only the field named by the blob changes. The
    // result is a new Immutable even when the receiver is a LazyImmutable.
    val _protos = TProtocols()
    var validity: SuspectStatus = this.validity
    var page: Page = this.page
    var userAgent: Option[UserAgent] = this.userAgent
    var location: Option[GeoLocation] = this.location
    var ipAddress: Option[IpAddress] = this.ipAddress
    var referrer: Option[Referrer] = this.referrer
    var httpStatus: Short = this.httpStatus
    var daysVisitedInLastWeek: Option[Int] = this.daysVisitedInLastWeek
    var totalDaysVisited: Option[Int] = this.totalDaysVisited
    var averageDaysBetweenRecentVisits: Option[Double] = this.averageDaysBetweenRecentVisits
    var regular: Option[Boolean] = this.regular
    var subscriptionType: Option[SubscriptionType] = this.subscriptionType
    var membershipTier: Option[MembershipTier] = this.membershipTier
    var _passthroughFields = this._passthroughFields
    // The value is read through a protocol taken from the blob itself, using the same per-id
    // readers as decode.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        validity =
          SuspectStatus.getOrUnknown(_iprot.readI32())
      case 2 =>
        page =
          Page.decode(_iprot)
      case 3 =>
        userAgent =
          Some(UserAgent.decode(_iprot))
      case 4 =>
        location =
          Some(GeoLocation.decode(_iprot))
      case 5 =>
        referrer =
          Some(Referrer.decode(_iprot))
      case 6 =>
        httpStatus =
          _iprot.readI16()
      case 7 =>
        ipAddress =
          Some(IpAddress.decode(_iprot))
      case 8 =>
        daysVisitedInLastWeek =
          Some(_iprot.readI32())
      case 9 =>
        totalDaysVisited =
          Some(_iprot.readI32())
      case 10 =>
        averageDaysBetweenRecentVisits =
          Some(_iprot.readDouble())
      case 11 =>
        regular =
          Some(_iprot.readBool())
      case 12 =>
        subscriptionType =
          Some(SubscriptionType.getOrUnknown(_iprot.readI32()))
      case 13 =>
        membershipTier =
          Some(MembershipTier.getOrUnknown(_iprot.readI32()))
      case _ =>
        // Unknown ids go into the passthrough map; adding to a Map replaces any existing blob with
        // the same id.
        _passthroughFields += ((_blob.id, _blob))
    }
    // Carries over the passthrough map, including any blob added above.
    new Immutable(
      validity,
      page,
      userAgent,
      location,
      ipAddress,
      referrer,
      httpStatus,
      daysVisitedInLastWeek,
      totalDaysVisited,
      averageDaysBetweenRecentVisits,
      regular,
      subscriptionType,
      membershipTier,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): PageView = {
    // Copies every field, resets the one named by the id to its default, and always removes that
    // id from the passthrough map, so an unknown id only clears its blob. Example: unsetField(6)
    // turns httpStatus 404 into 200, while unsetField(42) changes nothing except dropping
    // passthrough entry 42.
    var validity: SuspectStatus = this.validity
    var page: Page = this.page
    var userAgent: Option[UserAgent] = this.userAgent
    var location: Option[GeoLocation] = this.location
    var ipAddress: Option[IpAddress] = this.ipAddress
    var referrer: Option[Referrer] = this.referrer
    var httpStatus: Short = this.httpStatus
    var daysVisitedInLastWeek: Option[Int] = this.daysVisitedInLastWeek
    var totalDaysVisited: Option[Int] = this.totalDaysVisited
    var averageDaysBetweenRecentVisits: Option[Double] = this.averageDaysBetweenRecentVisits
    var regular: Option[Boolean] = this.regular
    var subscriptionType: Option[SubscriptionType] = this.subscriptionType
    var membershipTier: Option[MembershipTier] = this.membershipTier

    _fieldId match {
      case 1 =>
        validity = SuspectStatus.Valid
      case 2 =>
        // page has no default and becomes null, after which validate makes write throw until a
        // page is set again.
        page = null
      case 3 =>
        userAgent = None
      case 4 =>
        location = None
      case 5 =>
        referrer = None
      case 6 =>
        httpStatus = 200
      case 7 =>
        ipAddress = None
      case 8 =>
        daysVisitedInLastWeek = None
      case 9 =>
        totalDaysVisited = None
      case 10 =>
        averageDaysBetweenRecentVisits = None
      case 11 =>
        regular = None
      case 12 =>
        subscriptionType = None
      case 13 =>
        membershipTier = None
      case _ => // Do nothing.
    }
    // Removing an id that has no blob leaves the map as it was.
    new Immutable(
      validity,
      page,
      userAgent,
      location,
      ipAddress,
      referrer,
      httpStatus,
      daysVisitedInLastWeek,
      totalDaysVisited,
      averageDaysBetweenRecentVisits,
      regular,
      subscriptionType,
      membershipTier,
      _passthroughFields - _fieldId
    )
  }

  /**
   * If the field is known and optional, it is set to None.
   * Otherwise, the field is reverted to its default value if it is known, or removed from the
   * passthroughFields map if it is unknown.
   */
  def unsetValidity: PageView = unsetField(1)
  def unsetPage: PageView = unsetField(2)
  def unsetUserAgent: PageView = unsetField(3)
  def unsetLocation: PageView = unsetField(4)
  /**
   * These helpers pass the wire id, not the declaration position: unsetIpAddress uses 7 and
   * unsetReferrer uses 5.
   */
  def unsetIpAddress: PageView = unsetField(7)
  def unsetReferrer: PageView = unsetField(5)
  def unsetHttpStatus: PageView = unsetField(6)
  def unsetDaysVisitedInLastWeek: PageView = unsetField(8)
  def unsetTotalDaysVisited: PageView = unsetField(9)
  def unsetAverageDaysBetweenRecentVisits: PageView = unsetField(10)
  def unsetRegular: PageView = unsetField(11)
  def unsetSubscriptionType: PageView = unsetField(12)
  def unsetMembershipTier: PageView = unsetField(13)


  /**
   * Validates first, so nothing is written for an instance whose page is null. Fields go out in
   * declaration order, with ipAddress (7) before referrer (5). Unset Options are omitted, and enum
   * fields use their I32 descriptors. The passthrough map is handed to finishWritingStruct at the
   * end.
   */
  override def write(_oprot: TProtocol): Unit = {
    PageView.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    // A null validity is skipped, and decode would then read it back as the default Valid.
    if (validity ne null) {
      _oprot.writeFieldBegin(ValidityFieldI32)
      _oprot.writeI32(validity.value)
      _oprot.writeFieldEnd()
    }
    if (page ne null) {
      _oprot.writeFieldBegin(PageField)
      page.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (userAgent.isDefined) {
      _oprot.writeFieldBegin(UserAgentField)
      userAgent.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (location.isDefined) {
      _oprot.writeFieldBegin(LocationField)
      location.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (ipAddress.isDefined) {
      _oprot.writeFieldBegin(IpAddressField)
      ipAddress.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (referrer.isDefined) {
      _oprot.writeFieldBegin(ReferrerField)
      referrer.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    // Written unconditionally, because httpStatus is required and primitive.
    _oprot.writeFieldBegin(HttpStatusField)
    _oprot.writeI16(httpStatus)
    _oprot.writeFieldEnd()
    if (daysVisitedInLastWeek.isDefined) {
      _oprot.writeFieldBegin(DaysVisitedInLastWeekField)
      _oprot.writeI32(daysVisitedInLastWeek.get)
      _oprot.writeFieldEnd()
    }
    if (totalDaysVisited.isDefined) {
      _oprot.writeFieldBegin(TotalDaysVisitedField)
      _oprot.writeI32(totalDaysVisited.get)
      _oprot.writeFieldEnd()
    }
    if (averageDaysBetweenRecentVisits.isDefined) {
      _oprot.writeFieldBegin(AverageDaysBetweenRecentVisitsField)
      _oprot.writeDouble(averageDaysBetweenRecentVisits.get)
      _oprot.writeFieldEnd()
    }
    if (regular.isDefined) {
      _oprot.writeFieldBegin(RegularField)
      _oprot.writeBool(regular.get)
      _oprot.writeFieldEnd()
    }
    if (subscriptionType.isDefined) {
      _oprot.writeFieldBegin(SubscriptionTypeFieldI32)
      _oprot.writeI32(subscriptionType.get.value)
      _oprot.writeFieldEnd()
    }
    if (membershipTier.isDefined) {
      _oprot.writeFieldBegin(MembershipTierFieldI32)
      _oprot.writeI32(membershipTier.get.value)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Unlike apply, copy keeps the passthrough map unless a new one is given.
   */
  def copy(
    validity: SuspectStatus = this.validity,
    page: Page = this.page,
    userAgent: Option[UserAgent] = this.userAgent,
    location: Option[GeoLocation] = this.location,
    ipAddress: Option[IpAddress] = this.ipAddress,
    referrer: Option[Referrer] = this.referrer,
    httpStatus: Short = this.httpStatus,
    daysVisitedInLastWeek: Option[Int] = this.daysVisitedInLastWeek,
    totalDaysVisited: Option[Int] = this.totalDaysVisited,
    averageDaysBetweenRecentVisits: Option[Double] = this.averageDaysBetweenRecentVisits,
    regular: Option[Boolean] = this.regular,
    subscriptionType: Option[SubscriptionType] = this.subscriptionType,
    membershipTier: Option[MembershipTier] = this.membershipTier,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): PageView =
    new Immutable(
      validity,
      page,
      userAgent,
      location,
      ipAddress,
      referrer,
      httpStatus,
      daysVisitedInLastWeek,
      totalDaysVisited,
      averageDaysBetweenRecentVisits,
      regular,
      subscriptionType,
      membershipTier,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[PageView]

  /**
   * Instances are equal only if all 13 product elements match in order and their passthrough maps
   * are equal, so two values that differ only in an unknown field are unequal. An Immutable and a
   * LazyImmutable holding the same values compare equal, and iterating the lazy one forces its
   * lazy fields.
   */
  private[this] def _equals(other: PageView): Boolean =
      this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  // case class equality that also compares the passthrough fields.
  override def equals(other: Any): Boolean = canEqual(other) &&
        _equals(other.asInstanceOf[PageView])

  // _passthroughFields are not part of the hash code.
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Built from productPrefix and the product elements; passthrough fields do not appear.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  /**
   * Name used by toString.
   */
  override def productPrefix: String = "PageView"

  /**
   * Links every instance back to the companion codec.
   */
  def _codec: ValidatingThriftStructCodec3[PageView] = PageView

  /**
   * Builder seeded with this instance, so any slot left unset keeps this instance's value.
   */
  def newBuilder(): StructBuilder[PageView] = new PageViewStructBuilder(Some(this), fieldTypes)
}
