/*
 * Defines the WebSubmission Thrift struct for Scrooge. It has a trait with seven fields: a
 * submission type, a page-view id, three string-to-string maps and two optional values. Alongside
 * it are a companion codec that decodes, encodes and validates the struct, an eager Immutable and
 * a byte-backed LazyImmutable implementation, and a builder. Decoding reads field ids from a
 * TProtocol in any order, keeps unknown ids as passthrough blobs, and fails when any of the five
 * required fields is absent. Writing validates first, then emits the known fields and finishes
 * with the passthrough ones. Each update path (copy, setField, unsetField, the builder) returns a
 * new Immutable and leaves the receiver unchanged.
 */
package tordevex.thrift
package websubmission

import com.twitter.io.Buf
import com.twitter.scrooge.{
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3, StructBuilderFactory, StructBuilder, LazyTProtocol}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.collection.mutable.Builder
import scala.collection.Map
import scala.reflect.{ClassTag, classTag}


/**
 * Companion codec and metadata holder; decode, encode, validation, the empty placeholder and the
 * builder factory all go through this object, while per-instance behaviour lives in the trait
 * below.
 */
object WebSubmission extends ValidatingThriftStructCodec3[WebSubmission] with StructBuilderFactory[WebSubmission] {
  /**
   * Shared helper instance used only by the read and write methods for the three map fields
   * further down.
   */
  private[this] val _protos: TProtocols = TProtocols()

