/*
 * Defines a two-member Thrift enum, Initial (1) and Additional (2), with lookups by wire integer
 * and by name. Known values resolve to cached Some instances. An unknown integer makes apply
 * throw, makes get return None, and is wrapped by getOrUnknown so decoding can keep it.
 */
package tordevex.thrift.websubmission

import com.twitter.scrooge.{ThriftEnum, EnumItemUnknown, ThriftEnumObject}
import scala.collection.immutable.{ Map => ImmutableMap }

sealed trait SubmissionType extends ThriftEnum with Serializable
object SubmissionType extends ThriftEnumObject[SubmissionType] with Serializable {
  val annotations: ImmutableMap[String, String] = {
    ImmutableMap()
  }
  
  case object Initial extends SubmissionType {
    val value: Int = 1
    val name: String = "Initial"
    val originalName: String = "INITIAL"
    val annotations: ImmutableMap[String, String] = {
      ImmutableMap()
    }
  }
  /**
   * Cached so get and valueOf return a shared Option instead of allocating one per lookup.
   */
  private[this] val _SomeInitial = Some(Initial)
  
  case object Additional extends SubmissionType {
    val value: Int = 2
    val name: String = "Additional"
    val originalName: String = "ADDITIONAL"
    val annotations: ImmutableMap[String, String] = {
      ImmutableMap()
    }
  }
  private[this] val _SomeAdditional = Some(Additional)
  /**
   * Holds any unrecognized integer; for example, 7 gives the name EnumUnknownSubmissionType7,
   * which originalName also returns.
   */
  case class EnumUnknownSubmissionType(value: Int) extends SubmissionType with EnumItemUnknown {
    val name: String = "EnumUnknownSubmissionType" + value
    def originalName: String = name
    val annotations: ImmutableMap[String, String] = ImmutableMap()
  }
  
  def apply(value: Int): SubmissionType = get(value).getOrElse(throw new NoSuchElementException(value.toString))
  
  def getOrUnknown(value: Int): SubmissionType = get(value).getOrElse(EnumUnknownSubmissionType(value))
  
  def get(value: Int): Option[SubmissionType] = value match {
    case 1 => _SomeInitial
    case 2 => _SomeAdditional
    case _ => None
  }
  
  /**
   * Matching ignores case, so "ADDITIONAL" and "Additional" both resolve.
   */
  def valueOf(name: String): Option[SubmissionType] = name.toLowerCase match {
    case "initial" => _SomeInitial
    case "additional" => _SomeAdditional
    case _ => None
  }
  
  lazy val list: scala.List[SubmissionType] = scala.List[SubmissionType](
    Initial,
    Additional
  )
  
  /**
   * Value 0 matches no known case, so this is an unknown item, not Initial or Additional.
   */
  lazy val unsafeEmpty: SubmissionType = EnumUnknownSubmissionType(0)
}
