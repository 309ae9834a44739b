/*
 * Builds a richly populated tracker submission and web event for the Thrift tests, plus encode and
 * decode helpers over a chosen protocol, binary by default. Small shared values such as url,
 * referrer, media and the A/B tests are nested in several places. structs walks both roots to
 * collect one instance per struct codec. The structural types let tests call generated members
 * through reflection.
 */
package tordevex.thrift

import scala.language.reflectiveCalls

import java.nio.ByteBuffer

import com.twitter.scrooge.{TFieldBlob, ThriftStruct, ThriftStructCodec, ValidatingThriftStruct}
import org.apache.thrift.protocol.{TBinaryProtocol, TProtocolFactory}
import org.apache.thrift.transport.TMemoryInputTransport
import tordevex.thrift.benchmark._
import tordevex.thrift.componentEvent.{Action, ComponentEvent, ComponentType, ComponentV2}
import tordevex.thrift.device.DeviceClass
import tordevex.thrift.event._
import tordevex.thrift.nativeapp.{App, Device, Edition, EventType, NativeAppSubmission, ScrollDepth, Source}
import tordevex.thrift.quiz._
import tordevex.thrift.renderer._
import tordevex.thrift.subscription.{MembershipTier, SubscriptionType}
import tordevex.thrift.tracker._
import tordevex.thrift.ua.{MobileClass, NameAndVersion, UserAgent, UserAgentType}
import tordevex.thrift.websubmission.{SubmissionType, WebSubmission}

/** Test data built once, shared by the Thrift tests, and the encode and decode helpers they use. */
object Fixtures {
  /**
   * Default protocol for encode and decode; a test must decode with the same factory it encoded
   * with.
   */
  val binary: TProtocolFactory = new TBinaryProtocol.Factory

  def encode(struct: ThriftStruct, factory: TProtocolFactory = binary): Array[Byte] = {
    // The buffer starts at 512 bytes and grows as the struct is written.
    val buffer = new org.apache.thrift.transport.TMemoryBuffer(512)
    struct.write(factory.getProtocol(buffer))
    // getArray exposes the whole backing array, which can be longer than the data written, so only
    // the first length bytes are copied.
    java.util.Arrays.copyOf(buffer.getArray, buffer.length)
  }

  def decode[T <: ThriftStruct](codec: ThriftStructCodec[T], bytes: Array[Byte], factory: TProtocolFactory = binary): T =
    // Reads one struct from the bytes; the codec fixes the result type T.
    codec.decode(factory.getProtocol(new TMemoryInputTransport(bytes)))

  /**
   * These small values are reused inside the larger fixtures below, so a change here alters each
   * struct that embeds them.
   */
  val url = Url("https://example.com/uk/p", "example.com", "example.com", "/uk/p", Some(SignificantSite.Google), false)
  val abTests = AbTestInfo(Set(AbTest("test", "control", Some(true), Some(Set("c1", "c2"))), AbTest("other", "variant")))
  val media = MediaPlayback("m-1", MediaType.Audio, true, MediaEvent.Play)
  val componentEvent = ComponentEvent(
    ComponentV2(ComponentType.Card, Some("card-1"), Set(Product.Contribution), Some("code"), Set("label")),
    Action.View, Some("value"), Some("ce-1"), Some(AbTest("ab", "a")), Some(AbTest("targeting", "b")))
  val referrer = Referrer(Some(url), Some("nav"), Some(LinkName(Some(Seq("a", "b")))), Some(Platform.Amp), Some("rv"),
    Some("mail"), Some(Source.Push), Some(GoogleReferral(Some("news"), Some(2), Some("web"), Some(Set(GoogleProduct.GoogleNews)))),
    Some("tag"), Some(AppReferral("raw", Some("app"))), Some("capi"))
  val device = Device(Some("Pixel"), Some("Acme"), Some(DeviceClass.Tablet))

