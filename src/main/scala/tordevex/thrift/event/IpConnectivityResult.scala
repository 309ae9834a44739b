/*
 * Models a Thrift enum of IP connectivity outcomes. Six case objects carry codes 1 to 6, and any
 * other integer can be wrapped in EnumUnknownIpConnectivityResult. Decoding goes through get,
 * which maps a code to a cached Some. apply throws NoSuchElementException when get finds nothing,
 * while getOrUnknown wraps the code instead. valueOf resolves names case-insensitively, and list
 * gives the known values in code order.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}
import scala.collection.immutable.{Map => immutable$Map}

sealed trait IpConnectivityResult extends ThriftEnum with Serializable

object IpConnectivityResult extends ThriftEnumObject[IpConnectivityResult] with Serializable {
  /**
   * The enum itself carries no Thrift annotations, so this map is empty, as is each case's own
   * map.
   */
  val annotations: immutable$Map[String, String] = immutable$Map.empty
  case object SuccessIpv6 extends IpConnectivityResult {
    val value: Int = 1
    val name: String = "SuccessIpv6"
    val originalName: String = "SUCCESS_IPV6"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  /**
   * Each case's Option is built once here, so get and valueOf return a shared instance instead of
   * allocating a new Some on every lookup.
   */
  private[this] val _SomeSuccessIpv6 = Some(SuccessIpv6)

  case object SuccessIpv4 extends IpConnectivityResult {
    val value: Int = 2
    val name: String = "SuccessIpv4"
    val originalName: String = "SUCCESS_IPV4"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  private[this] val _SomeSuccessIpv4 = Some(SuccessIpv4)

  case object SuccessUnknown extends IpConnectivityResult {
    val value: Int = 3
    val name: String = "SuccessUnknown"
    val originalName: String = "SUCCESS_UNKNOWN"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  private[this] val _SomeSuccessUnknown = Some(SuccessUnknown)

  case object NetError extends IpConnectivityResult {
    val value: Int = 4
    val name: String = "NetError"
    val originalName: String = "NET_ERROR"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  private[this] val _SomeNetError = Some(NetError)

  case object LoadError extends IpConnectivityResult {
    val value: Int = 5
    val name: String = "LoadError"
    val originalName: String = "LOAD_ERROR"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  private[this] val _SomeLoadError = Some(LoadError)

  case object Timeout extends IpConnectivityResult {
    val value: Int = 6
    val name: String = "Timeout"
    val originalName: String = "TIMEOUT"
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }
  private[this] val _SomeTimeout = Some(Timeout)

  /**
   * Unknown integer value received. To access the value, use `ThriftEnum.value` method.
   */
  case class EnumUnknownIpConnectivityResult(value: Int) extends IpConnectivityResult with EnumItemUnknown {
    /**
     * The code is appended to the name, so an unrecognised value of 9 is named
     * EnumUnknownIpConnectivityResult9, and originalName reuses this same string.
     */
    val name: String = "EnumUnknownIpConnectivityResult" + value
    def originalName: String = name
    val annotations = immutable$Map.empty[String, String]
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @throws NoSuchElementException if no Enum is found
   */
  def apply(value: Int): IpConnectivityResult =
    get(value) match {
      case scala.Some(v) => v
      case scala.None => throw new NoSuchElementException(value.toString)
    }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @return an `EnumUnknownIpConnectivityResult` if no Enum is found (unrecognized integer value)
   */
  def getOrUnknown(value: Int): IpConnectivityResult =
    get(value) match {
      case scala.Some(e) => e
      // Unlike apply, this never fails: for example, 7 becomes EnumUnknownIpConnectivityResult(7),
      // whose value still reports 7.
      case _ => EnumUnknownIpConnectivityResult(value)
    }

  /**
   * Codes outside 1 to 6, including 0 and negatives, give None, and both apply and getOrUnknown
   * decide what to do from that result.
   */
  def get(value: Int): Option[IpConnectivityResult] =
    value match {
      case 1 => _SomeSuccessIpv6
      case 2 => _SomeSuccessIpv4
      case 3 => _SomeSuccessUnknown
      case 4 => _SomeNetError
      case 5 => _SomeLoadError
      case 6 => _SomeTimeout
      case _ => scala.None
    }

  /**
   * Find the enum by its case-insensitive name, as defined in the thrift IDL.
   */
  def valueOf(name: String): Option[IpConnectivityResult] =
    // Only the lowercased camel-case names match, so "TIMEOUT" finds Timeout, but "SUCCESS_IPV6",
    // the originalName form, lowercases to "success_ipv6" and gives None.
    name.toLowerCase match {
      case "successipv6" => _SomeSuccessIpv6
      case "successipv4" => _SomeSuccessIpv4
      case "successunknown" => _SomeSuccessUnknown
      case "neterror" => _SomeNetError
      case "loaderror" => _SomeLoadError
      case "timeout" => _SomeTimeout
      case _ => scala.None
    }

  /**
   * Listed in ascending code order, and unknown wrappers are never included.
   */
  lazy val list: List[IpConnectivityResult] = scala.List[IpConnectivityResult](
    SuccessIpv6,
    SuccessIpv4,
    SuccessUnknown,
    NetError,
    LoadError,
    Timeout
  )

  /**
   * Create an empty enum: the unknown value 0.
   */
  lazy val unsafeEmpty: IpConnectivityResult = new EnumUnknownIpConnectivityResult(0)
}
