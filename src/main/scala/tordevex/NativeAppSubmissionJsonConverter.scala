/*
 * Builds Play JSON Reads that turn a native app's JSON submission into Thrift model objects.
 * readsForEnum makes string-to-enum readers, which feed the readers for nested objects, which feed
 * enhEventReads and finally submissionReads. Vals in an object are set up from top to bottom, so
 * any Reads used by another should stay above the Reads that uses it. convert accepts raw text or
 * parsed JSON and yields a NativeAppSubmission or throws.
 */
package tordevex

import java.util.UUID

import tordevex.thrift.benchmark._
import tordevex.thrift.event._
import tordevex.thrift.componentEvent._
import tordevex.thrift.nativeapp._
import tordevex.thrift.nativeapp.Event
import tordevex.thrift.subscription._
import play.api.libs.functional.syntax._
import play.api.libs.json._

object NativeAppSubmissionJsonConverter {

  // Reads an enum from a JSON string: underscores are dropped before the name lookup, then the lower-cased value is tried in otherValues
  def readsForEnum[T](valueOf: String => Option[T], otherValues: Map[String, T] = Map.empty[String, T]): Reads[T] = new Reads[T] {
    def reads(json: JsValue): JsResult[T] = {
      json match {
        // The alias lookup keeps underscores and only lower-cases, so the Map keys must be written
        // in lower case. For example "FrontOrSectionCard" goes to valueOf unchanged, and if
        // valueOf has no match the key "frontorsectioncard" yields Source.FrontOrSection.
        case JsString(s) => valueOf(s.replaceAll("_", "")).orElse(otherValues.get(s.toLowerCase)).map(JsSuccess(_)).getOrElse(JsError("unknown enum value: " + s))
        // JSON null, numbers and objects all give an error here, so an optional enum field set to
        // null is not accepted as a string.
        case _ => JsError(s"expected string")
      }
    }
  }

  /**
   * These extra lower-case spellings map both card and sublink sources onto the single
   * FrontOrSection value.
   */
  val otherSourceValues = Map(
    "frontorsectioncard" -> Source.FrontOrSection,
    "frontorsectionsublink" -> Source.FrontOrSection
  )
  implicit val sourceRead = readsForEnum(Source.valueOf, otherSourceValues)
  implicit val editionRead = readsForEnum(Edition.valueOf)
  implicit val eventTypeRead = readsForEnum(EventType.valueOf)
  implicit val mediaTypeRead = readsForEnum(MediaType.valueOf)
  implicit val mediaEventRead = readsForEnum(MediaEvent.valueOf)
  /**
   * Keys are the store-style strings the app may send, some with a colon suffix. Play and apple
   * both map to Store, and their expired forms both map to FreeWithExpiredStore.
   */
  val otherSubTypeValues = Map(
    "play:expired" -> SubscriptionType.FreeWithExpiredStore,
    "apple:expired" -> SubscriptionType.FreeWithExpiredStore,
    "play" -> SubscriptionType.Store,
    "apple" -> SubscriptionType.Store,
    "print:expired" -> SubscriptionType.FreeWithExpiredPrint,
    "none" -> SubscriptionType.Free)
  implicit val subscriptionType = readsForEnum(SubscriptionType.valueOf, otherSubTypeValues)
  implicit val membershipType = readsForEnum(MembershipTier.valueOf)

