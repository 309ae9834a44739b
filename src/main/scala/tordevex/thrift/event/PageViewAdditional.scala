/*
 * Encodes, decodes and copies a Thrift struct that holds two optional sets of strings: field 1 is
 * renderedComponents and field 2 is experiences. The companion object is the codec. decode reads
 * fields in a loop until STOP and keeps unknown field ids as passthrough blobs. It then builds
 * either a plain Immutable or, for a LazyTProtocol, a LazyImmutable that remembers the byte range
 * it came from. The trait supplies write, field-blob access, copy, equality and tuple views, and
 * each change returns a new Immutable instead of mutating the old one.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, StructBuilder, StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.Issue
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => ImmutableMap}
import scala.collection.mutable.{Builder, ListBuffer}
import scala.collection.Set
import scala.reflect.{ClassTag, classTag}

object PageViewAdditional extends ValidatingThriftStructCodec3[PageViewAdditional] with StructBuilderFactory[PageViewAdditional] {
  /**
   * One TProtocols helper is shared by the set read and write helpers below. Field ids 1 and 2
   * declared here are the same ids matched in decodeInternal, getFieldBlob, setField and
   * unsetField, so renumbering one means changing all of them.
   */
  private[this] val _protos: TProtocols = TProtocols()

  val Struct = new TStruct("PageViewAdditional")
  val RenderedComponentsField = new TField("renderedComponents", TType.SET, 1)
  val RenderedComponentsFieldManifest = manifest[Set[String]]
  val ExperiencesField = new TField("experiences", TType.SET, 2)
  val ExperiencesFieldManifest = manifest[Set[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      RenderedComponentsField,
      true,
      false,
      RenderedComponentsFieldManifest,
      None,
      Some(manifest[String]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      None,
      Option(null)
    ),
    new ThriftStructFieldInfo(
      ExperiencesField,
      true,
      false,
      ExperiencesFieldManifest,
      None,
      Some(manifest[String]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      None,
      Option(null)
    )
  )

  val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * ClassTags in field-index order. Index 0 and index 1 must line up with fieldArray(0) and
   * fieldArray(1) as read in PageViewAdditionalStructBuilder.build.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[Option[Set[String]]],
    classTag[Option[Set[String]]]
  )

  /**
   * Reflective accessors used by metaData. Each getValue returns the Option itself, not the
   * unwrapped set, so callers see None for an unset field.
   */
  private[this] val structFields: Seq[ThriftStructField[PageViewAdditional]] = Seq[ThriftStructField[PageViewAdditional]](
    new ThriftStructField[PageViewAdditional](
      RenderedComponentsField,
      Some(RenderedComponentsFieldManifest),
      classOf[PageViewAdditional]) {
        def getValue[R](struct: PageViewAdditional): R = struct.renderedComponents.asInstanceOf[R]
    },
    new ThriftStructField[PageViewAdditional](
      ExperiencesField,
      Some(ExperiencesFieldManifest),
      classOf[PageViewAdditional]) {
        def getValue[R](struct: PageViewAdditional): R = struct.experiences.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[PageViewAdditional] =
    ThriftStructMetaData(this, structFields, fieldInfos, scala.Nil, structAnnotations)

/**
 * Checks that all required fields are non-null.
 */
  def validate(_item: PageViewAdditional): Unit = {
  }

  /**
   * Collects issues from both fields in declaration order, renderedComponents first, and returns
   * them as an immutable list.
   */
  def validateNewInstance(item: PageViewAdditional): Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]

    buf ++= validateField(item.renderedComponents)
    buf ++= validateField(item.experiences)
    buf.toList
  }

  /**
   * Rebuilds from the two known fields through the two-argument Immutable constructor, which
   * supplies an empty passthrough map, so unknown fields read from the wire are dropped.
   */
  def withoutPassthroughFields(original: PageViewAdditional): PageViewAdditional =
    new Immutable(
      original.renderedComponents,
      original.experiences
    )

  /**
   * Both fields are None and there are no passthrough fields. It is lazy, so the shared instance
   * is built only on first use.
   */
  lazy val unsafeEmpty: PageViewAdditional = {
    val renderedComponents: Option[Set[String]] = None
    val experiences: Option[Set[String]] = None

    new Immutable(
      renderedComponents,
      experiences,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * This builder has no base instance, so build() requires every field index to be set.
   */
  def newBuilder(): StructBuilder[PageViewAdditional] = new PageViewAdditionalStructBuilder(None, fieldTypes)

  // ValidatingThriftStructCodec3[PageViewAdditional]
  override def encode(_item: PageViewAdditional, _oproto: TProtocol): Unit = { _item.write(_oproto) }

  /**
   * Takes the lazy path only when the protocol is a LazyTProtocol, because decodeInternal casts to
   * that type to read offsets and the backing buffer. Any other protocol yields a plain Immutable.
   */
  override def decode(_iprot: TProtocol): PageViewAdditional = {
    if (_iprot.isInstanceOf[LazyTProtocol]) {
      decodeInternal(_iprot, true)
    } else {
      decodeInternal(_iprot, false)
    }
  }

  /**
   * Forces the plain Immutable result even on a LazyTProtocol, so the result holds no reference to
   * the protocol's buffer.
   */
  private[event] def eagerDecode(_iprot: TProtocol): PageViewAdditional = {
    decodeInternal(_iprot, false)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): PageViewAdditional = {
    var renderedComponents: Option[Set[String]] = None
    var experiences: Option[Set[String]] = None

    // Stays null until the first unknown field id, so a struct that has only ids 1 and 2 never
    // allocates a map builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // This offset is taken before readStructBegin and paired with the offset after readStructEnd
    // to give the raw byte range kept by LazyImmutable. The value -1 marks the eager path, where
    // it is unused.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        // Example: id 1 with type SET is read into renderedComponents, while id 1 with any other
        // type fails in validateFieldType. Id 7 is kept as a passthrough blob keyed by 7. A
        // repeated id 1 replaces the earlier value.
        _field.id match {
          case 1 =>
            TProtocols.validateFieldType(TType.SET, _fieldType, "renderedComponents")
            renderedComponents = Some(readRenderedComponentsValue(_iprot))
          case 2 =>
            TProtocols.validateFieldType(TType.SET, _fieldType, "experiences")
            experiences = Some(readExperiencesValue(_iprot))
          case _ =>
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        // Called only for real fields; the STOP marker has no field end.
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The lazy result keeps the protocol, its buffer and the start and end offsets alongside the
    // decoded values, so writing it again to a LazyTProtocol can copy the original bytes.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        renderedComponents,
        experiences,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        renderedComponents,
        experiences,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Both fields default to None, and passthrough fields start empty through the auxiliary
   * Immutable constructor.
   */
  def apply(
    renderedComponents: Option[Set[String]] = None,
    experiences: Option[Set[String]] = None
  ): PageViewAdditional = new Immutable(
    renderedComponents,
    experiences
  )

  def unapply(_item: PageViewAdditional): Option[(Option[Set[String]], Option[Set[String]])] = Some(_item.toTuple)

  /**
   * Reads a set header and then one string per element through readStringFn. It is used by both
   * decodeInternal and setField.
   */
  private[event] def readRenderedComponentsValue(_iprot: TProtocol): Set[String] = {
    _protos.readSet(_iprot, TProtocols.readStringFn)
  }

  /**
   * Writes only the set value. The caller writes any field header, so getFieldBlob captures just
   * the value bytes.
   */
  private def writeRenderedComponentsValue(_oprot: TProtocol, _value: Set[String]): Unit = {
    _protos.writeSet(_oprot, _value, TType.STRING, TProtocols.writeStringFn)
  }

  private[event] def readExperiencesValue(_iprot: TProtocol): Set[String] = {
    _protos.readSet(_iprot, TProtocols.readStringFn)
  }

  private def writeExperiencesValue(_oprot: TProtocol, _value: Set[String]): Unit = {
    _protos.writeSet(_oprot, _value, TType.STRING, TProtocols.writeStringFn)
  }


  /**
   * The default read-only implementation of PageViewAdditional.  You typically should not need to
   * directly reference this class; instead, use the PageViewAdditional.apply method to construct
   * new instances.
   */
  class Immutable(
    val renderedComponents: Option[Set[String]],
    val experiences: Option[Set[String]],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
  extends PageViewAdditional {
    /**
     * Two-argument form used by apply and withoutPassthroughFields; it attaches an empty
     * passthrough map.
     */
    def this(
      renderedComponents: Option[Set[String]] = None,
      experiences: Option[Set[String]] = None
    ) = this(
      renderedComponents,
      experiences,
      ImmutableMap.empty[Short, TFieldBlob]
    )
  }

  /**
   * This is another Immutable, this however keeps the backing byte array it was decoded from,
   * so that it can be written out raw to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val renderedComponents: Option[Set[String]],
      val experiences: Option[Set[String]],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends PageViewAdditional {

    /**
     * On a LazyTProtocol the decoded bytes between the two offsets are copied unchanged; for
     * example, offsets 10 and 42 copy 32 bytes. Any other protocol re-encodes field by field
     * through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }
    /**
     * Caches the structural hash on first use, since the fields never change after construction.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Codec view of Immutable that delegates decode and metaData to the companion, so decoding
   * through it may still return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[PageViewAdditional] {
    override def encode(_item: PageViewAdditional, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): PageViewAdditional = PageViewAdditional.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[PageViewAdditional] = PageViewAdditional.metaData
  }
}

trait PageViewAdditional
  extends ThriftStruct
  with scala.Product2[Option[Set[String]], Option[Set[String]]]
  with ValidatingThriftStruct[PageViewAdditional]
  with java.io.Serializable
{
  import PageViewAdditional._

  def renderedComponents: Option[Set[String]]
  def experiences: Option[Set[String]]

  /**
   * Empty unless an Immutable or LazyImmutable was built with unknown fields.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A passthrough entry wins over a known field with the same id. Otherwise the value is
    // compact-encoded into a growable memory buffer that starts at 32 bytes. An unset known field
    // or an unknown id yields None.
    _passthroughFields.get(_fieldId) orElse {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            if (renderedComponents.isDefined) {
              writeRenderedComponentsValue(_oprot, renderedComponents.get)
              Some(PageViewAdditional.RenderedComponentsField)
            } else {
              None
            }
          case 2 =>
            if (experiences.isDefined) {
              writeExperiencesValue(_oprot, experiences.get)
              Some(PageViewAdditional.ExperiencesField)
            } else {
              None
            }
          case _ => None
        }
      _fieldOpt.map(TFieldBlob(_, Buf.ByteArray.Owned(_buff.getArray)))
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the resulting typed value is set via the setter
   * corresponding to the given `fieldId`.  Otherwise, the blob is added to the
   * `passthroughFields` map, from which it can be retrieved later, or written
   * out in a subsequent serialization.
   */
  def setField(_blob: TFieldBlob): PageViewAdditional = {
    val _protos = TProtocols()
    var renderedComponents: Option[Set[String]] = this.renderedComponents
    var experiences: Option[Set[String]] = this.experiences
    // Copied locally so that an unknown id can be added to the new map while this instance is left
    // unchanged. A blob for an id already in the map replaces the old entry.
    var _passthroughFields = this._passthroughFields
    // Ids 1 and 2 are decoded from the blob as a set of strings, the same value form that
    // getFieldBlob produces.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        renderedComponents = Some(readRenderedComponentsValue(_iprot))
      case 2 =>
        experiences = Some(readExperiencesValue(_iprot))
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      renderedComponents,
      experiences,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the `passthroughFields` map.
   */
  def unsetField(_fieldId: Short): PageViewAdditional = {
    // Clearing id 1 or 2 sets that field to None, and any id is also removed from the passthrough
    // map. An id found in neither place returns an equal copy.
    var renderedComponents: Option[Set[String]] = this.renderedComponents
    var experiences: Option[Set[String]] = this.experiences

    _fieldId match {
      case 1 =>
        renderedComponents = None
      case 2 =>
        experiences = None
      case _ =>
    }
    new Immutable(
      renderedComponents,
      experiences,
      _passthroughFields - _fieldId
    )
  }

  def unsetRenderedComponents: PageViewAdditional = unsetField(1)

  def unsetExperiences: PageViewAdditional = unsetField(2)


  /**
   * validate runs before anything is written. Fields are written only when defined, in id order 1
   * then 2, and finishWritingStruct then ends the struct with the passthrough fields.
   */
  override def write(_oprot: TProtocol): Unit = {
    PageViewAdditional.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (renderedComponents.isDefined) {
      _oprot.writeFieldBegin(RenderedComponentsField)
      writeRenderedComponentsValue(_oprot, renderedComponents.get)
      _oprot.writeFieldEnd()
    }
    if (experiences.isDefined) {
      _oprot.writeFieldBegin(ExperiencesField)
      writeExperiencesValue(_oprot, experiences.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Unlike apply, copy keeps the passthrough fields by default.
   */
  def copy(
    renderedComponents: Option[Set[String]] = this.renderedComponents,
    experiences: Option[Set[String]] = this.experiences,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): PageViewAdditional =
    new Immutable(
      renderedComponents,
      experiences,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[PageViewAdditional]

  /**
   * Compares both fields in order and then the passthrough maps, so two structs with the same
   * known fields but different unknown fields are unequal.
   */
  private[this] def _equals(other: PageViewAdditional): Boolean =
    productArity == other.productArity &&
    productIterator.sameElements(other.productIterator) &&
    _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[PageViewAdditional])

  /**
   * Hashes the product elements, which leave out passthrough fields. Equal structs still hash
   * alike because equality is the stricter check.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)


  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "PageViewAdditional"

  def _1: Option[Set[String]] = renderedComponents

  def _2: Option[Set[String]] = experiences

  def toTuple: scala.Tuple2[Option[Set[String]], Option[Set[String]]] = {
    (
      renderedComponents,
      experiences
    )
  }

  def _codec: ValidatingThriftStructCodec3[PageViewAdditional] = PageViewAdditional

  /**
   * This builder is seeded with this instance, so build() keeps the current value of any field
   * index left unset.
   */
  def newBuilder(): StructBuilder[PageViewAdditional] = new PageViewAdditionalStructBuilder(Some(this), fieldTypes)
}

private[event] class PageViewAdditionalStructBuilder(instance: Option[PageViewAdditional], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[PageViewAdditional](fieldTypes) {

  def build(): PageViewAdditional =
    // With a base instance, a null slot means "not set" and the base value is kept. For example,
    // setting only index 1 to Some(Set("a")) copies renderedComponents from the instance.
    // Rebuilding through apply drops the instance's passthrough fields.
    if (instance.isDefined) {
      val instanceValue = instance.get
      PageViewAdditional(
        if (fieldArray(0) == null) instanceValue.renderedComponents else fieldArray(0).asInstanceOf[Option[Set[String]]],
        if (fieldArray(1) == null) instanceValue.experiences else fieldArray(1).asInstanceOf[Option[Set[String]]]
      )
    } else {
      // Without a base instance, every slot must be set, even if only to None; a single null slot
      // throws InvalidFieldsException.
      if (!fieldArray.contains(null)) {
        PageViewAdditional(
          fieldArray(0).asInstanceOf[Option[Set[String]]],
          fieldArray(1).asInstanceOf[Option[Set[String]]]
        )
      } else {
        throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("PageViewAdditional"))
      }
    }

}
