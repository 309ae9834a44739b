/*
 * Builds an Interaction from values gathered by a StructBuilder, whose slots 0, 1 and 2 hold
 * component, value and atomId in the order of fieldTypes. When it starts from an existing
 * instance, each null slot keeps that instance's value.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[event] class InteractionStructBuilder(instance: Option[Interaction], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Interaction](fieldTypes) {
  def build(): Interaction = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      Interaction(
        component =
          if (_fieldArray(0) == null) instanceValue.component else _fieldArray(0).asInstanceOf[String],
        value =
          if (_fieldArray(1) == null) instanceValue.value else _fieldArray(1).asInstanceOf[Option[String]],
        atomId =
          if (_fieldArray(2) == null) instanceValue.atomId else _fieldArray(2).asInstanceOf[Option[String]]
      )
    } else {
      // With no base instance, any null slot fails the build, so an absent optional field must be
      // given as None, not left null.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Interaction"))
      Interaction(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Option[String]],
        _fieldArray(2).asInstanceOf[Option[String]]
      )
    }
  }
}
