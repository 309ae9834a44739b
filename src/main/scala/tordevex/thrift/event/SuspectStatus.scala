/*
 * Models the SuspectStatus Thrift enum as a sealed trait with one case object per known integer
 * code, plus a case class that carries any code outside that set. Lookups by number go through
 * get, which apply and getOrUnknown build on: apply throws on an unknown code, while getOrUnknown
 * wraps it in EnumUnknownSuspectStatus so decoding never fails. valueOf resolves a
 * case-insensitive name, and list gives the known members in declaration order.
 */
package tordevex.thrift.event

sealed trait SuspectStatus extends _root_.com.twitter.scrooge.ThriftEnum with Serializable

object SuspectStatus extends _root_.com.twitter.scrooge.ThriftEnumObject[SuspectStatus] with Serializable {
  val annotations: Map[String, String] = Map.empty

  case object Valid extends SuspectStatus {
    val value = 0
    val name = "Valid"
    val originalName = "VALID"
    val annotations: Map[String, String] = Map.empty
  }
  /**
   * Built once beside each case object so that get and valueOf return this same Some instance on
   * every hit instead of allocating a new one.
   */
  private[this] val _SomeValid: Some[SuspectStatus] = Some(Valid)

  case object InvalidAppResumeBug extends SuspectStatus {
    val value = 1
    val name = "InvalidAppResumeBug"
    val originalName = "INVALID_APP_RESUME_BUG"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeInvalidAppResumeBug: Some[SuspectStatus] = Some(InvalidAppResumeBug)

  case object InvalidWebNotSuccessful extends SuspectStatus {
    val value = 3
    val name = "InvalidWebNotSuccessful"
    val originalName = "INVALID_WEB_NOT_SUCCESSFUL"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeInvalidWebNotSuccessful: Some[SuspectStatus] = Some(InvalidWebNotSuccessful)

  case object InvalidRobot extends SuspectStatus {
    val value = 4
    val name = "InvalidRobot"
    val originalName = "INVALID_ROBOT"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeInvalidRobot: Some[SuspectStatus] = Some(InvalidRobot)

  case object InvalidThirdPartyEmbed extends SuspectStatus {
    val value = 5
    val name = "InvalidThirdPartyEmbed"
    val originalName = "INVALID_THIRD_PARTY_EMBED"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeInvalidThirdPartyEmbed: Some[SuspectStatus] = Some(InvalidThirdPartyEmbed)

  case object InvalidInternalGuardianTraffic extends SuspectStatus {
    val value = 6
    val name = "InvalidInternalGuardianTraffic"
    val originalName = "INVALID_INTERNAL_GUARDIAN_TRAFFIC"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeInvalidInternalGuardianTraffic: Some[SuspectStatus] = Some(InvalidInternalGuardianTraffic)

  case object InvalidBlockedUrl extends SuspectStatus {
    val value = 7
    val name = "InvalidBlockedUrl"
    val originalName = "INVALID_BLOCKED_URL"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeInvalidBlockedUrl: Some[SuspectStatus] = Some(InvalidBlockedUrl)


  /**
   * Holds any integer code without a case object, and derives its name from that code: value 9
   * gives both name and originalName "EnumUnknownSuspectStatus9".
   */
  case class EnumUnknownSuspectStatus(value: Int) extends SuspectStatus with _root_.com.twitter.scrooge.EnumItemUnknown {
    val name = s"EnumUnknownSuspectStatus$value"
    def originalName = name
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @throws NoSuchElementException if the value is not found.
   */
  def apply(value: Int): SuspectStatus = get(value) match {
    case _root_.scala.Some(enum) =>
      enum
    case _ =>
      throw new NoSuchElementException(value.toString)
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @return an EnumUnknown(unknownValue) if the value is not found.
   */
  def getOrUnknown(value: Int): SuspectStatus =
    // Never throws: getOrUnknown(2) yields EnumUnknownSuspectStatus(2), whereas apply(2) throws
    // NoSuchElementException with message "2".
    get(value).getOrElse(EnumUnknownSuspectStatus(value))

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @return the enum value, or None if it is not found.
   */
  def get(value: Int): _root_.scala.Option[SuspectStatus] = value match {
    // Codes jump from 1 to 3, so 2 falls to None, as does any negative code or any code above 7.
    case 0 => _SomeValid
    case 1 => _SomeInvalidAppResumeBug
    case 3 => _SomeInvalidWebNotSuccessful
    case 4 => _SomeInvalidRobot
    case 5 => _SomeInvalidThirdPartyEmbed
    case 6 => _SomeInvalidInternalGuardianTraffic
    case 7 => _SomeInvalidBlockedUrl
    case _ => None
  }

  /**
   * Find the enum by its name, ignoring case.
   */
  def valueOf(name: String): _root_.scala.Option[SuspectStatus] = name.toLowerCase match {
    // Only the Scala names match after lowercasing, not originalName: "INVALID_ROBOT" becomes
    // "invalid_robot", keeps its underscore and yields None, while "InvalidRobot" or
    // "INVALIDROBOT" finds InvalidRobot.
    case "invalidwebnotsuccessful" => _SomeInvalidWebNotSuccessful
    case "invalidappresumebug" => _SomeInvalidAppResumeBug
    case "valid" => _SomeValid
    case "invalidrobot" => _SomeInvalidRobot
    case "invalidblockedurl" => _SomeInvalidBlockedUrl
    case "invalidinternalguardiantraffic" => _SomeInvalidInternalGuardianTraffic
    case "invalidthirdpartyembed" => _SomeInvalidThirdPartyEmbed
    case _ => None
  }

  /**
   * Holds the seven known members in declaration order, which is ascending by value; unknown codes
   * never appear here.
   */
  lazy val list: List[SuspectStatus] = List(
    Valid,
    InvalidAppResumeBug,
    InvalidWebNotSuccessful,
    InvalidRobot,
    InvalidThirdPartyEmbed,
    InvalidInternalGuardianTraffic,
    InvalidBlockedUrl
    )

  /**
   * Carries code 0 but is an EnumUnknownSuspectStatus, not Valid, so it differs from what get(0)
   * returns.
   */
  lazy val unsafeEmpty: SuspectStatus = new EnumUnknownSuspectStatus(0)
}
