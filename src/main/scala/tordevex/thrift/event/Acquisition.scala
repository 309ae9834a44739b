/*
 * Defines the Acquisition Thrift struct together with the codec that reads, writes, validates and
 * builds it. The companion object holds the field descriptors, metadata and decoder.
 * decodeInternal reads fields by id into local variables and checks that the four required ones
 * arrived. It then returns either an Immutable holding decoded values, or, for a LazyTProtocol, a
 * LazyImmutable that keeps buffer offsets and decodes some scalar fields on first access. The
 * trait declares the 21 accessors and implements write, field blobs, setField, unsetField, copy
 * and equality on them. Unknown field ids travel as passthrough blobs and are written back out.
 */
package tordevex.thrift.event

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
  ValidatingThriftStructCodec3
}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.Set
import scala.collection.mutable.{Builder, ListBuffer}
import scala.reflect.{ClassTag, classTag}

/**
 * Companion codec for the struct. Every path from bytes to an Acquisition goes through decode
 * here, and every path out goes through the instance write method, which encode calls. The known
 * field ids are 1 to 4, 6 to 12, 14 to 16 and 19 to 25; any other id met while reading is kept as
 * a passthrough blob.
 */
object Acquisition extends ValidatingThriftStructCodec3[Acquisition] with StructBuilderFactory[Acquisition] with Serializable {
  /**
   * Struct header passed to writeStructBegin at the start of write.
   */
  val Struct = new TStruct("Acquisition")
  /**
   * Descriptor typed ENUM, used in fieldInfos, in the metadata and in getFieldBlob results. An
   * enum travels as an i32, so write emits the I32 twin declared next, and decodeInternal accepts
   * the header through validateEnumFieldType.
   */
  val ProductField = new TField("product", TType.ENUM, 1)
  /**
   * Same id 1 with type I32; this is the header write actually emits for product.
   */
  val ProductFieldI32 = new TField("product", TType.I32, 1)
  /**
   * Scala type of the field, handed to ThriftStructFieldInfo and ThriftStructField so metadata
   * users can see what each accessor returns.
   */
  val ProductFieldManifest = manifest[tordevex.thrift.event.Product]
  val PaymentFrequencyField = new TField("paymentFrequency", TType.ENUM, 2)
  val PaymentFrequencyFieldI32 = new TField("paymentFrequency", TType.I32, 2)
  val PaymentFrequencyFieldManifest = manifest[PaymentFrequency]
  val CurrencyField = new TField("currency", TType.STRING, 3)
  val CurrencyFieldManifest = manifest[String]
  /**
   * Required double. amount has no null state, so validate never checks it, but decodeInternal
   * still throws if id 4 is absent from the input.
   */
  val AmountField = new TField("amount", TType.DOUBLE, 4)
  val AmountFieldManifest = manifest[Double]
  /**
   * Id 6 follows id 4 with no field 5. An incoming field with id 5, 13, 17 or 18 falls to the
   * passthrough branch of decodeInternal and setField.
   */
  val PaymentProviderField = new TField("paymentProvider", TType.ENUM, 6)
  val PaymentProviderFieldI32 = new TField("paymentProvider", TType.I32, 6)
  val PaymentProviderFieldManifest = manifest[PaymentProvider]
  /**
   * Set of strings; its elements are read and written by readCampaignCodeValue and
   * writeCampaignCodeValue in this object.
   */
  val CampaignCodeField = new TField("campaignCode", TType.SET, 7)
  val CampaignCodeFieldManifest = manifest[Set[String]]
  /**
   * Nested struct, decoded through AbTestInfo.decode and written by the nested value's own write,
   * so its layout is defined by that type.
   */
  val AbTestsField = new TField("abTests", TType.STRUCT, 8)
  val AbTestsFieldManifest = manifest[AbTestInfo]
  val CountryCodeField = new TField("countryCode", TType.STRING, 9)
  val CountryCodeFieldManifest = manifest[String]
  val ReferrerPageViewIdField = new TField("referrerPageViewId", TType.STRING, 10)
  val ReferrerPageViewIdFieldManifest = manifest[String]
  val ReferrerUrlField = new TField("referrerUrl", TType.STRING, 11)
  val ReferrerUrlFieldManifest = manifest[String]
  val ComponentIdField = new TField("componentId", TType.STRING, 12)
  val ComponentIdFieldManifest = manifest[String]
  val ComponentTypeV2Field = new TField("componentTypeV2", TType.ENUM, 14)
  val ComponentTypeV2FieldI32 = new TField("componentTypeV2", TType.I32, 14)
  val ComponentTypeV2FieldManifest = manifest[tordevex.thrift.componentEvent.ComponentType]
  val SourceField = new TField("source", TType.ENUM, 15)
  val SourceFieldI32 = new TField("source", TType.I32, 15)
  val SourceFieldManifest = manifest[AcquisitionSource]
  val PrintOptionsField = new TField("printOptions", TType.STRUCT, 16)
  val PrintOptionsFieldManifest = manifest[PrintOptions]
  val PlatformField = new TField("platform", TType.ENUM, 19)
  val PlatformFieldI32 = new TField("platform", TType.I32, 19)
  val PlatformFieldManifest = manifest[Platform]
  /**
   * The only field typed I16. In Scala it is an Option[Short], and the lazy path records its
   * position with offsetSkipI16 instead of reading it.
   */
  val DiscountLengthInMonthsField = new TField("discountLengthInMonths", TType.I16, 20)
  val DiscountLengthInMonthsFieldManifest = manifest[Short]
  val DiscountPercentageField = new TField("discountPercentage", TType.DOUBLE, 21)
  val DiscountPercentageFieldManifest = manifest[Double]
  val PromoCodeField = new TField("promoCode", TType.STRING, 22)
  val PromoCodeFieldManifest = manifest[String]
  val LabelsField = new TField("labels", TType.SET, 23)
  val LabelsFieldManifest = manifest[Set[String]]
  val IdentityIdField = new TField("identityId", TType.STRING, 24)
  val IdentityIdFieldManifest = manifest[String]
  /**
   * Highest known id: a set whose elements are QueryParameter structs, each decoded and written
   * through QueryParameter.
   */
  val QueryParametersField = new TField("queryParameters", TType.SET, 25)
  val QueryParametersFieldManifest = manifest[Set[QueryParameter]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ProductField,
      false,
      true,
      ProductFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.event.Product.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PaymentFrequencyField,
      false,
      true,
      PaymentFrequencyFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(PaymentFrequency.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      CurrencyField,
      false,
      true,
      CurrencyFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      AmountField,
      false,
      true,
      AmountFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0.0)
    ),
    new ThriftStructFieldInfo(
      PaymentProviderField,
      true,
      false,
      PaymentProviderFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(PaymentProvider.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      CampaignCodeField,
      true,
      false,
      CampaignCodeFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[String]),
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    ),
    new ThriftStructFieldInfo(
      AbTestsField,
      true,
      false,
      AbTestsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(AbTestInfo.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      CountryCodeField,
      true,
      false,
      CountryCodeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ReferrerPageViewIdField,
      true,
      false,
      ReferrerPageViewIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ReferrerUrlField,
      true,
      false,
      ReferrerUrlFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ComponentIdField,
      true,
      false,
      ComponentIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ComponentTypeV2Field,
      true,
      false,
      ComponentTypeV2FieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.componentEvent.ComponentType.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      SourceField,
      true,
      false,
      SourceFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(AcquisitionSource.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PrintOptionsField,
      true,
      false,
      PrintOptionsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(PrintOptions.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PlatformField,
      true,
      false,
      PlatformFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Platform.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      DiscountLengthInMonthsField,
      true,
      false,
      DiscountLengthInMonthsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      DiscountPercentageField,
      true,
      false,
      DiscountPercentageFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0.0)
    ),
    new ThriftStructFieldInfo(
      PromoCodeField,
      true,
      false,
      PromoCodeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      LabelsField,
      true,
      false,
      LabelsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[String]),
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    ),
    new ThriftStructFieldInfo(
      IdentityIdField,
      true,
      false,
      IdentityIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      QueryParametersField,
      true,
      false,
      QueryParametersFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[QueryParameter]),
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    )
  )

  /**
   * Struct-level annotations, empty here, passed as the last argument to ThriftStructMetaData.
   */
  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Runtime classes for the builder's 21 slots, indexed 0 to 20 in the same order as the apply
   * parameters. AcquisitionStructBuilder.build casts slot n to the type found at position n of
   * this list. Adding or reordering a field here without doing the same in build and apply
   * therefore breaks those casts. Optional fields are listed as Option types, so their builder
   * slots hold an Option, not a bare value.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[tordevex.thrift.event.Product],
    classTag[PaymentFrequency],
    classTag[String],
    classTag[Double],
    classTag[_root_.scala.Option[PaymentProvider]],
    classTag[_root_.scala.Option[Set[String]]],
    classTag[_root_.scala.Option[AbTestInfo]],
    classTag[_root_.scala.Option[String]],
    classTag[_root_.scala.Option[String]],
    classTag[_root_.scala.Option[String]],
    classTag[_root_.scala.Option[String]],
    classTag[_root_.scala.Option[tordevex.thrift.componentEvent.ComponentType]],
    classTag[_root_.scala.Option[AcquisitionSource]],
    classTag[_root_.scala.Option[PrintOptions]],
    classTag[_root_.scala.Option[Platform]],
    classTag[_root_.scala.Option[Short]],
    classTag[_root_.scala.Option[Double]],
    classTag[_root_.scala.Option[String]],
    classTag[_root_.scala.Option[Set[String]]],
    classTag[_root_.scala.Option[String]],
    classTag[_root_.scala.Option[Set[QueryParameter]]]
  )

  /**
   * One accessor object per field, in fieldInfos order, so metadata-driven code can read a field
   * from any Acquisition without knowing its concrete class.
   */
  private[this] val structFields: Seq[ThriftStructField[Acquisition]] = Seq[ThriftStructField[Acquisition]](
    new ThriftStructField[Acquisition](
      ProductField,
      _root_.scala.Some(ProductFieldManifest),
      classOf[Acquisition]) {
        // The caller chooses R. Because of erasure the cast itself checks nothing, so a mismatched
        // R only surfaces where the value is later used.
        def getValue[R](struct: Acquisition): R = struct.product.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      PaymentFrequencyField,
      _root_.scala.Some(PaymentFrequencyFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.paymentFrequency.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      CurrencyField,
      _root_.scala.Some(CurrencyFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.currency.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      AmountField,
      _root_.scala.Some(AmountFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.amount.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      PaymentProviderField,
      _root_.scala.Some(PaymentProviderFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.paymentProvider.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      CampaignCodeField,
      _root_.scala.Some(CampaignCodeFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.campaignCode.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      AbTestsField,
      _root_.scala.Some(AbTestsFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.abTests.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      CountryCodeField,
      _root_.scala.Some(CountryCodeFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.countryCode.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      ReferrerPageViewIdField,
      _root_.scala.Some(ReferrerPageViewIdFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.referrerPageViewId.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      ReferrerUrlField,
      _root_.scala.Some(ReferrerUrlFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.referrerUrl.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      ComponentIdField,
      _root_.scala.Some(ComponentIdFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.componentId.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      ComponentTypeV2Field,
      _root_.scala.Some(ComponentTypeV2FieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.componentTypeV2.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      SourceField,
      _root_.scala.Some(SourceFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.source.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      PrintOptionsField,
      _root_.scala.Some(PrintOptionsFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.printOptions.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      PlatformField,
      _root_.scala.Some(PlatformFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.platform.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      DiscountLengthInMonthsField,
      _root_.scala.Some(DiscountLengthInMonthsFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.discountLengthInMonths.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      DiscountPercentageField,
      _root_.scala.Some(DiscountPercentageFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.discountPercentage.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      PromoCodeField,
      _root_.scala.Some(PromoCodeFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.promoCode.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      LabelsField,
      _root_.scala.Some(LabelsFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.labels.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      IdentityIdField,
      _root_.scala.Some(IdentityIdFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.identityId.asInstanceOf[R]
    },
    new ThriftStructField[Acquisition](
      QueryParametersField,
      _root_.scala.Some(QueryParametersFieldManifest),
      classOf[Acquisition]) {
        def getValue[R](struct: Acquisition): R = struct.queryParameters.asInstanceOf[R]
    }
  )

  /**
   * Built on first use from structFields and fieldInfos, with no extra field list.
   * Immutable.metaData points here too, so both codecs share one instance.
   */
  override lazy val metaData: ThriftStructMetaData[Acquisition] =
    ThriftStructMetaData(this, structFields, fieldInfos, scala.Nil, structAnnotations)

  /**
   * One TProtocols helper shared by the set read and write helpers of this object.
   */
  private[this] val _protos: TProtocols = TProtocols()

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: Acquisition): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues accumulate here instead of throwing. The three null checks and every validateField
    // result are appended in field order, so a caller sees all problems at once.
    val buf = ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    // fieldInfos(0), (1) and (2) are product, paymentFrequency and currency, so these indices
    // depend on the order of fieldInfos.
    if (item.product == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    // The per-field check still runs when the value is null, after the missing-field issue has
    // been recorded.
    buf ++= validateField(item.product)
    if (item.paymentFrequency == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.paymentFrequency)
    if (item.currency == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.currency)
    // amount is a Double and cannot be null, so it gets no missing-field check, only
    // validateField.
    buf ++= validateField(item.amount)
    buf ++= validateField(item.paymentProvider)
    buf ++= validateField(item.campaignCode)
    buf ++= validateField(item.abTests)
    buf ++= validateField(item.countryCode)
    buf ++= validateField(item.referrerPageViewId)
    buf ++= validateField(item.referrerUrl)
    buf ++= validateField(item.componentId)
    buf ++= validateField(item.componentTypeV2)
    buf ++= validateField(item.source)
    buf ++= validateField(item.printOptions)
    buf ++= validateField(item.platform)
    buf ++= validateField(item.discountLengthInMonths)
    buf ++= validateField(item.discountPercentage)
    buf ++= validateField(item.promoCode)
    buf ++= validateField(item.labels)
    buf ++= validateField(item.identityId)
    buf ++= validateField(item.queryParameters)
    // An empty list means the instance passed every check.
    buf.toList
  }

  /**
   * Throwing counterpart of validateNewInstance, run at the start of every field-by-field write.
   * It stops at the first null among the three reference-typed required fields. It does not look
   * at amount or at any optional field.
   */
  def validate(_item: Acquisition): Unit = {
    if (_item.product == null) throw new TProtocolException("Required field product cannot be null")
    if (_item.paymentFrequency == null) throw new TProtocolException("Required field paymentFrequency cannot be null")
    if (_item.currency == null) throw new TProtocolException("Required field currency cannot be null")
  }

  /**
   * Rebuilds the struct with no passthrough data, including inside nested structs. abTests,
   * printOptions and every element of queryParameters go through their own
   * withoutPassthroughFields. Scalar, enum and string-set fields are reused as they are.
   */
  def withoutPassthroughFields(original: Acquisition): Acquisition =
    // This constructor form takes no passthrough argument, so the result gets the secondary
    // constructor's empty map.
    new Immutable(
      product =
        original.product,
      paymentFrequency =
        original.paymentFrequency,
      currency =
        original.currency,
      amount =
        original.amount,
      paymentProvider =
        original.paymentProvider,
      campaignCode =
        original.campaignCode,
      abTests =
        original.abTests.map { field => AbTestInfo.withoutPassthroughFields(field) },
      countryCode =
        original.countryCode,
      referrerPageViewId =
        original.referrerPageViewId,
      referrerUrl =
        original.referrerUrl,
      componentId =
        original.componentId,
      componentTypeV2 =
        original.componentTypeV2,
      source =
        original.source,
      printOptions =
        original.printOptions.map { field => PrintOptions.withoutPassthroughFields(field) },
      platform =
        original.platform,
      discountLengthInMonths =
        original.discountLengthInMonths,
      discountPercentage =
        original.discountPercentage,
      promoCode =
        original.promoCode,
      labels =
        original.labels,
      identityId =
        original.identityId,
      queryParameters =
        original.queryParameters.map { field => field.map { field => QueryParameter.withoutPassthroughFields(field) } }
    )

  /**
   * Placeholder instance, built once on first use. Required enums take their types' unsafeEmpty
   * values, currency takes a fixed literal and amount takes 0.0. Every optional field is None, so
   * a write of it emits only the four required fields.
   */
  lazy val unsafeEmpty: Acquisition = {
    val product: tordevex.thrift.event.Product = tordevex.thrift.event.Product.unsafeEmpty
    val paymentFrequency: PaymentFrequency = PaymentFrequency.unsafeEmpty
    val currency: String = "empty"
    val amount: Double = 0.0
    val paymentProvider: _root_.scala.Option[PaymentProvider] = _root_.scala.None
    val campaignCode: _root_.scala.Option[Set[String]] = _root_.scala.None
    val abTests: _root_.scala.Option[AbTestInfo] = _root_.scala.None
    val countryCode: _root_.scala.Option[String] = _root_.scala.None
    val referrerPageViewId: _root_.scala.Option[String] = _root_.scala.None
    val referrerUrl: _root_.scala.Option[String] = _root_.scala.None
    val componentId: _root_.scala.Option[String] = _root_.scala.None
    val componentTypeV2: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType] = _root_.scala.None
    val source: _root_.scala.Option[AcquisitionSource] = _root_.scala.None
    val printOptions: _root_.scala.Option[PrintOptions] = _root_.scala.None
    val platform: _root_.scala.Option[Platform] = _root_.scala.None
    val discountLengthInMonths: _root_.scala.Option[Short] = _root_.scala.None
    val discountPercentage: _root_.scala.Option[Double] = _root_.scala.None
    val promoCode: _root_.scala.Option[String] = _root_.scala.None
    val labels: _root_.scala.Option[Set[String]] = _root_.scala.None
    val identityId: _root_.scala.Option[String] = _root_.scala.None
    val queryParameters: _root_.scala.Option[Set[QueryParameter]] = _root_.scala.None

    // Uses the primary constructor and passes NoPassthroughFields explicitly.
    new Immutable(
      product,
      paymentFrequency,
      currency,
      amount,
      paymentProvider,
      campaignCode,
      abTests,
      countryCode,
      referrerPageViewId,
      referrerUrl,
      componentId,
      componentTypeV2,
      source,
      printOptions,
      platform,
      discountLengthInMonths,
      discountPercentage,
      promoCode,
      labels,
      identityId,
      queryParameters,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Builder with no base instance: build then refuses to produce a struct unless all 21 slots were
   * set, with None counting as set for optional ones.
   */
  def newBuilder(): StructBuilder[Acquisition] = new AcquisitionStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Encoding is the instance's own write. A LazyImmutable written to a LazyTProtocol is therefore
   * copied as raw bytes, and every other case goes through validate first.
   */
  override def encode(_item: Acquisition, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Takes the lazy path only for a LazyTProtocol, because only that protocol can report buffer
   * offsets and later decode values from its buffer.
   */
  override def decode(_iprot: TProtocol): Acquisition =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces eager decoding even on a LazyTProtocol, producing an Immutable with every field
   * materialised. It is visible to the rest of the package.
   */
  private[event] def eagerDecode(_iprot: TProtocol): Acquisition =
    decodeInternal(_iprot, false)

  /**
   * Single decode loop behind decode and eagerDecode. Each field is read into a local var by id,
   * then the required flags are checked, and only after the whole struct is consumed is the result
   * built. With lazily set, strings, the i16 and the discount double are not read: their positions
   * are recorded with offsetSkip calls and passed on to LazyImmutable.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Acquisition = {
    var product: tordevex.thrift.event.Product = null
    var _got_product = false
    var paymentFrequency: PaymentFrequency = null
    var _got_paymentFrequency = false
    // -1 means the field was not met. With lazily set, any other value is the buffer offset of the
    // skipped string.
    var currencyOffset: Int = -1
    var currency: String = null
    var _got_currency = false
    // A double has no absent marker, so the separate _got_amount flag records whether id 4 was
    // read; 0.0 is only the starting value.
    var amount: Double = 0.0
    var _got_amount = false
    var paymentProvider: _root_.scala.Option[PaymentProvider] = _root_.scala.None
    var campaignCode: _root_.scala.Option[Set[String]] = _root_.scala.None
    var abTests: _root_.scala.Option[AbTestInfo] = _root_.scala.None
    var countryCodeOffset: Int = -1
    var countryCode: _root_.scala.Option[String] = _root_.scala.None
    var referrerPageViewIdOffset: Int = -1
    var referrerPageViewId: _root_.scala.Option[String] = _root_.scala.None
    var referrerUrlOffset: Int = -1
    var referrerUrl: _root_.scala.Option[String] = _root_.scala.None
    var componentIdOffset: Int = -1
    var componentId: _root_.scala.Option[String] = _root_.scala.None
    var componentTypeV2: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType] = _root_.scala.None
    var source: _root_.scala.Option[AcquisitionSource] = _root_.scala.None
    var printOptions: _root_.scala.Option[PrintOptions] = _root_.scala.None
    var platform: _root_.scala.Option[Platform] = _root_.scala.None
    var discountLengthInMonthsOffset: Int = -1
    var discountLengthInMonths: _root_.scala.Option[Short] = _root_.scala.None
    var discountPercentageOffset: Int = -1
    var discountPercentage: _root_.scala.Option[Double] = _root_.scala.None
    var promoCodeOffset: Int = -1
    var promoCode: _root_.scala.Option[String] = _root_.scala.None
    var labels: _root_.scala.Option[Set[String]] = _root_.scala.None
    var identityIdOffset: Int = -1
    var identityId: _root_.scala.Option[String] = _root_.scala.None
    var queryParameters: _root_.scala.Option[Set[QueryParameter]] = _root_.scala.None
    // Stays null until the first unknown field id. Structs without unknown fields therefore never
    // allocate a builder and share NoPassthroughFields.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Buffer position before readStructBegin. Together with the offset taken after readStructEnd,
    // it brackets this struct's exact bytes for LazyImmutable.write. It is not used on the eager
    // path, hence -1.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      // Reads the next field header; its type and id drive the dispatch below.
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // A STOP header ends the loop; until one is read, the loop keeps consuming fields.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        // Dispatch on field id. If an id appears twice, the later value overwrites the earlier
        // one; sets are replaced, not merged.
        _field.id match {
          case 1 =>
            // Checks that the header type suits an enum before the i32 is read, so a mistyped
            // field fails here instead of being misread.
            TProtocols.validateEnumFieldType(_fieldType, "product")
            // The raw i32 is turned into a Product through getOrUnknown, and the required flag is
            // set only after that read returns.
            product = tordevex.thrift.event.Product.getOrUnknown(_iprot.readI32())
            _got_product = true
          case 2 =>
            TProtocols.validateEnumFieldType(_fieldType, "paymentFrequency")
            paymentFrequency = PaymentFrequency.getOrUnknown(_iprot.readI32())
            _got_paymentFrequency = true
          case 3 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "currency")
            // Lazy path: records where the string starts and moves past it. The value is decoded
            // only when LazyImmutable.currency is first read.
            if (lazily)
              currencyOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString()
            else
              // Eager path reads the string now. On the lazy path currency stays null here, and
              // LazyImmutable uses the offset instead.
              currency = _iprot.readString()
            _got_currency = true
          case 4 =>
            TProtocols.validateFieldType(TType.DOUBLE, _fieldType, "amount")
            // amount is read at once on both paths, because LazyImmutable keeps it as a plain val.
            amount = _iprot.readDouble()
            _got_amount = true
          case 6 =>
            TProtocols.validateEnumFieldType(_fieldType, "paymentProvider")
            // Optional enums are wrapped in Some as soon as they are read; enums have no deferred
            // form.
            paymentProvider = _root_.scala.Some(PaymentProvider.getOrUnknown(_iprot.readI32()))
          case 7 =>
            TProtocols.validateFieldType(TType.SET, _fieldType, "campaignCode")
            // Sets are decoded in full here, even when lazily is set.
            campaignCode = _root_.scala.Some(readCampaignCodeValue(_iprot))
          case 8 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "abTests")
            // The nested struct is decoded from the same protocol, so it consumes its bytes before
            // this loop reads the next header.
            abTests = _root_.scala.Some(AbTestInfo.decode(_iprot))
          case 9 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "countryCode")
            // On the lazy path countryCode stays None here; LazyImmutable builds the Option from
            // the offset when the field is first read.
            if (lazily)
              countryCodeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString()
            else
              countryCode = _root_.scala.Some(_iprot.readString())
          case 10 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "referrerPageViewId")
            if (lazily)
              referrerPageViewIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString()
            else
              referrerPageViewId = _root_.scala.Some(_iprot.readString())
          case 11 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "referrerUrl")
            if (lazily)
              referrerUrlOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString()
            else
              referrerUrl = _root_.scala.Some(_iprot.readString())
          case 12 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "componentId")
            if (lazily)
              componentIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString()
            else
              componentId = _root_.scala.Some(_iprot.readString())
          case 14 =>
            TProtocols.validateEnumFieldType(_fieldType, "componentTypeV2")
            componentTypeV2 = _root_.scala.Some(tordevex.thrift.componentEvent.ComponentType.getOrUnknown(_iprot.readI32()))
          case 15 =>
            TProtocols.validateEnumFieldType(_fieldType, "source")
            source = _root_.scala.Some(AcquisitionSource.getOrUnknown(_iprot.readI32()))
          case 16 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "printOptions")
            // printOptions is read like abTests: decoded in full, whether or not lazily is set.
            printOptions = _root_.scala.Some(PrintOptions.decode(_iprot))
          case 19 =>
            TProtocols.validateEnumFieldType(_fieldType, "platform")
            platform = _root_.scala.Some(Platform.getOrUnknown(_iprot.readI32()))
          case 20 =>
            TProtocols.validateFieldType(TType.I16, _fieldType, "discountLengthInMonths")
            if (lazily)
              // Lazy path keeps only the position of the i16; decodeI16 reads it later.
              discountLengthInMonthsOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI16()
            else
              discountLengthInMonths = _root_.scala.Some(_iprot.readI16())
          case 21 =>
            TProtocols.validateFieldType(TType.DOUBLE, _fieldType, "discountPercentage")
            if (lazily)
              // Same deferral for the discount double, unlike amount, which is read at once.
              discountPercentageOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipDouble()
            else
              discountPercentage = _root_.scala.Some(_iprot.readDouble())
          case 22 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "promoCode")
            if (lazily)
              promoCodeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString()
            else
              promoCode = _root_.scala.Some(_iprot.readString())
          case 23 =>
            TProtocols.validateFieldType(TType.SET, _fieldType, "labels")
            labels = _root_.scala.Some(readLabelsValue(_iprot))
          case 24 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "identityId")
            if (lazily)
              identityIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString()
            else
              identityId = _root_.scala.Some(_iprot.readString())
          case 25 =>
            TProtocols.validateFieldType(TType.SET, _fieldType, "queryParameters")
            // Each element of the set is decoded as a whole QueryParameter struct.
            queryParameters = _root_.scala.Some(readQueryParametersValue(_iprot))
          case _ =>
            // Any id not listed above, including the unused 5, 13, 17 and 18, is read into a
            // TFieldBlob keyed by id. The builder is created on first need, and write re-emits
            // these blobs after the known fields.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        // Closes each non-STOP field; the STOP branch does not call it.
        _iprot.readFieldEnd()
      }
    }
    // Balances readStructBegin. The end offset for the lazy result is taken after this call.
    _iprot.readStructEnd()

    // Required checks run only after the whole struct has been consumed. They are checked in the
    // order product, paymentFrequency, currency, amount, so the first missing one is the one
    // reported in the exception.
    if (!_got_product) TProtocols.throwMissingRequiredField("Acquisition", "product")
    if (!_got_paymentFrequency) TProtocols.throwMissingRequiredField("Acquisition", "paymentFrequency")
    if (!_got_currency) TProtocols.throwMissingRequiredField("Acquisition", "currency")
    // amount's presence is known only through its flag, since its value cannot be null.
    if (!_got_amount) TProtocols.throwMissingRequiredField("Acquisition", "amount")

    // The shared empty map when nothing unknown was seen, otherwise the built map.
    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The lazy result keeps the protocol and its buffer. Both must stay valid and unchanged for as
    // long as the deferred fields of the LazyImmutable may still be read.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // _lazyProt.offset here is the position after readStructEnd, so end offset minus
      // _start_offset is the struct's encoded length.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        product,
        paymentFrequency,
        currencyOffset,
        amount,
        paymentProvider,
        campaignCode,
        abTests,
        countryCodeOffset,
        referrerPageViewIdOffset,
        referrerUrlOffset,
        componentIdOffset,
        componentTypeV2,
        source,
        printOptions,
        platform,
        discountLengthInMonthsOffset,
        discountPercentageOffset,
        promoCodeOffset,
        labels,
        identityIdOffset,
        queryParameters,
        _passthroughFieldsResult
      )
    } else {
      // Eager result holding every decoded value directly, plus any passthrough blobs.
      new Immutable(
        product,
        paymentFrequency,
        currency,
        amount,
        paymentProvider,
        campaignCode,
        abTests,
        countryCode,
        referrerPageViewId,
        referrerUrl,
        componentId,
        componentTypeV2,
        source,
        printOptions,
        platform,
        discountLengthInMonths,
        discountPercentage,
        promoCode,
        labels,
        identityId,
        queryParameters,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Main constructor. The four required values are positional, every optional one defaults to
   * None, and the result has no passthrough fields. No validation happens here: a null required
   * value is caught only by validateNewInstance or by validate when the struct is written.
   */
  def apply(
    product: tordevex.thrift.event.Product,
    paymentFrequency: PaymentFrequency,
    currency: String,
    amount: Double,
    paymentProvider: _root_.scala.Option[PaymentProvider] = _root_.scala.None,
    campaignCode: _root_.scala.Option[Set[String]] = _root_.scala.None,
    abTests: _root_.scala.Option[AbTestInfo] = _root_.scala.None,
    countryCode: _root_.scala.Option[String] = _root_.scala.None,
    referrerPageViewId: _root_.scala.Option[String] = _root_.scala.None,
    referrerUrl: _root_.scala.Option[String] = _root_.scala.None,
    componentId: _root_.scala.Option[String] = _root_.scala.None,
    componentTypeV2: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType] = _root_.scala.None,
    source: _root_.scala.Option[AcquisitionSource] = _root_.scala.None,
    printOptions: _root_.scala.Option[PrintOptions] = _root_.scala.None,
    platform: _root_.scala.Option[Platform] = _root_.scala.None,
    discountLengthInMonths: _root_.scala.Option[Short] = _root_.scala.None,
    discountPercentage: _root_.scala.Option[Double] = _root_.scala.None,
    promoCode: _root_.scala.Option[String] = _root_.scala.None,
    labels: _root_.scala.Option[Set[String]] = _root_.scala.None,
    identityId: _root_.scala.Option[String] = _root_.scala.None,
    queryParameters: _root_.scala.Option[Set[QueryParameter]] = _root_.scala.None
  ): Acquisition =
    // The secondary constructor used here fills in an empty passthrough map.
    new Immutable(
      product,
      paymentFrequency,
      currency,
      amount,
      paymentProvider,
      campaignCode,
      abTests,
      countryCode,
      referrerPageViewId,
      referrerUrl,
      componentId,
      componentTypeV2,
      source,
      printOptions,
      platform,
      discountLengthInMonths,
      discountPercentage,
      promoCode,
      labels,
      identityId,
      queryParameters
    )

  /**
   * Always matches, returning the 21 fields in declaration order through toTuple; passthrough
   * fields are not part of the tuple.
   */
  def unapply(_item: Acquisition): _root_.scala.Option[scala.Tuple21[tordevex.thrift.event.Product, PaymentFrequency, String, Double, _root_.scala.Option[PaymentProvider], _root_.scala.Option[Set[String]], _root_.scala.Option[AbTestInfo], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType], _root_.scala.Option[AcquisitionSource], _root_.scala.Option[PrintOptions], _root_.scala.Option[Platform], _root_.scala.Option[Short], _root_.scala.Option[Double], _root_.scala.Option[String], _root_.scala.Option[Set[String]], _root_.scala.Option[String], _root_.scala.Option[Set[QueryParameter]]]] = _root_.scala.Some(_item.toTuple)


  /**
   * Reads a set of strings with the shared _protos helper. It is package-visible so the trait's
   * setField can reuse it.
   */
  private[event] def readCampaignCodeValue(_iprot: TProtocol): Set[String] =
    _protos.readSet(_iprot, TProtocols.readStringFn)

  /**
   * Writes the set with STRING as its element type. It is private, but the trait reaches it as
   * Acquisition.writeCampaignCodeValue because the two are companions.
   */
  private def writeCampaignCodeValue(_oprot: TProtocol, _value: Set[String]): Unit =
    _protos.writeSet(_oprot, _value, TType.STRING, TProtocols.writeStringFn)

  /**
   * Same element handling as campaignCode, for the labels field.
   */
  private[event] def readLabelsValue(_iprot: TProtocol): Set[String] =
    _protos.readSet(_iprot, TProtocols.readStringFn)

  private def writeLabelsValue(_oprot: TProtocol, _value: Set[String]): Unit =
    _protos.writeSet(_oprot, _value, TType.STRING, TProtocols.writeStringFn)

  private[event] def readQueryParametersValue(_iprot: TProtocol): Set[QueryParameter] =
    // Each element is decoded as a full QueryParameter struct.
    _protos.readSet(_iprot, { (_iprot: TProtocol) => QueryParameter.decode(_iprot) })

  private def writeQueryParametersValue(_oprot: TProtocol, _value: Set[QueryParameter]): Unit =
    // Elements are declared as STRUCT, and each is written by its own write method.
    _protos.writeSet(_oprot, _value, TType.STRUCT, { (proto: TProtocol, elem: QueryParameter) => elem.write(proto) })

  /**
   * Codec object named for the Immutable class. It adds no logic and forwards decode and metaData
   * to Acquisition, so decoding through it can still return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[Acquisition] with Serializable {
    /**
     * Writing delegates to the item, as Acquisition.encode does.
     */
    override def encode(_item: Acquisition, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Acquisition = Acquisition.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Acquisition] = Acquisition.metaData
  }

  /**
   * The default read-only implementation of Acquisition.  You typically should not need to
   * directly reference this class; instead, use the Acquisition.apply method to construct
   * new instances.
   */
  class Immutable(
      val product: tordevex.thrift.event.Product,
      val paymentFrequency: PaymentFrequency,
      val currency: String,
      val amount: Double,
      val paymentProvider: _root_.scala.Option[PaymentProvider],
      val campaignCode: _root_.scala.Option[Set[String]],
      val abTests: _root_.scala.Option[AbTestInfo],
      val countryCode: _root_.scala.Option[String],
      val referrerPageViewId: _root_.scala.Option[String],
      val referrerUrl: _root_.scala.Option[String],
      val componentId: _root_.scala.Option[String],
      val componentTypeV2: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType],
      val source: _root_.scala.Option[AcquisitionSource],
      val printOptions: _root_.scala.Option[PrintOptions],
      val platform: _root_.scala.Option[Platform],
      val discountLengthInMonths: _root_.scala.Option[Short],
      val discountPercentage: _root_.scala.Option[Double],
      val promoCode: _root_.scala.Option[String],
      val labels: _root_.scala.Option[Set[String]],
      val identityId: _root_.scala.Option[String],
      val queryParameters: _root_.scala.Option[Set[QueryParameter]],
      override val _passthroughFields: Map[Short, TFieldBlob]
  ) extends Acquisition {
    /**
     * Secondary constructor without a passthrough argument. It supplies an empty map, which apply
     * and withoutPassthroughFields rely on.
     */
    def this(
      product: tordevex.thrift.event.Product,
      paymentFrequency: PaymentFrequency,
      currency: String,
      amount: Double,
      paymentProvider: _root_.scala.Option[PaymentProvider] = _root_.scala.None,
      campaignCode: _root_.scala.Option[Set[String]] = _root_.scala.None,
      abTests: _root_.scala.Option[AbTestInfo] = _root_.scala.None,
      countryCode: _root_.scala.Option[String] = _root_.scala.None,
      referrerPageViewId: _root_.scala.Option[String] = _root_.scala.None,
      referrerUrl: _root_.scala.Option[String] = _root_.scala.None,
      componentId: _root_.scala.Option[String] = _root_.scala.None,
      componentTypeV2: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType] = _root_.scala.None,
      source: _root_.scala.Option[AcquisitionSource] = _root_.scala.None,
      printOptions: _root_.scala.Option[PrintOptions] = _root_.scala.None,
      platform: _root_.scala.Option[Platform] = _root_.scala.None,
      discountLengthInMonths: _root_.scala.Option[Short] = _root_.scala.None,
      discountPercentage: _root_.scala.Option[Double] = _root_.scala.None,
      promoCode: _root_.scala.Option[String] = _root_.scala.None,
      labels: _root_.scala.Option[Set[String]] = _root_.scala.None,
      identityId: _root_.scala.Option[String] = _root_.scala.None,
      queryParameters: _root_.scala.Option[Set[QueryParameter]] = _root_.scala.None
    ) = this(
      product,
      paymentFrequency,
      currency,
      amount,
      paymentProvider,
      campaignCode,
      abTests,
      countryCode,
      referrerPageViewId,
      referrerUrl,
      componentId,
      componentTypeV2,
      source,
      printOptions,
      platform,
      discountLengthInMonths,
      discountPercentage,
      promoCode,
      labels,
      identityId,
      queryParameters,
      Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * This is another Immutable, this however keeps some fields as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val product: tordevex.thrift.event.Product,
      val paymentFrequency: PaymentFrequency,
      currencyOffset: Int,
      val amount: Double,
      val paymentProvider: _root_.scala.Option[PaymentProvider],
      val campaignCode: _root_.scala.Option[Set[String]],
      val abTests: _root_.scala.Option[AbTestInfo],
      countryCodeOffset: Int,
      referrerPageViewIdOffset: Int,
      referrerUrlOffset: Int,
      componentIdOffset: Int,
      val componentTypeV2: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType],
      val source: _root_.scala.Option[AcquisitionSource],
      val printOptions: _root_.scala.Option[PrintOptions],
      val platform: _root_.scala.Option[Platform],
      discountLengthInMonthsOffset: Int,
      discountPercentageOffset: Int,
      promoCodeOffset: Int,
      val labels: _root_.scala.Option[Set[String]],
      identityIdOffset: Int,
      val queryParameters: _root_.scala.Option[Set[QueryParameter]],
      override val _passthroughFields: Map[Short, TFieldBlob]
  )
  extends Acquisition {
    /**
     * When the output is also a LazyTProtocol, the original bytes are copied out unchanged. Fields
     * are not re-encoded, validate is not run, and the deferred fields do not need decoding.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Copies the struct's byte range. Example: with _start_offset 40 and _end_offset 112, the
        // 72 bytes starting at index 40 of _buf are written.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        // Any other protocol gets the field-by-field write, which reads every accessor and so
        // decodes each deferred field.
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the buffer on first access and then cached by the lazy val, so later reads
     * return the same String.
     */
    lazy val currency: String =
      // -1 would mean field 3 never appeared, which decodeInternal already rejects. A decoded
      // instance therefore always takes the offset branch.
      if (currencyOffset == -1)
        null
      else
        _proto.decodeString(_buf, currencyOffset)

    /**
     * Deferred optional string: offset -1 gives None, and any other offset decodes the string
     * there once and wraps it in Some.
     */
    lazy val countryCode: _root_.scala.Option[String] =
      if (countryCodeOffset == -1)
        _root_.scala.None
      else
        _root_.scala.Some(_proto.decodeString(_buf, countryCodeOffset))

    lazy val referrerPageViewId: _root_.scala.Option[String] =
      if (referrerPageViewIdOffset == -1)
        _root_.scala.None
      else
        _root_.scala.Some(_proto.decodeString(_buf, referrerPageViewIdOffset))

    lazy val referrerUrl: _root_.scala.Option[String] =
      if (referrerUrlOffset == -1)
        _root_.scala.None
      else
        _root_.scala.Some(_proto.decodeString(_buf, referrerUrlOffset))

    lazy val componentId: _root_.scala.Option[String] =
      if (componentIdOffset == -1)
        _root_.scala.None
      else
        _root_.scala.Some(_proto.decodeString(_buf, componentIdOffset))

    /**
     * The i16 is decoded from its recorded offset on first access; an absent field gives None.
     */
    lazy val discountLengthInMonths: _root_.scala.Option[Short] =
      if (discountLengthInMonthsOffset == -1)
        _root_.scala.None
      else
        _root_.scala.Some(_proto.decodeI16(_buf, discountLengthInMonthsOffset))

    /**
     * The discount double is decoded at its offset on first access and cached.
     */
    lazy val discountPercentage: _root_.scala.Option[Double] =
      if (discountPercentageOffset == -1)
        _root_.scala.None
      else
        _root_.scala.Some(_proto.decodeDouble(_buf, discountPercentageOffset))

    /**
     * promoCode follows the same offset rule as the other deferred strings.
     */
    lazy val promoCode: _root_.scala.Option[String] =
      if (promoCodeOffset == -1)
        _root_.scala.None
      else
        _root_.scala.Some(_proto.decodeString(_buf, promoCodeOffset))

    lazy val identityId: _root_.scala.Option[String] =
      if (identityIdOffset == -1)
        _root_.scala.None
      else
        _root_.scala.Some(_proto.decodeString(_buf, identityIdOffset))

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}


/**
 * Prefer the companion object's 'apply' for construction
 * See the documentation for the [[Acquisition.Immutable]] class.
 */

trait Acquisition
  extends ThriftStruct
  with scala.Product21[tordevex.thrift.event.Product, PaymentFrequency, String, Double, _root_.scala.Option[PaymentProvider], _root_.scala.Option[Set[String]], _root_.scala.Option[AbTestInfo], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType], _root_.scala.Option[AcquisitionSource], _root_.scala.Option[PrintOptions], _root_.scala.Option[Platform], _root_.scala.Option[Short], _root_.scala.Option[Double], _root_.scala.Option[String], _root_.scala.Option[Set[String]], _root_.scala.Option[String], _root_.scala.Option[Set[QueryParameter]]]
  with ValidatingThriftStruct[Acquisition]
  with java.io.Serializable
{
  import Acquisition._

  /**
   * Required fields are plain values. They can still be null if built or unset that way, and write
   * rejects that through validate.
   */
  def product: tordevex.thrift.event.Product
  def paymentFrequency: PaymentFrequency
  def currency: String
  /**
   * Required but primitive: unsetting it gives 0.0, never an absent state.
   */
  def amount: Double
  /**
   * Optional fields use Option. None means the field is skipped by write and yields no blob from
   * getFieldBlob.
   */
  def paymentProvider: _root_.scala.Option[PaymentProvider]
  def campaignCode: _root_.scala.Option[Set[String]]
  def abTests: _root_.scala.Option[AbTestInfo]
  def countryCode: _root_.scala.Option[String]
  def referrerPageViewId: _root_.scala.Option[String]
  def referrerUrl: _root_.scala.Option[String]
  def componentId: _root_.scala.Option[String]
  def componentTypeV2: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType]
  def source: _root_.scala.Option[AcquisitionSource]
  def printOptions: _root_.scala.Option[PrintOptions]
  def platform: _root_.scala.Option[Platform]
  def discountLengthInMonths: _root_.scala.Option[Short]
  def discountPercentage: _root_.scala.Option[Double]
  def promoCode: _root_.scala.Option[String]
  def labels: _root_.scala.Option[Set[String]]
  def identityId: _root_.scala.Option[String]
  def queryParameters: _root_.scala.Option[Set[QueryParameter]]

  /**
   * If this struct has any unknown fields that we were not able to deserialize, they
   * will be contained within this map, along with information on how to re-serialize
   * them.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]

  /**
   * Product21 view: _1 to _21 follow the field declaration order, which equality, hashCode,
   * toString and toTuple all depend on.
   */
  def _1: tordevex.thrift.event.Product = product
  def _2: PaymentFrequency = paymentFrequency
  def _3: String = currency
  def _4: Double = amount
  def _5: _root_.scala.Option[PaymentProvider] = paymentProvider
  def _6: _root_.scala.Option[Set[String]] = campaignCode
  def _7: _root_.scala.Option[AbTestInfo] = abTests
  def _8: _root_.scala.Option[String] = countryCode
  def _9: _root_.scala.Option[String] = referrerPageViewId
  def _10: _root_.scala.Option[String] = referrerUrl
  def _11: _root_.scala.Option[String] = componentId
  def _12: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType] = componentTypeV2
  def _13: _root_.scala.Option[AcquisitionSource] = source
  def _14: _root_.scala.Option[PrintOptions] = printOptions
  def _15: _root_.scala.Option[Platform] = platform
  def _16: _root_.scala.Option[Short] = discountLengthInMonths
  def _17: _root_.scala.Option[Double] = discountPercentage
  def _18: _root_.scala.Option[String] = promoCode
  def _19: _root_.scala.Option[Set[String]] = labels
  def _20: _root_.scala.Option[String] = identityId
  def _21: _root_.scala.Option[Set[QueryParameter]] = queryParameters

  /**
   * The same 21 values as the Product view, in the same order; unapply returns this.
   */
  def toTuple: (tordevex.thrift.event.Product, PaymentFrequency, String, Double, _root_.scala.Option[PaymentProvider], _root_.scala.Option[Set[String]], _root_.scala.Option[AbTestInfo], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[String], _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType], _root_.scala.Option[AcquisitionSource], _root_.scala.Option[PrintOptions], _root_.scala.Option[Platform], _root_.scala.Option[Short], _root_.scala.Option[Double], _root_.scala.Option[String], _root_.scala.Option[Set[String]], _root_.scala.Option[String], _root_.scala.Option[Set[QueryParameter]]) =
    (
      product,
      paymentFrequency,
      currency,
      amount,
      paymentProvider,
      campaignCode,
      abTests,
      countryCode,
      referrerPageViewId,
      referrerUrl,
      componentId,
      componentTypeV2,
      source,
      printOptions,
      platform,
      discountLengthInMonths,
      discountPercentage,
      promoCode,
      labels,
      identityId,
      queryParameters
    )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // The passthrough map is checked first. A blob stored under a known id, possible through copy,
    // takes precedence over that field's value.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // Each call gets its own buffer and compact protocol. Only the value is written, with no
      // field header; the TField returned with the bytes tells readers the id and type.
      val _protos: TProtocols = TProtocols()
      // Starts at 32 bytes of capacity and grows as longer values are written.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      // Gives Some(descriptor) when a value was written, and None when the field is unset or the
      // id is unknown. Enum fields report the ENUM descriptor, though their bytes are an i32.
      val _fieldOpt: _root_.scala.Option[TField] = _fieldId match {
        case 1 =>
          // A null required field yields no blob instead of failing.
          if (product ne null) {
            // Only the enum's numeric value goes into the blob.
            _oprot.writeI32(product.value)
            _root_.scala.Some(ProductField)
          } else {
            _root_.scala.None
          }
        case 2 =>
          if (paymentFrequency ne null) {
            _oprot.writeI32(paymentFrequency.value)
            _root_.scala.Some(PaymentFrequencyField)
          } else {
            _root_.scala.None
          }
        case 3 =>
          if (currency ne null) {
            _oprot.writeString(currency)
            _root_.scala.Some(CurrencyField)
          } else {
            _root_.scala.None
          }
        case 4 =>
          // amount always has a value, so id 4 always produces a blob.
          _oprot.writeDouble(amount)
          _root_.scala.Some(AmountField)
        case 6 =>
          if (paymentProvider.isDefined) {
            _oprot.writeI32(paymentProvider.get.value)
            _root_.scala.Some(PaymentProviderField)
          } else {
            _root_.scala.None
          }
        case 7 =>
          if (campaignCode.isDefined) {
            // Set fields use the companion's helpers, so the blob matches what setField reads back
            // with the read helpers.
            Acquisition.writeCampaignCodeValue(_oprot, campaignCode.get)
            _root_.scala.Some(CampaignCodeField)
          } else {
            _root_.scala.None
          }
        case 8 =>
          if (abTests.isDefined) {
            // The nested struct's own write produces the blob's bytes.
            abTests.get.write(_oprot)
            _root_.scala.Some(AbTestsField)
          } else {
            _root_.scala.None
          }
        case 9 =>
          if (countryCode.isDefined) {
            _oprot.writeString(countryCode.get)
            _root_.scala.Some(CountryCodeField)
          } else {
            _root_.scala.None
          }
        case 10 =>
          if (referrerPageViewId.isDefined) {
            _oprot.writeString(referrerPageViewId.get)
            _root_.scala.Some(ReferrerPageViewIdField)
          } else {
            _root_.scala.None
          }
        case 11 =>
          if (referrerUrl.isDefined) {
            _oprot.writeString(referrerUrl.get)
            _root_.scala.Some(ReferrerUrlField)
          } else {
            _root_.scala.None
          }
        case 12 =>
          if (componentId.isDefined) {
            _oprot.writeString(componentId.get)
            _root_.scala.Some(ComponentIdField)
          } else {
            _root_.scala.None
          }
        case 14 =>
          if (componentTypeV2.isDefined) {
            _oprot.writeI32(componentTypeV2.get.value)
            _root_.scala.Some(ComponentTypeV2Field)
          } else {
            _root_.scala.None
          }
        case 15 =>
          if (source.isDefined) {
            _oprot.writeI32(source.get.value)
            _root_.scala.Some(SourceField)
          } else {
            _root_.scala.None
          }
        case 16 =>
          if (printOptions.isDefined) {
            printOptions.get.write(_oprot)
            _root_.scala.Some(PrintOptionsField)
          } else {
            _root_.scala.None
          }
        case 19 =>
          if (platform.isDefined) {
            _oprot.writeI32(platform.get.value)
            _root_.scala.Some(PlatformField)
          } else {
            _root_.scala.None
          }
        case 20 =>
          if (discountLengthInMonths.isDefined) {
            _oprot.writeI16(discountLengthInMonths.get)
            _root_.scala.Some(DiscountLengthInMonthsField)
          } else {
            _root_.scala.None
          }
        case 21 =>
          if (discountPercentage.isDefined) {
            _oprot.writeDouble(discountPercentage.get)
            _root_.scala.Some(DiscountPercentageField)
          } else {
            _root_.scala.None
          }
        case 22 =>
          if (promoCode.isDefined) {
            _oprot.writeString(promoCode.get)
            _root_.scala.Some(PromoCodeField)
          } else {
            _root_.scala.None
          }
        case 23 =>
          if (labels.isDefined) {
            Acquisition.writeLabelsValue(_oprot, labels.get)
            _root_.scala.Some(LabelsField)
          } else {
            _root_.scala.None
          }
        case 24 =>
          if (identityId.isDefined) {
            _oprot.writeString(identityId.get)
            _root_.scala.Some(IdentityIdField)
          } else {
            _root_.scala.None
          }
        case 25 =>
          if (queryParameters.isDefined) {
            Acquisition.writeQueryParametersValue(_oprot, queryParameters.get)
            _root_.scala.Some(QueryParametersField)
          } else {
            _root_.scala.None
          }
        // An unknown id with no passthrough entry produces None.
        case _ => _root_.scala.None
      }
      if (_fieldOpt.isDefined) {
        // Pairs the descriptor with the bytes written to this call's buffer.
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
    (ids flatMap { id => getFieldBlob(id) map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Acquisition = {
    val _protos: TProtocols = TProtocols()
    // Every field starts from this instance's value, so only the one matching the blob id changes
    // in the returned struct.
    var product: tordevex.thrift.event.Product = this.product
    var paymentFrequency: PaymentFrequency = this.paymentFrequency
    var currency: String = this.currency
    var amount: Double = this.amount
    var paymentProvider: _root_.scala.Option[PaymentProvider] = this.paymentProvider
    var campaignCode: _root_.scala.Option[Set[String]] = this.campaignCode
    var abTests: _root_.scala.Option[AbTestInfo] = this.abTests
    var countryCode: _root_.scala.Option[String] = this.countryCode
    var referrerPageViewId: _root_.scala.Option[String] = this.referrerPageViewId
    var referrerUrl: _root_.scala.Option[String] = this.referrerUrl
    var componentId: _root_.scala.Option[String] = this.componentId
    var componentTypeV2: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType] = this.componentTypeV2
    var source: _root_.scala.Option[AcquisitionSource] = this.source
    var printOptions: _root_.scala.Option[PrintOptions] = this.printOptions
    var platform: _root_.scala.Option[Platform] = this.platform
    var discountLengthInMonths: _root_.scala.Option[Short] = this.discountLengthInMonths
    var discountPercentage: _root_.scala.Option[Double] = this.discountPercentage
    var promoCode: _root_.scala.Option[String] = this.promoCode
    var labels: _root_.scala.Option[Set[String]] = this.labels
    var identityId: _root_.scala.Option[String] = this.identityId
    var queryParameters: _root_.scala.Option[Set[QueryParameter]] = this.queryParameters
    // A local copy of the map, so an unknown-id blob can be added without touching this instance.
    var `_passthroughFields` = this._passthroughFields
    // Protocol over the blob's bytes. It reads the value directly, with no field header, which
    // matches what getFieldBlob writes.
    val _iprot = _blob.read
    // The blob id alone chooses how the bytes are read.
    _blob.id match {
      case 1 =>
        product = tordevex.thrift.event.Product.getOrUnknown(_iprot.readI32())
      case 2 =>
        paymentFrequency = PaymentFrequency.getOrUnknown(_iprot.readI32())
      case 3 =>
        // A required field gets the bare value; the optional fields below are wrapped in Some.
        currency = _iprot.readString()
      case 4 =>
        amount = _iprot.readDouble()
      case 6 =>
        paymentProvider = _root_.scala.Some(PaymentProvider.getOrUnknown(_iprot.readI32()))
      case 7 =>
        // A set from the blob replaces any existing set.
        campaignCode = _root_.scala.Some(readCampaignCodeValue(_iprot))
      case 8 =>
        abTests = _root_.scala.Some(AbTestInfo.decode(_iprot))
      case 9 =>
        countryCode = _root_.scala.Some(_iprot.readString())
      case 10 =>
        referrerPageViewId = _root_.scala.Some(_iprot.readString())
      case 11 =>
        referrerUrl = _root_.scala.Some(_iprot.readString())
      case 12 =>
        componentId = _root_.scala.Some(_iprot.readString())
      case 14 =>
        componentTypeV2 = _root_.scala.Some(tordevex.thrift.componentEvent.ComponentType.getOrUnknown(_iprot.readI32()))
      case 15 =>
        source = _root_.scala.Some(AcquisitionSource.getOrUnknown(_iprot.readI32()))
      case 16 =>
        printOptions = _root_.scala.Some(PrintOptions.decode(_iprot))
      case 19 =>
        platform = _root_.scala.Some(Platform.getOrUnknown(_iprot.readI32()))
      case 20 =>
        discountLengthInMonths = _root_.scala.Some(_iprot.readI16())
      case 21 =>
        discountPercentage = _root_.scala.Some(_iprot.readDouble())
      case 22 =>
        promoCode = _root_.scala.Some(_iprot.readString())
      case 23 =>
        labels = _root_.scala.Some(readLabelsValue(_iprot))
      case 24 =>
        identityId = _root_.scala.Some(_iprot.readString())
      case 25 =>
        queryParameters = _root_.scala.Some(readQueryParametersValue(_iprot))
      // An unknown id is added to, or replaces an entry in, the passthrough map under the blob's
      // id; the local var is rebound to the extended map.
      case _ =>
        `_passthroughFields` += ((_blob.id, _blob))
    }
    // The result is always an Immutable. Since every accessor was read above, a LazyImmutable has
    // all its deferred fields decoded by this call.
    new Immutable(
      product,
      paymentFrequency,
      currency,
      amount,
      paymentProvider,
      campaignCode,
      abTests,
      countryCode,
      referrerPageViewId,
      referrerUrl,
      componentId,
      componentTypeV2,
      source,
      printOptions,
      platform,
      discountLengthInMonths,
      discountPercentage,
      promoCode,
      labels,
      identityId,
      queryParameters,
      `_passthroughFields`
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Acquisition = {
    // Copies every field, then clears the one named by _fieldId.
    var product: tordevex.thrift.event.Product = this.product
    var paymentFrequency: PaymentFrequency = this.paymentFrequency
    var currency: String = this.currency
    var amount: Double = this.amount
    var paymentProvider: _root_.scala.Option[PaymentProvider] = this.paymentProvider
    var campaignCode: _root_.scala.Option[Set[String]] = this.campaignCode
    var abTests: _root_.scala.Option[AbTestInfo] = this.abTests
    var countryCode: _root_.scala.Option[String] = this.countryCode
    var referrerPageViewId: _root_.scala.Option[String] = this.referrerPageViewId
    var referrerUrl: _root_.scala.Option[String] = this.referrerUrl
    var componentId: _root_.scala.Option[String] = this.componentId
    var componentTypeV2: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType] = this.componentTypeV2
    var source: _root_.scala.Option[AcquisitionSource] = this.source
    var printOptions: _root_.scala.Option[PrintOptions] = this.printOptions
    var platform: _root_.scala.Option[Platform] = this.platform
    var discountLengthInMonths: _root_.scala.Option[Short] = this.discountLengthInMonths
    var discountPercentage: _root_.scala.Option[Double] = this.discountPercentage
    var promoCode: _root_.scala.Option[String] = this.promoCode
    var labels: _root_.scala.Option[Set[String]] = this.labels
    var identityId: _root_.scala.Option[String] = this.identityId
    var queryParameters: _root_.scala.Option[Set[QueryParameter]] = this.queryParameters

    _fieldId match {
      case 1 =>
        // Required reference fields are cleared to null. The resulting struct fails validate, so
        // write throws until the field is set again.
        product = null
      case 2 =>
        paymentFrequency = null
      case 3 =>
        currency = null
      case 4 =>
        // amount goes back to 0.0, the value decodeInternal starts from.
        amount = 0.0
      case 6 =>
        // Optional fields go back to None, so write and getFieldBlob skip them.
        paymentProvider = _root_.scala.None
      case 7 =>
        campaignCode = _root_.scala.None
      case 8 =>
        abTests = _root_.scala.None
      case 9 =>
        countryCode = _root_.scala.None
      case 10 =>
        referrerPageViewId = _root_.scala.None
      case 11 =>
        referrerUrl = _root_.scala.None
      case 12 =>
        componentId = _root_.scala.None
      case 14 =>
        componentTypeV2 = _root_.scala.None
      case 15 =>
        source = _root_.scala.None
      case 16 =>
        printOptions = _root_.scala.None
      case 19 =>
        platform = _root_.scala.None
      case 20 =>
        discountLengthInMonths = _root_.scala.None
      case 21 =>
        discountPercentage = _root_.scala.None
      case 22 =>
        promoCode = _root_.scala.None
      case 23 =>
        labels = _root_.scala.None
      case 24 =>
        identityId = _root_.scala.None
      case 25 =>
        queryParameters = _root_.scala.None
      // An unknown id leaves every known field as it was.
      case _ =>
    }
    // The id is removed from the passthrough map in every case, so unsetting a known id also drops
    // any blob stored under it.
    new Immutable(
      product,
      paymentFrequency,
      currency,
      amount,
      paymentProvider,
      campaignCode,
      abTests,
      countryCode,
      referrerPageViewId,
      referrerUrl,
      componentId,
      componentTypeV2,
      source,
      printOptions,
      platform,
      discountLengthInMonths,
      discountPercentage,
      promoCode,
      labels,
      identityId,
      queryParameters,
      _passthroughFields - _fieldId
    )
  }

  /**
   * One wrapper per known id, each calling unsetField with that id. unsetProduct,
   * unsetPaymentFrequency and unsetCurrency leave a null required field.
   */
  def unsetProduct: Acquisition = unsetField(1)

  def unsetPaymentFrequency: Acquisition = unsetField(2)

  def unsetCurrency: Acquisition = unsetField(3)

  /**
   * Resets amount to 0.0. The field is still written, since amount has no absent state.
   */
  def unsetAmount: Acquisition = unsetField(4)

  /**
   * The optional wrappers set their field to None, so it is left out of the next write.
   */
  def unsetPaymentProvider: Acquisition = unsetField(6)

  def unsetCampaignCode: Acquisition = unsetField(7)

  def unsetAbTests: Acquisition = unsetField(8)

  def unsetCountryCode: Acquisition = unsetField(9)

  def unsetReferrerPageViewId: Acquisition = unsetField(10)

  def unsetReferrerUrl: Acquisition = unsetField(11)

  def unsetComponentId: Acquisition = unsetField(12)

  def unsetComponentTypeV2: Acquisition = unsetField(14)

  def unsetSource: Acquisition = unsetField(15)

  def unsetPrintOptions: Acquisition = unsetField(16)

  def unsetPlatform: Acquisition = unsetField(19)

  def unsetDiscountLengthInMonths: Acquisition = unsetField(20)

  def unsetDiscountPercentage: Acquisition = unsetField(21)

  def unsetPromoCode: Acquisition = unsetField(22)

  def unsetLabels: Acquisition = unsetField(23)

  def unsetIdentityId: Acquisition = unsetField(24)

  def unsetQueryParameters: Acquisition = unsetField(25)


  /**
   * Writes the known fields in ascending id order, each only when present, then the passthrough
   * fields and the end of the struct. LazyImmutable overrides this for LazyTProtocol outputs.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Runs before anything is emitted, so a null required field throws TProtocolException before
    // any part of this struct is written.
    Acquisition.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    // After validate this null guard always passes; it mirrors the guard in getFieldBlob.
    if (product ne null) {
      // Enum headers use the I32 descriptor because the value on the wire is the enum's i32.
      _oprot.writeFieldBegin(ProductFieldI32)
      _oprot.writeI32(product.value)
      _oprot.writeFieldEnd()
    }
    if (paymentFrequency ne null) {
      _oprot.writeFieldBegin(PaymentFrequencyFieldI32)
      _oprot.writeI32(paymentFrequency.value)
      _oprot.writeFieldEnd()
    }
    if (currency ne null) {
      _oprot.writeFieldBegin(CurrencyField)
      _oprot.writeString(currency)
      _oprot.writeFieldEnd()
    }
    // amount is written unconditionally, matching the presence check decodeInternal makes for it.
    _oprot.writeFieldBegin(AmountField)
    _oprot.writeDouble(amount)
    _oprot.writeFieldEnd()
    // Each optional field is written only when defined; None leaves nothing in the output.
    if (paymentProvider.isDefined) {
      _oprot.writeFieldBegin(PaymentProviderFieldI32)
      _oprot.writeI32(paymentProvider.get.value)
      _oprot.writeFieldEnd()
    }
    // Set bodies come from the companion's write helpers, which share element handling with the
    // read helpers.
    if (campaignCode.isDefined) {
      _oprot.writeFieldBegin(CampaignCodeField)
      Acquisition.writeCampaignCodeValue(_oprot, campaignCode.get)
      _oprot.writeFieldEnd()
    }
    if (abTests.isDefined) {
      _oprot.writeFieldBegin(AbTestsField)
      // The nested struct's own write produces this field's body.
      abTests.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (countryCode.isDefined) {
      _oprot.writeFieldBegin(CountryCodeField)
      _oprot.writeString(countryCode.get)
      _oprot.writeFieldEnd()
    }
    if (referrerPageViewId.isDefined) {
      _oprot.writeFieldBegin(ReferrerPageViewIdField)
      _oprot.writeString(referrerPageViewId.get)
      _oprot.writeFieldEnd()
    }
    if (referrerUrl.isDefined) {
      _oprot.writeFieldBegin(ReferrerUrlField)
      _oprot.writeString(referrerUrl.get)
      _oprot.writeFieldEnd()
    }
    if (componentId.isDefined) {
      _oprot.writeFieldBegin(ComponentIdField)
      _oprot.writeString(componentId.get)
      _oprot.writeFieldEnd()
    }
    if (componentTypeV2.isDefined) {
      _oprot.writeFieldBegin(ComponentTypeV2FieldI32)
      _oprot.writeI32(componentTypeV2.get.value)
      _oprot.writeFieldEnd()
    }
    if (source.isDefined) {
      _oprot.writeFieldBegin(SourceFieldI32)
      _oprot.writeI32(source.get.value)
      _oprot.writeFieldEnd()
    }
    if (printOptions.isDefined) {
      _oprot.writeFieldBegin(PrintOptionsField)
      printOptions.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (platform.isDefined) {
      _oprot.writeFieldBegin(PlatformFieldI32)
      _oprot.writeI32(platform.get.value)
      _oprot.writeFieldEnd()
    }
    if (discountLengthInMonths.isDefined) {
      _oprot.writeFieldBegin(DiscountLengthInMonthsField)
      _oprot.writeI16(discountLengthInMonths.get)
      _oprot.writeFieldEnd()
    }
    if (discountPercentage.isDefined) {
      _oprot.writeFieldBegin(DiscountPercentageField)
      _oprot.writeDouble(discountPercentage.get)
      _oprot.writeFieldEnd()
    }
    if (promoCode.isDefined) {
      _oprot.writeFieldBegin(PromoCodeField)
      _oprot.writeString(promoCode.get)
      _oprot.writeFieldEnd()
    }
    if (labels.isDefined) {
      _oprot.writeFieldBegin(LabelsField)
      Acquisition.writeLabelsValue(_oprot, labels.get)
      _oprot.writeFieldEnd()
    }
    if (identityId.isDefined) {
      _oprot.writeFieldBegin(IdentityIdField)
      _oprot.writeString(identityId.get)
      _oprot.writeFieldEnd()
    }
    if (queryParameters.isDefined) {
      _oprot.writeFieldBegin(QueryParametersField)
      Acquisition.writeQueryParametersValue(_oprot, queryParameters.get)
      _oprot.writeFieldEnd()
    }
    // Writes the passthrough blobs after the known fields and closes the struct. A field that was
    // unknown on read is re-emitted under its original id.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Every argument defaults to the current value, including the passthrough map. The result is
   * always an Immutable, and no validation runs until it is written.
   */
  def copy(
    product: tordevex.thrift.event.Product = this.product,
    paymentFrequency: PaymentFrequency = this.paymentFrequency,
    currency: String = this.currency,
    amount: Double = this.amount,
    paymentProvider: _root_.scala.Option[PaymentProvider] = this.paymentProvider,
    campaignCode: _root_.scala.Option[Set[String]] = this.campaignCode,
    abTests: _root_.scala.Option[AbTestInfo] = this.abTests,
    countryCode: _root_.scala.Option[String] = this.countryCode,
    referrerPageViewId: _root_.scala.Option[String] = this.referrerPageViewId,
    referrerUrl: _root_.scala.Option[String] = this.referrerUrl,
    componentId: _root_.scala.Option[String] = this.componentId,
    componentTypeV2: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentType] = this.componentTypeV2,
    source: _root_.scala.Option[AcquisitionSource] = this.source,
    printOptions: _root_.scala.Option[PrintOptions] = this.printOptions,
    platform: _root_.scala.Option[Platform] = this.platform,
    discountLengthInMonths: _root_.scala.Option[Short] = this.discountLengthInMonths,
    discountPercentage: _root_.scala.Option[Double] = this.discountPercentage,
    promoCode: _root_.scala.Option[String] = this.promoCode,
    labels: _root_.scala.Option[Set[String]] = this.labels,
    identityId: _root_.scala.Option[String] = this.identityId,
    queryParameters: _root_.scala.Option[Set[QueryParameter]] = this.queryParameters,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): Acquisition =
    new Immutable(
      product,
      paymentFrequency,
      currency,
      amount,
      paymentProvider,
      campaignCode,
      abTests,
      countryCode,
      referrerPageViewId,
      referrerUrl,
      componentId,
      componentTypeV2,
      source,
      printOptions,
      platform,
      discountLengthInMonths,
      discountPercentage,
      promoCode,
      labels,
      identityId,
      queryParameters,
      _passthroughFields
    )

  /**
   * Accepts any Acquisition, so an Immutable and a LazyImmutable with the same values compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Acquisition]

  /**
   * Compares the 21 product elements pairwise in order, then the passthrough maps; reading the
   * elements decodes any deferred fields on either side.
   */
  private[this] def _equals(other: Acquisition): Boolean =
    this.productArity == other.productArity &&
    this.productIterator.sameElements(other.productIterator) &&
    this._passthroughFields == other._passthroughFields

  /**
   * Anything that is not an Acquisition is unequal, and no cast is attempted.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Acquisition])

  /**
   * Hashes the product elements only. Two structs that differ only in passthrough fields share a
   * hash while comparing unequal.
   */
  override def hashCode(): Int = {
    scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Renders as productPrefix followed by the 21 elements in parentheses.
   */
  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)

  /**
   * Name used by toString and by the Product machinery.
   */
  override def productPrefix: String = "Acquisition"

  /**
   * Points back to the companion, so code holding a struct can reach its validating codec.
   */
  def _codec: ValidatingThriftStructCodec3[Acquisition] = Acquisition

  /**
   * Builder seeded with this instance: any slot left unset falls back to this instance's value
   * when build runs.
   */
  def newBuilder(): StructBuilder[Acquisition] = new AcquisitionStructBuilder(_root_.scala.Some(this), Acquisition.fieldTypes)
}

/**
 * Turns the untyped slot array filled through StructBuilder into an Acquisition. It either merges
 * the slots over a base instance or requires every slot to be set.
 */
private[event] class AcquisitionStructBuilder(instance: _root_.scala.Option[Acquisition], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Acquisition](fieldTypes) {
  def build(): Acquisition = {
    // Slots are indexed as in fieldTypes, 0 being product and 20 queryParameters; null marks a
    // slot that was never set.
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      // Built with apply, so the result has no passthrough fields even when the base instance had
      // some. Example: setting only slot 3 to 12.5 gives the base instance's values with amount
      // 12.5.
      Acquisition(
        if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[tordevex.thrift.event.Product] else _instance.product,
        if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[PaymentFrequency] else _instance.paymentFrequency,
        if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[String] else _instance.currency,
        if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Double] else _instance.amount,
        if (_fieldArray(4) != null) _fieldArray(4).asInstanceOf[_root_.scala.Option[PaymentProvider]] else _instance.paymentProvider,
        if (_fieldArray(5) != null) _fieldArray(5).asInstanceOf[_root_.scala.Option[Set[String]]] else _instance.campaignCode,
        if (_fieldArray(6) != null) _fieldArray(6).asInstanceOf[_root_.scala.Option[AbTestInfo]] else _instance.abTests,
        if (_fieldArray(7) != null) _fieldArray(7).asInstanceOf[_root_.scala.Option[String]] else _instance.countryCode,
        if (_fieldArray(8) != null) _fieldArray(8).asInstanceOf[_root_.scala.Option[String]] else _instance.referrerPageViewId,
        if (_fieldArray(9) != null) _fieldArray(9).asInstanceOf[_root_.scala.Option[String]] else _instance.referrerUrl,
        if (_fieldArray(10) != null) _fieldArray(10).asInstanceOf[_root_.scala.Option[String]] else _instance.componentId,
        if (_fieldArray(11) != null) _fieldArray(11).asInstanceOf[_root_.scala.Option[tordevex.thrift.componentEvent.ComponentType]] else _instance.componentTypeV2,
        if (_fieldArray(12) != null) _fieldArray(12).asInstanceOf[_root_.scala.Option[AcquisitionSource]] else _instance.source,
        if (_fieldArray(13) != null) _fieldArray(13).asInstanceOf[_root_.scala.Option[PrintOptions]] else _instance.printOptions,
        if (_fieldArray(14) != null) _fieldArray(14).asInstanceOf[_root_.scala.Option[Platform]] else _instance.platform,
        if (_fieldArray(15) != null) _fieldArray(15).asInstanceOf[_root_.scala.Option[Short]] else _instance.discountLengthInMonths,
        if (_fieldArray(16) != null) _fieldArray(16).asInstanceOf[_root_.scala.Option[Double]] else _instance.discountPercentage,
        if (_fieldArray(17) != null) _fieldArray(17).asInstanceOf[_root_.scala.Option[String]] else _instance.promoCode,
        if (_fieldArray(18) != null) _fieldArray(18).asInstanceOf[_root_.scala.Option[Set[String]]] else _instance.labels,
        if (_fieldArray(19) != null) _fieldArray(19).asInstanceOf[_root_.scala.Option[String]] else _instance.identityId,
        if (_fieldArray(20) != null) _fieldArray(20).asInstanceOf[_root_.scala.Option[Set[QueryParameter]]] else _instance.queryParameters
      )
    } else {
      // Without a base instance every slot must be set. A None counts as set for an optional
      // field, since only null is treated as missing.
      if (_fieldArray.contains(null)) {
        // The exception message comes from structBuildError, and no struct is built.
        throw new InvalidFieldsException(structBuildError("Acquisition"))
      }
      // Every slot is present, so each is cast to its type and passed positionally to apply.
      Acquisition(
        _fieldArray(0).asInstanceOf[tordevex.thrift.event.Product],
        _fieldArray(1).asInstanceOf[PaymentFrequency],
        _fieldArray(2).asInstanceOf[String],
        _fieldArray(3).asInstanceOf[Double],
        _fieldArray(4).asInstanceOf[_root_.scala.Option[PaymentProvider]],
        _fieldArray(5).asInstanceOf[_root_.scala.Option[Set[String]]],
        _fieldArray(6).asInstanceOf[_root_.scala.Option[AbTestInfo]],
        _fieldArray(7).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(8).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(9).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(10).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(11).asInstanceOf[_root_.scala.Option[tordevex.thrift.componentEvent.ComponentType]],
        _fieldArray(12).asInstanceOf[_root_.scala.Option[AcquisitionSource]],
        _fieldArray(13).asInstanceOf[_root_.scala.Option[PrintOptions]],
        _fieldArray(14).asInstanceOf[_root_.scala.Option[Platform]],
        _fieldArray(15).asInstanceOf[_root_.scala.Option[Short]],
        _fieldArray(16).asInstanceOf[_root_.scala.Option[Double]],
        _fieldArray(17).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(18).asInstanceOf[_root_.scala.Option[Set[String]]],
        _fieldArray(19).asInstanceOf[_root_.scala.Option[String]],
        _fieldArray(20).asInstanceOf[_root_.scala.Option[Set[QueryParameter]]]
      )
    }
  }
}
