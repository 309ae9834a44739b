/*
 * Maps the Thrift integer codes 1 and 2, and the names "live" and "editions" in any letter case,
 * to two case objects, with a case class carrying any other code. Lookups return shared,
 * preallocated Some instances. apply throws on an unmatched code, while getOrUnknown wraps it, so
 * an unknown code keeps its number.
 */
package tordevex.thrift.renderer

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject}

sealed trait GuardianNativeAppFamily extends ThriftEnum with Serializable

object GuardianNativeAppFamily extends ThriftEnumObject[GuardianNativeAppFamily] with Serializable {
  val annotations: collection.immutable.Map[String, String] = Map.empty

  case object Live extends GuardianNativeAppFamily {
    val value: Int = 1
    val name: String = "Live"
    val originalName: String = "LIVE"
    val annotations: collection.immutable.Map[String, String] = Map.empty
  }

  /**
   * Cached so that get and valueOf return the same Some on each hit instead of allocating one per
   * call.
   */
  private[this] val _SomeLive: Some[GuardianNativeAppFamily] = Some(Live)

  case object Editions extends GuardianNativeAppFamily {
    val value: Int = 2
    val name: String = "Editions"
    val originalName: String = "EDITIONS"
    val annotations: collection.immutable.Map[String, String] = Map.empty
  }

  private[this] val _SomeEditions: Some[GuardianNativeAppFamily] = Some(Editions)

  /**
   * Keeps the raw code, so getOrUnknown(7) gives a value named
   * "EnumUnknownGuardianNativeAppFamily7" whose value is still 7.
   */
  case class EnumUnknownGuardianNativeAppFamily(value: Int) extends GuardianNativeAppFamily with com.twitter.scrooge.EnumItemUnknown  {
    val name: String = "EnumUnknownGuardianNativeAppFamily" + value.toString
    def originalName: String = name
    val annotations: collection.immutable.Map[String, String] = Map.empty
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @throws NoSuchElementException if the value is not found.
   */
  def apply(value: Int): GuardianNativeAppFamily = {
    val enumOpt = get(value);
    if (enumOpt.isDefined) {
      enumOpt.get
    } else {
      throw new NoSuchElementException(value.toString);
    }
  }

  def getOrUnknown(value: Int): GuardianNativeAppFamily = {
    val enumOpt = get(value);
    if (enumOpt.isDefined) {
      enumOpt.get
    } else {
      EnumUnknownGuardianNativeAppFamily(value)
    }
  }

  def get(value: Int): Option[GuardianNativeAppFamily] = value match {
    case 1 => _SomeLive
    case 2 => _SomeEditions
    case _ => None
  }

  /**
   * Lowercasing first makes "LIVE", "Live" and "live" all match.
   */
  def valueOf(name: String): Option[GuardianNativeAppFamily] = name.toLowerCase match {
    case "live" => _SomeLive
    case "editions" => _SomeEditions
    case _ => None
  }

  lazy val list: List[GuardianNativeAppFamily] = scala.List[GuardianNativeAppFamily](
    Live,
    Editions
  )

  /**
   * No case object matches code 0, so this value is always an unknown member.
   */
  lazy val unsafeEmpty: GuardianNativeAppFamily = EnumUnknownGuardianNativeAppFamily(0)
}
