/*
 * Converts the print product Thrift enum between wire values and objects, with 0 for Daily and 1
 * for Weekend. get returns None for other integers; apply turns that into NoSuchElementException,
 * and getOrUnknown turns it into an EnumUnknownPrintProduct holding the integer.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject}

sealed trait PrintProduct extends ThriftEnum with Serializable

object PrintProduct extends ThriftEnumObject[PrintProduct] with Serializable {
  import com.twitter.scrooge.EnumItemUnknown

  val annotations: Map[String, String] = Map.empty

  case object Daily extends PrintProduct {
    val value: Int = 0
    val name: String = "Daily"
    val originalName: String = "DAILY"
    val annotations: Map[String, String] = Map.empty
  }
  /**
   * Reused by get and valueOf, so lookups allocate no new Some.
   */
  private[this] val _SomeDaily: Some[PrintProduct] = Some(Daily)

  case object Weekend extends PrintProduct {
    val value: Int = 1
    val name: String = "Weekend"
    val originalName: String = "WEEKEND"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeWeekend: Some[PrintProduct] = Some(Weekend)

  /**
   * Its name appends the integer, so value 5 gives EnumUnknownPrintProduct5.
   */
  case class EnumUnknownPrintProduct(value: Int) extends PrintProduct with EnumItemUnknown {
    val name: String = "EnumUnknownPrintProduct" + value.toString
    def originalName = name
    val annotations: Map[String, String] = Map.empty
  }

  def apply(value: Int): PrintProduct = get(value) match {
    case Some(enumValue) => enumValue
    case _ => throw new NoSuchElementException(value.toString)
  }

  def getOrUnknown(value: Int): PrintProduct = get(value).getOrElse(EnumUnknownPrintProduct(value))

  def get(value: Int): Option[PrintProduct] = value match {
    case 0 => _SomeDaily
    case 1 => _SomeWeekend
    case _ => None
  }

  /**
   * Lowercases the input first, so WEEKEND and weekend both find Weekend; any other text gives
   * None.
   */
  def valueOf(name: String): Option[PrintProduct] = name.toLowerCase match {
    case "daily" => _SomeDaily
    case "weekend" => _SomeWeekend
    case _ => None
  }

  lazy val list: List[PrintProduct] = List(
    Daily,
    Weekend
  )

  /**
   * Holds 0 inside the unknown wrapper, so it does not equal Daily.
   */
  lazy val unsafeEmpty: PrintProduct = EnumUnknownPrintProduct(0)

}
