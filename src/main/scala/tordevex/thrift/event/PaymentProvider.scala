/*
 * Maps the Thrift payment provider enum between wire integers and objects: 0 is Card and 1 is
 * DirectDebit. apply throws NoSuchElementException for any other integer, getOrUnknown wraps it
 * instead, and valueOf matches names case-insensitively.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject}

sealed trait PaymentProvider extends ThriftEnum with Serializable

object PaymentProvider extends ThriftEnumObject[PaymentProvider] with Serializable {
  import com.twitter.scrooge.EnumItemUnknown

  val annotations: Map[String, String] = Map.empty

  case object Card extends PaymentProvider {
    val value: Int = 0
    val name: String = "Card"
    val originalName: String = "CARD"
    val annotations: Map[String, String] = Map.empty
  }
  /**
   * Cached so that get returns the same Some each time instead of allocating one.
   */
  private[this] val _SomeCard: Some[PaymentProvider] = Some(Card)

  case object DirectDebit extends PaymentProvider {
    val value: Int = 1
    val name: String = "DirectDebit"
    val originalName: String = "DIRECT_DEBIT"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeDirectDebit: Some[PaymentProvider] = Some(DirectDebit)

  /**
   * Keeps the unlisted integer, so getOrUnknown(7) gives a provider named
   * EnumUnknownPaymentProvider7 with value 7.
   */
  case class EnumUnknownPaymentProvider(value: Int) extends PaymentProvider with EnumItemUnknown {
    val name: String = "EnumUnknownPaymentProvider" + value.toString
    def originalName = name
    val annotations: Map[String, String] = Map.empty
  }

  def apply(value: Int): PaymentProvider = get(value) match {
    case Some(enumValue) => enumValue
    case _ => throw new NoSuchElementException(value.toString)
  }

  def getOrUnknown(value: Int): PaymentProvider = get(value).getOrElse(EnumUnknownPaymentProvider(value))

  def get(value: Int): Option[PaymentProvider] = value match {
    case 0 => _SomeCard
    case 1 => _SomeDirectDebit
    case _ => None
  }

  /**
   * Matches the lowercased name, so Card and CARD both work, while the originalName form
   * DIRECT_DEBIT gives None.
   */
  def valueOf(name: String): Option[PaymentProvider] = name.toLowerCase match {
    case "card" => _SomeCard
    case "directdebit" => _SomeDirectDebit
    case _ => None
  }

  lazy val list: List[PaymentProvider] = List(
    Card,
    DirectDebit
  )

  /**
   * Wraps 0 as an unknown item, which is a different object from Card.
   */
  lazy val unsafeEmpty: PaymentProvider = EnumUnknownPaymentProvider(0)

}
