/*
 * Models a Thrift struct with two required fields, a ComponentV2 component and an Action, and four
 * optional ones, two strings and two AbTest structs, and reads and writes it through Thrift
 * protocols using the Scrooge runtime. The companion object holds the wire field descriptors,
 * metadata, validation and decoding. Decoding yields either an Immutable holding every value or,
 * on a LazyTProtocol, a LazyImmutable that keeps the two string fields as offsets into the input
 * buffer. The ComponentEvent trait supplies encoding, equality, per-field blob access and
 * copy-style updates, each returning a new Immutable and leaving the receiver unchanged. Field ids
 * the struct does not know are kept in a passthrough map and handed back to the protocol on write,
 * and ComponentEventStructBuilder assembles instances slot by slot in fieldTypes order.
 */
package tordevex.thrift.componentEvent

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  StructBuilder, StructBuilderFactory, TFieldBlob, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStructCodec3
}
import com.twitter.scrooge.internal.TProtocols
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

object ComponentEvent extends ValidatingThriftStructCodec3[ComponentEvent] with StructBuilderFactory[ComponentEvent] with java.io.Serializable {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new org.apache.thrift.protocol.TStruct("ComponentEvent")
  /**
   * Each TField gives a field's name, wire type and numeric id, 1 through 6; these ids must match
   * the cases in decodeInternal, getFieldBlob, setField and unsetField.
   */
  val ComponentField = new org.apache.thrift.protocol.TField("component", org.apache.thrift.protocol.TType.STRUCT, 1)
  val ComponentFieldManifest: Manifest[tordevex.thrift.componentEvent.ComponentV2] = manifest[tordevex.thrift.componentEvent.ComponentV2]
  val ActionField = new org.apache.thrift.protocol.TField("action", org.apache.thrift.protocol.TType.ENUM, 2)
  /**
   * Action has two descriptors with the same id 2: ActionField with the ENUM type is used in
   * metadata, while write emits ActionFieldI32 because the value goes on the wire as the plain
   * 32-bit integer action.value.
   */
  val ActionFieldI32 = new org.apache.thrift.protocol.TField("action", org.apache.thrift.protocol.TType.I32, 2)
  val ActionFieldManifest: Manifest[tordevex.thrift.componentEvent.Action] = manifest[tordevex.thrift.componentEvent.Action]
  val ValueField = new org.apache.thrift.protocol.TField("value", org.apache.thrift.protocol.TType.STRING, 3)
  val ValueFieldManifest: Manifest[_root_.scala.Predef.String] = manifest[_root_.scala.Predef.String]
  val IdField = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.STRING, 4)
  val IdFieldManifest: Manifest[_root_.scala.Predef.String] = manifest[_root_.scala.Predef.String]
  val AbTestField = new org.apache.thrift.protocol.TField("abTest", org.apache.thrift.protocol.TType.STRUCT, 5)
  val AbTestFieldManifest: Manifest[tordevex.thrift.event.AbTest] = manifest[tordevex.thrift.event.AbTest]
  val TargetingAbTestField = new org.apache.thrift.protocol.TField("targetingAbTest", org.apache.thrift.protocol.TType.STRUCT, 6)
  val TargetingAbTestFieldManifest: Manifest[tordevex.thrift.event.AbTest] = manifest[tordevex.thrift.event.AbTest]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      ComponentField,
      false,
      true,
      ComponentFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.componentEvent.ComponentV2.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      ActionField,
      false,
      true,
      ActionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.componentEvent.Action.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      ValueField,
      true,
      false,
      ValueFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      IdField,
      true,
      false,
      IdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      AbTestField,
      true,
      false,
      AbTestFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.event.AbTest.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      TargetingAbTestField,
      true,
      false,
      TargetingAbTestFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.event.AbTest.unsafeEmpty)
    )
  )

  val structAnnotations: Map[String, String] = Map.empty[String, String]

  /**
   * One ClassTag per field in id order, used by StructBuilder to type its slots: index i holds
   * field id i+1. The four optional fields are tagged as Option, so their builder slots must hold
   * Some or None rather than a bare value.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[tordevex.thrift.componentEvent.ComponentV2],
    classTag[tordevex.thrift.componentEvent.Action],
    classTag[Option[_root_.scala.Predef.String]],
    classTag[Option[_root_.scala.Predef.String]],
    classTag[Option[tordevex.thrift.event.AbTest]],
    classTag[Option[tordevex.thrift.event.AbTest]]
  )

  /**
   * Accessors used by metaData for field access by descriptor; each getValue casts the stored
   * value to the caller's R without a checked conversion, so asking for the wrong type surfaces
   * only where the result is used.
   */
  private[this] val structFields: Seq[ThriftStructField[ComponentEvent]] = Seq[ThriftStructField[ComponentEvent]](
    new ThriftStructField[ComponentEvent](
      ComponentField,
      _root_.scala.Some(ComponentFieldManifest),
      classOf[ComponentEvent]) {
        def getValue[R](struct: ComponentEvent): R = struct.component.asInstanceOf[R]
    },
    new ThriftStructField[ComponentEvent](
      ActionField,
      _root_.scala.Some(ActionFieldManifest),
      classOf[ComponentEvent]) {
        def getValue[R](struct: ComponentEvent): R = struct.action.asInstanceOf[R]
    },
    new ThriftStructField[ComponentEvent](
      ValueField,
      _root_.scala.Some(ValueFieldManifest),
      classOf[ComponentEvent]) {
        def getValue[R](struct: ComponentEvent): R = struct.value.asInstanceOf[R]
    },
    new ThriftStructField[ComponentEvent](
      IdField,
      _root_.scala.Some(IdFieldManifest),
      classOf[ComponentEvent]) {
        def getValue[R](struct: ComponentEvent): R = struct.id.asInstanceOf[R]
    },
    new ThriftStructField[ComponentEvent](
      AbTestField,
      _root_.scala.Some(AbTestFieldManifest),
      classOf[ComponentEvent]) {
        def getValue[R](struct: ComponentEvent): R = struct.abTest.asInstanceOf[R]
    },
    new ThriftStructField[ComponentEvent](
      TargetingAbTestField,
      _root_.scala.Some(TargetingAbTestFieldManifest),
      classOf[ComponentEvent]) {
        def getValue[R](struct: ComponentEvent): R = struct.targetingAbTest.asInstanceOf[R]
    }
  )

  /**
   * Built on first access from structFields and fieldInfos, so both lists must stay in the same
   * field order.
   */
  override lazy val metaData: ThriftStructMetaData[ComponentEvent] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: ComponentEvent) {
    // Only component and action are checked, since the four optional fields are Options. write
    // calls this first, so a null here aborts encoding before any bytes of the struct are written.
    if (_item.component == null) throw new org.apache.thrift.protocol.TProtocolException("Required field component cannot be null")
    if (_item.action == null) throw new org.apache.thrift.protocol.TProtocolException("Required field action cannot be null")
  }

  /**
   * Unlike validate, this gathers problems instead of throwing. A missing required field adds
   * MissingRequiredField with its fieldInfos entry, index 0 for component and 1 for action. Every
   * field, including the optional ones, also goes through validateField, so nested issues land in
   * the same list.
   */
  override def validateNewInstance(item: ComponentEvent): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.component == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.component)
    if (item.action == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.action)
    buf ++= validateField(item.value)
    buf ++= validateField(item.id)
    buf ++= validateField(item.abTest)
    buf ++= validateField(item.targetingAbTest)
    buf.toList
  }

  /**
   * Returns a copy with passthrough maps cleared at each level shown here: the nested component
   * and any AbTest values go through their own withoutPassthroughFields. The named-argument
   * Immutable constructor used here supplies an empty map for this struct, while action, value and
   * id are reused as they are.
   */
  def withoutPassthroughFields(original: tordevex.thrift.componentEvent.ComponentEvent): tordevex.thrift.componentEvent.ComponentEvent =
    new Immutable(
      component = {
        val field = original.component
        tordevex.thrift.componentEvent.ComponentV2.withoutPassthroughFields(field)
      },
      action = original.action,
      value = original.value,
      id = original.id,
      abTest = original.abTest.map { field =>
        tordevex.thrift.event.AbTest.withoutPassthroughFields(field)
      },
      targetingAbTest = original.targetingAbTest.map { field =>
        tordevex.thrift.event.AbTest.withoutPassthroughFields(field)
      }
    )

  /**
   * Fills the required fields from the nested types' unsafeEmpty values, sets every optional field
   * to None and carries no passthrough fields.
   */
  lazy val unsafeEmpty: tordevex.thrift.componentEvent.ComponentEvent =
    new Immutable(
      component = tordevex.thrift.componentEvent.ComponentV2.unsafeEmpty,
      action = tordevex.thrift.componentEvent.Action.unsafeEmpty,
      value = _root_.scala.None,
      id = _root_.scala.None,
      abTest = _root_.scala.None,
      targetingAbTest = _root_.scala.None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * A builder with no base instance, so build() requires all six slots to be filled.
   */
  def newBuilder(): StructBuilder[ComponentEvent] =
    new ComponentEventStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: tordevex.thrift.componentEvent.ComponentEvent, _oproto: org.apache.thrift.protocol.TProtocol) {
    _item.write(_oproto)
  }

  /**
   * Picks the decoding mode from the runtime protocol type: a LazyTProtocol gets deferred string
   * decoding and raw re-encoding, any other protocol an eager Immutable.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): tordevex.thrift.componentEvent.ComponentEvent =
    if (_iprot.isInstanceOf[LazyTProtocol])
      decodeInternal(_iprot, true)
    else
      decodeInternal(_iprot, false)

  /**
   * Package-private way to force full decoding even when the protocol is a LazyTProtocol.
   */
  private[componentEvent] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): tordevex.thrift.componentEvent.ComponentEvent = decodeInternal(_iprot, false)

  /**
   * Reads fields in whatever order they arrive until STOP; an id seen twice keeps its last value
   * because each case overwrites its variable. In lazy mode the two string fields are not decoded:
   * their positions go into valueOffset and idOffset instead.
   */
  private[this] def decodeInternal(_iprot: org.apache.thrift.protocol.TProtocol, lazily: Boolean): tordevex.thrift.componentEvent.ComponentEvent = {
    var component: tordevex.thrift.componentEvent.ComponentV2 = null
    var _got_component = false
    var action: tordevex.thrift.componentEvent.Action = null
    var _got_action = false
    // -1 is the sentinel LazyImmutable checks to report None, so it must stay the value for a
    // field that never appeared.
    var valueOffset: Int = -1
    var value: Option[_root_.scala.Predef.String] = _root_.scala.None
    var idOffset: Int = -1
    var id: Option[_root_.scala.Predef.String] = _root_.scala.None
    var abTest: Option[tordevex.thrift.event.AbTest] = _root_.scala.None
    var targetingAbTest: Option[tordevex.thrift.event.AbTest] = _root_.scala.None
    // Stays null until the first unknown field, so a struct without any allocates no map builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin, so the recorded span covers everything this call reads and
    // LazyImmutable can later copy it as is.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // Each known id checks the field's wire type against the expected one before its value
            // is read.
            TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRUCT, _fieldType, "component")
            component = tordevex.thrift.componentEvent.ComponentV2.decode(_iprot)
            _got_component = true
          case 2 =>
            TProtocols.validateEnumFieldType(_fieldType, "action")
            // The raw I32 is mapped through Action.getOrUnknown, so how an integer with no
            // matching Action is treated is decided by that method.
            action = tordevex.thrift.componentEvent.Action.getOrUnknown(_iprot.readI32())
            _got_action = true
          case 3 =>
            TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "value")
            if (lazily) {
              // Records the string's offset and skips past it without building a String;
              // LazyImmutable decodes from that offset on first access.
              valueOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              value = _root_.scala.Some(_iprot.readString())
            }
          case 4 =>
            TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "id")
            if (lazily) {
              idOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              id = _root_.scala.Some(_iprot.readString())
            }
          case 5 =>
            TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRUCT, _fieldType, "abTest")
            // Nested structs are decoded eagerly in both modes; only the two string fields are
            // deferred.
            abTest = _root_.scala.Some(tordevex.thrift.event.AbTest.decode(_iprot))
          case 6 =>
            TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRUCT, _fieldType, "targetingAbTest")
            targetingAbTest = _root_.scala.Some(tordevex.thrift.event.AbTest.decode(_iprot))
          case _ =>
            // Any id other than 1 to 6 is read as a raw field blob and added to the passthrough
            // builder; the call returns the builder to keep, which is how the null starting value
            // is replaced.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Required fields are enforced only after the whole struct has been consumed. The checks run
    // in this order, so component is the one reported when both are missing.
    if (!_got_component) TProtocols.throwMissingRequiredField("ComponentEvent", "component")
    if (!_got_action) TProtocols.throwMissingRequiredField("ComponentEvent", "action")

    val _passthroughFieldsResult =
      if (_passthroughFields eq null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    // _lazyProt.offset after readStructEnd marks the end of the struct's bytes; together with
    // _start_offset it bounds the slice that LazyImmutable.write copies.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        component,
        action,
        valueOffset,
        idOffset,
        abTest,
        targetingAbTest,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        component,
        action,
        value,
        id,
        abTest,
        targetingAbTest,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Instances built here carry no passthrough fields. The required arguments are not checked here:
   * a null component is only caught later by validate, for example when write is called.
   */
  def apply(
    component: tordevex.thrift.componentEvent.ComponentV2,
    action: tordevex.thrift.componentEvent.Action,
    value: Option[_root_.scala.Predef.String] = _root_.scala.None,
    id: Option[_root_.scala.Predef.String] = _root_.scala.None,
    abTest: Option[tordevex.thrift.event.AbTest] = _root_.scala.None,
    targetingAbTest: Option[tordevex.thrift.event.AbTest] = _root_.scala.None
  ): tordevex.thrift.componentEvent.ComponentEvent =
    new Immutable(
      component,
      action,
      value,
      id,
      abTest,
      targetingAbTest
    )

  /**
   * Always matches, so pattern matching extracts the six fields in id order.
   */
  def unapply(_item: tordevex.thrift.componentEvent.ComponentEvent): _root_.scala.Option[scala.Tuple6[tordevex.thrift.componentEvent.ComponentV2, tordevex.thrift.componentEvent.Action, Option[_root_.scala.Predef.String], Option[_root_.scala.Predef.String], Option[tordevex.thrift.event.AbTest], Option[tordevex.thrift.event.AbTest]]] = _root_.scala.Some(_item.toTuple)


  /**
   * A codec whose encode, decode and metaData all delegate to the ComponentEvent companion, so it
   * reads and writes exactly the same bytes.
   */
  object Immutable extends ThriftStructCodec3[ComponentEvent] with java.io.Serializable {
    override def encode(_item: tordevex.thrift.componentEvent.ComponentEvent, _oproto: org.apache.thrift.protocol.TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): tordevex.thrift.componentEvent.ComponentEvent = tordevex.thrift.componentEvent.ComponentEvent.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[ComponentEvent] = tordevex.thrift.componentEvent.ComponentEvent.metaData
  }

  /**
   * The default read-only implementation of ComponentEvent.  You typically should not need to
   * directly reference this class; instead, use the ComponentEvent.apply method to construct
   * new instances.
   */
  class Immutable(
      val component: tordevex.thrift.componentEvent.ComponentV2,
      val action: tordevex.thrift.componentEvent.Action,
      val value: Option[_root_.scala.Predef.String],
      val id: Option[_root_.scala.Predef.String],
      val abTest: Option[tordevex.thrift.event.AbTest],
      val targetingAbTest: Option[tordevex.thrift.event.AbTest],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends ComponentEvent {
    /**
     * Secondary constructor that defaults the optional fields to None and the passthrough map to
     * empty.
     */
    def this(
      component: tordevex.thrift.componentEvent.ComponentV2,
      action: tordevex.thrift.componentEvent.Action,
      value: Option[_root_.scala.Predef.String] = _root_.scala.None,
      id: Option[_root_.scala.Predef.String] = _root_.scala.None,
      abTest: Option[tordevex.thrift.event.AbTest] = _root_.scala.None,
      targetingAbTest: Option[tordevex.thrift.event.AbTest] = _root_.scala.None
    ) = this(
      component,
      action,
      value,
      id,
      abTest,
      targetingAbTest,
      Map.empty
    )
  }

  /**
   * This is another Immutable, this however keeps strings as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val component: tordevex.thrift.componentEvent.ComponentV2,
      val action: tordevex.thrift.componentEvent.Action,
      valueOffset: Int,
      idOffset: Int,
      val abTest: Option[tordevex.thrift.event.AbTest],
      val targetingAbTest: Option[tordevex.thrift.event.AbTest],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends ComponentEvent {

    /**
     * When the output protocol is also a LazyTProtocol, the input bytes between the start and end
     * offsets are copied as they are, with no re-validation or re-encoding of fields. Any other
     * protocol falls back to the trait's field-by-field write.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol) {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the retained buffer on first read and then cached; -1 means the field was
     * absent in the input. The value therefore depends on _buf still holding the original bytes
     * when it is first read.
     */
    lazy val value: Option[_root_.scala.Predef.String] =
      if (valueOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, valueOffset))
      }
    lazy val id: Option[_root_.scala.Predef.String] =
      if (idOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, idOffset))
      }

    /**
     * Caches the hash code computed by the trait.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Builder over six slots indexed like fieldTypes, slot 0 for component through slot 5 for
 * targetingAbTest; instance is the event to copy from, or None to build from scratch.
 */
