/*
 * Defines a Thrift struct with two optional fields: a string component (id 1) and a nested
 * LinkName struct (id 2). The companion object is the codec. Its decode reads fields until STOP
 * and keeps unknown ids as passthrough blobs. It returns an eager Immutable or, when the input is
 * a LazyTProtocol, a LazyImmutable that keeps only the string's offset and the struct's raw byte
 * range. The trait writes set fields followed by passthrough fields. Its setField, unsetField and
 * copy each return a new Immutable rather than changing the receiver.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.Issue
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{Builder, ListBuffer}
import scala.reflect.{ClassTag, classTag}

object InPageClick extends ValidatingThriftStructCodec3[InPageClick] with StructBuilderFactory[InPageClick] with java.io.Serializable {
  private[this] val _protos: TProtocols = TProtocols()

  val Struct = new TStruct("InPageClick")
  /**
   * These field ids must match the ids matched in decodeInternal, getFieldBlob, setField and
   * unsetField, or reading and writing would disagree about which value sits under which id.
   */
  val ComponentField = new TField("component", TType.STRING, 1)
  val ComponentFieldManifest = manifest[String]
  val LinkNameField = new TField("linkName", TType.STRUCT, 2)
  val LinkNameFieldManifest = manifest[LinkName]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      ComponentField,
      true,
      false,
      ComponentFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      LinkNameField,
      true,
      false,
      LinkNameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      None,
      _root_.scala.Option(LinkName.unsafeEmpty)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * The position of each entry is the slot index InPageClickStructBuilder reads: 0 is component
   * and 1 is linkName, both held as Options.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(classTag[Option[String]], classTag[Option[LinkName]])

  /**
   * getValue casts the field's Option to R without checking, so a caller must ask for the type
   * that matches the field.
   */
  private[this] val structFields: Seq[ThriftStructField[InPageClick]] = Seq(
    new ThriftStructField[InPageClick](
      ComponentField,
      _root_.scala.Some(ComponentFieldManifest),
      classOf[InPageClick]) {
        def getValue[R](struct: InPageClick): R = struct.component.asInstanceOf[R]
    },
    new ThriftStructField[InPageClick](
      LinkNameField,
      _root_.scala.Some(LinkNameFieldManifest),
      classOf[InPageClick]) {
        def getValue[R](struct: InPageClick): R = struct.linkName.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[InPageClick] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * This struct has no required fields or constraints to check.
   */
  def validate(_item: InPageClick): Unit = {

  }

  /**
   * Collects the validation issues of the fields of a new instance.
   */
  def validateNewInstance(item: InPageClick): Seq[Issue] = {
    // Issues are gathered in field order, component first; an empty list means neither field
    // reported anything.
    val buf = ListBuffer.empty[Issue]
    buf ++= validateField(item.component)
    buf ++= validateField(item.linkName)
    buf.toList
  }

  /**
   * Component is kept as is, and a nested LinkName has its own passthrough fields stripped. The
   * two-argument Immutable constructor gives the result an empty passthrough map.
   */
  def withoutPassthroughFields(original: InPageClick): InPageClick = {
    new Immutable(
      component =
        {
          val field = original.component
          field
        },
      linkName =
        {
          val field = original.linkName
          field.map { field =>
            LinkName.withoutPassthroughFields(field)
          }
        }
    )
  }

  /**
   * Both fields are None with no passthrough; fieldInfos uses LinkName.unsafeEmpty as that field's
   * default in the same way.
   */
  lazy val unsafeEmpty: InPageClick =
    new Immutable(
      component = _root_.scala.None,
      linkName = _root_.scala.None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  def newBuilder(): com.twitter.scrooge.StructBuilder[InPageClick] =
    new InPageClickStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: InPageClick, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * One loop serves both modes; lazily only changes how the string field is handled and which
   * class is built at the end.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: _root_.scala.Boolean): InPageClick = {
    // -1 marks a component that was not on the wire, and LazyImmutable.component turns that back
    // into None.
    var componentOffset: Int = -1
    var component: _root_.scala.Option[_root_.scala.Predef.String] = _root_.scala.None
    var linkName: _root_.scala.Option[LinkName] = _root_.scala.None
    // Stays null until the first unknown field arrives, so structs with only known ids allocate no
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin so that the saved byte range covers the whole
    // struct, header included.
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
            // The wire type is checked against STRING before any bytes are read for this id.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "component")
            if (lazily) {
              // The string bytes are skipped and only their start is kept, so decoding waits until
              // component is first accessed.
              componentOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString()
            } else {
              component = _root_.scala.Some(_iprot.readString())
            }
          case 2 =>
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "linkName")
            // The nested struct is decoded immediately in both modes; only the string field is
            // deferred.
            linkName = _root_.scala.Some(LinkName.decode(_iprot))
          case _ =>
            // Unknown ids are kept as raw blobs, so they survive a decode-then-write round trip.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The start and current offsets bound the struct's bytes. For example, start 10 and end 42
    // give a 32-byte slice that LazyImmutable.write copies unchanged.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        componentOffset,
        linkName,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        component,
        linkName,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * The mode is chosen only by the runtime class of the protocol.
   */
  override def decode(_iprot: TProtocol): InPageClick =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces full decoding even when the protocol is a LazyTProtocol.
   */
  private[event] def eagerDecode(_iprot: TProtocol): InPageClick =
    decodeInternal(_iprot, false)

  def apply(
    component: _root_.scala.Option[_root_.scala.Predef.String] = _root_.scala.None,
    linkName: _root_.scala.Option[LinkName] = _root_.scala.None
  ): InPageClick =
    new Immutable(
      component,
      linkName
    )

  def unapply(_item: InPageClick): _root_.scala.Option[_root_.scala.Tuple2[_root_.scala.Option[_root_.scala.Predef.String], _root_.scala.Option[LinkName]]] =
    _root_.scala.Some(_item.toTuple)

  /**
   * Codec view that hands every call back to the companion, so both decode paths behave the same.
   */
  object Immutable extends ThriftStructCodec3[InPageClick] with java.io.Serializable {
    override def encode(_item: InPageClick, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): InPageClick = InPageClick.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[InPageClick] = InPageClick.metaData
  }

  /**
   * The default read-only implementation of InPageClick.  You typically should not need to
   * directly reference this class; consider using the [[InPageClick]]
   * companion object's `apply` method to construct an instance of this class.
   */
  class Immutable(
      val component: _root_.scala.Option[_root_.scala.Predef.String],
      val linkName: _root_.scala.Option[LinkName],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends InPageClick {

    /**
     * Callers that pass no passthrough map get Map.empty.
     */
    def this(
      component: _root_.scala.Option[_root_.scala.Predef.String] = _root_.scala.None,
      linkName: _root_.scala.Option[LinkName] = _root_.scala.None
    ) = this(
      component,
      linkName,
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
      componentOffset: Int,
      override val linkName: _root_.scala.Option[LinkName],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends InPageClick {

    /**
     * A LazyTProtocol output receives the original bytes unchanged, passthrough fields included.
     * Any other protocol re-encodes the struct through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the buffer on first access and then cached by the lazy val.
     */
    lazy val component: _root_.scala.Option[_root_.scala.Predef.String] =
      if (componentOffset == -1)
        _root_.scala.None
      else {
        _root_.scala.Some(_proto.decodeString(_buf, componentOffset))
      }

    /**
     * Override the super hash code to make it a lazy val rather than def,
     * so it is computed only once.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

trait InPageClick
  extends ThriftStruct
  with _root_.scala.Product2[Option[Predef.String], Option[LinkName]]
  with ValidatingThriftStruct[InPageClick]
  with java.io.Serializable
{
  import InPageClick._

  def component: Option[String]

  def linkName: Option[LinkName]

  /**
   * Empty by default; Immutable and LazyImmutable override it with the map they were built with.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * These Product2 members feed productIterator, which equals, hashCode and toString rely on.
   */
  def _1 = component

  def _2 = linkName

  def toTuple: (Option[String], Option[LinkName]) = (component, linkName)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry wins over a known field with the same id. Otherwise the field's value is
    // encoded on its own, with no field header, into a buffer that starts at 32 bytes.
    _passthroughFields.get(_fieldId) orElse {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // An unset field gives None, so getFieldBlobs leaves that id out of its map.
            if (component.isDefined) {
              _oprot.writeString(component.get)
              _root_.scala.Some(InPageClick.ComponentField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (linkName.isDefined) {
              linkName.get.write(_oprot)
              _root_.scala.Some(InPageClick.LinkNameField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          val _data = Buf.ByteArray.Owned(_buff.getArray)
          _root_.scala.Some(TFieldBlob(_field, _data))
        case _root_.scala.None =>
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
   * is a known field, the blob is decoded and the resulting field is set.
   * If the field is unknown, the blob is stored in the passthrough fields map, keyed by the field id.
   */
  def setField(_blob: TFieldBlob): InPageClick = {
    val _protos = TProtocols()
    // Copying the current values first means only the field named by the blob changes.
    var component: _root_.scala.Option[_root_.scala.Predef.String] = this.component
    var linkName: _root_.scala.Option[LinkName] = this.linkName
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        component = _root_.scala.Some(_iprot.readString())
      case 2 =>
        linkName = _root_.scala.Some(LinkName.decode(_iprot))
      case _ =>
        // Unknown ids go into the passthrough map, and a later blob with the same id replaces the
        // earlier one.
        _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      component,
      linkName,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is set to None.  The field id is also
   * removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): InPageClick = {
    // An unknown id leaves both known fields untouched, but its passthrough entry is still
    // removed.
    var component: _root_.scala.Option[_root_.scala.Predef.String] = this.component
    var linkName: _root_.scala.Option[LinkName] = this.linkName

    _fieldId match {
      case 1 =>
        component = _root_.scala.None
      case 2 =>
        linkName = _root_.scala.None
      case _ =>
    }
    new Immutable(
      component,
      linkName,
      _passthroughFields - _fieldId
    )
  }

  def unsetComponent: InPageClick = unsetField(1)

  def unsetLinkName: InPageClick = unsetField(2)


  override def write(_oprot: TProtocol): Unit = {
    // validate has no checks for this struct, so this call never rejects a value.
    InPageClick.validate(this)
    val _protos = TProtocols()
    // Fields go out in id order and unset ones are omitted entirely; finishWritingStruct then
    // appends the passthrough fields and closes the struct.
    _oprot.writeStructBegin(Struct)
    if (component.isDefined) {
      _oprot.writeFieldBegin(ComponentField)
      _oprot.writeString(component.get)
      _oprot.writeFieldEnd()
    }
    if (linkName.isDefined) {
      _oprot.writeFieldBegin(LinkNameField)
      linkName.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    component: _root_.scala.Option[_root_.scala.Predef.String] = this.component,
    linkName: _root_.scala.Option[LinkName] = this.linkName,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): InPageClick =
    new Immutable(
      component,
      linkName,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[InPageClick]

  /**
   * Known fields are compared through productIterator, then the passthrough maps, so two structs
   * that differ only in unknown fields are unequal.
   */
  private[this] def _equals(other: InPageClick): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[InPageClick])

  /**
   * Hashes only the product elements and ignores _passthroughFields. Values equal under equals
   * therefore still hash the same.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "InPageClick"

  def _codec: ValidatingThriftStructCodec3[InPageClick] = InPageClick

  /**
   * Seeding the builder with this lets any slot that is never set keep the current value.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[InPageClick] =
    new InPageClickStructBuilder(_root_.scala.Some(this), InPageClick.fieldTypes)

}
