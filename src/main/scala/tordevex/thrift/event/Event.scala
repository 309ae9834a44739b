/*
 * Defines the Event Thrift struct: a trait with 25 fields, four of them required (uniqueEventId,
 * dt, receivedDt, pageViewId) and the rest optional, plus a companion object that encodes and
 * decodes it through a TProtocol. Decoding goes through decodeInternal. On an ordinary protocol it
 * builds an eager Immutable. On a LazyTProtocol it builds a LazyImmutable, which keeps the string
 * and boolean fields as byte offsets into the input buffer and decodes them on first access. Field
 * ids this code does not recognise are kept as passthrough blobs and handed to
 * TProtocols.finishWritingStruct when writing. Instances never change: setField, unsetField, copy
 * and the builder each return a new Immutable, and write always runs Event.validate first.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, StructBuilder, StructBuilderFactory, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}
import com.twitter.scrooge.internal.TProtocols

/**
 * Companion codec for Event. It holds the wire field descriptors, reflection metadata and
 * validation, and both decode paths, and it nests the two concrete classes. Every public
 * constructor here (apply, unsafeEmpty, withoutPassthroughFields) produces an Immutable. Only
 * decodeInternal creates a LazyImmutable.
 */
object Event extends ValidatingThriftStructCodec3[Event] with StructBuilderFactory[Event] {
  private[this] val _protos = TProtocols()
  /**
   * Struct descriptor handed to writeStructBegin at the start of every write.
   */
  val Struct = new TStruct("Event")
  /**
   * Each TField pairs a wire id with a type code. decodeInternal dispatches on the id and checks
   * the incoming type against the code, so changing either one breaks compatibility with bytes
   * already written. No field uses id 1.
   */
  val UniqueEventIdField = new TField("uniqueEventId", TType.STRING, 2)
  val UniqueEventIdFieldManifest = implicitly[Manifest[String]]
  /**
   * dt is a required i64. On the decode side it defaults to 0L, but a missing dt still makes
   * decodeInternal throw, because presence is tracked by a separate flag.
   */
  val DtField = new TField("dt", TType.I64, 3)
  val DtFieldManifest = implicitly[Manifest[Long]]
  /**
   * receivedDt is declared third but carries id 10. Declaration order (used by fieldInfos,
   * fieldTypes, productElement and the builder) therefore differs from wire-id order, and the two
   * must not be confused.
   */
  val ReceivedDtField = new TField("receivedDt", TType.I64, 10)
  val ReceivedDtFieldManifest = implicitly[Manifest[Long]]
  val PageViewIdField = new TField("pageViewId", TType.STRING, 4)
  val PageViewIdFieldManifest = implicitly[Manifest[String]]
  val BrowserIdField = new TField("browserId", TType.STRUCT, 5)
  val BrowserIdFieldManifest = implicitly[Manifest[AssignedId]]
  val VisitIdField = new TField("visitId", TType.STRUCT, 6)
  val VisitIdFieldManifest = implicitly[Manifest[AssignedId]]
  val UserIdField = new TField("userId", TType.STRING, 7)
  val UserIdFieldManifest = implicitly[Manifest[String]]
  /**
   * altIds has id 17 but sits eighth in declaration order, between userId and pageView. So
   * productElement(7) and builder slot 7 refer to altIds, not to id 8.
   */
  val AltIdsField = new TField("altIds", TType.STRUCT, 17)
  val AltIdsFieldManifest = implicitly[Manifest[AltIds]]
  val PageViewField = new TField("pageView", TType.STRUCT, 8)
  val PageViewFieldManifest = implicitly[Manifest[PageView]]
  val AttentionField = new TField("attention", TType.STRUCT, 9)
  val AttentionFieldManifest = implicitly[Manifest[AttentionTime]]
  val AdsField = new TField("ads", TType.STRUCT, 11)
  val AdsFieldManifest = implicitly[Manifest[AdInfo]]
  val PerfField = new TField("perf", TType.STRUCT, 12)
  val PerfFieldManifest = implicitly[Manifest[WebPerformanceData]]
  val MediaField = new TField("media", TType.STRUCT, 13)
  val MediaFieldManifest = implicitly[Manifest[MediaPlayback]]
  val AbField = new TField("ab", TType.STRUCT, 14)
  val AbFieldManifest = implicitly[Manifest[AbTestInfo]]
  val LazyComponentsField = new TField("lazyComponents", TType.STRUCT, 15)
  val LazyComponentsFieldManifest = implicitly[Manifest[LazyComponents]]
  val QuizEventField = new TField("quizEvent", TType.STRUCT, 16)
  val QuizEventFieldManifest = implicitly[Manifest[tordevex.thrift.quiz.QuizEvent]]
  val InPageClickField = new TField("inPageClick", TType.STRUCT, 18)
  val InPageClickFieldManifest = implicitly[Manifest[InPageClick]]
  val OutbrainField = new TField("outbrain", TType.STRUCT, 19)
  val OutbrainFieldManifest = implicitly[Manifest[Outbrain]]
  val InteractionField = new TField("interaction", TType.STRUCT, 20)
  val InteractionFieldManifest = implicitly[Manifest[Interaction]]
  /**
   * The only boolean field. In lazy decoding it is stored as an offset and read back with
   * decodeBool, like the string fields.
   */
  val InPrivateBrowsingModeField = new TField("inPrivateBrowsingMode", TType.BOOL, 21)
  val InPrivateBrowsingModeFieldManifest = implicitly[Manifest[Boolean]]
  val IpConnectivityField = new TField("ipConnectivity", TType.STRUCT, 22)
  val IpConnectivityFieldManifest = implicitly[Manifest[IpConnectivity]]
  val AcquisitionField = new TField("acquisition", TType.STRUCT, 23)
  val AcquisitionFieldManifest = implicitly[Manifest[Acquisition]]
  val ComponentEventField = new TField("componentEvent", TType.STRUCT, 24)
  val ComponentEventFieldManifest = implicitly[Manifest[tordevex.thrift.componentEvent.ComponentEvent]]
  val AdditionalField = new TField("additional", TType.STRUCT, 25)
  val AdditionalFieldManifest = implicitly[Manifest[PageViewAdditional]]
  /**
   * sessionId has the highest id, 26. It is one of three optional strings (userId, sessionId) or
   * required strings (uniqueEventId, pageViewId) that lazy decoding keeps as offsets.
   */
  val SessionIdField = new TField("sessionId", TType.STRING, 26)
  val SessionIdFieldManifest = implicitly[Manifest[String]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      UniqueEventIdField,
      false,
      true,
      UniqueEventIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      DtField,
      false,
      true,
      DtFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      ReceivedDtField,
      false,
      true,
      ReceivedDtFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      PageViewIdField,
      false,
      true,
      PageViewIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      BrowserIdField,
      true,
      false,
      BrowserIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(AssignedId.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      VisitIdField,
      true,
      false,
      VisitIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(AssignedId.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      UserIdField,
      true,
      false,
      UserIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new ThriftStructFieldInfo(
      AltIdsField,
      true,
      false,
      AltIdsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(AltIds.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PageViewField,
      true,
      false,
      PageViewFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(PageView.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      AttentionField,
      true,
      false,
      AttentionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(AttentionTime.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      AdsField,
      true,
      false,
      AdsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(AdInfo.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PerfField,
      true,
      false,
      PerfFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(WebPerformanceData.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      MediaField,
      true,
      false,
      MediaFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(MediaPlayback.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      AbField,
      true,
      false,
      AbFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(AbTestInfo.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      LazyComponentsField,
      true,
      false,
      LazyComponentsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(LazyComponents.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      QuizEventField,
      true,
      false,
      QuizEventFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.quiz.QuizEvent.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      InPageClickField,
      true,
      false,
      InPageClickFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(InPageClick.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      OutbrainField,
      true,
      false,
      OutbrainFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Outbrain.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      InteractionField,
      true,
      false,
      InteractionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Interaction.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      InPrivateBrowsingModeField,
      true,
      false,
      InPrivateBrowsingModeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(false)
    ),
    new ThriftStructFieldInfo(
      IpConnectivityField,
      true,
      false,
      IpConnectivityFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(IpConnectivity.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      AcquisitionField,
      true,
      false,
      AcquisitionFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(Acquisition.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      ComponentEventField,
      true,
      false,
      ComponentEventFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(tordevex.thrift.componentEvent.ComponentEvent.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      AdditionalField,
      true,
      false,
      AdditionalFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(PageViewAdditional.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      SessionIdField,
      true,
      false,
      SessionIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    )
  )

  /**
   * No struct-level annotations. This empty map is passed into metaData together with fieldInfos,
   * whose entries follow declaration order and mark the first four fields required and the rest
   * optional.
   */
  val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Runtime class of each builder slot, in declaration order. Index i matches productElement(i),
   * structFields(i) and fieldArray(i) in EventStructBuilder. The four required fields use their
   * plain types and the 21 optional ones use Option[_]. Reordering this list without reordering
   * the builder would make build() cast the wrong value.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[String],
    classTag[Long],
    classTag[Long],
    classTag[String],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]]
  )

  /**
   * Reflective accessors, one per field, in declaration order, handed to metaData. Each getValue
   * casts the field with no check to whatever R the caller asks for. So asking for the wrong type
   * fails only where the value is used, not here.
   */
  private[this] val structFields: Seq[ThriftStructField[Event]] = Seq[ThriftStructField[Event]](
    new ThriftStructField[Event](
      UniqueEventIdField,
      _root_.scala.Some(UniqueEventIdFieldManifest),
      classOf[Event]) {
        // Returns the raw String, which can be null on an instance produced by unsetUniqueEventId.
        override def getValue[R](struct: Event): R = struct.uniqueEventId.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      DtField,
      _root_.scala.Some(DtFieldManifest),
      classOf[Event]) {
        // dt is a primitive Long, so a caller reading it as R gets the boxed value.
        override def getValue[R](struct: Event): R = struct.dt.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      ReceivedDtField,
      _root_.scala.Some(ReceivedDtFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.receivedDt.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      PageViewIdField,
      _root_.scala.Some(PageViewIdFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.pageViewId.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      BrowserIdField,
      _root_.scala.Some(BrowserIdFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.browserId.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      VisitIdField,
      _root_.scala.Some(VisitIdFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.visitId.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      UserIdField,
      _root_.scala.Some(UserIdFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.userId.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      AltIdsField,
      _root_.scala.Some(AltIdsFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.altIds.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      PageViewField,
      _root_.scala.Some(PageViewFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.pageView.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      AttentionField,
      _root_.scala.Some(AttentionFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.attention.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      AdsField,
      _root_.scala.Some(AdsFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.ads.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      PerfField,
      _root_.scala.Some(PerfFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.perf.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      MediaField,
      _root_.scala.Some(MediaFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.media.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      AbField,
      _root_.scala.Some(AbFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.ab.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      LazyComponentsField,
      _root_.scala.Some(LazyComponentsFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.lazyComponents.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      QuizEventField,
      _root_.scala.Some(QuizEventFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.quizEvent.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      InPageClickField,
      _root_.scala.Some(InPageClickFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.inPageClick.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      OutbrainField,
      _root_.scala.Some(OutbrainFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.outbrain.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      InteractionField,
      _root_.scala.Some(InteractionFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.interaction.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      InPrivateBrowsingModeField,
      _root_.scala.Some(InPrivateBrowsingModeFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.inPrivateBrowsingMode.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      IpConnectivityField,
      _root_.scala.Some(IpConnectivityFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.ipConnectivity.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      AcquisitionField,
      _root_.scala.Some(AcquisitionFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.acquisition.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      ComponentEventField,
      _root_.scala.Some(ComponentEventFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.componentEvent.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      AdditionalField,
      _root_.scala.Some(AdditionalFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.additional.asInstanceOf[R]
    },
    new ThriftStructField[Event](
      SessionIdField,
      _root_.scala.Some(SessionIdFieldManifest),
      classOf[Event]) {
        override def getValue[R](struct: Event): R = struct.sessionId.asInstanceOf[R]
    }
  )

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: Event): Unit = {
    // Only the two string fields can be null. dt and receivedDt are primitives, so they need no
    // check. write calls this before emitting anything, so a null here aborts the write with a
    // TProtocolException and leaves the output untouched.
    if (_item.uniqueEventId eq null) throw new TProtocolException("Required field uniqueEventId cannot be null")
    if (_item.pageViewId eq null) throw new TProtocolException("Required field pageViewId cannot be null")
  }

  /**
   * Unlike validate, this collects problems instead of throwing. It returns one
   * MissingRequiredField per null required string, plus whatever the inherited validateField
   * reports for each of the 25 values.
   */
  override def validateNewInstance(item: Event): scala.Seq[Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[Issue]
    // fieldInfos(0) is uniqueEventId because fieldInfos follows declaration order. The index must
    // move if fields are reordered.
    if (item.uniqueEventId eq null) buf += MissingRequiredField(fieldInfos(0))
    // Every field, required or optional, is also passed through validateField. A single field can
    // therefore add both a MissingRequiredField and further issues.
    buf ++= validateField(item.uniqueEventId)
    buf ++= validateField(item.dt)
    buf ++= validateField(item.receivedDt)
    // fieldInfos(3) is pageViewId: the order runs uniqueEventId, dt, receivedDt, pageViewId. It is
    // not the field with wire id 3, which is dt.
    if (item.pageViewId eq null) buf += MissingRequiredField(fieldInfos(3))
    buf ++= validateField(item.pageViewId)
    buf ++= validateField(item.browserId)
    buf ++= validateField(item.visitId)
    buf ++= validateField(item.userId)
    buf ++= validateField(item.altIds)
    buf ++= validateField(item.pageView)
    buf ++= validateField(item.attention)
    buf ++= validateField(item.ads)
    buf ++= validateField(item.perf)
    buf ++= validateField(item.media)
    buf ++= validateField(item.ab)
    buf ++= validateField(item.lazyComponents)
    buf ++= validateField(item.quizEvent)
    buf ++= validateField(item.inPageClick)
    buf ++= validateField(item.outbrain)
    buf ++= validateField(item.interaction)
    buf ++= validateField(item.inPrivateBrowsingMode)
    buf ++= validateField(item.ipConnectivity)
    buf ++= validateField(item.acquisition)
    buf ++= validateField(item.componentEvent)
    buf ++= validateField(item.additional)
    buf ++= validateField(item.sessionId)
    // An empty list means no issue was found. The order of issues follows the order of the checks
    // above.
    buf.toList
  }

  /**
   * Returns an Immutable with the same values and no unknown-field blobs. The stripping recurses
   * into every nested struct through that type's own withoutPassthroughFields, so a passthrough
   * blob inside pageView is dropped too. Plain values (strings, longs, the boolean) are carried
   * over unchanged.
   */
  def withoutPassthroughFields(original: Event): Event =
    // These named arguments omit _passthroughFields, so they resolve to the secondary constructor,
    // which fills in an empty map.
    new Immutable(
      uniqueEventId =
        original.uniqueEventId,
      dt =
        original.dt,
      receivedDt =
        original.receivedDt,
      pageViewId =
        original.pageViewId,
      browserId =
        original.browserId.map(AssignedId.withoutPassthroughFields),
      visitId =
        original.visitId.map(AssignedId.withoutPassthroughFields),
      userId =
        original.userId,
      altIds =
        original.altIds.map(AltIds.withoutPassthroughFields),
      pageView =
        original.pageView.map(PageView.withoutPassthroughFields),
      attention =
        original.attention.map(AttentionTime.withoutPassthroughFields),
      ads =
        original.ads.map(AdInfo.withoutPassthroughFields),
      perf =
        original.perf.map(WebPerformanceData.withoutPassthroughFields),
      media =
        original.media.map(MediaPlayback.withoutPassthroughFields),
      ab =
        original.ab.map(AbTestInfo.withoutPassthroughFields),
      lazyComponents =
        original.lazyComponents.map(LazyComponents.withoutPassthroughFields),
      quizEvent =
        original.quizEvent.map(tordevex.thrift.quiz.QuizEvent.withoutPassthroughFields),
      inPageClick =
        original.inPageClick.map(InPageClick.withoutPassthroughFields),
      outbrain =
        original.outbrain.map(Outbrain.withoutPassthroughFields),
      interaction =
        original.interaction.map(Interaction.withoutPassthroughFields),
      inPrivateBrowsingMode =
        original.inPrivateBrowsingMode,
      ipConnectivity =
        original.ipConnectivity.map(IpConnectivity.withoutPassthroughFields),
      acquisition =
        original.acquisition.map(Acquisition.withoutPassthroughFields),
      componentEvent =
        original.componentEvent.map(tordevex.thrift.componentEvent.ComponentEvent.withoutPassthroughFields),
      additional =
        original.additional.map(PageViewAdditional.withoutPassthroughFields),
      sessionId =
        original.sessionId
    )

  /**
   * Placeholder instance with "empty" for both required strings, 0L for both timestamps and None
   * for every optional field. Because the strings are non-null, it passes validate and can be
   * written. It is built once on first use.
   */
  lazy val unsafeEmpty: Event =
    new Immutable(
      uniqueEventId = "empty",
      dt = 0L,
      receivedDt = 0L,
      pageViewId = "empty",
      browserId = _root_.scala.None,
      visitId = _root_.scala.None,
      userId = _root_.scala.None,
      altIds = _root_.scala.None,
      pageView = _root_.scala.None,
      attention = _root_.scala.None,
      ads = _root_.scala.None,
      perf = _root_.scala.None,
      media = _root_.scala.None,
      ab = _root_.scala.None,
      lazyComponents = _root_.scala.None,
      quizEvent = _root_.scala.None,
      inPageClick = _root_.scala.None,
      outbrain = _root_.scala.None,
      interaction = _root_.scala.None,
      inPrivateBrowsingMode = _root_.scala.None,
      ipConnectivity = _root_.scala.None,
      acquisition = _root_.scala.None,
      componentEvent = _root_.scala.None,
      additional = _root_.scala.None,
      sessionId = _root_.scala.None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Bundles the codec, structFields and fieldInfos (both in declaration order) with
   * structAnnotations for reflective users. It is lazy, so fieldInfos is forced only when someone
   * asks for metadata.
   */
  override lazy val metaData: ThriftStructMetaData[Event] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * A builder with no base instance. Every one of the 25 slots must be set before build(), or it
   * throws InvalidFieldsException. Optional slots must hold an Option; None counts as set.
   */
  def newBuilder(): StructBuilder[Event] =
    new EventStructBuilder(
      instance    = _root_.scala.None,
      fieldTypes  = fieldTypes
    )

  /**
   * Writing is delegated to the instance, so a LazyImmutable may copy its original bytes. Any
   * other instance validates and re-encodes.
   */
  override def encode(_item: Event, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Forces full decoding even when the protocol is a LazyTProtocol. It is visible only inside the
   * event package.
   */
  private[event] def eagerDecode(_iprot: TProtocol): Event = decodeInternal(_iprot, false)
  /**
   * Chooses the decode mode from the runtime protocol type. Only a LazyTProtocol can supply the
   * buffer and offsets that the lazy path needs.
   */
  override def decode(_iprot: TProtocol): Event = _iprot match {
    case i: LazyTProtocol => decodeInternal(_iprot, true)
    case _ => decodeInternal(_iprot, false)
  }

  /**
   * Reads one struct from _iprot. Each field lands in a local variable, and for lazily read
   * strings and the boolean only its byte offset is kept. After STOP it checks the four required
   * fields and picks the class to return. Fields may arrive in any order. If an id appears twice,
   * the later value overwrites the earlier one.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Event = {
    // -1 means "not seen". In lazy mode it is also the signal the LazyImmutable getters test
    // before decoding.
    var uniqueEventIdOffset: Int = -1
    var uniqueEventId: String = null
    // Presence flags exist only for the four required fields. They are needed because dt and
    // receivedDt default to 0L, and in lazy mode the strings stay null even when present.
    var _got_uniqueEventId = false
    var dt: Long = 0L
    var _got_dt = false
    var receivedDt: Long = 0L
    var _got_receivedDt = false
    var pageViewIdOffset: Int = -1
    var pageViewId: String = null
    var _got_pageViewId = false
    var browserId: _root_.scala.Option[AssignedId] = _root_.scala.None
    var visitId: _root_.scala.Option[AssignedId] = _root_.scala.None
    var userIdOffset: Int = -1
    var userId: _root_.scala.Option[String] = _root_.scala.None
    var altIds: _root_.scala.Option[AltIds] = _root_.scala.None
    var pageView: _root_.scala.Option[PageView] = _root_.scala.None
    var attention: _root_.scala.Option[AttentionTime] = _root_.scala.None
    var ads: _root_.scala.Option[AdInfo] = _root_.scala.None
    var perf: _root_.scala.Option[WebPerformanceData] = _root_.scala.None
    var media: _root_.scala.Option[MediaPlayback] = _root_.scala.None
    var ab: _root_.scala.Option[AbTestInfo] = _root_.scala.None
    var lazyComponents: _root_.scala.Option[LazyComponents] = _root_.scala.None
    var quizEvent: _root_.scala.Option[tordevex.thrift.quiz.QuizEvent] = _root_.scala.None
    var inPageClick: _root_.scala.Option[InPageClick] = _root_.scala.None
    var outbrain: _root_.scala.Option[Outbrain] = _root_.scala.None
    var interaction: _root_.scala.Option[Interaction] = _root_.scala.None
    var inPrivateBrowsingModeOffset: Int = -1
    var inPrivateBrowsingMode: _root_.scala.Option[Boolean] = _root_.scala.None
    var ipConnectivity: _root_.scala.Option[IpConnectivity] = _root_.scala.None
    var acquisition: _root_.scala.Option[Acquisition] = _root_.scala.None
    var componentEvent: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentEvent] = _root_.scala.None
    var additional: _root_.scala.Option[PageViewAdditional] = _root_.scala.None
    var sessionIdOffset: Int = -1
    var sessionId: _root_.scala.Option[String] = _root_.scala.None
    // Stays null until the first unknown field id, so a struct with no unknown fields never
    // allocates the builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin, so the saved slice starts at the struct's own
    // header. LazyImmutable.write replays the bytes from here.
    val _start_offset = lazily match {
      case true => _iprot.asInstanceOf[LazyTProtocol].offset
      case false => -1
    }

    _iprot.readStructBegin()
    while (!_done) {
      // Each iteration reads one field header. Only a header of type STOP ends the loop.
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        // Dispatch is by wire id, not declaration order. That is why case 10 (receivedDt) sits
        // among the low ids and case 17 (altIds) between 16 and 18.
        _field.id match {
          case 2 => { // uniqueEventId
            // Checks the wire type against STRING before any bytes are consumed, so a field sent
            // as some other type is not read as a string.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "uniqueEventId")
            lazily match {
              // In lazy mode the string is skipped over and only its starting offset kept. A later
              // access to uniqueEventId decodes it from the buffer.
              case true => uniqueEventIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
              case false => uniqueEventId = _iprot.readString()
            }
            _got_uniqueEventId = true
          }
          case 3 => { // dt
            TProtocols.validateFieldType(TType.I64, _fieldType, "dt")
            // Long fields are always read eagerly, even in lazy mode, because LazyImmutable takes
            // them as plain values.
            dt = _iprot.readI64()
            _got_dt = true
          }
          case 10 => { // receivedDt
            TProtocols.validateFieldType(TType.I64, _fieldType, "receivedDt")
            receivedDt = _iprot.readI64()
            _got_receivedDt = true
          }
          case 4 => { // pageViewId
            TProtocols.validateFieldType(TType.STRING, _fieldType, "pageViewId")
            lazily match {
              case true => pageViewIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
              case false => pageViewId = _iprot.readString()
            }
            _got_pageViewId = true
          }
          case 5 => { // browserId
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "browserId")
            // Nested structs are decoded in full by their own codec in both modes and wrapped in
            // Some. Only the string and boolean fields of Event itself are deferred.
            browserId = _root_.scala.Some(AssignedId.decode(_iprot))
          }
          case 6 => { // visitId
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "visitId")
            visitId = _root_.scala.Some(AssignedId.decode(_iprot))
          }
          case 7 => { // userId
            TProtocols.validateFieldType(TType.STRING, _fieldType, "userId")
            lazily match {
              case true => userIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
              // Eager mode wraps the string in Some right away. Lazy mode leaves userId as None
              // here, and LazyImmutable rebuilds the Some from userIdOffset.
              case false => userId = _root_.scala.Some(_iprot.readString())
            }
          }
          case 8 => { // pageView
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "pageView")
            pageView = _root_.scala.Some(PageView.decode(_iprot))
          }
          case 9 => { // attention
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "attention")
            attention = _root_.scala.Some(AttentionTime.decode(_iprot))
          }
          case 11 => { // ads
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "ads")
            ads = _root_.scala.Some(AdInfo.decode(_iprot))
          }
          case 12 => { // perf
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "perf")
            perf = _root_.scala.Some(WebPerformanceData.decode(_iprot))
          }
          case 13 => { // media
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "media")
            media = _root_.scala.Some(MediaPlayback.decode(_iprot))
          }
          case 14 => { // ab
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "ab")
            ab = _root_.scala.Some(AbTestInfo.decode(_iprot))
          }
          case 15 => { // lazyComponents
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "lazyComponents")
            lazyComponents = _root_.scala.Some(LazyComponents.decode(_iprot))
          }
          case 16 => { // quizEvent
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "quizEvent")
            quizEvent = _root_.scala.Some(tordevex.thrift.quiz.QuizEvent.decode(_iprot))
          }
          // altIds (id 17) appears here in id order, not where it is declared.
          case 17 => { // altIds
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "altIds")
            altIds = _root_.scala.Some(AltIds.decode(_iprot))
          }
          case 18 => { // inPageClick
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "inPageClick")
            inPageClick = _root_.scala.Some(InPageClick.decode(_iprot))
          }
          case 19 => { // outbrain
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "outbrain")
            outbrain = _root_.scala.Some(Outbrain.decode(_iprot))
          }
          case 20 => { // interaction
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "interaction")
            interaction = _root_.scala.Some(Interaction.decode(_iprot))
          }
          case 21 => { // inPrivateBrowsingMode
            TProtocols.validateFieldType(TType.BOOL, _fieldType, "inPrivateBrowsingMode")
            lazily match {
              // The boolean is also deferred in lazy mode: offsetSkipBool moves past it and
              // returns where it sits, for decodeBool to read later.
              case true => inPrivateBrowsingModeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipBool
              case false => inPrivateBrowsingMode = _root_.scala.Some(_iprot.readBool())
            }
          }
          case 22 => { // ipConnectivity
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "ipConnectivity")
            ipConnectivity = _root_.scala.Some(IpConnectivity.decode(_iprot))
          }
          case 23 => { // acquisition
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "acquisition")
            acquisition = _root_.scala.Some(Acquisition.decode(_iprot))
          }
          case 24 => { // componentEvent
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "componentEvent")
            componentEvent = _root_.scala.Some(tordevex.thrift.componentEvent.ComponentEvent.decode(_iprot))
          }
          case 25 => { // additional
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "additional")
            additional = _root_.scala.Some(PageViewAdditional.decode(_iprot))
          }
          case 26 => { // sessionId
            TProtocols.validateFieldType(TType.STRING, _fieldType, "sessionId")
            lazily match {
              case true => sessionIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
              case false => sessionId = _root_.scala.Some(_iprot.readString())
            }
          }
          // Any id not listed above, including an unused id such as 1, is captured as a raw blob.
          // readPassthroughField receives the current builder, which may still be null, and
          // returns the one to keep using.
          case _ =>
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        // Each known or unknown field is closed with readFieldEnd before the next header is read.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Required-field checks run only after the whole struct has been read, so the order of fields
    // on the wire does not matter. Example: bytes carrying ids 2, 4 and 10 but not 3 fail here on
    // dt, even though dt already holds its default 0L.
    if (!_got_uniqueEventId) TProtocols.throwMissingRequiredField("Event", "uniqueEventId")
    if (!_got_dt) TProtocols.throwMissingRequiredField("Event", "dt")
    if (!_got_receivedDt) TProtocols.throwMissingRequiredField("Event", "receivedDt")
    if (!_got_pageViewId) TProtocols.throwMissingRequiredField("Event", "pageViewId")

    // No unknown fields yields the shared empty passthrough map. Otherwise the builder is frozen
    // into an immutable map keyed by field id.
    val _passthroughFieldsResult =
      if (_passthroughFields == null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()

    // The mode decided in decode picks the concrete class. Both hold the same eagerly decoded
    // longs and nested structs.
    lazily match {
      // The end offset is read after readStructEnd, so [_start_offset, end) covers the whole
      // encoded struct. The instance keeps the protocol and its buffer so it can decode deferred
      // fields and replay the bytes later.
      case true => new LazyImmutable(
        _iprot.asInstanceOf[LazyTProtocol],
        _iprot.asInstanceOf[LazyTProtocol].buffer,
        _start_offset,
        _iprot.asInstanceOf[LazyTProtocol].offset,
        uniqueEventIdOffset,
        dt,
        receivedDt,
        pageViewIdOffset,
        browserId,
        visitId,
        userIdOffset,
        altIds,
        pageView,
        attention,
        ads,
        perf,
        media,
        ab,
        lazyComponents,
        quizEvent,
        inPageClick,
        outbrain,
        interaction,
        inPrivateBrowsingModeOffset,
        ipConnectivity,
        acquisition,
        componentEvent,
        additional,
        sessionIdOffset,
        _passthroughFieldsResult)
      // In eager mode every value is already materialised. The passthrough map goes to the primary
      // constructor.
      case false => new Immutable(
        uniqueEventId,
        dt,
        receivedDt,
        pageViewId,
        browserId,
        visitId,
        userId,
        altIds,
        pageView,
        attention,
        ads,
        perf,
        media,
        ab,
        lazyComponents,
        quizEvent,
        inPageClick,
        outbrain,
        interaction,
        inPrivateBrowsingMode,
        ipConnectivity,
        acquisition,
        componentEvent,
        additional,
        sessionId,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * This Immutable exists only as an alias for Event
   */
  object Immutable extends ThriftStructCodec3[Event] {
    /**
     * Encoding, decoding and metadata all forward to the Event companion, so this object behaves
     * exactly like Event's codec.
     */
    override def encode(_item: Event, _oproto: TProtocol): Unit = _item.write(_oproto)
    override def decode(_iprot: TProtocol): Event = Event.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Event] = Event.metaData
  }

/**
 * The default read-only implementation of Event.
 */
  class Immutable(
    val uniqueEventId: String,
    val dt: Long,
    val receivedDt: Long,
    val pageViewId: String,
    val browserId: _root_.scala.Option[AssignedId],
    val visitId: _root_.scala.Option[AssignedId],
    val userId: _root_.scala.Option[String],
    val altIds: _root_.scala.Option[AltIds],
    val pageView: _root_.scala.Option[PageView],
    val attention: _root_.scala.Option[AttentionTime],
    val ads: _root_.scala.Option[AdInfo],
    val perf: _root_.scala.Option[WebPerformanceData],
    val media: _root_.scala.Option[MediaPlayback],
    val ab: _root_.scala.Option[AbTestInfo],
    val lazyComponents: _root_.scala.Option[LazyComponents],
    val quizEvent: _root_.scala.Option[tordevex.thrift.quiz.QuizEvent],
    val inPageClick: _root_.scala.Option[InPageClick],
    val outbrain: _root_.scala.Option[Outbrain],
    val interaction: _root_.scala.Option[Interaction],
    val inPrivateBrowsingMode: _root_.scala.Option[Boolean],
    val ipConnectivity: _root_.scala.Option[IpConnectivity],
    val acquisition: _root_.scala.Option[Acquisition],
    val componentEvent: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentEvent],
    val additional: _root_.scala.Option[PageViewAdditional],
    val sessionId: _root_.scala.Option[String],
    override val _passthroughFields: immutable$Map[Short, TFieldBlob]
  ) extends Event {
    /**
     * Convenience constructor with defaults for all 21 optional fields and an empty passthrough
     * map. It is the one apply and withoutPassthroughFields end up calling.
     */
    def this(
      uniqueEventId: String,
      dt: Long,
      receivedDt: Long,
      pageViewId: String,
      browserId: _root_.scala.Option[AssignedId] = _root_.scala.None,
      visitId: _root_.scala.Option[AssignedId] = _root_.scala.None,
      userId: _root_.scala.Option[String] = _root_.scala.None,
      altIds: _root_.scala.Option[AltIds] = _root_.scala.None,
      pageView: _root_.scala.Option[PageView] = _root_.scala.None,
      attention: _root_.scala.Option[AttentionTime] = _root_.scala.None,
      ads: _root_.scala.Option[AdInfo] = _root_.scala.None,
      perf: _root_.scala.Option[WebPerformanceData] = _root_.scala.None,
      media: _root_.scala.Option[MediaPlayback] = _root_.scala.None,
      ab: _root_.scala.Option[AbTestInfo] = _root_.scala.None,
      lazyComponents: _root_.scala.Option[LazyComponents] = _root_.scala.None,
      quizEvent: _root_.scala.Option[tordevex.thrift.quiz.QuizEvent] = _root_.scala.None,
      inPageClick: _root_.scala.Option[InPageClick] = _root_.scala.None,
      outbrain: _root_.scala.Option[Outbrain] = _root_.scala.None,
      interaction: _root_.scala.Option[Interaction] = _root_.scala.None,
      inPrivateBrowsingMode: _root_.scala.Option[Boolean] = _root_.scala.None,
      ipConnectivity: _root_.scala.Option[IpConnectivity] = _root_.scala.None,
      acquisition: _root_.scala.Option[Acquisition] = _root_.scala.None,
      componentEvent: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentEvent] = _root_.scala.None,
      additional: _root_.scala.Option[PageViewAdditional] = _root_.scala.None,
      sessionId: _root_.scala.Option[String] = _root_.scala.None
    ) = this(
      uniqueEventId,
      dt,
      receivedDt,
      pageViewId,
      browserId,
      visitId,
      userId,
      altIds,
      pageView,
      attention,
      ads,
      perf,
      media,
      ab,
      lazyComponents,
      quizEvent,
      inPageClick,
      outbrain,
      interaction,
      inPrivateBrowsingMode,
      ipConnectivity,
      acquisition,
      componentEvent,
      additional,
      sessionId,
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
    uniqueEventIdOffset: Int,
    override val dt: Long,
    override val receivedDt: Long,
    pageViewIdOffset: Int,
    override val browserId: _root_.scala.Option[AssignedId],
    override val visitId: _root_.scala.Option[AssignedId],
    userIdOffset: Int,
    override val altIds: _root_.scala.Option[AltIds],
    override val pageView: _root_.scala.Option[PageView],
    override val attention: _root_.scala.Option[AttentionTime],
    override val ads: _root_.scala.Option[AdInfo],
    override val perf: _root_.scala.Option[WebPerformanceData],
    override val media: _root_.scala.Option[MediaPlayback],
    override val ab: _root_.scala.Option[AbTestInfo],
    override val lazyComponents: _root_.scala.Option[LazyComponents],
    override val quizEvent: _root_.scala.Option[tordevex.thrift.quiz.QuizEvent],
    override val inPageClick: _root_.scala.Option[InPageClick],
    override val outbrain: _root_.scala.Option[Outbrain],
    override val interaction: _root_.scala.Option[Interaction],
    inPrivateBrowsingModeOffset: Int,
    override val ipConnectivity: _root_.scala.Option[IpConnectivity],
    override val acquisition: _root_.scala.Option[Acquisition],
    override val componentEvent: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentEvent],
    override val additional: _root_.scala.Option[PageViewAdditional],
    sessionIdOffset: Int,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob]
) extends Event {

  /**
   * Fast path for re-serialising a lazily decoded event to another LazyTProtocol: the original
   * bytes are copied as they are. Event.validate does not run and the deferred fields are never
   * decoded. Any other protocol falls back to the field-by-field write in the trait.
   */
  override def write(_oprot: TProtocol): Unit = {
    _oprot match {
      // Length is end minus start. A struct decoded from offset 10 to 74, for example, is replayed
      // as the 64 bytes starting at offset 10 of _buf.
      case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
      // The trait's write reads every accessor, so this path forces all deferred fields to be
      // decoded.
      case _ => super.write(_oprot)  // Use standard writing mechanism
    }
  }

  /**
   * Decoded from _buf on first access and cached after that. decodeInternal throws when
   * uniqueEventId is missing, so for instances it builds the offset is always set and the result
   * is never null.
   */
  lazy val uniqueEventId: String = if (uniqueEventIdOffset == -1) null else {
    _proto.decodeString(_buf, uniqueEventIdOffset)
  }

  /**
   * Same deferred decoding as uniqueEventId, and for the same reason it is set on every instance
   * decodeInternal returns.
   */
  lazy val pageViewId: String = if (pageViewIdOffset == -1) null else {
    _proto.decodeString(_buf, pageViewIdOffset)
  }

  /**
   * Optional, so an unseen field (offset -1) yields None rather than null. Otherwise the string is
   * decoded from _buf once and wrapped in Some.
   */
  lazy val userId: _root_.scala.Option[String] = if (userIdOffset == -1) None else _root_.scala.Some {
    _proto.decodeString(_buf, userIdOffset)
  }

  /**
   * The deferred boolean is read with decodeBool at its recorded offset. -1 means the field was
   * absent and gives None.
   */
  lazy val inPrivateBrowsingMode: _root_.scala.Option[Boolean] = if (inPrivateBrowsingModeOffset == -1) None else _root_.scala.Some {
    _proto.decodeBool(_buf, inPrivateBrowsingModeOffset)
  }

  /**
   * Decoded lazily from _buf like userId. Because the read happens on first access, the buffer's
   * contents at that moment decide the value.
   */
  lazy val sessionId: _root_.scala.Option[String] = if (sessionIdOffset == -1) None else _root_.scala.Some {
    _proto.decodeString(_buf, sessionIdOffset)
  }

  /**
  * The hash code is computed once and cached, since the fields of a
  * decoded instance do not change.
  */
  override lazy val hashCode: Int = super.hashCode

}

  /**
   * Public factory. It always yields an Immutable with no passthrough fields. The four required
   * values have no defaults, and all 21 optional fields default to None.
   */
  def apply(
    uniqueEventId: String,
    dt: Long,
    receivedDt: Long,
    pageViewId: String,
    browserId: _root_.scala.Option[AssignedId] = None,
    visitId: _root_.scala.Option[AssignedId] = None,
    userId: _root_.scala.Option[String] = None,
    altIds: _root_.scala.Option[AltIds] = None,
    pageView: _root_.scala.Option[PageView] = None,
    attention: _root_.scala.Option[AttentionTime] = None,
    ads: _root_.scala.Option[AdInfo] = None,
    perf: _root_.scala.Option[WebPerformanceData] = None,
    media: _root_.scala.Option[MediaPlayback] = None,
    ab: _root_.scala.Option[AbTestInfo] = None,
    lazyComponents: _root_.scala.Option[LazyComponents] = None,
    quizEvent: _root_.scala.Option[tordevex.thrift.quiz.QuizEvent] = None,
    inPageClick: _root_.scala.Option[InPageClick] = None,
    outbrain: _root_.scala.Option[Outbrain] = None,
    interaction: _root_.scala.Option[Interaction] = None,
    inPrivateBrowsingMode: _root_.scala.Option[Boolean] = None,
    ipConnectivity: _root_.scala.Option[IpConnectivity] = None,
    acquisition: _root_.scala.Option[Acquisition] = None,
    componentEvent: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentEvent] = None,
    additional: _root_.scala.Option[PageViewAdditional] = None,
    sessionId: _root_.scala.Option[String] = None
  ): Event =
    // Twenty-five positional arguments select the secondary constructor, which adds the empty
    // passthrough map.
    new Immutable(
      uniqueEventId,
      dt,
      receivedDt,
      pageViewId,
      browserId,
      visitId,
      userId,
      altIds,
      pageView,
      attention,
      ads,
      perf,
      media,
      ab,
      lazyComponents,
      quizEvent,
      inPageClick,
      outbrain,
      interaction,
      inPrivateBrowsingMode,
      ipConnectivity,
      acquisition,
      componentEvent,
      additional,
      sessionId
    )
}

/**
 * The common interface of Immutable and LazyImmutable. Writing, field-blob access, copying,
 * equality and hashing are all defined here in terms of the 25 accessors and _passthroughFields,
 * so both classes behave the same apart from how their values are stored.
 */
trait Event extends ThriftStruct with _root_.scala.Product with ValidatingThriftStruct[Event]
    with java.io.Serializable
{
  import Event._

  /**
   * Required fields use plain types. uniqueEventId and pageViewId can still be null on an instance
   * returned by unsetField, and write rejects such an instance.
   */
  def uniqueEventId: String
  def dt: Long
  def receivedDt: Long
  def pageViewId: String
  /**
   * Optional fields use Option, and None means "not set". Such fields are then skipped by write
   * and by getFieldBlob.
   */
  def browserId: _root_.scala.Option[AssignedId]
  def visitId: _root_.scala.Option[AssignedId]
  def userId: _root_.scala.Option[String]
  def altIds: _root_.scala.Option[AltIds]
  def pageView: _root_.scala.Option[PageView]
  def attention: _root_.scala.Option[AttentionTime]
  def ads: _root_.scala.Option[AdInfo]
  def perf: _root_.scala.Option[WebPerformanceData]
  def media: _root_.scala.Option[MediaPlayback]
  def ab: _root_.scala.Option[AbTestInfo]
  def lazyComponents: _root_.scala.Option[LazyComponents]
  def quizEvent: _root_.scala.Option[tordevex.thrift.quiz.QuizEvent]
  def inPageClick: _root_.scala.Option[InPageClick]
  def outbrain: _root_.scala.Option[Outbrain]
  def interaction: _root_.scala.Option[Interaction]
  def inPrivateBrowsingMode: _root_.scala.Option[Boolean]
  def ipConnectivity: _root_.scala.Option[IpConnectivity]
  def acquisition: _root_.scala.Option[Acquisition]
  def componentEvent: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentEvent]
  def additional: _root_.scala.Option[PageViewAdditional]
  def sessionId: _root_.scala.Option[String]

  /**
   * Defaults to no unknown fields. Both concrete classes override it with the map captured at
   * decode or construction.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty[Short, TFieldBlob]
  /**
   * The tuple-style accessors _1 to _25 are 1-based mirrors of productElement(0) to
   * productElement(24). _8, for example, is altIds.
   */
  def _1 = uniqueEventId
  def _2 = dt
  def _3 = receivedDt
  def _4 = pageViewId
  def _5 = browserId
  def _6 = visitId
  def _7 = userId
  def _8 = altIds
  def _9 = pageView
  def _10 = attention
  def _11 = ads
  def _12 = perf
  def _13 = media
  def _14 = ab
  def _15 = lazyComponents
  def _16 = quizEvent
  def _17 = inPageClick
  def _18 = outbrain
  def _19 = interaction
  def _20 = inPrivateBrowsingMode
  def _21 = ipConnectivity
  def _22 = acquisition
  def _23 = componentEvent
  def _24 = additional
  def _25 = sessionId

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A blob kept from decoding wins over anything re-encoded, so unknown ids round-trip byte for
    // byte.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos: TProtocols = TProtocols()
      // A fresh buffer, initially 32 bytes, that grows as needed. It holds only this one field's
      // value, without a field header.
      val _buff = new TMemoryBuffer(32)
      // Blobs are always encoded with the compact protocol, whatever protocol the event was
      // originally read from.
      val _oprot = new TCompactProtocol(_buff)

      // Known ids encode the current value and report which descriptor it belongs to. None means
      // the field has no value or the id is unknown.
      val _fieldOpt: _root_.scala.Option[TField] = _fieldId match {
        case 2 =>
          // A null required string counts as "no value" here instead of failing the way write
          // does.
          if (uniqueEventId ne null) {
            _oprot.writeString(uniqueEventId)
            _root_.scala.Some(UniqueEventIdField)
          } else {
            _root_.scala.None
          }
        case 3 =>
          // The primitive longs always produce a blob, even at 0L, since there is no unset state
          // to detect.
          _oprot.writeI64(dt)
          _root_.scala.Some(DtField)
        case 4 =>
          if (pageViewId ne null) {
            _oprot.writeString(pageViewId)
            _root_.scala.Some(PageViewIdField)
          } else {
            _root_.scala.None
          }
        case 5 =>
          if (browserId.isDefined) {
            // A nested struct encodes itself into the same compact protocol, so the blob holds
            // that struct's full encoding.
            browserId.get.write(_oprot)
            _root_.scala.Some(BrowserIdField)
          } else {
            _root_.scala.None
          }
        case 6 =>
          if (visitId.isDefined) {
            visitId.get.write(_oprot)
            _root_.scala.Some(VisitIdField)
          } else {
            _root_.scala.None
          }
        case 7 =>
          if (userId.isDefined) {
            _oprot.writeString(userId.get)
            _root_.scala.Some(UserIdField)
          } else {
            _root_.scala.None
          }
        case 17 =>
          if (altIds.isDefined) {
            altIds.get.write(_oprot)
            _root_.scala.Some(AltIdsField)
          } else {
            _root_.scala.None
          }
        case 8 =>
          if (pageView.isDefined) {
            pageView.get.write(_oprot)
            _root_.scala.Some(PageViewField)
          } else {
            _root_.scala.None
          }
        case 9 =>
          if (attention.isDefined) {
            attention.get.write(_oprot)
            _root_.scala.Some(AttentionField)
          } else {
            _root_.scala.None
          }
        case 10 =>
          _oprot.writeI64(receivedDt)
          _root_.scala.Some(ReceivedDtField)
        case 11 =>
          if (ads.isDefined) {
            ads.get.write(_oprot)
            _root_.scala.Some(AdsField)
          } else {
            _root_.scala.None
          }
        case 12 =>
          if (perf.isDefined) {
            perf.get.write(_oprot)
            _root_.scala.Some(PerfField)
          } else {
            _root_.scala.None
          }
        case 13 =>
          if (media.isDefined) {
            media.get.write(_oprot)
            _root_.scala.Some(MediaField)
          } else {
            _root_.scala.None
          }
        case 14 =>
          if (ab.isDefined) {
            ab.get.write(_oprot)
            _root_.scala.Some(AbField)
          } else {
            _root_.scala.None
          }
        case 15 =>
          if (lazyComponents.isDefined) {
            lazyComponents.get.write(_oprot)
            _root_.scala.Some(LazyComponentsField)
          } else {
            _root_.scala.None
          }
        case 16 =>
          if (quizEvent.isDefined) {
            quizEvent.get.write(_oprot)
            _root_.scala.Some(QuizEventField)
          } else {
            _root_.scala.None
          }
        case 18 =>
          if (inPageClick.isDefined) {
            inPageClick.get.write(_oprot)
            _root_.scala.Some(InPageClickField)
          } else {
            _root_.scala.None
          }
        case 19 =>
          if (outbrain.isDefined) {
            outbrain.get.write(_oprot)
            _root_.scala.Some(OutbrainField)
          } else {
            _root_.scala.None
          }
        case 20 =>
          if (interaction.isDefined) {
            interaction.get.write(_oprot)
            _root_.scala.Some(InteractionField)
          } else {
            _root_.scala.None
          }
        case 21 =>
          if (inPrivateBrowsingMode.isDefined) {
            _oprot.writeBool(inPrivateBrowsingMode.get)
            _root_.scala.Some(InPrivateBrowsingModeField)
          } else {
            _root_.scala.None
          }
        case 22 =>
          if (ipConnectivity.isDefined) {
            ipConnectivity.get.write(_oprot)
            _root_.scala.Some(IpConnectivityField)
          } else {
            _root_.scala.None
          }
        case 23 =>
          if (acquisition.isDefined) {
            acquisition.get.write(_oprot)
            _root_.scala.Some(AcquisitionField)
          } else {
            _root_.scala.None
          }
        case 24 =>
          if (componentEvent.isDefined) {
            componentEvent.get.write(_oprot)
            _root_.scala.Some(ComponentEventField)
          } else {
            _root_.scala.None
          }
        case 25 =>
          if (additional.isDefined) {
            additional.get.write(_oprot)
            _root_.scala.Some(AdditionalField)
          } else {
            _root_.scala.None
          }
        case 26 =>
          if (sessionId.isDefined) {
            _oprot.writeString(sessionId.get)
            _root_.scala.Some(SessionIdField)
          } else {
            _root_.scala.None
          }
        // Unknown ids that are not in the passthrough map have no blob.
        case _ => _root_.scala.None
      }
      if (_fieldOpt.isDefined) {
        // The descriptor from the match is paired with the buffer's bytes to form the blob
        // returned to the caller.
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects the blobs of the given field ids that have a value, keyed by field id.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TFieldBlob. Known fields are decoded and set; unknown fields
   * are kept in the passthroughFields map.
   */
  def setField(_blob: TFieldBlob): Event = {
    val _protos: TProtocols = TProtocols()
    // Starts from the current values of every field, which on a LazyImmutable forces all deferred
    // fields to decode. Only the field named by the blob is then replaced.
    var uniqueEventId: String = this.uniqueEventId
    var dt: Long = this.dt
    var receivedDt: Long = this.receivedDt
    var pageViewId: String = this.pageViewId
    var browserId: _root_.scala.Option[AssignedId] = this.browserId
    var visitId: _root_.scala.Option[AssignedId] = this.visitId
    var userId: _root_.scala.Option[String] = this.userId
    var altIds: _root_.scala.Option[AltIds] = this.altIds
    var pageView: _root_.scala.Option[PageView] = this.pageView
    var attention: _root_.scala.Option[AttentionTime] = this.attention
    var ads: _root_.scala.Option[AdInfo] = this.ads
    var perf: _root_.scala.Option[WebPerformanceData] = this.perf
    var media: _root_.scala.Option[MediaPlayback] = this.media
    var ab: _root_.scala.Option[AbTestInfo] = this.ab
    var lazyComponents: _root_.scala.Option[LazyComponents] = this.lazyComponents
    var quizEvent: _root_.scala.Option[tordevex.thrift.quiz.QuizEvent] = this.quizEvent
    var inPageClick: _root_.scala.Option[InPageClick] = this.inPageClick
    var outbrain: _root_.scala.Option[Outbrain] = this.outbrain
    var interaction: _root_.scala.Option[Interaction] = this.interaction
    var inPrivateBrowsingMode: _root_.scala.Option[Boolean] = this.inPrivateBrowsingMode
    var ipConnectivity: _root_.scala.Option[IpConnectivity] = this.ipConnectivity
    var acquisition: _root_.scala.Option[Acquisition] = this.acquisition
    var componentEvent: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentEvent] = this.componentEvent
    var additional: _root_.scala.Option[PageViewAdditional] = this.additional
    var sessionId: _root_.scala.Option[String] = this.sessionId
    var _passthroughFields = this._passthroughFields
    // Opens a protocol over the blob's bytes. Unlike decodeInternal, the value is read without
    // checking its wire type against the field.
    val _iprot = _blob.read
    // Dispatch uses the blob's id, so a blob from getFieldBlob for the same id feeds straight back
    // in.
    _blob.id match {
      case 2 =>
        uniqueEventId = _iprot.readString()
      case 3 =>
        dt = _iprot.readI64()
      case 4 =>
        pageViewId = _iprot.readString()
      case 5 =>
        browserId = _root_.scala.Some(AssignedId.decode(_iprot))
      case 6 =>
        visitId = _root_.scala.Some(AssignedId.decode(_iprot))
      case 7 =>
        userId = _root_.scala.Some(_iprot.readString())
      case 17 =>
        altIds = _root_.scala.Some(AltIds.decode(_iprot))
      case 8 =>
        pageView = _root_.scala.Some(PageView.decode(_iprot))
      case 9 =>
        attention = _root_.scala.Some(AttentionTime.decode(_iprot))
      case 10 =>
        receivedDt = _iprot.readI64()
      case 11 =>
        ads = _root_.scala.Some(AdInfo.decode(_iprot))
      case 12 =>
        perf = _root_.scala.Some(WebPerformanceData.decode(_iprot))
      case 13 =>
        media = _root_.scala.Some(MediaPlayback.decode(_iprot))
      case 14 =>
        ab = _root_.scala.Some(AbTestInfo.decode(_iprot))
      case 15 =>
        lazyComponents = _root_.scala.Some(LazyComponents.decode(_iprot))
      case 16 =>
        quizEvent = _root_.scala.Some(tordevex.thrift.quiz.QuizEvent.decode(_iprot))
      case 18 =>
        inPageClick = _root_.scala.Some(InPageClick.decode(_iprot))
      case 19 =>
        outbrain = _root_.scala.Some(Outbrain.decode(_iprot))
      case 20 =>
        interaction = _root_.scala.Some(Interaction.decode(_iprot))
      case 21 =>
        inPrivateBrowsingMode = _root_.scala.Some(_iprot.readBool())
      case 22 =>
        ipConnectivity = _root_.scala.Some(IpConnectivity.decode(_iprot))
      case 23 =>
        acquisition = _root_.scala.Some(Acquisition.decode(_iprot))
      case 24 =>
        componentEvent = _root_.scala.Some(tordevex.thrift.componentEvent.ComponentEvent.decode(_iprot))
      case 25 =>
        additional = _root_.scala.Some(PageViewAdditional.decode(_iprot))
      case 26 =>
        sessionId = _root_.scala.Some(_iprot.readString())
      case _ =>
        // Unknown ids are added to the passthrough map, replacing any earlier blob with the same
        // id.
        _passthroughFields += (_blob.id -> _blob)
    }
    // The result is always an eager Immutable, even when this instance was lazily decoded.
    new Immutable(
      uniqueEventId,
      dt,
      receivedDt,
      pageViewId,
      browserId,
      visitId,
      userId,
      altIds,
      pageView,
      attention,
      ads,
      perf,
      media,
      ab,
      lazyComponents,
      quizEvent,
      inPageClick,
      outbrain,
      interaction,
      inPrivateBrowsingMode,
      ipConnectivity,
      acquisition,
      componentEvent,
      additional,
      sessionId,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value.  The field is also removed from the
   * passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): Event = {
    // Copies all current values so that only the named field changes. This also forces every
    // deferred field on a LazyImmutable.
    var uniqueEventId: String = this.uniqueEventId
    var dt: Long = this.dt
    var receivedDt: Long = this.receivedDt
    var pageViewId: String = this.pageViewId
    var browserId: _root_.scala.Option[AssignedId] = this.browserId
    var visitId: _root_.scala.Option[AssignedId] = this.visitId
    var userId: _root_.scala.Option[String] = this.userId
    var altIds: _root_.scala.Option[AltIds] = this.altIds
    var pageView: _root_.scala.Option[PageView] = this.pageView
    var attention: _root_.scala.Option[AttentionTime] = this.attention
    var ads: _root_.scala.Option[AdInfo] = this.ads
    var perf: _root_.scala.Option[WebPerformanceData] = this.perf
    var media: _root_.scala.Option[MediaPlayback] = this.media
    var ab: _root_.scala.Option[AbTestInfo] = this.ab
    var lazyComponents: _root_.scala.Option[LazyComponents] = this.lazyComponents
    var quizEvent: _root_.scala.Option[tordevex.thrift.quiz.QuizEvent] = this.quizEvent
    var inPageClick: _root_.scala.Option[InPageClick] = this.inPageClick
    var outbrain: _root_.scala.Option[Outbrain] = this.outbrain
    var interaction: _root_.scala.Option[Interaction] = this.interaction
    var inPrivateBrowsingMode: _root_.scala.Option[Boolean] = this.inPrivateBrowsingMode
    var ipConnectivity: _root_.scala.Option[IpConnectivity] = this.ipConnectivity
    var acquisition: _root_.scala.Option[Acquisition] = this.acquisition
    var componentEvent: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentEvent] = this.componentEvent
    var additional: _root_.scala.Option[PageViewAdditional] = this.additional
    var sessionId: _root_.scala.Option[String] = this.sessionId

    _fieldId match {
      // Required strings revert to null. The returned event then fails validate on its next write.
      case 2 => uniqueEventId = null
      // The required longs revert to 0L. Presence is not tracked outside decoding, so the field is
      // still written, with value 0.
      case 3 => dt = 0L
      case 4 => pageViewId = null
      case 5 => browserId = _root_.scala.None
      case 6 => visitId = _root_.scala.None
      case 7 => userId = _root_.scala.None
      case 17 => altIds = _root_.scala.None
      case 8 => pageView = _root_.scala.None
      case 9 => attention = _root_.scala.None
      case 10 => receivedDt = 0L
      case 11 => ads = _root_.scala.None
      case 12 => perf = _root_.scala.None
      case 13 => media = _root_.scala.None
      case 14 => ab = _root_.scala.None
      case 15 => lazyComponents = _root_.scala.None
      case 16 => quizEvent = _root_.scala.None
      case 18 => inPageClick = _root_.scala.None
      case 19 => outbrain = _root_.scala.None
      case 20 => interaction = _root_.scala.None
      case 21 => inPrivateBrowsingMode = _root_.scala.None
      case 22 => ipConnectivity = _root_.scala.None
      case 23 => acquisition = _root_.scala.None
      case 24 => componentEvent = _root_.scala.None
      case 25 => additional = _root_.scala.None
      case 26 => sessionId = _root_.scala.None
      // An unknown id leaves every known field as it is, but it still removes that id from the
      // passthrough map below.
      case _ =>
    }
    // The returned Immutable carries the old passthrough map minus this id. For example,
    // unsetField(99) drops only a kept blob with id 99.
    new Immutable(
      uniqueEventId,
      dt,
      receivedDt,
      pageViewId,
      browserId,
      visitId,
      userId,
      altIds,
      pageView,
      attention,
      ads,
      perf,
      media,
      ab,
      lazyComponents,
      quizEvent,
      inPageClick,
      outbrain,
      interaction,
      inPrivateBrowsingMode,
      ipConnectivity,
      acquisition,
      componentEvent,
      additional,
      sessionId,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each unset helper passes its field's wire id, not its declaration position.
   */
  def unsetUniqueEventId: Event = unsetField(2)

  def unsetDt: Event = unsetField(3)

  /**
   * receivedDt is id 10, even though it is the third field declared.
   */
  def unsetReceivedDt: Event = unsetField(10)

  def unsetPageViewId: Event = unsetField(4)

  def unsetBrowserId: Event = unsetField(5)

  def unsetVisitId: Event = unsetField(6)

  def unsetUserId: Event = unsetField(7)

  /**
   * altIds is id 17, even though it is declared eighth.
   */
  def unsetAltIds: Event = unsetField(17)

  def unsetPageView: Event = unsetField(8)

  def unsetAttention: Event = unsetField(9)

  def unsetAds: Event = unsetField(11)

  def unsetPerf: Event = unsetField(12)

  def unsetMedia: Event = unsetField(13)

  def unsetAb: Event = unsetField(14)

  def unsetLazyComponents: Event = unsetField(15)

  def unsetQuizEvent: Event = unsetField(16)

  def unsetInPageClick: Event = unsetField(18)

  def unsetOutbrain: Event = unsetField(19)

  def unsetInteraction: Event = unsetField(20)

  def unsetInPrivateBrowsingMode: Event = unsetField(21)

  def unsetIpConnectivity: Event = unsetField(22)

  def unsetAcquisition: Event = unsetField(23)

  def unsetComponentEvent: Event = unsetField(24)

  def unsetAdditional: Event = unsetField(25)

  def unsetSessionId: Event = unsetField(26)

  /**
   * Encodes the struct field by field in declaration order, then lets TProtocols finish the struct
   * with the passthrough blobs. LazyImmutable overrides this only for LazyTProtocol outputs.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Validation comes first, so a null required string throws before any byte is written.
    Event.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    // After validate this guard always holds, but the write stays conditional on a non-null value.
    if (uniqueEventId ne null) {
      _oprot.writeFieldBegin(UniqueEventIdField)
      _oprot.writeString(uniqueEventId)
      _oprot.writeFieldEnd()
    }
    // Both longs are written unconditionally, since a primitive has no unset state.
    _oprot.writeFieldBegin(DtField)
    _oprot.writeI64(dt)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(ReceivedDtField)
    _oprot.writeI64(receivedDt)
    _oprot.writeFieldEnd()
    if (pageViewId ne null) {
      _oprot.writeFieldBegin(PageViewIdField)
      _oprot.writeString(pageViewId)
      _oprot.writeFieldEnd()
    }
    // Optional fields are written only when defined. None leaves no trace in the output.
    if (browserId.isDefined) {
      _oprot.writeFieldBegin(BrowserIdField)
      browserId.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (visitId.isDefined) {
      _oprot.writeFieldBegin(VisitIdField)
      visitId.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (userId.isDefined) {
      _oprot.writeFieldBegin(UserIdField)
      _oprot.writeString(userId.get)
      _oprot.writeFieldEnd()
    }
    if (altIds.isDefined) {
      _oprot.writeFieldBegin(AltIdsField)
      altIds.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (pageView.isDefined) {
      _oprot.writeFieldBegin(PageViewField)
      pageView.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (attention.isDefined) {
      _oprot.writeFieldBegin(AttentionField)
      attention.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (ads.isDefined) {
      _oprot.writeFieldBegin(AdsField)
      ads.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (perf.isDefined) {
      _oprot.writeFieldBegin(PerfField)
      perf.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (media.isDefined) {
      _oprot.writeFieldBegin(MediaField)
      media.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (ab.isDefined) {
      _oprot.writeFieldBegin(AbField)
      ab.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (lazyComponents.isDefined) {
      _oprot.writeFieldBegin(LazyComponentsField)
      lazyComponents.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (quizEvent.isDefined) {
      _oprot.writeFieldBegin(QuizEventField)
      quizEvent.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (inPageClick.isDefined) {
      _oprot.writeFieldBegin(InPageClickField)
      inPageClick.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (outbrain.isDefined) {
      _oprot.writeFieldBegin(OutbrainField)
      outbrain.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (interaction.isDefined) {
      _oprot.writeFieldBegin(InteractionField)
      interaction.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (inPrivateBrowsingMode.isDefined) {
      _oprot.writeFieldBegin(InPrivateBrowsingModeField)
      _oprot.writeBool(inPrivateBrowsingMode.get)
      _oprot.writeFieldEnd()
    }
    if (ipConnectivity.isDefined) {
      _oprot.writeFieldBegin(IpConnectivityField)
      ipConnectivity.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (acquisition.isDefined) {
      _oprot.writeFieldBegin(AcquisitionField)
      acquisition.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (componentEvent.isDefined) {
      _oprot.writeFieldBegin(ComponentEventField)
      componentEvent.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (additional.isDefined) {
      _oprot.writeFieldBegin(AdditionalField)
      additional.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (sessionId.isDefined) {
      _oprot.writeFieldBegin(SessionIdField)
      _oprot.writeString(sessionId.get)
      _oprot.writeFieldEnd()
    }
    // Passthrough blobs go in last, after every known field, and the struct is closed here.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Create a copy of this Event with the specified field values.
   */
  def copy(
    uniqueEventId: String = this.uniqueEventId,
    dt: Long = this.dt,
    receivedDt: Long = this.receivedDt,
    pageViewId: String = this.pageViewId,
    browserId: _root_.scala.Option[AssignedId] = this.browserId,
    visitId: _root_.scala.Option[AssignedId] = this.visitId,
    userId: _root_.scala.Option[String] = this.userId,
    altIds: _root_.scala.Option[AltIds] = this.altIds,
    pageView: _root_.scala.Option[PageView] = this.pageView,
    attention: _root_.scala.Option[AttentionTime] = this.attention,
    ads: _root_.scala.Option[AdInfo] = this.ads,
    perf: _root_.scala.Option[WebPerformanceData] = this.perf,
    media: _root_.scala.Option[MediaPlayback] = this.media,
    ab: _root_.scala.Option[AbTestInfo] = this.ab,
    lazyComponents: _root_.scala.Option[LazyComponents] = this.lazyComponents,
    quizEvent: _root_.scala.Option[tordevex.thrift.quiz.QuizEvent] = this.quizEvent,
    inPageClick: _root_.scala.Option[InPageClick] = this.inPageClick,
    outbrain: _root_.scala.Option[Outbrain] = this.outbrain,
    interaction: _root_.scala.Option[Interaction] = this.interaction,
    inPrivateBrowsingMode: _root_.scala.Option[Boolean] = this.inPrivateBrowsingMode,
    ipConnectivity: _root_.scala.Option[IpConnectivity] = this.ipConnectivity,
    acquisition: _root_.scala.Option[Acquisition] = this.acquisition,
    componentEvent: _root_.scala.Option[tordevex.thrift.componentEvent.ComponentEvent] = this.componentEvent,
    additional: _root_.scala.Option[PageViewAdditional] = this.additional,
    sessionId: _root_.scala.Option[String] = this.sessionId,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): Event =
    // The copy is always an Immutable and keeps the passthrough map unless one is passed. Copying
    // a LazyImmutable evaluates every default argument, which decodes all its deferred fields.
    new Immutable(
      uniqueEventId,
      dt,
      receivedDt,
      pageViewId,
      browserId,
      visitId,
      userId,
      altIds,
      pageView,
      attention,
      ads,
      perf,
      media,
      ab,
      lazyComponents,
      quizEvent,
      inPageClick,
      outbrain,
      interaction,
      inPrivateBrowsingMode,
      ipConnectivity,
      acquisition,
      componentEvent,
      additional,
      sessionId,
      _passthroughFields
    )

  /**
   * Any Event qualifies, so an Immutable and a LazyImmutable holding the same data can be equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Event]

  /**
   * Compares all 25 values in productElement order, then the passthrough maps, so two events
   * differing only in unknown fields are unequal.
   */
  private[this] def _equals(other: Event): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  /**
   * canEqual runs first, so the cast only happens when other is an Event.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Event])

  /**
   * Hashes the prefix and the 25 product elements, not the passthrough map. Events equal under
   * equals therefore still hash the same.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  /**
   * Renders as Event(...) with all 25 values in declaration order, forcing any deferred fields.
   */
  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  /**
   * Matches the number of cases in productElement and the length of fieldTypes.
   */
  override def productArity: Int = 25

  /**
   * Positions follow declaration order, which drives equals, hashCode and toString. Position 2,
   * for example, is receivedDt (wire id 10).
   */
  override def productElement(n: Int): Any = n match {
    case 0 => this.uniqueEventId
    case 1 => this.dt
    case 2 => this.receivedDt
    case 3 => this.pageViewId
    case 4 => this.browserId
    case 5 => this.visitId
    case 6 => this.userId
    case 7 => this.altIds
    case 8 => this.pageView
    case 9 => this.attention
    case 10 => this.ads
    case 11 => this.perf
    case 12 => this.media
    case 13 => this.ab
    case 14 => this.lazyComponents
    case 15 => this.quizEvent
    case 16 => this.inPageClick
    case 17 => this.outbrain
    case 18 => this.interaction
    case 19 => this.inPrivateBrowsingMode
    case 20 => this.ipConnectivity
    case 21 => this.acquisition
    case 22 => this.componentEvent
    case 23 => this.additional
    case 24 => this.sessionId
    // Any position outside 0 to 24 throws with the index as the message.
    case _ => throw new IndexOutOfBoundsException(n.toString)
  }

  /**
   * Used as the name in toString and in the product hash.
   */
  override def productPrefix: String = "Event"

  /**
   * Returns the companion, so validation and codec lookups from an instance reach the same object.
   */
  def _codec: ValidatingThriftStructCodec3[Event] = Event

  /**
   * A builder seeded with this instance, so slots left unset keep this event's values instead of
   * causing an error.
   */
  def newBuilder(): StructBuilder[Event] = new EventStructBuilder(Some(this), Event.fieldTypes)

}
