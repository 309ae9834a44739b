/*
 * Defines a closed set of site items for a Thrift enum, each carrying an integer wire value, a
 * camel-case name and an upper-snake original name, plus a catch-all item for integers that match
 * none of them. Lookups run through the companion object: get maps an integer to a cached Some or
 * to None, and apply and getOrUnknown build on get, one throwing and the other falling back to the
 * catch-all. valueOf resolves an item by its lowercased name, and list enumerates the defined
 * items. Each defined item is paired with a pre-built Some, so get and valueOf hand back that same
 * instance on every hit.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject}

/**
 * Sealed, so every subtype lives in this file: the 24 case objects below and
 * EnumUnknownSignificantSite. Scala can therefore check a match over them for exhaustiveness.
 */
sealed trait SignificantSite extends ThriftEnum with Serializable

object SignificantSite extends ThriftEnumObject[SignificantSite] with Serializable {
  /**
   * Enum-level annotations are empty, and so are the annotations of every item declared below.
   */
  val annotations: Map[String, String] = Map()
  /**
   * value is the item's integer on the wire and the key get matches on; name is the form valueOf
   * compares against after lowercasing; originalName is the upper-snake form.
   */
  case object Guardian extends SignificantSite { val value = 0; val name = "Guardian"; val originalName = "GUARDIAN"; val annotations: Map[String, String] = Map() }
  /**
   * Cached Option returned by get and valueOf for this item. Building it here references the case
   * object, which initializes the item as part of the companion's initialization.
   */
  private[this] val _SomeGuardian: Some[SignificantSite] = Some(Guardian)
  case object GuardianEmail extends SignificantSite { val value = 1; val name = "GuardianEmail"; val originalName = "GUARDIAN_EMAIL"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeGuardianEmail: Some[SignificantSite] = Some(GuardianEmail)
  /**
   * Declared third but given value 15, so declaration order (and therefore the order of list) is
   * not numeric order. get matches on the value itself and does not depend on this order.
   */
  case object GuardianPush extends SignificantSite { val value = 15; val name = "GuardianPush"; val originalName = "GUARDIAN_PUSH"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeGuardianPush: Some[SignificantSite] = Some(GuardianPush)
  case object Google extends SignificantSite { val value = 2; val name = "Google"; val originalName = "GOOGLE"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeGoogle: Some[SignificantSite] = Some(Google)
  case object Twitter extends SignificantSite { val value = 3; val name = "Twitter"; val originalName = "TWITTER"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeTwitter: Some[SignificantSite] = Some(Twitter)
  case object Facebook extends SignificantSite { val value = 4; val name = "Facebook"; val originalName = "FACEBOOK"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeFacebook: Some[SignificantSite] = Some(Facebook)
  case object Reddit extends SignificantSite { val value = 5; val name = "Reddit"; val originalName = "REDDIT"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeReddit: Some[SignificantSite] = Some(Reddit)
  case object DrudgeReport extends SignificantSite { val value = 6; val name = "DrudgeReport"; val originalName = "DRUDGE_REPORT"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeDrudgeReport: Some[SignificantSite] = Some(DrudgeReport)
  case object Outbrain extends SignificantSite { val value = 7; val name = "Outbrain"; val originalName = "OUTBRAIN"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeOutbrain: Some[SignificantSite] = Some(Outbrain)
  case object Tumblr extends SignificantSite { val value = 8; val name = "Tumblr"; val originalName = "TUMBLR"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeTumblr: Some[SignificantSite] = Some(Tumblr)
  case object Pinterest extends SignificantSite { val value = 9; val name = "Pinterest"; val originalName = "PINTEREST"; val annotations: Map[String, String] = Map() }
  private[this] val _SomePinterest: Some[SignificantSite] = Some(Pinterest)
  case object Digg extends SignificantSite { val value = 10; val name = "Digg"; val originalName = "DIGG"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeDigg: Some[SignificantSite] = Some(Digg)
  case object Stumbleupon extends SignificantSite { val value = 11; val name = "Stumbleupon"; val originalName = "STUMBLEUPON"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeStumbleupon: Some[SignificantSite] = Some(Stumbleupon)
  case object Flipboard extends SignificantSite { val value = 12; val name = "Flipboard"; val originalName = "FLIPBOARD"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeFlipboard: Some[SignificantSite] = Some(Flipboard)
  case object Linkedin extends SignificantSite { val value = 13; val name = "Linkedin"; val originalName = "LINKEDIN"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeLinkedin: Some[SignificantSite] = Some(Linkedin)
  case object Bing extends SignificantSite { val value = 14; val name = "Bing"; val originalName = "BING"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeBing: Some[SignificantSite] = Some(Bing)
  case object Spotlight extends SignificantSite { val value = 16; val name = "Spotlight"; val originalName = "SPOTLIGHT"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeSpotlight: Some[SignificantSite] = Some(Spotlight)
  case object WeChat extends SignificantSite { val value = 17; val name = "WeChat"; val originalName = "WE_CHAT"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeWeChat: Some[SignificantSite] = Some(WeChat)
  case object WhatsApp extends SignificantSite { val value = 18; val name = "WhatsApp"; val originalName = "WHATS_APP"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeWhatsApp: Some[SignificantSite] = Some(WhatsApp)
  case object AppleNews extends SignificantSite { val value = 19; val name = "AppleNews"; val originalName = "APPLE_NEWS"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeAppleNews: Some[SignificantSite] = Some(AppleNews)
  case object InShorts extends SignificantSite { val value = 20; val name = "InShorts"; val originalName = "IN_SHORTS"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeInShorts: Some[SignificantSite] = Some(InShorts)
  case object Upday extends SignificantSite { val value = 21; val name = "Upday"; val originalName = "UPDAY"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeUpday: Some[SignificantSite] = Some(Upday)
  case object SmartNews extends SignificantSite { val value = 22; val name = "SmartNews"; val originalName = "SMART_NEWS"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeSmartNews: Some[SignificantSite] = Some(SmartNews)
  case object NewsBreak extends SignificantSite { val value = 23; val name = "NewsBreak"; val originalName = "NEWS_BREAK"; val annotations: Map[String, String] = Map() }
  private[this] val _SomeNewsBreak: Some[SignificantSite] = Some(NewsBreak)

  /**
   * Catch-all for integers with no defined item. Being a case class, two unknowns with the same
   * value are equal, but an unknown never equals a defined item even when the integers coincide.
   * name appends the value, so getOrUnknown(24) yields name "EnumUnknownSignificantSite24", and
   * originalName returns that same string.
   */
  case class EnumUnknownSignificantSite(value: Int) extends SignificantSite with com.twitter.scrooge.EnumItemUnknown {
    val name: String = "EnumUnknownSignificantSite" + value
    def originalName = name
    val annotations: Map[String, String] = Map()
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @throws NoSuchElementException if no Enum item is associated with `value`
   */
  def apply(value: Int): SignificantSite = {
    // Delegates to get, so any integer outside 0 to 23, negatives included, throws. The exception
    // message is the value's decimal text; for example, apply(-1) throws with message "-1".
    val _enum = get(value)
    if (_enum.isDefined) _enum.get
    else throw new NoSuchElementException(value.toString)
  }

  /**
   * Non-throwing counterpart of apply: it returns the defined item when get finds one. Otherwise
   * it returns a new EnumUnknownSignificantSite holding the same integer, so the unrecognised
   * value stays readable from its value field.
   */
  def getOrUnknown(value: Int): SignificantSite = {
    get(value).getOrElse(EnumUnknownSignificantSite(value))
  }

  /**
   * Covers exactly the integers 0 through 23, each once. Because the patterns are distinct
   * literals, their order does not matter, which is why 15 can sit third; every other integer
   * falls through to None.
   */
  def get(value: Int): Option[SignificantSite] = value match {
    case 0 => _SomeGuardian
    case 1 => _SomeGuardianEmail
    case 15 => _SomeGuardianPush
    case 2 => _SomeGoogle
    case 3 => _SomeTwitter
    case 4 => _SomeFacebook
    case 5 => _SomeReddit
    case 6 => _SomeDrudgeReport
    case 7 => _SomeOutbrain
    case 8 => _SomeTumblr
    case 9 => _SomePinterest
    case 10 => _SomeDigg
    case 11 => _SomeStumbleupon
    case 12 => _SomeFlipboard
    case 13 => _SomeLinkedin
    case 14 => _SomeBing
    case 16 => _SomeSpotlight
    case 17 => _SomeWeChat
    case 18 => _SomeWhatsApp
    case 19 => _SomeAppleNews
    case 20 => _SomeInShorts
    case 21 => _SomeUpday
    case 22 => _SomeSmartNews
    case 23 => _SomeNewsBreak
    case _ => None
  }

  /**
   * Compares against the lowercased camel-case name, so any capitalization of an item's name
   * resolves. originalName forms containing an underscore do not resolve, because the underscore
   * survives lowercasing and no case below contains one. Names of unknown items also yield None.
   */
  def valueOf(name: String): Option[SignificantSite] = name.toLowerCase match {
    case "guardian" => _SomeGuardian
    case "guardianemail" => _SomeGuardianEmail
    case "guardianpush" => _SomeGuardianPush
    case "google" => _SomeGoogle
    case "twitter" => _SomeTwitter
    case "facebook" => _SomeFacebook
    case "reddit" => _SomeReddit
    case "drudgereport" => _SomeDrudgeReport
    case "outbrain" => _SomeOutbrain
    case "tumblr" => _SomeTumblr
    case "pinterest" => _SomePinterest
    case "digg" => _SomeDigg
    case "stumbleupon" => _SomeStumbleupon
    case "flipboard" => _SomeFlipboard
    case "linkedin" => _SomeLinkedin
    case "bing" => _SomeBing
    case "spotlight" => _SomeSpotlight
    case "wechat" => _SomeWeChat
    case "whatsapp" => _SomeWhatsApp
    case "applenews" => _SomeAppleNews
    case "inshorts" => _SomeInShorts
    case "upday" => _SomeUpday
    case "smartnews" => _SomeSmartNews
    case "newsbreak" => _SomeNewsBreak
    case _ => None
  }

  /**
   * Holds the 24 defined items only, never an unknown, in declaration order, so the item with
   * value 15 comes third. Being lazy, the list is built on first access and then reused.
   */
  lazy val list: List[SignificantSite] = List(
    Guardian,
    GuardianEmail,
    GuardianPush,
    Google,
    Twitter,
    Facebook,
    Reddit,
    DrudgeReport,
    Outbrain,
    Tumblr,
    Pinterest,
    Digg,
    Stumbleupon,
    Flipboard,
    Linkedin,
    Bing,
    Spotlight,
    WeChat,
    WhatsApp,
    AppleNews,
    InShorts,
    Upday,
    SmartNews,
    NewsBreak
  )

  // Placeholder: an unknown item with value 0, not one of the defined sites.
  lazy val unsafeEmpty: SignificantSite = EnumUnknownSignificantSite(0)
}
