/*
 * Maps the integer wire values 1 through 10 of a Thrift enum to case objects and names. Each known
 * member carries its number, its Scala-style name, its upper-snake original name and an empty
 * annotations map. Each member also has a cached Some, so lookups return shared Option instances.
 * get is the base lookup by number, and apply and getOrUnknown wrap it, differing only in how a
 * miss is handled.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}

/**
 * Sealed, so every variant is declared in the companion below: the ten case objects plus the
 * unknown-value wrapper.
 */
sealed trait GoogleProduct extends ThriftEnum with Serializable

object GoogleProduct extends ThriftEnumObject[GoogleProduct] with Serializable {
  val annotations: Map[String, String] = Map()

  case object GoogleNews extends GoogleProduct {
    /**
     * Number sent on the wire. get maps 1 back to GoogleNews, and each later member takes the next
     * number, up to 10.
     */
    val value = 1
    val name = "GoogleNews"
    /**
     * valueOf does not accept this spelling, because lowercasing "GOOGLE_NEWS" gives
     * "google_news", whose underscore matches no case.
     */
    val originalName = "GOOGLE_NEWS"
    val annotations: Map[String, String] = Map()
  }

  /**
   * Prebuilt Option returned by get and valueOf, so a hit allocates no new Some.
   */
  private[this] val _SomeGoogleNews: Some[GoogleProduct] = Some(GoogleNews)

  case object GoogleNewsstand extends GoogleProduct {
    val value = 2
    val name = "GoogleNewsstand"
    val originalName = "GOOGLE_NEWSSTAND"
    val annotations: Map[String, String] = Map()
  }

  private[this] val _SomeGoogleNewsstand: Some[GoogleProduct] = Some(GoogleNewsstand)

  case object GooglePlus extends GoogleProduct {
    val value = 3
    val name = "GooglePlus"
    val originalName = "GOOGLE_PLUS"
    val annotations: Map[String, String] = Map()
  }

  private[this] val _SomeGooglePlus: Some[GoogleProduct] = Some(GooglePlus)

  case object GoogleSearch extends GoogleProduct {
    val value = 4
    val name = "GoogleSearch"
    val originalName = "GOOGLE_SEARCH"
    val annotations: Map[String, String] = Map()
  }

  private[this] val _SomeGoogleSearch: Some[GoogleProduct] = Some(GoogleSearch)

  case object GoogleMobileApp extends GoogleProduct {
    val value = 5
    val name = "GoogleMobileApp"
    val originalName = "GOOGLE_MOBILE_APP"
    val annotations: Map[String, String] = Map()
  }

  private[this] val _SomeGoogleMobileApp: Some[GoogleProduct] = Some(GoogleMobileApp)

  case object GoogleGoMobileApp extends GoogleProduct {
    val value = 6
    val name = "GoogleGoMobileApp"
    val originalName = "GOOGLE_GO_MOBILE_APP"
    val annotations: Map[String, String] = Map()
  }

  private[this] val _SomeGoogleGoMobileApp: Some[GoogleProduct] = Some(GoogleGoMobileApp)

  case object Gmail extends GoogleProduct {
    val value = 7
    val name = "Gmail"
    val originalName = "GMAIL"
    val annotations: Map[String, String] = Map()
  }

  private[this] val _SomeGmail: Some[GoogleProduct] = Some(Gmail)

  case object GoogleChromeSuggestedContent extends GoogleProduct {
    val value = 8
    val name = "GoogleChromeSuggestedContent"
    val originalName = "GOOGLE_CHROME_SUGGESTED_CONTENT"
    val annotations: Map[String, String] = Map()
  }

  private[this] val _SomeGoogleChromeSuggestedContent: Some[GoogleProduct] = Some(GoogleChromeSuggestedContent)

  case object GoogleDiscover extends GoogleProduct {
    val value = 9
    val name = "GoogleDiscover"
    val originalName = "GOOGLE_DISCOVER"
    val annotations: Map[String, String] = Map()
  }

