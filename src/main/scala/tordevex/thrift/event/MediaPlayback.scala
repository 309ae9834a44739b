/*
 * Defines a four-field Thrift struct made of a string mediaId, a Boolean preroll and two enum
 * fields, together with its codec, validation, field-blob access and builder. When decoding from a
 * LazyTProtocol, the companion records where the mediaId string sits and returns a LazyImmutable,
 * which decodes that string on first read and can copy the original bytes out again. Any other
 * protocol yields a plain Immutable. write validates first, then writes the known fields in id
 * order, with enums as i32, followed by any passthrough fields. Unknown field ids met during
 * decode or setField are kept in _passthroughFields, written back out and counted in equality.
 * Every edit path returns a new Immutable.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField,
  ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct,
  ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.{Builder, ListBuffer}
import scala.reflect.{ClassTag, classTag}

/**
 * Holds the wire descriptors, metadata and decode logic; the trait imports these members for
 * writing and blob handling.
 */
object MediaPlayback extends ValidatingThriftStructCodec3[MediaPlayback] with StructBuilderFactory[MediaPlayback] {
  private[this] val _protos = TProtocols()
  val Struct = new TStruct("MediaPlayback")
  val MediaIdField = new TField("mediaId", TType.STRING, 1)
  val MediaIdFieldManifest = manifest[String]
  /**
   * The ENUM-typed descriptor is used in metadata, field infos and field blobs, while its I32 twin
   * with the same id 2 is the header that write actually puts on the wire.
   */
  val MediaTypeField = new TField("mediaType", TType.ENUM, 2)
  val MediaTypeFieldI32 = new TField("mediaType", TType.I32, 2)
  val MediaTypeFieldManifest = manifest[MediaType]
  val PrerollField = new TField("preroll", TType.BOOL, 3)
  val PrerollFieldManifest = manifest[Boolean]
  /**
   * Same ENUM and I32 pairing as mediaType, here for field id 4.
   */
  val EventTypeField = new TField("eventType", TType.ENUM, 4)
  val EventTypeFieldI32 = new TField("eventType", TType.I32, 4)
  val EventTypeFieldManifest = manifest[MediaEvent]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      MediaIdField,
      false,
      true,
      MediaIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      MediaTypeField,
      false,
      true,
      MediaTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(MediaType.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PrerollField,
      false,
      true,
      PrerollFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(false)
    ),
    new ThriftStructFieldInfo(
      EventTypeField,
      false,
      true,
      EventTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(MediaEvent.unsafeEmpty)
    )
  )

  val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Builder slot i holds field id i+1.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[String],
    classTag[MediaType],
    classTag[Boolean],
    classTag[MediaEvent]
  )

  /**
   * Each entry reads one field off an instance for reflective access through metaData, in the same
   * order as fieldInfos.
   */
  private[this] val structFields: Seq[ThriftStructField[MediaPlayback]] = Seq(
    new ThriftStructField[MediaPlayback](
      MediaIdField,
      _root_.scala.Some(MediaIdFieldManifest),
      classOf[MediaPlayback]) {
        def getValue[R](struct: MediaPlayback): R = struct.mediaId.asInstanceOf[R]
    },
    new ThriftStructField[MediaPlayback](
      MediaTypeField,
      _root_.scala.Some(MediaTypeFieldManifest),
      classOf[MediaPlayback]) {
        def getValue[R](struct: MediaPlayback): R = struct.mediaType.asInstanceOf[R]
    },
    new ThriftStructField[MediaPlayback](
      PrerollField,
      _root_.scala.Some(PrerollFieldManifest),
      classOf[MediaPlayback]) {
        def getValue[R](struct: MediaPlayback): R = struct.preroll.asInstanceOf[R]
    },
    new ThriftStructField[MediaPlayback](
      EventTypeField,
      _root_.scala.Some(EventTypeFieldManifest),
      classOf[MediaPlayback]) {
        def getValue[R](struct: MediaPlayback): R = struct.eventType.asInstanceOf[R]
    }
  )

  /**
   * Lazy, so the struct fields and field infos are combined only when metadata is first requested.
   */
  override lazy val metaData: ThriftStructMetaData[MediaPlayback] =
    ThriftStructMetaData[MediaPlayback](this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: MediaPlayback): Unit = {
    // preroll is a Boolean and cannot be null, so only the three reference fields are checked; the
    // first null found throws and any later ones go unreported.
    if (_item.mediaId == null) throw new TProtocolException("Required field mediaId cannot be null")
    if (_item.mediaType == null) throw new TProtocolException("Required field mediaType cannot be null")
    if (_item.eventType == null) throw new TProtocolException("Required field eventType cannot be null")
  }

  /**
   * Like validate, but collects the problems instead of throwing.
   */
  override def validateNewInstance(item: MediaPlayback): scala.Seq[Issue] = {
    // Unlike validate, this reports every missing field at once, and it also passes each value,
    // preroll included, to validateField.
    val buf = ListBuffer.empty[Issue]
    if (item.mediaId == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.mediaId)
    if (item.mediaType == null) buf += MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.mediaType)
    buf ++= validateField(item.preroll)
    if (item.eventType == null) buf += MissingRequiredField(fieldInfos(3))
    buf ++= validateField(item.eventType)
    buf.toList
  }

  /**
   * Rebuilds from the four field values with an empty passthrough map, which drops unknown fields
   * and turns a lazily decoded instance into a plain Immutable.
   */
  def withoutPassthroughFields(original: MediaPlayback): MediaPlayback =
    new Immutable(
      mediaId = original.mediaId,
      mediaType = original.mediaType,
      preroll = original.preroll,
      eventType = original.eventType
    )

  /**
   * Placeholder values keep every required field non-null, so this instance can be written.
   */
  lazy val unsafeEmpty: MediaPlayback =
    new Immutable(
      mediaId = "empty",
      mediaType = MediaType.unsafeEmpty,
      preroll = false,
      eventType = MediaEvent.unsafeEmpty,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Starts with no source instance, so build requires every slot, preroll included, to be set.
   */
  def newBuilder(): StructBuilder[MediaPlayback] = new MediaPlaybackStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: MediaPlayback, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Only a LazyTProtocol gets the lazy path; any other protocol is decoded eagerly.
   */
  override def decode(_iprot: TProtocol): MediaPlayback =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces eager decoding even when handed a LazyTProtocol; it is open only to callers in this
   * package.
   */
  private[event] def eagerDecode(_iprot: TProtocol): MediaPlayback =
    decodeInternal(_iprot, false)

  /**
   * Reads fields in whatever order they arrive until STOP, checks that all four were seen, then
   * builds either the lazy or the eager form. A field id seen twice overwrites the earlier value,
   * so the last one wins.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): MediaPlayback = {
    var mediaIdOffset: Int = -1
    var mediaId: String = null
    var _got_mediaId = false
    var mediaType: MediaType = null
    var _got_mediaType = false
    var preroll: Boolean = false
    var _got_preroll = false
    var eventType: MediaEvent = null
    var _got_eventType = false
    // Stays null until an unknown field arrives, so a struct without any shares
    // TProtocols.NoPassthroughFields instead of allocating a map.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the raw range covers the whole struct.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        // Each known id checks the wire type against the expected one before reading the value.
        _field.id match {
          case 1 => { // mediaId
            TProtocols.validateFieldType(TType.STRING, _fieldType, "mediaId")
            // In lazy mode only the string's position is recorded and its bytes are skipped;
            // LazyImmutable decodes them when mediaId is first read.
            if (lazily) {
              mediaIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              mediaId = _iprot.readString()
            }
            _got_mediaId = true
          }
          case 2 => { // mediaType
            // Enums travel as i32. An unrecognised value is kept as an unknown item.
            TProtocols.validateEnumFieldType(_fieldType, "mediaType")
            mediaType = MediaType.getOrUnknown(_iprot.readI32())
            _got_mediaType = true
          }
          case 3 => { // preroll
            TProtocols.validateFieldType(TType.BOOL, _fieldType, "preroll")
            preroll = _iprot.readBool()
            _got_preroll = true
          }
          case 4 => { // eventType
            TProtocols.validateEnumFieldType(_fieldType, "eventType")
            eventType = MediaEvent.getOrUnknown(_iprot.readI32())
            _got_eventType = true
          }
          // Any other id is captured as a raw blob, which write later emits through
          // finishWritingStruct.
          case _ =>
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // All four fields must have appeared, preroll included, even though preroll falls back to
    // false elsewhere; a missing one throws only after the whole struct has been consumed.
    if (!_got_mediaId) TProtocols.throwMissingRequiredField("MediaPlayback", "mediaId")
    if (!_got_mediaType) TProtocols.throwMissingRequiredField("MediaPlayback", "mediaType")
    if (!_got_preroll) TProtocols.throwMissingRequiredField("MediaPlayback", "preroll")
    if (!_got_eventType) TProtocols.throwMissingRequiredField("MediaPlayback", "eventType")

    val _passthroughFieldsResult =
      if (_passthroughFields == null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The end offset is read after readStructEnd, so the span from start to end covers the whole
    // encoded struct that LazyImmutable may copy out in write.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        mediaIdOffset,
        mediaType,
        preroll,
        eventType,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        mediaId,
        mediaType,
        preroll,
        eventType,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Builds an Immutable with no passthrough fields; nothing is validated here, so nulls are
   * accepted until write.
   */
  def apply(
    mediaId: String,
    mediaType: MediaType,
    preroll: Boolean,
    eventType: MediaEvent
  ): MediaPlayback =
    new Immutable(
      mediaId,
      mediaType,
      preroll,
      eventType
    )

  /**
   * Always Some, so pattern matching on a MediaPlayback always extracts the four values.
   */
  def unapply(_item: MediaPlayback): _root_.scala.Option[_root_.scala.Tuple4[String, MediaType, Boolean, MediaEvent]] =
    _root_.scala.Some(_item.toTuple)

  /**
   * Delegates to the companion, so decoding through this codec can still return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[MediaPlayback] {
    override def encode(_item: MediaPlayback, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): MediaPlayback = MediaPlayback.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[MediaPlayback] = MediaPlayback.metaData
  }

  /**
   * The default read-only implementation of MediaPlayback.  You typically should not need to
   * directly reference this class; instead, use the MediaPlayback.apply method to construct
   * new instances.
   */
  class Immutable(
    val mediaId: String,
    val mediaType: MediaType,
    val preroll: Boolean,
    val eventType: MediaEvent,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends MediaPlayback {
    /**
     * Used by apply and withoutPassthroughFields to start with an empty passthrough map.
     */
    def this(
      mediaId: String,
      mediaType: MediaType,
      preroll: Boolean,
      eventType: MediaEvent
    ) = this(
      mediaId,
      mediaType,
      preroll,
      eventType,
      immutable$Map.empty[Short, TFieldBlob]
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
    mediaIdOffset: Int,
    val mediaType: MediaType,
    val preroll: Boolean,
    val eventType: MediaEvent,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends MediaPlayback {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Copies the decoded bytes verbatim, passthrough fields included.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        // Any other protocol re-encodes field by field, which runs validate and forces mediaId to
        // be decoded.
        case _ => super.write(_oprot)
      }
    }

    // An offset of -1 means the field was absent on the wire.
    lazy val mediaId: String =
      // Being a lazy val, the string is decoded on first access and then cached for later reads.
      if (mediaIdOffset == -1)
        null
      else {
        _proto.decodeString(_buf, mediaIdOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

/**
 * Common behaviour shared by both implementations, built only on the four abstract accessors and
 * _passthroughFields.
 */
trait MediaPlayback
  extends ThriftStruct
  with scala.Product4[String, MediaType, Boolean, MediaEvent]
  with ValidatingThriftStruct[MediaPlayback]
  with java.io.Serializable
{
  import MediaPlayback._

  def mediaId: String
  def mediaType: MediaType
  def preroll: Boolean
  def eventType: MediaEvent

  /**
   * Empty by default; both implementations override it with the map collected during decode or
   * edits.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  def _1: String = mediaId
  def _2: MediaType = mediaType
  def _3: Boolean = preroll
  def _4: MediaEvent = eventType

  def toTuple: _root_.scala.Tuple4[String, MediaType, Boolean, MediaEvent] =
    (mediaId, mediaType, preroll, eventType)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry is returned as stored, without re-encoding.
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
            if (mediaId ne null) {
              _oprot.writeString(mediaId)
              _root_.scala.Some(MediaPlayback.MediaIdField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            // Enums are encoded by their integer value, the same way write and setField treat
            // them.
            if (mediaType ne null) {
              _oprot.writeI32(mediaType.value)
              _root_.scala.Some(MediaPlayback.MediaTypeField)
            } else {
              _root_.scala.None
            }
          // preroll cannot be null, so id 3 always yields a blob, holding false when preroll was
          // unset.
          case 3 =>
            _oprot.writeBool(preroll)
            _root_.scala.Some(MediaPlayback.PrerollField)
          case 4 =>
            if (eventType ne null) {
              _oprot.writeI32(eventType.value)
              _root_.scala.Some(MediaPlayback.EventTypeField)
            } else {
              _root_.scala.None
            }
          // An id that is neither known nor in the passthrough map gives None.
          case _ => _root_.scala.None
        }
      // The blob pairs the field header with the compact-protocol bytes taken from the memory
      // buffer.
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): MediaPlayback = {
    val _protos = TProtocols()
    var mediaId: String = this.mediaId
    var mediaType: MediaType = this.mediaType
    var preroll: Boolean = this.preroll
    var eventType: MediaEvent = this.eventType
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    // A known id replaces the matching value with the decoded blob; enums go through getOrUnknown,
    // so an unrecognised code is kept as an unknown item.
    _blob.id match {
      case 1 =>
        mediaId = _iprot.readString()
      case 2 =>
        mediaType = MediaType.getOrUnknown(_iprot.readI32())
      case 3 =>
        preroll = _iprot.readBool()
      case 4 =>
        eventType = MediaEvent.getOrUnknown(_iprot.readI32())
      // An unknown id is added to passthrough, replacing any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      mediaId,
      mediaType,
      preroll,
      eventType,
      _passthroughFields
    )
  }

  /**
   * Required strings and enums are set to null and preroll to false; the id is also removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): MediaPlayback = {
    var mediaId: String = this.mediaId
    var mediaType: MediaType = this.mediaType
    var preroll: Boolean = this.preroll
    var eventType: MediaEvent = this.eventType

    // An unknown id changes no field and only removes that id from the passthrough map; for
    // example, unsetField(9) drops passthrough entry 9 if present.
    _fieldId match {
      case 1 => mediaId = null
      case 2 => mediaType = null
      case 3 => preroll = false
      case 4 => eventType = null
      case _ =>
    }
    // Unsetting id 1, 2 or 4 yields an instance that write rejects through validate.
    new Immutable(
      mediaId,
      mediaType,
      preroll,
      eventType,
      _passthroughFields - _fieldId
    )
  }

  def unsetMediaId: MediaPlayback = unsetField(1)

  def unsetMediaType: MediaPlayback = unsetField(2)

  /**
   * Unlike the other unset methods, this one leaves the struct writable, because preroll only
   * resets to false.
   */
  def unsetPreroll: MediaPlayback = unsetField(3)

  def unsetEventType: MediaPlayback = unsetField(4)


  override def write(_oprot: TProtocol): Unit = {
    // Rejects a null required field before anything is written.
    MediaPlayback.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (mediaId ne null) {
      _oprot.writeFieldBegin(MediaIdField)
      _oprot.writeString(mediaId)
      _oprot.writeFieldEnd()
    }
    // Enum fields are written with the I32 header and the enum's integer value.
    if (mediaType ne null) {
      _oprot.writeFieldBegin(MediaTypeFieldI32)
      _oprot.writeI32(mediaType.value)
      _oprot.writeFieldEnd()
    }
    // preroll has no null check and is always written.
    _oprot.writeFieldBegin(PrerollField)
    _oprot.writeBool(preroll)
    _oprot.writeFieldEnd()
    if (eventType ne null) {
      _oprot.writeFieldBegin(EventTypeFieldI32)
      _oprot.writeI32(eventType.value)
      _oprot.writeFieldEnd()
    }
    // Emits the passthrough blobs after the known fields and closes the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Always returns a plain Immutable, so writing a copy of a LazyImmutable re-encodes field by
   * field instead of copying raw bytes.
   */
  def copy(
    mediaId: String = this.mediaId,
    mediaType: MediaType = this.mediaType,
    preroll: Boolean = this.preroll,
    eventType: MediaEvent = this.eventType,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): MediaPlayback =
    new Immutable(
      mediaId,
      mediaType,
      preroll,
      eventType,
      _passthroughFields
    )

  /**
   * Any MediaPlayback qualifies, so an Immutable and a LazyImmutable with the same values compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[MediaPlayback]

  /**
   * Compares the four fields in order, then the passthrough maps.
   */
  private[this] def _equals(other: MediaPlayback): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[MediaPlayback])

  /**
   * Hashes the product elements only, not the passthrough fields, so instances that differ only in
   * unknown fields share a hash; this stays consistent with equals.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Renders as MediaPlayback(...) with the four values, using productPrefix and the product
   * elements.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "MediaPlayback"

  def _codec: ValidatingThriftStructCodec3[MediaPlayback] = MediaPlayback

  /**
   * Seeds the builder with this instance, so any slot left unset keeps this instance's value.
   */
  def newBuilder(): StructBuilder[MediaPlayback] = new MediaPlaybackStructBuilder(_root_.scala.Some(this), fieldTypes)
}

/**
 * Collects values set through StructBuilder and turns them into a MediaPlayback via apply, so
 * build itself never validates.
 */
private[event] class MediaPlaybackStructBuilder(instance: _root_.scala.Option[MediaPlayback], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[MediaPlayback](fieldTypes) {

  def build(): MediaPlayback = {
    val _fieldArray = fieldArray
    // With a source instance, a slot left null keeps that instance's value.
    if (instance.isDefined) {
      val instanceValue = instance.get
      MediaPlayback(
        if (_fieldArray(0) == null) instanceValue.mediaId else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.mediaType else _fieldArray(1).asInstanceOf[MediaType],
        if (_fieldArray(2) == null) instanceValue.preroll else _fieldArray(2).asInstanceOf[Boolean],
        if (_fieldArray(3) == null) instanceValue.eventType else _fieldArray(3).asInstanceOf[MediaEvent]
      )
    } else {
      // Without a source instance, any empty slot fails the build; for example, setting only
      // mediaId and preroll leaves two slots null and throws InvalidFieldsException.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("MediaPlayback"))
      MediaPlayback(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[MediaType],
        _fieldArray(2).asInstanceOf[Boolean],
        _fieldArray(3).asInstanceOf[MediaEvent]
      )
    }
  }
}
