/*
 * Models a two-value Scrooge Thrift enum, mapping integer codes and case-insensitive names to the
 * Wifi and Wwan singletons. Lookups hand back shared Some instances, while unrecognised codes
 * throw, yield None or become a placeholder that keeps the code.
 */
package tordevex.thrift.benchmark

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject}

sealed trait ConnectionType extends ThriftEnum with Serializable

object ConnectionType extends ThriftEnumObject[ConnectionType] with Serializable {
  import com.twitter.scrooge.EnumItemUnknown

  val annotations: Map[String, String] = Map.empty

  /**
    * The client is connected via wifi
    */
  case object Wifi extends ConnectionType {
    val value: Int = 0
    val name: String = "Wifi"
    val originalName: String = "Wifi"
    val annotations: Map[String, String] = Map.empty
  }
  /**
   * Cached so get and valueOf return one shared Some instead of allocating on each call.
   */
  private[this] val _SomeWifi: Some[ConnectionType] = Some(Wifi)

  /**
    * The client is connected via 4g or 3g (or anything other than wifi)
    */
  case object Wwan extends ConnectionType {
    val value: Int = 1
    val name: String = "Wwan"
    /**
     * Differs from name only in case, and valueOf lowercases its input, so "Wwan" and "WWAN" both
     * resolve here.
     */
    val originalName: String = "WWAN"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeWwan: Some[ConnectionType] = Some(Wwan)

  case class EnumUnknownConnectionType(value: Int) extends ConnectionType with EnumItemUnknown {
    /**
     * Embeds the raw code, so value 7 gives "EnumUnknownConnectionType7".
     */
    val name: String = "EnumUnknownConnectionType" + value.toString
    def originalName = name
    val annotations: Map[String, String] = Map.empty
  }

  def apply(value: Int): ConnectionType = get(value) match {
    case Some(enumValue) => enumValue
    // Unknown codes throw here, so apply(2) throws with message "2".
    case _ => throw new NoSuchElementException(value.toString)
  }

  /**
   * Never throws, so code 5 yields EnumUnknownConnectionType(5).
   */
  def getOrUnknown(value: Int): ConnectionType = get(value).getOrElse(EnumUnknownConnectionType(value))

  def get(value: Int): Option[ConnectionType] = value match {
    case 0 => _SomeWifi
    case 1 => _SomeWwan
    case _ => None
  }

  def valueOf(name: String): Option[ConnectionType] = name.toLowerCase match {
    case "wifi" => _SomeWifi
    case "wwan" => _SomeWwan
    case _ => None
  }

  lazy val list: List[ConnectionType] = List(
    Wifi,
    Wwan
  )

  /**
   * Code 0 here is not equal to Wifi, even though get(0) returns Wifi.
   */
  lazy val unsafeEmpty: ConnectionType = EnumUnknownConnectionType(0)

}
