/*
 * Maps the integer values 1 to 5 and their names onto five MembershipTier case objects, plus an
 * unknown-item case class for any other integer. Both integer and name lookups return the same
 * preallocated Some wrappers. apply throws on an unmatched integer, while getOrUnknown keeps the
 * raw value in an unknown item. The sealed trait limits subtypes to this file.
 */
package tordevex.thrift.subscription

import scala.{Predef => p}
import scala.collection.immutable.{Map => imMap}

object MembershipTier extends com.twitter.scrooge.ThriftEnumObject[tordevex.thrift.subscription.MembershipTier] {

  val annotations: imMap[p.String, p.String] = imMap()

  def apply(value: Int): tordevex.thrift.subscription.MembershipTier = {
    // An unmatched value fails with its digits as the message, e.g. apply(7) throws
    // NoSuchElementException("7").
    val enumOpt = get(value)
    if (enumOpt.isDefined) enumOpt.get else throw new NoSuchElementException(value.toString)
  }

  // Returns the item with the specified value, or an EnumUnknownMembershipTier if none exists
  def getOrUnknown(value: Int): tordevex.thrift.subscription.MembershipTier = {
    val enumOpt = get(value)
    // getOrUnknown(9) yields EnumUnknownMembershipTier(9), whose name is
    // "EnumUnknownMembershipTier9", so the raw value is kept rather than lost.
    if (enumOpt.isDefined) enumOpt.get else EnumUnknownMembershipTier(value)
  }

  /**
   * Returns cached Some instances, so a hit allocates nothing; 0, negatives and values above 5
   * give None.
   */
  def get(value: Int): scala.Option[tordevex.thrift.subscription.MembershipTier] = value match {
    case 1 => _SomeFriend
    case 2 => _SomeStaff
    case 3 => _SomeSupporter
    case 4 => _SomePartner
    case 5 => _SomePatron
    case _ => scala.None
  }

  /**
   * Input is lowercased first, so "PATRON", "Patron" and "patron" all find Patron; any other
   * string gives None.
   */
  def valueOf(name: p.String): scala.Option[tordevex.thrift.subscription.MembershipTier] = {name.toLowerCase match {
    case "friend" => _SomeFriend
    case "staff" => _SomeStaff
    case "supporter" => _SomeSupporter
    case "partner" => _SomePartner
    case "patron" => _SomePatron
    case _ => scala.None
  }}

  /**
   * Lazy and ordered by value, 1 to 5.
   */
  lazy val list: List[tordevex.thrift.subscription.MembershipTier] =
    List(
      Friend,
      Staff,
      Supporter,
      Partner,
      Patron
    )

  case object Friend extends tordevex.thrift.subscription.MembershipTier {
    val value: Int = 1
    val name: p.String = "Friend"
    val originalName: p.String = "FRIEND"
    val annotations: imMap[p.String, p.String] = imMap()
  }
  /**
   * Shared by get and valueOf.
   */
  private[this] val _SomeFriend: scala.Some[tordevex.thrift.subscription.MembershipTier] = scala.Some(Friend)

  case object Staff extends tordevex.thrift.subscription.MembershipTier {
    val value: Int = 2
    val name: p.String = "Staff"
    val originalName: p.String = "STAFF"
    val annotations: imMap[p.String, p.String] = imMap()
  }
  private[this] val _SomeStaff: scala.Some[tordevex.thrift.subscription.MembershipTier] = scala.Some(Staff)

  case object Supporter extends tordevex.thrift.subscription.MembershipTier {
    val value: Int = 3
    val name: p.String = "Supporter"
    val originalName: p.String = "SUPPORTER"
    val annotations: imMap[p.String, p.String] = imMap()
  }
  private[this] val _SomeSupporter: scala.Some[tordevex.thrift.subscription.MembershipTier] = scala.Some(Supporter)

  case object Partner extends tordevex.thrift.subscription.MembershipTier {
    val value: Int = 4
    val name: p.String = "Partner"
    val originalName: p.String = "PARTNER"
    val annotations: imMap[p.String, p.String] = imMap()
  }
  private[this] val _SomePartner: scala.Some[tordevex.thrift.subscription.MembershipTier] = scala.Some(Partner)

  case object Patron extends tordevex.thrift.subscription.MembershipTier {
    val value: Int = 5
    val name: p.String = "Patron"
    val originalName: p.String = "PATRON"
    val annotations: imMap[p.String, p.String] = imMap()
  }
  private[this] val _SomePatron: scala.Some[tordevex.thrift.subscription.MembershipTier] = scala.Some(Patron)

  case class EnumUnknownMembershipTier(value: Int) extends tordevex.thrift.subscription.MembershipTier with com.twitter.scrooge.EnumItemUnknown {
    val name: p.String = "EnumUnknownMembershipTier" + value
    /**
     * Unknown items have no source name, so originalName reuses the generated name.
     */
    def originalName: p.String = name
    val annotations: imMap[p.String, p.String] = imMap()
  }

  /**
   * Zero is not matched by get, so this placeholder is an unknown item, not a real tier.
   */
  lazy val unsafeEmpty: MembershipTier = EnumUnknownMembershipTier(0)
}

sealed trait MembershipTier extends com.twitter.scrooge.ThriftEnum with _root_.java.io.Serializable
