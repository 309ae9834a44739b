/*
 * Checks the JSON-to-Thrift conversion of native app submissions. One test converts a submission
 * with most fields set, and the others each cover one rule: lenient enum spelling, alias tables
 * for sources and subscription types, the precedence of fromSource, the shapes of campaign codes,
 * defaults for missing ids, and error reporting. Small helpers build minimal valid submissions, so
 * each test varies only the part under check. Failures are examined through the JsPath of each
 * reported error.
 */
package tordevex

import com.fasterxml.jackson.core.JsonProcessingException
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.{JsResultException, Json}
import tordevex.NativeAppSubmissionJsonConverter.convert
import tordevex.thrift.benchmark._
import tordevex.thrift.componentEvent.{Action, ComponentEvent, ComponentType, ComponentV2}
import tordevex.thrift.device.DeviceClass
import tordevex.thrift.event.{AbTest, AbTestInfo, Interaction, LinkName, MediaEvent, MediaPlayback, MediaType, Platform, Product, Referrer, SignificantSite, Url}
import tordevex.thrift.nativeapp._
import tordevex.thrift.subscription.{MembershipTier, SubscriptionType}

class NativeAppSubmissionJsonConverterTest {

  /**
   * Supplies the required app and deviceId so only the events differ between tests; the given
   * event objects are joined with commas into the array.
   */
  private def withEvents(events: String*): String =
    s"""{"app": {"version": "6.1"}, "deviceId": "d-1", "events": [${events.mkString(",")}]}"""

  /**
   * fields is spliced in after eventId inside the object, so it must start with a comma or be
   * empty. The result is the single converted event.
   */
  private def event(fields: String): Event = convert(withEvents(s"""{"eventType": "view", "eventId": "e" $fields}""")).events.head

  /**
   * assertThrows returns the caught exception, whose errors pair a JsPath with its failures. Paths
   * print like /events(1)/eventType, and the set drops order and duplicates.
   */
  private def errorPaths(json: String): Set[String] =
    assertThrows(classOf[JsResultException], () => convert(json)).errors.map(_._1.toString).toSet

