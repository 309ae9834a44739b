/*
 * Models a closed set of user-agent categories as singletons. Each carries a Thrift integer value,
 * a display name and an upper-case original name, and a case class holds any integer that matches
 * none of them. Lookups go through the companion: get maps an integer to a cached Some, and apply
 * and getOrUnknown build on get, differing only in what they do on a miss. valueOf matches names
 * regardless of case, and list gives every known member in declaration order.
 */
package tordevex.thrift.ua

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject, EnumItemUnknown}

sealed trait UserAgentType extends ThriftEnum with Serializable

object UserAgentType extends ThriftEnumObject[UserAgentType] with Serializable {
  val annotations: Map[String, String] = Map.empty

  case object Browser extends UserAgentType {
    val value: Int = 1
    val name: String = "Browser"
    val originalName: String = "BROWSER"
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * Each known member has a prebuilt Some like this one, so get and valueOf return the same
   * instance on every hit rather than allocating a new Option per call.
   */
  private[this] val _SomeBrowser: Some[UserAgentType] = Some(Browser)

  case object EmailClient extends UserAgentType {
    val value: Int = 100
    val name: String = "EmailClient"
    val originalName: String = "EMAIL_CLIENT"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeEmailClient: Some[UserAgentType] = Some(EmailClient)

  case object FeedReader extends UserAgentType {
    val value: Int = 101
    val name: String = "FeedReader"
    val originalName: String = "FEED_READER"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeFeedReader: Some[UserAgentType] = Some(FeedReader)

  case object Library extends UserAgentType {
    val value: Int = 102
    val name: String = "Library"
    val originalName: String = "LIBRARY"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeLibrary: Some[UserAgentType] = Some(Library)

  case object Mediaplayer extends UserAgentType {
    val value: Int = 103
    val name: String = "Mediaplayer"
    val originalName: String = "MEDIAPLAYER"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeMediaplayer: Some[UserAgentType] = Some(Mediaplayer)

  case object MobileBrowser extends UserAgentType {
    val value: Int = 2
    val name: String = "MobileBrowser"
    val originalName: String = "MOBILE_BROWSER"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeMobileBrowser: Some[UserAgentType] = Some(MobileBrowser)

  case object OfflineBrowser extends UserAgentType {
    val value: Int = 104
    val name: String = "OfflineBrowser"
    val originalName: String = "OFFLINE_BROWSER"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeOfflineBrowser: Some[UserAgentType] = Some(OfflineBrowser)

  case object Other extends UserAgentType {
    val value: Int = 3
    val name: String = "Other"
    val originalName: String = "OTHER"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeOther: Some[UserAgentType] = Some(Other)

  case object Robot extends UserAgentType {
    val value: Int = 4
    val name: String = "Robot"
    val originalName: String = "ROBOT"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeRobot: Some[UserAgentType] = Some(Robot)

  case object Unknown extends UserAgentType {
    val value: Int = 5
    val name: String = "Unknown"
    val originalName: String = "UNKNOWN"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeUnknown: Some[UserAgentType] = Some(Unknown)

  case object UseragentAnonymizer extends UserAgentType {
    val value: Int = 105
    val name: String = "UseragentAnonymizer"
    val originalName: String = "USERAGENT_ANONYMIZER"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeUseragentAnonymizer: Some[UserAgentType] = Some(UseragentAnonymizer)

  case object Validator extends UserAgentType {
    val value: Int = 106
    val name: String = "Validator"
    val originalName: String = "VALIDATOR"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeValidator: Some[UserAgentType] = Some(Validator)

  case object WapBrowser extends UserAgentType {
    val value: Int = 107
    val name: String = "WapBrowser"
    val originalName: String = "WAP_BROWSER"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeWapBrowser: Some[UserAgentType] = Some(WapBrowser)

  case object GuardianNativeApp extends UserAgentType {
    val value: Int = 6
    val name: String = "GuardianNativeApp"
    val originalName: String = "GUARDIAN_NATIVE_APP"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeGuardianNativeApp: Some[UserAgentType] = Some(GuardianNativeApp)

  /**
   * Unrecognized UserAgentType
   */
  case class EnumUnknownUserAgentType(value: Int) extends UserAgentType with EnumItemUnknown {
    /**
     * The name embeds the raw integer, so value 42 gives "EnumUnknownUserAgentType42";
     * originalName returns the same string because no declared name exists for such a value.
     */
    val name: String = s"EnumUnknownUserAgentType$value"
    def originalName: String = name
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * Throws NoSuchElementException with the integer as its message when get finds no member, so
   * apply(7) fails while apply(107) returns WapBrowser.
   */
  def apply(value: Int): UserAgentType = get(value).getOrElse(throw new NoSuchElementException(value.toString))

  /**
   * Never fails on an integer: a miss is wrapped, so getOrUnknown(7) yields
   * EnumUnknownUserAgentType(7). The declared member Unknown (value 5) is a separate, known case
   * and is not this fallback.
   */
  def getOrUnknown(value: Int): UserAgentType = get(value).getOrElse(EnumUnknownUserAgentType(value))

  /**
   * Known values fall in two ranges, 1 to 6 and 100 to 107, and the list of cases must be kept in
   * step with the members above; anything else, including 0 and negatives, gives None.
   */
  def get(value: Int): Option[UserAgentType] = {
    (value: @annotation.switch) match {
      case 1 => _SomeBrowser
      case 2 => _SomeMobileBrowser
      case 3 => _SomeOther
      case 4 => _SomeRobot
      case 5 => _SomeUnknown
      case 6 => _SomeGuardianNativeApp
      case 100 => _SomeEmailClient
      case 101 => _SomeFeedReader
      case 102 => _SomeLibrary
      case 103 => _SomeMediaplayer
      case 104 => _SomeOfflineBrowser
      case 105 => _SomeUseragentAnonymizer
      case 106 => _SomeValidator
      case 107 => _SomeWapBrowser
      case _ => None
    }
  }

  /**
   * Lower-cases the input and compares it with lower-cased member names, so "MobileBrowser",
   * "mobilebrowser" and "MOBILEBROWSER" all match, but underscored originalName forms such as
   * "MOBILE_BROWSER" give None.
   */
  def valueOf(name: String): Option[UserAgentType] = {
    (name.toLowerCase: @annotation.switch) match {
      case "emailclient" => _SomeEmailClient
      case "guardiannativeapp" => _SomeGuardianNativeApp
      case "mobilebrowser" => _SomeMobileBrowser
      case "validator" => _SomeValidator
      case "offlinebrowser" => _SomeOfflineBrowser
      case "unknown" => _SomeUnknown
      case "other" => _SomeOther
      case "robot" => _SomeRobot
      case "browser" => _SomeBrowser
      case "library" => _SomeLibrary
      case "mediaplayer" => _SomeMediaplayer
      case "wapbrowser" => _SomeWapBrowser
      case "useragentanonymizer" => _SomeUseragentAnonymizer
      case "feedreader" => _SomeFeedReader
      case _ => None
    }
  }

  /**
   * Built once on first access and holds only the fourteen declared members, never
   * EnumUnknownUserAgentType; order follows declaration, not value, so Mediaplayer (103) precedes
   * MobileBrowser (2).
   */
  lazy val list: List[UserAgentType] =
    List(
      Browser,
      EmailClient,
      FeedReader,
      Library,
      Mediaplayer,
      MobileBrowser,
      OfflineBrowser,
      Other,
      Robot,
      Unknown,
      UseragentAnonymizer,
      Validator,
      WapBrowser,
      GuardianNativeApp
    )

  /**
   * Because 0 matches no known member, this value is always the unknown wrapper, created lazily on
   * first use.
   */
  lazy val unsafeEmpty: UserAgentType = EnumUnknownUserAgentType(0)
}
