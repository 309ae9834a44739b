/*
 * Turns the filled slots of a StructBuilder into a UtmParameters, either on top of an existing
 * instance or from scratch.
 */
package tordevex.thrift.event

import scala.reflect.ClassTag

import com.twitter.scrooge.{StructBuilder, InvalidFieldsException}

private[event]class UtmParametersStructBuilder(instance: Option[UtmParameters], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[UtmParameters](fieldTypes) {

  /**
   * Slots are indexed 0 to 4 in field-id order, and a null slot means never set, which is
   * different from a slot holding None. With a seed instance, null slots fall back to its values,
   * so setting only slot 2 to Some("spring") changes just utmCampaign.
   */
  def build(): UtmParameters = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      UtmParameters(
        if (_fieldArray(0) == null) instanceValue.utmSource else _fieldArray(0).asInstanceOf[Option[String]], 
        if (_fieldArray(1) == null) instanceValue.utmMedium else _fieldArray(1).asInstanceOf[Option[String]], 
        if (_fieldArray(2) == null) instanceValue.utmCampaign else _fieldArray(2).asInstanceOf[Option[String]], 
        if (_fieldArray(3) == null) instanceValue.utmTerm else _fieldArray(3).asInstanceOf[Option[String]], 
        if (_fieldArray(4) == null) instanceValue.utmContent else _fieldArray(4).asInstanceOf[Option[String]]
      )
    } else {
      // instance is None, so all the fields are required
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("UtmParameters"))
      // Reached only when all five slots were set, each possibly to None.
      UtmParameters(
        _fieldArray(0).asInstanceOf[Option[String]], 
        _fieldArray(1).asInstanceOf[Option[String]], 
        _fieldArray(2).asInstanceOf[Option[String]], 
        _fieldArray(3).asInstanceOf[Option[String]], 
        _fieldArray(4).asInstanceOf[Option[String]]
      )
    }
  }

}
