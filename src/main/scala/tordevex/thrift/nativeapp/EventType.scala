/*
 * Defines a Thrift enum as a sealed trait with nine case objects, each holding an integer wire
 * value, a Scala name and an uppercase IDL name. The companion resolves integers through get.
 * apply throws on values it does not know, while getOrUnknown wraps them in EnumUnknownEventType.
 * valueOf looks members up by name without regard to case. Preallocated Some instances let both
 * lookups return without allocating.
 */
package tordevex.thrift.nativeapp

sealed trait EventType extends com.twitter.scrooge.ThriftEnum with Serializable

object EventType extends com.twitter.scrooge.ThriftEnumObject[EventType] with Serializable {

  val annotations: Map[String, String] = Map.empty

  case object View extends EventType {
    val value: Int = 0
    val name: String = "View"
    val originalName: String = "VIEW"
    val annotations: Map[String, String] = Map.empty
  }
  /**
   * Cached Option returned by get and valueOf. Each member below has a matching cached field.
   */
  private[this] val _SomeView: Some[EventType] = Some(View)

  case object AdLoad extends EventType {
    val value: Int = 1
    val name: String = "AdLoad"
    val originalName: String = "AD_LOAD"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeAdLoad: Some[EventType] = Some(AdLoad)

  case object Performance extends EventType {
    val value: Int = 2
    val name: String = "Performance"
    val originalName: String = "PERFORMANCE"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomePerformance: Some[EventType] = Some(Performance)

  case object Network extends EventType {
    val value: Int = 3
    val name: String = "Network"
    val originalName: String = "NETWORK"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeNetwork: Some[EventType] = Some(Network)

  case object Interaction extends EventType {
    val value: Int = 4
    val name: String = "Interaction"
    val originalName: String = "INTERACTION"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeInteraction: Some[EventType] = Some(Interaction)

  case object AbTest extends EventType {
    val value: Int = 5
    val name: String = "AbTest"
    val originalName: String = "AB_TEST"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeAbTest: Some[EventType] = Some(AbTest)

  case object ComponentEvent extends EventType {
    val value: Int = 6
    val name: String = "ComponentEvent"
    val originalName: String = "COMPONENT_EVENT"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeComponentEvent: Some[EventType] = Some(ComponentEvent)

  case object Acquisition extends EventType {
    val value: Int = 7
    val name: String = "Acquisition"
    val originalName: String = "ACQUISITION"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeAcquisition: Some[EventType] = Some(Acquisition)

  case object InPageClick extends EventType {
    val value: Int = 8
    val name: String = "InPageClick"
    val originalName: String = "IN_PAGE_CLICK"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeInPageClick: Some[EventType] = Some(InPageClick)

  /**
   * Unknown sentinel value for forwards compatibility
   */
  case class EnumUnknownEventType(value: Int) extends EventType with com.twitter.scrooge.EnumItemUnknown {
    /**
     * The name embeds the raw value, so EnumUnknownEventType(12).name is "EnumUnknownEventType12".
     * originalName returns the same string.
     */
    val name: String = "EnumUnknownEventType" + value
    def originalName: String = name
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * Strict lookup: apply(9) throws NoSuchElementException with message "9".
   */
  def apply(value: Int): EventType = get(value).getOrElse(throw new NoSuchElementException(value.toString))
  /**
   * Lenient lookup: getOrUnknown(9) returns EnumUnknownEventType(9), so the unrecognized number is
   * kept instead of failing.
   */
  def getOrUnknown(value: Int): EventType = get(value).getOrElse(EnumUnknownEventType(value))

  /**
   * Only 0 through 8 resolve. Negative or larger values give None.
   */
  def get(value: Int): Option[EventType] = value match {
    case 0 => _SomeView
    case 1 => _SomeAdLoad
    case 2 => _SomePerformance
    case 3 => _SomeNetwork
    case 4 => _SomeInteraction
    case 5 => _SomeAbTest
    case 6 => _SomeComponentEvent
    case 7 => _SomeAcquisition
    case 8 => _SomeInPageClick
    case _ => None
  }

  /**
   * Input is lowercased and compared with the lowercased Scala names, so "AdLoad" and "ADLOAD"
   * both match. The IDL form "AD_LOAD" gives None because of its underscore.
   */
  def valueOf(name: String): Option[EventType] = name.toLowerCase match {
    case "view" => _SomeView
    case "adload" => _SomeAdLoad
    case "performance" => _SomePerformance
    case "network" => _SomeNetwork
    case "interaction" => _SomeInteraction
    case "abtest" => _SomeAbTest
    case "componentevent" => _SomeComponentEvent
    case "acquisition" => _SomeAcquisition
    case "inpageclick" => _SomeInPageClick
    case _ => None
  }

  /**
   * Known members in wire-value order 0 to 8. EnumUnknownEventType is not included.
   */
  lazy val list: List[EventType] =
    List(
      View,
      AdLoad,
      Performance,
      Network,
      Interaction,
      AbTest,
      ComponentEvent,
      Acquisition,
      InPageClick
    )

  /**
   * The unknown wrapper with value 0. It reports the same value as View but is not equal to it.
   */
  lazy val unsafeEmpty: EventType = EnumUnknownEventType(0)

}
