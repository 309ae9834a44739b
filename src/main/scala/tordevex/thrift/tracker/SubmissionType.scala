/*
 * Defines a Thrift enum of three submission kinds, each a singleton holding its wire integer,
 * Scala name and IDL name, plus a case class wrapping any other integer. Integers map to members
 * strictly through apply, optionally through get, or leniently through getOrUnknown; names map
 * case-insensitively through valueOf.
 */
package tordevex.thrift.tracker

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject}
import scala.collection.immutable.{Map => immutable$Map}


sealed trait SubmissionType extends ThriftEnum with Serializable

case object SubmissionType extends ThriftEnumObject[SubmissionType] {
  val annotations: immutable$Map[String, String] = immutable$Map.empty

  case object WebInitial extends SubmissionType {
    val value: Int = 1
    val name: String = "WebInitial"
    val originalName: String = "WEB_INITIAL"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  /**
   * Cached Some so get and valueOf hand back one shared Option instead of building one per call.
   */
  private[this] val _SomeWebInitial = Some(WebInitial)

  case object WebAdditional extends SubmissionType {
    val value: Int = 2
    val name: String = "WebAdditional"
    val originalName: String = "WEB_ADDITIONAL"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  private[this] val _SomeWebAdditional = Some(WebAdditional)

  case object NativeApp extends SubmissionType {
    val value: Int = 3
    val name: String = "NativeApp"
    val originalName: String = "NATIVE_APP"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  private[this] val _SomeNativeApp = Some(NativeApp)

  /**
   * Unknown sentinel value for forward compatibility
   */
  case class EnumUnknownSubmissionType(value: Int) extends SubmissionType with com.twitter.scrooge.EnumItemUnknown {
    /**
     * Derived from the raw integer, so value 7 yields "EnumUnknownSubmissionType7".
     */
    val name: String = "EnumUnknownSubmissionType" + value
    def originalName: String = name
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }

  def apply(value: Int): SubmissionType =
    value match {
      case 1 => WebInitial
      case 2 => WebAdditional
      case 3 => NativeApp
      // Integers outside 1 to 3, such as 0 or 4, throw here.
      case _ => throw new java.util.NoSuchElementException(value.toString)
    }

  def getOrUnknown(value: Int): SubmissionType =
    get(value) match {
      case Some(e) => e
      // Value 9 becomes EnumUnknownSubmissionType(9), keeping its number.
      case None => EnumUnknownSubmissionType(value)
    }

  def get(value: Int): Option[SubmissionType] =
    value match {
      case 1 => _SomeWebInitial
      case 2 => _SomeWebAdditional
      case 3 => _SomeNativeApp
      case _ => None
    }

  def valueOf(name: String): Option[SubmissionType] =
    // Lowercasing lets "WEBINITIAL" match, but "WEB_INITIAL" gives None because the underscore
    // stays.
    name.toLowerCase match {
      case "webinitial" => _SomeWebInitial
      case "webadditional" => _SomeWebAdditional
      case "nativeapp" => _SomeNativeApp
      case _ => None
    }

  /**
   * Holds only the three known members in value order.
   */
  lazy val list: List[SubmissionType] = List(
    WebInitial,
    WebAdditional,
    NativeApp
  )
}