  /**
   * Passes an already parsed JsValue, while the other tests pass text. Upper-case enum names and
   * the nested referrer, media, benchmark and component data are all checked by equality against
   * whole expected structs.
   */
  @Test def convertsAWholeSubmission(): Unit = {
    val url = """{"raw": "https://example.com/uk", "host": "example.com", "domain": "example.com", "path": "/uk", "site": "google", "synthesised": false}"""
    val submission = convert(Json.parse(s"""{
      "app": {"version": "6.1", "family": "phone", "os": "android", "edition": "UK"},
      "device": {"name": "Pixel", "manufacturer": "Acme"},
      "deviceId": "d-1", "userId": "u-1", "kruxId": "k-1", "subscriptionId": "apple", "membershipTier": "PATRON",
      "events": [
        {"eventType": "VIEW", "eventId": "e-1", "viewId": "v-1", "ageMs": 1500, "path": "/uk", "previousPath": "/",
         "referringSource": "SEARCH", "pushNotificationId": "p-1", "attentionMs": 9000,
         "adLoad": {"slot": "top", "lineItemId": 7},
         "referrer": {"url": $url, "component": "nav", "linkName": ["a", "b"], "platform": "AMP", "viewId": "rv",
                      "email": "mail", "nativeAppSource": "PUSH", "google": {"q": "news", "rank": 2, "source": "web"}, "tagIdFollowed": "t"},
         "url": $url, "scrollDepth": {"maxExtent": 80, "numberOfContainers": 10, "numberOfContainersViewed": 4},
         "ab": [{"name": "test", "variant": "control", "complete": true, "campaignCodes": ["c1", "c2"]}],
         "media": {"mediaId": "m-1", "mediaType": "VIDEO", "preroll": true, "eventType": "PERCENT25"},
         "renderedComponents": ["header", "footer"]},
        {"eventType": "COMPONENT_EVENT", "eventId": "e-2",
         "benchmark": {"type": "APP_START", "measuredTimeMs": 120},
         "networkOperation": {"requestType": "SEARCH", "measuredTimeMs": 50, "connectionType": "WWAN", "success": false},
         "interaction": {"component": "button", "value": "ok", "atomId": "a-1"},
         "componentEvent": {"component": {"componentType": "BANNER", "id": "b-1", "products": ["CONTRIBUTION"], "campaignCode": "cc", "labels": ["l"]},
                            "action": "CLICK", "value": "x", "id": "ce-1", "abTest": {"name": "t", "variant": "v"}}}
      ]}"""))

    val expectedUrl = Url("https://example.com/uk", "example.com", "example.com", "/uk", Some(SignificantSite.Google), false)
    assertEquals(App(Some("6.1"), Some("phone"), Some("android"), Some(Edition.Uk)), submission.app)
    assertEquals(Some(Device(Some("Pixel"), Some("Acme"))), submission.device)
    assertEquals(("d-1", Some("u-1"), Some("k-1")), (submission.deviceId, submission.userId, submission.kruxId))
    // The subscriptionId text apple is read as Store, not looked up by name.
    assertEquals(Some(SubscriptionType.Store), submission.subscriptionId)
    assertEquals(Some(MembershipTier.Patron), submission.membershipTier)
    assertEquals(Seq(
      Event(EventType.View, "e-1", Some("v-1"), None, 1500, Some("/uk"), Some("/"), Some(Source.Search), Some("p-1"),
        adLoad = Some(tordevex.thrift.event.RenderedAd("top", Some(7L))),
        attentionMs = Some(9000L),
        scrollDepth = Some(ScrollDepth(80, Some(10), Some(4))),
        media = Some(MediaPlayback("m-1", MediaType.Video, true, MediaEvent.Percent25)),
        ab = Some(AbTestInfo(Set(AbTest("test", "control", Some(true), Some(Set("c1", "c2")))))),
        referrer = Some(Referrer(Some(expectedUrl), Some("nav"), Some(LinkName(Some(Seq("a", "b")))), Some(Platform.Amp),
          Some("rv"), Some("mail"), Some(Source.Push),
          Some(tordevex.thrift.event.GoogleReferral(Some("news"), Some(2), Some("web"))), Some("t"))),
        url = Some(expectedUrl),
        renderedComponents = Some(Seq("header", "footer"))),
      Event(EventType.ComponentEvent, "e-2",
        benchmark = Some(BenchmarkData(BenchmarkType.AppStart, 120L)),
        networkOperation = Some(NetworkOperationData(RequestType.Search, 50L, Some(ConnectionType.Wwan), false)),
        interaction = Some(Interaction("button", Some("ok"), Some("a-1"))),
        componentEvent = Some(ComponentEvent(
          ComponentV2(ComponentType.Banner, Some("b-1"), Set(Product.Contribution), Some("cc"), Set("l")),
          Action.Click, Some("x"), Some("ce-1"), Some(AbTest("t", "v")))))
    ), submission.events)
  }

