/*
 * Defines a closed Scrooge Thrift enum of acquisition sources: twelve known items numbered 1 to
 * 12, plus a case class for numbers it does not recognise. Each known item carries an integer
 * value, a camel-case name and an upper-snake originalName. Lookup by number goes through get,
 * which apply and getOrUnknown wrap with a throwing or a fallback policy. valueOf looks items up
 * by name, and both lookups return shared Some instances held in private fields.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}

/**
 * Being sealed, every subtype lives in this file, so matches over it can be checked for
 * exhaustiveness; unrecognised numbers are still representable through
 * EnumUnknownAcquisitionSource.
 */
sealed trait AcquisitionSource extends ThriftEnum with Serializable

object AcquisitionSource extends ThriftEnumObject[AcquisitionSource] with Serializable {
  val annotations: Map[String, String] = Map.empty

  /**
   * value must stay unique across items, since get maps each number back to exactly one object and
   * list relies on ascending order.
   */
  case object GuardianWeb extends AcquisitionSource {
    val value: Int = 1
    val name: String = "GuardianWeb"
    val originalName: String = "GUARDIAN_WEB"
    val annotations: Map[String, String] = Map.empty
  }

  case object GuardianApps extends AcquisitionSource {
    val value: Int = 2
    val name: String = "GuardianApps"
    val originalName: String = "GUARDIAN_APPS"
    val annotations: Map[String, String] = Map.empty
  }

  case object Email extends AcquisitionSource {
    val value: Int = 3
    val name: String = "Email"
    val originalName: String = "EMAIL"
    val annotations: Map[String, String] = Map.empty
  }

  case object Social extends AcquisitionSource {
    val value: Int = 4
    val name: String = "Social"
    val originalName: String = "SOCIAL"
    val annotations: Map[String, String] = Map.empty
  }

  case object Search extends AcquisitionSource {
    val value: Int = 5
    val name: String = "Search"
    val originalName: String = "SEARCH"
    val annotations: Map[String, String] = Map.empty
  }

  case object Ppc extends AcquisitionSource {
    val value: Int = 6
    val name: String = "Ppc"
    val originalName: String = "PPC"
    val annotations: Map[String, String] = Map.empty
  }

  case object Direct extends AcquisitionSource {
    val value: Int = 7
    val name: String = "Direct"
    val originalName: String = "DIRECT"
    val annotations: Map[String, String] = Map.empty
  }

  case object GuardianAppIos extends AcquisitionSource {
    val value: Int = 8
    val name: String = "GuardianAppIos"
    val originalName: String = "GUARDIAN_APP_IOS"
    val annotations: Map[String, String] = Map.empty
  }

  case object GuardianAppAndroid extends AcquisitionSource {
    val value: Int = 9
    val name: String = "GuardianAppAndroid"
    val originalName: String = "GUARDIAN_APP_ANDROID"
    val annotations: Map[String, String] = Map.empty
  }

  case object AppleNews extends AcquisitionSource {
    val value: Int = 10
    val name: String = "AppleNews"
    val originalName: String = "APPLE_NEWS"
    val annotations: Map[String, String] = Map.empty
  }

  case object GoogleAmp extends AcquisitionSource {
    val value: Int = 11
    val name: String = "GoogleAmp"
    val originalName: String = "GOOGLE_AMP"
    val annotations: Map[String, String] = Map.empty
  }

