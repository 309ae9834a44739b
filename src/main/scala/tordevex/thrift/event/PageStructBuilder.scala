/*
 * Builds Page instances from a slot array filled through the StructBuilder base, one slot per
 * field in declaration order, typed by the ClassTags from Page.fieldTypes. With a base instance,
 * every slot left unset keeps the instance's value; without one, every slot must be set. Either
 * way the result comes from Page.apply, so its passthrough map is empty.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{StructBuilder, InvalidFieldsException}
import scala.collection.Set
import scala.reflect.ClassTag

/**
 * instance is Some when the builder comes from an existing Page's newBuilder and None when it
 * comes from the companion's.
 */
private[event] class PageStructBuilder(instance: Option[Page], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Page](fieldTypes) {

  /**
   * Reads fieldArray once and maps slots 0 to 14 to url through utmParameters.
   */
  def build(): Page = {
    val _fieldArray = fieldArray

    // A null slot means the field was never set and falls back to the instance; a slot holding
    // None clears the field. For example, setting only slot 3 to None gives a copy whose section
    // is None and whose other fields are unchanged.
    if (instance.isDefined) {
      val instanceValue = instance.get
      Page(
        if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[Url] else instanceValue.url,
        if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Option[Set[String]]] else instanceValue.campaignCodes,
        if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Option[Platform]] else instanceValue.platform,
        if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Option[String]] else instanceValue.section,
        if (_fieldArray(4) != null) _fieldArray(4).asInstanceOf[Option[String]] else instanceValue.publicationDate,
        if (_fieldArray(5) != null) _fieldArray(5).asInstanceOf[Option[Set[String]]] else instanceValue.contentTypes,
        if (_fieldArray(6) != null) _fieldArray(6).asInstanceOf[Option[Set[String]]] else instanceValue.renderedComponents,
        if (_fieldArray(7) != null) _fieldArray(7).asInstanceOf[Option[Set[Tag]]] else instanceValue.tags,
        if (_fieldArray(8) != null) _fieldArray(8).asInstanceOf[Option[Podcast]] else instanceValue.podcast,
        if (_fieldArray(9) != null) _fieldArray(9).asInstanceOf[Option[Set[String]]] else instanceValue.experiences,
        if (_fieldArray(10) != null) _fieldArray(10).asInstanceOf[Option[String]] else instanceValue.productionOffice,
        if (_fieldArray(11) != null) _fieldArray(11).asInstanceOf[Option[String]] else instanceValue.internalPageCode,
        if (_fieldArray(12) != null) _fieldArray(12).asInstanceOf[Option[String]] else instanceValue.capiId,
        if (_fieldArray(13) != null) _fieldArray(13).asInstanceOf[Option[Boolean]] else instanceValue.isContent,
        if (_fieldArray(14) != null) _fieldArray(14).asInstanceOf[Option[UtmParameters]] else instanceValue.utmParameters
      )
    } else { // Every field must have been set.
      // A single unset slot makes the whole build fail with InvalidFieldsException; optional
      // fields have to be set to None explicitly.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Page"))
      // Casts are unchecked, relying on the slot types that fieldTypes enforces, and url is not
      // checked for null here.
      Page(
        url = _fieldArray(0).asInstanceOf[Url],
        campaignCodes = _fieldArray(1).asInstanceOf[Option[Set[String]]],
        platform = _fieldArray(2).asInstanceOf[Option[Platform]],
        section = _fieldArray(3).asInstanceOf[Option[String]],
        publicationDate = _fieldArray(4).asInstanceOf[Option[String]],
        contentTypes = _fieldArray(5).asInstanceOf[Option[Set[String]]],
        renderedComponents = _fieldArray(6).asInstanceOf[Option[Set[String]]],
        tags = _fieldArray(7).asInstanceOf[Option[Set[Tag]]],
        podcast = _fieldArray(8).asInstanceOf[Option[Podcast]],
        experiences = _fieldArray(9).asInstanceOf[Option[Set[String]]],
        productionOffice = _fieldArray(10).asInstanceOf[Option[String]],
        internalPageCode = _fieldArray(11).asInstanceOf[Option[String]],
        capiId = _fieldArray(12).asInstanceOf[Option[String]],
        isContent = _fieldArray(13).asInstanceOf[Option[Boolean]],
        utmParameters = _fieldArray(14).asInstanceOf[Option[UtmParameters]]
      )
    }
  }
}
