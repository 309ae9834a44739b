/*
 * Thrift struct with a required string `name` (id 1) and an optional i64 `loadTimeMs` (id 2), with
 * a companion codec. Decoding goes through `decodeInternal`, which builds either an `Immutable`
 * holding decoded values or a `LazyImmutable` that keeps byte offsets into the source buffer and
 * decodes each field on first access. Field ids the struct does not know are kept as raw blobs in
 * `_passthroughFields` and written back after the known fields, so they survive a read-write round
 * trip. Every change (`copy`, `setField`, `unsetField`, the builders) returns a new `Immutable`
 * and leaves the receiver unchanged.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory, TFieldBlob, ThriftStruct,
  ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData}
import com.twitter.scrooge.{ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable
import scala.collection.mutable.Builder
import scala.reflect.ClassTag
import scala.runtime.ScalaRunTime

object Component extends ValidatingThriftStructCodec3[Component] with StructBuilderFactory[Component] with java.io.Serializable {
  private[this] val _protos: TProtocols = TProtocols()

  val Struct = new TStruct("Component")
  val NameField = new TField("name", TType.STRING, 1)
  val NameFieldManifest = manifest[String]
  val LoadTimeMsField = new TField("loadTimeMs", TType.I64, 2)
  val LoadTimeMsFieldManifest = manifest[Long]

  /**
   * Per-field metadata in id order: the flags mark `name` required with default "empty" and
   * `loadTimeMs` optional with default 0; `validateNewInstance` looks up `fieldInfos(0)` for the
   * `name` entry.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      LoadTimeMsField,
      true,
      false,
      LoadTimeMsFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Slot types for `ComponentStructBuilder`; index 0 is `name` and index 1 is `loadTimeMs`, so the
   * order must match `build()`. `loadTimeMs` is typed as `Option`, not `Long`, because the builder
   * slot holds the whole `Option`.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = _root_.scala.IndexedSeq[ClassTag[_]](
    _root_.scala.reflect.classTag[String],
    _root_.scala.reflect.classTag[Option[_]]
  )

  /**
   * Field information in declaration order.
   */
  private[this] val structFields: Seq[ThriftStructField[Component]] = Seq(
    new ThriftStructField[Component](NameField, _root_.scala.Some(NameFieldManifest), classOf[Component]) {
      override def getValue[R](struct: Component): R = struct.name.asInstanceOf[R]
    },

    new ThriftStructField[Component](LoadTimeMsField, _root_.scala.Some(LoadTimeMsFieldManifest), classOf[Component]) {
      override def getValue[R](struct: Component): R = struct.loadTimeMs.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[Component] =
    ThriftStructMetaData(this, structFields, fieldInfos, scala.Nil, structAnnotations)

  /**
   * Called by `write` before any bytes go out, so a null `name` fails with `TProtocolException`
   * instead of producing a struct without its required field.
   */
  def validate(_item: Component): Unit = {
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
  }

  /**
   * Collects every issue instead of throwing: a null `name` adds a `MissingRequiredField`, and
   * both values also go through `validateField`.
   */
  override def validateNewInstance(item: Component): scala.Seq[Issue] = {
    val buf = mutable.ListBuffer.empty[Issue]
    if (item.name == null) buf += new MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.name)
    buf ++= validateField(item.loadTimeMs)
    buf.toList
  }

  /**
   * Named arguments select the two-argument `Immutable` constructor, which supplies an empty
   * passthrough map, so unknown fields are dropped while `name` and `loadTimeMs` are kept.
   */
  def withoutPassthroughFields(original: Component): Component =
    new Immutable(
      name =
        {
          val field = original.name
          field
        },
      loadTimeMs =
        {
          val field = original.loadTimeMs
          field
        }
    )

  /**
   * Built from the same defaults listed in `fieldInfos`: name "empty" and no load time.
   */
  lazy val unsafeEmpty: Component = {
    val name: String = "empty"
    val loadTimeMs: Option[Long] = None

    new Immutable(
      name,
      loadTimeMs,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[Component] = new ComponentStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: Component, _oproto: TProtocol): Unit = { _item.write(_oproto) }

  /**
   * A `LazyTProtocol` input gives a lazily decoded instance; any other protocol decodes eagerly.
   */
  override def decode(_iprot: TProtocol): Component =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  private[event] def eagerDecode(_iprot: TProtocol): Component = decodeInternal(_iprot, false)

  /**
   * Reads fields until STOP. In lazy mode only offsets are recorded, and -1 means "not seen". If
   * an id repeats, the later occurrence overwrites the earlier value or offset.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Component = {
    var nameOffset: Int = -1
    var name: String = null
    var _got_name = false
    var loadTimeMsOffset: Int = -1
    var loadTimeMs: Option[Long] = None
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The struct's starting position is only meaningful for `LazyTProtocol`; `LazyImmutable.write`
    // later copies bytes from here to the end offset.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // name
            // Checks the wire type before reading, so a field 1 that arrives with a non-string
            // type is never read as a string.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "name")
            if (lazily)
              // Skips over the string and remembers where it lies; the text is decoded only when
              // `LazyImmutable.name` is first read.
              nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              name = _iprot.readString()
            _got_name = true
          }
          case 2 => { // loadTimeMs
            TProtocols.validateFieldType(TType.I64, _fieldType, "loadTimeMs")
            if (lazily)
              loadTimeMsOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI64
            else
              loadTimeMs = Some(_iprot.readI64())
          }
          case _ => {
            // Unknown ids are kept as blobs. The builder starts as null, so a struct with no
            // unknown fields ends up with `NoPassthroughFields`.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // The check depends only on whether field 1 appeared, so it covers both lazy and eager
    // decoding. This is why a successfully decoded `LazyImmutable` always has a `nameOffset` other
    // than -1.
    if (!_got_name) TProtocols.throwMissingRequiredField("Component", "name")

    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        nameOffset,
        loadTimeMsOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        name,
        loadTimeMs,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * `loadTimeMs` defaults to absent, and the passthrough map is empty.
   */
  def apply(
    name: String,
    loadTimeMs: Option[Long] = None
  ): Component = new Immutable(
    name,
    loadTimeMs
  )

  def unapply(_item: Component): _root_.scala.Option[scala.Tuple2[String, Option[Long]]] = _root_.scala.Some(_item.toTuple)


  /**
   * Plain codec that delegates decoding and metadata to `Component`, so both codecs read and write
   * identical bytes.
   */
  object Immutable extends ThriftStructCodec3[Component] with java.io.Serializable {
    override def encode(_item: Component, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Component = Component.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Component] = Component.metaData
  }

  /**
   * The default read-only implementation of Component.  You typically should not need to
   * directly reference this class; instead, use the Component.apply method to construct
   * new instances.
   */
  class Immutable(
      val name: String,
      val loadTimeMs: Option[Long],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends Component {
    def this(
      name: String,
      loadTimeMs: Option[Long] = None
    ) = this(
      name,
      loadTimeMs,
      Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * This is another Immutable, this however keeps fields as lazy values that are lazily decoded from the backing
   * array byte on read.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    nameOffset: Int,
    loadTimeMsOffset: Int,
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends Component {
    /**
     * With a `LazyTProtocol` output, the original bytes are copied unchanged, passthrough fields
     * included. For example, start 10 and end 42 copy 32 bytes. Other protocols re-encode field by
     * field through `Component.write`.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    lazy val name: String =
      if (nameOffset == -1)
        null
      else {
        _proto.decodeString(_buf, nameOffset)
      }
    /**
     * An offset of -1 means field 2 was absent on the wire, which maps to `None`.
     */
    lazy val loadTimeMs: Option[Long] =
      if (loadTimeMsOffset == -1)
        None
      else {
        Some(_proto.decodeI64(_buf, loadTimeMsOffset))
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * This class is private and only built from serialized data, so caching
     * the hash code here is safe.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

trait Component
  extends ThriftStruct
  with scala.Product2[String, Option[Long]]
  with ValidatingThriftStruct[Component]
  with java.io.Serializable
{
  import Component._

  def name: String
  def loadTimeMs: Option[Long]

  /**
   * Unknown-id blobs kept from decoding or `setField`; `write` emits them after the known fields.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1: String = name
  def _2: Option[Long] = loadTimeMs

  def toTuple: scala.Tuple2[String, Option[Long]] = (name, loadTimeMs)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and has a non-default value, it is encoded and returned.  Otherwise, None is returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    _passthroughFields.get(_fieldId) orElse {
      TProtocols()
      // Starts small (32 bytes); the buffer grows as needed for a long `name`.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (name ne null) {
              _oprot.writeString(name)
              _root_.scala.Some(Component.NameField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (loadTimeMs.isDefined) {
              _oprot.writeI64(loadTimeMs.get)
              _root_.scala.Some(Component.LoadTimeMsField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt.map(new TFieldBlob(_, Buf.ByteArray.Owned(_buff.getArray)))
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Component = {
    TProtocols()
    var name: String = this.name
    var loadTimeMs: Option[Long] = this.loadTimeMs
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        name = _iprot.readString()
      case 2 =>
        loadTimeMs = Some(_iprot.readI64())
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      loadTimeMs,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Component = {
    var name: String = this.name
    var loadTimeMs: Option[Long] = this.loadTimeMs

    _fieldId match {
      case 1 =>
        name = null
      case 2 =>
        loadTimeMs = None
      case _ =>
    }
    new Immutable(
      name,
      loadTimeMs,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets the "name" field.
   */
  def unsetName: Component = unsetField(1)

  /**
   * Unsets the "loadTimeMs" field.
   */
  def unsetLoadTimeMs: Component = unsetField(2)


  /**
   * Absent fields are left out of the output entirely. Passthrough fields go to
   * `finishWritingStruct`, which completes the struct after the known fields.
   */
  override def write(_oprot: TProtocol): Unit = {
    Component.validate(this)
    TProtocols()
    _oprot.writeStructBegin(Struct)
    if (name ne null) {
      _oprot.writeFieldBegin(NameField)
      _oprot.writeString(name)
      _oprot.writeFieldEnd()
    }
    if (loadTimeMs.isDefined) {
      _oprot.writeFieldBegin(LoadTimeMsField)
      _oprot.writeI64(loadTimeMs.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    name: String = this.name,
    loadTimeMs: Option[Long] = this.loadTimeMs,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): Component =
    new Immutable(
      name,
      loadTimeMs,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[Component]

  /**
   * Compares `name` and `loadTimeMs` through the product view, then the passthrough maps. Two
   * instances with equal fields but different unknown fields are therefore unequal, even though
   * `hashCode`, built from the product elements, gives them the same hash.
   */
  private[this] def _equals(other: Component): Boolean =
      this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def hashCode(): Int = ScalaRunTime._hashCode(this)

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Component])

  override def toString(): String = ScalaRunTime._toString(this)

  override def productPrefix: String = "Component"

  def _codec: ValidatingThriftStructCodec3[Component] = Component

  def newBuilder(): StructBuilder[Component] = new ComponentStructBuilder(_root_.scala.Some(this), fieldTypes)
}

/**
 * Builds from a slot array. With a base instance, each null slot falls back to that instance's
 * value. Without one, any null slot throws `InvalidFieldsException`.
 */
private[event] class ComponentStructBuilder(instance: _root_.scala.Option[Component], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[Component](fieldTypes) {

  def build(): Component = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      // Example: built from `Component("a", Some(5))` with only slot 1 set to `Some(7)`, the
      // result is `Component("a", Some(7))`. A base instance's passthrough fields are not carried
      // over.
      Component(
        if (_fieldArray(0) == null) instanceValue.name else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.loadTimeMs else _fieldArray(1).asInstanceOf[Option[Long]]
      )
    } else {
      // A fresh builder needs both slots set; an absent load time must be given as `None`, not
      // left as null.
      if (genericArrayOps(_fieldArray).contains(null)) throw new InvalidFieldsException(structBuildError("Component"))
      Component(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Option[Long]]
      )
    }
  }
}
