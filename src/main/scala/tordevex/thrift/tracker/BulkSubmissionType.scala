/*
 * Defines a Scrooge Thrift enum with one known member, AppleNewsRta with wire value 1, and a case
 * class that carries any other integer. get maps an integer to a cached Some or to None. apply and
 * getOrUnknown both build on get: apply throws NoSuchElementException on a miss, and getOrUnknown
 * wraps the value in the unknown case. valueOf looks up by name and ignores case.
 */
package tordevex.thrift.tracker

import scala.collection.immutable.{
  Map => immutable$Map
}
import com.twitter.scrooge.{
  ThriftEnum, ThriftEnumObject
}

sealed trait BulkSubmissionType extends ThriftEnum with Serializable

object BulkSubmissionType extends ThriftEnumObject[BulkSubmissionType] with Serializable {
  val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map.empty

  case object AppleNewsRta extends BulkSubmissionType {
    val value: Int = 1
    val name: String = "AppleNewsRta"
    val originalName: String = "APPLE_NEWS_RTA"
    val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map.empty
  }

  /**
   * Cached Some, so get and valueOf hand back the same instance instead of allocating one on each
   * call.
   */
  private[this] val _SomeAppleNewsRta: _root_.scala.Some[BulkSubmissionType] = _root_.scala.Some(AppleNewsRta)

  /**
   * Holds integers outside the enum: getOrUnknown(7) yields value 7 named
   * "EnumUnknownBulkSubmissionType7".
   */
  case class EnumUnknownBulkSubmissionType(override val value: Int) extends BulkSubmissionType with _root_.com.twitter.scrooge.EnumItemUnknown {
    val name: String = "EnumUnknownBulkSubmissionType" + value
    def originalName: String = name
    val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map.empty
  }

  def apply(value: Int): BulkSubmissionType = get(value) match {
    case _root_.scala.Some(v) => v
    case _root_.scala.None => throw new _root_.java.util.NoSuchElementException(value.toString)
  }

  def getOrUnknown(value: Int): BulkSubmissionType = get(value) match {
    case _root_.scala.Some(v) => v
    case _root_.scala.None => EnumUnknownBulkSubmissionType(value)
  }

  def get(value: Int): _root_.scala.Option[BulkSubmissionType] = value match {
    case 1 => _SomeAppleNewsRta
    case _ => _root_.scala.None
  }

  /**
   * Matches the lowercased Scala name, so "APPLENEWSRTA" is found but the originalName
   * "APPLE_NEWS_RTA" returns None because of its underscores.
   */
  def valueOf(name: String): _root_.scala.Option[BulkSubmissionType] = name.toLowerCase match {
    case "applenewsrta" => _SomeAppleNewsRta
    case _ => _root_.scala.None
  }

  lazy val list: List[BulkSubmissionType] = List[BulkSubmissionType](
    AppleNewsRta
  )

  /**
   * Value 0 matches no known member, so this is always the unknown case.
   */
  lazy val unsafeEmpty: BulkSubmissionType =
    new EnumUnknownBulkSubmissionType(0)

}
