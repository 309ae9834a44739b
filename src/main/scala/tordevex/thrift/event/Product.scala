/*
 * Defines the closed set of Product values as a Scrooge ThriftEnum: twelve singleton items, each
 * with a fixed integer value, a camel-case name and an upper-snake originalName, plus an
 * EnumUnknownProduct case class for integers outside that set. Lookups run through get, which maps
 * an integer to a cached Some of the matching item or None. apply and getOrUnknown both call get
 * and differ only on a miss: apply throws, while getOrUnknown wraps the integer in
 * EnumUnknownProduct. valueOf does the same job from a name, and list gives the known items in
 * ascending value order.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}

/**
 * Being sealed, every subtype lives in this file, so a match on Product can be checked for
 * exhaustiveness, and only EnumUnknownProduct covers values outside 1 to 12.
 */
sealed trait Product extends ThriftEnum

object Product extends ThriftEnumObject[Product] {
  /**
   * Annotations on the enum type as a whole, kept separate from each item's own annotations map
   * and empty here.
   */
  val annotations: Map[java.lang.String, java.lang.String] = Map.empty

  /**
   * Each known item pairs a unique value with two names: valueOf matches only name, while
   * originalName is kept for the upper-snake spelling.
   */
  case object Contribution extends Product {
    val value: Int = 1
    val name: String = "Contribution"
    val originalName: String = "CONTRIBUTION"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  /**
   * Built once so get and valueOf hand back the same Some instance on every hit rather than
   * allocating one per call; each item below has a matching cached field.
   */
  private[this] val _SomeContribution = Some(Contribution)

  case object RecurringContribution extends Product {
    val value: Int = 2
    val name: String = "RecurringContribution"
    val originalName: String = "RECURRING_CONTRIBUTION"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  private[this] val _SomeRecurringContribution = Some(RecurringContribution)

  case object MembershipSupporter extends Product {
    val value: Int = 3
    val name: String = "MembershipSupporter"
    val originalName: String = "MEMBERSHIP_SUPPORTER"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  private[this] val _SomeMembershipSupporter = Some(MembershipSupporter)

  case object MembershipPatron extends Product {
    val value: Int = 4
    val name: String = "MembershipPatron"
    val originalName: String = "MEMBERSHIP_PATRON"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  private[this] val _SomeMembershipPatron = Some(MembershipPatron)

  case object MembershipPartner extends Product {
    val value: Int = 5
    val name: String = "MembershipPartner"
    val originalName: String = "MEMBERSHIP_PARTNER"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  private[this] val _SomeMembershipPartner = Some(MembershipPartner)

  case object DigitalSubscription extends Product {
    val value: Int = 6
    val name: String = "DigitalSubscription"
    val originalName: String = "DIGITAL_SUBSCRIPTION"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  private[this] val _SomeDigitalSubscription = Some(DigitalSubscription)

  case object PaperSubscriptionEveryday extends Product {
    val value: Int = 7
    val name: String = "PaperSubscriptionEveryday"
    val originalName: String = "PAPER_SUBSCRIPTION_EVERYDAY"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  private[this] val _SomePaperSubscriptionEveryday = Some(PaperSubscriptionEveryday)

  case object PaperSubscriptionSixday extends Product {
    val value: Int = 8
    val name: String = "PaperSubscriptionSixday"
    val originalName: String = "PAPER_SUBSCRIPTION_SIXDAY"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  private[this] val _SomePaperSubscriptionSixday = Some(PaperSubscriptionSixday)

  case object PaperSubscriptionWeekend extends Product {
    val value: Int = 9
    val name: String = "PaperSubscriptionWeekend"
    val originalName: String = "PAPER_SUBSCRIPTION_WEEKEND"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  private[this] val _SomePaperSubscriptionWeekend = Some(PaperSubscriptionWeekend)

  case object PaperSubscriptionSunday extends Product {
    val value: Int = 10
    val name: String = "PaperSubscriptionSunday"
    val originalName: String = "PAPER_SUBSCRIPTION_SUNDAY"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  private[this] val _SomePaperSubscriptionSunday = Some(PaperSubscriptionSunday)

  case object PrintSubscription extends Product {
    val value: Int = 11
    val name: String = "PrintSubscription"
    val originalName: String = "PRINT_SUBSCRIPTION"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  private[this] val _SomePrintSubscription = Some(PrintSubscription)

  case object AppPremiumTier extends Product {
    val value: Int = 12
    val name: String = "AppPremiumTier"
    val originalName: String = "APP_PREMIUM_TIER"
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }
  private[this] val _SomeAppPremiumTier = Some(AppPremiumTier)

  /**
   * Carries an unrecognised integer so it survives a round trip; getOrUnknown(99) gives a value of
   * 99 and the name "EnumUnknownProduct99", and originalName returns that same string. Being a
   * case class, EnumUnknownProduct(7) is never equal to PaperSubscriptionEveryday, so getOrUnknown
   * only builds one for integers that get does not know.
   */
  case class EnumUnknownProduct(value: Int) extends Product with EnumItemUnknown {
    val name: String = "EnumUnknownProduct" + value.toString
    def originalName: String = name
    val annotations: Map[java.lang.String, java.lang.String] = Map.empty
  }

  /**
   * Find the enum by its integer value, as defined in the thrift file.
   * @throws java.util.NoSuchElementException if the value is not found.
   */
  def apply(value: Int): Product = {
    // Delegates to get so that apply, getOrUnknown and get share one value table.
    val enumOpt = get(value)
    if (enumOpt.isDefined) {
      enumOpt.get
    } else {
      // The exception message is just the integer, so apply(13) fails with "13".
      throw new NoSuchElementException(value.toString)
    }
  }

  /**
   * Find the enum by its integer value, as defined in the thrift file,
   * falling back to an unknown item when the value is not defined.
   */
  def getOrUnknown(value: Int): Product = {
    val enumOpt = get(value)
    if (enumOpt.isDefined) {
      enumOpt.get
    } else {
      // Unlike apply, a miss never throws, so getOrUnknown(0) returns EnumUnknownProduct(0) rather
      // than failing.
      EnumUnknownProduct(value)
    }
  }

  /**
   * Covers exactly the values 1 to 12; zero, negatives and anything above 12 give None.
   */
  def get(value: Int): Option[Product] = {
    value match {
      case 1 => _SomeContribution
      case 2 => _SomeRecurringContribution
      case 3 => _SomeMembershipSupporter
      case 4 => _SomeMembershipPatron
      case 5 => _SomeMembershipPartner
      case 6 => _SomeDigitalSubscription
      case 7 => _SomePaperSubscriptionEveryday
      case 8 => _SomePaperSubscriptionSixday
      case 9 => _SomePaperSubscriptionWeekend
      case 10 => _SomePaperSubscriptionSunday
      case 11 => _SomePrintSubscription
      case 12 => _SomeAppPremiumTier
      case _ => None
    }
  }

  /**
   * Find the enum by its case-insensitive name, as defined in the thrift file.
   */
  def valueOf(name: String): Option[Product] = {
    // Lowercasing the input matches the camel-case name in any case, so "DIGITALSUBSCRIPTION" and
    // "digitalSubscription" both hit, but an originalName such as "DIGITAL_SUBSCRIPTION"
    // lowercases to "digital_subscription", which keeps its underscore and falls to None.
    name.toLowerCase match {
      case "contribution" => _SomeContribution
      case "recurringcontribution" => _SomeRecurringContribution
      case "membershipsupporter" => _SomeMembershipSupporter
      case "membershippatron" => _SomeMembershipPatron
      case "membershippartner" => _SomeMembershipPartner
      case "digitalsubscription" => _SomeDigitalSubscription
      case "papersubscriptioneveryday" => _SomePaperSubscriptionEveryday
      case "papersubscriptionsixday" => _SomePaperSubscriptionSixday
      case "papersubscriptionweekend" => _SomePaperSubscriptionWeekend
      case "papersubscriptionsunday" => _SomePaperSubscriptionSunday
      case "printsubscription" => _SomePrintSubscription
      case "apppremiumtier" => _SomeAppPremiumTier
      case _ => None
    }
  }

  /**
   * Holds the twelve known items in ascending value order and never contains an
   * EnumUnknownProduct.
   */
  lazy val list: List[Product] = List(
    Contribution,
    RecurringContribution,
    MembershipSupporter,
    MembershipPatron,
    MembershipPartner,
    DigitalSubscription,
    PaperSubscriptionEveryday,
    PaperSubscriptionSixday,
    PaperSubscriptionWeekend,
    PaperSubscriptionSunday,
    PrintSubscription,
    AppPremiumTier
  )

  /**
   * Create an empty instance of this enum type.
   */
  lazy val unsafeEmpty: Product =
    // Zero is outside the range that get recognises, so this placeholder is an unknown item whose
    // name is "EnumUnknownProduct0" and it never equals a known item.
    EnumUnknownProduct(0)

}
