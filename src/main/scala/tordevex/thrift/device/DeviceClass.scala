/*
 * Maps the integer codes 0 and 1 of a Thrift enum to the case objects Phone and Tablet, with
 * case-insensitive lookup by name. Any other code can be wrapped in EnumUnknownDeviceClass, which
 * keeps the raw number as its value, so it can be carried and re-encoded.
 */
package tordevex.thrift.device

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject}

sealed trait DeviceClass extends ThriftEnum with Serializable

object DeviceClass extends ThriftEnumObject[DeviceClass] with Serializable {
  import com.twitter.scrooge.EnumItemUnknown

  val annotations: Map[String, String] = Map.empty

  case object Phone extends DeviceClass {
    val value: Int = 0
    val name: String = "Phone"
    val originalName: String = "PHONE"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomePhone: Some[DeviceClass] = Some(Phone)

  case object Tablet extends DeviceClass {
    val value: Int = 1
    val name: String = "Tablet"
    val originalName: String = "TABLET"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeTablet: Some[DeviceClass] = Some(Tablet)

  /**
   * name and originalName are the same string; for value 5 both are "EnumUnknownDeviceClass5".
   */
  case class EnumUnknownDeviceClass(value: Int) extends DeviceClass with EnumItemUnknown {
    val name: String = "EnumUnknownDeviceClass" + value.toString
    def originalName = name
    val annotations: Map[String, String] = Map.empty
  }

  def apply(value: Int): DeviceClass = get(value) match {
    case Some(enumValue) => enumValue
    case _ => throw new NoSuchElementException(value.toString)
  }

  def getOrUnknown(value: Int): DeviceClass = get(value).getOrElse(EnumUnknownDeviceClass(value))

  def get(value: Int): Option[DeviceClass] = value match {
    case 0 => _SomePhone
    case 1 => _SomeTablet
    case _ => None
  }

  def valueOf(name: String): Option[DeviceClass] = name.toLowerCase match {
    case "phone" => _SomePhone
    case "tablet" => _SomeTablet
    case _ => None
  }

  /**
   * Holds only the two known objects; unknown items never appear here.
   */
  lazy val list: List[DeviceClass] = List(
    Phone,
    Tablet
  )

  lazy val unsafeEmpty: DeviceClass = EnumUnknownDeviceClass(0)

}
