/*
 * Provides the StructBuilder for this struct: values are collected into indexed slots, and build
 * turns them into an instance. With a seed instance, unset slots keep the seed's values; without
 * one, every slot must be filled.
 */
package tordevex.thrift.tracker

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[tracker] class IndividualSubmissionMetadataStructBuilder(instance: Option[IndividualSubmissionMetadata], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[IndividualSubmissionMetadata](fieldTypes) {

  /**
   * Slot 0 is browserId and slot 1 is xForwardedForHeader; null means the slot was never set. The
   * result goes through apply, so a seed's passthrough fields are not carried over. Without a
   * seed, any null slot throws InvalidFieldsException.
   */
  def build(): IndividualSubmissionMetadata = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      IndividualSubmissionMetadata(
        if (_fieldArray(0) == null) instanceValue.browserId else _fieldArray(0).asInstanceOf[Option[tordevex.thrift.event.AssignedId]],
        if (_fieldArray(1) == null) instanceValue.xForwardedForHeader else _fieldArray(1).asInstanceOf[Option[String]]
      )
    } else {
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("IndividualSubmissionMetadata"))
      IndividualSubmissionMetadata(
        _fieldArray(0).asInstanceOf[Option[tordevex.thrift.event.AssignedId]],
        _fieldArray(1).asInstanceOf[Option[String]]
      )
    }
  }
}