  /**
   * Every App field is optional, so an empty object still gives an App with all fields None.
   */
  implicit val appReads: Reads[App] = (
      (__ \ 'version).readNullable[String] and
      (__ \ 'family).readNullable[String] and
      (__ \ 'os).readNullable[String] and
      (__ \ 'edition).readNullable[Edition]
    )(App(_, _, _, _))

  implicit val deviceReads: Reads[Device] = (
    (__ \ 'name).readNullable[String] and
      (__ \ 'manufacturer).readNullable[String]
    ) (Device(_, _))

  /**
   * Only slot is required. Without it the adLoad object fails, and so does the whole event.
   */
  implicit val adReads: Reads[RenderedAd] = (
    (__ \ 'slot).read[String] and
      (__ \ 'lineItemId).readNullable[Long] and
      (__ \ 'creativeId).readNullable[Long] and
      (__ \ 'timeToRenderEndedMs).readNullable[Long] and
      (__ \ 'timeToAdRequestMs).readNullable[Long] and
      (__ \ 'adRetrievalTimeMs).readNullable[Long] and
      (__ \ 'adRenderTimeMs).readNullable[Long]
    ) (RenderedAd.apply _)

  implicit val benchmarkTypeReads = readsForEnum(BenchmarkType.valueOf)
  implicit val requestTypeReads = readsForEnum(RequestType.valueOf)
  implicit val connectionTypeReads = readsForEnum(ConnectionType.valueOf)

  implicit val benchmarkReads: Reads[BenchmarkData] = (
    (__ \ 'type).read[BenchmarkType] and
    (__ \ 'measuredTimeMs).read[Long]
  )(BenchmarkData.apply _)

  implicit val networkOperationReads: Reads[NetworkOperationData] = (
    (__ \ 'requestType).read[RequestType] and
    (__ \ 'measuredTimeMs).read[Long] and
    (__ \ 'connectionType).readNullable[ConnectionType] and
    (__ \ 'success).read[Boolean]
  )(NetworkOperationData.apply _)

  implicit val scrollDepthReads: Reads[ScrollDepth] = (
    (__ \ 'maxExtent).read[Int] and
    (__ \ 'numberOfContainers).readNullable[Int] and
    (__ \ 'numberOfContainersViewed).readNullable[Int]
  )(ScrollDepth.apply _)

  implicit val mediaPlaybackReads: Reads[MediaPlayback] = (
    (__ \ 'mediaId).read[String] and
    (__ \ 'mediaType).read[MediaType] and
    (__ \ 'preroll).read[Boolean] and
    (__ \ 'eventType).read[MediaEvent]
  )(MediaPlayback.apply _)

  implicit val AbTestReads: Reads[AbTest] = (
    (__ \ 'name).read[String] and
    (__ \ 'variant).read[String] and
    (__ \ 'complete).readNullable[Boolean] and
    ((__ \ 'campaignCodes).readNullable[String].map(_.map(Set(_))) or (__ \ 'campaignCodes).readNullable[Set[String]])
  )(AbTest.apply _)

  /**
   * The ab value is a bare JSON array of AbTest objects, and reading it into a Set drops duplicate
   * entries.
   */
  implicit val AbTestInfoReads: Reads[AbTestInfo] = JsPath.read[Set[AbTest]].map(AbTestInfo(_))

  implicit val actionRead = readsForEnum(Action.valueOf)
  implicit val componentTypeRead = readsForEnum(ComponentType.valueOf)
  implicit val productRead = readsForEnum(Product.valueOf)

  /**
   * Products and labels are required arrays. Each product string goes through productRead, so one
   * unknown product fails the component.
   */
  implicit val ComponentV2Reads: Reads[ComponentV2] = (
    (__ \ 'componentType).read[ComponentType] and
    (__ \ 'id).readNullable[String] and
    (__ \ 'products).read[Set[Product]] and
    (__ \ 'campaignCode).readNullable[String] and
    (__ \ 'labels).read[Set[String]]
  )(ComponentV2.apply _)

  implicit val ComponentEventReads: Reads[ComponentEvent] = (
    (__ \ 'component).read[ComponentV2] and
    (__ \ 'action).read[Action] and
    (__ \ 'value).readNullable[String] and
    (__ \ 'id).readNullable[String] and
    (__ \ 'abTest).readNullable[AbTest]
  )(ComponentEvent(_, _, _, _, _))

  implicit val InteractionReads: Reads[Interaction] = (
    (__ \ 'component).read[String] and
    (__ \ 'value).readNullable[String] and
    (__ \ 'atomId).readNullable[String]
  )(Interaction.apply _)

  /**
   * Reads from the event object itself rather than from a field. A fromSource of "push" or
   * "spotlight", in any letter case, wins. Any other fromSource value, or none at all, falls back
   * to referringSource, and a missing referringSource gives None.
   */
  def readSource(): Reads[Option[Source]] = new Reads[Option[Source]] {
    def reads(json: JsValue): JsResult[Option[Source]] = {
      val fromSource: JsResult[Option[Source]] = (json \ "fromSource").validate[String].map(_.toLowerCase).collect(JsonValidationError("no fromSource")) {
        case "push" => Some(Source.Push)
        case "spotlight" => Some(Source.Spotlight)
      }

      (fromSource or (json \ "referringSource").validateOpt[Source]).recover {
        // Turns an invalid referringSource into None, so a bad source never rejects the event. For
        // example, fromSource "widget" with referringSource "bogus" gives None.
        case _: JsError => None
      }
    }
  }

  implicit val platformReads = readsForEnum(Platform.valueOf)

  /**
   * Wraps the optional string array as it stands, with no check on its length or contents.
   */
  implicit val linkNameReads: Reads[LinkName] = __.readNullable[Seq[String]].map(LinkName(_))
  implicit val significantSiteReads = readsForEnum(SignificantSite.valueOf)

  implicit val urlReads: Reads[Url] = (
    (__ \ 'raw).read[String] and
    (__ \ 'host).read[String] and
    (__ \ 'domain).read[String] and
    (__ \ 'path).read[String] and
    (__ \ 'site).readNullable[SignificantSite] and
    (__ \ 'synthesised).read[Boolean]
  )(Url.apply _)

  implicit val googleReferralReads: Reads[GoogleReferral] = (
    (__ \ 'q).readNullable[String] and
    (__ \ 'rank).readNullable[Int] and
    (__ \ 'source).readNullable[String]
  )(GoogleReferral(_, _, _))

  implicit val referrerReads: Reads[Referrer] = (
    (__ \ 'url).readNullable[Url] and
    (__ \ 'component).readNullable[String] and
    (__ \ 'linkName).readNullable[LinkName] and
    (__ \ 'platform).readNullable[Platform] and
    (__ \ 'viewId).readNullable[String] and
    (__ \ 'email).readNullable[String] and
    (__ \ 'nativeAppSource).readNullable[Source] and
    (__ \ 'google).readNullable[GoogleReferral] and
    (__ \ 'tagIdFollowed).readNullable[String]
  )(Referrer(_, _, _, _, _, _, _, _, _))

  /**
   * The fourth Event constructor argument is always None and is never read from JSON. The Source
   * field comes from readSource applied to the whole event object.
   */
  implicit val enhEventReads: Reads[Event] = (
    (__ \ 'eventType).read[EventType] and
    (__ \ 'eventId).readNullable[String].map(_.getOrElse("fixup:" + UUID.randomUUID().toString)) and
    (__ \ 'viewId).readNullable[String] and
    (__ \ 'ageMs).readNullable[Int].map(_.getOrElse(0)) and
    (__ \ 'path).readNullable[String] and
    (__ \ 'previousPath).readNullable[String] and
    readSource() and
    (__ \ 'pushNotificationId).readNullable[String] and
    (__ \ 'adLoad).readNullable[RenderedAd] and
    (__ \ 'benchmark).readNullable[BenchmarkData] and
    (__ \ 'networkOperation).readNullable[NetworkOperationData] and
    (__ \ 'attentionMs).readNullable[Long] and
    (__ \ 'scrollDepth).readNullable[ScrollDepth] and
    (__ \ 'media).readNullable[MediaPlayback] and
    (__ \ 'ab).readNullable[AbTestInfo] and
    (__ \ 'interaction).readNullable[Interaction] and
    (__ \ 'referrer).readNullable[Referrer] and
    (__ \ 'url).readNullable[Url] and
    (__ \ 'renderedComponents).readNullable[List[String]] and
    (__ \ 'componentEvent).readNullable[ComponentEvent]
  )(Event(_, _, _, None, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _))

  /**
   * The app, deviceId and events fields are required. Because events is read as a List, one event
   * that fails to read rejects the whole submission.
   */
  implicit val submissionReads: Reads[NativeAppSubmission] = (
    (__ \ 'app).read[App] and
    (__ \ 'device).readNullable[Device] and
    (__ \ 'deviceId).read[String] and
    (__ \ 'userId).readNullable[String] and
    (__ \ 'kruxId).readNullable[String] and
    (__ \ 'subscriptionId).readNullable[SubscriptionType] and
    (__ \ 'events).read[List[Event]] and
    (__ \ 'membershipTier).readNullable[MembershipTier]
  )(NativeAppSubmission.apply _)

  /**
   * Json.parse throws on text that is not valid JSON, before any field reading happens.
   */
  def convert(json: String): NativeAppSubmission = convert(Json.parse(json))
  /**
   * as throws a JsResultException that collects every field error, so callers wanting a JsResult
   * must use validate instead.
   */
  def convert(json: JsValue): NativeAppSubmission = json.as[NativeAppSubmission]
}