  val page = Page(url, Some(Set("c")), Some(Platform.NextGen), Some("news"), Some("2026-12-01"), Some(Set("Article")),
    Some(Set("header")), Some(Set(Tag("uk/news", "Keyword", Some("uk"), Some("UK"), Some("News"), Some("https://example.com/uk/news")))),
    Some(Podcast("episode", "podcast", Some(PodcastPlatform("radio")))), Some(Set("exp")), Some("UK"), Some("page-code"),
    Some("capi"), Some(true), Some(UtmParameters(Some("s"), Some("m"), Some("c"), Some("t"), Some("ct"))))

  /**
   * Sets most optional fields of a web event, with nested user agent, geo, acquisition and quiz
   * data, so encoding and walking reach many struct types.
   */
  val webEvent = Event(
    uniqueEventId = "ue-1", dt = 1000L, receivedDt = 2000L, pageViewId = "pv-1",
    browserId = Some(AssignedId("browser")), visitId = Some(AssignedId("visit")), userId = Some("user"),
    altIds = Some(AltIds(Some("svi"), Some("sess"), Some("krux"), Some("et"), Some("amp"))),
    pageView = Some(PageView(SuspectStatus.Valid, page,
      Some(UserAgent(Some("ua"), Some(UserAgentType.Browser), Some(NameAndVersion("os", Some("1"))), Some(NameAndVersion("family")),
        None, Some(device), Some(RendererInfo(RendererType.NonWeb, Some(NonWebRendererType.GuardianNativeApp),
          Some(GuardianNativeAppFamily.Live), Some(ThirdPartyRenderer.Scribd))), Some(true), Some(MobileClass.Phone))),
      Some(GeoLocation(Some(GeoPoint(51.5, -0.12)), Some("GB"), Some("United Kingdom"), Some("London"), Some(1), Some("EU"),
        Some(Seq("ENG")), Some("Europe/London"))),
      Some(IpAddress("1.2.3.4, 5.6.7.8", Some("1.2.3.4"))), Some(referrer), 200, Some(3), Some(40), Some(1.5), Some(true),
      Some(SubscriptionType.Store), Some(MembershipTier.Supporter))),
    attention = Some(AttentionTime(5000L, Some(Map("body" -> 4000L)))),
    ads = Some(AdInfo(Some(false), Some(Seq(RenderedAd("top", Some(1L), Some(2L), Some(3L), Some(4L), Some(5L), Some(6L)))), Some(Seq("seg")))),
    perf = Some(WebPerformanceData(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, Some(Seq(AssetPerformanceData("app.js", 9L))))),
    media = Some(media), ab = Some(abTests),
    lazyComponents = Some(LazyComponents(Set(Component("comments", Some(30L))))),
    quizEvent = Some(QuizEvent("quiz", 10L, Some(QuizProgressUpdate(5L, 2L)), Some(KnowledgeQuizResults(Seq(1, 2), 7L)),
      Some(PersonalityQuizResults(Seq(3), 1L)))),
    inPageClick = Some(InPageClick(Some("link"), Some(LinkName(Some(Seq("l")))))),
    outbrain = Some(Outbrain("widget")),
    interaction = Some(Interaction("button", Some("ok"), Some("atom"))),
    inPrivateBrowsingMode = Some(false),
    ipConnectivity = Some(IpConnectivity(IpConnectivityResult.SuccessIpv4, IpConnectivityResult.SuccessIpv6, IpConnectivityResult.Timeout)),
    acquisition = Some(Acquisition(Product.PrintSubscription, PaymentFrequency.Monthly, "GBP", 12.5, Some(PaymentProvider.DirectDebit),
      Some(Set("camp")), Some(abTests), Some("GB"), Some("rpv"), Some("https://example.com"), Some("cmp"), Some(ComponentType.Banner),
      Some(AcquisitionSource.Email), Some(PrintOptions(PrintProduct.Weekend, "GB")), Some(Platform.Support), Some(3: Short),
      Some(25.0), Some("PROMO"), Some(Set("lbl")), Some("identity"), Some(Set(QueryParameter("utm", "x"))))),
    componentEvent = Some(componentEvent),
    additional = Some(PageViewAdditional(Some(Set("footer")), Some(Set("exp")))),
    sessionId = Some("session"))

