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
 * Codec for PodcastPlatform, the platform a podcast is heard on, nested as Podcast.platform. Its
 * single field, 1 = name, is required.
 */
object PodcastPlatform extends ValidatingThriftStructCodec3[PodcastPlatform] with StructBuilderFactory[PodcastPlatform] {
  private[this] val _protos = TProtocols()
  val Struct = new TStruct("PodcastPlatform")
  val NameField = new TField("name", TType.STRING, 1)
  val NameFieldManifest = manifest[String]

  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      NameField,
      false,
      true,
      NameFieldManifest,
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

  private[this] val structFields: Seq[ThriftStructField[PodcastPlatform]] = Seq(
    new ThriftStructField[PodcastPlatform](NameField, _root_.scala.Some(NameFieldManifest), classOf[PodcastPlatform]) {
      def getValue[R](struct: PodcastPlatform): R = struct.name.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[PodcastPlatform] = ThriftStructMetaData[PodcastPlatform](this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Called at the start of every write, so an instance whose name was unset cannot be serialized.
   */
  def validate(_item: PodcastPlatform): Unit = {
    if (_item.name == null) throw new TProtocolException("Required field name cannot be null")
  }

  override def validateNewInstance(item: PodcastPlatform): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.name == null) buf += new MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.name)
    buf.toList
  }

  def withoutPassthroughFields(original: PodcastPlatform): PodcastPlatform =
    new Immutable(
      original.name
    )

  /**
   * name is "empty" rather than null, so this instance passes validate and can be written.
   */
  lazy val unsafeEmpty: PodcastPlatform = {
    val name: String = "empty"

    new Immutable(
      name,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Factory for constructing new instances of PodcastPlatform.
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
  def newBuilder(): StructBuilder[PodcastPlatform] = new PodcastPlatformStructBuilder(
    None,
    fieldTypes
  )

  override def encode(_item: PodcastPlatform, _oproto: TProtocol): Unit = { _item.write(_oproto) }
  override def decode(_iprot: TProtocol): PodcastPlatform = {
    if (_iprot.isInstanceOf[LazyTProtocol])
      decodeInternal(_iprot, true)
    else
      decodeInternal(_iprot, false)
  }

  /**
   * Always builds an Immutable, whatever the protocol.
   */
  private[event] def eagerDecode(_iprot: TProtocol): PodcastPlatform = decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): PodcastPlatform = {
    var nameOffset: Int = -1
    var name: String = null
    var _got_name = false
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
          case 1 => { // name
            TProtocols.validateFieldType(TType.STRING, _fieldType, "name")
            // In lazy mode only the offset is kept; the string is decoded on first access.
            if (lazily)
              nameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              name = _iprot.readString()
            _got_name = true
          }
          case _ => _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_name) TProtocols.throwMissingRequiredField("PodcastPlatform", "name")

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
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        name,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    name: String
  ): PodcastPlatform = new Immutable(
    name
  )

  def unapply(_item: PodcastPlatform): _root_.scala.Option[String] = _root_.scala.Some(_item.name)


  object Immutable extends ThriftStructCodec3[PodcastPlatform] {
    override def encode(_item: PodcastPlatform, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): PodcastPlatform = PodcastPlatform.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[PodcastPlatform] = PodcastPlatform.metaData
  }

  /**
   * The default read-only implementation of PodcastPlatform.  You typically should not need to
   * directly reference this class; instead, use the PodcastPlatform.apply method to construct
   * new instances.
   */
  class Immutable(
      val name: String,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends PodcastPlatform {
    def this(
      name: String
    ) = this(
      name,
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
      nameOffset: Int,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends PodcastPlatform {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Another LazyTProtocol gets the original bytes verbatim, passthrough fields included.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * An offset of -1 means the field was absent on the wire, so name reads as null.
     */
    lazy val name: String =
      if (nameOffset == -1)
        null
      else
        _proto.decodeString(_buf, nameOffset)

    // Caches the structural hash code of this instance.
    override lazy val hashCode: Int = super.hashCode

  }

}

trait PodcastPlatform
  extends ThriftStruct
  with Product1[String]
  with ValidatingThriftStruct[PodcastPlatform]
  with java.io.Serializable
{
  import PodcastPlatform._

  def name: String

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1 = name

  def toTuple: _root_.scala.Tuple1[String] = {
    _root_.scala.Tuple1(
      name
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
            // A null name yields None rather than an empty blob.
            if (name ne null) {
              _oprot.writeString(name)
              _root_.scala.Some(PodcastPlatform.NameField)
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

  def setField(_blob: TFieldBlob): PodcastPlatform = {
    val _protos = TProtocols()
    var name: String = this.name
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        name = _iprot.readString()
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      name,
      _passthroughFields
    )
  }

  def unsetField(_fieldId: Short): PodcastPlatform = {
    var name: String = this.name

    _fieldId match {
      // Leaves the required name null; write and validate will then reject the result.
      case 1 => name = null
      case _ =>
    }
    new Immutable(
      name,
      _passthroughFields - _fieldId
    )
  }

  def unsetName: PodcastPlatform = unsetField(1)

  override def write(_oprot: TProtocol): Unit = {
    PodcastPlatform.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (name ne null) {
      _oprot.writeFieldBegin(NameField)
      _oprot.writeString(name)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    name: String = this.name,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): PodcastPlatform =
    new Immutable(
      name,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[PodcastPlatform]

  /**
   * Platforms with equal names but different passthrough fields are not equal.
   */
  private[this] def _equals(other: PodcastPlatform): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[PodcastPlatform])

  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "PodcastPlatform"

  def _codec: ValidatingThriftStructCodec3[PodcastPlatform] = PodcastPlatform

  /**
   * Clones the instance into a builder, allowing modification of one or more fields.
   * For example:
   * {{{
   * // Create a new instance with name = newName
   * thriftInstance.newBuilder().set(_.name, newName).build()
   * }}}
   */
  def newBuilder(): StructBuilder[PodcastPlatform] = new PodcastPlatformStructBuilder(
    Some(this),
    PodcastPlatform.fieldTypes
  )

}

private[event] class PodcastPlatformStructBuilder(
  instance: Option[PodcastPlatform],
  fieldTypes: IndexedSeq[ClassTag[_]])
extends StructBuilder[PodcastPlatform](fieldTypes) {

  /**
   * Builds a new instance of PodcastPlatform using the fields that
   * have been set on this Builder.
   *
   * Fields not set on the builder are taken from the cloned instance, if any;
   * without an instance, every field must be set.
   */
  def build(): PodcastPlatform = {
    val _fieldArray = fieldArray
    if(instance.isDefined) {
      val instanceValue = instance.get
      PodcastPlatform(
        if(_fieldArray(0) != null)
          _fieldArray(0).asInstanceOf[String]
        else
          instanceValue.name
      )
    } else {
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("PodcastPlatform"))
      PodcastPlatform(
        _fieldArray(0).asInstanceOf[String]
      )
    }
  }
}
