/*
 * Converts between integers, names and the two items of a Thrift enum, with a case class holding
 * any other integer. `get` is the central lookup. `apply` throws when it misses, and
 * `getOrUnknown` wraps the missed integer instead. `valueOf` matches names regardless of case.
 */
package tordevex.thrift.renderer

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}


sealed trait NonWebRendererType extends ThriftEnum with Serializable

object NonWebRendererType extends ThriftEnumObject[NonWebRendererType] with Serializable {
  val annotations: Map[String, String] = Map.empty

  case object GuardianNativeApp extends NonWebRendererType {
    val value: Int = 1
    val name: String = "GuardianNativeApp"
    val originalName: String = "GUARDIAN_NATIVE_APP"
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * Cached `Some` values, so `get` and `valueOf` return the same instance on every hit instead of
   * allocating a new one.
   */
  private[this] val _SomeGuardianNativeApp: Some[NonWebRendererType] = Some(GuardianNativeApp)

  case object ThirdPartyApp extends NonWebRendererType {
    val value: Int = 2
    val name: String = "ThirdPartyApp"
    val originalName: String = "THIRD_PARTY_APP"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeThirdPartyApp: Some[NonWebRendererType] = Some(ThirdPartyApp)

  /**
   * Stands for a value that has no known enum item.
   */
  case class EnumUnknownNonWebRendererType(value: Int) extends NonWebRendererType with EnumItemUnknown {
    /**
     * The name embeds the raw integer, so value 7 gives "EnumUnknownNonWebRendererType7".
     */
    val name: String = s"EnumUnknownNonWebRendererType$value"
    def originalName: String = name
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * A miss throws with the integer as its message, so `apply(3)` fails with "3".
   */
  def apply(value: Int): NonWebRendererType =  get(value) match {
    case Some(v) => v
    case None => throw new NoSuchElementException(value.toString)
  }

  /**
   * Keeps the unrecognised integer rather than failing, so `getOrUnknown(3)` yields
   * `EnumUnknownNonWebRendererType(3)`.
   */
  def getOrUnknown(value: Int): NonWebRendererType =
    get(value).getOrElse(EnumUnknownNonWebRendererType(value))

  def get(value: Int): Option[NonWebRendererType] = (value: @annotation.switch) match {
    case 1 => _SomeGuardianNativeApp
    case 2 => _SomeThirdPartyApp
    case _ => None
  }

  /**
   * The input is lowercased before matching, so "GUARDIANNATIVEAPP" hits. `originalName`
   * "GUARDIAN_NATIVE_APP" still misses because of its underscores.
   */
  def valueOf(name: String): Option[NonWebRendererType] = name.toLowerCase match {
    case "guardiannativeapp" => _SomeGuardianNativeApp
    case "thirdpartyapp" => _SomeThirdPartyApp
    case _ => None
  }

  lazy val list: List[NonWebRendererType] = scala.List[NonWebRendererType](
    NonWebRendererType.GuardianNativeApp,
    NonWebRendererType.ThirdPartyApp
  )

  /**
   * Zero is not a known value, so this is always an unknown item.
   */
  lazy val unsafeEmpty: NonWebRendererType = EnumUnknownNonWebRendererType(0)
}
