/*
 * Defines a closed set of seven media playback events, each with a wire integer from 1 to 7, a
 * display name and an upper-case original name, plus an unknown case that carries any other
 * integer. Lookups by integer all go through get, which apply and getOrUnknown build on: apply
 * throws for an undefined integer, while getOrUnknown wraps it in EnumUnknownMediaEvent. valueOf
 * matches names case-insensitively against the display names, and list gives the defined cases in
 * value order.
 */
package tordevex.thrift.event

import scala.collection.immutable.{Map => immutable$Map}


  sealed trait MediaEvent extends _root_.com.twitter.scrooge.ThriftEnum with Serializable
  object MediaEvent extends _root_.com.twitter.scrooge.ThriftEnumObject[MediaEvent] with Serializable {
    val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map(
    )
    
    case object Request extends MediaEvent {
      val value: _root_.scala.Int = 1
      val name: _root_.java.lang.String = "Request"
      val originalName: _root_.java.lang.String = "REQUEST"
      val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map(
      )
    }
    /**
     * Each case has one preallocated Some, so get and valueOf return the same shared Option per
     * case instead of building a new one on each lookup.
     */
    private[this] val _SomeRequest: _root_.scala.Some[MediaEvent] = _root_.scala.Some(Request)
    case object Ready extends MediaEvent {
      val value: _root_.scala.Int = 2
      val name: _root_.java.lang.String = "Ready"
      val originalName: _root_.java.lang.String = "READY"
      val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map(
      )
    }
    private[this] val _SomeReady: _root_.scala.Some[MediaEvent] = _root_.scala.Some(Ready)
    case object Play extends MediaEvent {
      val value: _root_.scala.Int = 3
      val name: _root_.java.lang.String = "Play"
      val originalName: _root_.java.lang.String = "PLAY"
      val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map(
      )
    }
    private[this] val _SomePlay: _root_.scala.Some[MediaEvent] = _root_.scala.Some(Play)
    case object Percent25 extends MediaEvent {
      val value: _root_.scala.Int = 4
      val name: _root_.java.lang.String = "Percent25"
      val originalName: _root_.java.lang.String = "PERCENT25"
      val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map(
      )
    }
    private[this] val _SomePercent25: _root_.scala.Some[MediaEvent] = _root_.scala.Some(Percent25)
    case object Percent50 extends MediaEvent {
      val value: _root_.scala.Int = 5
      val name: _root_.java.lang.String = "Percent50"
      val originalName: _root_.java.lang.String = "PERCENT50"
      val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map(
      )
    }
    private[this] val _SomePercent50: _root_.scala.Some[MediaEvent] = _root_.scala.Some(Percent50)
    case object Percent75 extends MediaEvent {
      val value: _root_.scala.Int = 6
      val name: _root_.java.lang.String = "Percent75"
      val originalName: _root_.java.lang.String = "PERCENT75"
      val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map(
      )
    }
    private[this] val _SomePercent75: _root_.scala.Some[MediaEvent] = _root_.scala.Some(Percent75)
    case object TheEnd extends MediaEvent {
      val value: _root_.scala.Int = 7
      val name: _root_.java.lang.String = "TheEnd"
      /**
       * The original name differs from the display name here, and valueOf matches only display
       * names. For example, valueOf("THE_END") lowers the input to "the_end", matches no branch
       * and returns None, while valueOf("TheEnd") returns TheEnd.
       */
      val originalName: _root_.java.lang.String = "THE_END"
      val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map(
      )
    }
    private[this] val _SomeTheEnd: _root_.scala.Some[MediaEvent] = _root_.scala.Some(TheEnd)
    /**
     * Unknown MediaEvent
     *
     * Stands for a value that has no defined representation.
     */
    case class EnumUnknownMediaEvent(value: _root_.scala.Int) extends MediaEvent with _root_.com.twitter.scrooge.EnumItemUnknown {
      /**
       * The name is built from the carried integer, so EnumUnknownMediaEvent(9) is named
       * "EnumUnknownMediaEvent9", and originalName returns that same string.
       */
      val name: _root_.java.lang.String = "EnumUnknownMediaEvent" + value
      def originalName: _root_.java.lang.String = name
      val annotations: immutable$Map[_root_.java.lang.String, _root_.java.lang.String] = immutable$Map(
      )
    }
    
    /**
     * The ordinary apply method will throw NoSuchElementException
     * if it is passed an undefined value
     */
    def apply(value: _root_.scala.Int): MediaEvent = {
      // Delegates to get, so apply(3) returns Play, while apply(8) throws NoSuchElementException
      // with the message "8".
      val enumOpt = get(value)
      if (enumOpt.isDefined) {
        enumOpt.get
      } else {
        throw new NoSuchElementException(value.toString)
      }
    }
    /**
     * Find by value returns EnumUnknownMediaEvent in the case of
     * an undefined value.
     */
    def getOrUnknown(value: _root_.scala.Int): MediaEvent = {
      val enumOpt = get(value)
      if (enumOpt.isDefined) {
        enumOpt.get
      } else {
        // No exception is thrown here; getOrUnknown(8) returns EnumUnknownMediaEvent(8), and two
        // unknowns carrying the same integer are equal by case-class equality.
        EnumUnknownMediaEvent(value)
      }
    }
    /**
     * Returns None in the case of an undefined value
     */
    def get(value: _root_.scala.Int): _root_.scala.Option[MediaEvent] =     value match {
      case 1 => _SomeRequest
      case 2 => _SomeReady
      case 3 => _SomePlay
      case 4 => _SomePercent25
      case 5 => _SomePercent50
      case 6 => _SomePercent75
      case 7 => _SomeTheEnd
      // Zero, negative integers and anything above 7 reach this branch.
      case _ => _root_.scala.None
    }
    /**
     * Find by name, ignoring case.
     * This method will not construct Unknown ThriftEnums
     */
    def valueOf(name: _root_.java.lang.String): _root_.scala.Option[MediaEvent] =     name.toLowerCase match {
      // The input is lowered before matching, so "pLaY" and "PLAY" both find Play; the branch
      // order has no effect because each string is distinct.
      case "theend" => _SomeTheEnd
      case "play" => _SomePlay
      case "ready" => _SomeReady
      case "percent25" => _SomePercent25
      case "percent50" => _SomePercent50
      case "percent75" => _SomePercent75
      case "request" => _SomeRequest
      case _ => _root_.scala.None
    }
    /**
     * Returns a list of the defined representations of MediaEvent
     */
    lazy val list: _root_.scala.List[MediaEvent] =
      // The list is built only on first access and holds the seven defined cases in ascending
      // value order, from 1 to 7; unknown values never appear in it.
      _root_.scala.List[MediaEvent](
        MediaEvent.Request,
        MediaEvent.Ready,
        MediaEvent.Play,
        MediaEvent.Percent25,
        MediaEvent.Percent50,
        MediaEvent.Percent75,
        MediaEvent.TheEnd
      )
    /**
     * Holds EnumUnknownMediaEvent(0). Because 0 has no defined case, get(0) returns None, and this
     * value is not part of list.
     */
    lazy val unsafeEmpty: MediaEvent = EnumUnknownMediaEvent(0)
  }
