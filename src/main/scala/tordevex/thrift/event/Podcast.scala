/*
 * Podcast is a Thrift struct with two required strings (episodeId, podcastId) and an optional
 * nested PodcastPlatform, and its companion is the codec that reads, writes, validates and builds
 * it. decode goes through decodeInternal, which takes a lazy path on a LazyTProtocol and an eager
 * path otherwise. The lazy path records where each string sits in the input buffer and returns a
 * LazyImmutable that decodes strings on first access and can copy its raw bytes back out. The
 * eager path returns an Immutable. Field ids the struct does not know are kept as passthrough
 * blobs and written back out by write. setField, unsetField, copy and the builder never change a
 * struct; each of them returns a new Immutable.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField,
  ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct,
  ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{
  Builder, ListBuffer}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{
  Issue, MissingRequiredField}
import scala.reflect.{ClassTag, classTag}

object Podcast extends ValidatingThriftStructCodec3[Podcast] with StructBuilderFactory[Podcast] {
  private[this] val _protos = TProtocols()
  val Struct = new TStruct("Podcast")
  /**
   * Ids 1, 2 and 3 must agree with the match cases in decodeInternal, getFieldBlob, setField and
   * unsetField.
   */
  val EpisodeIdField = new TField("episodeId", TType.STRING, 1)
  val EpisodeIdFieldManifest = manifest[String]
  val PodcastIdField = new TField("podcastId", TType.STRING, 2)
  val PodcastIdFieldManifest = manifest[String]
  val PlatformField = new TField("platform", TType.STRUCT, 3)
  val PlatformFieldManifest = manifest[PodcastPlatform]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      EpisodeIdField,
      false,
      true,
      EpisodeIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      PodcastIdField,
      false,
      true,
      PodcastIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      PlatformField,
      true,
      false,
      PlatformFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      Option(PodcastPlatform.unsafeEmpty)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * Indexes 0, 1 and 2 are the builder's slots and must stay in field-id order, because
   * PodcastStructBuilder.build reads _fieldArray(0..2) in that order; platform's slot holds the
   * whole Option.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[String],
    classTag[String],
    classTag[scala.Option[_]])

  /**
   * Gives the metadata one reflective getter per field, listed in the same order as fieldInfos.
   */
  private[this] val structFields: Seq[ThriftStructField[Podcast]] = Seq(
    new ThriftStructField[Podcast](
      EpisodeIdField,
      _root_.scala.Some(EpisodeIdFieldManifest),
      classOf[Podcast]) {
        def getValue[R](struct: Podcast): R = struct.episodeId.asInstanceOf[R]
    },
    new ThriftStructField[Podcast](
      PodcastIdField,
      _root_.scala.Some(PodcastIdFieldManifest),
      classOf[Podcast]) {
        def getValue[R](struct: Podcast): R = struct.podcastId.asInstanceOf[R]
    },
    new ThriftStructField[Podcast](
      PlatformField,
      _root_.scala.Some(PlatformFieldManifest),
      classOf[Podcast]) {
        def getValue[R](struct: Podcast): R = struct.platform.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[Podcast] =
    ThriftStructMetaData[Podcast](this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction time constraint validation rules, they will be noted in the returned issues.
   */
  override def validateNewInstance(item: Podcast): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // A null required string adds a MissingRequiredField that points at its fieldInfos entry, and
    // every field, platform included, also goes through validateField. For episodeId = null and
    // podcastId = "p", the list holds one missing-field issue for episodeId plus whatever
    // validateField reports.
    val buf = new ListBuffer[com.twitter.scrooge.validation.Issue]()
    if (item.episodeId == null) buf += new MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.episodeId)
    if (item.podcastId == null) buf += new MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.podcastId)
    buf ++= validateField(item.platform)
    buf.toList
  }

  /**
   * Uses the three-argument constructor, so the copy's passthrough map is empty; a present
   * platform is stripped recursively through PodcastPlatform's own method.
   */
  def withoutPassthroughFields(original: Podcast): Podcast =
    new Immutable(
      episodeId =
        {
          val field = original.episodeId
          field
        },
      podcastId =
        {
          val field = original.podcastId
          field
        },
      platform =
        {
          val field = original.platform
          field.map { fld =>
            PodcastPlatform.withoutPassthroughFields(fld)
          }
        }
    )

  /**
   * Called by write before any bytes are emitted, so a struct with a null required string throws
   * TProtocolException instead of writing a partial struct.
   */
  def validate(_item: Podcast): Unit = {
    if (_item.episodeId == null) throw new TProtocolException("Required field episodeId cannot be null")
    if (_item.podcastId == null) throw new TProtocolException("Required field podcastId cannot be null")
  }

  /**
   * decode here delegates to Podcast.decode, so on a LazyTProtocol this codec still returns a
   * LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[Podcast] {
    override def encode(_item: Podcast, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Podcast = Podcast.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Podcast] = Podcast.metaData
  }

  /**
   * The default read-only implementation of Podcast.  You typically should not need to
   * directly reference this class; instead, use the Podcast.apply method to construct
   * new instances.
   */
  class Immutable(
    val episodeId: String,
    val podcastId: String,
    val platform: scala.Option[PodcastPlatform],
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends Podcast {
    /**
     * Secondary constructor for callers without unknown fields; passthrough defaults to an empty
     * map.
     */
    def this(
      episodeId: String,
      podcastId: String,
      platform: scala.Option[PodcastPlatform] = None
    ) = this(
      episodeId,
      podcastId,
      platform,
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
    episodeIdOffset: Int,
    podcastIdOffset: Int,
    val platform: scala.Option[PodcastPlatform],
    override val _passthroughFields: Map[Short, TFieldBlob])
  extends Podcast {
    /**
     * On a LazyTProtocol the bytes the struct was decoded from are copied verbatim, which skips
     * validation and re-encoding and also carries passthrough fields unchanged. Any other protocol
     * falls back to the trait's write, which forces the lazy strings.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * -1 is decodeInternal's marker for a field that was never seen. decodeInternal throws when a
     * required field is missing, so an instance it builds always has both offsets set.
     */
    lazy val episodeId: String =
      if (episodeIdOffset == -1)
        null
      else {
        _proto.decodeString(_buf, episodeIdOffset)
      }
    lazy val podcastId: String =
      if (podcastIdOffset == -1)
        null
      else {
        _proto.decodeString(_buf, podcastIdOffset)
      }

    /**
     * Cached after the first call; computing it reads every product element, which decodes both
     * lazy strings.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * The builder starts with no instance, so build throws unless every slot is filled.
   */
  def newBuilder(): StructBuilder[Podcast] = new PodcastStructBuilder(None, fieldTypes)

  /**
   * Placeholder instance with "empty" strings and no platform; it passes validate, unlike a
   * null-filled struct.
   */
  lazy val unsafeEmpty: Podcast =
    new Immutable(
      episodeId = "empty",
      podcastId = "empty",
      platform = None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  def apply(
    episodeId: String,
    podcastId: String,
    platform: scala.Option[PodcastPlatform] = None
  ): Podcast = new Immutable(
    episodeId,
    podcastId,
    platform
  )

  /**
   * Always Some, so pattern matching on Podcast(e, p, pl) never fails.
   */
  def unapply(_item: Podcast): _root_.scala.Option[_root_.scala.Tuple3[String, String, scala.Option[PodcastPlatform]]] = Some(_item.toTuple)

  override def encode(_item: Podcast, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads fields until TType.STOP. If an id appears twice, the later value overwrites the earlier
   * one. The platform struct is decoded eagerly in both modes; only the two strings are deferred
   * in lazy mode.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Podcast = {
    var episodeIdOffset = -1
    var episodeId: String = null
    var _got_episodeId = false
    var podcastIdOffset = -1
    var podcastId: String = null
    var _got_podcastId = false
    var platform: scala.Option[PodcastPlatform] = None
    // Stays null until the first unknown field arrives, so structs without unknown fields share
    // TProtocols.NoPassthroughFields instead of allocating a map.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin, so the span later rewritten by LazyImmutable.write covers
    // the whole struct, from its start to the offset after readStructEnd.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // episodeId
            // Throws if the wire type for id 1 is not STRING, so a mismatched schema fails here
            // rather than misreading the bytes.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "episodeId")
            if (lazily) {
              // Records where the string starts and moves past it without building a String;
              // LazyImmutable decodes it from this offset later.
              episodeIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            }
            else {
              episodeId = _iprot.readString()
            }
            _got_episodeId = true
          }
          case 2 => { // podcastId
            TProtocols.validateFieldType(TType.STRING, _fieldType, "podcastId")
            if (lazily) {
              podcastIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            }
            else {
              podcastId = _iprot.readString()
            }
            _got_podcastId = true
          }
          case 3 => { // platform
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "platform")
            platform = Some(PodcastPlatform.decode(_iprot))
          }
          case _ =>
            // Unknown ids, including 4 and higher, are read into blobs and kept so they survive a
            // decode and write round trip.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Required-field checks run only after the whole struct is consumed, so the protocol is left
    // positioned past the struct's end before the exception.
    if (!_got_episodeId) TProtocols.throwMissingRequiredField("Podcast", "episodeId")
    if (!_got_podcastId) TProtocols.throwMissingRequiredField("Podcast", "podcastId")

    if (lazily)
      new LazyImmutable(
        _iprot.asInstanceOf[LazyTProtocol],
        _iprot.asInstanceOf[LazyTProtocol].buffer,
        _start_offset,
        _iprot.asInstanceOf[LazyTProtocol].offset,
        episodeIdOffset,
        podcastIdOffset,
        platform,
        if (_passthroughFields == null)
          TProtocols.NoPassthroughFields
        else
          _passthroughFields.result()
      )
    else
      new Immutable(
        episodeId,
        podcastId,
        platform,
        if (_passthroughFields == null)
          TProtocols.NoPassthroughFields
        else
          _passthroughFields.result()
      )
  }

  /**
   * Chooses the lazy path purely from the runtime type of the protocol.
   */
  override def decode(_iprot: TProtocol): Podcast =
    if (_iprot.isInstanceOf[LazyTProtocol])
      decodeInternal(_iprot, true)
    else
      decodeInternal(_iprot, false)

  /**
   * Lets code in this package get a fully decoded Immutable even when reading from a
   * LazyTProtocol.
   */
  private[event] def eagerDecode(_iprot: TProtocol): Podcast =
    decodeInternal(_iprot, false)

}

trait Podcast
  extends ThriftStruct
  with scala.Product3[String, String, scala.Option[PodcastPlatform]]
  with ValidatingThriftStruct[Podcast]
  with java.io.Serializable
{
  import Podcast._

  def episodeId: String
  def podcastId: String
  def platform: scala.Option[PodcastPlatform]

  /**
   * Empty by default; both Immutable and LazyImmutable override it with the map they were built
   * with.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty
  /**
   * These accessors feed productIterator, which equals, hashCode and toString rely on.
   */
  def _1: String = episodeId
  def _2: String = podcastId
  def _3: scala.Option[PodcastPlatform] = platform

  def toTuple: _root_.scala.Tuple3[String, String, scala.Option[PodcastPlatform]] =
    (episodeId, podcastId, platform)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A blob stored in passthrough wins. Otherwise only the value is encoded with TCompactProtocol
    // (no field header), and a null string, an absent platform or an unknown id gives None; for
    // example getFieldBlob(3) on a struct with platform = None returns None.
    _passthroughFields.get(_fieldId) orElse {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (episodeId ne null) {
              _oprot.writeString(episodeId)
              _root_.scala.Some(Podcast.EpisodeIdField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (podcastId ne null) {
              _oprot.writeString(podcastId)
              _root_.scala.Some(Podcast.PodcastIdField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (platform.isDefined) {
              platform.get.write(_oprot)
              _root_.scala.Some(Podcast.PlatformField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      // Pairs the encoded bytes with the static TField, which carries the field's name, type and
      // id.
      _fieldOpt.map { field => TFieldBlob(field, Buf.ByteArray.Owned(_buff.getArray)) }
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
   * is unknown and passthrough fields are enabled, then the blob will be stored in
   * _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Podcast = {
    // Starts from this struct's current values and replaces only the field named by the blob's id;
    // an unknown id is added to, or replaces an entry in, the passthrough map. The receiver is
    // left unchanged.
    var episodeId: String = this.episodeId
    var podcastId: String = this.podcastId
    var platform: scala.Option[PodcastPlatform] = this.platform
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        episodeId = _iprot.readString()
      case 2 =>
        podcastId = _iprot.readString()
      case 3 =>
        platform = Some(PodcastPlatform.decode(_iprot))
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      episodeId,
      podcastId,
      platform,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Podcast = {
    // Required fields go to null, so unsetField(2) yields a struct whose write throws
    // TProtocolException until podcastId is set again. Any passthrough entry with the same id is
    // dropped as well.
    var episodeId: String = this.episodeId
    var podcastId: String = this.podcastId
    var platform: scala.Option[PodcastPlatform] = this.platform

    _fieldId match {
      case 1 =>
        episodeId = null
      case 2 =>
        podcastId = null
      case 3 =>
        platform = None
      case _ =>
    }
    new Immutable(
      episodeId,
      podcastId,
      platform,
      _passthroughFields - _fieldId
    )
  }

  def unsetEpisodeId: Podcast = unsetField(1)

  def unsetPodcastId: Podcast = unsetField(2)

  def unsetPlatform: Podcast = unsetField(3)


  /**
   * Fields are written in id order, and a null string or a None platform is left out. The
   * passthrough blobs are handed to finishWritingStruct after the known fields.
   */
  override def write(_oprot: TProtocol): Unit = {
    Podcast.validate(this)
    _oprot.writeStructBegin(Struct)
    if (episodeId ne null) {
      _oprot.writeFieldBegin(EpisodeIdField)
      _oprot.writeString(episodeId)
      _oprot.writeFieldEnd()
    }
    if (podcastId ne null) {
      _oprot.writeFieldBegin(PodcastIdField)
      _oprot.writeString(podcastId)
      _oprot.writeFieldEnd()
    }
    if (platform.isDefined) {
      _oprot.writeFieldBegin(PlatformField)
      platform.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Passthrough fields are carried over unless a new map is passed in.
   */
  def copy(
    episodeId: String = this.episodeId,
    podcastId: String = this.podcastId,
    platform: scala.Option[PodcastPlatform] = this.platform,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): Podcast =
    new Immutable(
      episodeId,
      podcastId,
      platform,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[Podcast]

  /**
   * Compares the three product elements in order and then the passthrough maps, so two structs
   * with equal fields but different unknown-field blobs are not equal. canEqual accepts any
   * Podcast, so an Immutable and a LazyImmutable holding the same values compare equal.
   */
  private[this] def _equals(other: Podcast): Boolean =
    this.productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[Podcast])

  /**
   * Built from the product elements only, which keeps it consistent with equals: equal structs
   * have equal elements.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "Podcast"

  /**
   * Links each instance back to the companion codec.
   */
  def _codec: ValidatingThriftStructCodec3[Podcast] = Podcast

  /**
   * Builds from this instance, so slots left unset keep this struct's values.
   */
  def newBuilder(): StructBuilder[Podcast] = new PodcastStructBuilder(Some(this), fieldTypes)
}

/**
 * Prefer the factory newBuilder() method
 */
private[event] class PodcastStructBuilder(instance: scala.Option[Podcast], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Podcast](fieldTypes) {
  /**
   * With a base instance, a null slot falls back to that instance's value; for example, setting
   * only slot 0 to "e2" gives episodeId "e2" while podcastId and platform are copied from the
   * base. Without a base instance, any null slot, including platform's, throws
   * InvalidFieldsException, so the platform slot must hold an Option (None counts).
   */
  def build(): Podcast = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      Podcast(
        (if (_fieldArray(0) == null) instanceValue.episodeId else _fieldArray(0)).asInstanceOf[String],
        (if (_fieldArray(1) == null) instanceValue.podcastId else _fieldArray(1)).asInstanceOf[String],
        (if (_fieldArray(2) == null) instanceValue.platform else _fieldArray(2)).asInstanceOf[scala.Option[PodcastPlatform]]
      )
    } else {
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Podcast"))
      Podcast(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[scala.Option[PodcastPlatform]]
      )
    }
  }
}
