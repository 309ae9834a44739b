/*
 * Builds an InPageClick from the builder's slots, where null means never set. With a seed
 * instance, null slots fall back to the seed's values; without one, any null slot fails. The
 * result comes from apply, so it carries no passthrough fields.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[event] class InPageClickStructBuilder(
    instance: Option[InPageClick],
    fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[InPageClick](fieldTypes) {
  def build(): InPageClick = {
    val _fieldArray = fieldArray
    instance match {
      case _root_.scala.Some(instanceValue) =>
        InPageClick(
          if (_fieldArray(0) == null) instanceValue.component else _fieldArray(0).asInstanceOf[_root_.scala.Option[_root_.scala.Predef.String]],
          if (_fieldArray(1) == null) instanceValue.linkName else _fieldArray(1).asInstanceOf[_root_.scala.Option[LinkName]]
        )
      case _root_.scala.None =>
        // Without a seed, both slots must be set, even if only to None.
        if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("InPageClick"))
        InPageClick(
          _fieldArray(0).asInstanceOf[_root_.scala.Option[_root_.scala.Predef.String]],
          _fieldArray(1).asInstanceOf[_root_.scala.Option[LinkName]]
        )
    }
  }

}