private[componentEvent] class ComponentEventStructBuilder(instance: Option[tordevex.thrift.componentEvent.ComponentEvent], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[tordevex.thrift.componentEvent.ComponentEvent](fieldTypes) {
  def build(): tordevex.thrift.componentEvent.ComponentEvent = {
    val _fieldArray = fieldArray
    // With a base instance, each null slot falls back to that instance's field. Example: seeded
    // with an event and given only slot 2 = Some("x"), build returns that event with value
    // Some("x").
    if (instance.isDefined) {
      val instanceValue = instance.get
      // Goes through apply, so any passthrough fields of the base instance are not carried into
      // the result.
      tordevex.thrift.componentEvent.ComponentEvent(
        if (_fieldArray(0) == null) { instanceValue.component } else { _fieldArray(0) }.asInstanceOf[tordevex.thrift.componentEvent.ComponentV2],
        if (_fieldArray(1) == null) { instanceValue.action } else { _fieldArray(1) }.asInstanceOf[tordevex.thrift.componentEvent.Action],
        if (_fieldArray(2) == null) { instanceValue.value } else { _fieldArray(2) }.asInstanceOf[Option[_root_.scala.Predef.String]],
        if (_fieldArray(3) == null) { instanceValue.id } else { _fieldArray(3) }.asInstanceOf[Option[_root_.scala.Predef.String]],
        if (_fieldArray(4) == null) { instanceValue.abTest } else { _fieldArray(4) }.asInstanceOf[Option[tordevex.thrift.event.AbTest]],
        if (_fieldArray(5) == null) { instanceValue.targetingAbTest } else { _fieldArray(5) }.asInstanceOf[Option[tordevex.thrift.event.AbTest]]
      )
    } else {
      // Without a base instance every slot must be set, including optional ones, which need an
      // explicit None. Any null slot raises InvalidFieldsException built from structBuildError for
      // ComponentEvent.
      if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("ComponentEvent"))
      tordevex.thrift.componentEvent.ComponentEvent(
        _fieldArray(0).asInstanceOf[tordevex.thrift.componentEvent.ComponentV2],
        _fieldArray(1).asInstanceOf[tordevex.thrift.componentEvent.Action],
        _fieldArray(2).asInstanceOf[Option[_root_.scala.Predef.String]],
        _fieldArray(3).asInstanceOf[Option[_root_.scala.Predef.String]],
        _fieldArray(4).asInstanceOf[Option[tordevex.thrift.event.AbTest]],
        _fieldArray(5).asInstanceOf[Option[tordevex.thrift.event.AbTest]]
      )
    }
  }
}

