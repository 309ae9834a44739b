/*
 * Defines a Thrift struct for a URL, with its codec. It has four required strings (raw, host,
 * domain, path), an optional SignificantSite and a required boolean synthesised. Decoding in the
 * companion walks field headers until STOP, keeps unknown ids as passthrough blobs and rejects
 * input that lacks a required field. On a LazyTProtocol, decoding returns LazyImmutable, which
 * stores string offsets into the shared buffer instead of strings. The Url trait supplies writing,
 * per-field blob access and field edits, and each edit returns a fresh Immutable. UrlStructBuilder
 * fills the same six slots and can take defaults from an existing instance.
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
 * Its methods are reached directly, through Url.Immutable and through each instance's _codec.
 */
object Url extends ValidatingThriftStructCodec3[Url] with StructBuilderFactory[Url] {
  private[this] val _protos = TProtocols()
  val Struct = new TStruct("Url")
  val RawField = new TField("raw", TType.STRING, 1)
  val RawFieldManifest = manifest[String]
  val HostField = new TField("host", TType.STRING, 2)
  val HostFieldManifest = manifest[String]
  val DomainField = new TField("domain", TType.STRING, 3)
  val DomainFieldManifest = manifest[String]
  val PathField = new TField("path", TType.STRING, 4)
  val PathFieldManifest = manifest[String]
  /**
   * write emits this field's header through SiteFieldI32, so site goes on the wire as i32; this
   * ENUM-typed field is the one that metaData and getFieldBlob report.
   */
  val SiteField = new TField("site", TType.ENUM, 5)
  val SiteFieldI32 = new TField("site", TType.I32, 5)
  val SiteFieldManifest = manifest[SignificantSite]
  /**
   * Marked required in fieldInfos, but a Boolean can never be null, so only decoding can catch its
   * absence, through _got_synthesised.
   */
  val SynthesisedField = new TField("synthesised", TType.BOOL, 6)
  val SynthesisedFieldManifest = manifest[Boolean]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      RawField,
      false,
      true,
      RawFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      HostField,
      false,
      true,
      HostFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      DomainField,
      false,
      true,
      DomainFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      PathField,
      false,
      true,
      PathFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      SiteField,
      true,
      false,
      SiteFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(SignificantSite.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      SynthesisedField,
      false,
      true,
      SynthesisedFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(false)
    )
  )

  val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Builder slot i holds field id i+1. The optional site is stored as the whole Option.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[String],
    classTag[_root_.scala.Option[_]],
    classTag[Boolean]
  )

  /**
   * getValue is an erased cast to the caller's R, so requesting the wrong type fails with
   * ClassCastException only where the result is used.
   */
  private[this] val structFields: Seq[ThriftStructField[Url]] = Seq(
    new ThriftStructField[Url](
      RawField,
      _root_.scala.Some(RawFieldManifest),
      classOf[Url]) {
        def getValue[R](struct: Url): R = struct.raw.asInstanceOf[R]
    },
    new ThriftStructField[Url](
      HostField,
      _root_.scala.Some(HostFieldManifest),
      classOf[Url]) {
        def getValue[R](struct: Url): R = struct.host.asInstanceOf[R]
    },
    new ThriftStructField[Url](
      DomainField,
      _root_.scala.Some(DomainFieldManifest),
      classOf[Url]) {
        def getValue[R](struct: Url): R = struct.domain.asInstanceOf[R]
    },
    new ThriftStructField[Url](
      PathField,
      _root_.scala.Some(PathFieldManifest),
      classOf[Url]) {
        def getValue[R](struct: Url): R = struct.path.asInstanceOf[R]
    },
    new ThriftStructField[Url](
      SiteField,
      _root_.scala.Some(SiteFieldManifest),
      classOf[Url]) {
        def getValue[R](struct: Url): R = struct.site.asInstanceOf[R]
    },
    new ThriftStructField[Url](
      SynthesisedField,
      _root_.scala.Some(SynthesisedFieldManifest),
      classOf[Url]) {
        def getValue[R](struct: Url): R = struct.synthesised.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[Url] =
    ThriftStructMetaData[Url](this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: Url): Unit = {
    // Only the four strings are checked: site is an Option and synthesised a Boolean, so neither
    // can hold null here.
    if (_item.raw == null) throw new TProtocolException("Required field raw cannot be null")
    if (_item.host == null) throw new TProtocolException("Required field host cannot be null")
    if (_item.domain == null) throw new TProtocolException("Required field domain cannot be null")
    if (_item.path == null) throw new TProtocolException("Required field path cannot be null")
  }

  /**
   * Like validate, but collects the problems instead of throwing.
   */
  override def validateNewInstance(item: Url): scala.Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    // fieldInfos(0) to (3) are raw, host, domain and path, so these indices must follow the
    // declaration order in fieldInfos; validateField still runs on a null value.
    if (item.raw == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.raw)
    if (item.host == null) buf += MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.host)
    if (item.domain == null) buf += MissingRequiredField(fieldInfos(2))
    buf ++= validateField(item.domain)
    if (item.path == null) buf += MissingRequiredField(fieldInfos(3))
    buf ++= validateField(item.path)
    // site and synthesised never produce MissingRequiredField; they only go through validateField.
    buf ++= validateField(item.site)
    buf ++= validateField(item.synthesised)
    buf.toList
  }

  /**
   * Uses the six-argument constructor, which supplies an empty map, so any unknown field ids kept
   * from decoding are dropped.
   */
  def withoutPassthroughFields(original: Url): Url =
    new Immutable(
      raw = original.raw,
      host = original.host,
      domain = original.domain,
      path = original.path,
      site = original.site,
      synthesised = original.synthesised
    )

  /**
   * The "empty" placeholders keep the required strings non-null, so this instance can be written.
   */
  lazy val unsafeEmpty: Url =
    new Immutable(
      raw = "empty",
      host = "empty",
      domain = "empty",
      path = "empty",
      site = _root_.scala.None,
      synthesised = false,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Starts with no source instance, so build throws unless all six slots are set.
   */
  def newBuilder(): StructBuilder[Url] = new UrlStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Because encoding delegates to write, it always validates, and a LazyImmutable may copy its raw
   * bytes instead.
   */
  override def encode(_item: Url, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  override def decode(_iprot: TProtocol): Url =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces the eager path even on a LazyTProtocol, so the result is a plain Immutable with decoded
   * strings.
   */
  private[event] def eagerDecode(_iprot: TProtocol): Url =
    decodeInternal(_iprot, false)

  /**
   * Each known id has its wire type checked before its value is read, and a STOP header ends the
   * loop. After readStructEnd, every required field's _got_ flag must be set or decoding throws.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Url = {
    // An offset stays -1 until its field is seen and is filled in only in lazy mode; in eager mode
    // the matching string var is filled instead.
    var rawOffset: Int = -1
    var raw: String = null
    var _got_raw = false
    var hostOffset: Int = -1
    var host: String = null
    var _got_host = false
    var domainOffset: Int = -1
    var domain: String = null
    var _got_domain = false
    var pathOffset: Int = -1
    var path: String = null
    var _got_path = false
    // Starts as None, so a message without field 5 decodes with no site and no error.
    var site: _root_.scala.Option[SignificantSite] = _root_.scala.None
    // The false default is never used silently: _got_synthesised must become true or decoding
    // throws.
    var synthesised: Boolean = false
    var _got_synthesised = false
    // Stays null until the first unknown id, so a message with only known fields allocates no
    // builder.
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
        _field.id match {
          case 1 => { // raw
            // Rejects a header whose type is not STRING, for example raw sent as i32.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "raw")
            if (lazily) {
              // Records where the string starts and moves past it without building a String.
              rawOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              raw = _iprot.readString()
            }
            _got_raw = true
          }
          case 2 => { // host
            TProtocols.validateFieldType(TType.STRING, _fieldType, "host")
            if (lazily) {
              hostOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              host = _iprot.readString()
            }
            _got_host = true
          }
          case 3 => { // domain
            TProtocols.validateFieldType(TType.STRING, _fieldType, "domain")
            if (lazily) {
              domainOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              domain = _iprot.readString()
            }
            _got_domain = true
          }
          case 4 => { // path
            TProtocols.validateFieldType(TType.STRING, _fieldType, "path")
            if (lazily) {
              pathOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              path = _iprot.readString()
            }
            _got_path = true
          }
          case 5 => { // site
            // Enums travel as i32. An unrecognised value is kept as an unknown site.
            TProtocols.validateEnumFieldType(_fieldType, "site")
            site = _root_.scala.Some(SignificantSite.getOrUnknown(_iprot.readI32()))
          }
          case 6 => { // synthesised
            TProtocols.validateFieldType(TType.BOOL, _fieldType, "synthesised")
            synthesised = _iprot.readBool()
            _got_synthesised = true
          }
          case _ =>
            // Any id other than 1 to 6, for example 9, is kept as a raw blob, and write sends it
            // out again.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked in this order, so a message carrying only raw and host fails naming domain, and the
    // checks for path and synthesised are never reached.
    if (!_got_raw) TProtocols.throwMissingRequiredField("Url", "raw")
    if (!_got_host) TProtocols.throwMissingRequiredField("Url", "host")
    if (!_got_domain) TProtocols.throwMissingRequiredField("Url", "domain")
    if (!_got_path) TProtocols.throwMissingRequiredField("Url", "path")
    if (!_got_synthesised) TProtocols.throwMissingRequiredField("Url", "synthesised")

    // Falls back to the shared empty map when no unknown field was seen.
    val _passthroughFieldsResult =
      if (_passthroughFields == null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The end offset is read after readStructEnd, so the range from _start_offset to offset spans
    // the whole struct. site and synthesised are already decoded in either mode, since they are
    // not strings.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        rawOffset,
        hostOffset,
        domainOffset,
        pathOffset,
        site,
        synthesised,
        _passthroughFieldsResult
      )
    } else {
      // In the eager result the strings are already decoded, and no link to the protocol's buffer
      // is kept.
      new Immutable(
        raw,
        host,
        domain,
        path,
        site,
        synthesised,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * site has a default but comes before synthesised, so a call that omits site must name
   * synthesised, as in Url(r, h, d, p, synthesised = true).
   */
  def apply(
    raw: String,
    host: String,
    domain: String,
    path: String,
    site: _root_.scala.Option[SignificantSite] = _root_.scala.None,
    synthesised: Boolean
  ): Url =
    new Immutable(
      raw,
      host,
      domain,
      path,
      site,
      synthesised
    )

  /**
   * Always returns Some, so a pattern such as case Url(raw, _, _, _, _, _) matches every Url.
   */
  def unapply(_item: Url): _root_.scala.Option[_root_.scala.Tuple6[String, String, String, String, _root_.scala.Option[SignificantSite], Boolean]] =
    _root_.scala.Some(_item.toTuple)

  /**
   * Shares decode and metaData with Url, so decoding through this codec can still return a
   * LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[Url] {
    override def encode(_item: Url, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Url = Url.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Url] = Url.metaData
  }

  /**
   * The default read-only implementation of Url.  You typically should not need to
   * directly reference this class; instead, use the Url.apply method to construct
   * new instances.
   */
  class Immutable(
    val raw: String,
    val host: String,
    val domain: String,
    val path: String,
    val site: _root_.scala.Option[SignificantSite],
    val synthesised: Boolean,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends Url {
    /**
     * Used by Url.apply; instances built this way carry no passthrough fields.
     */
    def this(
      raw: String,
      host: String,
      domain: String,
      path: String,
      site: _root_.scala.Option[SignificantSite] = _root_.scala.None,
      synthesised: Boolean
    ) = this(
      raw,
      host,
      domain,
      path,
      site,
      synthesised,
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
    rawOffset: Int,
    hostOffset: Int,
    domainOffset: Int,
    pathOffset: Int,
    val site: _root_.scala.Option[SignificantSite],
    val synthesised: Boolean,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob])
  extends Url {

    /**
     * Against any other protocol, the fallback writes field by field, which forces each lazy
     * string and runs validate.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Copies the decoded bytes verbatim, passthrough fields included.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    // An offset of -1 means the field was absent on the wire.
    lazy val raw: String =
      // LazyImmutable is created only by decodeInternal after the required checks pass, so in
      // practice each of these four offsets is set.
      if (rawOffset == -1)
        null
      else {
        _proto.decodeString(_buf, rawOffset)
      }
    /**
     * Each string is decoded at most once, on first access, from _buf; a change to that array
     * before the first access alters what is read.
     */
    lazy val host: String =
      if (hostOffset == -1)
        null
      else {
        _proto.decodeString(_buf, hostOffset)
      }
    lazy val domain: String =
      if (domainOffset == -1)
        null
      else {
        _proto.decodeString(_buf, domainOffset)
      }
    lazy val path: String =
      if (pathOffset == -1)
        null
      else {
        _proto.decodeString(_buf, pathOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

trait Url
  extends ThriftStruct
  with scala.Product6[String, String, String, String, _root_.scala.Option[SignificantSite], Boolean]
  with ValidatingThriftStruct[Url]
  with java.io.Serializable
{
  import Url._

  def raw: String
  def host: String
  def domain: String
  def path: String
  def site: _root_.scala.Option[SignificantSite]
  def synthesised: Boolean

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * These follow field id order and feed productIterator, which equals, hashCode and toString all
   * read.
   */
  def _1: String = raw
  def _2: String = host
  def _3: String = domain
  def _4: String = path
  def _5: _root_.scala.Option[SignificantSite] = site
  def _6: Boolean = synthesised

  def toTuple: _root_.scala.Tuple6[String, String, String, String, _root_.scala.Option[SignificantSite], Boolean] =
    (raw, host, domain, path, site, synthesised)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A blob stored in the passthrough map for this id is returned in preference to the field's
    // own value.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // The compact protocol writes only the value, with no field header; the TField returned
      // alongside it supplies the id and type.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          // A null string, possible after unsetField, yields None rather than an empty blob.
          case 1 =>
            if (raw ne null) {
              _oprot.writeString(raw)
              _root_.scala.Some(Url.RawField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (host ne null) {
              _oprot.writeString(host)
              _root_.scala.Some(Url.HostField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (domain ne null) {
              _oprot.writeString(domain)
              _root_.scala.Some(Url.DomainField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (path ne null) {
              _oprot.writeString(path)
              _root_.scala.Some(Url.PathField)
            } else {
              _root_.scala.None
            }
          // An absent site yields None; a present one is written as its i32 value under the
          // ENUM-typed SiteField.
          case 5 =>
            if (site.isDefined) {
              _oprot.writeI32(site.get.value)
              _root_.scala.Some(Url.SiteField)
            } else {
              _root_.scala.None
            }
          // synthesised always has a value, so id 6 always yields a blob.
          case 6 =>
            _oprot.writeBool(synthesised)
            _root_.scala.Some(Url.SynthesisedField)
          // An id that is neither known nor in the passthrough map gives None.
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
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Url = {
    val _protos = TProtocols()
    var raw: String = this.raw
    var host: String = this.host
    var domain: String = this.domain
    var path: String = this.path
    var site: _root_.scala.Option[SignificantSite] = this.site
    var synthesised: Boolean = this.synthesised
    var _passthroughFields = this._passthroughFields
    // The blob's id, not the field stored inside it, decides which field is overwritten.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        raw = _iprot.readString()
      case 2 =>
        host = _iprot.readString()
      case 3 =>
        domain = _iprot.readString()
      case 4 =>
        path = _iprot.readString()
      case 5 =>
        // Read exactly as decodeInternal reads field 5, so blob values and wire values map to the
        // same site.
        site = _root_.scala.Some(SignificantSite.getOrUnknown(_iprot.readI32()))
      case 6 =>
        synthesised = _iprot.readBool()
      // An unknown id is added to the passthrough map and replaces any earlier blob with the same
      // id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    // Always an Immutable, even when this is a LazyImmutable, so every lazy string is forced here.
    new Immutable(
      raw,
      host,
      domain,
      path,
      site,
      synthesised,
      _passthroughFields
    )
  }

  /**
   * Optional fields are set to None, required strings to null and synthesised to false; the id
   * is also removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Url = {
    var raw: String = this.raw
    var host: String = this.host
    var domain: String = this.domain
    var path: String = this.path
    var site: _root_.scala.Option[SignificantSite] = this.site
    var synthesised: Boolean = this.synthesised

    // Whatever the id, it is also removed from the passthrough map below; an id outside 1 to 6
    // changes nothing else.
    _fieldId match {
      case 1 => raw = null
      case 2 => host = null
      case 3 => domain = null
      case 4 => path = null
      case 5 => site = _root_.scala.None
      case 6 => synthesised = false
      case _ =>
    }
    new Immutable(
      raw,
      host,
      domain,
      path,
      site,
      synthesised,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Leaves raw null, so the result fails validate and cannot be written until raw is set again.
   */
  def unsetRaw: Url = unsetField(1)

  def unsetHost: Url = unsetField(2)

  def unsetDomain: Url = unsetField(3)

  def unsetPath: Url = unsetField(4)

  def unsetSite: Url = unsetField(5)

  def unsetSynthesised: Url = unsetField(6)


  override def write(_oprot: TProtocol): Unit = {
    // Rejects a null required string before anything is written.
    Url.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (raw ne null) {
      _oprot.writeFieldBegin(RawField)
      _oprot.writeString(raw)
      _oprot.writeFieldEnd()
    }
    if (host ne null) {
      _oprot.writeFieldBegin(HostField)
      _oprot.writeString(host)
      _oprot.writeFieldEnd()
    }
    if (domain ne null) {
      _oprot.writeFieldBegin(DomainField)
      _oprot.writeString(domain)
      _oprot.writeFieldEnd()
    }
    if (path ne null) {
      _oprot.writeFieldBegin(PathField)
      _oprot.writeString(path)
      _oprot.writeFieldEnd()
    }
    // Omitted entirely when None, so a reader sees field 5 as absent.
    if (site.isDefined) {
      _oprot.writeFieldBegin(SiteFieldI32)
      _oprot.writeI32(site.get.value)
      _oprot.writeFieldEnd()
    }
    // Written unconditionally, because the decoder requires field 6.
    _oprot.writeFieldBegin(SynthesisedField)
    _oprot.writeBool(synthesised)
    _oprot.writeFieldEnd()
    // Appends the passthrough blobs after the known fields and closes the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Passthrough fields are carried over by default, unlike in withoutPassthroughFields.
   */
  def copy(
    raw: String = this.raw,
    host: String = this.host,
    domain: String = this.domain,
    path: String = this.path,
    site: _root_.scala.Option[SignificantSite] = this.site,
    synthesised: Boolean = this.synthesised,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): Url =
    new Immutable(
      raw,
      host,
      domain,
      path,
      site,
      synthesised,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[Url]

  /**
   * A LazyImmutable and an Immutable with equal values are equal, since canEqual only checks for
   * Url; two Urls that differ only in passthrough fields are not.
   */
  private[this] def _equals(other: Url): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[Url])

  /**
   * Computed from the product elements only, so passthrough fields do not affect it, and equal
   * Urls still hash alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "Url"

  /**
   * Points back to the companion, so generic code can validate or decode any Url through it.
   */
  def _codec: ValidatingThriftStructCodec3[Url] = Url

  /**
   * Seeds the builder with this instance, so slots left unset keep its values.
   */
  def newBuilder(): StructBuilder[Url] = new UrlStructBuilder(_root_.scala.Some(this), fieldTypes)
}

private[event] class UrlStructBuilder(instance: _root_.scala.Option[Url], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[Url](fieldTypes) {

  /**
   * fieldArray holds one slot per fieldTypes entry, and a slot stays null until it is set.
   */
  def build(): Url = {
    val _fieldArray = fieldArray
    // With a source instance, a slot left null keeps that instance's value.
    if (instance.isDefined) {
      val instanceValue = instance.get
      Url(
        if (_fieldArray(0) == null) instanceValue.raw else _fieldArray(0).asInstanceOf[String],
        if (_fieldArray(1) == null) instanceValue.host else _fieldArray(1).asInstanceOf[String],
        if (_fieldArray(2) == null) instanceValue.domain else _fieldArray(2).asInstanceOf[String],
        if (_fieldArray(3) == null) instanceValue.path else _fieldArray(3).asInstanceOf[String],
        if (_fieldArray(4) == null) instanceValue.site else _fieldArray(4).asInstanceOf[_root_.scala.Option[SignificantSite]],
        if (_fieldArray(5) == null) instanceValue.synthesised else _fieldArray(5).asInstanceOf[Boolean]
      )
    } else {
      // Every slot must be set, site included: setting the other five fields but not site throws
      // InvalidFieldsException, even when None is the intended value.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Url"))
      Url(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[String],
        _fieldArray(3).asInstanceOf[String],
        _fieldArray(4).asInstanceOf[_root_.scala.Option[SignificantSite]],
        _fieldArray(5).asInstanceOf[Boolean]
      )
    }
  }
}
