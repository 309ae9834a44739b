/*
 * Converts between integer codes, case-insensitive names and the three known renderer cases of a
 * Thrift enum. Lookup by number goes through get, which apply turns into an exception and
 * getOrUnknown into an unknown-value case carrying the raw code. Because of that unknown-value
 * case, unrecognised codes are kept rather than lost.
 */
package tordevex.thrift.renderer

object ThirdPartyRenderer extends com.twitter.scrooge.ThriftEnumObject[tordevex.thrift.renderer.ThirdPartyRenderer] with Serializable {

  case object SmartNews extends tordevex.thrift.renderer.ThirdPartyRenderer {
    val originalName = "SMART_NEWS"
    val name = "SmartNews"

    
    val value = 1
    val annotations: Map[String, String] = Map()
  }

  case object Scribd extends tordevex.thrift.renderer.ThirdPartyRenderer {
    val originalName = "SCRIBD"
    val name = "Scribd"

    
    val value = 2
    val annotations: Map[String, String] = Map()
  }

  case object AppleNews extends tordevex.thrift.renderer.ThirdPartyRenderer {
    val originalName = "APPLE_NEWS"
    val name = "AppleNews"

    
    val value = 3
    val annotations: Map[String, String] = Map()
  }

  /**
   * Holds any code outside 1 to 3, and its name appends the number: value 7 gives
   * "EnumUnknownThirdPartyRenderer7", which originalName also returns.
   */
  case class EnumUnknownThirdPartyRenderer(value: Int) extends tordevex.thrift.renderer.ThirdPartyRenderer with com.twitter.scrooge.EnumItemUnknown {
    val name = "EnumUnknownThirdPartyRenderer" + value
    def originalName = name
    
    val annotations: Map[String, String] = Map()
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @throws NoSuchElementException
   */
  def apply(value: Int): tordevex.thrift.renderer.ThirdPartyRenderer = get(value) getOrElse {
    throw new NoSuchElementException(value.toString)
  }

  /**
   * Unlike apply, this never throws: get(9) is None, so the result is
   * EnumUnknownThirdPartyRenderer(9).
   */
  def getOrUnknown(value: Int): tordevex.thrift.renderer.ThirdPartyRenderer = get(value) getOrElse EnumUnknownThirdPartyRenderer(value)

  /**
   * Returns the shared Some instances below, so no new Option is built per call.
   */
  def get(value: Int): Option[tordevex.thrift.renderer.ThirdPartyRenderer] = value match {
    case 1 => _SomeSmartNews
    case 2 => _SomeScribd
    case 3 => _SomeAppleNews
    case _ => None
  }

  /**
   * Lowercases first, so "APPLENEWS" matches the third case, but "APPLE_NEWS" becomes "apple_news"
   * and yields None.
   */
  def valueOf(name: String): Option[tordevex.thrift.renderer.ThirdPartyRenderer] = name.toLowerCase match {
    case "smartnews" => _SomeSmartNews
    case "scribd" => _SomeScribd
    case "applenews" => _SomeAppleNews
    case _ => None
  }

  private[this] val _SomeSmartNews: Some[tordevex.thrift.renderer.ThirdPartyRenderer] = Some(SmartNews)
  private[this] val _SomeScribd: Some[tordevex.thrift.renderer.ThirdPartyRenderer] = Some(Scribd)
  private[this] val _SomeAppleNews: Some[tordevex.thrift.renderer.ThirdPartyRenderer] = Some(AppleNews)

  lazy val list: List[tordevex.thrift.renderer.ThirdPartyRenderer] = List(
    SmartNews,
    Scribd,
    AppleNews
  )

  /**
   * Code 0 matches none of the known cases, so this is always the unknown-value case.
   */
  lazy val unsafeEmpty: tordevex.thrift.renderer.ThirdPartyRenderer = EnumUnknownThirdPartyRenderer(0)

  val annotations: Map[String, String] = Map[String, String]()
}
sealed trait ThirdPartyRenderer extends com.twitter.scrooge.ThriftEnum with Serializable