/**
 * Prefer the companion object's 'apply' for constructing new instances of this class.
 */
trait ComponentEvent
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product6[tordevex.thrift.componentEvent.ComponentV2, tordevex.thrift.componentEvent.Action, Option[_root_.scala.Predef.String], Option[_root_.scala.Predef.String], Option[tordevex.thrift.event.AbTest], Option[tordevex.thrift.event.AbTest]]
  with com.twitter.scrooge.ValidatingThriftStruct[ComponentEvent]
  with java.io.Serializable
{
  import ComponentEvent._

  /**
   * Immutable implements these as constructor vals; LazyImmutable does the same except for value
   * and id, which it decodes on demand.
   */
  def component: tordevex.thrift.componentEvent.ComponentV2
  def action: tordevex.thrift.componentEvent.Action
  def value: Option[_root_.scala.Predef.String]
  def id: Option[_root_.scala.Predef.String]
  def abTest: Option[tordevex.thrift.event.AbTest]
  def targetingAbTest: Option[tordevex.thrift.event.AbTest]

  /**
   * Empty unless an implementation overrides it; both Immutable and LazyImmutable do, from their
   * constructor argument.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Product positions follow field ids, which toTuple, unapply, toString and the product-based
   * equals and hashCode all rely on.
   */
  def _1: tordevex.thrift.componentEvent.ComponentV2 = component
  def _2: tordevex.thrift.componentEvent.Action = action
  def _3: Option[_root_.scala.Predef.String] = value
  def _4: Option[_root_.scala.Predef.String] = id
  def _5: Option[tordevex.thrift.event.AbTest] = abTest
  def _6: Option[tordevex.thrift.event.AbTest] = targetingAbTest

  def toTuple: scala.Tuple6[tordevex.thrift.componentEvent.ComponentV2, tordevex.thrift.componentEvent.Action, Option[_root_.scala.Predef.String], Option[_root_.scala.Predef.String], Option[tordevex.thrift.event.AbTest], Option[tordevex.thrift.event.AbTest]] = {
    (
      component,
      action,
      value,
      id,
      abTest,
      targetingAbTest
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry wins over a known field with the same id.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // 32 is only the starting capacity; the memory buffer grows as the field is written.
      val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
      val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
        _fieldId match {
          // Only the field's value is written, with no field header; the TField returned alongside
          // records its id and type. Structs write themselves, action goes out as its integer
          // value, strings as compact-protocol strings. An unset field or an unknown id gives
          // None.
          case 1 =>
            if (component ne null) {
              component.write(_oprot)
              _root_.scala.Some(ComponentEvent.ComponentField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (action ne null) {
              _oprot.writeI32(action.value)
              _root_.scala.Some(ComponentEvent.ActionField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (value.isDefined) {
              _oprot.writeString(value.get)
              _root_.scala.Some(ComponentEvent.ValueField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (id.isDefined) {
              _oprot.writeString(id.get)
              _root_.scala.Some(ComponentEvent.IdField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (abTest.isDefined) {
              abTest.get.write(_oprot)
              _root_.scala.Some(ComponentEvent.AbTestField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (targetingAbTest.isDefined) {
              targetingAbTest.get.write(_oprot)
              _root_.scala.Some(ComponentEvent.TargetingAbTestField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      // The blob pairs the field descriptor with the bytes from the memory buffer.
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): ComponentEvent = {
    // Returns a new Immutable with one field replaced and leaves the receiver unchanged. The
    // blob's id alone picks the decoder, and _blob.read supplies a protocol over the blob's own
    // bytes.
    val _protos = TProtocols()
    var component: tordevex.thrift.componentEvent.ComponentV2 = this.component
    var action: tordevex.thrift.componentEvent.Action = this.action
    var value: Option[_root_.scala.Predef.String] = this.value
    var id: Option[_root_.scala.Predef.String] = this.id
    var abTest: Option[tordevex.thrift.event.AbTest] = this.abTest
    var targetingAbTest: Option[tordevex.thrift.event.AbTest] = this.targetingAbTest
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        component = tordevex.thrift.componentEvent.ComponentV2.decode(_iprot)
      case 2 =>
        action = tordevex.thrift.componentEvent.Action.getOrUnknown(_iprot.readI32())
      case 3 =>
        value = _root_.scala.Some(_iprot.readString())
      case 4 =>
        id = _root_.scala.Some(_iprot.readString())
      case 5 =>
        abTest = _root_.scala.Some(tordevex.thrift.event.AbTest.decode(_iprot))
      case 6 =>
        targetingAbTest = _root_.scala.Some(tordevex.thrift.event.AbTest.decode(_iprot))
      case _ =>
        // An unknown id is stored as the whole blob, replacing any earlier blob with the same id.
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      component,
      action,
      value,
      id,
      abTest,
      targetingAbTest,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is set to null.  The field is also removed from the passthroughFields map,
   * if present.
   */
  def unsetField(_fieldId: Short): ComponentEvent = {
    // Required fields become null and optional ones None. An event with a required field unset is
    // rejected by write until that field is set again; an id outside 1 to 6 changes no field.
    var component: tordevex.thrift.componentEvent.ComponentV2 = this.component
    var action: tordevex.thrift.componentEvent.Action = this.action
    var value: Option[_root_.scala.Predef.String] = this.value
    var id: Option[_root_.scala.Predef.String] = this.id
    var abTest: Option[tordevex.thrift.event.AbTest] = this.abTest
    var targetingAbTest: Option[tordevex.thrift.event.AbTest] = this.targetingAbTest

    _fieldId match {
      case 1 =>
        component = null
      case 2 =>
        action = null
      case 3 =>
        value = _root_.scala.None
      case 4 =>
        id = _root_.scala.None
      case 5 =>
        abTest = _root_.scala.None
      case 6 =>
        targetingAbTest = _root_.scala.None
      case _ =>
    }
    // The id is removed from the passthrough map in every case. Example: unsetField(9) on an event
    // holding unknown fields 9 and 10 drops 9 and keeps 10.
    new Immutable(
      component,
      action,
      value,
      id,
      abTest,
      targetingAbTest,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsetting a required field leaves an instance that validate and write will reject.
   */
  def unsetComponent: ComponentEvent = unsetField(1)

  def unsetAction: ComponentEvent = unsetField(2)

  def unsetValue: ComponentEvent = unsetField(3)

  def unsetId: ComponentEvent = unsetField(4)

  def unsetAbTest: ComponentEvent = unsetField(5)

  def unsetTargetingAbTest: ComponentEvent = unsetField(6)


  /**
   * Validates first, so a null required field throws TProtocolException before writeStructBegin.
   * Fields then go out in id order, and optional fields that are None are omitted.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol) {
    ComponentEvent.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (component ne null) {
      _oprot.writeFieldBegin(ComponentField)
      component.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (action ne null) {
      // Written under the I32 descriptor, carrying action.value.
      _oprot.writeFieldBegin(ActionFieldI32)
      _oprot.writeI32(action.value)
      _oprot.writeFieldEnd()
    }
    if (value.isDefined) {
      _oprot.writeFieldBegin(ValueField)
      _oprot.writeString(value.get)
      _oprot.writeFieldEnd()
    }
    if (id.isDefined) {
      _oprot.writeFieldBegin(IdField)
      _oprot.writeString(id.get)
      _oprot.writeFieldEnd()
    }
    if (abTest.isDefined) {
      _oprot.writeFieldBegin(AbTestField)
      abTest.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (targetingAbTest.isDefined) {
      _oprot.writeFieldBegin(TargetingAbTestField)
      targetingAbTest.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    // Unknown fields collected during decoding are handed to finishWritingStruct after all known
    // fields. No writeFieldStop or writeStructEnd appears in this method, so this call must stay
    // last.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Always returns an Immutable, even when called on a LazyImmutable. The default arguments read
   * value and id, so lazy strings are decoded, and the result is written field by field instead of
   * by raw copy.
   */
  def copy(
    component: tordevex.thrift.componentEvent.ComponentV2 = this.component,
    action: tordevex.thrift.componentEvent.Action = this.action,
    value: Option[_root_.scala.Predef.String] = this.value,
    id: Option[_root_.scala.Predef.String] = this.id,
    abTest: Option[tordevex.thrift.event.AbTest] = this.abTest,
    targetingAbTest: Option[tordevex.thrift.event.AbTest] = this.targetingAbTest,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): ComponentEvent =
    new Immutable(
      component,
      action,
      value,
      id,
      abTest,
      targetingAbTest,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[ComponentEvent]

  /**
   * Compares the six fields in order, then the passthrough maps. Two events with the same known
   * fields but different unknown fields are therefore not equal.
   */
  private[this] def _equals(other: ComponentEvent): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  /**
   * canEqual accepts any ComponentEvent, so an Immutable and a LazyImmutable with the same
   * contents compare equal.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[ComponentEvent])

  /**
   * Hashes only the six product elements and not the passthrough fields; this stays consistent
   * with equals, because equal events always have equal fields.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "ComponentEvent"

  def _codec: ValidatingThriftStructCodec3[ComponentEvent] = tordevex.thrift.componentEvent.ComponentEvent

  /**
   * Seeds the builder with this event, so slots left unset keep its current values.
   */
  def newBuilder(): StructBuilder[ComponentEvent] = new ComponentEventStructBuilder(_root_.scala.Some(this), fieldTypes)
}
