/*
 * Defines a closed set of six request kinds as a Scrooge Thrift enum, each a case object with a
 * fixed integer code and name. Lookup by code goes through get, which apply and getOrUnknown build
 * on. apply throws for codes outside 0 to 5, while getOrUnknown wraps them in
 * EnumUnknownRequestType so that unknown codes are kept. valueOf matches names without regard to
 * case, and list holds the known values in code order.
 */
package tordevex.thrift.benchmark

sealed trait RequestType extends _root_.com.twitter.scrooge.ThriftEnum with Serializable

object RequestType extends _root_.com.twitter.scrooge.ThriftEnumObject[RequestType] with Serializable {
  val annotations: Map[String, String] = Map.empty

  case object HomeFrontAndGroups extends RequestType {
    val name: String = "HomeFrontAndGroups"
    val originalName: String = "HomeFrontAndGroups"
    val value: Int = 0
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * The cached Some lets get and valueOf return the same instance on every hit, without allocating
   * a new Option.
   */
  private[this] val _SomeHomeFrontAndGroups: Some[RequestType] = Some(HomeFrontAndGroups)

  case object FrontAndGroups extends RequestType {
    val name: String = "FrontAndGroups"
    val originalName: String = "FrontAndGroups"
    val value: Int = 1
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeFrontAndGroups: Some[RequestType] = Some(FrontAndGroups)

  case object Group extends RequestType {
    val name: String = "Group"
    val originalName: String = "Group"
    val value: Int = 2
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeGroup: Some[RequestType] = Some(Group)

  case object List extends RequestType {
    val name: String = "List"
    val originalName: String = "List"
    val value: Int = 3
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeList: Some[RequestType] = Some(List)

  case object Item extends RequestType {
    val name: String = "Item"
    val originalName: String = "Item"
    val value: Int = 4
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeItem: Some[RequestType] = Some(Item)

  case object Search extends RequestType {
    val name: String = "Search"
    val originalName: String = "Search"
    val value: Int = 5
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeSearch: Some[RequestType] = Some(Search)

  /**
   * Holds any code with no matching case object; its name appends the code, so value 7 gives
   * "EnumUnknownRequestType7", and originalName is the same string.
   */
  case class EnumUnknownRequestType(value: Int) extends RequestType with _root_.com.twitter.scrooge.EnumItemUnknown {
    val name: String = "EnumUnknownRequestType" + value
    def originalName: String = name
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * Find the enum by its integer value.
   * @throws NoSuchElementException if the value is not found.
   */
  def apply(value: Int): RequestType = get(value) match {
    case Some(e: RequestType) => e
    // For example, apply(6) throws with the message "6".
    case None => throw new NoSuchElementException(value.toString)
  }

  /**
   * Find the enum by its integer value.
   * If the value is not found, returns EnumUnknownRequestType(value).
   */
  def getOrUnknown(value: Int): RequestType =
    get(value).getOrElse(EnumUnknownRequestType(value))

  def get(value: Int): Option[RequestType] = value match {
    case 0 => _SomeHomeFrontAndGroups
    case 1 => _SomeFrontAndGroups
    case 2 => _SomeGroup
    case 3 => _SomeList
    case 4 => _SomeItem
    case 5 => _SomeSearch
    case _ => None
  }

  /**
   * The input is lower-cased before matching against all-lowercase literals, so "SEARCH" and
   * "Search" both give Search.
   */
  def valueOf(name: String): Option[RequestType] = name.toLowerCase match {
    case "homefrontandgroups" => _SomeHomeFrontAndGroups
    case "frontandgroups" => _SomeFrontAndGroups
    case "group" => _SomeGroup
    case "list" => _SomeList
    case "item" => _SomeItem
    case "search" => _SomeSearch
    case _ => None
  }

  /**
   * The values are built with scala.List because the bare term List in this object names the case
   * object above.
   */
  lazy val list: List[RequestType] = scala.List[RequestType](
    HomeFrontAndGroups,
    FrontAndGroups,
    Group,
    List,
    Item,
    Search
  )

  /**
   * Although it reuses code 0, this value is not equal to HomeFrontAndGroups, because it is an
   * EnumUnknownRequestType.
   */
  lazy val unsafeEmpty: RequestType = EnumUnknownRequestType(0)
}
