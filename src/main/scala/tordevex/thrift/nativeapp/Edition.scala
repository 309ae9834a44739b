package tordevex.thrift.nativeapp

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject, EnumItemUnknown}
import scala.collection.immutable.{Map => immutable$Map}


sealed trait Edition extends ThriftEnum with Serializable

object Edition extends ThriftEnumObject[Edition] with Serializable {
  val annotations: immutable$Map[java.lang.String, java.lang.String] = immutable$Map[java.lang.String, java.lang.String](
  )
  case object Uk extends Edition {
    val value: Int = 0
    val name: String = "Uk"
    /**
    * The original name of the enum that appears in the IDL.
    */
    val originalName: String = "UK"
    val annotations: immutable$Map[java.lang.String, java.lang.String] = immutable$Map[java.lang.String, java.lang.String]()
  }
  case object Us extends Edition {
    val value: Int = 1
    val name: String = "Us"
    /**
    * The original name of the enum that appears in the IDL.
    */
    val originalName: String = "US"
    val annotations: immutable$Map[java.lang.String, java.lang.String] = immutable$Map[java.lang.String, java.lang.String]()
  }
  case object Au extends Edition {
    val value: Int = 2
    val name: String = "Au"
    /**
    * The original name of the enum that appears in the IDL.
    */
    val originalName: String = "AU"
    val annotations: immutable$Map[java.lang.String, java.lang.String] = immutable$Map[java.lang.String, java.lang.String]()
  }
  case object International extends Edition {
    val value: Int = 3
    val name: String = "International"
    /**
    * The original name of the enum that appears in the IDL.
    */
    val originalName: String = "International"
    val annotations: immutable$Map[java.lang.String, java.lang.String] = immutable$Map[java.lang.String, java.lang.String]()
  }
  private[this] val _SomeUk: Some[Edition] = Some(Uk)
  private[this] val _SomeUs: Some[Edition] = Some(Us)
  private[this] val _SomeAu: Some[Edition] = Some(Au)
  private[this] val _SomeInternational: Some[Edition] = Some(International)

  /**
   * This is the catch-all enum instance. It will be used for any new enum values added to the
   * IDL that have not been compiled into the current generated version yet.
   */
  case class EnumUnknownEdition(value: Int) extends Edition with EnumItemUnknown {
    val name: String = "EnumUnknownEdition" + value.toString

    /**
     * The original name of the enum that appears in the IDL.
     */
    def originalName: String = name

    val annotations: immutable$Map[java.lang.String, java.lang.String] =
      immutable$Map[java.lang.String, java.lang.String]()
  }

  def apply(value: Int): Edition =
    get(value) match {
      case Some(e) => e
      // The message is only the number, for example "7".
      case None => throw new NoSuchElementException(value.toString)
    }

  /**
   * Get the enum by its integer value, or the unknown instance. The unknown instance keeps
   * the given value. This is useful when deserializing previously unseen enum values.
   */
  def getOrUnknown(value: Int): Edition =
    get(value) match {
      case Some(e) => e
      // An unseen number keeps its value; 7 becomes EnumUnknownEdition(7), named
      // "EnumUnknownEdition7".
      case None => EnumUnknownEdition(value)
    }

  /**
   * Returns the cached Some instances, so a lookup allocates nothing. Each case must stay in step
   * with the value field of its object.
   */
  def get(value: Int): Option[Edition] =
    value match {
      case 0 => _SomeUk
      case 1 => _SomeUs
      case 2 => _SomeAu
      case 3 => _SomeInternational
      case _ => None
    }

  def valueOf(name: String): Option[Edition] =
    // Matching is case-insensitive because the input is lowercased first, so "UK", "Uk" and "uk"
    // all give Uk. A null name throws NullPointerException here.
    name.toLowerCase match {
      case "au" => _SomeAu
      case "uk" => _SomeUk
      case "us" => _SomeUs
      case "international" => _SomeInternational
      case _ => None
    }

  /**
   * Listed in ascending value order, 0 to 3.
   */
  lazy val list: List[Edition] =
    scala.List[Edition](
      Uk,
      Us,
      Au,
      International
    )
  /**
   * Carries value 0, the same number as Uk, yet it is an EnumUnknownEdition and does not equal Uk.
   */
  lazy val unsafeEmpty: Edition =
    EnumUnknownEdition(0)
}
