/*
 * Models a Thrift struct named Event. The companion object is its codec: it holds the wire
 * descriptors, metadata, validation, and a decoder that reads fields by id. Decoding yields either
 * an eagerly filled Immutable or a LazyImmutable, which stores byte offsets and decodes some
 * string and 64-bit fields only when they are first read. The trait gives every variant its
 * accessors, Product members, equality and write, plus setField, unsetField and copy, which build
 * a fresh Immutable instead of changing the receiver. Declaration order is shared by fieldTypes,
 * productElement, the _1 to _23 accessors and the builder's slot array, while wire ids form a
 * separate numbering. Fields with unknown ids are kept as passthrough blobs, so they survive a
 * decode and write round trip.
 */
package tordevex.thrift.nativeapp

import com.twitter.io.Buf
import com.twitter.scrooge.{LazyTProtocol, StructBuilderFactory, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3, StructBuilder}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.collection.Seq
import scala.reflect.{classTag, ClassTag}

/**
 * Is both the codec handed to encode and decode callers and the builder factory; the trait imports
 * its members, so every instance shares these descriptors and helpers.
 */
object Event extends ValidatingThriftStructCodec3[Event] with StructBuilderFactory[Event] {
  /**
   * One list helper, reused by readRenderedComponentsValue and writeRenderedComponentsValue, so
   * list coding does not create a helper per call; the trait's methods create their own local
   * TProtocols instead.
   */
  private[this] val _protos: TProtocols = TProtocols()
  /**
   * Struct header that write opens every encoded Event with.
   */
  val Struct = new TStruct("Event")
  /**
   * Each descriptor pairs a field name, a wire type tag and a Thrift field id; ids do not follow
   * declaration order, e.g. eventType is declared first but carries id 3, and ageMsLong is
   * declared fourth with id 22. This ENUM-tagged descriptor is the one that metadata and
   * getFieldBlob report.
   */
  val EventTypeField = new TField("eventType", TType.ENUM, 3)
  /**
   * Same id 3 with an I32 tag; write sends this one, so eventType travels as a plain 32-bit
   * integer on the wire, which is why decode reads it with readI32.
   */
  val EventTypeFieldI32 = new TField("eventType", TType.I32, 3)
  /**
   * Manifests record each field's Scala type for fieldInfos and structFields; for optional fields
   * they name the inner type (String, Long, a struct), not the Option around it.
   */
  val EventTypeFieldManifest = implicitly[Manifest[EventType]]
  val EventIdField = new TField("eventId", TType.STRING, 1)
  val EventIdFieldManifest = implicitly[Manifest[String]]
  val ViewIdField = new TField("viewId", TType.STRING, 9)
  val ViewIdFieldManifest = implicitly[Manifest[String]]
  val AgeMsLongField = new TField("ageMsLong", TType.I64, 22)
  val AgeMsLongFieldManifest = implicitly[Manifest[Long]]
  val AgeMsField = new TField("ageMs", TType.I32, 2)
  val AgeMsFieldManifest = implicitly[Manifest[Int]]
  val PathField = new TField("path", TType.STRING, 4)
  val PathFieldManifest = implicitly[Manifest[String]]
  /**
   * Ids 5 and 6 are still decoded, written, copied and compared like any other field; nothing in
   * this codec treats them differently.
   */
  val ObsoletePreviousPathField = new TField("OBSOLETE_previousPath", TType.STRING, 5)
  val ObsoletePreviousPathFieldManifest = implicitly[Manifest[String]]
  /**
   * As with eventType, the ENUM-tagged descriptor serves metadata, and write uses the I32 variant
   * below it.
   */
  val ObsoleteReferringSourceField = new TField("OBSOLETE_referringSource", TType.ENUM, 6)
  val ObsoleteReferringSourceFieldI32 = new TField("OBSOLETE_referringSource", TType.I32, 6)
  val ObsoleteReferringSourceFieldManifest = implicitly[Manifest[Source]]
  val PushNotificationIdField = new TField("pushNotificationId", TType.STRING, 7)
  val PushNotificationIdFieldManifest = implicitly[Manifest[String]]
  val AdLoadField = new TField("adLoad", TType.STRUCT, 8)
  val AdLoadFieldManifest = implicitly[Manifest[tordevex.thrift.event.RenderedAd]]
  val BenchmarkField = new TField("benchmark", TType.STRUCT, 10)
  val BenchmarkFieldManifest = implicitly[Manifest[tordevex.thrift.benchmark.BenchmarkData]]
  val NetworkOperationField = new TField("networkOperation", TType.STRUCT, 11)
  val NetworkOperationFieldManifest = implicitly[Manifest[tordevex.thrift.benchmark.NetworkOperationData]]
  val AttentionMsField = new TField("attentionMs", TType.I64, 12)
  val AttentionMsFieldManifest = implicitly[Manifest[Long]]
  val ScrollDepthField = new TField("scrollDepth", TType.STRUCT, 13)
  val ScrollDepthFieldManifest = implicitly[Manifest[ScrollDepth]]
  val MediaField = new TField("media", TType.STRUCT, 14)
  val MediaFieldManifest = implicitly[Manifest[tordevex.thrift.event.MediaPlayback]]
  val AbField = new TField("ab", TType.STRUCT, 15)
  val AbFieldManifest = implicitly[Manifest[tordevex.thrift.event.AbTestInfo]]
  val InteractionField = new TField("interaction", TType.STRUCT, 16)
  val InteractionFieldManifest = implicitly[Manifest[tordevex.thrift.event.Interaction]]
  val ReferrerField = new TField("referrer", TType.STRUCT, 17)
  val ReferrerFieldManifest = implicitly[Manifest[tordevex.thrift.event.Referrer]]
  val UrlField = new TField("url", TType.STRUCT, 18)
  val UrlFieldManifest = implicitly[Manifest[tordevex.thrift.event.Url]]
  /**
   * Id 19 is a list of strings; fieldInfos records its element type as a separate String manifest,
   * and its values are always coded through readRenderedComponentsValue and
   * writeRenderedComponentsValue.
   */
  val RenderedComponentsField = new TField("renderedComponents", TType.LIST, 19)
  val RenderedComponentsFieldManifest = implicitly[Manifest[Seq[String]]]
  val ComponentEventField = new TField("componentEvent", TType.STRUCT, 20)
  val ComponentEventFieldManifest = implicitly[Manifest[tordevex.thrift.componentEvent.ComponentEvent]]
  val AcquisitionField = new TField("acquisition", TType.STRUCT, 21)
  val AcquisitionFieldManifest = implicitly[Manifest[tordevex.thrift.event.Acquisition]]
  /**
   * inPageClick is declared last but takes id 23, after ageMsLong's 22; when adding a field, keep
   * the id-keyed match arms apart from the position-keyed indices used by fieldTypes,
   * productElement and the builder.
   */
  val InPageClickField = new TField("inPageClick", TType.STRUCT, 23)
  val InPageClickFieldManifest = implicitly[Manifest[tordevex.thrift.event.InPageClick]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      EventTypeField,
      false,
      false,
      EventTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.Some(EventType.View),
      _root_.scala.Option(EventType.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      EventIdField,
      false,
      true,
      EventIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ViewIdField,
      true,
      false,
      ViewIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      AgeMsLongField,
      true,
      false,
      AgeMsLongFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      AgeMsField,
      false,
      false,
      AgeMsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.Some(0),
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      PathField,
      true,
      false,
      PathFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ObsoletePreviousPathField,
      true,
      false,
      ObsoletePreviousPathFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      ObsoleteReferringSourceField,
      true,
      false,
      ObsoleteReferringSourceFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Source.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PushNotificationIdField,
      true,
      false,
      PushNotificationIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      AdLoadField,
      true,
      false,
      AdLoadFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.event.RenderedAd.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      BenchmarkField,
      true,
      false,
      BenchmarkFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.benchmark.BenchmarkData.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      NetworkOperationField,
      true,
      false,
      NetworkOperationFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.benchmark.NetworkOperationData.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      AttentionMsField,
      true,
      false,
      AttentionMsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      ScrollDepthField,
      true,
      false,
      ScrollDepthFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(ScrollDepth.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      MediaField,
      true,
      false,
      MediaFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.event.MediaPlayback.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      AbField,
      true,
      false,
      AbFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.event.AbTestInfo.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      InteractionField,
      true,
      false,
      InteractionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.event.Interaction.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      ReferrerField,
      true,
      false,
      ReferrerFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.event.Referrer.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      UrlField,
      true,
      false,
      UrlFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.event.Url.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      RenderedComponentsField,
      true,
      false,
      RenderedComponentsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[String]),
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    ),
    new ThriftStructFieldInfo(
      ComponentEventField,
      true,
      false,
      ComponentEventFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.componentEvent.ComponentEvent.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      AcquisitionField,
      true,
      false,
      AcquisitionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.event.Acquisition.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      InPageClickField,
      true,
      false,
      InPageClickFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.event.InPageClick.unsafeEmpty)
    )
  )

  /**
   * Struct annotations.
   */
  val structAnnotations: Map[String, String] = Map.empty[String, String]

  /**
   * Runtime types of the 23 fields in declaration order, which is the order of productElement and
   * of the builder's slot array. Required or defaulted fields appear bare, and optional ones
   * wrapped in Option; e.g. index 3 is Option[Long] for ageMsLong (id 22), and index 4 is a bare
   * Int for ageMs (id 2). Reordering this list without reordering productElement and the builder
   * would pair values with the wrong types.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = _root_.scala.collection.immutable.IndexedSeq(classTag[EventType], classTag[String], classTag[Option[String]], classTag[Option[Long]], classTag[Int], classTag[Option[String]], classTag[Option[String]], classTag[Option[Source]], classTag[Option[String]], classTag[Option[tordevex.thrift.event.RenderedAd]], classTag[Option[tordevex.thrift.benchmark.BenchmarkData]], classTag[Option[tordevex.thrift.benchmark.NetworkOperationData]], classTag[Option[Long]], classTag[Option[ScrollDepth]], classTag[Option[tordevex.thrift.event.MediaPlayback]], classTag[Option[tordevex.thrift.event.AbTestInfo]], classTag[Option[tordevex.thrift.event.Interaction]], classTag[Option[tordevex.thrift.event.Referrer]], classTag[Option[tordevex.thrift.event.Url]], classTag[Option[Seq[String]]], classTag[Option[tordevex.thrift.componentEvent.ComponentEvent]], classTag[Option[tordevex.thrift.event.Acquisition]], classTag[Option[tordevex.thrift.event.InPageClick]])

  /**
   * Reflective getters handed to metaData, one per field in declaration order; each entry pairs a
   * descriptor and manifest with a getter for that field's accessor.
   */
  private[this] val structFields: scala.Seq[ThriftStructField[Event]] = scala.Seq[ThriftStructField[Event]](
    new ThriftStructField[Event](
      EventTypeField,
      _root_.scala.Some(EventTypeFieldManifest),
      classOf[Event]
    ) {
      // Each getValue reads the accessor and casts it unchecked to the caller's Res, so asking for
      // the wrong type fails only where the value is later used; for optional fields the value
      // returned is the Option itself, not the manifest's inner type.
      override def getValue[Res](struct: Event): Res = struct.eventType.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      EventIdField,
      _root_.scala.Some(EventIdFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.eventId.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      ViewIdField,
      _root_.scala.Some(ViewIdFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.viewId.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      AgeMsLongField,
      _root_.scala.Some(AgeMsLongFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.ageMsLong.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      AgeMsField,
      _root_.scala.Some(AgeMsFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.ageMs.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      PathField,
      _root_.scala.Some(PathFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.path.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      ObsoletePreviousPathField,
      _root_.scala.Some(ObsoletePreviousPathFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.obsoletePreviousPath.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      ObsoleteReferringSourceField,
      _root_.scala.Some(ObsoleteReferringSourceFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.obsoleteReferringSource.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      PushNotificationIdField,
      _root_.scala.Some(PushNotificationIdFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.pushNotificationId.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      AdLoadField,
      _root_.scala.Some(AdLoadFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.adLoad.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      BenchmarkField,
      _root_.scala.Some(BenchmarkFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.benchmark.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      NetworkOperationField,
      _root_.scala.Some(NetworkOperationFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.networkOperation.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      AttentionMsField,
      _root_.scala.Some(AttentionMsFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.attentionMs.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      ScrollDepthField,
      _root_.scala.Some(ScrollDepthFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.scrollDepth.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      MediaField,
      _root_.scala.Some(MediaFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.media.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      AbField,
      _root_.scala.Some(AbFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.ab.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      InteractionField,
      _root_.scala.Some(InteractionFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.interaction.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      ReferrerField,
      _root_.scala.Some(ReferrerFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.referrer.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      UrlField,
      _root_.scala.Some(UrlFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.url.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      RenderedComponentsField,
      _root_.scala.Some(RenderedComponentsFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.renderedComponents.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      ComponentEventField,
      _root_.scala.Some(ComponentEventFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.componentEvent.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      AcquisitionField,
      _root_.scala.Some(AcquisitionFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.acquisition.asInstanceOf[Res]
    },
    new ThriftStructField[Event](
      InPageClickField,
      _root_.scala.Some(InPageClickFieldManifest),
      classOf[Event]
    ) {
      override def getValue[Res](struct: Event): Res = struct.inPageClick.asInstanceOf[Res]
    }
  )

  /**
   * Lazy, so the long fieldInfos list and the getters are assembled into metadata only when
   * something first asks for it; Event.Immutable shares this same value.
   */
  override lazy val metaData: ThriftStructMetaData[Event] =
    ThriftStructMetaData(this, structFields, fieldInfos, scala.Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: Event): _root_.scala.Unit = {
    // eventId is the only field checked here. write calls this before emitting anything, so an
    // Event whose eventId is null, e.g. after unsetEventId, throws TProtocolException on write
    // instead of producing a partial struct.
    if (_item.eventId == null) throw new TProtocolException("Required field eventId cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: Event): scala.Seq[Issue] = {
    // Gathers issues instead of throwing, so a caller gets every problem at once rather than only
    // the first.
    val buf = new scala.collection.mutable.ListBuffer[Issue]()
    buf ++= validateField(item.eventType)
    // Index 1 of fieldInfos is the eventId entry, the only one marked required, because fieldInfos
    // is in declaration order.
    if (item.eventId == null) buf += new MissingRequiredField(fieldInfos(1)) // eventId
    // Every field, required or not, still goes through the inherited validateField, and its issues
    // are appended in declaration order.
    buf ++= validateField(item.eventId)
    buf ++= validateField(item.viewId)
    buf ++= validateField(item.ageMsLong)
    buf ++= validateField(item.ageMs)
    buf ++= validateField(item.path)
    buf ++= validateField(item.obsoletePreviousPath)
    buf ++= validateField(item.obsoleteReferringSource)
    buf ++= validateField(item.pushNotificationId)
    buf ++= validateField(item.adLoad)
    buf ++= validateField(item.benchmark)
    buf ++= validateField(item.networkOperation)
    buf ++= validateField(item.attentionMs)
    buf ++= validateField(item.scrollDepth)
    buf ++= validateField(item.media)
    buf ++= validateField(item.ab)
    buf ++= validateField(item.interaction)
    buf ++= validateField(item.referrer)
    buf ++= validateField(item.url)
    buf ++= validateField(item.renderedComponents)
    buf ++= validateField(item.componentEvent)
    buf ++= validateField(item.acquisition)
    buf ++= validateField(item.inPageClick)
    // An empty list means no issues were found.
    buf.toList
  }

  /**
   * Returns an Immutable built through the auxiliary constructor, which starts with an empty
   * passthrough map, so unknown fields at this level are dropped. Nested struct fields are
   * stripped recursively through their own codecs, while strings, numbers, enums and the string
   * list are carried over unchanged.
   */
  def withoutPassthroughFields(original: Event): Event =
    new Immutable(
      eventType = original.eventType,
      eventId = original.eventId,
      viewId = original.viewId,
      ageMsLong = original.ageMsLong,
      ageMs = original.ageMs,
      path = original.path,
      obsoletePreviousPath = original.obsoletePreviousPath,
      obsoleteReferringSource = original.obsoleteReferringSource,
      pushNotificationId = original.pushNotificationId,
      adLoad = original.adLoad.map(tordevex.thrift.event.RenderedAd.withoutPassthroughFields),
      benchmark = original.benchmark.map(tordevex.thrift.benchmark.BenchmarkData.withoutPassthroughFields),
      networkOperation = original.networkOperation.map(tordevex.thrift.benchmark.NetworkOperationData.withoutPassthroughFields),
      attentionMs = original.attentionMs,
      scrollDepth = original.scrollDepth.map(ScrollDepth.withoutPassthroughFields),
      media = original.media.map(tordevex.thrift.event.MediaPlayback.withoutPassthroughFields),
      ab = original.ab.map(tordevex.thrift.event.AbTestInfo.withoutPassthroughFields),
      interaction = original.interaction.map(tordevex.thrift.event.Interaction.withoutPassthroughFields),
      referrer = original.referrer.map(tordevex.thrift.event.Referrer.withoutPassthroughFields),
      url = original.url.map(tordevex.thrift.event.Url.withoutPassthroughFields),
      renderedComponents = original.renderedComponents,
      componentEvent = original.componentEvent.map(tordevex.thrift.componentEvent.ComponentEvent.withoutPassthroughFields),
      acquisition = original.acquisition.map(tordevex.thrift.event.Acquisition.withoutPassthroughFields),
      inPageClick = original.inPageClick.map(tordevex.thrift.event.InPageClick.withoutPassthroughFields)
    )

  /**
   * An instance with placeholder values for every field.
   */
  lazy val unsafeEmpty: Event =
    // eventId holds the literal "empty" rather than null, so this value passes validate and can be
    // written; the other fields take their plain defaults (ageMs 0, every optional None), and the
    // passthrough map is empty.
    new Immutable(
      eventType = EventType.unsafeEmpty,
      eventId = "empty",
      viewId = None,
      ageMsLong = None,
      ageMs = 0,
      path = None,
      obsoletePreviousPath = None,
      obsoleteReferringSource = None,
      pushNotificationId = None,
      adLoad = None,
      benchmark = None,
      networkOperation = None,
      attentionMs = None,
      scrollDepth = None,
      media = None,
      ab = None,
      interaction = None,
      referrer = None,
      url = None,
      renderedComponents = None,
      componentEvent = None,
      acquisition = None,
      inPageClick = None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * With no source instance, the builder requires every slot to be set before build succeeds.
   */
  def newBuilder(): StructBuilder[Event] = new EventStructBuilder(None, fieldTypes)

  override def encode(_item: Event, _oproto: TProtocol): _root_.scala.Unit = {
    // Goes through write, so validation runs on every encode.
    _item.write(_oproto)
  }

  /**
   * A LazyTProtocol selects the offset-recording path; any other protocol decodes every value
   * immediately.
   */
  override def decode(_iprot: TProtocol): Event = _iprot match {
    case iprot: LazyTProtocol => decodeInternal(iprot, true)
    case iprot                => decodeInternal(iprot, false)
  }

  /**
   * Forces eager decoding even when the protocol is a LazyTProtocol, yielding a plain Immutable.
   */
  private[nativeapp] def eagerDecode(_iprot: TProtocol): Event = decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Event = {
    // Start values match the apply defaults, so an absent eventType ends up as View and an absent
    // ageMs as 0.
    var eventType: EventType = EventType.View
    // An offset of -1 means the field was not seen; in lazy mode these offsets replace the decoded
    // values, and LazyImmutable treats -1 as absent.
    var eventIdOffset: Int = -1
    var eventId: String = null
    // Tracks presence separately, because in lazy mode eventId itself stays null even when the
    // field arrived.
    var _got_eventId = false
    var viewIdOffset: Int = -1
    var viewId: Option[String] = None
    var ageMsLongOffset: Int = -1
    var ageMsLong: Option[Long] = None
    var ageMs: Int = 0
    var pathOffset: Int = -1
    var path: Option[String] = None
    var OBSOLETE_previousPathOffset: Int = -1
    var OBSOLETE_previousPath: Option[String] = None
    var OBSOLETE_referringSource: Option[Source] = None
    var pushNotificationIdOffset: Int = -1
    var pushNotificationId: Option[String] = None
    var adLoad: Option[tordevex.thrift.event.RenderedAd] = None
    var benchmark: Option[tordevex.thrift.benchmark.BenchmarkData] = None
    var networkOperation: Option[tordevex.thrift.benchmark.NetworkOperationData] = None
    var attentionMsOffset: Int = -1
    var attentionMs: Option[Long] = None
    var scrollDepth: Option[ScrollDepth] = None
    var media: Option[tordevex.thrift.event.MediaPlayback] = None
    var ab: Option[tordevex.thrift.event.AbTestInfo] = None
    var interaction: Option[tordevex.thrift.event.Interaction] = None
    var referrer: Option[tordevex.thrift.event.Referrer] = None
    var url: Option[tordevex.thrift.event.Url] = None
    var renderedComponents: Option[Seq[String]] = None
    var componentEvent: Option[tordevex.thrift.componentEvent.ComponentEvent] = None
    var acquisition: Option[tordevex.thrift.event.Acquisition] = None
    var inPageClick: Option[tordevex.thrift.event.InPageClick] = None
    // Stays null until the first unknown field, so structs without unknown fields never allocate a
    // map builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the saved byte range starts where this struct starts; in
    // eager mode it is unused.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    // Fields may arrive in any order, and the loop runs until the STOP marker rather than counting
    // fields.
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        // Dispatches on the wire id, not on position; if an id repeats, the later value or offset
        // overwrites the earlier one.
        _field.id match {
          case 1 =>
            // The wire type must be STRING before the value is read; each arm checks its own
            // expected tag in the same way.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "eventId")
            if (lazily)
              // In lazy mode only the position is recorded and the string is skipped;
              // LazyImmutable decodes it from the buffer on first access.
              eventIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              eventId = _iprot.readString()
            // Set in both modes, since the lazy path leaves eventId null even though the field was
            // present.
            _got_eventId = true
          case 2 =>
            TProtocols.validateFieldType(TType.I32, _fieldType, "ageMs")
            // 32-bit ints are always read at once, even in lazy mode; only strings and 64-bit
            // values are deferred.
            ageMs = _iprot.readI32()
          case 3 =>
            TProtocols.validateEnumFieldType(_fieldType, "eventType")
            // The enum arrives as an I32 and is mapped to an EventType through getOrUnknown.
            eventType = EventType.getOrUnknown(_iprot.readI32())
          case 4 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "path")
            if (lazily)
              pathOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              path = Some(_iprot.readString())
          case 5 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "obsoletePreviousPath")
            if (lazily)
              OBSOLETE_previousPathOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              OBSOLETE_previousPath = Some(_iprot.readString())
          case 6 =>
            TProtocols.validateEnumFieldType(_fieldType, "obsoleteReferringSource")
            OBSOLETE_referringSource = Some(Source.getOrUnknown(_iprot.readI32()))
          case 7 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "pushNotificationId")
            if (lazily)
              pushNotificationIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              pushNotificationId = Some(_iprot.readString())
          case 8 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "adLoad")
            // Nested structs are decoded right away with the same protocol, so under a
            // LazyTProtocol their own codecs take their lazy path as well.
            adLoad = Some(tordevex.thrift.event.RenderedAd.decode(_iprot))
          case 9 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "viewId")
            if (lazily)
              viewIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              viewId = Some(_iprot.readString())
          case 10 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "benchmark")
            benchmark = Some(tordevex.thrift.benchmark.BenchmarkData.decode(_iprot))
          case 11 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "networkOperation")
            networkOperation = Some(tordevex.thrift.benchmark.NetworkOperationData.decode(_iprot))
          case 12 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "attentionMs")
            if (lazily)
              // Deferred like the strings: the position is kept and the 8 bytes are skipped.
              attentionMsOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI64
            else
              attentionMs = Some(_iprot.readI64())
          case 13 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "scrollDepth")
            scrollDepth = Some(ScrollDepth.decode(_iprot))
          case 14 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "media")
            media = Some(tordevex.thrift.event.MediaPlayback.decode(_iprot))
          case 15 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "ab")
            ab = Some(tordevex.thrift.event.AbTestInfo.decode(_iprot))
          case 16 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "interaction")
            interaction = Some(tordevex.thrift.event.Interaction.decode(_iprot))
          case 17 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "referrer")
            referrer = Some(tordevex.thrift.event.Referrer.decode(_iprot))
          case 18 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "url")
            url = Some(tordevex.thrift.event.Url.decode(_iprot))
          case 19 =>
            TProtocols.validateFieldType(TType.LIST, _fieldType, "renderedComponents")
            // The string list is read eagerly in both modes.
            renderedComponents = Some(readRenderedComponentsValue(_iprot))
          case 20 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "componentEvent")
            componentEvent = Some(tordevex.thrift.componentEvent.ComponentEvent.decode(_iprot))
          case 21 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "acquisition")
            acquisition = Some(tordevex.thrift.event.Acquisition.decode(_iprot))
          case 22 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "ageMsLong")
            if (lazily)
              ageMsLongOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI64
            else
              ageMsLong = Some(_iprot.readI64())
          case 23 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "inPageClick")
            inPageClick = Some(tordevex.thrift.event.InPageClick.decode(_iprot))
          case _ =>
            // Unknown ids are kept as raw blobs. The helper receives the current builder, which
            // may still be null, and the builder it returns is kept for later fields.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        // Each field is closed before the next readFieldBegin, including skipped and passthrough
        // ones.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct, because eventId may come anywhere in the field
    // sequence; an Event without it is never constructed.
    if (!_got_eventId) TProtocols.throwMissingRequiredField("Event", "eventId")

    // An Event with no unknown fields shares the one empty passthrough map.
    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The protocol's offset now sits past this struct, so start and end bound its full encoding,
    // which LazyImmutable.write can copy back out unchanged.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        eventType,
        eventIdOffset,
        viewIdOffset,
        ageMsLongOffset,
        ageMs,
        pathOffset,
        OBSOLETE_previousPathOffset,
        OBSOLETE_referringSource,
        pushNotificationIdOffset,
        adLoad,
        benchmark,
        networkOperation,
        attentionMsOffset,
        scrollDepth,
        media,
        ab,
        interaction,
        referrer,
        url,
        renderedComponents,
        componentEvent,
        acquisition,
        inPageClick,
        _passthroughFieldsResult
      )
    } else {
      // Eager result: every field holds a decoded value.
      new Immutable(
        eventType,
        eventId,
        viewId,
        ageMsLong,
        ageMs,
        path,
        OBSOLETE_previousPath,
        OBSOLETE_referringSource,
        pushNotificationId,
        adLoad,
        benchmark,
        networkOperation,
        attentionMs,
        scrollDepth,
        media,
        ab,
        interaction,
        referrer,
        url,
        renderedComponents,
        componentEvent,
        acquisition,
        inPageClick,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * eventId has no default, so callers must always pass it; the other defaults match decode's
   * start values. No validation happens here, so a null eventId is accepted until write or
   * validate runs.
   */
  def apply(
    eventType: EventType = EventType.View,
    eventId: String,
    viewId: Option[String] = None,
    ageMsLong: Option[Long] = None,
    ageMs: Int = 0,
    path: Option[String] = None,
    obsoletePreviousPath: Option[String] = None,
    obsoleteReferringSource: Option[Source] = None,
    pushNotificationId: Option[String] = None,
    adLoad: Option[tordevex.thrift.event.RenderedAd] = None,
    benchmark: Option[tordevex.thrift.benchmark.BenchmarkData] = None,
    networkOperation: Option[tordevex.thrift.benchmark.NetworkOperationData] = None,
    attentionMs: Option[Long] = None,
    scrollDepth: Option[ScrollDepth] = None,
    media: Option[tordevex.thrift.event.MediaPlayback] = None,
    ab: Option[tordevex.thrift.event.AbTestInfo] = None,
    interaction: Option[tordevex.thrift.event.Interaction] = None,
    referrer: Option[tordevex.thrift.event.Referrer] = None,
    url: Option[tordevex.thrift.event.Url] = None,
    renderedComponents: Option[Seq[String]] = None,
    componentEvent: Option[tordevex.thrift.componentEvent.ComponentEvent] = None,
    acquisition: Option[tordevex.thrift.event.Acquisition] = None,
    inPageClick: Option[tordevex.thrift.event.InPageClick] = None
  ): Event =
    // Resolves to the auxiliary constructor, which gives the new Event an empty passthrough map.
    new Immutable(
      eventType,
      eventId,
      viewId,
      ageMsLong,
      ageMs,
      path,
      obsoletePreviousPath,
      obsoleteReferringSource,
      pushNotificationId,
      adLoad,
      benchmark,
      networkOperation,
      attentionMs,
      scrollDepth,
      media,
      ab,
      interaction,
      referrer,
      url,
      renderedComponents,
      componentEvent,
      acquisition,
      inPageClick
    )

  /**
   * Shared by decode and setField so that both read the string list the same way.
   */
  private[nativeapp] def readRenderedComponentsValue(_iprot: TProtocol): Seq[String] = {
    _protos.readList(_iprot, TProtocols.readStringFn)
  }

  /**
   * Writes the list with a STRING element tag, using the shared helper.
   */
  private def writeRenderedComponentsValue(_oprot: TProtocol, _value: Seq[String]): _root_.scala.Unit = {
    _protos.writeList(_oprot, _value, TType.STRING, TProtocols.writeStringFn)
  }

  /**
   * Codec view of Immutable that delegates everything to Event, so decoding through it can still
   * return a LazyImmutable when the protocol is lazy.
   */
  object Immutable extends ThriftStructCodec3[Event] {
    override def encode(_item: Event, _oproto: TProtocol): _root_.scala.Unit = {
      _item.write(_oproto)
    }
    override def decode(_iprot: TProtocol): Event = Event.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Event] = Event.metaData
  }

  /**
   * The default read-only implementation of Event.
   */
  class Immutable(
    val eventType: EventType,
    val eventId: String,
    val viewId: Option[String],
    val ageMsLong: Option[Long],
    val ageMs: Int,
    val path: Option[String],
    val obsoletePreviousPath: Option[String],
    val obsoleteReferringSource: Option[Source],
    val pushNotificationId: Option[String],
    val adLoad: Option[tordevex.thrift.event.RenderedAd],
    val benchmark: Option[tordevex.thrift.benchmark.BenchmarkData],
    val networkOperation: Option[tordevex.thrift.benchmark.NetworkOperationData],
    val attentionMs: Option[Long],
    val scrollDepth: Option[ScrollDepth],
    val media: Option[tordevex.thrift.event.MediaPlayback],
    val ab: Option[tordevex.thrift.event.AbTestInfo],
    val interaction: Option[tordevex.thrift.event.Interaction],
    val referrer: Option[tordevex.thrift.event.Referrer],
    val url: Option[tordevex.thrift.event.Url],
    val renderedComponents: Option[Seq[String]],
    val componentEvent: Option[tordevex.thrift.componentEvent.ComponentEvent],
    val acquisition: Option[tordevex.thrift.event.Acquisition],
    val inPageClick: Option[tordevex.thrift.event.InPageClick],
    override val _passthroughFields: Map[Short, TFieldBlob]
  ) extends Event {
    /**
     * Convenience constructor with the same defaults as apply; it always starts the passthrough
     * map empty.
     */
    def this(
      eventType: EventType = EventType.View,
      eventId: String,
      viewId: Option[String] = None,
      ageMsLong: Option[Long] = None,
      ageMs: Int = 0,
      path: Option[String] = None,
      obsoletePreviousPath: Option[String] = None,
      obsoleteReferringSource: Option[Source] = None,
      pushNotificationId: Option[String] = None,
      adLoad: Option[tordevex.thrift.event.RenderedAd] = None,
      benchmark: Option[tordevex.thrift.benchmark.BenchmarkData] = None,
      networkOperation: Option[tordevex.thrift.benchmark.NetworkOperationData] = None,
      attentionMs: Option[Long] = None,
      scrollDepth: Option[ScrollDepth] = None,
      media: Option[tordevex.thrift.event.MediaPlayback] = None,
      ab: Option[tordevex.thrift.event.AbTestInfo] = None,
      interaction: Option[tordevex.thrift.event.Interaction] = None,
      referrer: Option[tordevex.thrift.event.Referrer] = None,
      url: Option[tordevex.thrift.event.Url] = None,
      renderedComponents: Option[Seq[String]] = None,
      componentEvent: Option[tordevex.thrift.componentEvent.ComponentEvent] = None,
      acquisition: Option[tordevex.thrift.event.Acquisition] = None,
      inPageClick: Option[tordevex.thrift.event.InPageClick] = None
    ) = this(
      eventType,
      eventId,
      viewId,
      ageMsLong,
      ageMs,
      path,
      obsoletePreviousPath,
      obsoleteReferringSource,
      pushNotificationId,
      adLoad,
      benchmark,
      networkOperation,
      attentionMs,
      scrollDepth,
      media,
      ab,
      interaction,
      referrer,
      url,
      renderedComponents,
      componentEvent,
      acquisition,
      inPageClick,
      Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * This Immutable implementation is 'lazy' in that it attempts to defer
   * field decoding until the field value is accessed.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    override val eventType: EventType,
    eventIdOffset: Int,
    viewIdOffset: Int,
    ageMsLongOffset: Int,
    override val ageMs: Int,
    pathOffset: Int,
    OBSOLETE_previousPathOffset: Int,
    override val obsoleteReferringSource: Option[Source],
    pushNotificationIdOffset: Int,
    override val adLoad: Option[tordevex.thrift.event.RenderedAd],
    override val benchmark: Option[tordevex.thrift.benchmark.BenchmarkData],
    override val networkOperation: Option[tordevex.thrift.benchmark.NetworkOperationData],
    attentionMsOffset: Int,
    override val scrollDepth: Option[ScrollDepth],
    override val media: Option[tordevex.thrift.event.MediaPlayback],
    override val ab: Option[tordevex.thrift.event.AbTestInfo],
    override val interaction: Option[tordevex.thrift.event.Interaction],
    override val referrer: Option[tordevex.thrift.event.Referrer],
    override val url: Option[tordevex.thrift.event.Url],
    override val renderedComponents: Option[Seq[String]],
    override val componentEvent: Option[tordevex.thrift.componentEvent.ComponentEvent],
    override val acquisition: Option[tordevex.thrift.event.Acquisition],
    override val inPageClick: Option[tordevex.thrift.event.InPageClick],
    override val _passthroughFields: Map[Short, TFieldBlob]
  ) extends Event {
    /**
     * Overrides write for decoded-lazily instances so that they can be re-emitted without decoding
     * their deferred fields.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The stored bytes are copied as read, without re-encoding and without calling validate;
        // e.g. a struct spanning offsets 10 to 58 is written as 48 raw bytes.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        // Any other protocol goes through the trait's write, which reads, and so decodes, every
        // lazy field.
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the buffer on first access and cached by the lazy val; -1 yields null, though
     * decode throws before building an instance without eventId.
     */
    override lazy val eventId: String =
      if (eventIdOffset == -1) null
      else {
        _proto.decodeString(_buf, eventIdOffset)
      }

    /**
     * Absent optional fields come back as None without touching the buffer.
     */
    override lazy val viewId: Option[String] =
      if (viewIdOffset == -1) None
      else {
        Some(_proto.decodeString(_buf, viewIdOffset))
      }

    /**
     * 64-bit values are decoded the same way from their recorded offset.
     */
    override lazy val ageMsLong: Option[Long] =
      if (ageMsLongOffset == -1) None
      else {
        Some(_proto.decodeI64(_buf, ageMsLongOffset))
      }

    override lazy val path: Option[String] =
      if (pathOffset == -1) None
      else {
        Some(_proto.decodeString(_buf, pathOffset))
      }

    override lazy val obsoletePreviousPath: Option[String] =
      if (OBSOLETE_previousPathOffset == -1) None
      else {
        Some(_proto.decodeString(_buf, OBSOLETE_previousPathOffset))
      }

    override lazy val pushNotificationId: Option[String] =
      if (pushNotificationIdOffset == -1) None
      else {
        Some(_proto.decodeString(_buf, pushNotificationIdOffset))
      }

    override lazy val attentionMs: Option[Long] =
      if (attentionMsOffset == -1) None
      else {
        Some(_proto.decodeI64(_buf, attentionMsOffset))
      }

    /**
     * Caches the hash, since the trait's hashCode walks every product element and would otherwise
     * run that walk again on each call.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Common face of Immutable and LazyImmutable; every update method here returns a new Immutable,
 * whichever variant it is called on.
 */
trait Event
  extends ThriftStruct
  with Product
  with scala.Serializable
  with ValidatingThriftStruct[Event] {
  import Event._

  /**
   * Accessors in declaration order; this order defines the product elements and tuple accessors
   * below.
   */
  def eventType: EventType
  def eventId: String
  def viewId: Option[String]
  def ageMsLong: Option[Long]
  def ageMs: Int
  def path: Option[String]
  def obsoletePreviousPath: Option[String]
  def obsoleteReferringSource: Option[Source]
  def pushNotificationId: Option[String]
  def adLoad: Option[tordevex.thrift.event.RenderedAd]
  def benchmark: Option[tordevex.thrift.benchmark.BenchmarkData]
  def networkOperation: Option[tordevex.thrift.benchmark.NetworkOperationData]
  def attentionMs: Option[Long]
  def scrollDepth: Option[ScrollDepth]
  def media: Option[tordevex.thrift.event.MediaPlayback]
  def ab: Option[tordevex.thrift.event.AbTestInfo]
  def interaction: Option[tordevex.thrift.event.Interaction]
  def referrer: Option[tordevex.thrift.event.Referrer]
  def url: Option[tordevex.thrift.event.Url]
  def renderedComponents: Option[Seq[String]]
  def componentEvent: Option[tordevex.thrift.componentEvent.ComponentEvent]
  def acquisition: Option[tordevex.thrift.event.Acquisition]
  def inPageClick: Option[tordevex.thrift.event.InPageClick]

  /**
   * Defaults to no unknown fields; both concrete classes override it with what decode, setField or
   * the constructor supplied.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]

  /**
   * Tuple-style accessors in declaration order; e.g. _5 is ageMs, whose wire id is 2.
   */
  def _1: EventType = eventType
  def _2: String = eventId
  def _3: Option[String] = viewId
  def _4: Option[Long] = ageMsLong
  def _5: Int = ageMs
  def _6: Option[String] = path
  def _7: Option[String] = obsoletePreviousPath
  def _8: Option[Source] = obsoleteReferringSource
  def _9: Option[String] = pushNotificationId
  def _10: Option[tordevex.thrift.event.RenderedAd] = adLoad
  def _11: Option[tordevex.thrift.benchmark.BenchmarkData] = benchmark
  def _12: Option[tordevex.thrift.benchmark.NetworkOperationData] = networkOperation
  def _13: Option[Long] = attentionMs
  def _14: Option[ScrollDepth] = scrollDepth
  def _15: Option[tordevex.thrift.event.MediaPlayback] = media
  def _16: Option[tordevex.thrift.event.AbTestInfo] = ab
  def _17: Option[tordevex.thrift.event.Interaction] = interaction
  def _18: Option[tordevex.thrift.event.Referrer] = referrer
  def _19: Option[tordevex.thrift.event.Url] = url
  def _20: Option[Seq[String]] = renderedComponents
  def _21: Option[tordevex.thrift.componentEvent.ComponentEvent] = componentEvent
  def _22: Option[tordevex.thrift.event.Acquisition] = acquisition
  def _23: Option[tordevex.thrift.event.InPageClick] = inPageClick

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A stored passthrough blob wins; only unknown ids are stored there by decode and setField.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // The 32-byte starting size is only an initial capacity; the buffer grows as a value is
      // written.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      // Only the value is encoded, with no field header; the returned descriptor supplies the id
      // and type instead.
      val _fieldOpt: Option[TField] = _fieldId match {
        case 1 =>
          if (eventId ne null) {
            _oprot.writeString(eventId)
            Some(Event.EventIdField)
          } else None
        case 2 =>
          // ageMs has no absent state, so its blob always exists, e.g. a default Event yields a
          // blob holding 0 for id 2, whereas id 4 with path None yields None.
          _oprot.writeI32(ageMs)
          Some(Event.AgeMsField)
        case 3 =>
          // eventType and eventId are present unless null; everything else depends on its Option
          // being defined.
          if (eventType ne null) {
            _oprot.writeI32(eventType.value)
            Some(Event.EventTypeField)
          } else None
        case 4 =>
          if (path.isDefined) {
            _oprot.writeString(path.get)
            Some(Event.PathField)
          } else None
        case 5 =>
          if (obsoletePreviousPath.isDefined) {
            _oprot.writeString(obsoletePreviousPath.get)
            Some(Event.ObsoletePreviousPathField)
          } else None
        case 6 =>
          if (obsoleteReferringSource.isDefined) {
            _oprot.writeI32(obsoleteReferringSource.get.value)
            Some(Event.ObsoleteReferringSourceField)
          } else None
        case 7 =>
          if (pushNotificationId.isDefined) {
            _oprot.writeString(pushNotificationId.get)
            Some(Event.PushNotificationIdField)
          } else None
        case 8 =>
          if (adLoad.isDefined) {
            adLoad.get.write(_oprot)
            Some(Event.AdLoadField)
          } else None
        case 9 =>
          if (viewId.isDefined) {
            _oprot.writeString(viewId.get)
            Some(Event.ViewIdField)
          } else None
        case 10 =>
          if (benchmark.isDefined) {
            benchmark.get.write(_oprot)
            Some(Event.BenchmarkField)
          } else None
        case 11 =>
          if (networkOperation.isDefined) {
            networkOperation.get.write(_oprot)
            Some(Event.NetworkOperationField)
          } else None
        case 12 =>
          if (attentionMs.isDefined) {
            _oprot.writeI64(attentionMs.get)
            Some(Event.AttentionMsField)
          } else None
        case 13 =>
          if (scrollDepth.isDefined) {
            scrollDepth.get.write(_oprot)
            Some(Event.ScrollDepthField)
          } else None
        case 14 =>
          if (media.isDefined) {
            media.get.write(_oprot)
            Some(Event.MediaField)
          } else None
        case 15 =>
          if (ab.isDefined) {
            ab.get.write(_oprot)
            Some(Event.AbField)
          } else None
        case 16 =>
          if (interaction.isDefined) {
            interaction.get.write(_oprot)
            Some(Event.InteractionField)
          } else None
        case 17 =>
          if (referrer.isDefined) {
            referrer.get.write(_oprot)
            Some(Event.ReferrerField)
          } else None
        case 18 =>
          if (url.isDefined) {
            url.get.write(_oprot)
            Some(Event.UrlField)
          } else None
        case 19 =>
          if (renderedComponents.isDefined) {
            Event.writeRenderedComponentsValue(_oprot, renderedComponents.get)
            Some(Event.RenderedComponentsField)
          } else None
        case 20 =>
          if (componentEvent.isDefined) {
            componentEvent.get.write(_oprot)
            Some(Event.ComponentEventField)
          } else None
        case 21 =>
          if (acquisition.isDefined) {
            acquisition.get.write(_oprot)
            Some(Event.AcquisitionField)
          } else None
        case 22 =>
          if (ageMsLong.isDefined) {
            _oprot.writeI64(ageMsLong.get)
            Some(Event.AgeMsLongField)
          } else None
        case 23 =>
          if (inPageClick.isDefined) {
            inPageClick.get.write(_oprot)
            Some(Event.InPageClickField)
          } else None
        // An id that is neither known nor in the passthrough map has no blob.
        case _ => None
      }
      if (_fieldOpt.isDefined) {
        // Wraps the buffer's backing array as an owned Buf, taking the array without copying it.
        Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        None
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
   * is unknown and passthrough fields are enabled, then the blob will be stored in
   * _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Event = {
    // Works on local copies of every field so that this instance is left unchanged and exactly one
    // field is replaced in the result.
    val _protos = TProtocols()
    var eventType: EventType = this.eventType
    var eventId: String = this.eventId
    var viewId: Option[String] = this.viewId
    var ageMsLong: Option[Long] = this.ageMsLong
    var ageMs: Int = this.ageMs
    var path: Option[String] = this.path
    var obsoletePreviousPath: Option[String] = this.obsoletePreviousPath
    var obsoleteReferringSource: Option[Source] = this.obsoleteReferringSource
    var pushNotificationId: Option[String] = this.pushNotificationId
    var adLoad: Option[tordevex.thrift.event.RenderedAd] = this.adLoad
    var benchmark: Option[tordevex.thrift.benchmark.BenchmarkData] = this.benchmark
    var networkOperation: Option[tordevex.thrift.benchmark.NetworkOperationData] = this.networkOperation
    var attentionMs: Option[Long] = this.attentionMs
    var scrollDepth: Option[ScrollDepth] = this.scrollDepth
    var media: Option[tordevex.thrift.event.MediaPlayback] = this.media
    var ab: Option[tordevex.thrift.event.AbTestInfo] = this.ab
    var interaction: Option[tordevex.thrift.event.Interaction] = this.interaction
    var referrer: Option[tordevex.thrift.event.Referrer] = this.referrer
    var url: Option[tordevex.thrift.event.Url] = this.url
    var renderedComponents: Option[Seq[String]] = this.renderedComponents
    var componentEvent: Option[tordevex.thrift.componentEvent.ComponentEvent] = this.componentEvent
    var acquisition: Option[tordevex.thrift.event.Acquisition] = this.acquisition
    var inPageClick: Option[tordevex.thrift.event.InPageClick] = this.inPageClick
    // An immutable map held in a var, so the addition below rebinds a new map rather than changing
    // the receiver's.
    var _passthroughFields = this._passthroughFields
    // The blob supplies a protocol positioned at its encoded value, which each arm reads in the
    // same way decode does.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        eventId = _iprot.readString()
      case 2 =>
        ageMs = _iprot.readI32()
      case 3 =>
        eventType = EventType.getOrUnknown(_iprot.readI32())
      case 4 =>
        path = Some(_iprot.readString())
      case 5 =>
        obsoletePreviousPath = Some(_iprot.readString())
      case 6 =>
        obsoleteReferringSource = Some(Source.getOrUnknown(_iprot.readI32()))
      case 7 =>
        pushNotificationId = Some(_iprot.readString())
      case 8 =>
        adLoad = Some(tordevex.thrift.event.RenderedAd.decode(_iprot))
      case 9 =>
        viewId = Some(_iprot.readString())
      case 10 =>
        benchmark = Some(tordevex.thrift.benchmark.BenchmarkData.decode(_iprot))
      case 11 =>
        networkOperation = Some(tordevex.thrift.benchmark.NetworkOperationData.decode(_iprot))
      case 12 =>
        attentionMs = Some(_iprot.readI64())
      case 13 =>
        scrollDepth = Some(ScrollDepth.decode(_iprot))
      case 14 =>
        media = Some(tordevex.thrift.event.MediaPlayback.decode(_iprot))
      case 15 =>
        ab = Some(tordevex.thrift.event.AbTestInfo.decode(_iprot))
      case 16 =>
        interaction = Some(tordevex.thrift.event.Interaction.decode(_iprot))
      case 17 =>
        referrer = Some(tordevex.thrift.event.Referrer.decode(_iprot))
      case 18 =>
        url = Some(tordevex.thrift.event.Url.decode(_iprot))
      case 19 =>
        renderedComponents = Some(Event.readRenderedComponentsValue(_iprot))
      case 20 =>
        componentEvent = Some(tordevex.thrift.componentEvent.ComponentEvent.decode(_iprot))
      case 21 =>
        acquisition = Some(tordevex.thrift.event.Acquisition.decode(_iprot))
      case 22 =>
        ageMsLong = Some(_iprot.readI64())
      case 23 =>
        inPageClick = Some(tordevex.thrift.event.InPageClick.decode(_iprot))
      // An unknown id is stored as its blob, replacing any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always a fresh Immutable, so calling this on a LazyImmutable decodes all of its deferred
    // fields.
    new Immutable(
      eventType,
      eventId,
      viewId,
      ageMsLong,
      ageMs,
      path,
      obsoletePreviousPath,
      obsoleteReferringSource,
      pushNotificationId,
      adLoad,
      benchmark,
      networkOperation,
      attentionMs,
      scrollDepth,
      media,
      ab,
      interaction,
      referrer,
      url,
      renderedComponents,
      componentEvent,
      acquisition,
      inPageClick,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Event = {
    // Same copy-then-replace pattern as setField, starting from every current value.
    var eventType: EventType = this.eventType
    var eventId: String = this.eventId
    var viewId: Option[String] = this.viewId
    var ageMsLong: Option[Long] = this.ageMsLong
    var ageMs: Int = this.ageMs
    var path: Option[String] = this.path
    var obsoletePreviousPath: Option[String] = this.obsoletePreviousPath
    var obsoleteReferringSource: Option[Source] = this.obsoleteReferringSource
    var pushNotificationId: Option[String] = this.pushNotificationId
    var adLoad: Option[tordevex.thrift.event.RenderedAd] = this.adLoad
    var benchmark: Option[tordevex.thrift.benchmark.BenchmarkData] = this.benchmark
    var networkOperation: Option[tordevex.thrift.benchmark.NetworkOperationData] = this.networkOperation
    var attentionMs: Option[Long] = this.attentionMs
    var scrollDepth: Option[ScrollDepth] = this.scrollDepth
    var media: Option[tordevex.thrift.event.MediaPlayback] = this.media
    var ab: Option[tordevex.thrift.event.AbTestInfo] = this.ab
    var interaction: Option[tordevex.thrift.event.Interaction] = this.interaction
    var referrer: Option[tordevex.thrift.event.Referrer] = this.referrer
    var url: Option[tordevex.thrift.event.Url] = this.url
    var renderedComponents: Option[Seq[String]] = this.renderedComponents
    var componentEvent: Option[tordevex.thrift.componentEvent.ComponentEvent] = this.componentEvent
    var acquisition: Option[tordevex.thrift.event.Acquisition] = this.acquisition
    var inPageClick: Option[tordevex.thrift.event.InPageClick] = this.inPageClick

    // Each id goes back to its decode default: optionals to None, eventType to View, and ageMs to
    // 0, which write still emits.
    _fieldId match {
      case 3 =>
        eventType = EventType.View
      case 1 =>
        // A null eventId makes the result fail validate, so writing it throws until eventId is set
        // again.
        eventId = null
      case 9 =>
        viewId = None
      case 22 =>
        ageMsLong = None
      case 2 =>
        ageMs = 0
      case 4 =>
        path = None
      case 5 =>
        obsoletePreviousPath = None
      case 6 =>
        obsoleteReferringSource = None
      case 7 =>
        pushNotificationId = None
      case 8 =>
        adLoad = None
      case 10 =>
        benchmark = None
      case 11 =>
        networkOperation = None
      case 12 =>
        attentionMs = None
      case 13 =>
        scrollDepth = None
      case 14 =>
        media = None
      case 15 =>
        ab = None
      case 16 =>
        interaction = None
      case 17 =>
        referrer = None
      case 18 =>
        url = None
      case 19 =>
        renderedComponents = None
      case 20 =>
        componentEvent = None
      case 21 =>
        acquisition = None
      case 23 =>
        inPageClick = None
      // Unknown ids leave every known field as it is.
      case _ =>
    }
    // The id is also dropped from the passthrough map; for an id absent from the map this is a
    // no-op.
    new Immutable(
      eventType,
      eventId,
      viewId,
      ageMsLong,
      ageMs,
      path,
      obsoletePreviousPath,
      obsoleteReferringSource,
      pushNotificationId,
      adLoad,
      benchmark,
      networkOperation,
      attentionMs,
      scrollDepth,
      media,
      ab,
      interaction,
      referrer,
      url,
      renderedComponents,
      componentEvent,
      acquisition,
      inPageClick,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each shortcut passes the wire id of its field, e.g. unsetAgeMsLong passes 22.
   */
  def unsetEventType: Event = unsetField(3)
  def unsetEventId: Event = unsetField(1)
  def unsetViewId: Event = unsetField(9)
  def unsetAgeMsLong: Event = unsetField(22)
  def unsetAgeMs: Event = unsetField(2)
  def unsetPath: Event = unsetField(4)
  def unsetObsoletePreviousPath: Event = unsetField(5)
  def unsetObsoleteReferringSource: Event = unsetField(6)
  def unsetPushNotificationId: Event = unsetField(7)
  def unsetAdLoad: Event = unsetField(8)
  def unsetBenchmark: Event = unsetField(10)
  def unsetNetworkOperation: Event = unsetField(11)
  def unsetAttentionMs: Event = unsetField(12)
  def unsetScrollDepth: Event = unsetField(13)
  def unsetMedia: Event = unsetField(14)
  def unsetAb: Event = unsetField(15)
  def unsetInteraction: Event = unsetField(16)
  def unsetReferrer: Event = unsetField(17)
  def unsetUrl: Event = unsetField(18)
  def unsetRenderedComponents: Event = unsetField(19)
  def unsetComponentEvent: Event = unsetField(20)
  def unsetAcquisition: Event = unsetField(21)
  def unsetInPageClick: Event = unsetField(23)

  override def write(_oprot: TProtocol): Unit = {
    // Runs before the struct header is written, so a null eventId throws with nothing emitted yet.
    Event.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    // Fields go out in declaration order, not id order (3, 1, 9, 22, 2, and so on); decode accepts
    // any order.
    if (eventType ne null) {
      _oprot.writeFieldBegin(EventTypeFieldI32)
      _oprot.writeI32(eventType.value)
      _oprot.writeFieldEnd()
    }
    if (eventId ne null) {
      _oprot.writeFieldBegin(EventIdField)
      _oprot.writeString(eventId)
      _oprot.writeFieldEnd()
    }
    if (viewId.isDefined) {
      _oprot.writeFieldBegin(ViewIdField)
      _oprot.writeString(viewId.get)
      _oprot.writeFieldEnd()
    }
    if (ageMsLong.isDefined) {
      _oprot.writeFieldBegin(AgeMsLongField)
      _oprot.writeI64(ageMsLong.get)
      _oprot.writeFieldEnd()
    }
    // Written unconditionally, so every encoded Event carries id 2, even when its value is 0.
    _oprot.writeFieldBegin(AgeMsField)
    _oprot.writeI32(ageMs)
    _oprot.writeFieldEnd()
    if (path.isDefined) {
      _oprot.writeFieldBegin(PathField)
      _oprot.writeString(path.get)
      _oprot.writeFieldEnd()
    }
    if (obsoletePreviousPath.isDefined) {
      _oprot.writeFieldBegin(ObsoletePreviousPathField)
      _oprot.writeString(obsoletePreviousPath.get)
      _oprot.writeFieldEnd()
    }
    if (obsoleteReferringSource.isDefined) {
      _oprot.writeFieldBegin(ObsoleteReferringSourceFieldI32)
      _oprot.writeI32(obsoleteReferringSource.get.value)
      _oprot.writeFieldEnd()
    }
    if (pushNotificationId.isDefined) {
      _oprot.writeFieldBegin(PushNotificationIdField)
      _oprot.writeString(pushNotificationId.get)
      _oprot.writeFieldEnd()
    }
    if (adLoad.isDefined) {
      _oprot.writeFieldBegin(AdLoadField)
      adLoad.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (benchmark.isDefined) {
      _oprot.writeFieldBegin(BenchmarkField)
      benchmark.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (networkOperation.isDefined) {
      _oprot.writeFieldBegin(NetworkOperationField)
      networkOperation.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (attentionMs.isDefined) {
      _oprot.writeFieldBegin(AttentionMsField)
      _oprot.writeI64(attentionMs.get)
      _oprot.writeFieldEnd()
    }
    if (scrollDepth.isDefined) {
      _oprot.writeFieldBegin(ScrollDepthField)
      scrollDepth.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (media.isDefined) {
      _oprot.writeFieldBegin(MediaField)
      media.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (ab.isDefined) {
      _oprot.writeFieldBegin(AbField)
      ab.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (interaction.isDefined) {
      _oprot.writeFieldBegin(InteractionField)
      interaction.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (referrer.isDefined) {
      _oprot.writeFieldBegin(ReferrerField)
      referrer.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (url.isDefined) {
      _oprot.writeFieldBegin(UrlField)
      url.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (renderedComponents.isDefined) {
      _oprot.writeFieldBegin(RenderedComponentsField)
      Event.writeRenderedComponentsValue(_oprot, renderedComponents.get)
      _oprot.writeFieldEnd()
    }
    if (componentEvent.isDefined) {
      _oprot.writeFieldBegin(ComponentEventField)
      componentEvent.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (acquisition.isDefined) {
      _oprot.writeFieldBegin(AcquisitionField)
      acquisition.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (inPageClick.isDefined) {
      _oprot.writeFieldBegin(InPageClickField)
      inPageClick.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    // Passthrough blobs are handed to TProtocols.finishWritingStruct after all known fields, which
    // is how unknown fields reach the output.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Keeps the passthrough map unless another is passed, and always builds an Immutable, so copying
   * a LazyImmutable decodes its deferred fields.
   */
  def copy(eventType: EventType = this.eventType, eventId: String = this.eventId, viewId: Option[String] = this.viewId, ageMsLong: Option[Long] = this.ageMsLong, ageMs: Int = this.ageMs, path: Option[String] = this.path, obsoletePreviousPath: Option[String] = this.obsoletePreviousPath, obsoleteReferringSource: Option[Source] = this.obsoleteReferringSource, pushNotificationId: Option[String] = this.pushNotificationId, adLoad: Option[tordevex.thrift.event.RenderedAd] = this.adLoad, benchmark: Option[tordevex.thrift.benchmark.BenchmarkData] = this.benchmark, networkOperation: Option[tordevex.thrift.benchmark.NetworkOperationData] = this.networkOperation, attentionMs: Option[Long] = this.attentionMs, scrollDepth: Option[ScrollDepth] = this.scrollDepth, media: Option[tordevex.thrift.event.MediaPlayback] = this.media, ab: Option[tordevex.thrift.event.AbTestInfo] = this.ab, interaction: Option[tordevex.thrift.event.Interaction] = this.interaction, referrer: Option[tordevex.thrift.event.Referrer] = this.referrer, url: Option[tordevex.thrift.event.Url] = this.url, renderedComponents: Option[Seq[String]] = this.renderedComponents, componentEvent: Option[tordevex.thrift.componentEvent.ComponentEvent] = this.componentEvent, acquisition: Option[tordevex.thrift.event.Acquisition] = this.acquisition, inPageClick: Option[tordevex.thrift.event.InPageClick] = this.inPageClick, _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields): Event =
    new Immutable(
      eventType,
      eventId,
      viewId,
      ageMsLong,
      ageMs,
      path,
      obsoletePreviousPath,
      obsoleteReferringSource,
      pushNotificationId,
      adLoad,
      benchmark,
      networkOperation,
      attentionMs,
      scrollDepth,
      media,
      ab,
      interaction,
      referrer,
      url,
      renderedComponents,
      componentEvent,
      acquisition,
      inPageClick,
      _passthroughFields
    )

  /**
   * Any Event qualifies, so an Immutable and a LazyImmutable holding the same values compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Event]

  /**
   * Compares all 23 product elements in order, and then the passthrough maps, so two Events
   * differing only in unknown fields are not equal.
   */
  private[this] def _equals(other: Event): Boolean =
    this.productArity == other.productArity &&
    this.productIterator.sameElements(other.productIterator) &&
    (this._passthroughFields == other._passthroughFields)

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Event])

  /**
   * Hashes the product elements; the passthrough map does not take part, which stays consistent
   * with equals because equal Events have equal elements.
   */
  override def hashCode(): Int = {
    scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Prints the prefix "Event" and the 23 element values; passthrough fields do not appear.
   */
  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)

  /**
   * Must equal the number of productElement cases and fieldTypes entries.
   */
  override def productArity: Int = 23

  /**
   * Positions follow declaration order, not wire ids; e.g. position 4 is ageMs (id 2) and position
   * 22 is inPageClick (id 23).
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.eventType
    case 1 => this.eventId
    case 2 => this.viewId
    case 3 => this.ageMsLong
    case 4 => this.ageMs
    case 5 => this.path
    case 6 => this.obsoletePreviousPath
    case 7 => this.obsoleteReferringSource
    case 8 => this.pushNotificationId
    case 9 => this.adLoad
    case 10 => this.benchmark
    case 11 => this.networkOperation
    case 12 => this.attentionMs
    case 13 => this.scrollDepth
    case 14 => this.media
    case 15 => this.ab
    case 16 => this.interaction
    case 17 => this.referrer
    case 18 => this.url
    case 19 => this.renderedComponents
    case 20 => this.componentEvent
    case 21 => this.acquisition
    case 22 => this.inPageClick
    // Any position outside 0 to 22 throws, with the index as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  override def productPrefix: String = "Event"

  /**
   * Links every instance back to the companion for validation and coding.
   */
  def _codec: ValidatingThriftStructCodec3[Event] = Event

  /**
   * Seeds the builder with this instance, so slots left unset fall back to this Event's values.
   */
  def newBuilder(): StructBuilder[Event] = new EventStructBuilder(Some(this), Event.fieldTypes)
}