  /**
   * Shares media, abTests, referrer, url and componentEvent with webEvent, and takes its
   * acquisition and inPageClick directly.
   */
  val nativeEvent = nativeapp.Event(EventType.View, "e-1", Some("v-1"), Some(1500L), 1500, Some("/uk"), Some("/"), Some(Source.Search),
    Some("push-1"), Some(RenderedAd("top", Some(7L))), Some(BenchmarkData(BenchmarkType.ScreenLoad, 120L)),
    Some(NetworkOperationData(RequestType.Search, 50L, Some(ConnectionType.Wifi), false)), Some(9000L),
    Some(ScrollDepth(80, Some(10), Some(4))), Some(media), Some(abTests), Some(Interaction("button")), Some(referrer), Some(url),
    Some(Seq("header", "footer")), Some(componentEvent), webEvent.acquisition, webEvent.inPageClick)

  /**
   * The second event passes only eventId and relies on defaults for its other fields, giving a
   * sparse case beside the full one.
   */
  val nativeApp = NativeAppSubmission(App(Some("6.1"), Some("phone"), Some("android"), Some(Edition.Uk), Some(Platform.AndroidNativeApp)),
    Some(device), "d-1", Some("u-1"), Some("k-1"), Some(SubscriptionType.FreeWithExpiredStore), Seq(nativeEvent, nativeapp.Event(eventId = "e-2")),
    Some(MembershipTier.Patron))

  /**
   * Nests nativeApp and a WebSubmission under the individual part and carries a three-byte bulk
   * payload, which walk treats as a leaf.
   */
  val trackerSubmission = TrackerSubmission(SubmissionMetadata("s-1", 1234L),
    Some(IndividualSubmission(IndividualSubmissionMetadata(Some(AssignedId("browser")), Some("1.2.3.4")), Some(nativeApp),
      Some(WebSubmission(SubmissionType.Initial, AssignedId("pv-1"), Map("q" -> "1"), Map("Host" -> "example.com"), Map("c" -> "v"),
        Some(AssignedId("visit")), Some("session-data"))))),
    Some(BulkSubmission(BulkSubmissionType.AppleNewsRta, ByteBuffer.wrap(Array[Byte](1, 2, 3)))))

  /**
   * Also requiring scala.Product gives access to productIterator, which walk uses to visit a
   * struct's fields.
   */
  type Struct = ValidatingThriftStruct[ThriftStruct] with scala.Product

  /** One instance of each struct class reachable from the fixtures, nested ones included. */
  lazy val structs: Seq[Struct] = {
    // Puts each struct before the structs found in its fields, depth first. Options and
    // collections are opened. A Map yields key-value tuples, which are neither structs nor
    // collections, so struct values inside maps are not visited. Strings, numbers and buffers end
    // the walk.
    def walk(value: Any): Seq[Struct] = value match {
      case s: ValidatingThriftStruct[_] with scala.Product => s.asInstanceOf[Struct] +: s.productIterator.toSeq.flatMap(walk)
      case o: Option[_] => o.toSeq.flatMap(walk)
      case c: Iterable[_] => c.toSeq.flatMap(walk)
      case _ => Nil
    }
    (walk(trackerSubmission) ++ walk(webEvent)).groupBy(_._codec).values.map(_.head).toSeq
  }

  /** The members that every struct has but no shared trait declares, called by name. */
  type Blobs = {
    // Declared as a structural type, so each call goes through Java reflection, which the
    // reflectiveCalls import permits.
    def getFieldBlob(id: Short): Option[TFieldBlob]
    def setField(blob: TFieldBlob): Struct
    def unsetField(id: Short): Struct
    def _passthroughFields: Map[Short, TFieldBlob]
  }
  /**
   * Finds unsafeEmpty on the struct's codec by reflection; a codec without it fails only at run
   * time, when called.
   */
  def unsafeEmpty(struct: Struct): Struct = struct._codec.asInstanceOf[{ def unsafeEmpty: Struct }].unsafeEmpty
  /**
   * The cast performs no check, so a value lacking these members fails only when one of them is
   * called.
   */
  def blobs(struct: Any): Blobs = struct.asInstanceOf[Blobs]
}
