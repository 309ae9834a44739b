package tordevex.thrift.event

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}

/**
 * PaymentFrequency is the recurring frequency with which payment has been initiated,
 * either OneOff, Monthly, Annually, Quarterly or SixMonthly contributions.
 */

sealed trait PaymentFrequency extends ThriftEnum with Serializable

object PaymentFrequency extends ThriftEnumObject[PaymentFrequency] with Serializable {
  val annotations: Map[String, String] = Map.empty

  /**
   * A single contribution is a one time payment made to a recipient.
   */
  case object OneOff extends PaymentFrequency {
    val value: Int = 1
    val name: String = "OneOff"
    val originalName: String = "ONE_OFF"
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * One shared Some per item, so get and valueOf return it without allocating a new Option on each
   * call.
   */
  private[this] val _SomeOneOff: Some[PaymentFrequency] = Some(PaymentFrequency.OneOff)

  case object Monthly extends PaymentFrequency {
    val value: Int = 2
    val name: String = "Monthly"
    val originalName: String = "MONTHLY"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeMonthly: Some[PaymentFrequency] = Some(PaymentFrequency.Monthly)

  case object Annually extends PaymentFrequency {
    val value: Int = 3
    val name: String = "Annually"
    val originalName: String = "ANNUALLY"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeAnnually: Some[PaymentFrequency] = Some(PaymentFrequency.Annually)

  case object Quarterly extends PaymentFrequency {
    val value: Int = 4
    val name: String = "Quarterly"
    val originalName: String = "QUARTERLY"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeQuarterly: Some[PaymentFrequency] = Some(PaymentFrequency.Quarterly)

  case object SixMonthly extends PaymentFrequency {
    val value: Int = 5
    val name: String = "SixMonthly"
    val originalName: String = "SIX_MONTHLY"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeSixMonthly: Some[PaymentFrequency] = Some(PaymentFrequency.SixMonthly)

  /**
   * Keeps the raw integer so values outside 1 to 5 can still be held; value 7 gets the name
   * "EnumUnknownPaymentFrequency7".
   */
  case class EnumUnknownPaymentFrequency(value: Int) extends PaymentFrequency with EnumItemUnknown {
    val name: String = "EnumUnknownPaymentFrequency" + value
    def originalName: String = name
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @throws java.util.NoSuchElementException
   */
  def apply(value: Int): PaymentFrequency = {
    val enumOpt = get(value)
    if (enumOpt.isDefined) enumOpt.get
    else throw new NoSuchElementException(value.toString)
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @returns value or EnumUnknownPaymentFrequency(value)
   */
  def getOrUnknown(value: Int): PaymentFrequency = {
    // Never throws; an unmatched value becomes an unknown item instead.
    val enumOpt = get(value)
    if (enumOpt.isDefined) enumOpt.get
    else EnumUnknownPaymentFrequency(value)
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @returns Some(value) or if not found None
   */
  def get(value: Int): Option[PaymentFrequency] = value match {
    case 1 => _SomeOneOff
    case 2 => _SomeMonthly
    case 3 => _SomeAnnually
    case 4 => _SomeQuarterly
    case 5 => _SomeSixMonthly
    // Zero, negative and any value above 5 all give None.
    case _ => None
  }

  /**
   * Find the enum by its case-insensitive name, as defined in the Thrift IDL.
   * @returns Some(value) or if not found None
   */
  def valueOf(name: String): Option[PaymentFrequency] = name.toLowerCase match {
    // Only the name form matches, in any case: "ONEOFF" gives OneOff, but originalName "ONE_OFF"
    // lowercases to "one_off" and gives None.
    case "oneoff" => _SomeOneOff
    case "monthly" => _SomeMonthly
    case "annually" => _SomeAnnually
    case "quarterly" => _SomeQuarterly
    case "sixmonthly" => _SomeSixMonthly
    case _ => None
  }

  /**
   * Holds only the five known items, in value order 1 to 5; unknown items never appear here.
   */
  lazy val list: scala.List[PaymentFrequency] = scala.List[PaymentFrequency](
    PaymentFrequency.OneOff,
    PaymentFrequency.Monthly,
    PaymentFrequency.Annually,
    PaymentFrequency.Quarterly,
    PaymentFrequency.SixMonthly
  )

  /**
   * Value 0 is not mapped by get, so this is an unknown item rather than any listed frequency.
   */
  lazy val unsafeEmpty: tordevex.thrift.event.PaymentFrequency = EnumUnknownPaymentFrequency(0)
}
