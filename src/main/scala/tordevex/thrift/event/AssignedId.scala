package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.MissingRequiredField
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

import com.twitter.scrooge.{StructBuilder, StructBuilderFactory}

/**
 * Codec for AssignedId, the wrapper used for browser, visit and page view ids. Its single field,
 * 1 = id, is required.
 */
object AssignedId extends ValidatingThriftStructCodec3[AssignedId] with StructBuilderFactory[AssignedId] {
  private[this] val _protos = TProtocols()
  val Struct = new TStruct("AssignedId")
  val IdField = new TField("id", TType.STRING, 1)
  val IdFieldManifest = manifest[String]

  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      IdField,
      false,
      true,
      IdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty,
      immutable$Map.empty,
      _root_.scala.None,
      _root_.scala.Option("empty")
    )
  )

  val structAnnotations: immutable$Map[String, String] = immutable$Map.empty

  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[String]
  )

  private[this] val structFields: Seq[ThriftStructField[AssignedId]] = Seq(
    new ThriftStructField[AssignedId](IdField, _root_.scala.Some(IdFieldManifest), classOf[AssignedId]) {
      def getValue[R](struct: AssignedId): R = struct.id.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[AssignedId] = ThriftStructMetaData[AssignedId](this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Called at the start of every write, so an instance whose id was unset cannot be serialized.
   */
  def validate(_item: AssignedId): Unit = {
    if (_item.id == null) throw new TProtocolException("Required field id cannot be null")
  }

  override def validateNewInstance(item: AssignedId): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.id == null) buf += new MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.id)
    buf.toList
  }

  def withoutPassthroughFields(original: AssignedId): AssignedId =
    new Immutable(
      original.id
    )

  /**
   * id is "empty" rather than null, so this instance passes validate and can be written.
   */
  lazy val unsafeEmpty: AssignedId = {
    val id: String = "empty"

    new Immutable(
      id,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Factory for constructing new instances of AssignedId.
   *
   * Use this when creating a new instance:
   * {{{
   * Foo.newBuilder
   * }}}
   *
   * Then set fields on the builder and build it:
   * {{{
   * val newFoo = (Foo.newBuilder: StructBuilder[Foo])
   *   .set(_.fieldOne, ...)
   *   .build
   * }}}
   */
  def newBuilder(): StructBuilder[AssignedId] = new AssignedIdStructBuilder(
    None,
    fieldTypes
  )

  override def encode(_item: AssignedId, _oproto: TProtocol): Unit = { _item.write(_oproto) }
  override def decode(_iprot: TProtocol): AssignedId = {
    if (_iprot.isInstanceOf[LazyTProtocol])
      decodeInternal(_iprot, true)
    else
      decodeInternal(_iprot, false)
  }

  /**
   * Always builds an Immutable, whatever the protocol.
   */
  private[event] def eagerDecode(_iprot: TProtocol): AssignedId = decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): AssignedId = {
    var idOffset: Int = -1
    var id: String = null
    var _got_id = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so the raw span handed to LazyImmutable covers the whole struct.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // id
            TProtocols.validateFieldType(TType.STRING, _fieldType, "id")
            // In lazy mode only the offset is kept; the string is decoded on first access.
            if (lazily)
              idOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              id = _iprot.readString()
            _got_id = true
          }
          case _ => _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_id) TProtocols.throwMissingRequiredField("AssignedId", "id")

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
        idOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        id,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    id: String
  ): AssignedId = new Immutable(
    id
  )

  def unapply(_item: AssignedId): _root_.scala.Option[String] = _root_.scala.Some(_item.id)


  object Immutable extends ThriftStructCodec3[AssignedId] {
    override def encode(_item: AssignedId, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): AssignedId = AssignedId.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[AssignedId] = AssignedId.metaData
  }

  /**
   * The default read-only implementation of AssignedId.  You typically should not need to
   * directly reference this class; instead, use the AssignedId.apply method to construct
   * new instances.
   */
  class Immutable(
      val id: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends AssignedId {
    def this(
      id: String
    ) = this(
      id,
      immutable$Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * This Immutable variant is created to emphasize laziness during decoding.
   *
   * However immutability is not guaranteed, because the underlying buffer can
   * be passed and changed.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      idOffset: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends AssignedId {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Another LazyTProtocol gets the original bytes verbatim, passthrough fields included.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * An offset of -1 means the field was absent on the wire, so id reads as null.
     */
    lazy val id: String =
      if (idOffset == -1)
        null
      else
        _proto.decodeString(_buf, idOffset)

    // Caches the structural hash code of this instance.
    override lazy val hashCode: Int = super.hashCode

  }

}

trait AssignedId
  extends ThriftStruct
  with Product1[String]
  with ValidatingThriftStruct[AssignedId]
  with java.io.Serializable
{
  import AssignedId._

  def id: String

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1 = id

  def toTuple: _root_.scala.Tuple1[String] = {
    _root_.scala.Tuple1(
      id
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not null, the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // A null id yields None rather than an empty blob.
            if (id ne null) {
              _oprot.writeString(id)
              _root_.scala.Some(AssignedId.IdField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TFieldBlobs for the given field ids
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    ids.flatMap { id => getFieldBlob(id).map(id -> _) }.toMap

  def setField(_blob: TFieldBlob): AssignedId = {
    val _protos = TProtocols()
    var id: String = this.id
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        id = _iprot.readString()
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      id,
      _passthroughFields
    )
  }

  def unsetField(_fieldId: Short): AssignedId = {
    var id: String = this.id

    _fieldId match {
      // Leaves the required id null; write and validate will then reject the result.
      case 1 => id = null
      case _ =>
    }
    new Immutable(
      id,
      _passthroughFields - _fieldId
    )
  }

  def unsetId: AssignedId = unsetField(1)

  override def write(_oprot: TProtocol): Unit = {
    AssignedId.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (id ne null) {
      _oprot.writeFieldBegin(IdField)
      _oprot.writeString(id)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    id: String = this.id,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): AssignedId =
    new Immutable(
      id,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[AssignedId]

  /**
   * Equal ids with different passthrough fields are not equal.
   */
  private[this] def _equals(other: AssignedId): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[AssignedId])

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "AssignedId"

  def _codec: ValidatingThriftStructCodec3[AssignedId] = AssignedId

  /**
   * Clones the instance into a builder, allowing modification of one or more fields.
   * For example:
   * {{{
   * // Create a new instance with id = newId
   * thriftInstance.newBuilder().set(_.id, newId).build()
   * }}}
   */
  def newBuilder(): StructBuilder[AssignedId] = new AssignedIdStructBuilder(
    Some(this),
    AssignedId.fieldTypes
  )

}

private[event] class AssignedIdStructBuilder(
  instance: Option[AssignedId],
  fieldTypes: IndexedSeq[ClassTag[_]])
extends StructBuilder[AssignedId](fieldTypes) {

  /**
   * Builds a new instance of AssignedId using the fields that
   * have been set on this Builder.
   *
   * Fields not set on the builder are taken from the cloned instance, if any;
   * without an instance, every field must be set.
   */
  def build(): AssignedId = {
    val _fieldArray = fieldArray
    if(instance.isDefined) {
      val instanceValue = instance.get
      AssignedId(
        if(_fieldArray(0) != null)
          _fieldArray(0).asInstanceOf[String]
        else
          instanceValue.id
      )
    } else {
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("AssignedId"))
      AssignedId(
        _fieldArray(0).asInstanceOf[String]
      )
    }
  }
}
