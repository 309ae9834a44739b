/*
 * Maps the integer codes 0 and 1 of a Thrift enum to the case objects AppStart and ScreenLoad and
 * back. Any other code can be held as an EnumUnknownBenchmarkType, so a decoder can keep it
 * instead of failing. get is the single lookup that apply builds on by throwing and getOrUnknown
 * builds on by wrapping. valueOf matches names without regard to case.
 */
package tordevex.thrift.benchmark

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject}

sealed trait BenchmarkType extends ThriftEnum with Serializable

object BenchmarkType extends ThriftEnumObject[BenchmarkType] with Serializable {
  import com.twitter.scrooge.EnumItemUnknown

  val annotations: Map[String, String] = Map.empty

  case object AppStart extends BenchmarkType {
    val value: Int = 0
    val name: String = "AppStart"
    val originalName: String = "APP_START"
    val annotations: Map[String, String] = Map.empty
  }
  /**
   * Cached so that get and valueOf return the same Some on every call instead of allocating a new
   * one.
   */
  private[this] val _SomeAppStart: Some[BenchmarkType] = Some(AppStart)

  case object ScreenLoad extends BenchmarkType {
    val value: Int = 1
    val name: String = "ScreenLoad"
    val originalName: String = "SCREEN_LOAD"
    val annotations: Map[String, String] = Map.empty
  }
  private[this] val _SomeScreenLoad: Some[BenchmarkType] = Some(ScreenLoad)

  case class EnumUnknownBenchmarkType(value: Int) extends BenchmarkType with EnumItemUnknown {
    val name: String = "EnumUnknownBenchmarkType" + value.toString
    def originalName = name
    val annotations: Map[String, String] = Map.empty
  }

  def apply(value: Int): BenchmarkType = get(value) match {
    case Some(enumValue) => enumValue
    case _ => throw new NoSuchElementException(value.toString)
  }

  def getOrUnknown(value: Int): BenchmarkType = get(value).getOrElse(EnumUnknownBenchmarkType(value))

  def get(value: Int): Option[BenchmarkType] = value match {
    case 0 => _SomeAppStart
    case 1 => _SomeScreenLoad
    case _ => None
  }

  /**
   * Only the lowercased name is matched, so "SCREENLOAD" finds ScreenLoad, but the originalName
   * "SCREEN_LOAD" becomes "screen_load" and gives None.
   */
  def valueOf(name: String): Option[BenchmarkType] = name.toLowerCase match {
    case "appstart" => _SomeAppStart
    case "screenload" => _SomeScreenLoad
    case _ => None
  }

  lazy val list: List[BenchmarkType] = List(
    AppStart,
    ScreenLoad
  )

  /**
   * This is an unknown item carrying value 0, not AppStart, so the two are not equal even though
   * both report value 0.
   */
  lazy val unsafeEmpty: BenchmarkType = EnumUnknownBenchmarkType(0)

}
