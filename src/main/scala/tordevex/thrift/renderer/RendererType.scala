/*
 * Maps the integers 1 and 2 and the names "Web" and "NonWeb" to two items. Any other integer
 * becomes an unknown-item wrapper.
 */
package tordevex.thrift.renderer

import com.twitter.scrooge.{EnumItemUnknown, ThriftEnum, ThriftEnumObject}


sealed trait RendererType extends ThriftEnum with Serializable

object RendererType extends ThriftEnumObject[RendererType] with Serializable {
  val annotations: Map[String, String] = Map.empty

  case object Web extends RendererType {
    val value: Int = 1
    val name: String = "Web"
    val originalName: String = "WEB"
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * Shared `Some` for `Web`, reused by `get` and `valueOf` so hits allocate nothing.
   */
  private[this] val _SomeWeb: Some[RendererType] = Some(Web)

  case object NonWeb extends RendererType {
    val value: Int = 2
    val name: String = "NonWeb"
    val originalName: String = "NON_WEB"
    val annotations: Map[String, String] = Map.empty
  }

  private[this] val _SomeNonWeb: Some[RendererType] = Some(NonWeb)

  /**
   * Stands for a value that has no known enum item.
   */
  case class EnumUnknownRendererType(value: Int) extends RendererType with EnumItemUnknown {
    /**
     * For example, value 5 gives the name "EnumUnknownRendererType5".
     */
    val name: String = s"EnumUnknownRendererType$value"
    def originalName: String = name
    val annotations: Map[String, String] = Map.empty
  }

  /**
   * A miss such as `apply(0)` throws `NoSuchElementException("0")`.
   */
  def apply(value: Int): RendererType =  get(value) match {
    case Some(v) => v
    case None => throw new NoSuchElementException(value.toString)
  }

  /**
   * For example, `getOrUnknown(9)` returns `EnumUnknownRendererType(9)` instead of throwing.
   */
  def getOrUnknown(value: Int): RendererType =
    get(value).getOrElse(EnumUnknownRendererType(value))

  def get(value: Int): Option[RendererType] = (value: @annotation.switch) match {
    case 1 => _SomeWeb
    case 2 => _SomeNonWeb
    case _ => None
  }

  /**
   * Matching is case-insensitive, so "WEB" and "nonWeb" both hit. "NON_WEB" does not, because the
   * underscore remains after lowercasing.
   */
  def valueOf(name: String): Option[RendererType] = name.toLowerCase match {
    case "nonweb" => _SomeNonWeb
    case "web" => _SomeWeb
    case _ => None
  }

  /**
   * Holds only the known items in value order. Unknown wrappers never appear here.
   */
  lazy val list: List[RendererType] = scala.List[RendererType](
    RendererType.Web,
    RendererType.NonWeb
  )

  lazy val unsafeEmpty: RendererType = EnumUnknownRendererType(0)
}
