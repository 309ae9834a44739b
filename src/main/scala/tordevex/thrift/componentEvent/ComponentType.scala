/*
 * Maps the integer codes 0, 1 and 2 of a Thrift enum to the case objects Banner, Card and Button,
 * and names back to objects. get is the only code-to-object table. apply and getOrUnknown both
 * call it and differ only in how they treat a code that is not in the table. Codes outside 0 to 2
 * can be kept as EnumUnknownComponentType items.
 */
package tordevex.thrift.componentEvent

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject}

sealed trait ComponentType extends ThriftEnum with Serializable

object ComponentType extends ThriftEnumObject[ComponentType] with Serializable {
  import com.twitter.scrooge.EnumItemUnknown

  val annotations: Map[String, String] = Map.empty

  case object Banner extends ComponentType {
    val value: Int = 0
    val name: String = "Banner"
    val originalName: String = "BANNER"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeBanner: Some[ComponentType] = Some(Banner)

  case object Card extends ComponentType {
    val value: Int = 1
    val name: String = "Card"
    val originalName: String = "CARD"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeCard: Some[ComponentType] = Some(Card)

  case object Button extends ComponentType {
    val value: Int = 2
    val name: String = "Button"
    val originalName: String = "BUTTON"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeButton: Some[ComponentType] = Some(Button)

  case class EnumUnknownComponentType(value: Int) extends ComponentType with EnumItemUnknown {
    val name: String = "EnumUnknownComponentType" + value.toString
    def originalName = name
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * A code missing from get throws instead of producing a value; for example, apply(7) throws
   * NoSuchElementException with message "7".
   */
  def apply(value: Int): ComponentType = get(value) match {
    case Some(enumValue) => enumValue
    case _ => throw new NoSuchElementException(value.toString)
  }

  /**
   * For an unrecognised code, this wraps it instead of throwing; for example, getOrUnknown(7)
   * gives EnumUnknownComponentType(7), whose name is "EnumUnknownComponentType7".
   */
  def getOrUnknown(value: Int): ComponentType = get(value).getOrElse(EnumUnknownComponentType(value))

  def get(value: Int): Option[ComponentType] = value match {
    case 0 => _SomeBanner
    case 1 => _SomeCard
    case 2 => _SomeButton
    case _ => None
  }

  /**
   * Compares the lowercased input against "banner", "card" and "button", so "BUTTON" and "Button"
   * both match; an unknown item's name never matches.
   */
  def valueOf(name: String): Option[ComponentType] = name.toLowerCase match {
    case "banner" => _SomeBanner
    case "card" => _SomeCard
    case "button" => _SomeButton
    case _ => None
  }

  lazy val list: List[ComponentType] = List(
    Banner,
    Card,
    Button
  )

  /**
   * An unknown item with value 0, which is not equal to Banner even though both report value 0.
   */
  lazy val unsafeEmpty: ComponentType = EnumUnknownComponentType(0)

}
