/*
 * Builds RenderedAd values from the generic field array that StructBuilder fills, index 0 for slot
 * through 6 for adRenderTimeMs. Given a base instance, entries left unset are taken from it.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
 * fieldTypes comes from RenderedAd.fieldTypes, whose order decides which array index maps to which
 * field.
 */
private[event] class RenderedAdStructBuilder(instance: Option[RenderedAd], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[RenderedAd](fieldTypes) {

  def build(): RenderedAd = { // fields left unset take the instance's values
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      // A null entry means not set: setting only index 1 to Some(7) replaces lineItemId and keeps
      // the other six values. The result goes through RenderedAd.apply, so the instance's
      // passthrough fields are not carried over.
      RenderedAd(
        slot = (if (_fieldArray(0) == null) instanceValue.slot else _fieldArray(0).asInstanceOf[String]),
        lineItemId = (if (_fieldArray(1) == null) instanceValue.lineItemId else _fieldArray(1).asInstanceOf[Option[_root_.scala.Long]]),
        creativeId = (if (_fieldArray(2) == null) instanceValue.creativeId else _fieldArray(2).asInstanceOf[Option[_root_.scala.Long]]),
        timeToRenderEndedMs = (if (_fieldArray(3) == null) instanceValue.timeToRenderEndedMs else _fieldArray(3).asInstanceOf[Option[_root_.scala.Long]]),
        timeToAdRequestMs = (if (_fieldArray(4) == null) instanceValue.timeToAdRequestMs else _fieldArray(4).asInstanceOf[Option[_root_.scala.Long]]),
        adRetrievalTimeMs = (if (_fieldArray(5) == null) instanceValue.adRetrievalTimeMs else _fieldArray(5).asInstanceOf[Option[_root_.scala.Long]]),
        adRenderTimeMs = (if (_fieldArray(6) == null) instanceValue.adRenderTimeMs else _fieldArray(6).asInstanceOf[Option[_root_.scala.Long]])
      )
    } else {
      // without an instance, every field must have been set
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("RenderedAd"))
      // Positional arguments rely on the array order matching the parameter order of apply.
      RenderedAd(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Option[_root_.scala.Long]],
        _fieldArray(2).asInstanceOf[Option[_root_.scala.Long]],
        _fieldArray(3).asInstanceOf[Option[_root_.scala.Long]],
        _fieldArray(4).asInstanceOf[Option[_root_.scala.Long]],
        _fieldArray(5).asInstanceOf[Option[_root_.scala.Long]],
        _fieldArray(6).asInstanceOf[Option[_root_.scala.Long]]
      )
    }
  }
}
