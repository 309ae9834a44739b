/*
 * Builds an Event from values placed by index into the StructBuilder's fieldArray, whose slots
 * follow fieldTypes and Event's declaration order. With a base instance, every empty slot takes
 * that instance's value. Without one, every slot must be filled.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{StructBuilder, InvalidFieldsException}
import scala.reflect.ClassTag

/**
 * The instance is Some when created by Event#newBuilder and None when created by the companion's
 * newBuilder. fieldTypes comes from the companion and must list the 25 field types in the same
 * order as the indices used in build.
 */
private[event] class EventStructBuilder(instance: Option[Event], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Event](fieldTypes) {

  /**
   * Converts the slots into an Event through Event.apply. The result is always an Immutable with
   * an empty passthrough map, so blobs carried by the base instance are not kept.
   */
  override def build(): Event = {
    // Reads the slot array once. Slot i is null when no value was set for the field at declaration
    // position i.
    val _fieldArray = fieldArray
    // The base-instance branch fills gaps. For example, with only slot 1 set to 5L, the result has
    // dt 5 and every other field copied from the instance.
    if(instance.isDefined) {
      val instanceValue = instance.get
      // Each slot is cast to its declared type. A slot for an optional field must hold an Option,
      // and a Long slot holds a boxed value that the cast unboxes.
      Event(
        uniqueEventId = if (_fieldArray(0) == null) instanceValue.uniqueEventId else _fieldArray(0).asInstanceOf[String],
        dt = if (_fieldArray(1) == null) instanceValue.dt else _fieldArray(1).asInstanceOf[Long],
        receivedDt = if (_fieldArray(2) == null) instanceValue.receivedDt else _fieldArray(2).asInstanceOf[Long],
        pageViewId = if (_fieldArray(3) == null) instanceValue.pageViewId else _fieldArray(3).asInstanceOf[String],
        browserId = if (_fieldArray(4) == null) instanceValue.browserId else _fieldArray(4).asInstanceOf[Option[AssignedId]],
        visitId = if (_fieldArray(5) == null) instanceValue.visitId else _fieldArray(5).asInstanceOf[Option[AssignedId]],
        userId = if (_fieldArray(6) == null) instanceValue.userId else _fieldArray(6).asInstanceOf[Option[String]],
        altIds = if (_fieldArray(7) == null) instanceValue.altIds else _fieldArray(7).asInstanceOf[Option[AltIds]],
        pageView = if (_fieldArray(8) == null) instanceValue.pageView else _fieldArray(8).asInstanceOf[Option[PageView]],
        attention = if (_fieldArray(9) == null) instanceValue.attention else _fieldArray(9).asInstanceOf[Option[AttentionTime]],
        ads = if (_fieldArray(10) == null) instanceValue.ads else _fieldArray(10).asInstanceOf[Option[AdInfo]],
        perf = if (_fieldArray(11) == null) instanceValue.perf else _fieldArray(11).asInstanceOf[Option[WebPerformanceData]],
        media = if (_fieldArray(12) == null) instanceValue.media else _fieldArray(12).asInstanceOf[Option[MediaPlayback]],
        ab = if (_fieldArray(13) == null) instanceValue.ab else _fieldArray(13).asInstanceOf[Option[AbTestInfo]],
        lazyComponents = if (_fieldArray(14) == null) instanceValue.lazyComponents else _fieldArray(14).asInstanceOf[Option[LazyComponents]],
        quizEvent = if (_fieldArray(15) == null) instanceValue.quizEvent else _fieldArray(15).asInstanceOf[Option[tordevex.thrift.quiz.QuizEvent]],
        inPageClick = if (_fieldArray(16) == null) instanceValue.inPageClick else _fieldArray(16).asInstanceOf[Option[InPageClick]],
        outbrain = if (_fieldArray(17) == null) instanceValue.outbrain else _fieldArray(17).asInstanceOf[Option[Outbrain]],
        interaction = if (_fieldArray(18) == null) instanceValue.interaction else _fieldArray(18).asInstanceOf[Option[Interaction]],
        inPrivateBrowsingMode = if (_fieldArray(19) == null) instanceValue.inPrivateBrowsingMode else _fieldArray(19).asInstanceOf[Option[Boolean]],
        ipConnectivity = if (_fieldArray(20) == null) instanceValue.ipConnectivity else _fieldArray(20).asInstanceOf[Option[IpConnectivity]],
        acquisition = if (_fieldArray(21) == null) instanceValue.acquisition else _fieldArray(21).asInstanceOf[Option[Acquisition]],
        componentEvent = if (_fieldArray(22) == null) instanceValue.componentEvent else _fieldArray(22).asInstanceOf[Option[tordevex.thrift.componentEvent.ComponentEvent]],
        additional = if (_fieldArray(23) == null) instanceValue.additional else _fieldArray(23).asInstanceOf[Option[PageViewAdditional]],
        sessionId = if (_fieldArray(24) == null) instanceValue.sessionId else _fieldArray(24).asInstanceOf[Option[String]]
      )
    } else {
      // With no base instance, a single empty slot, required or optional, fails the whole build
      // with an error naming Event.
      if(_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Event"))
      // Every slot is non-null here, so each cast directly yields the value that was set.
      Event(
        uniqueEventId = _fieldArray(0).asInstanceOf[String],
        dt = _fieldArray(1).asInstanceOf[Long],
        receivedDt = _fieldArray(2).asInstanceOf[Long],
        pageViewId = _fieldArray(3).asInstanceOf[String],
        browserId = _fieldArray(4).asInstanceOf[Option[AssignedId]],
        visitId = _fieldArray(5).asInstanceOf[Option[AssignedId]],
        userId = _fieldArray(6).asInstanceOf[Option[String]],
        altIds = _fieldArray(7).asInstanceOf[Option[AltIds]],
        pageView = _fieldArray(8).asInstanceOf[Option[PageView]],
        attention = _fieldArray(9).asInstanceOf[Option[AttentionTime]],
        ads = _fieldArray(10).asInstanceOf[Option[AdInfo]],
        perf = _fieldArray(11).asInstanceOf[Option[WebPerformanceData]],
        media = _fieldArray(12).asInstanceOf[Option[MediaPlayback]],
        ab = _fieldArray(13).asInstanceOf[Option[AbTestInfo]],
        lazyComponents = _fieldArray(14).asInstanceOf[Option[LazyComponents]],
        quizEvent = _fieldArray(15).asInstanceOf[Option[tordevex.thrift.quiz.QuizEvent]],
        inPageClick = _fieldArray(16).asInstanceOf[Option[InPageClick]],
        outbrain = _fieldArray(17).asInstanceOf[Option[Outbrain]],
        interaction = _fieldArray(18).asInstanceOf[Option[Interaction]],
        inPrivateBrowsingMode = _fieldArray(19).asInstanceOf[Option[Boolean]],
        ipConnectivity = _fieldArray(20).asInstanceOf[Option[IpConnectivity]],
        acquisition = _fieldArray(21).asInstanceOf[Option[Acquisition]],
        componentEvent = _fieldArray(22).asInstanceOf[Option[tordevex.thrift.componentEvent.ComponentEvent]],
        additional = _fieldArray(23).asInstanceOf[Option[PageViewAdditional]],
        sessionId = _fieldArray(24).asInstanceOf[Option[String]]
      )
    }
  }
}