  private[this] val _SomeGoogleDiscover: Some[GoogleProduct] = Some(GoogleDiscover)

  case object GoogleShowcase extends GoogleProduct {
    val value = 10
    val name = "GoogleShowcase"
    val originalName = "GOOGLE_SHOWCASE"
    val annotations: Map[String, String] = Map()
  }

  private[this] val _SomeGoogleShowcase: Some[GoogleProduct] = Some(GoogleShowcase)

  /**
   * An unknown thrift enum value.
   */
  case class EnumUnknownGoogleProduct(value: Int) extends GoogleProduct with EnumItemUnknown {
    /**
     * Appends the raw number, so 42 is named "EnumUnknownGoogleProduct42", and originalName reuses
     * this string.
     */
    val name = "EnumUnknownGoogleProduct" + value
    def originalName = name
    val annotations: Map[String, String] = Map()
  }

  /**
   * Find the enum for an integer, throwing an exception if not found.
   * @throws NoSuchElementException
   */
  def apply(value: Int): GoogleProduct = {
    // Strict lookup: any number outside 1 to 10, including 0 and negatives, throws with the number
    // as the message.
    val enumOpt = get(value)
    if (enumOpt.isDefined) {
      enumOpt.get
    } else {
      throw new NoSuchElementException(value.toString)
    }
  }

  /**
   * Lenient lookup: an unmatched number such as 11 comes back as EnumUnknownGoogleProduct(11)
   * instead of throwing, so the raw value is kept.
   */
  def getOrUnknown(value: Int): GoogleProduct = {
    val enumOpt = get(value)
    if (enumOpt.isDefined) {
      enumOpt.get
    } else {
      EnumUnknownGoogleProduct(value)
    }
  }

  /**
   * Exact integer match. A miss gives None rather than the unknown wrapper, leaving the failure
   * policy to apply and getOrUnknown.
   */
  def get(value: Int): Option[GoogleProduct] = {
    value match {
      case 1 => _SomeGoogleNews
      case 2 => _SomeGoogleNewsstand
      case 3 => _SomeGooglePlus
      case 4 => _SomeGoogleSearch
      case 5 => _SomeGoogleMobileApp
      case 6 => _SomeGoogleGoMobileApp
      case 7 => _SomeGmail
      case 8 => _SomeGoogleChromeSuggestedContent
      case 9 => _SomeGoogleDiscover
      case 10 => _SomeGoogleShowcase
      case _ => None
    }
  }

  def valueOf(name: String): Option[GoogleProduct] = {
    // Lowercases first, so "GMAIL", "Gmail" and "gmail" all return Some(Gmail), while an unmatched
    // name yields None.
    name.toLowerCase match {
      case "googlenews" => _SomeGoogleNews
      case "googlenewsstand" => _SomeGoogleNewsstand
      case "googleplus" => _SomeGooglePlus
      case "googlesearch" => _SomeGoogleSearch
      case "googlemobileapp" => _SomeGoogleMobileApp
      case "googlegomobileapp" => _SomeGoogleGoMobileApp
      case "gmail" => _SomeGmail
      case "googlechromesuggestedcontent" => _SomeGoogleChromeSuggestedContent
      case "googlediscover" => _SomeGoogleDiscover
      case "googleshowcase" => _SomeGoogleShowcase

      case _ => None
    }
  }

  /**
   * Built on first access. It holds only the ten known members, in ascending value order, and
   * never the unknown wrapper.
   */
  lazy val list: List[GoogleProduct] = List[GoogleProduct](
    GoogleNews,
    GoogleNewsstand,
    GooglePlus,
    GoogleSearch,
    GoogleMobileApp,
    GoogleGoMobileApp,
    Gmail,
    GoogleChromeSuggestedContent,
    GoogleDiscover,
    GoogleShowcase
  )

  /** An empty instance. */
  lazy val unsafeEmpty: GoogleProduct = EnumUnknownGoogleProduct(0)
}
