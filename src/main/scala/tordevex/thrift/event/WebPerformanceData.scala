/*
 * Defines a Thrift struct of nine fields, eight required 64-bit integers and an optional list of
 * AssetPerformanceData, together with its codec, metadata and builder. Decoding enters through
 * decode, which picks decodeInternal's lazy or eager mode from the protocol type. It returns
 * either an Immutable or a LazyImmutable, and both implement the WebPerformanceData trait. Writing
 * goes through the trait's write, which emits the known fields in id order and then any unknown
 * fields kept from decoding in _passthroughFields. copy, setField and unsetField each return a new
 * Immutable, and the builder produces its result through apply.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException,
  LazyTProtocol,
  StructBuilder,
  StructBuilderFactory,
  TFieldBlob,
  ThriftStruct,
  ThriftStructCodec3,
  ThriftStructField,
  ThriftStructFieldInfo,
  ThriftStructMetaData,
  ValidatingThriftStruct,
  ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}


object WebPerformanceData extends ValidatingThriftStructCodec3[WebPerformanceData] with StructBuilderFactory[WebPerformanceData] with java.io.Serializable {
  /**
   * Used only by readAssetsPerformanceValue and writeAssetsPerformanceValue to loop over the
   * list's elements; the trait's methods create their own local TProtocols instead.
   */
  private[this] val _protos: TProtocols = TProtocols()

  val Struct: TStruct = new TStruct("WebPerformanceData")
  /**
   * Each TField pairs a wire name with a type and an id. The ids 1 to 9 declared here are the same
   * numbers matched in decodeInternal, getFieldBlob, setField and unsetField, so renumbering one
   * means renumbering all of them.
   */
  val DnsField: TField = new TField("dns", TType.I64, 1)
  val DnsFieldManifest: Manifest[Long] = manifest[Long]
  val ConnectionField: TField = new TField("connection", TType.I64, 2)
  val ConnectionFieldManifest: Manifest[Long] = manifest[Long]
  val FirstByteField: TField = new TField("firstByte", TType.I64, 3)
  val FirstByteFieldManifest: Manifest[Long] = manifest[Long]
  val LastByteField: TField = new TField("lastByte", TType.I64, 4)
  val LastByteFieldManifest: Manifest[Long] = manifest[Long]
  val DomContentLoadedEventField: TField = new TField("domContentLoadedEvent", TType.I64, 5)
  val DomContentLoadedEventFieldManifest: Manifest[Long] = manifest[Long]
  val LoadEventField: TField = new TField("loadEvent", TType.I64, 6)
  val LoadEventFieldManifest: Manifest[Long] = manifest[Long]
  val NavTypeField: TField = new TField("navType", TType.I64, 7)
  val NavTypeFieldManifest: Manifest[Long] = manifest[Long]
  val RedirectCountField: TField = new TField("redirectCount", TType.I64, 8)
  val RedirectCountFieldManifest: Manifest[Long] = manifest[Long]
  /**
   * This is the only LIST field, and writeAssetsPerformanceValue writes its elements as STRUCTs.
   * The manifest describes the plain Seq, while the struct member holds that Seq inside an Option.
   */
  val AssetsPerformanceField: TField = new TField("assetsPerformance", TType.LIST, 9)
  val AssetsPerformanceFieldManifest: Manifest[_root_.scala.collection.Seq[AssetPerformanceData]] = manifest[_root_.scala.collection.Seq[AssetPerformanceData]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List(
    new ThriftStructFieldInfo(
      DnsField,
      false,
      true,
      DnsFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      ConnectionField,
      false,
      true,
      ConnectionFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      FirstByteField,
      false,
      true,
      FirstByteFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      LastByteField,
      false,
      true,
      LastByteFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      DomContentLoadedEventField,
      false,
      true,
      DomContentLoadedEventFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      LoadEventField,
      false,
      true,
      LoadEventFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      NavTypeField,
      false,
      true,
      NavTypeFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      RedirectCountField,
      false,
      true,
      RedirectCountFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      AssetsPerformanceField,
      true,
      false,
      AssetsPerformanceFieldManifest,
      None,
      Some(manifest[AssetPerformanceData]),
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(null)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Class tags in the order of the builder's slots: index 0 is dns (id 1) and index 8 is the
   * Option-wrapped list (id 9). WebPerformanceDataStructBuilder.build reads _fieldArray with these
   * same indices, so this order must stay aligned with field-id order.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[Long],
    classTag[Long],
    classTag[Long],
    classTag[Long],
    classTag[Long],
    classTag[Long],
    classTag[Long],
    classTag[Long],
    classTag[Option[_root_.scala.collection.Seq[AssetPerformanceData]]]
  )

  /**
   * Holds one accessor per field, in id order, which metaData uses for reflective reads. getValue
   * casts the member to whatever R the caller asks for, so a Long comes back boxed, and a wrong R
   * surfaces only where the value is later used.
   */
  private[this] val structFields: Seq[ThriftStructField[WebPerformanceData]] = Seq(
    new ThriftStructField[WebPerformanceData](
      DnsField,
      _root_.scala.Some(DnsFieldManifest),
      classOf[WebPerformanceData]) {
        override def getValue[R](struct: WebPerformanceData): R = struct.dns.asInstanceOf[R]
    },
    new ThriftStructField[WebPerformanceData](
      ConnectionField,
      _root_.scala.Some(ConnectionFieldManifest),
      classOf[WebPerformanceData]) {
        override def getValue[R](struct: WebPerformanceData): R = struct.connection.asInstanceOf[R]
    },
    new ThriftStructField[WebPerformanceData](
      FirstByteField,
      _root_.scala.Some(FirstByteFieldManifest),
      classOf[WebPerformanceData]) {
        override def getValue[R](struct: WebPerformanceData): R = struct.firstByte.asInstanceOf[R]
    },
    new ThriftStructField[WebPerformanceData](
      LastByteField,
      _root_.scala.Some(LastByteFieldManifest),
      classOf[WebPerformanceData]) {
        override def getValue[R](struct: WebPerformanceData): R = struct.lastByte.asInstanceOf[R]
    },
    new ThriftStructField[WebPerformanceData](
      DomContentLoadedEventField,
      _root_.scala.Some(DomContentLoadedEventFieldManifest),
      classOf[WebPerformanceData]) {
        override def getValue[R](struct: WebPerformanceData): R = struct.domContentLoadedEvent.asInstanceOf[R]
    },
    new ThriftStructField[WebPerformanceData](
      LoadEventField,
      _root_.scala.Some(LoadEventFieldManifest),
      classOf[WebPerformanceData]) {
        override def getValue[R](struct: WebPerformanceData): R = struct.loadEvent.asInstanceOf[R]
    },
    new ThriftStructField[WebPerformanceData](
      NavTypeField,
      _root_.scala.Some(NavTypeFieldManifest),
      classOf[WebPerformanceData]) {
        override def getValue[R](struct: WebPerformanceData): R = struct.navType.asInstanceOf[R]
    },
    new ThriftStructField[WebPerformanceData](
      RedirectCountField,
      _root_.scala.Some(RedirectCountFieldManifest),
      classOf[WebPerformanceData]) {
        override def getValue[R](struct: WebPerformanceData): R = struct.redirectCount.asInstanceOf[R]
    },
    new ThriftStructField[WebPerformanceData](
      AssetsPerformanceField,
      _root_.scala.Some(AssetsPerformanceFieldManifest),
      classOf[WebPerformanceData]) {
        override def getValue[R](struct: WebPerformanceData): R = struct.assetsPerformance.asInstanceOf[R]
    }
  )

  /**
   * Built on first access from structFields, fieldInfos and structAnnotations, so every piece it
   * needs is already initialised by then.
   */
  override lazy val metaData: ThriftStructMetaData[WebPerformanceData] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: WebPerformanceData): Unit = {
  }

  /**
   * Runs validateField on each of the nine members in id order and concatenates the reported
   * issues into one list. An empty result means no field reported anything. Presence is not
   * checked here, because each required member is a primitive Long that always holds some value.
   */
  override def validateNewInstance(item: WebPerformanceData): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.dns)
    buf ++= validateField(item.connection)
    buf ++= validateField(item.firstByte)
    buf ++= validateField(item.lastByte)
    buf ++= validateField(item.domContentLoadedEvent)
    buf ++= validateField(item.loadEvent)
    buf ++= validateField(item.navType)
    buf ++= validateField(item.redirectCount)
    buf ++= validateField(item.assetsPerformance)
    buf.toList
  }

  /**
   * Rebuilds the struct through the nine-argument Immutable constructor, which supplies an empty
   * passthrough map, so unknown fields at this level are dropped. The list mapping below does the
   * same for every element, so unknown fields nested inside AssetPerformanceData are dropped too.
   */
  def withoutPassthroughFields(original: WebPerformanceData): WebPerformanceData =
    new Immutable(
      dns = original.dns,
      connection = original.connection,
      firstByte = original.firstByte,
      lastByte = original.lastByte,
      domContentLoadedEvent = original.domContentLoadedEvent,
      loadEvent = original.loadEvent,
      navType = original.navType,
      redirectCount = original.redirectCount,
      assetsPerformance =
        original.assetsPerformance.map { field =>
          // The outer map keeps None as None, and the inner map rewrites each element. For
          // example, Some(Seq(a, b)) becomes Some of two stripped copies of a and b.
          field.map { _root_.tordevex.thrift.event.AssetPerformanceData.withoutPassthroughFields(_) }
        }
    )

  /**
   * Every Long is 0L, there is no list and there are no passthrough fields. The instance is built
   * directly rather than decoded, so none of the required-field checks in decodeInternal apply to
   * it.
   */
  lazy val unsafeEmpty: WebPerformanceData = {
    val dns: Long = 0L
    val connection: Long = 0L
    val firstByte: Long = 0L
    val lastByte: Long = 0L
    val domContentLoadedEvent: Long = 0L
    val loadEvent: Long = 0L
    val navType: Long = 0L
    val redirectCount: Long = 0L
    val assetsPerformance: Option[_root_.scala.collection.Seq[AssetPerformanceData]] = None

    new Immutable(
      dns,
      connection,
      firstByte,
      lastByte,
      domContentLoadedEvent,
      loadEvent,
      navType,
      redirectCount,
      assetsPerformance,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Starts from no instance, so build will demand that all nine slots have been set.
   */
  def newBuilder(): StructBuilder[WebPerformanceData] = new WebPerformanceDataStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Delegates to the item's own write, so a LazyImmutable can copy its saved bytes instead of
   * re-encoding its values.
   */
  override def encode(_item: WebPerformanceData, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * A LazyTProtocol input yields a LazyImmutable that remembers its byte range in the buffer; any
   * other protocol yields a plain Immutable.
   */
  override def decode(_iprot: TProtocol): WebPerformanceData = {
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }
  }

  /**
   * Forces the eager path even when given a LazyTProtocol, returning an Immutable with no link to
   * the source buffer.
   */
  private[event] def eagerDecode(_iprot: TProtocol): WebPerformanceData =
    decodeInternal(_iprot, false)

  /**
   * Reads fields in whatever order they arrive until STOP, then enforces that all eight Long
   * fields were seen. Each Long starts at 0L with a _got flag, because 0 is a valid wire value and
   * cannot signal absence. The list needs no flag, since None already means absent. If an id
   * appears twice, the later value overwrites the earlier one.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): WebPerformanceData = {
    var dns: Long = 0L
    var _got_dns = false
    var connection: Long = 0L
    var _got_connection = false
    var firstByte: Long = 0L
    var _got_firstByte = false
    var lastByte: Long = 0L
    var _got_lastByte = false
    var domContentLoadedEvent: Long = 0L
    var _got_domContentLoadedEvent = false
    var loadEvent: Long = 0L
    var _got_loadEvent = false
    var navType: Long = 0L
    var _got_navType = false
    var redirectCount: Long = 0L
    var _got_redirectCount = false
    var assetsPerformance: Option[_root_.scala.collection.Seq[AssetPerformanceData]] = None

    // Stays null until the first unknown id arrives, so a struct holding only known fields never
    // allocates a builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // a lazily decoded struct keeps the offsets of its encoded bytes
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP ends the struct's field sequence. readFieldEnd is called only for real fields, not
      // for this marker.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // The declared I64 is compared with the wire type before reading. A field with a
            // matching id but a different type is therefore rejected rather than misread as a
            // Long.
            TProtocols.validateFieldType(TType.I64, _fieldType, "dns")
            dns = _iprot.readI64()
            _got_dns = true
          case 2 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "connection")
            connection = _iprot.readI64()
            _got_connection = true
          case 3 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "firstByte")
            firstByte = _iprot.readI64()
            _got_firstByte = true
          case 4 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "lastByte")
            lastByte = _iprot.readI64()
            _got_lastByte = true
          case 5 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "domContentLoadedEvent")
            domContentLoadedEvent = _iprot.readI64()
            _got_domContentLoadedEvent = true
          case 6 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "loadEvent")
            loadEvent = _iprot.readI64()
            _got_loadEvent = true
          case 7 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "navType")
            navType = _iprot.readI64()
            _got_navType = true
          case 8 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "redirectCount")
            redirectCount = _iprot.readI64()
            _got_redirectCount = true
          case 9 =>
            TProtocols.validateFieldType(TType.LIST, _fieldType, "assetsPerformance")
            // The list is decoded element by element through readAssetsPerformanceValue. Wrapping
            // it in Some records that the field was present, even when the list is empty.
            assetsPerformance = Some(readAssetsPerformanceValue(_iprot))
          case _ =>
            // Unknown ids are kept as raw blobs keyed by id so that write can reproduce them.
            // readPassthroughField creates the builder when it is still null and returns it either
            // way.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Presence is enforced only after the whole struct has been consumed, and the first missing
    // field is reported by name. For example, a payload carrying ids 1 to 7 and 9 fails here on
    // redirectCount.
    if (!_got_dns) TProtocols.throwMissingRequiredField("WebPerformanceData", "dns")
    if (!_got_connection) TProtocols.throwMissingRequiredField("WebPerformanceData", "connection")
    if (!_got_firstByte) TProtocols.throwMissingRequiredField("WebPerformanceData", "firstByte")
    if (!_got_lastByte) TProtocols.throwMissingRequiredField("WebPerformanceData", "lastByte")
    if (!_got_domContentLoadedEvent) TProtocols.throwMissingRequiredField("WebPerformanceData", "domContentLoadedEvent")
    if (!_got_loadEvent) TProtocols.throwMissingRequiredField("WebPerformanceData", "loadEvent")
    if (!_got_navType) TProtocols.throwMissingRequiredField("WebPerformanceData", "navType")
    if (!_got_redirectCount) TProtocols.throwMissingRequiredField("WebPerformanceData", "redirectCount")

    // A null builder means no unknown field was seen, so the shared empty map is used.
    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The lazy instance gets the offset recorded before readStructBegin and the protocol's offset
    // after readStructEnd. Together these bound exactly the encoded bytes of this struct within
    // the buffer.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        dns,
        connection,
        firstByte,
        lastByte,
        domContentLoadedEvent,
        loadEvent,
        navType,
        redirectCount,
        assetsPerformance,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        dns,
        connection,
        firstByte,
        lastByte,
        domContentLoadedEvent,
        loadEvent,
        navType,
        redirectCount,
        assetsPerformance,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Public constructor that never takes passthrough fields, so every instance built here starts
   * with an empty map.
   */
  def apply(
    dns: Long,
    connection: Long,
    firstByte: Long,
    lastByte: Long,
    domContentLoadedEvent: Long,
    loadEvent: Long,
    navType: Long,
    redirectCount: Long,
    assetsPerformance: Option[_root_.scala.collection.Seq[AssetPerformanceData]] = None
  ): WebPerformanceData =
    new Immutable(
      dns,
      connection,
      firstByte,
      lastByte,
      domContentLoadedEvent,
      loadEvent,
      navType,
      redirectCount,
      assetsPerformance
    )

  /**
   * Always returns Some, so a pattern with nine binders matches any instance. Passthrough fields
   * are not part of the extracted tuple.
   */
  def unapply(_item: WebPerformanceData): _root_.scala.Option[_root_.scala.Tuple9[Long, Long, Long, Long, Long, Long, Long, Long, Option[_root_.scala.collection.Seq[AssetPerformanceData]]]] = _root_.scala.Some(_item.toTuple)


  /**
   * Each element is decoded by AssetPerformanceData.decode on the same protocol object, so element
   * decoding sees the same protocol type this struct was read with.
   */
  private[event] def readAssetsPerformanceValue(_iprot: TProtocol): _root_.scala.collection.Seq[AssetPerformanceData] = {
    _protos.readList(_iprot, { _iprot => _root_.tordevex.thrift.event.AssetPerformanceData.decode(_iprot) })
  }

  /**
   * Writes a list header whose element type is STRUCT, then calls each element's own write. An
   * empty Seq still produces a header, with zero elements.
   */
  private def writeAssetsPerformanceValue(_oprot: TProtocol, _value: _root_.scala.collection.Seq[AssetPerformanceData]): Unit = {
    _protos.writeList(_oprot, _value, TType.STRUCT, { (_oprot: TProtocol, _item: AssetPerformanceData) => _item.write(_oprot) })
  }

  /**
   * A codec exposed under the Immutable name that delegates every call to the companion. Decoding
   * through it can therefore still return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[WebPerformanceData] with java.io.Serializable {
    override def encode(_item: WebPerformanceData, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): WebPerformanceData = WebPerformanceData.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[WebPerformanceData] = WebPerformanceData.metaData
  }

  /**
   * The default read-only implementation of WebPerformanceData.  You typically should not need to
   * directly reference this class; instead, use the WebPerformanceData.apply method to construct
   * new instances.
   */
  class Immutable(
      val dns: Long,
      val connection: Long,
      val firstByte: Long,
      val lastByte: Long,
      val domContentLoadedEvent: Long,
      val loadEvent: Long,
      val navType: Long,
      val redirectCount: Long,
      val assetsPerformance: Option[_root_.scala.collection.Seq[AssetPerformanceData]],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends WebPerformanceData {
    /**
     * Auxiliary constructor used by apply and withoutPassthroughFields; it fills the passthrough
     * map with an empty Map.
     */
    def this(
      dns: Long,
      connection: Long,
      firstByte: Long,
      lastByte: Long,
      domContentLoadedEvent: Long,
      loadEvent: Long,
      navType: Long,
      redirectCount: Long,
      assetsPerformance: Option[_root_.scala.collection.Seq[AssetPerformanceData]] = None
    ) = this(
      dns,
      connection,
      firstByte,
      lastByte,
      domContentLoadedEvent,
      loadEvent,
      navType,
      redirectCount,
      assetsPerformance,
      Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * An implementation of WebPerformanceData decoded from a LazyTProtocol; it keeps the
   * encoded bytes and writes them back unchanged to another LazyTProtocol.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val dns: Long,
      val connection: Long,
      val firstByte: Long,
      val lastByte: Long,
      val domContentLoadedEvent: Long,
      val loadEvent: Long,
      val navType: Long,
      val redirectCount: Long,
      val assetsPerformance: Option[_root_.scala.collection.Seq[AssetPerformanceData]],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends WebPerformanceData {

    /**
     * Only a LazyTProtocol target receives the saved bytes verbatim, with length end minus start;
     * for example, offsets 10 and 74 copy 64 bytes. Any other protocol re-encodes through the
     * trait's write. copy, setField and unsetField all return Immutable, so the saved bytes always
     * describe this instance's own values.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Caches the product-based hash on first use. Caching works because every member is a val and
     * cannot change after construction.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * The common interface of Immutable and LazyImmutable. Its Product9 view orders the members by
 * field id, and equals, hashCode and toString are all defined through that view.
 */
trait WebPerformanceData
  extends ThriftStruct
  with Product9[Long, Long, Long, Long, Long, Long, Long, Long, Option[_root_.scala.collection.Seq[AssetPerformanceData]]]
  with ValidatingThriftStruct[WebPerformanceData]
  with java.io.Serializable
{
  import WebPerformanceData._

  def dns: Long
  def connection: Long
  def firstByte: Long
  def lastByte: Long
  def domContentLoadedEvent: Long
  def loadEvent: Long
  def navType: Long
  def redirectCount: Long
  def assetsPerformance: Option[_root_.scala.collection.Seq[AssetPerformanceData]]

  /**
   * Empty by default; both implementations override it with the map captured at construction.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]
  /**
   * _1 to _9 follow field ids 1 to 9, and productIterator walks them in this order for equals,
   * hashCode and toString.
   */
  def _1: Long = dns
  def _2: Long = connection
  def _3: Long = firstByte
  def _4: Long = lastByte
  def _5: Long = domContentLoadedEvent
  def _6: Long = loadEvent
  def _7: Long = navType
  def _8: Long = redirectCount
  def _9: Option[_root_.scala.collection.Seq[AssetPerformanceData]] = assetsPerformance

  /**
   * Uses the same order as the Product9 members; unapply returns exactly this tuple.
   */
  def toTuple: _root_.scala.Tuple9[Long, Long, Long, Long, Long, Long, Long, Long, Option[_root_.scala.collection.Seq[AssetPerformanceData]]] = {
    (
      dns,
      connection,
      firstByte,
      lastByte,
      domContentLoadedEvent,
      loadEvent,
      navType,
      redirectCount,
      assetsPerformance
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry takes precedence over a known field with the same id. Decoding only
    // stores unknown ids there, but copy accepts any map, so a known id can end up in it.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // Each call encodes into a fresh buffer with TCompactProtocol. The blob therefore holds only
      // the field's bare value, with no field header, and the TField returned alongside supplies
      // the id, name and type.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            _oprot.writeI64(dns)
            _root_.scala.Some(WebPerformanceData.DnsField)
          case 2 =>
            _oprot.writeI64(connection)
            _root_.scala.Some(WebPerformanceData.ConnectionField)
          case 3 =>
            _oprot.writeI64(firstByte)
            _root_.scala.Some(WebPerformanceData.FirstByteField)
          case 4 =>
            _oprot.writeI64(lastByte)
            _root_.scala.Some(WebPerformanceData.LastByteField)
          case 5 =>
            _oprot.writeI64(domContentLoadedEvent)
            _root_.scala.Some(WebPerformanceData.DomContentLoadedEventField)
          case 6 =>
            _oprot.writeI64(loadEvent)
            _root_.scala.Some(WebPerformanceData.LoadEventField)
          case 7 =>
            _oprot.writeI64(navType)
            _root_.scala.Some(WebPerformanceData.NavTypeField)
          case 8 =>
            _oprot.writeI64(redirectCount)
            _root_.scala.Some(WebPerformanceData.RedirectCountField)
          case 9 =>
            // An absent optional list produces no blob at all. getFieldBlob(9) on a struct without
            // assets returns None, just as an id like 42 does when it is neither known nor passed
            // through.
            if (assetsPerformance.isDefined) {
              writeAssetsPerformanceValue(_oprot, assetsPerformance.get)
              _root_.scala.Some(WebPerformanceData.AssetsPerformanceField)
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
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown and passthrough fields are enabled, then the blob will be stored in
   * _passthroughFields.
   */
  def setField(_blob: TFieldBlob): WebPerformanceData = {
    // Copies every current value into locals, replaces the one named by the blob's id, and returns
    // a new Immutable, leaving this instance untouched. The blob is read as the field's bare value
    // with no type check, so its encoding must match what getFieldBlob produces for that id. For
    // example, a blob for id 8 holding 3 yields a copy with redirectCount 3, with every other
    // field and all passthrough fields kept.
    val _protos = TProtocols()
    var dns: Long = this.dns
    var connection: Long = this.connection
    var firstByte: Long = this.firstByte
    var lastByte: Long = this.lastByte
    var domContentLoadedEvent: Long = this.domContentLoadedEvent
    var loadEvent: Long = this.loadEvent
    var navType: Long = this.navType
    var redirectCount: Long = this.redirectCount
    var assetsPerformance: Option[_root_.scala.collection.Seq[AssetPerformanceData]] = this.assetsPerformance
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        dns = _iprot.readI64()
      case 2 =>
        connection = _iprot.readI64()
      case 3 =>
        firstByte = _iprot.readI64()
      case 4 =>
        lastByte = _iprot.readI64()
      case 5 =>
        domContentLoadedEvent = _iprot.readI64()
      case 6 =>
        loadEvent = _iprot.readI64()
      case 7 =>
        navType = _iprot.readI64()
      case 8 =>
        redirectCount = _iprot.readI64()
      case 9 =>
        assetsPerformance = Some(readAssetsPerformanceValue(_iprot))
      // Any id outside 1 to 9 is stored as the blob itself, replacing an earlier entry with the
      // same id. A later write emits it as an unknown field.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      dns,
      connection,
      firstByte,
      lastByte,
      domContentLoadedEvent,
      loadEvent,
      navType,
      redirectCount,
      assetsPerformance,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): WebPerformanceData = {
    // Required Longs revert to 0L rather than becoming absent, because a Long cannot be missing;
    // only the list can become None. The passthrough entry for the id is removed in every case, so
    // an unknown id like 20 changes nothing but that map.
    var dns: Long = this.dns
    var connection: Long = this.connection
    var firstByte: Long = this.firstByte
    var lastByte: Long = this.lastByte
    var domContentLoadedEvent: Long = this.domContentLoadedEvent
    var loadEvent: Long = this.loadEvent
    var navType: Long = this.navType
    var redirectCount: Long = this.redirectCount
    var assetsPerformance: Option[_root_.scala.collection.Seq[AssetPerformanceData]] = this.assetsPerformance

    _fieldId match {
      case 1 =>
        dns = 0L
      case 2 =>
        connection = 0L
      case 3 =>
        firstByte = 0L
      case 4 =>
        lastByte = 0L
      case 5 =>
        domContentLoadedEvent = 0L
      case 6 =>
        loadEvent = 0L
      case 7 =>
        navType = 0L
      case 8 =>
        redirectCount = 0L
      case 9 =>
        assetsPerformance = None
      case _ =>
    }
    new Immutable(
      dns,
      connection,
      firstByte,
      lastByte,
      domContentLoadedEvent,
      loadEvent,
      navType,
      redirectCount,
      assetsPerformance,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each unset helper passes its field's id to unsetField, so the eight Long helpers reset their
   * field to 0L and the list helper sets it to None.
   */
  def unsetDns: WebPerformanceData = unsetField(1)

  def unsetConnection: WebPerformanceData = unsetField(2)

  def unsetFirstByte: WebPerformanceData = unsetField(3)

  def unsetLastByte: WebPerformanceData = unsetField(4)

  def unsetDomContentLoadedEvent: WebPerformanceData = unsetField(5)

  def unsetLoadEvent: WebPerformanceData = unsetField(6)

  def unsetNavType: WebPerformanceData = unsetField(7)

  def unsetRedirectCount: WebPerformanceData = unsetField(8)

  def unsetAssetsPerformance: WebPerformanceData = unsetField(9)


  /**
   * Emits the eight Long fields unconditionally in id order, and the list only when it is Some. It
   * then hands _passthroughFields to finishWritingStruct, which appends them after the known
   * fields and ends the struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    WebPerformanceData.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    _oprot.writeFieldBegin(DnsField)
    _oprot.writeI64(dns)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(ConnectionField)
    _oprot.writeI64(connection)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(FirstByteField)
    _oprot.writeI64(firstByte)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(LastByteField)
    _oprot.writeI64(lastByte)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(DomContentLoadedEventField)
    _oprot.writeI64(domContentLoadedEvent)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(LoadEventField)
    _oprot.writeI64(loadEvent)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(NavTypeField)
    _oprot.writeI64(navType)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(RedirectCountField)
    _oprot.writeI64(redirectCount)
    _oprot.writeFieldEnd()
    if (assetsPerformance.isDefined) {
      _oprot.writeFieldBegin(AssetsPerformanceField)
      writeAssetsPerformanceValue(_oprot, assetsPerformance.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Every parameter defaults to the current value, so copy(navType = 2) changes only that field.
   * The result is always an Immutable, even when copying a LazyImmutable, which drops the link to
   * the original bytes.
   */
  def copy(
    dns: Long = this.dns,
    connection: Long = this.connection,
    firstByte: Long = this.firstByte,
    lastByte: Long = this.lastByte,
    domContentLoadedEvent: Long = this.domContentLoadedEvent,
    loadEvent: Long = this.loadEvent,
    navType: Long = this.navType,
    redirectCount: Long = this.redirectCount,
    assetsPerformance: Option[_root_.scala.collection.Seq[AssetPerformanceData]] = this.assetsPerformance,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): WebPerformanceData =
    new Immutable(
      dns,
      connection,
      firstByte,
      lastByte,
      domContentLoadedEvent,
      loadEvent,
      navType,
      redirectCount,
      assetsPerformance,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[WebPerformanceData]

  /**
   * Compares the nine product members in order, plus the passthrough maps. The implementing class
   * is not compared, so an Immutable and a LazyImmutable with equal values are equal.
   */
  private[this] def _equals(other: WebPerformanceData): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[WebPerformanceData])

  /**
   * Hashes the product members and prefix but leaves passthrough fields out. This stays consistent
   * with equals, which compares those maps in addition to the members.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Supplies the name that toString and hashCode use through ScalaRunTime.
   */
  override def productPrefix: String = "WebPerformanceData"

  def _codec: ValidatingThriftStructCodec3[WebPerformanceData] = WebPerformanceData

  /**
   * Seeds the builder with this instance, so any slot left unset falls back to this instance's
   * value.
   */
  def newBuilder(): StructBuilder[WebPerformanceData] = new WebPerformanceDataStructBuilder(_root_.scala.Some(this), fieldTypes)
}

/**
 * Slots are filled by index in the order of fieldTypes, and a null slot means the caller never set
 * it.
 */
private[event] class WebPerformanceDataStructBuilder(instance: _root_.scala.Option[WebPerformanceData], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[WebPerformanceData](fieldTypes) {

  /**
   * With an instance, each null slot falls back to that instance's member. For example, setting
   * only slot 6 to 2L returns a copy whose navType is 2 and whose other fields match the instance.
   * The result comes from apply, so the instance's passthrough fields are not carried over.
   */
  def build(): WebPerformanceData = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      WebPerformanceData(
        if (_fieldArray(0) == null) instanceValue.dns else _fieldArray(0).asInstanceOf[Long],
        if (_fieldArray(1) == null) instanceValue.connection else _fieldArray(1).asInstanceOf[Long],
        if (_fieldArray(2) == null) instanceValue.firstByte else _fieldArray(2).asInstanceOf[Long],
        if (_fieldArray(3) == null) instanceValue.lastByte else _fieldArray(3).asInstanceOf[Long],
        if (_fieldArray(4) == null) instanceValue.domContentLoadedEvent else _fieldArray(4).asInstanceOf[Long],
        if (_fieldArray(5) == null) instanceValue.loadEvent else _fieldArray(5).asInstanceOf[Long],
        if (_fieldArray(6) == null) instanceValue.navType else _fieldArray(6).asInstanceOf[Long],
        if (_fieldArray(7) == null) instanceValue.redirectCount else _fieldArray(7).asInstanceOf[Long],
        if (_fieldArray(8) == null) instanceValue.assetsPerformance else _fieldArray(8).asInstanceOf[Option[_root_.scala.collection.Seq[AssetPerformanceData]]]
      )
    } else {
      // without an instance to fall back on, every field has to be set
      if (genericArrayOps(_fieldArray).contains(null)) throw new InvalidFieldsException(structBuildError("WebPerformanceData"))
      // Reached only when every slot is non-null. The Long casts unbox the java.lang.Long values
      // stored in the array.
      WebPerformanceData(
        _fieldArray(0).asInstanceOf[Long],
        _fieldArray(1).asInstanceOf[Long],
        _fieldArray(2).asInstanceOf[Long],
        _fieldArray(3).asInstanceOf[Long],
        _fieldArray(4).asInstanceOf[Long],
        _fieldArray(5).asInstanceOf[Long],
        _fieldArray(6).asInstanceOf[Long],
        _fieldArray(7).asInstanceOf[Long],
        _fieldArray(8).asInstanceOf[Option[_root_.scala.collection.Seq[AssetPerformanceData]]]
      )
    }
  }
}
