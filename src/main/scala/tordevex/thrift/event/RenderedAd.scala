/*
 * Defines the Thrift struct RenderedAd, a required string slot plus six optional 64-bit integers,
 * together with its codec. The companion object describes the fields (ids 1 to 7, manifests, field
 * infos, metadata), validates instances and decodes them from a TProtocol. Decoding is either
 * eager into Immutable or, for a LazyTProtocol, into LazyImmutable, which only records byte
 * offsets and decodes each field on first access. The trait holds the shared behaviour: writing
 * with validation first, per-field blob access, field updates that return new Immutable instances,
 * and equality over the seven fields plus passthrough fields. Field ids outside 1 to 7 are kept as
 * passthrough blobs so they survive a decode and write round trip.
 */
package tordevex.thrift.event

import com.twitter.scrooge.validation.MissingRequiredField
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData,
  StructBuilder, StructBuilderFactory, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

/**
 * Acts both as the codec that decodes and encodes RenderedAd and as the factory for its builders;
 * every val here is created once and shared by all instances.
 */
object RenderedAd extends ValidatingThriftStructCodec3[RenderedAd] with StructBuilderFactory[RenderedAd] {
  private[this] val _protos: TProtocols = TProtocols()

  val Struct = new TStruct("RenderedAd")
  /**
   * These TField constants fix each field's wire id and type; decodeInternal, getFieldBlob,
   * setField and unsetField all match on the same ids 1 to 7, so changing an id here means
   * changing every one of those matches.
   */
  val SlotField = new TField("slot", TType.STRING, 1)
  /**
   * Each manifest pairs with the field constant above it and is passed into fieldInfos and
   * structFields; the Long manifests describe the value inside the Option, not the Option itself.
   */
  val SlotFieldManifest = manifest[String]
  val LineItemIdField = new TField("lineItemId", TType.I64, 2)
  val LineItemIdFieldManifest = manifest[Long]
  val CreativeIdField = new TField("creativeId", TType.I64, 3)
  val CreativeIdFieldManifest = manifest[Long]
  val TimeToRenderEndedMsField = new TField("timeToRenderEndedMs", TType.I64, 4)
  val TimeToRenderEndedMsFieldManifest = manifest[Long]
  val TimeToAdRequestMsField = new TField("timeToAdRequestMs", TType.I64, 5)
  val TimeToAdRequestMsFieldManifest = manifest[Long]
  val AdRetrievalTimeMsField = new TField("adRetrievalTimeMs", TType.I64, 6)
  val AdRetrievalTimeMsFieldManifest = manifest[Long]
  val AdRenderTimeMsField = new TField("adRenderTimeMs", TType.I64, 7)
  val AdRenderTimeMsFieldManifest = manifest[Long]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      SlotField,
      false,
      true,
      SlotFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      LineItemIdField,
      true,
      false,
      LineItemIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      CreativeIdField,
      true,
      false,
      CreativeIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      TimeToRenderEndedMsField,
      true,
      false,
      TimeToRenderEndedMsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      TimeToAdRequestMsField,
      true,
      false,
      TimeToAdRequestMsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      AdRetrievalTimeMsField,
      true,
      false,
      AdRetrievalTimeMsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      AdRenderTimeMsField,
      true,
      false,
      AdRenderTimeMsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty,
      Map.empty,
      _root_.scala.None,
      _root_.scala.Option(0)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Index i must describe field id i+1, because RenderedAdStructBuilder reads fieldArray(0) as
   * slot through fieldArray(6) as adRenderTimeMs; only slot is a bare String, the other six are
   * Option[Long].
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[String],
    classTag[_root_.scala.Option[_root_.scala.Long]],
    classTag[_root_.scala.Option[_root_.scala.Long]],
    classTag[_root_.scala.Option[_root_.scala.Long]],
    classTag[_root_.scala.Option[_root_.scala.Long]],
    classTag[_root_.scala.Option[_root_.scala.Long]],
    classTag[_root_.scala.Option[_root_.scala.Long]]
  )

  /**
   * One accessor per field in id order, used by metaData; getValue casts to whatever R the caller
   * names, and since R is erased the cast is not checked here, so asking for Long on lineItemId
   * yields an Option that fails only where it is used as a Long.
   */
  private[this] val structFields: Seq[ThriftStructField[RenderedAd]] = Seq[ThriftStructField[RenderedAd]](
    new ThriftStructField[RenderedAd](
      SlotField,
      _root_.scala.Some(SlotFieldManifest),
      classOf[RenderedAd]) {
        def getValue[R](struct: RenderedAd): R = struct.slot.asInstanceOf[R]
    },
    new ThriftStructField[RenderedAd](
      LineItemIdField,
      _root_.scala.Some(LineItemIdFieldManifest),
      classOf[RenderedAd]) {
        def getValue[R](struct: RenderedAd): R = struct.lineItemId.asInstanceOf[R]
    },
    new ThriftStructField[RenderedAd](
      CreativeIdField,
      _root_.scala.Some(CreativeIdFieldManifest),
      classOf[RenderedAd]) {
        def getValue[R](struct: RenderedAd): R = struct.creativeId.asInstanceOf[R]
    },
    new ThriftStructField[RenderedAd](
      TimeToRenderEndedMsField,
      _root_.scala.Some(TimeToRenderEndedMsFieldManifest),
      classOf[RenderedAd]) {
        def getValue[R](struct: RenderedAd): R = struct.timeToRenderEndedMs.asInstanceOf[R]
    },
    new ThriftStructField[RenderedAd](
      TimeToAdRequestMsField,
      _root_.scala.Some(TimeToAdRequestMsFieldManifest),
      classOf[RenderedAd]) {
        def getValue[R](struct: RenderedAd): R = struct.timeToAdRequestMs.asInstanceOf[R]
    },
    new ThriftStructField[RenderedAd](
      AdRetrievalTimeMsField,
      _root_.scala.Some(AdRetrievalTimeMsFieldManifest),
      classOf[RenderedAd]) {
        def getValue[R](struct: RenderedAd): R = struct.adRetrievalTimeMs.asInstanceOf[R]
    },
    new ThriftStructField[RenderedAd](
      AdRenderTimeMsField,
      _root_.scala.Some(AdRenderTimeMsFieldManifest),
      classOf[RenderedAd]) {
        def getValue[R](struct: RenderedAd): R = struct.adRenderTimeMs.asInstanceOf[R]
    }
  )

  /**
   * Lazy, so it is built on first use from structFields, fieldInfos and structAnnotations; the
   * Immutable codec returns this same object.
   */
  override lazy val metaData: ThriftStructMetaData[RenderedAd] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: RenderedAd): _root_.scala.Unit = {
    // Only slot is required, so it is the only check; the six Option fields are valid as None.
    // write calls this first, so an instance whose slot was cleared with unsetSlot throws this
    // exception when written.
    if (_item.slot == null) throw new TProtocolException("Required field slot cannot be null")
  }

  /**
   * Checks that the struct is a valid as a new instance. If there are any missing required or
   * construction required fields, return a non-empty list.
   */
  def validateNewInstance(item: RenderedAd): scala.Seq[com.twitter.scrooge.validation.Issue]= {
    // Issues are collected rather than thrown, so the caller gets every problem found in one list,
    // empty when there are none.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.slot == null) {
      // fieldInfos(0) is the slot entry; this index depends on fieldInfos staying in declaration
      // order.
      buf += new MissingRequiredField(fieldInfos(0))
    }

    // validateField runs on every field whether set or not, and its issues are appended after any
    // missing-slot issue.
    buf ++= validateField(item.slot)
    buf ++= validateField(item.lineItemId)
    buf ++= validateField(item.creativeId)
    buf ++= validateField(item.timeToRenderEndedMs)
    buf ++= validateField(item.timeToAdRequestMs)
    buf ++= validateField(item.adRetrievalTimeMs)
    buf ++= validateField(item.adRenderTimeMs)
    buf.toList
  }

  /**
   * Goes through Immutable's secondary constructor, which supplies an empty passthrough map, so
   * unknown fields read from the wire are dropped while the seven known values are kept; given a
   * LazyImmutable, this decodes every field.
   */
  def withoutPassthroughFields(original: RenderedAd): RenderedAd =
    new Immutable(
      slot =
        original.slot,
      lineItemId =
        original.lineItemId,
      creativeId =
        original.creativeId,
      timeToRenderEndedMs =
        original.timeToRenderEndedMs,
      timeToAdRequestMs =
        original.timeToAdRequestMs,
      adRetrievalTimeMs =
        original.adRetrievalTimeMs,
      adRenderTimeMs =
        original.adRenderTimeMs
    )

  /**
   * A placeholder whose slot is the literal "empty", the same value given as the last argument of
   * the slot field info, with all other fields None and no passthrough fields; being lazy, it is
   * built once and shared.
   */
  lazy val unsafeEmpty: RenderedAd = {
    val slot: String = "empty"
    val lineItemId: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    val creativeId: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    val timeToRenderEndedMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    val timeToAdRequestMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    val adRetrievalTimeMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    val adRenderTimeMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None

    new Immutable(
      slot,
      lineItemId,
      creativeId,
      timeToRenderEndedMs,
      timeToAdRequestMs,
      adRetrievalTimeMs,
      adRenderTimeMs,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * No base instance is passed, so the builder's build throws InvalidFieldsException unless all
   * seven fields were set; the trait's newBuilder passes Some(this) instead.
   */
  def newBuilder(): StructBuilder[RenderedAd] = new RenderedAdStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: RenderedAd, _oproto: TProtocol): _root_.scala.Unit = {
    // The instance writes itself, so a LazyImmutable can copy its raw bytes while every other path
    // validates before writing.
    _item.write(_oproto)
  }

  override def decode(_iprot: TProtocol): RenderedAd =
    // Lazy decoding is chosen only when the protocol really is a LazyTProtocol, because that path
    // needs the offsets and buffer that only such a protocol exposes.
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces the eager path even for a LazyTProtocol, giving an Immutable whose values no longer
   * depend on the protocol's buffer.
   */
  private[event] def eagerDecode(_iprot: TProtocol): RenderedAd = {
    decodeInternal(_iprot, false)
  }

  /**
   * Reads one struct in a single pass: each known field is either decoded now (eager) or has its
   * offset noted while its bytes are skipped (lazy). An offset of -1, a None or a null slot all
   * mean the field was absent. Fields may arrive in any order; if an id repeats, the later
   * occurrence wins because the variable is simply overwritten.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): RenderedAd = {
    var slotOffset: Int = -1
    var slot: String = null
    var _got_slot = false
    var lineItemIdOffset: Int = -1
    var lineItemId: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    var creativeIdOffset: Int = -1
    var creativeId: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    var timeToRenderEndedMsOffset: Int = -1
    var timeToRenderEndedMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    var timeToAdRequestMsOffset: Int = -1
    var timeToAdRequestMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    var adRetrievalTimeMsOffset: Int = -1
    var adRetrievalTimeMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    var adRenderTimeMsOffset: Int = -1
    var adRenderTimeMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    // Stays null until the first unknown field id appears, so a struct without unknown fields
    // never allocates a builder; readPassthroughField receives it and returns the builder to keep.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so that LazyImmutable.write can later copy exactly this
    // struct's bytes, starting from its first byte.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // A STOP field ends the struct and has no matching readFieldEnd, which is why that call sits
      // only in the else branch.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // The wire type is checked against the declared STRING type before any byte of the
            // value is consumed.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "slot")
            if (lazily)
              // Records where the string sits and moves past it; LazyImmutable later decodes it
              // from this offset with decodeString.
              slotOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              slot = _iprot.readString()
            // Set on both paths, because on the lazy path slot itself stays null and cannot show
            // that the field was present.
            _got_slot = true
          case 2 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "lineItemId")
            if (lazily)
              // Same offset-or-value choice as for slot, for an I64; the remaining Long fields
              // below repeat this pattern under their own ids.
              lineItemIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI64
            else
              lineItemId = _root_.scala.Some(_iprot.readI64())
          case 3 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "creativeId")
            if (lazily)
              creativeIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI64
            else
              creativeId = _root_.scala.Some(_iprot.readI64())
          case 4 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "timeToRenderEndedMs")
            if (lazily)
              timeToRenderEndedMsOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI64
            else
              timeToRenderEndedMs = _root_.scala.Some(_iprot.readI64())
          case 5 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "timeToAdRequestMs")
            if (lazily)
              timeToAdRequestMsOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI64
            else
              timeToAdRequestMs = _root_.scala.Some(_iprot.readI64())
          case 6 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "adRetrievalTimeMs")
            if (lazily)
              adRetrievalTimeMsOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI64
            else
              adRetrievalTimeMs = _root_.scala.Some(_iprot.readI64())
          case 7 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "adRenderTimeMs")
            if (lazily)
              adRenderTimeMsOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI64
            else
              adRenderTimeMs = _root_.scala.Some(_iprot.readI64())
          case _ =>
            // Any id other than 1 to 7 is kept as a raw passthrough blob, so such fields are
            // written out again by write instead of being lost.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Checked after the loop so the struct is fully consumed first; a missing slot fails here on
    // both paths, before any instance is created.
    if (!_got_slot) TProtocols.throwMissingRequiredField("RenderedAd", "slot")

    val _passthroughFieldsResult =
      // With no unknown fields, the shared empty map is used instead of building one.
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // The end offset is read after readStructEnd, so the range from _start_offset to it spans
      // the whole encoded struct, including any passthrough fields and the stop marker.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        slotOffset,
        lineItemIdOffset,
        creativeIdOffset,
        timeToRenderEndedMsOffset,
        timeToAdRequestMsOffset,
        adRetrievalTimeMsOffset,
        adRenderTimeMsOffset,
        _passthroughFieldsResult
      )
    } else {
      // Eager result: all values are already decoded and do not refer to the input buffer.
      new Immutable(
        slot,
        lineItemId,
        creativeId,
        timeToRenderEndedMs,
        timeToAdRequestMs,
        adRetrievalTimeMs,
        adRenderTimeMs,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Omitted Long fields default to None and passthrough fields start empty; slot has no default,
   * and a null slot is accepted here but rejected later by validate when written.
   */
  def apply(
    slot: String,
    lineItemId: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None,
    creativeId: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None,
    timeToRenderEndedMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None,
    timeToAdRequestMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None,
    adRetrievalTimeMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None,
    adRenderTimeMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
  ): RenderedAd =
    new Immutable(
      slot,
      lineItemId,
      creativeId,
      timeToRenderEndedMs,
      timeToAdRequestMs,
      adRetrievalTimeMs,
      adRenderTimeMs
    )

  def unapply(_item: RenderedAd): _root_.scala.Option[Tuple7[String, _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long]]] =
    // Always Some, so matching against RenderedAd(...) cannot fail for a RenderedAd; the tuple
    // follows field id order.
    _root_.scala.Some(_item.toTuple)

  /**
   * The default read-only implementation of RenderedAd.  You typically should not need to
   * directly reference this class; consider using the [[RenderedAd]] companion
   * object's `apply` function though instead.
   * This can be used if you need to provide a way of constructing RenderedAd
   * instances from Java.
   */
  class Immutable(
    val slot: String,
    val lineItemId: _root_.scala.Option[_root_.scala.Long],
    val creativeId: _root_.scala.Option[_root_.scala.Long],
    val timeToRenderEndedMs: _root_.scala.Option[_root_.scala.Long],
    val timeToAdRequestMs: _root_.scala.Option[_root_.scala.Long],
    val adRetrievalTimeMs: _root_.scala.Option[_root_.scala.Long],
    val adRenderTimeMs: _root_.scala.Option[_root_.scala.Long],
    override val _passthroughFields: Map[Short, TFieldBlob]
  ) extends RenderedAd {
    /**
     * Form with an empty passthrough map; apply, withoutPassthroughFields and, through apply, the
     * builder all construct instances this way.
     */
    def this(
      slot: String,
      lineItemId: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None,
      creativeId: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None,
      timeToRenderEndedMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None,
      timeToAdRequestMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None,
      adRetrievalTimeMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None,
      adRenderTimeMs: _root_.scala.Option[_root_.scala.Long] = _root_.scala.None
    ) = this(
      slot,
      lineItemId,
      creativeId,
      timeToRenderEndedMs,
      timeToAdRequestMs,
      adRetrievalTimeMs,
      adRenderTimeMs,
      Map.empty
    )
  }

  /**
   * Decodes its fields lazily from the encoded bytes at the given offsets, and writes
   * those bytes back unchanged to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    slotOffset: Int,
    lineItemIdOffset: Int,
    creativeIdOffset: Int,
    timeToRenderEndedMsOffset: Int,
    timeToAdRequestMsOffset: Int,
    adRetrievalTimeMsOffset: Int,
    adRenderTimeMsOffset: Int,
    override val _passthroughFields: Map[Short, TFieldBlob]
  )
  extends RenderedAd {
    /**
     * When the target is also a LazyTProtocol the stored bytes are copied unchanged, e.g. a struct
     * read from offset 10 to 42 is written as 32 raw bytes with no field decoded; any other
     * protocol falls back to the trait's write, which decodes every lazy field and encodes it
     * again.
     */
    override def write(_oprot: TProtocol): _root_.scala.Unit = {
      if (_oprot.isInstanceOf[LazyTProtocol]) {
        _oprot.asInstanceOf[LazyTProtocol].writeRaw(_buf, _start_offset, _end_offset - _start_offset)
      } else {
        super.write(_oprot)
      }
    }

    /**
     * Each lazy val decodes once on first access and then keeps its value; offset -1 means the
     * field was absent, giving null for slot and None for the Long fields. These vals keep _proto
     * and _buf reachable for as long as this instance lives.
     */
    lazy val slot: String =
      if (slotOffset == -1)
        null
      else {
        _proto.decodeString(_buf, slotOffset)
      }
    lazy val lineItemId: _root_.scala.Option[_root_.scala.Long] =
      if (lineItemIdOffset == -1)
        None
      else {
        Some(_proto.decodeI64(_buf, lineItemIdOffset))
      }
    lazy val creativeId: _root_.scala.Option[_root_.scala.Long] =
      if (creativeIdOffset == -1)
        None
      else {
        Some(_proto.decodeI64(_buf, creativeIdOffset))
      }
    lazy val timeToRenderEndedMs: _root_.scala.Option[_root_.scala.Long] =
      if (timeToRenderEndedMsOffset == -1)
        None
      else {
        Some(_proto.decodeI64(_buf, timeToRenderEndedMsOffset))
      }
    lazy val timeToAdRequestMs: _root_.scala.Option[_root_.scala.Long] =
      if (timeToAdRequestMsOffset == -1)
        None
      else {
        Some(_proto.decodeI64(_buf, timeToAdRequestMsOffset))
      }
    lazy val adRetrievalTimeMs: _root_.scala.Option[_root_.scala.Long] =
      if (adRetrievalTimeMsOffset == -1)
        None
      else {
        Some(_proto.decodeI64(_buf, adRetrievalTimeMsOffset))
      }
    lazy val adRenderTimeMs: _root_.scala.Option[_root_.scala.Long] =
      if (adRenderTimeMsOffset == -1)
        None
      else {
        Some(_proto.decodeI64(_buf, adRenderTimeMsOffset))
      }

    /**
     * Cached on first use because computing it walks, and so decodes, all seven fields; the
     * instance never changes, so the cached value stays valid.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

  /**
   * Codec for the Immutable class that hands every call to the companion, so decoding through it
   * can still return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[RenderedAd] {
    override def encode(_item: RenderedAd, _oproto: TProtocol): _root_.scala.Unit = {
      _item.write(_oproto)
    }
    override def decode(_iprot: TProtocol): RenderedAd =
      RenderedAd.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[RenderedAd] =
      RenderedAd.metaData
  }

}

/**
 * Prefer the companion object's `apply` for constructing new instances of this class.
 *
 */
