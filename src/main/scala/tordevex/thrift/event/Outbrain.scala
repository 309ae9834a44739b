/*
 * Defines a Thrift struct with one string field, widgetId, under id 1, together with its codec and
 * builder. Decoding goes through decodeInternal. With a LazyTProtocol it only records where the
 * string sits and returns a LazyImmutable that decodes on first access. With any other protocol it
 * reads the string into an Immutable. Fields with unknown ids are kept as passthrough blobs and
 * written back after widgetId, so they survive a round trip. setField, unsetField, copy and the
 * builder never mutate; they return new Immutable instances.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.reflect.ClassTag

object Outbrain extends ValidatingThriftStructCodec3[Outbrain] with StructBuilderFactory[Outbrain] with Serializable {
  private[this] val _protos: TProtocols = TProtocols()

  val Struct: TStruct = new TStruct("Outbrain")
  /**
   * The id 1 here must match the literal case 1 in decodeInternal, getFieldBlob, setField and
   * unsetField, which do not refer to this field.
   */
  val WidgetIdField: TField = new TField("widgetId", TType.STRING, 1)
  val WidgetIdFieldManifest: Manifest[String] = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      WidgetIdField,
      false,
      false,
      WidgetIdFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option("empty")
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Holds one ClassTag per field in declaration order and is passed to OutbrainStructBuilder,
   * where slot 0 of fieldArray is read back as widgetId.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    _root_.scala.reflect.classTag[String]
  )

  private[this] val structFields: Seq[ThriftStructField[Outbrain]] = Seq[ThriftStructField[Outbrain]](
    new ThriftStructField[Outbrain](
      WidgetIdField,
      Some(WidgetIdFieldManifest),
      classOf[Outbrain]) {
      // The cast to R is unchecked, so a caller asking for the wrong type fails only where the
      // value is used.
      override def getValue[R](struct: Outbrain): R = struct.widgetId.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[Outbrain] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Has no checks, yet write calls it before emitting anything, so any rule added here guards
   * every encode.
   */
  def validate(_item: Outbrain): _root_.scala.Unit = {
  }

  /**
   * Returns only what validateField reports for widgetId; an empty list means no issues.
   */
  def validateNewInstance(item: Outbrain): Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.widgetId)
    buf.toList
  }

  /**
   * The one-argument Immutable constructor uses an empty passthrough map, which drops the unknown
   * fields.
   */
  def withoutPassthroughFields(original: Outbrain): Outbrain =
    new Immutable(
      widgetId = original.widgetId
    )

  lazy val unsafeEmpty: Outbrain = {
    // Uses the same placeholder string that fieldInfos gives as widgetId's default.
    val widgetId: String = "empty"
    new Immutable(
      widgetId,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[Outbrain] = new OutbrainStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: Outbrain, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  /**
   * Takes the lazy path only when the protocol really is a LazyTProtocol, because the lazy branch
   * casts to it.
   */
  override def decode(_iprot: TProtocol): Outbrain =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces the eager path even for a LazyTProtocol, so the result holds no reference to the input
   * buffer.
   */
  private[event] def eagerDecode(_iprot: TProtocol): Outbrain = decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Outbrain = {
    // The value -1 marks the field as absent; LazyImmutable.widgetId turns it into null.
    var widgetIdOffset: Int = -1
    var widgetId: String = null
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so that this offset and the offset after readStructEnd bound
    // exactly the bytes that LazyImmutable.write copies.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // A struct with no fields stops at once and leaves widgetId null.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { /* WidgetIdField */
            // A wrong wire type for id 1 throws here instead of being read as garbage.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "widgetId")
            if (lazily)
              // Skips the string bytes but keeps their position, so no String is built until
              // widgetId is read.
              widgetIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              widgetId = _iprot.readString()
          }
          case _ => {
            // The builder stays null until the first unknown field, and the helper creates it
            // then.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    val _passthroughFieldsResult =
      // A null builder means no unknown field was seen, so the shared empty map is used.
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()

    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // By now _lazyProt.offset points just past the struct's end.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        widgetIdOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        widgetId,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    widgetId: String
  ): Outbrain = new Immutable(
    widgetId
  )

  /**
   * Always returns Some, even when widgetId is null.
   */
  def unapply(_item: Outbrain): _root_.scala.Option[String] = _root_.scala.Some(_item.widgetId)

  object Immutable extends ThriftStructCodec3[Outbrain] with Serializable {
    override def encode(_item: Outbrain, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Outbrain = Outbrain.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Outbrain] = Outbrain.metaData
  }

  /**
   * The default read-only implementation of Outbrain.  You typically should not need to
   * directly reference this class; instead, use the Outbrain.apply method to construct
   * new instances.
   */
  class Immutable(
      val widgetId: String,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends Outbrain {
    def this(widgetId: String) = this(
      widgetId,
      Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * This implementation exists to serve decode, so that during decode
   * we don't have to allocate an extra Buf to back the TFieldBlob
   * and then copy it again.
   *
   * @param _proto          the protocol used to decode lazily read fields
   * @param _buf            the buffer containing the raw bytes from the wire
   * @param _start_offset   the start offset of this struct
   * @param _end_offset     the end offset of this struct
   * @param widgetIdOffset  the offset of widgetId in the buffer, or -1 when absent
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      widgetIdOffset: Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends Outbrain {

    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      _oprot match {
        // When the output is also a LazyTProtocol, it copies the original bytes, passthrough
        // fields included, without re-encoding them; any other protocol falls back to a
        // field-by-field write.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded at most once, on first access; an absent field gives null.
     */
    lazy val widgetId: String =
      if (widgetIdOffset == -1)
        null
      else {
        _proto.decodeString(_buf, widgetIdOffset)
      }

    //less crazy hash code, lazy field may throw exception if it can't parse data
    override lazy val hashCode: Int = super.hashCode
  }
}

trait Outbrain
  extends ThriftStruct
with scala.Product1[String]
  with ValidatingThriftStruct[Outbrain]
  with java.io.Serializable
{
  import Outbrain._

  def widgetId: String

  /**
   * Defaults to empty; Immutable and LazyImmutable override it with what was decoded or set.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  def _1: String = widgetId

  /**
   * Looks in the passthrough fields first. For id 1 with a non-null widgetId it encodes the string
   * with TCompactProtocol into a fresh buffer and wraps that array as a blob under WidgetIdField.
   * A null widgetId or any other id gives None.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    _passthroughFields.get(_fieldId) orElse {
      val _protos: TProtocols = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 => if (widgetId ne null) {
            _oprot.writeString(widgetId)
            Some(WidgetIdField)
          } else None
          case _ => None
        }

      _fieldOpt.map { _field => TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray())) }
    }
  }

  /**
   * Ids with no blob are dropped, and repeated ids collapse into one map key.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Id 1 decodes the blob's string into widgetId. Any other id adds the blob to the passthrough
   * map, replacing an entry with the same id.
   */
  def setField(_blob: TFieldBlob): Outbrain = {
    val _protos: TProtocols = TProtocols()
    var widgetId: String = this.widgetId
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 => {
        widgetId = _iprot.readString()
      }
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      widgetId,
      _passthroughFields
    )
  }

  /**
   * Id 1 becomes null, so write omits it. The id is also removed from the passthrough map, so an
   * unknown id is cleared from there.
   */
  def unsetField(_fieldId: Short): Outbrain = {
    var widgetId: String = this.widgetId

    _fieldId match {
      case 1 => widgetId = null
      case _ =>
    }
    new Immutable(
      widgetId,
      _passthroughFields - _fieldId
    )
  }

  def unsetWidgetId: Outbrain = unsetField(1)

  /**
   * Order matters: validate first, then widgetId only when non-null, and finally
   * finishWritingStruct with the passthrough fields to close the struct.
   */
  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    Outbrain.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (widgetId ne null) {
      _oprot.writeFieldBegin(WidgetIdField)
      _oprot.writeString(widgetId)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    widgetId: String = this.widgetId,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): Outbrain =
    new Immutable(
      widgetId,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[Outbrain]

  /**
   * Compares widgetId through the product iterator plus the passthrough maps, so an Immutable and
   * a LazyImmutable with the same content are equal.
   */
  private[this] def _equals(other: Outbrain): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Outbrain])

  /**
   * Hashes the product elements, which are just widgetId, and so forces lazy decoding.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "Outbrain"

  def _codec: ValidatingThriftStructCodec3[Outbrain] = Outbrain

  def newBuilder(): StructBuilder[Outbrain] = new OutbrainStructBuilder(_root_.scala.Some(this), fieldTypes)
}

private[event] class OutbrainStructBuilder(instance: _root_.scala.Option[Outbrain], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[Outbrain](fieldTypes) {
  /**
   * With a template instance, an unset slot (null) keeps the instance's widgetId: a builder from
   * an existing struct with nothing set rebuilds the same widgetId. Without one, any unset slot
   * throws InvalidFieldsException. Both paths build through apply, so passthrough fields are not
   * carried over.
   */
  def build(): Outbrain = {
    val _fieldArray = fieldArray

    if (instance.isDefined) {
      val i = instance.get
      Outbrain(
        _fieldArray(0) match {
          case null => i.widgetId
          case x => x.asInstanceOf[String]
        }
      )
    } else {
      if (_fieldArray contains null) {
        throw new InvalidFieldsException(structBuildError("Outbrain"))
      }
      Outbrain(
        _fieldArray(0).asInstanceOf[String]
      )
    }
  }
}
