/*
 * Maps Thrift enum integer codes and names onto a closed set of Platform singletons, each holding
 * its wire value, a CamelCase name and the IDL's original name. Decoding runs through get, which
 * turns an int into a shared Some. apply and getOrUnknown build on get: the first throws for an
 * unknown code, and the second wraps that code in EnumUnknownPlatform. valueOf matches the
 * lowercased CamelCase name, list gives the known members in value order, and unsafeEmpty supplies
 * a placeholder.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}

/**
 * Sealed, so every subtype is declared in this file and the compiler can check pattern matches on
 * Platform for exhaustiveness; value, name, originalName and annotations come from Scrooge's
 * ThriftEnum contract.
 */
sealed trait Platform extends ThriftEnum with Serializable

object Platform extends ThriftEnumObject[Platform] with Serializable {
  val annotations: Map[String, String] = Map.empty
  /**
   * Code 0 is the one member whose name and originalName are identical; note that unsafeEmpty also
   * carries 0 yet is not this object.
   */
  case object R2 extends Platform {
    val value: Int = 0
    val name: String = "R2"
    val originalName: String = "R2"
    val annotations: Map[String, String] = Map.empty
  }

  // Shared Some instances, so lookups don't allocate
  private[this] val _SomeR2 = Some[Platform](R2)
  /**
   * name is the CamelCase form and originalName the IDL form, and only name is matched by valueOf:
   * "NEXT_GEN" lowercases to "next_gen", which matches no case, so valueOf("NEXT_GEN") is None
   * while valueOf("NextGen") finds this object.
   */
  case object NextGen extends Platform {
    val value: Int = 1
    val name: String = "NextGen"
    val originalName: String = "NEXT_GEN"
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * private[this] keeps each cached Some visible only inside this object; get and valueOf hand out
   * the same instance on every hit instead of building a new Option.
   */
  private[this] val _SomeNextGen = Some[Platform](NextGen)
  case object IosNativeApp extends Platform {
    val value: Int = 2
    val name: String = "IosNativeApp"
    val originalName: String = "IOS_NATIVE_APP"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeIosNativeApp = Some[Platform](IosNativeApp)
  case object AndroidNativeApp extends Platform {
    val value: Int = 3
    val name: String = "AndroidNativeApp"
    val originalName: String = "ANDROID_NATIVE_APP"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeAndroidNativeApp = Some[Platform](AndroidNativeApp)
  case object Embed extends Platform {
    val value: Int = 4
    val name: String = "Embed"
    val originalName: String = "EMBED"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeEmbed = Some[Platform](Embed)
  case object Membership extends Platform {
    val value: Int = 5
    val name: String = "Membership"
    val originalName: String = "MEMBERSHIP"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeMembership = Some[Platform](Membership)
  case object FacebookInstantArticle extends Platform {
    val value: Int = 6
    val name: String = "FacebookInstantArticle"
    val originalName: String = "FACEBOOK_INSTANT_ARTICLE"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeFacebookInstantArticle = Some[Platform](FacebookInstantArticle)
  case object Amp extends Platform {
    val value: Int = 7
    val name: String = "Amp"
    val originalName: String = "AMP"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeAmp = Some[Platform](Amp)
  case object Witness extends Platform {
    val value: Int = 8
    val name: String = "Witness"
    val originalName: String = "WITNESS"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeWitness = Some[Platform](Witness)
  case object Jobs extends Platform {
    val value: Int = 9
    val name: String = "Jobs"
    val originalName: String = "JOBS"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeJobs = Some[Platform](Jobs)
  case object Contribution extends Platform {
    val value: Int = 10
    val name: String = "Contribution"
    val originalName: String = "CONTRIBUTION"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeContribution = Some[Platform](Contribution)
  case object Yahoo extends Platform {
    val value: Int = 11
    val name: String = "Yahoo"
    val originalName: String = "YAHOO"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeYahoo = Some[Platform](Yahoo)
  case object AmazonEcho extends Platform {
    val value: Int = 12
    val name: String = "AmazonEcho"
    val originalName: String = "AMAZON_ECHO"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeAmazonEcho = Some[Platform](AmazonEcho)
  case object AppleNews extends Platform {
    val value: Int = 13
    val name: String = "AppleNews"
    val originalName: String = "APPLE_NEWS"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeAppleNews = Some[Platform](AppleNews)
  case object WindowsNativeApp extends Platform {
    val value: Int = 14
    val name: String = "WindowsNativeApp"
    val originalName: String = "WINDOWS_NATIVE_APP"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeWindowsNativeApp = Some[Platform](WindowsNativeApp)
  case object Scribd extends Platform {
    val value: Int = 15
    val name: String = "Scribd"
    val originalName: String = "SCRIBD"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeScribd = Some[Platform](Scribd)
  case object Support extends Platform {
    val value: Int = 16
    val name: String = "Support"
    val originalName: String = "SUPPORT"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeSupport = Some[Platform](Support)
  case object Subscribe extends Platform {
    val value: Int = 17
    val name: String = "Subscribe"
    val originalName: String = "SUBSCRIBE"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeSubscribe = Some[Platform](Subscribe)
  case object ManageMyAccount extends Platform {
    val value: Int = 18
    val name: String = "ManageMyAccount"
    val originalName: String = "MANAGE_MY_ACCOUNT"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeManageMyAccount = Some[Platform](ManageMyAccount)
  case object SmartNews extends Platform {
    val value: Int = 19
    val name: String = "SmartNews"
    val originalName: String = "SMART_NEWS"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeSmartNews = Some[Platform](SmartNews)
  case object Editions extends Platform {
    val value: Int = 20
    val name: String = "Editions"
    val originalName: String = "EDITIONS"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeEditions = Some[Platform](Editions)
  /**
   * Holds any code outside 0 to 20 so an unrecognised wire value can still be carried and written
   * back; name appends the raw int, so code 42 gives "EnumUnknownPlatform42" and -1 gives
   * "EnumUnknownPlatform-1". As a case class it compares by value, so EnumUnknownPlatform(42) ==
   * EnumUnknownPlatform(42).
   */
  case class EnumUnknownPlatform(value: Int) extends Platform with EnumItemUnknown {
    val name: String = "EnumUnknownPlatform" + value
    def originalName: String = name
    val annotations: Map[String, String] = Map.empty
  }
  
  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @throws NoSuchElementException if the value is not found.
   */
  def apply(value: Int): Platform = {
    // Delegates entirely to get: apply(20) returns Editions, while apply(21) gets None and throws
    // with the message "21".
    val enumOpt = this.get(value)
    if (enumOpt.isDefined) {
      enumOpt.get
    } else {
      throw new NoSuchElementException(value.toString)
    }
  }
  
  /**
   * Never throws for any int: getOrUnknown(3) returns AndroidNativeApp and getOrUnknown(21)
   * returns a fresh EnumUnknownPlatform(21).
   */
  def getOrUnknown(value: Int): Platform =
    get(value) match {
      case Some(enum) => enum
      case _ => EnumUnknownPlatform(value)
    }
  
  /**
   * A constant match over exactly the 21 codes 0 to 20; any other int, negatives included, yields
   * None. Adding a member means adding a case here, in valueOf and in list, or the three will
   * disagree.
   */
  def get(value: Int): Option[Platform] = 
    value match {
      case 0 => _SomeR2
      case 1 => _SomeNextGen
      case 2 => _SomeIosNativeApp
      case 3 => _SomeAndroidNativeApp
      case 4 => _SomeEmbed
      case 5 => _SomeMembership
      case 6 => _SomeFacebookInstantArticle
      case 7 => _SomeAmp
      case 8 => _SomeWitness
      case 9 => _SomeJobs
      case 10 => _SomeContribution
      case 11 => _SomeYahoo
      case 12 => _SomeAmazonEcho
      case 13 => _SomeAppleNews
      case 14 => _SomeWindowsNativeApp
      case 15 => _SomeScribd
      case 16 => _SomeSupport
      case 17 => _SomeSubscribe
      case 18 => _SomeManageMyAccount
      case 19 => _SomeSmartNews
      case 20 => _SomeEditions
      case _ => None
    }
  
  /**
   * Find the enum by its case-insensitive name, as defined in the Thrift IDL.
   */
  def valueOf(name: String): Option[Platform] =
    // Lowercases the input before matching, so "MANAGEMYACCOUNT", "ManageMyAccount" and
    // "managemyaccount" all resolve to ManageMyAccount; a null name throws NullPointerException
    // from toLowerCase rather than returning None.
    name.toLowerCase match {
      case "r2" => _SomeR2
      case "nextgen" => _SomeNextGen
      case "iosnativeapp" => _SomeIosNativeApp
      case "androidnativeapp" => _SomeAndroidNativeApp
      case "embed" => _SomeEmbed
      case "membership" => _SomeMembership
      case "facebookinstantarticle" => _SomeFacebookInstantArticle
      case "amp" => _SomeAmp
      case "witness" => _SomeWitness
      case "jobs" => _SomeJobs
      case "contribution" => _SomeContribution
      case "yahoo" => _SomeYahoo
      case "amazonecho" => _SomeAmazonEcho
      case "applenews" => _SomeAppleNews
      case "windowsnativeapp" => _SomeWindowsNativeApp
      case "scribd" => _SomeScribd
      case "support" => _SomeSupport
      case "subscribe" => _SomeSubscribe
      case "managemyaccount" => _SomeManageMyAccount
      case "smartnews" => _SomeSmartNews
      case "editions" => _SomeEditions
      case _ => None
    }
  
  /**
   * Built on first access and listed in value order, so list(i).value == i for every i from 0 to
   * 20; it holds only the 21 known members and never an EnumUnknownPlatform.
   */
  lazy val list: List[Platform] =
    List[Platform](
      R2,
      NextGen,
      IosNativeApp,
      AndroidNativeApp,
      Embed,
      Membership,
      FacebookInstantArticle,
      Amp,
      Witness,
      Jobs,
      Contribution,
      Yahoo,
      AmazonEcho,
      AppleNews,
      WindowsNativeApp,
      Scribd,
      Support,
      Subscribe,
      ManageMyAccount,
      SmartNews,
      Editions
    )
    
  /**
   * Built lazily as EnumUnknownPlatform(0), so it is not equal to R2 even though get(0) decodes
   * code 0 to R2; compare against it by identity or by type, not by value.
   */
  lazy val unsafeEmpty: Platform = EnumUnknownPlatform(0)
}