  val Struct = new TStruct("WebSubmission")
  /**
   * submissionType uses field id -1. This ENUM-typed descriptor feeds the metadata and
   * getFieldBlob, while write emits the I32 descriptor on the next line, so the wire type of this
   * field is I32.
   */
  val SubmissionTypeField = new TField("submissionType", TType.ENUM, -1)
  val SubmissionTypeFieldI32 = new TField("submissionType", TType.I32, -1)
  val SubmissionTypeFieldManifest = implicitly[Manifest[SubmissionType]]
  /**
   * The remaining fields use ids 1 to 6; these ids are the keys matched in decodeInternal,
   * getFieldBlob, setField and unsetField, so changing one here means changing all four matches.
   */
  val PageViewIdField = new TField("pageViewId", TType.STRUCT, 1)
  val PageViewIdFieldManifest = implicitly[Manifest[tordevex.thrift.event.AssignedId]]
  val QueryParamsField = new TField("queryParams", TType.MAP, 2)
  val QueryParamsFieldManifest = implicitly[Manifest[Map[String, String]]]
  val HeadersField = new TField("headers", TType.MAP, 3)
  val HeadersFieldManifest = implicitly[Manifest[Map[String, String]]]
  val SignificantCookiesField = new TField("significantCookies", TType.MAP, 4)
  val SignificantCookiesFieldManifest = implicitly[Manifest[Map[String, String]]]
  val VisitIdField = new TField("visitId", TType.STRUCT, 5)
  val VisitIdFieldManifest = implicitly[Manifest[tordevex.thrift.event.AssignedId]]
  val UserSessionDataField = new TField("userSessionData", TType.STRING, 6)
  val UserSessionDataFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      SubmissionTypeField,
      false,
      true,
      SubmissionTypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](
      ),
      immutable.Map[String, String](
      ),
      _root_.scala.None
    ,Option(SubmissionType.unsafeEmpty)),
    new ThriftStructFieldInfo(
      PageViewIdField,
      false,
      true,
      PageViewIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](
      ),
      immutable.Map[String, String](
      ),
      _root_.scala.None
    ,Option(tordevex.thrift.event.AssignedId.unsafeEmpty)),
    new ThriftStructFieldInfo(
      QueryParamsField,
      false,
      true,
      QueryParamsFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable.Map[String, String](
      ),
      immutable.Map[String, String](
      ),
      _root_.scala.None
    ,Option(immutable.Map[String, String]())),
    new ThriftStructFieldInfo(
      HeadersField,
      false,
      true,
      HeadersFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable.Map[String, String](
      ),
      immutable.Map[String, String](
      ),
      _root_.scala.None
    ,Option(immutable.Map[String, String]())),
    new ThriftStructFieldInfo(
      SignificantCookiesField,
      false,
      true,
      SignificantCookiesFieldManifest,
      _root_.scala.Some(implicitly[Manifest[String]]),
      _root_.scala.Some(implicitly[Manifest[String]]),
      immutable.Map[String, String](
      ),
      immutable.Map[String, String](
      ),
      _root_.scala.None
    ,Option(immutable.Map[String, String]())),
    new ThriftStructFieldInfo(
      VisitIdField,
      true,
      false,
      VisitIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](
      ),
      immutable.Map[String, String](
      ),
      _root_.scala.None
    ,Option(tordevex.thrift.event.AssignedId.unsafeEmpty)),
    new ThriftStructFieldInfo(
      UserSessionDataField,
      true,
      false,
      UserSessionDataFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map[String, String](
      ),
      immutable.Map[String, String](
      ),
      _root_.scala.None
    ,Option("empty"))
  )

  /**
   * No struct-level annotations exist, so the metadata receives an empty map.
   */
  val structAnnotations: immutable.Map[String, String] =
    immutable.Map[String, String](
    )

  // Scrooge internals
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
      classTag[SubmissionType]
    , classTag[tordevex.thrift.event.AssignedId]
    , classTag[Map[_, _]]
    , classTag[Map[_, _]]
    , classTag[Map[_, _]]
    , classTag[Option[_]]
    , classTag[Option[_]]
  )
  /**
   * One accessor per field in the same order as fieldInfos. getValue simply casts the field to the
   * caller's type R, so asking for the wrong R fails only where the result is used.
   */
  private[this] val structFields: Seq[ThriftStructField[WebSubmission]] = Seq(
    new ThriftStructField[WebSubmission](
      SubmissionTypeField,
      Some(SubmissionTypeFieldManifest),
      classOf[WebSubmission]
    ) {
      // Returns the raw enum value, which is null on an instance produced by unsetSubmissionType.
      def getValue[R](struct: WebSubmission): R = struct.submissionType.asInstanceOf[R]
    },
    new ThriftStructField[WebSubmission](
      PageViewIdField,
      Some(PageViewIdFieldManifest),
      classOf[WebSubmission]
    ) {
      def getValue[R](struct: WebSubmission): R = struct.pageViewId.asInstanceOf[R]
    },
    new ThriftStructField[WebSubmission](
      QueryParamsField,
      Some(QueryParamsFieldManifest),
      classOf[WebSubmission]
    ) {
      def getValue[R](struct: WebSubmission): R = struct.queryParams.asInstanceOf[R]
    },
    new ThriftStructField[WebSubmission](
      HeadersField,
      Some(HeadersFieldManifest),
      classOf[WebSubmission]
    ) {
      def getValue[R](struct: WebSubmission): R = struct.headers.asInstanceOf[R]
    },
    new ThriftStructField[WebSubmission](
      SignificantCookiesField,
      Some(SignificantCookiesFieldManifest),
      classOf[WebSubmission]
    ) {
      def getValue[R](struct: WebSubmission): R = struct.significantCookies.asInstanceOf[R]
    },
    new ThriftStructField[WebSubmission](
      VisitIdField,
      Some(VisitIdFieldManifest),
      classOf[WebSubmission]
    ) {
      // Returns the Option itself rather than its content, matching the Option manifest above.
      def getValue[R](struct: WebSubmission): R = struct.visitId.asInstanceOf[R]
    },
    new ThriftStructField[WebSubmission](
      UserSessionDataField,
      Some(UserSessionDataFieldManifest),
      classOf[WebSubmission]
    ) {
      def getValue[R](struct: WebSubmission): R = struct.userSessionData.asInstanceOf[R]
    }
  )
  /**
   * Lazy so that structFields and fieldInfos are fully built before the metadata object captures
   * them; the Nil argument means no unions are attached.
   */
  override lazy val metaData: ThriftStructMetaData[WebSubmission] = ThriftStructMetaData[WebSubmission](this, structFields, fieldInfos, scala.Nil, structAnnotations)

  /**
   * Throws on the first null required field it finds, checking in declaration order, so only one
   * problem is reported per call. write calls this before emitting anything, so an instance with a
   * null required field can never be serialised. The two optional fields are not checked.
   */
  def validate(_item: WebSubmission) {
    if (_item.submissionType == null) throw new TProtocolException("Required field submissionType cannot be null")
    if (_item.pageViewId == null) throw new TProtocolException("Required field pageViewId cannot be null")
    if (_item.queryParams == null) throw new TProtocolException("Required field queryParams cannot be null")
    if (_item.headers == null) throw new TProtocolException("Required field headers cannot be null")
    if (_item.significantCookies == null) throw new TProtocolException("Required field significantCookies cannot be null")
  }

  /**
   * Checks that all required fields are non-null.
   */
  def validateNewInstance(item: WebSubmission): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Issues are appended in field order; an empty result means the instance passed.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    if (item.submissionType == null) {
      // fieldInfos(0) is the submissionType entry; each index used in this method must stay
      // aligned with the order of fieldInfos.
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    }
    buf ++= validateField(item.submissionType)

    if (item.pageViewId == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    }
    buf ++= validateField(item.pageViewId)

    if (item.queryParams == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(2))
    }
    buf ++= validateField(item.queryParams)

    if (item.headers == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(3))
    }
    buf ++= validateField(item.headers)

    if (item.significantCookies == null) {
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(4))
    }
    buf ++= validateField(item.significantCookies)
    // The optional fields get no missing-field check, only the per-value validation.
    buf ++= validateField(item.visitId)
    buf ++= validateField(item.userSessionData)

    buf.toList
  }

  /**
   * Rebuilds the struct with an empty passthrough map through the seven-argument Immutable
   * constructor. The nested AssignedId values (pageViewId and any visitId) are stripped as well,
   * while enums, maps and strings are reused as they are.
   */
  def withoutPassthroughFields(original: WebSubmission): WebSubmission =
    new Immutable(
      submissionType =
        {
          val field = original.submissionType
          field
        },
      pageViewId =
        {
          val field = original.pageViewId
          tordevex.thrift.event.AssignedId.withoutPassthroughFields(field)
        },
      queryParams =
        {
          val field = original.queryParams
          field
        },
      headers =
        {
          val field = original.headers
          field
        },
      significantCookies =
        {
          val field = original.significantCookies
          field
        },
      visitId =
        {
          val field = original.visitId
          // None stays None; only a present visitId is stripped.
          field.map { field =>
            tordevex.thrift.event.AssignedId.withoutPassthroughFields(field)
          }
        },
      userSessionData =
        {
          val field = original.userSessionData
          field
        }
    )

  /**
   * Placeholder instance built from each type's own empty value, with empty maps and both
   * optionals set to None. It is lazy so that the nested unsafeEmpty values are only touched when
   * first needed.
   */
  lazy val unsafeEmpty: WebSubmission = {
    val submissionType: SubmissionType = SubmissionType.unsafeEmpty
    val pageViewId: tordevex.thrift.event.AssignedId = tordevex.thrift.event.AssignedId.unsafeEmpty
    val queryParams: Map[String, String] = immutable.Map.empty[String, String]
    val headers: Map[String, String] = immutable.Map.empty[String, String]
    val significantCookies: Map[String, String] = immutable.Map.empty[String, String]
    val visitId: Option[tordevex.thrift.event.AssignedId] = _root_.scala.None
    val userSessionData: Option[String] = _root_.scala.None

    new Immutable(
      submissionType,
      pageViewId,
      queryParams,
      headers,
      significantCookies,
      visitId,
      userSessionData,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Builder with no base instance, so build() will demand that every slot be set explicitly.
   */
  def newBuilder(): StructBuilder[WebSubmission] = new WebSubmissionStructBuilder(_root_.scala.None, fieldTypes)

  /**
   * Encoding is delegated to the instance's write, which means validation happens there.
   */
  override def encode(_item: WebSubmission, _oproto: TProtocol) { _item.write(_oproto) }
  /**
   * Chooses the lazy path only when the protocol is a LazyTProtocol, because lazy decoding needs
   * its offsets and backing buffer.
   */
  override def decode(_iprot: TProtocol): WebSubmission = {
    if (_iprot.isInstanceOf[LazyTProtocol]) {
      decodeInternal(_iprot, true)
    } else {
      decodeInternal(_iprot, false)
    }
  }
  /**
   * Forces a full decode even on a LazyTProtocol, giving an Immutable with userSessionData already
   * read.
   */
  private[websubmission] def eagerDecode(_iprot: TProtocol): WebSubmission = decodeInternal(_iprot, false)
  /**
   * Reads fields until STOP, matching on field id so the order on the wire does not matter; a
   * repeated id simply overwrites the earlier value. Each required field has a _got flag, and the
   * check after the loop throws if any of the five flags is still false. The map defaults are only
   * starting values, because a missing map still fails that check. In lazy mode the result
   * remembers the byte range it was read from so it can be written back unchanged.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): WebSubmission = {
    var submissionType: SubmissionType = null
    var _got_submissionType = false
    var pageViewId: tordevex.thrift.event.AssignedId = null
    var _got_pageViewId = false
    var queryParams: Map[String, String] = immutable.Map[String, String]()
    var _got_queryParams = false
    var headers: Map[String, String] = immutable.Map[String, String]()
    var _got_headers = false
    var significantCookies: Map[String, String] = immutable.Map[String, String]()
    var _got_significantCookies = false
    // Optional fields have no _got flag, since their absence is legal and leaves None.
    var visitId: Option[tordevex.thrift.event.AssignedId] = None
    // -1 means userSessionData was absent; in lazy mode this offset replaces the decoded string.
    var _userSessionDataOffset: Int = -1
    var userSessionData: Option[String] = None

    // Created only when the first unknown field arrives, so structs with no unknown ids allocate
    // no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
    var _done = false
    // Offset before readStructBegin marks where this struct's bytes start in the lazy buffer; -1
    // in eager mode, where it is never used.
    val _start_offset = {
      if (lazily) { 
        _iprot.asInstanceOf[LazyTProtocol].offset 
      } else {
        -1
      }
    }

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case -1 => {
            // Accepts the field type that the enum helper allows for an enum, then maps the raw
            // int through getOrUnknown, so an int with no matching case does not fail here.
            TProtocols.validateEnumFieldType(_fieldType, "submissionType")
            submissionType = SubmissionType.getOrUnknown(_iprot.readI32())
            _got_submissionType = true
          }
          case 1 => {
            // A mismatched wire type for a known id makes validateFieldType fail, so the decode
            // fails too and the value is not skipped.
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "pageViewId")
            pageViewId = tordevex.thrift.event.AssignedId.decode(_iprot)
            _got_pageViewId = true
          }
          case 2 => {
            TProtocols.validateFieldType(TType.MAP, _fieldType, "queryParams")
            queryParams = readQueryParamsValue(_iprot)
            _got_queryParams = true
          }
          case 3 => {
            TProtocols.validateFieldType(TType.MAP, _fieldType, "headers")
            headers = readHeadersValue(_iprot)
            _got_headers = true
          }
          case 4 => {
            TProtocols.validateFieldType(TType.MAP, _fieldType, "significantCookies")
            significantCookies = readSignificantCookiesValue(_iprot)
            _got_significantCookies = true
          }
          case 5 => {
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "visitId")
            // Decoding the nested struct here is always eager from this method's view;
            // AssignedId.decode makes its own lazy-or-eager choice from the protocol.
            visitId = Some(tordevex.thrift.event.AssignedId.decode(_iprot))
          }
          case 6 => {
            TProtocols.validateFieldType(TType.STRING, _fieldType, "userSessionData")
            if (lazily) {
              // Lazy mode skips over the string bytes and records where they start, deferring
              // UTF-8 decoding until userSessionData is first read.
              _userSessionDataOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              userSessionData = Some(_iprot.readString())
            }
          }
          // Any other id, for example 7 written by a newer schema, is stored as a passthrough blob
          // and written back by write, so unknown data survives a decode and re-encode.
          case _ => {
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Required-field checks run only after the whole struct has been consumed, so the protocol is
    // positioned past the struct even when this throws.
    if (!_got_submissionType) TProtocols.throwMissingRequiredField("WebSubmission", "submissionType")
    if (!_got_pageViewId) TProtocols.throwMissingRequiredField("WebSubmission", "pageViewId")
    if (!_got_queryParams) TProtocols.throwMissingRequiredField("WebSubmission", "queryParams")
    if (!_got_headers) TProtocols.throwMissingRequiredField("WebSubmission", "headers")
    if (!_got_significantCookies) TProtocols.throwMissingRequiredField("WebSubmission", "significantCookies")
    val _passthroughFieldsResult =
      // Reference test for the never-created builder; the shared empty passthrough map is used
      // instead.
      if (_passthroughFields eq null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()

    if (lazily) {
      val _lazyIprot = _iprot.asInstanceOf[LazyTProtocol]
      val _buf = _lazyIprot.buffer
      // Offset after readStructEnd, so the stored range [start, end) covers this struct's full
      // encoding.
      val _end_offset = _lazyIprot.offset
      new LazyImmutable(
        _lazyIprot,
        _buf,
        _start_offset,
        _end_offset,
        submissionType,
        pageViewId,
        queryParams,
        headers,
        significantCookies,
        visitId,
        _userSessionDataOffset,
        _passthroughFieldsResult
      )
    } else {
      // Eager result: every value is already decoded, including userSessionData.
      new Immutable(
        submissionType,
        pageViewId,
        queryParams,
        headers,
        significantCookies,
        visitId,
        userSessionData,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Create a new WebSubmission.
   */
  def apply(
    submissionType: SubmissionType,
    pageViewId: tordevex.thrift.event.AssignedId,
    queryParams: Map[String, String] = immutable.Map[String, String](),
    headers: Map[String, String] = immutable.Map[String, String](),
    significantCookies: Map[String, String] = immutable.Map[String, String](),
    visitId: Option[tordevex.thrift.event.AssignedId] = None,
    userSessionData: Option[String] = None
  ): WebSubmission =
    // Goes through the secondary Immutable constructor, so the new instance starts with no
    // passthrough fields. The two required arguments have no defaults, but nothing here rejects a
    // null for them; that only surfaces in validate.
    new Immutable(
      submissionType,
      pageViewId,
      queryParams,
      headers,
      significantCookies,
      visitId,
      userSessionData
    )

  /**
   * Always Some, so a pattern match on WebSubmission(...) never fails for a non-null instance.
   */
  def unapply(_item: WebSubmission): _root_.scala.Option[_root_.scala.Tuple7[SubmissionType, tordevex.thrift.event.AssignedId, Map[String, String], Map[String, String], Map[String, String], Option[tordevex.thrift.event.AssignedId], Option[String]]] = _root_.scala.Some(_item.toTuple)


  /**
   * All three map fields share the same string-to-string encoding; separate read and write methods
   * are kept per field so that each field's decode and encode sites stay independent.
   */
  private[websubmission] def readQueryParamsValue(_iprot: TProtocol): Map[String, String] = {
    _protos.readMap(_iprot, TProtocols.readStringFn, TProtocols.readStringFn)
  }

  private def writeQueryParamsValue(_oprot: TProtocol, _value: Map[String, String]) {
    _protos.writeMap(_oprot, _value, TType.STRING, TProtocols.writeStringFn, TType.STRING, TProtocols.writeStringFn)
  }

  private[websubmission] def readHeadersValue(_iprot: TProtocol): Map[String, String] = {
    _protos.readMap(_iprot, TProtocols.readStringFn, TProtocols.readStringFn)
  }

  private def writeHeadersValue(_oprot: TProtocol, _value: Map[String, String]) {
    _protos.writeMap(_oprot, _value, TType.STRING, TProtocols.writeStringFn, TType.STRING, TProtocols.writeStringFn)
  }

  private[websubmission] def readSignificantCookiesValue(_iprot: TProtocol): Map[String, String] = {
    _protos.readMap(_iprot, TProtocols.readStringFn, TProtocols.readStringFn)
  }

  private def writeSignificantCookiesValue(_oprot: TProtocol, _value: Map[String, String]) {
    _protos.writeMap(_oprot, _value, TType.STRING, TProtocols.writeStringFn, TType.STRING, TProtocols.writeStringFn)
  }

  /**
   * Codec view of the same struct; decode still goes through WebSubmission.decode, so it may
   * return a LazyImmutable despite the name.
   */
  object Immutable extends ThriftStructCodec3[WebSubmission] {
    override def encode(_item: WebSubmission, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): WebSubmission = WebSubmission.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[WebSubmission] = WebSubmission.metaData
  }

  /**
   * The default read-only implementation of WebSubmission.  You typically should not need to
   * directly reference this class; consider using the WebSubmission companion
   * object instead.
   */
  class Immutable(
      val submissionType: SubmissionType,
      val pageViewId: tordevex.thrift.event.AssignedId,
      val queryParams: Map[String, String],
      val headers: Map[String, String],
      val significantCookies: Map[String, String],
      val visitId: Option[tordevex.thrift.event.AssignedId],
      val userSessionData: Option[String],
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends WebSubmission {
    /**
     * Convenience constructor that fills the passthrough map with an empty map; apply,
     * withoutPassthroughFields and unsafeEmpty do not pass passthrough fields, so their results
     * always start with none.
     */
    def this(
      submissionType: SubmissionType,
      pageViewId: tordevex.thrift.event.AssignedId,
      queryParams: Map[String, String] = immutable.Map[String, String](),
      headers: Map[String, String] = immutable.Map[String, String](),
      significantCookies: Map[String, String] = immutable.Map[String, String](),
      visitId: Option[tordevex.thrift.event.AssignedId] = None,
      userSessionData: Option[String] = None
    ) = this(
      submissionType,
      pageViewId,
      queryParams,
      headers,
      significantCookies,
      visitId,
      userSessionData,
      immutable.Map.empty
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
      val submissionType: SubmissionType,
      val pageViewId: tordevex.thrift.event.AssignedId,
      val queryParams: Map[String, String],
      val headers: Map[String, String],
      val significantCookies: Map[String, String],
      val visitId: Option[tordevex.thrift.event.AssignedId],
      userSessionDataOffset: Int,
      override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends WebSubmission {
    /**
     * When the target is also a LazyTProtocol, the original bytes are copied straight out of the
     * buffer, so validation is skipped and the output matches the input byte for byte. Any other
     * protocol gets a full re-encode through the trait's write, which validates first.
     */
    override def write(_oprot: TProtocol) {
      if (_oprot.isInstanceOf[LazyTProtocol]) {
        _oprot.asInstanceOf[LazyTProtocol].writeRaw(_buf, _start_offset, _end_offset - _start_offset)
      } else {
        super.write(_oprot)
      }
    }

    /**
     * Decodes from the shared buffer at the recorded offset on first access only, and caches the
     * result; -1 yields None.
     */
    lazy val userSessionData: Option[String] = if (userSessionDataOffset == -1) None else {
      Some(_proto.decodeString(_buf, userSessionDataOffset))
    }

    /**
     * Cached because computing the hash walks all seven fields, including the lazily decoded
     * string; caching is possible because every field here is immutable once built.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Common view over Immutable and LazyImmutable. It exposes the fields as a Product7, so _1 to _7
 * drive equality, hashing and toString, and it provides the copy-style update methods.
 */
trait WebSubmission
  extends ThriftStruct
  with scala.Product7[SubmissionType, tordevex.thrift.event.AssignedId, Map[String, String], Map[String, String], Map[String, String], Option[tordevex.thrift.event.AssignedId], Option[String]]
  with ValidatingThriftStruct[WebSubmission]
  with java.io.Serializable
{
  import WebSubmission._

  def submissionType: SubmissionType
  def pageViewId: tordevex.thrift.event.AssignedId
  def queryParams: Map[String, String]
  def headers: Map[String, String]
  def significantCookies: Map[String, String]
  def visitId: Option[tordevex.thrift.event.AssignedId]
  def userSessionData: Option[String]

  /**
   * Default is empty; both implementations override it with the map they were built with.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = immutable.Map[Short, TFieldBlob]()

  /**
   * _1 to _7 follow declaration order and must match the Tuple7 types and the order of fieldInfos.
   */
  def _1 = submissionType
  def _2 = pageViewId
  def _3 = queryParams
  def _4 = headers
  def _5 = significantCookies
  def _6 = visitId
  def _7 = userSessionData

  def toTuple: _root_.scala.Tuple7[SubmissionType, tordevex.thrift.event.AssignedId, Map[String, String], Map[String, String], Map[String, String], Option[tordevex.thrift.event.AssignedId], Option[String]] = {
    (
      submissionType,
      pageViewId,
      queryParams,
      headers,
      significantCookies,
      visitId,
      userSessionData
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // Lazy so that nothing is allocated when the id is found in the passthrough map or is not a
    // known field.
    lazy val _buff = new TMemoryBuffer(32)
    lazy val _oprot = new TCompactProtocol(_buff)
    // A passthrough entry wins over the known-field path; for a known id a present value is
    // encoded with TCompactProtocol, and a null or None value gives None.
    _passthroughFields.get(_fieldId) orElse {
      TProtocols()
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case -1 => {
            if (this.submissionType ne null) {
              // The enum is encoded as its int value, mirroring how write and setField treat id
              // -1.
              _oprot.writeI32(this.submissionType.value)
              _root_.scala.Some(WebSubmission.SubmissionTypeField)
            } else {
              _root_.scala.None
            }
          }
          case 1 => {
            if (this.pageViewId ne null) {
              this.pageViewId.write(_oprot)
              _root_.scala.Some(WebSubmission.PageViewIdField)
            } else {
              _root_.scala.None
            }
          }
          case 2 => {
            if (this.queryParams ne null) {
              writeQueryParamsValue(_oprot, this.queryParams)
              _root_.scala.Some(WebSubmission.QueryParamsField)
            } else {
              _root_.scala.None
            }
          }
          case 3 => {
            if (this.headers ne null) {
              writeHeadersValue(_oprot, this.headers)
              _root_.scala.Some(WebSubmission.HeadersField)
            } else {
              _root_.scala.None
            }
          }
          case 4 => {
            if (this.significantCookies ne null) {
              writeSignificantCookiesValue(_oprot, this.significantCookies)
              _root_.scala.Some(WebSubmission.SignificantCookiesField)
            } else {
              _root_.scala.None
            }
          }
          case 5 => {
            if (this.visitId.isDefined) {
              this.visitId.get.write(_oprot)
              _root_.scala.Some(WebSubmission.VisitIdField)
            } else {
              _root_.scala.None
            }
          }
          case 6 => {
            if (this.userSessionData.isDefined) {
              _oprot.writeString(this.userSessionData.get)
              _root_.scala.Some(WebSubmission.UserSessionDataField)
            } else {
              _root_.scala.None
            }
          }
          case _ => _root_.scala.None
        }
      _fieldOpt.map { _field =>
        // Pairs the encoded bytes with the field descriptor. For id -1 the descriptor is the
        // ENUM-typed one, not the I32 one used by write.
        TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray))
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): WebSubmission = {
    TProtocols()
    var submissionType: SubmissionType = this.submissionType
    var pageViewId: tordevex.thrift.event.AssignedId = this.pageViewId
    var queryParams: Map[String, String] = this.queryParams
    var headers: Map[String, String] = this.headers
    var significantCookies: Map[String, String] = this.significantCookies
    var visitId: Option[tordevex.thrift.event.AssignedId] = this.visitId
    var userSessionData: Option[String] = this.userSessionData
    // Taken as a copy of the immutable map, so adding to it does not affect this instance.
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case -1 => {
        submissionType = SubmissionType.getOrUnknown(_iprot.readI32())
      }
      case 1 => {
        pageViewId = tordevex.thrift.event.AssignedId.decode(_iprot)
      }
      case 2 => {
        queryParams = readQueryParamsValue(_iprot)
      }
      case 3 => {
        headers = readHeadersValue(_iprot)
      }
      case 4 => {
        significantCookies = readSignificantCookiesValue(_iprot)
      }
      case 5 => {
        visitId = Some(tordevex.thrift.event.AssignedId.decode(_iprot))
      }
      case 6 => {
        userSessionData = Some(_iprot.readString())
      }
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      submissionType,
      pageViewId,
      queryParams,
      headers,
      significantCookies,
      visitId,
      userSessionData,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): WebSubmission = {
    // Each local starts from the current value, so only the field matching _fieldId changes.
    var submissionType: SubmissionType = this.submissionType
    var pageViewId: tordevex.thrift.event.AssignedId = this.pageViewId
    var queryParams: Map[String, String] = this.queryParams
    var headers: Map[String, String] = this.headers
    var significantCookies: Map[String, String] = this.significantCookies
    var visitId: Option[tordevex.thrift.event.AssignedId] = this.visitId
    var userSessionData: Option[String] = this.userSessionData

    _fieldId match {
      // The two required non-map fields become null, so an instance from unsetSubmissionType or
      // unsetPageViewId will fail validate, and therefore write, until the field is set again.
      case -1 => submissionType = null
      case 1 => pageViewId = null
      // Required maps go back to empty rather than null, so they still pass validation and are
      // written as empty maps.
      case 2 => queryParams = immutable.Map[String, String]()
      case 3 => headers = immutable.Map[String, String]()
      case 4 => significantCookies = immutable.Map[String, String]()
      case 5 => visitId = None
      case 6 => userSessionData = None
      // Unknown ids change no field; the passthrough removal below still applies to them.
      case _ => // unknown field
    }
    new Immutable(
      submissionType,
      pageViewId,
      queryParams,
      headers,
      significantCookies,
      visitId,
      userSessionData,
      _passthroughFields - _fieldId
    )
  }

  def unsetSubmissionType: WebSubmission = unsetField(-1)

  def unsetPageViewId: WebSubmission = unsetField(1)

  def unsetQueryParams: WebSubmission = unsetField(2)

  def unsetHeaders: WebSubmission = unsetField(3)

  def unsetSignificantCookies: WebSubmission = unsetField(4)

  def unsetVisitId: WebSubmission = unsetField(5)

  def unsetUserSessionData: WebSubmission = unsetField(6)

  /**
   * Validation runs first, so a null required field throws before any bytes are written. Known
   * fields are then written in id order from -1 to 6, with optional fields only when defined.
   */
  override def write(_oprot: TProtocol) {
    WebSubmission.validate(this)
    TProtocols()
    _oprot.writeStructBegin(Struct)
    if (this.submissionType ne null) {
      // Uses the I32 descriptor so the wire type matches the readI32 in decodeInternal.
      _oprot.writeFieldBegin(SubmissionTypeFieldI32)
      _oprot.writeI32(this.submissionType.value)
      _oprot.writeFieldEnd()
    }
    if (this.pageViewId ne null) {
      _oprot.writeFieldBegin(PageViewIdField)
      this.pageViewId.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (this.queryParams ne null) {
      _oprot.writeFieldBegin(QueryParamsField)
      writeQueryParamsValue(_oprot, this.queryParams)
      _oprot.writeFieldEnd()
    }
    if (this.headers ne null) {
      _oprot.writeFieldBegin(HeadersField)
      writeHeadersValue(_oprot, this.headers)
      _oprot.writeFieldEnd()
    }
    if (this.significantCookies ne null) {
      _oprot.writeFieldBegin(SignificantCookiesField)
      writeSignificantCookiesValue(_oprot, this.significantCookies)
      _oprot.writeFieldEnd()
    }
    if (visitId.isDefined) {
      _oprot.writeFieldBegin(VisitIdField)
      this.visitId.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (userSessionData.isDefined) {
      _oprot.writeFieldBegin(UserSessionDataField)
      _oprot.writeString(this.userSessionData.get)
      _oprot.writeFieldEnd()
    }
    // Passthrough blobs follow the known fields, keeping unknown data from a decode in the
    // re-encoded output.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Every argument defaults to the current value, passthrough fields included, so copy(headers =
   * h) changes only the headers.
   */
  def copy(
    submissionType: SubmissionType = this.submissionType,
    pageViewId: tordevex.thrift.event.AssignedId = this.pageViewId,
    queryParams: Map[String, String] = this.queryParams,
    headers: Map[String, String] = this.headers,
    significantCookies: Map[String, String] = this.significantCookies,
    visitId: Option[tordevex.thrift.event.AssignedId] = this.visitId,
    userSessionData: Option[String] = this.userSessionData,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): WebSubmission =
    new Immutable(
      submissionType,
      pageViewId,
      queryParams,
      headers,
      significantCookies,
      visitId,
      userSessionData,
      _passthroughFields
    )

  /**
   * Any WebSubmission qualifies, so an Immutable and a LazyImmutable holding the same values
   * compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[WebSubmission]

  /**
   * Compares the seven product elements in order, then the passthrough maps. Two structs with
   * identical fields but different unknown blobs are therefore not equal.
   */
  private[this] def _equals(other: WebSubmission): Boolean =
    productArity == other.productArity &&
    productIterator.sameElements(other.productIterator) &&
    _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
    _equals(other.asInstanceOf[WebSubmission])

  /**
   * Hashes the product elements only, without the passthrough map; equal structs still get equal
   * hashes, since equal ones also have equal fields.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "WebSubmission"

  /**
   * Points back to the companion so generic code can reach this struct's codec and metadata.
   */
  def _codec: ValidatingThriftStructCodec3[WebSubmission] = WebSubmission

  /**
   * Builder seeded with this instance: slots that are left unset fall back to this instance's
   * values in build().
   */
  def newBuilder(): StructBuilder[WebSubmission] = new WebSubmissionStructBuilder(Some(this), fieldTypes)
}

/**
 * Holds one slot per field in the order of fieldTypes, indices 0 to 6, where null means unset.
 * build() maps each slot back by that index, so the order must match fieldTypes and the apply
 * parameters.
 */
private[websubmission] class WebSubmissionStructBuilder(instance: Option[WebSubmission], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[WebSubmission](fieldTypes) {
/**
 * Build and return a new instance of WebSubmission.
 * Note: Without a base instance, will throw an exception if any fields are unset, or null.
 */
  def build(): WebSubmission = {
    // Slot values are cast without checks, so a slot holding the wrong type fails in build(); a
    // null slot is treated as unset.
    val _fieldArray = fieldArray
    // With a base instance, each null slot takes the base's value. For example, setting only slot
    // 3 yields a copy of the base with new headers. Passthrough fields are not carried over,
    // because WebSubmission.apply starts with none.
    if (instance.isDefined) {
      val _instance = instance.get
      WebSubmission(
        if (_fieldArray(0) == null) _instance.submissionType else _fieldArray(0).asInstanceOf[SubmissionType],
        if (_fieldArray(1) == null) _instance.pageViewId else _fieldArray(1).asInstanceOf[tordevex.thrift.event.AssignedId],
        if (_fieldArray(2) == null) _instance.queryParams else _fieldArray(2).asInstanceOf[Map[String, String]],
        if (_fieldArray(3) == null) _instance.headers else _fieldArray(3).asInstanceOf[Map[String, String]],
        if (_fieldArray(4) == null) _instance.significantCookies else _fieldArray(4).asInstanceOf[Map[String, String]],
        if (_fieldArray(5) == null) _instance.visitId else _fieldArray(5).asInstanceOf[Option[tordevex.thrift.event.AssignedId]],
        if (_fieldArray(6) == null) _instance.userSessionData else _fieldArray(6).asInstanceOf[Option[String]]
      )
    } else if (!_fieldArray.contains(null)) {
      // Without a base, all seven slots must be non-null, including the optional ones, so visitId
      // and userSessionData must be set to None explicitly rather than left unset.
      WebSubmission(_fieldArray(0).asInstanceOf[SubmissionType], _fieldArray(1).asInstanceOf[tordevex.thrift.event.AssignedId], _fieldArray(2).asInstanceOf[Map[String, String]], _fieldArray(3).asInstanceOf[Map[String, String]], _fieldArray(4).asInstanceOf[Map[String, String]], _fieldArray(5).asInstanceOf[Option[tordevex.thrift.event.AssignedId]], _fieldArray(6).asInstanceOf[Option[String]])
    } else {
      // Reached when no base instance exists and at least one slot is still null; the message
      // comes from structBuildError.
      throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("WebSubmission"))
    }
  }
}
