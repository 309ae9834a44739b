/*
 * Defines the Thrift struct Page with a required url and fourteen optional fields, and the codec
 * that reads and writes it. Decoding runs through decodeInternal: it builds an eager Immutable for
 * an ordinary protocol, or a LazyImmutable for a LazyTProtocol, which keeps string and boolean
 * fields as buffer offsets until they are read. Field ids the struct does not know are kept in a
 * passthrough map and written back out unchanged. The trait supplies write, field-blob access,
 * setField/unsetField, copy and equality, and each of these returns a new Immutable instead of
 * changing this one. Builders come from newBuilder, and the builder class in this package produces
 * the result through Page.apply.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField,
  ThriftStructFieldInfo, StructBuilderFactory, StructBuilder, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.collection.Set
import scala.reflect.{ClassTag, classTag}
import com.twitter.io.Buf
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.MissingRequiredField
import scala.collection.immutable.{Map => ImmutableMap}

/**
 * Companion codec and builder factory for Page; every Page it creates is a Page.Immutable, except
 * for lazily decoded ones, which are LazyImmutable.
 */
object Page extends ValidatingThriftStructCodec3[Page] with StructBuilderFactory[Page] {
  /**
   * Shared helper used only by the read*Value and write*Value set functions below.
   */
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new TStruct("Page")
  /**
   * Wire ids used are 1 and 4 through 17; decodeInternal and setField put any other id into the
   * passthrough map instead of rejecting it.
   */
  val UrlField = new TField("url", TType.STRUCT, 1)
  val UrlFieldManifest = manifest[Url]
  val CampaignCodesField = new TField("campaignCodes", TType.SET, 4)
  val CampaignCodesFieldManifest = manifest[Set[String]]
  /**
   * The ENUM-typed descriptor goes into metadata and getFieldBlob, while write uses the I32 twin
   * below, so that platform goes on the wire as a plain 32-bit integer.
   */
  val PlatformField = new TField("platform", TType.ENUM, 5)
  val PlatformFieldI32 = new TField("platform", TType.I32, 5)
  val PlatformFieldManifest = manifest[Platform]
  val SectionField = new TField("section", TType.STRING, 6)
  val SectionFieldManifest = manifest[String]
  val PublicationDateField = new TField("publicationDate", TType.STRING, 7)
  val PublicationDateFieldManifest = manifest[String]
  val ContentTypesField = new TField("contentTypes", TType.SET, 8)
  val ContentTypesFieldManifest = manifest[Set[String]]
  val RenderedComponentsField = new TField("renderedComponents", TType.SET, 9)
  val RenderedComponentsFieldManifest = manifest[Set[String]]
  val TagsField = new TField("tags", TType.SET, 10)
  val TagsFieldManifest = manifest[Set[Tag]]
  val PodcastField = new TField("podcast", TType.STRUCT, 11)
  val PodcastFieldManifest = manifest[Podcast]
  val ExperiencesField = new TField("experiences", TType.SET, 12)
  val ExperiencesFieldManifest = manifest[Set[String]]
  val ProductionOfficeField = new TField("productionOffice", TType.STRING, 13)
  val ProductionOfficeFieldManifest = manifest[String]
  val InternalPageCodeField = new TField("internalPageCode", TType.STRING, 14)
  val InternalPageCodeFieldManifest = manifest[String]
  /**
   * capiId has wire id 17 but comes before isContent (15) and utmParameters (16) in declaration
   * order, and write emits fields in that declaration order, not by id.
   */
  val CapiIdField = new TField("capiId", TType.STRING, 17)
  val CapiIdFieldManifest = manifest[String]
  val IsContentField = new TField("isContent", TType.BOOL, 15)
  val IsContentFieldManifest = manifest[Boolean]
  val UtmParametersField = new TField("utmParameters", TType.STRUCT, 16)
  val UtmParametersFieldManifest = manifest[UtmParameters]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      UrlField,
      false,
      true,
      UrlFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Url.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      CampaignCodesField,
      true,
      false,
      CampaignCodesFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[String]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    ),
    new ThriftStructFieldInfo(
      PlatformField,
      true,
      false,
      PlatformFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Platform.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      SectionField,
      true,
      false,
      SectionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      PublicationDateField,
      true,
      false,
      PublicationDateFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ContentTypesField,
      true,
      false,
      ContentTypesFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[String]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    ),
    new ThriftStructFieldInfo(
      RenderedComponentsField,
      true,
      false,
      RenderedComponentsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[String]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    ),
    new ThriftStructFieldInfo(
      TagsField,
      true,
      false,
      TagsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[Tag]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    ),
    new ThriftStructFieldInfo(
      PodcastField,
      true,
      false,
      PodcastFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Podcast.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      ExperiencesField,
      true,
      false,
      ExperiencesFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[String]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    ),
    new ThriftStructFieldInfo(
      ProductionOfficeField,
      true,
      false,
      ProductionOfficeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      InternalPageCodeField,
      true,
      false,
      InternalPageCodeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      CapiIdField,
      true,
      false,
      CapiIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      IsContentField,
      true,
      false,
      IsContentFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(false)
    ),
    new ThriftStructFieldInfo(
      UtmParametersField,
      true,
      false,
      UtmParametersFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(UtmParameters.unsafeEmpty)
    )
  )

  /**
   * Page has no struct-level annotations, so this map is empty; metaData passes it through as is.
   */
  val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * One ClassTag per builder slot, in declaration order: slot 0 is url (Url), and slots 1 to 14
   * are the optional fields, so each of them is an Option. PageStructBuilder.build reads
   * fieldArray using these same indexes.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
                                                               classTag[Url],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]],    classTag[Option[_]])

  /**
   * Reflective accessors in declaration order; each getValue hands back the member unchanged, so
   * optional fields come back as Options and url can come back as null.
   */
  private[this] val structFields: scala.Seq[ThriftStructField[Page]] =
      scala.Seq[ThriftStructField[Page]](
        new ThriftStructField[Page](UrlField, _root_.scala.Some(UrlFieldManifest), classOf[Page]) {
          // The cast to R is unchecked; a caller who asks for a type other than Url only fails
          // when it uses the value.
          def getValue[R](struct: Page): R = struct.url.asInstanceOf[R]
        },
        new ThriftStructField[Page](CampaignCodesField, _root_.scala.Some(CampaignCodesFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.campaignCodes.asInstanceOf[R]
        },
        new ThriftStructField[Page](PlatformField, _root_.scala.Some(PlatformFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.platform.asInstanceOf[R]
        },
        new ThriftStructField[Page](SectionField, _root_.scala.Some(SectionFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.section.asInstanceOf[R]
        },
        new ThriftStructField[Page](PublicationDateField, _root_.scala.Some(PublicationDateFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.publicationDate.asInstanceOf[R]
        },
        new ThriftStructField[Page](ContentTypesField, _root_.scala.Some(ContentTypesFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.contentTypes.asInstanceOf[R]
        },
        new ThriftStructField[Page](RenderedComponentsField, _root_.scala.Some(RenderedComponentsFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.renderedComponents.asInstanceOf[R]
        },
        new ThriftStructField[Page](TagsField, _root_.scala.Some(TagsFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.tags.asInstanceOf[R]
        },
        new ThriftStructField[Page](PodcastField, _root_.scala.Some(PodcastFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.podcast.asInstanceOf[R]
        },
        new ThriftStructField[Page](ExperiencesField, _root_.scala.Some(ExperiencesFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.experiences.asInstanceOf[R]
        },
        new ThriftStructField[Page](ProductionOfficeField, _root_.scala.Some(ProductionOfficeFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.productionOffice.asInstanceOf[R]
        },
        new ThriftStructField[Page](InternalPageCodeField, _root_.scala.Some(InternalPageCodeFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.internalPageCode.asInstanceOf[R]
        },
        new ThriftStructField[Page](CapiIdField, _root_.scala.Some(CapiIdFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.capiId.asInstanceOf[R]
        },
        new ThriftStructField[Page](IsContentField, _root_.scala.Some(IsContentFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.isContent.asInstanceOf[R]
        },
        new ThriftStructField[Page](UtmParametersField, _root_.scala.Some(UtmParametersFieldManifest), classOf[Page]) {
          def getValue[R](struct: Page): R = struct.utmParameters.asInstanceOf[R]
        }
      )

  /**
   * Lazy so that it is built on first use, by which time structFields and the lazy fieldInfos list
   * are available; it has no union or child-struct entries (scala.Nil).
   */
  override lazy val metaData: ThriftStructMetaData[Page] = {
      ThriftStructMetaData[Page](this, structFields, fieldInfos, scala.Nil, structAnnotations)
  }

  /**
   * Called at the start of every write; url is the only field checked, because the optional fields
   * are Options and are simply skipped when None.
   */
  def validate(_item: Page): Unit = {
    if (_item.url == null) throw new TProtocolException("Required field url cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: Page): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues are collected in field order, so a null url shows up first as MissingRequiredField
    // with fieldInfos(0), which is url's entry.
    val buf: scala.collection.mutable.ListBuffer[com.twitter.scrooge.validation.Issue] =
       scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.url == null)
      buf += new MissingRequiredField(fieldInfos(0))
    // validateField runs on url even when it is null, so any issues it reports come after the
    // MissingRequiredField entry.
    buf ++= validateField(item.url)

    buf ++= validateField(item.campaignCodes)

    buf ++= validateField(item.platform)

    buf ++= validateField(item.section)

    buf ++= validateField(item.publicationDate)

    buf ++= validateField(item.contentTypes)

    buf ++= validateField(item.renderedComponents)

    buf ++= validateField(item.tags)

    buf ++= validateField(item.podcast)

    buf ++= validateField(item.experiences)

    buf ++= validateField(item.productionOffice)

    buf ++= validateField(item.internalPageCode)

    buf ++= validateField(item.capiId)

    buf ++= validateField(item.isContent)

    buf ++= validateField(item.utmParameters)
    // An empty list means the instance passed every check.
    buf.toList
  }

  /**
   * Returns a copy with passthrough maps removed here and in the nested Url, Tag, Podcast and
   * UtmParameters values; the other fields are shared as they are. Because no map is passed,
   * Immutable's secondary constructor gives the top level an empty map.
   */
  def withoutPassthroughFields(original: Page): Page =
    new Immutable(
      url = {
        // url is passed straight to Url.withoutPassthroughFields; this method adds no null check
        // of its own.
        Url.withoutPassthroughFields(original.url)
      },
      campaignCodes =
        original.campaignCodes,
      platform =
        original.platform,
      section =
        original.section,
      publicationDate =
        original.publicationDate,
      contentTypes =
        original.contentTypes,
      renderedComponents =
        original.renderedComponents,
      tags =
        original.tags.map { field =>
          // Because this is Set.map, two tags that differ only in their passthrough fields become
          // equal once stripped and collapse into one, so the result can be smaller than the
          // input.
          field.map { field =>
            Tag.withoutPassthroughFields(field)
          }
        },
      podcast =
        original.podcast.map { field =>
          // podcast and utmParameters are stripped the same way, inside their Option; None stays
          // None.
          Podcast.withoutPassthroughFields(field)
        },
      experiences =
        original.experiences,
      productionOffice =
        original.productionOffice,
      internalPageCode =
        original.internalPageCode,
      capiId =
        original.capiId,
      isContent =
        original.isContent,
      utmParameters =
        original.utmParameters.map { field =>
          UtmParameters.withoutPassthroughFields(field)
        }
    )

  /**
   * An unsafe default instance with empty values for constructor fields with
   * no defaults.
   */
  lazy val unsafeEmpty: Page =
    // url gets Url's own empty placeholder and every optional field is None; an explicit
    // NoPassthroughFields is passed, so the primary constructor is used.
    new Immutable(
      url = Url.unsafeEmpty,
      campaignCodes = _root_.scala.None,
      platform = _root_.scala.None,
      section = _root_.scala.None,
      publicationDate = _root_.scala.None,
      contentTypes = _root_.scala.None,
      renderedComponents = _root_.scala.None,
      tags = _root_.scala.None,
      podcast = _root_.scala.None,
      experiences = _root_.scala.None,
      productionOffice = _root_.scala.None,
      internalPageCode = _root_.scala.None,
      capiId = _root_.scala.None,
      isContent = _root_.scala.None,
      utmParameters = _root_.scala.None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Builds with no base instance, so build throws unless every one of the 15 slots was set.
   */
  def newBuilder(): StructBuilder[Page] = new PageStructBuilder(None, fieldTypes)

  /**
   * Encoding is delegated to the instance, so a LazyImmutable can take its raw-copy path.
   */
  override def encode(_item: Page, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * The runtime type of the protocol picks the decode mode: a LazyTProtocol gives a lazily backed
   * Page, and any other protocol gives a fully decoded Immutable.
   */
  override def decode(_iprot: TProtocol): Page = {
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }
  }

  /**
   * Lets code in this package force full decoding even when it holds a LazyTProtocol.
   */
  private[event] def eagerDecode(_iprot: TProtocol): Page =
    decodeInternal(_iprot, false)

  /**
   * Reads one struct from the protocol, field by field, until STOP, and then picks the concrete
   * class. Example: fields 1, 6 and 99 followed by STOP give a decoded url, section read (or its
   * offset kept when lazily is set), id 99 stored as a passthrough blob, and _got_url set to true.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Page = {
    // url starts out null, and only the separate flag records whether field 1 appeared; the check
    // is made after the whole struct has been read.
    var url: Url = null
    var _got_url = false
    var campaignCodes: Option[Set[String]] = None
    var platform: Option[Platform] = None
    // The offset -1 means the field did not appear; LazyImmutable uses that value to return None
    // without touching the buffer.
    var sectionOffset: Int = -1
    var section: Option[String] = None
    var publicationDateOffset: Int = -1
    var publicationDate: Option[String] = None
    var contentTypes: Option[Set[String]] = None
    var renderedComponents: Option[Set[String]] = None
    var tags: Option[Set[Tag]] = None
    var podcast: Option[Podcast] = None
    var experiences: Option[Set[String]] = None
    var productionOfficeOffset: Int = -1
    var productionOffice: Option[String] = None
    var internalPageCodeOffset: Int = -1
    var internalPageCode: Option[String] = None
    var capiIdOffset: Int = -1
    var capiId: Option[String] = None
    var isContentOffset: Int = -1
    var isContent: Option[Boolean] = None
    var utmParameters: Option[UtmParameters] = None

    // Stays null unless an unknown field turns up, so a struct with only known ids never allocates
    // a map builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so that the raw span LazyImmutable later copies starts at the
    // struct's first byte.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP ends the loop; readFieldEnd is skipped for it, since STOP marks no real field.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        // If an id repeats, each later occurrence overwrites the earlier value or offset, so the
        // last one wins.
        _field.id match {
          case 1 =>
            // Each known id checks its wire type first; an id that arrives with a mismatched type
            // fails here instead of being misread.
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "url")
            url = Url.decode(_iprot)
            _got_url = true
          case 4 =>
            TProtocols.validateFieldType(TType.SET, _fieldType, "campaignCodes")
            campaignCodes = Some(readCampaignCodesValue(_iprot))
          case 5 =>
            TProtocols.validateEnumFieldType(_fieldType, "platform")
            // The raw i32 goes through Platform.getOrUnknown rather than a strict lookup.
            platform = Some(Platform.getOrUnknown(_iprot.readI32()))
          case 6 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "section")
            // In lazy mode only the string's position is recorded and the bytes are skipped; the
            // text is decoded when the field is first read.
            if (lazily)
              sectionOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              section = Some(_iprot.readString())
          case 7 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "publicationDate")
            if (lazily)
              publicationDateOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              publicationDate = Some(_iprot.readString())
          case 8 =>
            TProtocols.validateFieldType(TType.SET, _fieldType, "contentTypes")
            contentTypes = Some(readContentTypesValue(_iprot))
          case 9 =>
            TProtocols.validateFieldType(TType.SET, _fieldType, "renderedComponents")
            renderedComponents = Some(readRenderedComponentsValue(_iprot))
          case 10 =>
            TProtocols.validateFieldType(TType.SET, _fieldType, "tags")
            tags = Some(readTagsValue(_iprot))
          case 11 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "podcast")
            podcast = Some(Podcast.decode(_iprot))
          case 12 =>
            TProtocols.validateFieldType(TType.SET, _fieldType, "experiences")
            experiences = Some(readExperiencesValue(_iprot))
          case 13 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "productionOffice")
            if (lazily)
              productionOfficeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              productionOffice = Some(_iprot.readString())
          case 14 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "internalPageCode")
            if (lazily)
              internalPageCodeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              internalPageCode = Some(_iprot.readString())
          case 15 =>
            TProtocols.validateFieldType(TType.BOOL, _fieldType, "isContent")
            if (lazily)
              // The boolean is deferred in the same way, with its own skip call, which records
              // where the byte is.
              isContentOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipBool
            else
              isContent = Some(_iprot.readBool())
          case 16 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "utmParameters")
            utmParameters = Some(UtmParameters.decode(_iprot))
          // Id 17 is handled after 16 although capiId is declared earlier; matching is by id, so
          // the order here does not affect the result.
          case 17 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "capiId")
            if (lazily)
              capiIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              capiId = Some(_iprot.readString())
          case _ =>
            // Unknown ids are kept whole, with their header, so that write can emit them again
            // unchanged.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        // Closes each real field; STOP never reaches this line.
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Throws if field 1 never arrived, even when every other field decoded cleanly.
    if (!_got_url) TProtocols.throwMissingRequiredField("Page", "url")

    // Structs without unknown fields share the library's empty NoPassthroughFields map.
    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The end offset is read after readStructEnd, so the saved span [start, end) covers the whole
    // encoded struct, including its STOP.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        url,
        campaignCodes,
        platform,
        sectionOffset,
        publicationDateOffset,
        contentTypes,
        renderedComponents,
        tags,
        podcast,
        experiences,
        productionOfficeOffset,
        internalPageCodeOffset,
        capiIdOffset,
        isContentOffset,
        utmParameters,
        _passthroughFieldsResult
      )
    } else {
      // Eager mode builds an Immutable with all string and boolean fields already in hand.
      new Immutable(
        url,
        campaignCodes,
        platform,
        section,
        publicationDate,
        contentTypes,
        renderedComponents,
        tags,
        podcast,
        experiences,
        productionOffice,
        internalPageCode,
        capiId,
        isContent,
        utmParameters,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * url is not checked for null here; a null url is only rejected when the Page is written or
   * checked with validateNewInstance. The passthrough map is always empty.
   */
  def apply(
    url: Url,
    campaignCodes: Option[Set[String]] = None,
    platform: Option[Platform] = None,
    section: Option[String] = None,
    publicationDate: Option[String] = None,
    contentTypes: Option[Set[String]] = None,
    renderedComponents: Option[Set[String]] = None,
    tags: Option[Set[Tag]] = None,
    podcast: Option[Podcast] = None,
    experiences: Option[Set[String]] = None,
    productionOffice: Option[String] = None,
    internalPageCode: Option[String] = None,
    capiId: Option[String] = None,
    isContent: Option[Boolean] = None,
    utmParameters: Option[UtmParameters] = None
  ): Page =
    new Immutable(
      url,
      campaignCodes,
      platform,
      section,
      publicationDate,
      contentTypes,
      renderedComponents,
      tags,
      podcast,
      experiences,
      productionOffice,
      internalPageCode,
      capiId,
      isContent,
      utmParameters
    )

  /**
   * Always Some, so pattern matching on Page(...) cannot fail on the extractor; the tuple comes
   * from toTuple.
   */
  def unapply(_item: Page): _root_.scala.Option[_root_.scala.Tuple15[Url, Option[Set[String]], Option[Platform], Option[String], Option[String], Option[Set[String]], Option[Set[String]], Option[Set[Tag]], Option[Podcast], Option[Set[String]], Option[String], Option[String], Option[String], Option[Boolean], Option[UtmParameters]]] = _root_.scala.Some(_item.toTuple)

  /**
   * Visible to the package because setField in the trait decodes campaignCodes blobs through it;
   * each element is read as a string.
   */
  private[event] def readCampaignCodesValue(_iprot: TProtocol):  Set[String] = {
    _protos.readSet(_iprot, TProtocols.readStringFn)
  }

  /**
   * Writes a set header with element type STRING and then each element; the field header is added
   * by the caller.
   */
  private def writeCampaignCodesValue(_oprot: TProtocol, _value:  Set[String]): Unit = {
    _protos.writeSet[String](_oprot, _value, TType.STRING, TProtocols.writeStringFn)
  }

  private[event] def readContentTypesValue(_iprot: TProtocol):  Set[String] = {
    _protos.readSet(_iprot, TProtocols.readStringFn)
  }

  private def writeContentTypesValue(_oprot: TProtocol, _value:  Set[String]): Unit = {
    _protos.writeSet[String](_oprot, _value, TType.STRING, TProtocols.writeStringFn)
  }

  private[event] def readRenderedComponentsValue(_iprot: TProtocol):  Set[String] = {
    _protos.readSet(_iprot, TProtocols.readStringFn)
  }

  private def writeRenderedComponentsValue(_oprot: TProtocol, _value:  Set[String]): Unit = {
    _protos.writeSet[String](_oprot, _value, TType.STRING, TProtocols.writeStringFn)
  }

  /**
   * Each element is decoded as a full Tag struct through Tag.decode.
   */
  private[event] def readTagsValue(_iprot: TProtocol):  Set[Tag] = {
    _protos.readSet[Tag](_iprot, Tag.decode)
  }

  /**
   * Elements are written as STRUCT entries by each Tag's own write, so their passthrough fields go
   * along with them.
   */
  private def writeTagsValue(_oprot: TProtocol, _value:  Set[Tag]): Unit = {
    _protos.writeSet[Tag](_oprot, _value, TType.STRUCT, (proto, elem) => elem.write(proto))
  }

  private[event] def readExperiencesValue(_iprot: TProtocol):  Set[String] = {
    _protos.readSet(_iprot, TProtocols.readStringFn)
  }

  private def writeExperiencesValue(_oprot: TProtocol, _value:  Set[String]): Unit = {
    _protos.writeSet[String](_oprot, _value, TType.STRING, TProtocols.writeStringFn)
  }


  /**
   * Codec view of Immutable that hands everything to Page, so encode and decode behave the same
   * through either name.
   */
  object Immutable extends ThriftStructCodec3[Page] {
    override def encode(_item: Page, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Page = Page.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Page] = Page.metaData
  }

  /**
   * The default read-only implementation of Page.  You typically should not need to
   * directly reference this class; consider using the Page.apply
   * factory method instead.
   */
  class Immutable(
    val url: Url,
    val campaignCodes: Option[Set[String]],
    val platform: Option[Platform],
    val section: Option[String],
    val publicationDate: Option[String],
    val contentTypes: Option[Set[String]],
    val renderedComponents: Option[Set[String]],
    val tags: Option[Set[Tag]],
    val podcast: Option[Podcast],
    val experiences: Option[Set[String]],
    val productionOffice: Option[String],
    val internalPageCode: Option[String],
    val capiId: Option[String],
    val isContent: Option[Boolean],
    val utmParameters: Option[UtmParameters],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob]
  ) extends Page {
    /**
     * Convenience constructor with an empty passthrough map; Page.apply and
     * withoutPassthroughFields both go through it.
     */
    def this(
      url: Url,
      campaignCodes: Option[Set[String]] = None,
      platform: Option[Platform] = None,
      section: Option[String] = None,
      publicationDate: Option[String] = None,
      contentTypes: Option[Set[String]] = None,
      renderedComponents: Option[Set[String]] = None,
      tags: Option[Set[Tag]] = None,
      podcast: Option[Podcast] = None,
      experiences: Option[Set[String]] = None,
      productionOffice: Option[String] = None,
      internalPageCode: Option[String] = None,
      capiId: Option[String] = None,
      isContent: Option[Boolean] = None,
      utmParameters: Option[UtmParameters] = None
    ) = this(
      url,
      campaignCodes,
      platform,
      section,
      publicationDate,
      contentTypes,
      renderedComponents,
      tags,
      podcast,
      experiences,
      productionOffice,
      internalPageCode,
      capiId,
      isContent,
      utmParameters,
      ImmutableMap.empty
    )
  }

  /**
   * This Immutable exists as an optimization for decoding: the string and boolean
   * fields are kept as offsets into the buffer and decoded at most once, only if
   * they are accessed. All other fields and the _passthroughFields are decoded eagerly.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val url: Url,
    val campaignCodes: Option[Set[String]],
    val platform: Option[Platform],
    sectionOffset: Int,
    publicationDateOffset: Int,
    val contentTypes: Option[Set[String]],
    val renderedComponents: Option[Set[String]],
    val tags: Option[Set[Tag]],
    val podcast: Option[Podcast],
    val experiences: Option[Set[String]],
    productionOfficeOffset: Int,
    internalPageCodeOffset: Int,
    capiIdOffset: Int,
    isContentOffset: Int,
    val utmParameters: Option[UtmParameters],

    override val _passthroughFields: ImmutableMap[Short, TFieldBlob]
  ) extends Page {
    /**
     * Copies the original bytes when the target is also a LazyTProtocol; this skips Page.validate
     * and reflects what was decoded, not any lazily read values.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The length is end minus start; for example, offsets 10 and 58 copy 48 bytes starting at
        // buffer index 10.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded at most once on first access; an offset of -1 means the field was absent, and it
     * returns None without reading the buffer.
     */
    lazy val section: Option[String] =
      if (sectionOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, sectionOffset))
      }
    lazy val publicationDate: Option[String] =
      if (publicationDateOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, publicationDateOffset))
      }
    lazy val productionOffice: Option[String] =
      if (productionOfficeOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, productionOfficeOffset))
      }
    lazy val internalPageCode: Option[String] =
      if (internalPageCodeOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, internalPageCodeOffset))
      }
    lazy val capiId: Option[String] =
      if (capiIdOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, capiIdOffset))
      }
    /**
     * Decoded from the saved buffer position like the strings above, but with decodeBool.
     */
    lazy val isContent: Option[Boolean] =
      if (isContentOffset == -1)
        None
      else {
        Some(_proto.decodeBool(_buf, isContentOffset))
      }

    /**
     * Override the super hash code to make it a lazy val rather than def,
     * so it is computed at most once; the struct's fields never change.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Common behaviour of every Page: accessors, Product15 view, serialization, field-blob access and
 * copy-style updates.
 */
trait Page
  extends ThriftStruct
  with _root_.scala.Product15[Url, Option[Set[String]], Option[Platform], Option[String], Option[String], Option[Set[String]], Option[Set[String]], Option[Set[Tag]], Option[Podcast], Option[Set[String]], Option[String], Option[String], Option[String], Option[Boolean], Option[UtmParameters]]
  with ValidatingThriftStruct[Page]
  with java.io.Serializable
{
  /**
   * Non-null for decoded instances, but unsetUrl or Page.apply can give a null url, and write then
   * fails validation.
   */
  def url: Url
  def campaignCodes: Option[Set[String]]
  def platform: Option[Platform]
  def section: Option[String]
  def publicationDate: Option[String]
  def contentTypes: Option[Set[String]]
  def renderedComponents: Option[Set[String]]
  def tags: Option[Set[Tag]]
  def podcast: Option[Podcast]
  def experiences: Option[Set[String]]
  def productionOffice: Option[String]
  def internalPageCode: Option[String]
  def capiId: Option[String]
  def isContent: Option[Boolean]
  def utmParameters: Option[UtmParameters]

  /**
   * Empty by default; Immutable and LazyImmutable both override it with the map they were built
   * with.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty
  /**
   * The Product15 members follow declaration order, which equality, hashing, toString and toTuple
   * all depend on.
   */
  def _1: Url = url
  def _2: Option[Set[String]] = campaignCodes
  def _3: Option[Platform] = platform
  def _4: Option[String] = section
  def _5: Option[String] = publicationDate
  def _6: Option[Set[String]] = contentTypes
  def _7: Option[Set[String]] = renderedComponents
  def _8: Option[Set[Tag]] = tags
  def _9: Option[Podcast] = podcast
  def _10: Option[Set[String]] = experiences
  def _11: Option[String] = productionOffice
  def _12: Option[String] = internalPageCode
  def _13: Option[String] = capiId
  def _14: Option[Boolean] = isContent
  def _15: Option[UtmParameters] = utmParameters

  /**
   * Used by Page.unapply; reading a LazyImmutable through it decodes all of its deferred string
   * and boolean fields.
   */
  def toTuple: _root_.scala.Tuple15[Url, Option[Set[String]], Option[Platform], Option[String], Option[String], Option[Set[String]], Option[Set[String]], Option[Set[Tag]], Option[Podcast], Option[Set[String]], Option[String], Option[String], Option[String], Option[Boolean], Option[UtmParameters]] = {
    (
      url,
      campaignCodes,
      platform,
      section,
      publicationDate,
      contentTypes,
      renderedComponents,
      tags,
      podcast,
      experiences,
      productionOffice,
      internalPageCode,
      capiId,
      isContent,
      utmParameters
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not empty, it is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A blob stored under the same id in the passthrough map wins over serializing the field.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos: TProtocols = TProtocols()
      // Starts at 32 bytes and grows as needed; only the field's value is written, with no field
      // header, in the compact protocol.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      // Each case writes the value only when it is present and returns the descriptor the blob
      // will carry.
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // For example, a Page whose url was unset gives None here rather than throwing.
            if (url ne null) {
              url.write(_oprot)
              _root_.scala.Some(Page.UrlField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (campaignCodes.isDefined) {
              Page.writeCampaignCodesValue(_oprot, campaignCodes.get)
              _root_.scala.Some(Page.CampaignCodesField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (platform.isDefined) {
              // The value goes out as an i32, while the blob's descriptor is the ENUM-typed
              // PlatformField.
              _oprot.writeI32(platform.get.value)
              _root_.scala.Some(Page.PlatformField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (section.isDefined) {
              _oprot.writeString(section.get)
              _root_.scala.Some(Page.SectionField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (publicationDate.isDefined) {
              _oprot.writeString(publicationDate.get)
              _root_.scala.Some(Page.PublicationDateField)
            } else {
              _root_.scala.None
            }
          case 8 =>
            if (contentTypes.isDefined) {
              Page.writeContentTypesValue(_oprot, contentTypes.get)
              _root_.scala.Some(Page.ContentTypesField)
            } else {
              _root_.scala.None
            }
          case 9 =>
            if (renderedComponents.isDefined) {
              Page.writeRenderedComponentsValue(_oprot, renderedComponents.get)
              _root_.scala.Some(Page.RenderedComponentsField)
            } else {
              _root_.scala.None
            }
          case 10 =>
            if (tags.isDefined) {
              Page.writeTagsValue(_oprot, tags.get)
              _root_.scala.Some(Page.TagsField)
            } else {
              _root_.scala.None
            }
          case 11 =>
            if (podcast.isDefined) {
              podcast.get.write(_oprot)
              _root_.scala.Some(Page.PodcastField)
            } else {
              _root_.scala.None
            }
          case 12 =>
            if (experiences.isDefined) {
              Page.writeExperiencesValue(_oprot, experiences.get)
              _root_.scala.Some(Page.ExperiencesField)
            } else {
              _root_.scala.None
            }
          case 13 =>
            if (productionOffice.isDefined) {
              _oprot.writeString(productionOffice.get)
              _root_.scala.Some(Page.ProductionOfficeField)
            } else {
              _root_.scala.None
            }
          case 14 =>
            if (internalPageCode.isDefined) {
              _oprot.writeString(internalPageCode.get)
              _root_.scala.Some(Page.InternalPageCodeField)
            } else {
              _root_.scala.None
            }
          case 15 =>
            if (isContent.isDefined) {
              _oprot.writeBool(isContent.get)
              _root_.scala.Some(Page.IsContentField)
            } else {
              _root_.scala.None
            }
          case 16 =>
            if (utmParameters.isDefined) {
              utmParameters.get.write(_oprot)
              _root_.scala.Some(Page.UtmParametersField)
            } else {
              _root_.scala.None
            }
          case 17 =>
            if (capiId.isDefined) {
              _oprot.writeString(capiId.get)
              _root_.scala.Some(Page.CapiIdField)
            } else {
              _root_.scala.None
            }
          // An id that is neither known nor in the passthrough map produces no blob; for example,
          // getFieldBlob(2) gives None.
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        // The buffer's backing array is handed over directly as the blob's bytes.
        _root_.scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * Otherwise the blob is stored in `_passthroughFields`.
   */
  def setField(_blob: TFieldBlob): Page = {
    // Builds a new Immutable with one field replaced by the decoded blob; this instance is left
    // unchanged.
    val _protos: TProtocols = TProtocols()
    var url: Url = this.url
    var campaignCodes: Option[Set[String]] = this.campaignCodes
    var platform: Option[Platform] = this.platform
    var section: Option[String] = this.section
    var publicationDate: Option[String] = this.publicationDate
    var contentTypes: Option[Set[String]] = this.contentTypes
    var renderedComponents: Option[Set[String]] = this.renderedComponents
    var tags: Option[Set[Tag]] = this.tags
    var podcast: Option[Podcast] = this.podcast
    var experiences: Option[Set[String]] = this.experiences
    var productionOffice: Option[String] = this.productionOffice
    var internalPageCode: Option[String] = this.internalPageCode
    var capiId: Option[String] = this.capiId
    var isContent: Option[Boolean] = this.isContent
    var utmParameters: Option[UtmParameters] = this.utmParameters
    var _passthroughFields = this._passthroughFields
    // The blob's bytes are read through the protocol it supplies, then matched by id.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        url = Url.decode(_iprot)
      case 4 =>
        campaignCodes = Some(Page.readCampaignCodesValue(_iprot))
      case 5 =>
        platform = Some(Platform.getOrUnknown(_iprot.readI32()))
      case 6 =>
        section = Some(_iprot.readString())
      case 7 =>
        publicationDate = Some(_iprot.readString())
      case 8 =>
        contentTypes = Some(Page.readContentTypesValue(_iprot))
      case 9 =>
        renderedComponents = Some(Page.readRenderedComponentsValue(_iprot))
      case 10 =>
        tags = Some(Page.readTagsValue(_iprot))
      case 11 =>
        podcast = Some(Podcast.decode(_iprot))
      case 12 =>
        experiences = Some(Page.readExperiencesValue(_iprot))
      case 13 =>
        productionOffice = Some(_iprot.readString())
      case 14 =>
        internalPageCode = Some(_iprot.readString())
      case 15 =>
        isContent = Some(_iprot.readBool())
      case 16 =>
        utmParameters = Some(UtmParameters.decode(_iprot))
      case 17 =>
        capiId = Some(_iprot.readString())
      // Unknown ids are added to the passthrough map, replacing any earlier blob with the same id;
      // known ids leave that map untouched.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Every field is read from this above, so calling this on a LazyImmutable decodes all of its
    // deferred fields.
    new Page.Immutable(
      url,
      campaignCodes,
      platform,
      section,
      publicationDate,
      contentTypes,
      renderedComponents,
      tags,
      podcast,
      experiences,
      productionOffice,
      internalPageCode,
      capiId,
      isContent,
      utmParameters,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None; the required url field
   * is set to null. The field id is also removed from the `_passthroughFields` map,
   * if present.
   */
  def unsetField(_fieldId: Short): Page = {
    // Starts from the current values; reading them forces any lazy fields, in the same way as
    // setField.
    var url: Url = this.url
    var campaignCodes: Option[Set[String]] = this.campaignCodes
    var platform: Option[Platform] = this.platform
    var section: Option[String] = this.section
    var publicationDate: Option[String] = this.publicationDate
    var contentTypes: Option[Set[String]] = this.contentTypes
    var renderedComponents: Option[Set[String]] = this.renderedComponents
    var tags: Option[Set[Tag]] = this.tags
    var podcast: Option[Podcast] = this.podcast
    var experiences: Option[Set[String]] = this.experiences
    var productionOffice: Option[String] = this.productionOffice
    var internalPageCode: Option[String] = this.internalPageCode
    var capiId: Option[String] = this.capiId
    var isContent: Option[Boolean] = this.isContent
    var utmParameters: Option[UtmParameters] = this.utmParameters

    _fieldId match {
      case 1 =>
        // Only the required field becomes null, not None; the result cannot be written until url
        // is set again.
        url = null
      case 4 =>
        campaignCodes = None
      case 5 =>
        platform = None
      case 6 =>
        section = None
      case 7 =>
        publicationDate = None
      case 8 =>
        contentTypes = None
      case 9 =>
        renderedComponents = None
      case 10 =>
        tags = None
      case 11 =>
        podcast = None
      case 12 =>
        experiences = None
      case 13 =>
        productionOffice = None
      case 14 =>
        internalPageCode = None
      case 15 =>
        isContent = None
      case 16 =>
        utmParameters = None
      case 17 =>
        capiId = None
      // Unknown ids change no field; only the passthrough map is touched below.
      case _ =>
    }
    // The id is always dropped from the passthrough map, so unsetField(99) removes a stored blob
    // for id 99 and leaves everything else as it was.
    new Page.Immutable(
      url,
      campaignCodes,
      platform,
      section,
      publicationDate,
      contentTypes,
      renderedComponents,
      tags,
      podcast,
      experiences,
      productionOffice,
      internalPageCode,
      capiId,
      isContent,
      utmParameters,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each of these unsets the corresponding field through `unsetField`.
   */
  def unsetUrl: Page = unsetField(1)
  def unsetCampaignCodes: Page = unsetField(4)
  def unsetPlatform: Page = unsetField(5)
  def unsetSection: Page = unsetField(6)
  def unsetPublicationDate: Page = unsetField(7)
  def unsetContentTypes: Page = unsetField(8)
  def unsetRenderedComponents: Page = unsetField(9)
  def unsetTags: Page = unsetField(10)
  def unsetPodcast: Page = unsetField(11)
  def unsetExperiences: Page = unsetField(12)
  def unsetProductionOffice: Page = unsetField(13)
  def unsetInternalPageCode: Page = unsetField(14)
  /**
   * Uses id 17; the neighbouring helpers use 15 and 16, so ids follow the wire numbers and not the
   * order of declaration.
   */
  def unsetCapiId: Page = unsetField(17)
  def unsetIsContent: Page = unsetField(15)
  def unsetUtmParameters: Page = unsetField(16)

  /**
   * Writes the struct in declaration order, skipping None fields, and then adds the passthrough
   * fields.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Runs before anything is written, so a null url throws without leaving a partial struct on
    // the protocol.
    Page.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Page.Struct)
    // After validate this is always true; the test mirrors how the other fields are guarded.
    if (url ne null) {
      _oprot.writeFieldBegin(Page.UrlField)
      url.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (campaignCodes.isDefined) {
      _oprot.writeFieldBegin(Page.CampaignCodesField)
      Page.writeCampaignCodesValue(_oprot, campaignCodes.get)
      _oprot.writeFieldEnd()
    }
    if (platform.isDefined) {
      // Written with the I32 descriptor, so the wire type is I32, which the decoder's enum check
      // accepts.
      _oprot.writeFieldBegin(Page.PlatformFieldI32)
      _oprot.writeI32(platform.get.value)
      _oprot.writeFieldEnd()
    }
    if (section.isDefined) {
      _oprot.writeFieldBegin(Page.SectionField)
      _oprot.writeString(section.get)
      _oprot.writeFieldEnd()
    }
    if (publicationDate.isDefined) {
      _oprot.writeFieldBegin(Page.PublicationDateField)
      _oprot.writeString(publicationDate.get)
      _oprot.writeFieldEnd()
    }
    if (contentTypes.isDefined) {
      _oprot.writeFieldBegin(Page.ContentTypesField)
      Page.writeContentTypesValue(_oprot, contentTypes.get)
      _oprot.writeFieldEnd()
    }
    if (renderedComponents.isDefined) {
      _oprot.writeFieldBegin(Page.RenderedComponentsField)
      Page.writeRenderedComponentsValue(_oprot, renderedComponents.get)
      _oprot.writeFieldEnd()
    }
    if (tags.isDefined) {
      _oprot.writeFieldBegin(Page.TagsField)
      Page.writeTagsValue(_oprot, tags.get)
      _oprot.writeFieldEnd()
    }
    if (podcast.isDefined) {
      _oprot.writeFieldBegin(Page.PodcastField)
      podcast.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (experiences.isDefined) {
      _oprot.writeFieldBegin(Page.ExperiencesField)
      Page.writeExperiencesValue(_oprot, experiences.get)
      _oprot.writeFieldEnd()
    }
    if (productionOffice.isDefined) {
      _oprot.writeFieldBegin(Page.ProductionOfficeField)
      _oprot.writeString(productionOffice.get)
      _oprot.writeFieldEnd()
    }
    if (internalPageCode.isDefined) {
      _oprot.writeFieldBegin(Page.InternalPageCodeField)
      _oprot.writeString(internalPageCode.get)
      _oprot.writeFieldEnd()
    }
    // capiId (id 17) is written between internalPageCode (14) and isContent (15), so the wire
    // order is not sorted by id.
    if (capiId.isDefined) {
      _oprot.writeFieldBegin(Page.CapiIdField)
      _oprot.writeString(capiId.get)
      _oprot.writeFieldEnd()
    }
    if (isContent.isDefined) {
      _oprot.writeFieldBegin(Page.IsContentField)
      _oprot.writeBool(isContent.get)
      _oprot.writeFieldEnd()
    }
    if (utmParameters.isDefined) {
      _oprot.writeFieldBegin(Page.UtmParametersField)
      utmParameters.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    // The passthrough map is handed to TProtocols.finishWritingStruct, which closes the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Every argument defaults to the current value, passthrough map included, so copy() with no
   * arguments gives an equal Immutable; on a LazyImmutable it decodes all deferred fields.
   */
  def copy(
    url: Url = this.url,
    campaignCodes: Option[Set[String]] = this.campaignCodes,
    platform: Option[Platform] = this.platform,
    section: Option[String] = this.section,
    publicationDate: Option[String] = this.publicationDate,
    contentTypes: Option[Set[String]] = this.contentTypes,
    renderedComponents: Option[Set[String]] = this.renderedComponents,
    tags: Option[Set[Tag]] = this.tags,
    podcast: Option[Podcast] = this.podcast,
    experiences: Option[Set[String]] = this.experiences,
    productionOffice: Option[String] = this.productionOffice,
    internalPageCode: Option[String] = this.internalPageCode,
    capiId: Option[String] = this.capiId,
    isContent: Option[Boolean] = this.isContent,
    utmParameters: Option[UtmParameters] = this.utmParameters,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): Page =
    new Page.Immutable(
      url,
      campaignCodes,
      platform,
      section,
      publicationDate,
      contentTypes,
      renderedComponents,
      tags,
      podcast,
      experiences,
      productionOffice,
      internalPageCode,
      capiId,
      isContent,
      utmParameters,
      _passthroughFields
    )

  /**
   * Any Page can be compared, so an Immutable and a LazyImmutable with the same values are equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Page]

  /**
   * Compares the 15 product elements in order and then the passthrough maps, so two Pages with the
   * same fields but different unknown fields are not equal.
   */
  private[this] def _equals(other: Page): Boolean =
      this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  /**
   * Anything that is not a Page gives false before the cast is attempted.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[Page])

  /**
   * Computed from the product elements alone, so the passthrough map is ignored; Pages that are
   * equal still hash alike, since equality is the stricter test.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders as Page(...) with the 15 elements in declaration order, using productPrefix.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Used by toString and the product-based hash.
   */
  override def productPrefix: String = "Page"

  /**
   * Gives generic code access to the companion's validation and codec.
   */
  def _codec: ValidatingThriftStructCodec3[Page] = Page

  /**
   * Starts from this instance, so build keeps any slot that was never set.
   */
  def newBuilder(): StructBuilder[Page] = new PageStructBuilder(Some(this), Page.fieldTypes)
}