  case object Youtube extends AcquisitionSource {
    val value: Int = 12
    val name: String = "Youtube"
    val originalName: String = "YOUTUBE"
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * Never fails: getOrUnknown(42) finds nothing in get and returns
   * EnumUnknownAcquisitionSource(42), keeping the raw number instead of dropping it.
   */
  def getOrUnknown(value: Int): AcquisitionSource = get(value).getOrElse(EnumUnknownAcquisitionSource(value))

  // Case-insensitive lookup by the enum item's name
  def valueOf(name: String): Option[AcquisitionSource] = name.toLowerCase match {
    // Patterns match the lower-cased name, not originalName, so "GuardianWeb" or "GUARDIANWEB"
    // give Some(GuardianWeb), but "GUARDIAN_WEB" becomes "guardian_web" and falls to None.
    case "applenews" => _SomeAppleNews
    case "guardianapps" => _SomeGuardianApps
    case "direct" => _SomeDirect
    case "youtube" => _SomeYoutube
    case "search" => _SomeSearch
    case "social" => _SomeSocial
    case "ppc" => _SomePpc
    case "email" => _SomeEmail
    case "guardianappandroid" => _SomeGuardianAppAndroid
    case "guardianappios" => _SomeGuardianAppIos
    case "googleamp" => _SomeGoogleAmp
    case "guardianweb" => _SomeGuardianWeb
    case _ => None
  }

  /**
   * Each lookup returns one of these prebuilt Some values instead of allocating a new Option per
   * call; as plain vals they are set when the object initialises.
   */
  private[this] val _SomeAppleNews: Some[AcquisitionSource] = Some(AppleNews)
  private[this] val _SomeGuardianApps: Some[AcquisitionSource] = Some(GuardianApps)
  private[this] val _SomeDirect: Some[AcquisitionSource] = Some(Direct)
  private[this] val _SomeYoutube: Some[AcquisitionSource] = Some(Youtube)
  private[this] val _SomeSearch: Some[AcquisitionSource] = Some(Search)
  private[this] val _SomeSocial: Some[AcquisitionSource] = Some(Social)
  private[this] val _SomePpc: Some[AcquisitionSource] = Some(Ppc)
  private[this] val _SomeEmail: Some[AcquisitionSource] = Some(Email)
  private[this] val _SomeGuardianAppAndroid: Some[AcquisitionSource] = Some(GuardianAppAndroid)
  private[this] val _SomeGuardianAppIos: Some[AcquisitionSource] = Some(GuardianAppIos)
  private[this] val _SomeGoogleAmp: Some[AcquisitionSource] = Some(GoogleAmp)
  private[this] val _SomeGuardianWeb: Some[AcquisitionSource] = Some(GuardianWeb)

  /**
   * Maps a number to its item, e.g. get(5) is Some(Search); 0, negatives and anything above 12
   * give None.
   */
  def get(value: Int): Option[AcquisitionSource] = value match {
    case 1 => _SomeGuardianWeb
    case 2 => _SomeGuardianApps
    case 3 => _SomeEmail
    case 4 => _SomeSocial
    case 5 => _SomeSearch
    case 6 => _SomePpc
    case 7 => _SomeDirect
    case 8 => _SomeGuardianAppIos
    case 9 => _SomeGuardianAppAndroid
    case 10 => _SomeAppleNews
    case 11 => _SomeGoogleAmp
    case 12 => _SomeYoutube
    case _ => None
  }

  /**
   * Strict variant for callers that require a known item: apply(13) throws NoSuchElementException
   * with the message "13".
   */
  def apply(value: Int): AcquisitionSource = get(value).getOrElse(throw new NoSuchElementException(value.toString))

  /**
   * Holds only the twelve known items in ascending value order; unknown items never appear here.
   */
  lazy val list: List[AcquisitionSource] = List[AcquisitionSource](
    GuardianWeb,
    GuardianApps,
    Email,
    Social,
    Search,
    Ppc,
    Direct,
    GuardianAppIos,
    GuardianAppAndroid,
    AppleNews,
    GoogleAmp,
    Youtube
  )
  /**
   * Value 0 matches no known item, so this is an unknown item named
   * "EnumUnknownAcquisitionSource0" rather than any listed source.
   */
  lazy val unsafeEmpty: AcquisitionSource = EnumUnknownAcquisitionSource(0)

  /**
   * As a case class, two unknown items with the same number compare equal; originalName reuses the
   * built name, e.g. "EnumUnknownAcquisitionSource42".
   */
  case class EnumUnknownAcquisitionSource(value: Int) extends AcquisitionSource with EnumItemUnknown {
    val name: String = s"EnumUnknownAcquisitionSource$value"
    def originalName = name
    val annotations: Map[String, String] = Map.empty
  }
}