trait RenderedAd
  extends ThriftStruct
  with Product7[String, _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long]]
  with ValidatingThriftStruct[RenderedAd]
  with java.io.Serializable
{
  import RenderedAd._

  /**
   * Abstract accessors: Immutable stores them as constructor vals, LazyImmutable decodes them from
   * bytes on demand.
   */
  def slot: String
  def lineItemId: _root_.scala.Option[_root_.scala.Long]
  def creativeId: _root_.scala.Option[_root_.scala.Long]
  def timeToRenderEndedMs: _root_.scala.Option[_root_.scala.Long]
  def timeToAdRequestMs: _root_.scala.Option[_root_.scala.Long]
  def adRetrievalTimeMs: _root_.scala.Option[_root_.scala.Long]
  def adRenderTimeMs: _root_.scala.Option[_root_.scala.Long]

  /**
   * Default empty map; both Immutable and LazyImmutable override it with the map they were
   * constructed with.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Product positions follow field ids 1 to 7; equals, hashCode and toString all iterate these
   * elements, so their order and count must match the fields.
   */
  def _1: String = slot
  def _2: _root_.scala.Option[_root_.scala.Long] = lineItemId
  def _3: _root_.scala.Option[_root_.scala.Long] = creativeId
  def _4: _root_.scala.Option[_root_.scala.Long] = timeToRenderEndedMs
  def _5: _root_.scala.Option[_root_.scala.Long] = timeToAdRequestMs
  def _6: _root_.scala.Option[_root_.scala.Long] = adRetrievalTimeMs
  def _7: _root_.scala.Option[_root_.scala.Long] = adRenderTimeMs

  def toTuple: (String, _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long], _root_.scala.Option[_root_.scala.Long]) =
    (
      slot,
      lineItemId,
      creativeId,
      timeToRenderEndedMs,
      timeToAdRequestMs,
      adRetrievalTimeMs,
      adRenderTimeMs
    )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry wins over a known field with the same id, and is returned as stored
    // without encoding anything.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      // Only the value is written, with no field header, in compact encoding whatever protocol the
      // struct was read with; the TField placed beside it in the blob supplies the id and type.
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // slot is tested for null since it is not an Option; an unset field or an unknown id
            // yields None rather than an empty blob.
            if (slot ne null) {
              _oprot.writeString(slot)
              _root_.scala.Some(RenderedAd.SlotField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (lineItemId.isDefined) {
              _oprot.writeI64(lineItemId.get)
              _root_.scala.Some(RenderedAd.LineItemIdField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (creativeId.isDefined) {
              _oprot.writeI64(creativeId.get)
              _root_.scala.Some(RenderedAd.CreativeIdField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (timeToRenderEndedMs.isDefined) {
              _oprot.writeI64(timeToRenderEndedMs.get)
              _root_.scala.Some(RenderedAd.TimeToRenderEndedMsField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (timeToAdRequestMs.isDefined) {
              _oprot.writeI64(timeToAdRequestMs.get)
              _root_.scala.Some(RenderedAd.TimeToAdRequestMsField)
            } else {
              _root_.scala.None
            }
          case 6 =>
            if (adRetrievalTimeMs.isDefined) {
              _oprot.writeI64(adRetrievalTimeMs.get)
              _root_.scala.Some(RenderedAd.AdRetrievalTimeMsField)
            } else {
              _root_.scala.None
            }
          case 7 =>
            if (adRenderTimeMs.isDefined) {
              _oprot.writeI64(adRenderTimeMs.get)
              _root_.scala.Some(RenderedAd.AdRenderTimeMsField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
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
    (ids flatMap { id => getFieldBlob(id) map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): RenderedAd = {
    // Starts from the current value of every field, replaces only the one named by the blob, and
    // returns a new Immutable; this instance is left unchanged.
    val _protos = TProtocols()
    var slot: String = this.slot
    var lineItemId: _root_.scala.Option[_root_.scala.Long] = this.lineItemId
    var creativeId: _root_.scala.Option[_root_.scala.Long] = this.creativeId
    var timeToRenderEndedMs: _root_.scala.Option[_root_.scala.Long] = this.timeToRenderEndedMs
    var timeToAdRequestMs: _root_.scala.Option[_root_.scala.Long] = this.timeToAdRequestMs
    var adRetrievalTimeMs: _root_.scala.Option[_root_.scala.Long] = this.adRetrievalTimeMs
    var adRenderTimeMs: _root_.scala.Option[_root_.scala.Long] = this.adRenderTimeMs
    var _passthroughFields = this._passthroughFields
    // The blob's value is read back with the blob's own protocol, so it must hold just the value,
    // as getFieldBlob produces it.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        slot = _iprot.readString()
      case 2 =>
        lineItemId = _root_.scala.Some(_iprot.readI64())
      case 3 =>
        creativeId = _root_.scala.Some(_iprot.readI64())
      case 4 =>
        timeToRenderEndedMs = _root_.scala.Some(_iprot.readI64())
      case 5 =>
        timeToAdRequestMs = _root_.scala.Some(_iprot.readI64())
      case 6 =>
        adRetrievalTimeMs = _root_.scala.Some(_iprot.readI64())
      case 7 =>
        adRenderTimeMs = _root_.scala.Some(_iprot.readI64())
      case _ =>
        // An unknown id is added to the passthrough map, replacing any blob already stored under
        // that id.
        _passthroughFields += ((_blob.id, _blob))
    }
    new Immutable(
      slot,
      lineItemId,
      creativeId,
      timeToRenderEndedMs,
      timeToAdRequestMs,
      adRetrievalTimeMs,
      adRenderTimeMs,
      _passthroughFields
    )
  }

  /**
   * Sets the specified field to None, or slot to null, and removes the field id
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): RenderedAd = {
    // Returns a new Immutable with one field cleared; the passthrough entry with the same id is
    // removed in every case, so for an unknown id such as 9 only that entry goes. Clearing slot
    // gives null, which validate rejects when the result is written.
    var slot: String = this.slot
    var lineItemId: _root_.scala.Option[_root_.scala.Long] = this.lineItemId
    var creativeId: _root_.scala.Option[_root_.scala.Long] = this.creativeId
    var timeToRenderEndedMs: _root_.scala.Option[_root_.scala.Long] = this.timeToRenderEndedMs
    var timeToAdRequestMs: _root_.scala.Option[_root_.scala.Long] = this.timeToAdRequestMs
    var adRetrievalTimeMs: _root_.scala.Option[_root_.scala.Long] = this.adRetrievalTimeMs
    var adRenderTimeMs: _root_.scala.Option[_root_.scala.Long] = this.adRenderTimeMs

    _fieldId match {
      case 1 =>
        slot = null
      case 2 =>
        lineItemId = _root_.scala.None
      case 3 =>
        creativeId = _root_.scala.None
      case 4 =>
        timeToRenderEndedMs = _root_.scala.None
      case 5 =>
        timeToAdRequestMs = _root_.scala.None
      case 6 =>
        adRetrievalTimeMs = _root_.scala.None
      case 7 =>
        adRenderTimeMs = _root_.scala.None
      // Unknown ids change no known field; only the passthrough removal below applies to them.
      case _ =>
    }
    new Immutable(
      slot,
      lineItemId,
      creativeId,
      timeToRenderEndedMs,
      timeToAdRequestMs,
      adRetrievalTimeMs,
      adRenderTimeMs,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each helper clears by numeric id, so these ids must stay in step with the TField constants in
   * the companion.
   */
  def unsetSlot: RenderedAd = unsetField(1)
  def unsetLineItemId: RenderedAd = unsetField(2)
  def unsetCreativeId: RenderedAd = unsetField(3)
  def unsetTimeToRenderEndedMs: RenderedAd = unsetField(4)
  def unsetTimeToAdRequestMs: RenderedAd = unsetField(5)
  def unsetAdRetrievalTimeMs: RenderedAd = unsetField(6)
  def unsetAdRenderTimeMs: RenderedAd = unsetField(7)

  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    // Validation runs before any byte is written, so a null slot throws without leaving a partial
    // struct in the output.
    validate(this)
    val _protos = TProtocols()
    // Fields go out in id order and only when set, so a None writes no bytes at all and
    // decodeInternal reads it back as None.
    _oprot.writeStructBegin(Struct)
    if (slot ne null) {
      _oprot.writeFieldBegin(SlotField)
      _oprot.writeString(slot)
      _oprot.writeFieldEnd()
    }
    if (lineItemId.isDefined) {
      _oprot.writeFieldBegin(LineItemIdField)
      _oprot.writeI64(lineItemId.get)
      _oprot.writeFieldEnd()
    }
    if (creativeId.isDefined) {
      _oprot.writeFieldBegin(CreativeIdField)
      _oprot.writeI64(creativeId.get)
      _oprot.writeFieldEnd()
    }
    if (timeToRenderEndedMs.isDefined) {
      _oprot.writeFieldBegin(TimeToRenderEndedMsField)
      _oprot.writeI64(timeToRenderEndedMs.get)
      _oprot.writeFieldEnd()
    }
    if (timeToAdRequestMs.isDefined) {
      _oprot.writeFieldBegin(TimeToAdRequestMsField)
      _oprot.writeI64(timeToAdRequestMs.get)
      _oprot.writeFieldEnd()
    }
    if (adRetrievalTimeMs.isDefined) {
      _oprot.writeFieldBegin(AdRetrievalTimeMsField)
      _oprot.writeI64(adRetrievalTimeMs.get)
      _oprot.writeFieldEnd()
    }
    if (adRenderTimeMs.isDefined) {
      _oprot.writeFieldBegin(AdRenderTimeMsField)
      _oprot.writeI64(adRenderTimeMs.get)
      _oprot.writeFieldEnd()
    }
    // The struct is finished by finishWritingStruct, which is given the passthrough fields so they
    // are written along with it.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Defaults keep every current value and the passthrough map, so copy(lineItemId = Some(5))
   * changes only that field; the result is always an Immutable, and from a LazyImmutable the
   * defaults decode every field.
   */
  def copy(
    slot: String = this.slot,
    lineItemId: _root_.scala.Option[_root_.scala.Long] = this.lineItemId,
    creativeId: _root_.scala.Option[_root_.scala.Long] = this.creativeId,
    timeToRenderEndedMs: _root_.scala.Option[_root_.scala.Long] = this.timeToRenderEndedMs,
    timeToAdRequestMs: _root_.scala.Option[_root_.scala.Long] = this.timeToAdRequestMs,
    adRetrievalTimeMs: _root_.scala.Option[_root_.scala.Long] = this.adRetrievalTimeMs,
    adRenderTimeMs: _root_.scala.Option[_root_.scala.Long] = this.adRenderTimeMs,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): RenderedAd =
    new Immutable(
      slot,
      lineItemId,
      creativeId,
      timeToRenderEndedMs,
      timeToAdRequestMs,
      adRetrievalTimeMs,
      adRenderTimeMs,
      _passthroughFields
    )

  /**
   * Any RenderedAd implementation can equal another, so an Immutable and a LazyImmutable with the
   * same values and passthrough fields compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[RenderedAd]

  /**
   * Compares the seven product elements in order, then the passthrough maps; a difference in
   * passthrough fields alone makes two instances unequal.
   */
  private[this] def _equals(other: RenderedAd): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[RenderedAd])

  /**
   * Computed from the product elements only, so passthrough fields do not affect the hash;
   * instances equal under equals still share a hash.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Shows productPrefix and the seven values, e.g.
   * RenderedAd(top,Some(1),None,None,None,None,None); passthrough fields are not shown.
   */
  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productPrefix: String = "RenderedAd"

  /**
   * Ties each instance to the companion, whose validate and codec methods it uses.
   */
  def _codec: ValidatingThriftStructCodec3[RenderedAd]= RenderedAd
  /**
   * Passes this instance, so builder fields left unset keep this instance's values when built.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[RenderedAd] = new RenderedAdStructBuilder(Some(this), RenderedAd.fieldTypes)
}
