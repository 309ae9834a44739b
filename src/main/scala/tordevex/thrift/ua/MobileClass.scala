/*
 * Defines a Scrooge Thrift enum for mobile class with Phone as 1 and Tablet as 2, plus a case
 * class that carries any other integer. get is the single integer-to-member mapping. apply and
 * getOrUnknown both go through get, so adding a member needs a case in get, in valueOf and in
 * list. Known members are returned through cached Some values, which avoids allocating on lookup.
 */
package tordevex.thrift.ua

import scala.collection.immutable.{Map => immutable$Map}
import com.twitter.scrooge.{
  ThriftEnum, ThriftEnumObject
}

sealed trait MobileClass extends ThriftEnum with Serializable

object MobileClass extends ThriftEnumObject[MobileClass] with Serializable {
  val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map.empty

  case object Phone extends MobileClass {
    val value: Int = 1
    val name: String = "Phone"
    val originalName: String = "PHONE"
    val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map.empty
  }

  private[this] val _SomePhone: _root_.scala.Some[MobileClass] = _root_.scala.Some(Phone)

  case object Tablet extends MobileClass {
    val value: Int = 2
    val name: String = "Tablet"
    val originalName: String = "TABLET"
    val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map.empty
  }

  private[this] val _SomeTablet: _root_.scala.Some[MobileClass] = _root_.scala.Some(Tablet)

  case class EnumUnknownMobileClass(override val value: Int) extends MobileClass with _root_.com.twitter.scrooge.EnumItemUnknown {
    val name: String = "EnumUnknownMobileClass" + value
    def originalName: String = name
    val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map.empty
  }

  /**
   * Strict lookup: apply(3) throws NoSuchElementException whose message is "3".
   */
  def apply(value: Int): MobileClass = get(value) match {
    case _root_.scala.Some(v) => v
    case _root_.scala.None => throw new _root_.java.util.NoSuchElementException(value.toString)
  }

  /**
   * Lenient lookup: getOrUnknown(3) returns EnumUnknownMobileClass(3), named
   * "EnumUnknownMobileClass3", instead of throwing.
   */
  def getOrUnknown(value: Int): MobileClass = get(value) match {
    case _root_.scala.Some(v) => v
    case _root_.scala.None => EnumUnknownMobileClass(value)
  }

  def get(value: Int): _root_.scala.Option[MobileClass] = value match {
    case 1 => _SomePhone
    case 2 => _SomeTablet
    case _ => _root_.scala.None
  }

  /**
   * Input is lowercased first, so "Tablet" and "TABLET" both give Tablet, while any other spelling
   * gives None.
   */
  def valueOf(name: String): _root_.scala.Option[MobileClass] = name.toLowerCase match {
    case "phone" => _SomePhone
    case "tablet" => _SomeTablet
    case _ => _root_.scala.None
  }

  /**
   * Known members in ascending value order.
   */
  lazy val list: List[MobileClass] = List[MobileClass](
    Phone,
    Tablet
  )

  /**
   * Built with value 0, which get maps to None, so this is an unknown member and never Phone or
   * Tablet.
   */
  lazy val unsafeEmpty: MobileClass =
    new EnumUnknownMobileClass(0)

}
