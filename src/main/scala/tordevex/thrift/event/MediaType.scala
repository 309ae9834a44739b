package tordevex.thrift.event

import scala.annotation.switch

import scala.collection.immutable.{Map => ImmMap}

sealed trait MediaType extends _root_.com.twitter.scrooge.ThriftEnum with Serializable

object MediaType extends _root_.com.twitter.scrooge.ThriftEnumObject[MediaType] with Serializable {

  val annotations: ImmMap[String, String] = ImmMap.empty[String, String]

  case object Video extends MediaType {
    val value = 1
    val name = "Video"
    val originalName = "VIDEO"
    val annotations: ImmMap[String, String] = ImmMap.empty[String, String]
  }

  /**
   * Shared Some instances let get return without allocating a new Option on each lookup.
   */
  private[this] val _SomeVideo: Some[MediaType] = Some(Video)

  case object Audio extends MediaType {
    val value = 2
    val name = "Audio"
    val originalName = "AUDIO"
    val annotations: ImmMap[String, String] = ImmMap.empty[String, String]
  }

  private[this] val _SomeAudio: Some[MediaType] = Some(Audio)

  /**
   * Holds integer values not listed in the IDL, so they survive reading instead of failing; value
   * 7 gets the name "EnumUnknownMediaType7".
   */
  case class EnumUnknownMediaType(value: Int) extends MediaType with _root_.com.twitter.scrooge.EnumItemUnknown  {
    val name = "EnumUnknownMediaType" + value.toString
    def originalName = name
    val annotations: ImmMap[String, String] = ImmMap.empty[String, String]
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @throws java.util.NoSuchElementException if value does not correspond to an element of this enumeration
   */
  def apply(value: Int): MediaType = get(value).getOrElse(throw new NoSuchElementException(value.toString))

  /**
   * The integer values are unique but not necessarily contiguous, so return Unknown instances for undefined values.
   */
  def getOrUnknown(value: Int): MediaType = get(value).getOrElse(EnumUnknownMediaType(value))

  /** Finds the enum by its integer value, as defined in the Thrift IDL. */
  def get(value: Int): Option[MediaType] = (value: @switch) match {
    case 1 => _SomeVideo
    case 2 => _SomeAudio
    case _ => None
  }

  /**
   * Find the enum by its original name, as defined in the Thrift IDL.
   */
  def valueOf(name: String): Option[MediaType] = {
    // Lowercasing makes the match case-insensitive, so "VIDEO" and "Video" both resolve; an
    // unmatched name gives None, never an unknown instance.
    val lname = name.toLowerCase
    if (lname == "audio") return _SomeAudio
    if (lname == "video") return _SomeVideo
    None
  }

  /**
   * Lists only the declared members, never unknown values.
   */
  lazy val list: List[MediaType] =
    List[MediaType](
      MediaType.Video,
      MediaType.Audio
    )

  /**
   * Value 0 matches no case in get, so this is an unknown instance, not Video or Audio.
   */
  lazy val unsafeEmpty: MediaType = new MediaType.EnumUnknownMediaType(0)
}