  /**
   * Underscores and case are ignored, so component_event becomes ComponentEvent and
   * FRONT_OR_SECTION becomes FrontOrSection.
   */
  @Test def enumNamesAreReadWithUnderscoresAndInAnyCase(): Unit = {
    assertEquals(EventType.ComponentEvent, convert(withEvents("""{"eventType": "component_event"}""")).events.head.eventType)
    assertEquals(EventType.InPageClick, convert(withEvents("""{"eventType": "In_Page_Click"}""")).events.head.eventType)
    assertEquals(Some(Source.FrontOrSection), event(""", "referringSource": "FRONT_OR_SECTION"""").obsoleteReferringSource)
  }

  /**
   * Several spellings fold onto one value. Both the card and sublink variants give FrontOrSection.
   * For subscriptions, Play or apple with :expired gives FreeWithExpiredStore, print:expired gives
   * FreeWithExpiredPrint, and none gives Free. Play:Expired and PLAY show that case is ignored.
   */
  @Test def aliasTablesMapSourcesAndSubscriptionTypes(): Unit = {
    assertEquals(Some(Source.FrontOrSection), event(""", "referringSource": "FrontOrSectionCard"""").obsoleteReferringSource)
    assertEquals(Some(Source.FrontOrSection), event(""", "referringSource": "frontOrSectionSublink"""").obsoleteReferringSource)
    def subscription(value: String) =
      convert(s"""{"app": {}, "deviceId": "d", "subscriptionId": "$value", "events": []}""").subscriptionId.get
    assertEquals(
      List(SubscriptionType.FreeWithExpiredStore, SubscriptionType.FreeWithExpiredStore, SubscriptionType.Store,
        SubscriptionType.Store, SubscriptionType.FreeWithExpiredPrint, SubscriptionType.Free, SubscriptionType.FreeWithExpiredPrint),
      List("Play:Expired", "apple:expired", "PLAY", "apple", "print:expired", "none", "FREE_WITH_EXPIRED_PRINT").map(subscription))
  }

  /**
   * A fromSource of push or spotlight replaces referringSource. Any other fromSource, such as
   * widget, is ignored and referringSource is used. With neither field present the result is None.
   */
  @Test def fromSourcePushOrSpotlightWinsOverReferringSource(): Unit = {
    assertEquals(Some(Source.Push), event(""", "fromSource": "PUSH", "referringSource": "search"""").obsoleteReferringSource)
    assertEquals(Some(Source.Spotlight), event(""", "fromSource": "spotlight"""").obsoleteReferringSource)
    assertEquals(Some(Source.Search), event(""", "fromSource": "widget", "referringSource": "search"""").obsoleteReferringSource)
    assertEquals(None, event("").obsoleteReferringSource)
  }

  /**
   * A single string becomes a one-element set, and an array becomes the set of its items.
   */
  @Test def campaignCodesAreOneStringOrAnArray(): Unit = {
    def codes(value: String) = event(s""", "ab": [{"name": "t", "variant": "v", "campaignCodes": $value}]""").ab.get.tests.head.campaignCodes
    assertEquals(Some(Set("c1")), codes("\"c1\""))
    assertEquals(Some(Set("c1", "c2")), codes("""["c1", "c2"]"""))
  }

  /**
   * Each missing eventId gets the prefix fixup: plus a fresh 36-character id of lower-case hex
   * digits and dashes, so two bare events differ. A missing ageMs becomes 0.
   */
  @Test def aMissingEventIdAndAgeMsGetDefaults(): Unit = {
    val fixedUp = convert(withEvents("""{"eventType": "VIEW"}""", """{"eventType": "VIEW"}""")).events
    assertTrue(fixedUp.forall(_.eventId.matches("fixup:[0-9a-f-]{36}")))
    assertNotEquals(fixedUp(0).eventId, fixedUp(1).eventId)
    assertEquals(0, fixedUp(0).ageMs)
  }

  /**
   * Conversion gathers all failures instead of stopping at the first. Here it reports the missing
   * deviceId and event 1's unknown eventType and mediaType. Event 0, with only an eventType,
   * passes, and the media eventType PLAY is accepted. The second case reports the missing app and
   * the missing scrollDepth maxExtent.
   */
  @Test def badInputFailsNamingEveryPath(): Unit = {
    assertEquals(Set("/deviceId", "/events(1)/eventType", "/events(1)/media/mediaType"), errorPaths(
      """{"app": {}, "events": [{"eventType": "VIEW"},
        |{"eventType": "nope", "media": {"mediaId": "m", "mediaType": "film", "preroll": false, "eventType": "PLAY"}}]}""".stripMargin))
    assertEquals(Set("/app", "/events(0)/scrollDepth/maxExtent"), errorPaths(
      """{"deviceId": "d", "events": [{"eventType": "VIEW", "scrollDepth": {}}]}"""))
  }

  /**
   * Text cut off mid-object fails in the JSON parser with JsonProcessingException, before any
   * JsResultException could be built.
   */
  @Test def textThatIsNotJsonFailsToParse(): Unit =
    assertThrows(classOf[JsonProcessingException], () => convert("{\"app\": "))
}
