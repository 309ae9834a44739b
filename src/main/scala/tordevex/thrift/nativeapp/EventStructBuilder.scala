/*
 * Builds Event values from slots set by index in a StructBuilder, with indices following Event's
 * declaration order and typed by Event.fieldTypes. A builder made from an existing Event fills any
 * unset slot from that instance; a builder made without one requires every slot. Both paths go
 * through Event.apply, so the result has an empty passthrough map even when the source Event
 * carried unknown fields.
 */
package tordevex.thrift.nativeapp

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
 * Only Event.newBuilder and the instance's newBuilder create this class, and they supply the
 * optional source and the type list.
 */
private[nativeapp] class EventStructBuilder(instance: Option[Event], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Event](fieldTypes) {
  /**
   * Each slot index matches productElement; e.g. slot 4 holds ageMs and slot 22 holds inPageClick.
   */
  def build(): Event = {
    // A null slot means the slot was never set.
    val _fieldArray = fieldArray
    // With a source instance, each null slot takes the source's value; e.g. if only slot 4 was set
    // to 7, the result is the source with ageMs 7.
    if (instance.isDefined) {
      val instanceValue = instance.get
      // apply has no passthrough parameter, so the source's unknown fields are not carried into
      // the built Event.
      Event(
        if (_fieldArray(0) == null) instanceValue.eventType else _fieldArray(0).asInstanceOf[EventType],
        if (_fieldArray(1) == null) instanceValue.eventId else _fieldArray(1).asInstanceOf[String],
        if (_fieldArray(2) == null) instanceValue.viewId else _fieldArray(2).asInstanceOf[Option[String]],
        if (_fieldArray(3) == null) instanceValue.ageMsLong else _fieldArray(3).asInstanceOf[Option[Long]],
        if (_fieldArray(4) == null) instanceValue.ageMs else _fieldArray(4).asInstanceOf[Int],
        if (_fieldArray(5) == null) instanceValue.path else _fieldArray(5).asInstanceOf[Option[String]],
        if (_fieldArray(6) == null) instanceValue.obsoletePreviousPath else _fieldArray(6).asInstanceOf[Option[String]],
        if (_fieldArray(7) == null) instanceValue.obsoleteReferringSource else _fieldArray(7).asInstanceOf[Option[Source]],
        if (_fieldArray(8) == null) instanceValue.pushNotificationId else _fieldArray(8).asInstanceOf[Option[String]],
        if (_fieldArray(9) == null) instanceValue.adLoad else _fieldArray(9).asInstanceOf[Option[tordevex.thrift.event.RenderedAd]],
        if (_fieldArray(10) == null) instanceValue.benchmark else _fieldArray(10).asInstanceOf[Option[tordevex.thrift.benchmark.BenchmarkData]],
        if (_fieldArray(11) == null) instanceValue.networkOperation else _fieldArray(11).asInstanceOf[Option[tordevex.thrift.benchmark.NetworkOperationData]],
        if (_fieldArray(12) == null) instanceValue.attentionMs else _fieldArray(12).asInstanceOf[Option[Long]],
        if (_fieldArray(13) == null) instanceValue.scrollDepth else _fieldArray(13).asInstanceOf[Option[ScrollDepth]],
        if (_fieldArray(14) == null) instanceValue.media else _fieldArray(14).asInstanceOf[Option[tordevex.thrift.event.MediaPlayback]],
        if (_fieldArray(15) == null) instanceValue.ab else _fieldArray(15).asInstanceOf[Option[tordevex.thrift.event.AbTestInfo]],
        if (_fieldArray(16) == null) instanceValue.interaction else _fieldArray(16).asInstanceOf[Option[tordevex.thrift.event.Interaction]],
        if (_fieldArray(17) == null) instanceValue.referrer else _fieldArray(17).asInstanceOf[Option[tordevex.thrift.event.Referrer]],
        if (_fieldArray(18) == null) instanceValue.url else _fieldArray(18).asInstanceOf[Option[tordevex.thrift.event.Url]],
        if (_fieldArray(19) == null) instanceValue.renderedComponents else _fieldArray(19).asInstanceOf[Option[scala.collection.Seq[String]]],
        if (_fieldArray(20) == null) instanceValue.componentEvent else _fieldArray(20).asInstanceOf[Option[tordevex.thrift.componentEvent.ComponentEvent]],
        if (_fieldArray(21) == null) instanceValue.acquisition else _fieldArray(21).asInstanceOf[Option[tordevex.thrift.event.Acquisition]],
        if (_fieldArray(22) == null) instanceValue.inPageClick else _fieldArray(22).asInstanceOf[Option[tordevex.thrift.event.InPageClick]],
      )
    }
    else {
      // Without a source there is nothing to fall back on, so a single unset slot fails the whole
      // build with InvalidFieldsException.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Event"))
      // The casts assume each slot was filled with the type that fieldTypes lists for its index.
      Event(
        _fieldArray(0).asInstanceOf[EventType],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[Option[String]],
        _fieldArray(3).asInstanceOf[Option[Long]],
        _fieldArray(4).asInstanceOf[Int],
        _fieldArray(5).asInstanceOf[Option[String]],
        _fieldArray(6).asInstanceOf[Option[String]],
        _fieldArray(7).asInstanceOf[Option[Source]],
        _fieldArray(8).asInstanceOf[Option[String]],
        _fieldArray(9).asInstanceOf[Option[tordevex.thrift.event.RenderedAd]],
        _fieldArray(10).asInstanceOf[Option[tordevex.thrift.benchmark.BenchmarkData]],
        _fieldArray(11).asInstanceOf[Option[tordevex.thrift.benchmark.NetworkOperationData]],
        _fieldArray(12).asInstanceOf[Option[Long]],
        _fieldArray(13).asInstanceOf[Option[ScrollDepth]],
        _fieldArray(14).asInstanceOf[Option[tordevex.thrift.event.MediaPlayback]],
        _fieldArray(15).asInstanceOf[Option[tordevex.thrift.event.AbTestInfo]],
        _fieldArray(16).asInstanceOf[Option[tordevex.thrift.event.Interaction]],
        _fieldArray(17).asInstanceOf[Option[tordevex.thrift.event.Referrer]],
        _fieldArray(18).asInstanceOf[Option[tordevex.thrift.event.Url]],
        _fieldArray(19).asInstanceOf[Option[scala.collection.Seq[String]]],
        _fieldArray(20).asInstanceOf[Option[tordevex.thrift.componentEvent.ComponentEvent]],
        _fieldArray(21).asInstanceOf[Option[tordevex.thrift.event.Acquisition]],
        _fieldArray(22).asInstanceOf[Option[tordevex.thrift.event.InPageClick]],
      )
    }
  }
}
