/*
 * Maps the four known subscription values to and from their Thrift integer codes and names, with
 * an unknown case that keeps any other integer. get and valueOf are the two lookups. apply and
 * getOrUnknown build on get: apply throws on a miss and getOrUnknown wraps it.
 */
package tordevex.thrift.subscription

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject}

sealed trait SubscriptionType extends ThriftEnum with Serializable

object SubscriptionType extends ThriftEnumObject[SubscriptionType] with Serializable {
  import com.twitter.scrooge.EnumItemUnknown

  val annotations: Map[String, String] = Map.empty

  case object Free extends SubscriptionType {
    val value: Int = 0
    val name: String = "Free"
    val originalName: String = "FREE"
    val annotations: Map[String, String] = Map.empty
  }
  /**
   * Each known value has a prebuilt Some, so get and valueOf return the same instance on every
   * lookup instead of allocating one.
   */
  private[this] val _SomeFree: Some[SubscriptionType] = Some(Free)

  case object Store extends SubscriptionType {
    val value: Int = 1
    val name: String = "Store"
    val originalName: String = "STORE"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeStore: Some[SubscriptionType] = Some(Store)

  case object FreeWithExpiredStore extends SubscriptionType {
    val value: Int = 2
    val name: String = "FreeWithExpiredStore"
    val originalName: String = "FREE_WITH_EXPIRED_STORE"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeFreeWithExpiredStore: Some[SubscriptionType] = Some(FreeWithExpiredStore)

  case object FreeWithExpiredPrint extends SubscriptionType {
    val value: Int = 3
    val name: String = "FreeWithExpiredPrint"
    val originalName: String = "FREE_WITH_EXPIRED_PRINT"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeFreeWithExpiredPrint: Some[SubscriptionType] = Some(FreeWithExpiredPrint)

  /**
   * Holds a code that matched no known value; for 7, both name and originalName are
   * EnumUnknownSubscriptionType7.
   */
  case class EnumUnknownSubscriptionType(value: Int) extends SubscriptionType with EnumItemUnknown {
    val name: String = "EnumUnknownSubscriptionType" + value.toString
    def originalName = name
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * A code with no known value, such as 4, throws NoSuchElementException whose message is 4.
   */
  def apply(value: Int): SubscriptionType = get(value) match {
    case Some(enumValue) => enumValue
    case _ => throw new NoSuchElementException(value.toString)
  }

  /**
   * Never throws: a code such as 9 becomes EnumUnknownSubscriptionType(9).
   */
  def getOrUnknown(value: Int): SubscriptionType = get(value).getOrElse(EnumUnknownSubscriptionType(value))

  def get(value: Int): Option[SubscriptionType] = value match {
    case 0 => _SomeFree
    case 1 => _SomeStore
    case 2 => _SomeFreeWithExpiredStore
    case 3 => _SomeFreeWithExpiredPrint
    case _ => None
  }

  /**
   * Lowercases the input and compares it with the lowercased name, not originalName. STORE and
   * store both match, but FREE_WITH_EXPIRED_PRINT does not, because its underscores remain.
   */
  def valueOf(name: String): Option[SubscriptionType] = name.toLowerCase match {
    case "free" => _SomeFree
    case "store" => _SomeStore
    case "freewithexpiredstore" => _SomeFreeWithExpiredStore
    case "freewithexpiredprint" => _SomeFreeWithExpiredPrint
    case _ => None
  }

  /**
   * Known values in code order; the unknown case is never listed.
   */
  lazy val list: List[SubscriptionType] = List(
    Free,
    Store,
    FreeWithExpiredStore,
    FreeWithExpiredPrint
  )

  lazy val unsafeEmpty: SubscriptionType = EnumUnknownSubscriptionType(0)

}
