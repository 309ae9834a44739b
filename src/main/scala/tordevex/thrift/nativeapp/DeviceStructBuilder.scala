package tordevex.thrift.nativeapp

import com.twitter.scrooge.StructBuilder

/**
 * This is a low-garbage-collection Device builder. internally
 * it uses an array of AnyRefs to store each field, then when build
 * is called it converts this array in to the relevant Immutable instance.
 * @param instance an existing Device whose values fill in any unset fields
 */
private[nativeapp] class DeviceStructBuilder(instance: Option[Device], fieldTypes: IndexedSeq[scala.reflect.ClassTag[_]]) extends StructBuilder[Device](fieldTypes) {
  /** builds a Device instance. Without an instance to fall back on, this method
   * will throw an exception if any field is unset.
   */
  def build(): Device = {
    // Slots 0, 1 and 2 hold fields 1, 2 and 3, in the order of fieldTypes.
    val _fieldArray = this.fieldArray
    if(instance.isDefined) {
      val _instance = instance.get
      // A null slot takes the instance's value, while a slot set to None clears that field.
      Device(
                                                          (if(_fieldArray(0) == null)
                                                            _instance.name
                                                          else
                                                            _fieldArray(0).asInstanceOf[Option[String]]),
                                                          (if(_fieldArray(1) == null)
                                                            _instance.manufacturer
                                                          else
                                                            _fieldArray(1).asInstanceOf[Option[String]]),
                                                          (if(_fieldArray(2) == null)
                                                            _instance.deviceClass
                                                          else
                                                            _fieldArray(2).asInstanceOf[Option[tordevex.thrift.device.DeviceClass]])
      )
    } else {
      // Without an instance every slot must have been set, even if only to None; otherwise the
      // build fails.
      if(_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("Device"))
      Device(
                                                                          _fieldArray(0).asInstanceOf[Option[String]],
                                                                          _fieldArray(1).asInstanceOf[Option[String]],
                                                                          _fieldArray(2).asInstanceOf[Option[tordevex.thrift.device.DeviceClass]]
      )
    }
  }
}
