/*
 * Encodes and decodes a Thrift struct whose single required field, id 1, is a set of Component
 * structs. decodeInternal reads fields until STOP and keeps any unknown field id as a passthrough
 * blob. On a LazyTProtocol it returns a LazyImmutable that remembers its source byte range;
 * otherwise it returns an Immutable. The LazyComponents trait supplies the shared write,
 * field-blob access, copy and equality for both kinds. write validates first, then emits
 * components and finally the passthrough fields. LazyComponentsStructBuilder rebuilds instances
 * from per-field slots, falling back to an existing instance when one was given.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  StructBuilder, StructBuilderFactory, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import scala.collection.immutable.{Map => ImmutableMap, Set => ImmutableSet}
import scala.collection.mutable.Builder
import scala.collection.Set
import scala.reflect.{ClassTag, classTag}

object LazyComponents extends ValidatingThriftStructCodec3[LazyComponents] with StructBuilderFactory[LazyComponents] with java.io.Serializable {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new TStruct("LazyComponents")
  /**
   * Id 1 and TType.SET must agree with decodeInternal's `case 1` and its validateFieldType check,
   * or decoding rejects or misroutes the field.
   */
  val ComponentsField = new TField("components", TType.SET, 1)
  val ComponentsFieldManifest: Manifest[Set[Component]] = manifest[Set[Component]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ComponentsField,
      false,
      true,
      ComponentsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(manifest[Component]),
      ImmutableMap.empty[String, String],
      ImmutableMap.empty[String, String],
      _root_.scala.None,
      Option(ImmutableSet.empty)
    )
  )

  val structAnnotations: ImmutableMap[String, String] =
    ImmutableMap.empty[String, String]

  /**
   * Index order is the builder's slot order: LazyComponentsStructBuilder casts slot 0 to
   * Set[Component].
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[Set[Component]]
  )

  private[this] val structFields: Seq[ThriftStructField[LazyComponents]] = Seq[ThriftStructField[LazyComponents]](
    new ThriftStructField[LazyComponents](
      ComponentsField,
      _root_.scala.Some(ComponentsFieldManifest),
      classOf[LazyComponents]) {
        // The cast to R is unchecked; callers must ask for the Set[Component] type.
        def getValue[R](struct: LazyComponents): R = struct.components.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[LazyComponents] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: LazyComponents): Unit = {
    // Only null fails; an empty set is valid. write calls this first, so writing a struct with
    // null components throws before any bytes are emitted.
    if (_item.components == null) throw new TProtocolException("Required field components cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: LazyComponents): Seq[Issue] = {
    // Collects issues instead of throwing. A null components adds MissingRequiredField for
    // fieldInfos(0), the only declared field.
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]

    if (item.components == null)
      buf += MissingRequiredField(fieldInfos.apply(0))
    buf ++= validateField(item.components)
    buf.toList
  }

  /**
   * The one-argument Immutable constructor drops this struct's own passthrough map, and each
   * Component is stripped too. Because Set.map deduplicates, two components that differed only in
   * passthrough fields collapse into one element.
   */
  def withoutPassthroughFields(original: LazyComponents): LazyComponents =
    new Immutable(
      components =
        original.components.map { field =>
          Component.withoutPassthroughFields(field)
        }
    )

  /**
   * Uses an empty set rather than null, so this instance passes validate and can be written.
   */
  lazy val unsafeEmpty: LazyComponents = {
    val components: Set[Component] = ImmutableSet.empty
    new Immutable(
      components,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[LazyComponents] = new LazyComponentsStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: LazyComponents, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): LazyComponents = {
    var components: Set[Component] = ImmutableSet.empty
    var _got_components = false
    // Stays null until the first unknown field arrives, so structs without unknown fields build no
    // map. readPassthroughField receives the current builder and its return value is kept.
    var _passthroughFields: Builder[(Short, TFieldBlob), ImmutableMap[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so the saved range covers the whole struct; -1 marks the
    // eager path, where it is not used.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // A field 1 with a non-SET wire type is rejected here before any value is read.
            TProtocols.validateFieldType(TType.SET, _fieldType, "components")
            // If id 1 appears twice, the later value overwrites the earlier one.
            components = readComponentsValue(_iprot)
            _got_components = true
          case _ =>
            // Unknown ids are kept so that write can emit them again, letting fields this codec
            // does not know survive a round trip.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Absence is tracked by the flag, not by the value: an empty set on the wire is accepted, but
    // no field 1 at all throws.
    if (!_got_components) TProtocols.throwMissingRequiredField("LazyComponents", "components")

    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    // The end offset is read after readStructEnd, so the stop marker is inside the range. For
    // example, start 10 and end 25 make LazyImmutable.write copy 15 raw bytes.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        components,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        components,
        _passthroughFieldsResult
      )
    }
  }

  override def decode(_iprot: TProtocol): LazyComponents =
    // Chooses lazy decoding purely from the runtime protocol type.
    if (_iprot.isInstanceOf[LazyTProtocol])
      decodeInternal(_iprot, true)
    else
      decodeInternal(_iprot, false)

  /**
   * Forces an Immutable result even when given a LazyTProtocol.
   */
  private[event] def eagerDecode(_iprot: TProtocol): LazyComponents =
    decodeInternal(_iprot, false)

  /**
   * Codec view that delegates to the companion's decode and metaData, so both codecs decode
   * identically.
   */
  object Immutable extends ThriftStructCodec3[LazyComponents] with java.io.Serializable {
    override def encode(_item: LazyComponents, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): LazyComponents = LazyComponents.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[LazyComponents] = LazyComponents.metaData
  }

  /**
   * Builds an instance with no passthrough fields; leaving out the argument gives an empty set.
   */
  def apply(
    components: Set[Component] = ImmutableSet.empty
  ): LazyComponents =
    new Immutable(
      components
    )

  def unapply(_item: LazyComponents): Option[Set[Component]] =
    Some(_item.components)

  /**
   * Each element goes through Component.decode, which receives the same protocol.
   */
  private[event] def readComponentsValue(_iprot: TProtocol): Set[Component] =
    _protos.readSet(_iprot, { _iprot: TProtocol =>
      Component.decode(_iprot)
    })

  /**
   * Elements are written with type STRUCT, each by its own write method.
   */
  private def writeComponentsValue(_oprot: TProtocol, _value: Set[Component]): Unit = {
    _protos.writeSet(_oprot, _value, TType.STRUCT, { (proto: TProtocol, elem: Component) =>
      elem.write(proto)
    })
  }

  /**
   * The default read-only implementation of LazyComponents.  You typically should not need to
   * directly reference this class; consider using the LazyComponents.apply factory method instead.
   */
  class Immutable(
    val components: Set[Component],
    override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
  extends LazyComponents {
    /**
     * Convenience constructor that starts with an empty passthrough map.
     */
    def this(
      components: Set[Component] = ImmutableSet.empty
    ) = this(
      components,
      ImmutableMap.empty
    )
  }

  /**
   * Keeps the byte range it was decoded from, so that it can be written back
   * to a LazyTProtocol without being encoded again.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val components: Set[Component],
      override val _passthroughFields: ImmutableMap[Short, TFieldBlob])
    extends LazyComponents {

    /**
     * On a LazyTProtocol the saved bytes are copied as they are, with no validate call and no
     * re-encoding. Any other protocol falls back to the trait's field-by-field write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The hash is computed once and cached for this instance.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

trait LazyComponents
  extends ThriftStruct
  with Product1[Set[Component]]
  with ValidatingThriftStruct[LazyComponents]
  with java.io.Serializable
{
  import LazyComponents._

  def components: Set[Component]

  /**
   * Immutable and LazyImmutable override this with the map collected during decoding or setField.
   */
  def _passthroughFields: ImmutableMap[Short, TFieldBlob] = ImmutableMap.empty
  def _1: Set[Component] = components

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // Passthrough entries win, so a blob stored for an unknown id by setField is returned
    // unchanged.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // 32 bytes is only the starting capacity. The buffer receives the set's value encoding
      // without a field header, which is carried separately as the TField.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // A null set yields None rather than an empty blob.
            if (components ne null) {
              writeComponentsValue(_oprot, components)
              Some(ComponentsField)
            } else {
              None
            }
          case _ => None
        }
      if (_fieldOpt.isDefined) {
        Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): ImmutableMap[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is set.
   * If the field is unknown, the blob is placed in the passthrough fields struct.
   */
  def setField(_blob: TFieldBlob): LazyComponents = {
    val _protos = TProtocols()
    var components: Set[Component] = this.components
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        // Field 1 is decoded and replaces the current set. Any other id is added to the
        // passthrough map, replacing an entry with the same id.
        components = readComponentsValue(_iprot)
      case _ =>
        _passthroughFields += (_blob.id -> _blob)
    }
    // Always returns a new Immutable, so a lazily decoded receiver loses its raw-byte write path;
    // the receiver itself is unchanged.
    new Immutable(
      components,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): LazyComponents = {
    var components: Set[Component] = this.components

    _fieldId match {
      case 1 =>
        // The required field reverts to an empty set, not null, so the result still passes
        // validate.
        components = ImmutableSet.empty
      case _ =>
    }
    // Removing _fieldId from the passthrough map also drops an unknown field stored under that id.
    new Immutable(
      components,
      _passthroughFields - _fieldId
    )
  }

  def unsetComponents: LazyComponents = unsetField(1)

  override def write(_oprot: TProtocol): Unit = {
    // Validation runs before writeStructBegin, so a failure leaves nothing partly written.
    LazyComponents.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (components ne null) {
      _oprot.writeFieldBegin(ComponentsField)
      writeComponentsValue(_oprot, components)
      _oprot.writeFieldEnd()
    }
    // Passthrough fields are written after the known field.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Always builds an Immutable, even when called on a lazily decoded instance.
   */
  def copy(
    components: Set[Component] = this.components,
    _passthroughFields: ImmutableMap[Short, TFieldBlob] = this._passthroughFields
  ): LazyComponents =
    new Immutable(
      components,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[LazyComponents]

  /**
   * Compares the product elements, here just components, and also the passthrough maps. Two
   * structs with equal components but different unknown fields are therefore unequal, while lazy
   * and eager instances with the same contents compare equal.
   */
  private[this] def _equals(other: LazyComponents): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[LazyComponents])

  /**
   * The hash covers only the product elements, so instances that differ only in passthrough fields
   * share a hash; this stays consistent with equals.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "LazyComponents"

  def _codec: ValidatingThriftStructCodec3[LazyComponents] = LazyComponents
  /**
   * Passing Some(this) lets the builder fall back to this instance for slots left null.
   */
  def newBuilder(): StructBuilder[LazyComponents] = new LazyComponentsStructBuilder(Some(this), LazyComponents.fieldTypes)
}

private[event] class LazyComponentsStructBuilder(instance: Option[LazyComponents], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[LazyComponents](fieldTypes) {
  def build(): LazyComponents = {
    val _fieldArray = fieldArray
    // With a base instance, a non-null slot 0 replaces components; otherwise the instance's set is
    // kept. Passthrough fields are not carried over, because apply starts with none.
    if (instance.isDefined) {
      val instanceValue = instance.get
      LazyComponents(
        if (_fieldArray(0) != null)
          _fieldArray(0).asInstanceOf[Set[Component]]
        else
          instanceValue.components
      )
    } else {
      // Without a base instance every slot must be filled; any null slot throws
      // InvalidFieldsException.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("LazyComponents"))
      LazyComponents(
        _fieldArray(0).asInstanceOf[Set[Component]]
      )
    }
  }
}
