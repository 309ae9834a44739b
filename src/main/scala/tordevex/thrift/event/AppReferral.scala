/*
 * Defines a Thrift struct with a required string field 1 (raw) and an optional string field 2
 * (appId), plus the companion codec that reads and writes it over a TProtocol. Decoding reads
 * fields until STOP. Over a LazyTProtocol it records where each string starts instead of decoding
 * it, and returns a LazyImmutable that can copy its original bytes back out. Field ids it does not
 * recognise are kept as passthrough blobs and written back after the known fields. copy, setField,
 * unsetField and the builder each return a new Immutable and leave the receiver unchanged, and the
 * trait's write rejects a null raw before emitting anything.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory, ThriftStructField}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import scala.collection.mutable.{ListBuffer => Buflist}
import scala.reflect.{ClassTag, classTag}

object AppReferral extends ValidatingThriftStructCodec3[AppReferral] with StructBuilderFactory[AppReferral] {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new TStruct("AppReferral")
  /**
   * Type code 11 is TType.STRING. Id 1 is the value that decodeInternal, getFieldBlob, setField
   * and unsetField match on to recognise raw.
   */
  val RawField = new TField("raw", 11, 1)
  val RawFieldManifest = manifest[String]
  val AppIdField = new TField("appId", 11, 2)
  val AppIdFieldManifest = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      RawField,
      false,
      true,
      RawFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      AppIdField,
      true,
      false,
      AppIdFieldManifest,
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
   * Order matches the builder's fieldArray slots: index 0 holds raw as a String, index 1 holds
   * appId as an Option[String].
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](classTag[String], classTag[Option[String]])

  private[this] val structFields: Seq[ThriftStructField[AppReferral]] = Seq(
    new ThriftStructField[AppReferral](
      RawField,
      Some(RawFieldManifest),
      classOf[AppReferral]) {
        // The cast is unchecked, so the caller's choice of R must be String for this field and
        // Option[String] for appId.
        def getValue[R](struct: AppReferral): R = struct.raw.asInstanceOf[R]
    },
    new ThriftStructField[AppReferral](
      AppIdField,
      Some(AppIdFieldManifest),
      classOf[AppReferral]) {
        def getValue[R](struct: AppReferral): R = struct.appId.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[AppReferral] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: AppReferral) {
    // Only raw is checked; appId is optional and may be None.
    if (_item.raw == null) throw new TProtocolException("Required field raw cannot be null")
  }

  def validateNewInstance(item: AppReferral): Seq[Issue] = {
    val buf: Buflist[Issue] = Buflist.empty[Issue]
    if (item.raw == null) {
      buf += MissingRequiredField(fieldInfos(0)) // 0 to match the index of raw's fieldInfo in fieldInfos
    }
    buf ++= validateField(item.raw) // recurse into raw
    buf ++= validateField(item.appId) // recurse into appId
    buf.toList
  }

  /**
   * Uses the two-argument constructor, so the copy has an empty passthrough map while keeping both
   * known values.
   */
  def withoutPassthroughFields(original: AppReferral): AppReferral =
    new Immutable(
      raw =
        {
          val field = original.raw
          field
        },
      appId =
        {
          val field = original.appId
          field
        }
    )

  /**
   * raw is given a non-null value so that write's validate check passes on this instance.
   */
  lazy val unsafeEmpty: AppReferral = {
    val raw: String = "empty"
    val appId: Option[String] = None

    new Immutable(
      raw,
      appId,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[AppReferral] = new AppReferralStructBuilder(None, fieldTypes)

  override def encode(_item: AppReferral, _oproto: TProtocol) { _item.write(_oproto) }

  /**
   * The runtime protocol type chooses the path: offsets and raw-byte reuse for LazyTProtocol, full
   * string decoding otherwise.
   */
  override def decode(_iprot: TProtocol): AppReferral =
    if (_iprot.isInstanceOf[LazyTProtocol]) {
      decodeInternal(_iprot, true)
    } else {
      decodeInternal(_iprot, false)
    }

  /**
   * Always decodes eagerly, even when handed a LazyTProtocol.
   */
  private[event] def eagerDecode(_iprot: TProtocol): AppReferral =
    decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): AppReferral = {
    // An offset of -1 marks a field not seen in lazy mode; LazyImmutable tests for -1 to return
    // null or None.
    var rawOffset: Int = -1
    var raw: String = null
    var _got_raw = false
    var appIdOffset: Int = -1
    var appId: Option[String] = None

    // Stays null until the first unknown field id appears, so structs with only known fields
    // allocate no map builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin, so the byte range later handed to LazyImmutable covers the
    // whole struct.
    val _start_offset: Int =
      if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset
      else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // raw
            // The wire type of field 1 is checked against STRING before any bytes are read for it.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "raw")
            if (lazily) {
              rawOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              raw = _iprot.readString()
            }
            // Set in both modes, because raw itself stays null in lazy mode and cannot serve as
            // the presence flag.
            _got_raw = true
          }
          case 2 => { // appId
            TProtocols.validateFieldType(TType.STRING, _fieldType, "appId")
            if (lazily) {
              appIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              appId = Some(_iprot.readString())
            }
          }
          case _ => {
            // The returned builder is kept, since the call may create it on the first unknown
            // field.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // A stream lacking field 1 fails here even if appId and unknown fields were read successfully.
    if (!_got_raw) TProtocols.throwMissingRequiredField("AppReferral", "raw")

    val _passthroughFieldsResult =
      if (_passthroughFields eq null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // _lazyProt.offset is now past the struct end, so [start, end) spans exactly the bytes this
      // struct was read from.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        rawOffset,
        appIdOffset,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        raw,
        appId,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * appId defaults to None, and the two-argument constructor supplies an empty passthrough map.
   */
  def apply(
    raw: String,
    appId: Option[String] = None
  ): AppReferral =
    new Immutable(
      raw,
      appId
    )

  /**
   * Always Some, so pattern matching on AppReferral(raw, appId) never falls through on a non-null
   * value.
   */
  def unapply(_item: AppReferral): Option[Tuple2[String, Option[String]]] = Some(_item.toTuple)

  /**
   * Codec view whose encode, decode and metaData all delegate to the AppReferral companion.
   */
  object Immutable extends ThriftStructCodec3[AppReferral] {
    override def encode(_item: AppReferral, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): AppReferral = AppReferral.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[AppReferral] = AppReferral.metaData
  }

  /**
   * The default read-only implementation of AppReferral.  You typically should not need to
   * directly reference this class; instead, use the AppReferral.apply method to construct
   * new instances.
   */
  class Immutable(
      val raw: String,
      val appId: Option[String],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends AppReferral {
    /**
     * Convenience constructor that starts with no passthrough fields.
     */
    def this(
      raw: String,
      appId: Option[String] = None
    ) = this(
      raw,
      appId,
      Map.empty[Short, TFieldBlob]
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
      appIdOffset: Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends AppReferral {

    /**
     * A LazyTProtocol target receives the original bytes unchanged, with length end minus start,
     * skipping validate and re-encoding. Any other protocol goes through the trait's write, which
     * forces the lazy fields.
     */
    override def write(_oprot: TProtocol) {
      if (_oprot.isInstanceOf[LazyTProtocol]) {
        _oprot.asInstanceOf[LazyTProtocol].writeRaw(_buf, _start_offset, _end_offset - _start_offset)
      } else {
        super.write(_oprot)
      }
    }

    /**
     * Decoded on first access and cached. Because decodeInternal throws when field 1 is absent, a
     * lazily decoded instance always has a real offset here.
     */
    lazy val raw: String =
      if (rawOffset == -1)
        null
      else {
        _proto.decodeString(_buf, rawOffset)
      }
    lazy val appId: Option[String] =
      if (appIdOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, appIdOffset))
      }

    /**
     * Caches the super hash code in a lazy val; the fields of this class never change.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Common interface for eager and lazy instances. Equality, hashing and toString are defined over
 * the two product elements, so instances compare by value whichever class holds them.
 */
trait AppReferral
  extends ThriftStruct
  with Product2[String, Option[String]]
  with ValidatingThriftStruct[AppReferral]
  with java.io.Serializable
{
  import AppReferral._

  def raw: String
  def appId: Option[String]

  /**
   * Empty unless an Immutable or LazyImmutable overrides it with decoded or supplied unknown
   * fields.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * These Product2 members feed productIterator, which equals, hashCode and toString rely on.
   */
  def _1 = raw
  def _2 = appId

  def toTuple: (String, Option[String]) = (raw, appId)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A passthrough entry for the id wins. Only when none exists is a known field serialized
    // afresh.
    _passthroughFields.get(_fieldId) orElse {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          // A null raw yields None rather than an encoded blob.
          case 1 => if (raw eq null) {
            None
          } else {
            _oprot.writeString(raw)
            Some(RawField)
          }
          case 2 => if (appId.isDefined) {
            _oprot.writeString(appId.get)
            Some(AppIdField)
          } else {
            None
          }
          // Ids other than 1 and 2 that are not in the passthrough map give None.
          case _ => None
        }
      _fieldOpt.map { field =>
        TFieldBlob(field, Buf.ByteArray.Owned(_buff.getArray))
      }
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
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): AppReferral = {
    val _protos = TProtocols()
    var raw: String = this.raw
    var appId: Option[String] = this.appId
    var _passthroughFields = this._passthroughFields
    // The blob's protocol is positioned at the value itself, so a bare readString is read with no
    // field header.
    val _iprot = _blob.read
    _blob.id match {
      case 1 => {
        raw = _iprot.readString()
      }
      case 2 => {
        appId = Some(_iprot.readString())
      }
      // An unknown id adds the blob, replacing any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      raw,
      appId,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): AppReferral = {
    var raw: String = this.raw
    var appId: Option[String] = this.appId

    _fieldId match {
      // After this, raw is null and write throws TProtocolException until raw is set again.
      case 1 => raw = null
      case 2 => appId = None
      // Unknown ids change no known field; only the passthrough entry, if any, is dropped below.
      case _ =>
    }
    new Immutable(
      raw,
      appId,
      _passthroughFields - _fieldId
    )
  }

  def unsetRaw: AppReferral = unsetField(1)

  def unsetAppId: AppReferral = unsetField(2)


  override def write(_oprot: TProtocol) {
    // Runs before writeStructBegin, so a null raw throws before anything reaches the protocol.
    AppReferral.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    // Absent values are omitted: null raw, which validate has already rejected, and None appId.
    if (raw ne null) {
      _oprot.writeFieldBegin(RawField)
      _oprot.writeString(raw)
      _oprot.writeFieldEnd()
    }
    if (appId.isDefined) {
      _oprot.writeFieldBegin(AppIdField)
      _oprot.writeString(appId.get)
      _oprot.writeFieldEnd()
    }
    // The passthrough map is handed over after the known fields, so unknown fields are re-emitted
    // with their original ids.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Every argument defaults to this instance's value, so copy(appId = None) changes only that
   * field.
   */
  def copy(
    raw: String = this.raw,
    appId: Option[String] = this.appId,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): AppReferral =
    new Immutable(
      raw,
      appId,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[AppReferral]

  /**
   * Passthrough maps are compared too, so two structs with equal raw and appId but different
   * unknown fields are not equal.
   */
  private[this] def _equals(other: AppReferral): Boolean =
    productArity == other.productArity &&
    productIterator.sameElements(other.productIterator) &&
    _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[AppReferral])

  /**
   * Computed from the product elements and prefix only; passthrough fields do not affect the hash,
   * and equal structs still hash equal.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "AppReferral"

  def _codec: ValidatingThriftStructCodec3[AppReferral] = AppReferral

  /**
   * Seeds the builder with this instance, so build falls back to these values for slots left
   * unset.
   */
  def newBuilder(): StructBuilder[AppReferral] = new AppReferralStructBuilder(Some(this), fieldTypes)

}

/**
 * Fluent builder for AppReferral.  Use AppReferral.newBuilder() to construct.
 */
private[event] class AppReferralStructBuilder(instance: Option[AppReferral], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[AppReferral](fieldTypes) {

  /**
   * With a seed instance, each null slot takes the instance's value. For example, setting only
   * slot 1 to Some("x") keeps the instance's raw and gives appId Some("x").
   */
  def build(): AppReferral =
    if (instance.isDefined) {
      val _instance = instance.get
      AppReferral(
        if (fieldArray(0) == null) _instance.raw else fieldArray(0).asInstanceOf[String],
        if (fieldArray(1) == null) _instance.appId else fieldArray(1).asInstanceOf[Option[String]]
      )
    } else {
      // Without a seed, both slots must be filled. An appId of None counts as filled, since None
      // is not null.
      if (!fieldArray.contains(null)) {
        AppReferral(
          fieldArray(0).asInstanceOf[String],
          fieldArray(1).asInstanceOf[Option[String]]
        )
      } else {
        throw new InvalidFieldsException(structBuildError("AppReferral"))
      }
    }
}
