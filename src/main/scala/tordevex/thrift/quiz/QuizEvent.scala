/*
 * Encodes, decodes, validates and edits one Thrift struct made of a required string id, a required
 * 64-bit elapsed count and three optional nested structs. The companion object holds the field
 * descriptors and metadata, and decodeInternal reads fields until STOP, keeping any unknown field
 * id as a raw blob so it is written back out unchanged. A LazyTProtocol input yields
 * LazyImmutable, which keeps the decoded byte range and the string's offset rather than the
 * string; any other protocol yields Immutable. The trait supplies write, equality and per-field
 * blob editing, each edit returning a new Immutable, and QuizEventStructBuilder assembles
 * instances slot by slot.
 */
package tordevex.thrift.quiz

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException,
  StructBuilder,
  StructBuilderFactory,
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3
}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.Builder

/**
 * Companion acting as the codec: encode hands off to the instance's write and decode picks the
 * lazy or eager path. The TField constants below fix each field's wire name, type and id (1 to 5),
 * which decodeInternal, getFieldBlob, setField and unsetField all match on.
 */
object QuizEvent extends ValidatingThriftStructCodec3[QuizEvent] with StructBuilderFactory[QuizEvent] {
  private[this] val _protos = TProtocols()
  val Struct = new TStruct("QuizEvent")
  val QuizIdField = new TField("quizId", TType.STRING, 1)
  val QuizIdFieldManifest = manifest[String]
  val ElapsedField = new TField("elapsed", TType.I64, 2)
  val ElapsedFieldManifest = manifest[Long]
  val QuizProgressUpdateField = new TField("quizProgressUpdate", TType.STRUCT, 3)
  val QuizProgressUpdateFieldManifest = manifest[QuizProgressUpdate]
  val KnowledgeQuizResultsField = new TField("knowledgeQuizResults", TType.STRUCT, 4)
  val KnowledgeQuizResultsFieldManifest = manifest[KnowledgeQuizResults]
  val PersonalityQuizResultsField = new TField("personalityQuizResults", TType.STRUCT, 5)
  val PersonalityQuizResultsFieldManifest = manifest[PersonalityQuizResults]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      QuizIdField,
      false,
      true,
      QuizIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      ElapsedField,
      false,
      true,
      ElapsedFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      QuizProgressUpdateField,
      true,
      false,
      QuizProgressUpdateFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(QuizProgressUpdate.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      KnowledgeQuizResultsField,
      true,
      false,
      KnowledgeQuizResultsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(KnowledgeQuizResults.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PersonalityQuizResultsField,
      true,
      false,
      PersonalityQuizResultsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(PersonalityQuizResults.unsafeEmpty)
    )
  )

  /**
   * Struct annotations.
   */
  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Class tags the builder uses for its five slots, in field-id order, so slot 0 is quizId and
   * slot 4 is personalityQuizResults. The three optional fields all use Option[Object], as a class
   * tag records only the Option class and not its element type.
   */
  private val fieldTypes: IndexedSeq[_root_.scala.reflect.ClassTag[_]] = {
    IndexedSeq[_root_.scala.reflect.ClassTag[_]](
      _root_.scala.reflect.classTag[String],
      _root_.scala.reflect.classTag[Long],
      _root_.scala.reflect.classTag[Option[Object]],
      _root_.scala.reflect.classTag[Option[Object]],
      _root_.scala.reflect.classTag[Option[Object]]
    )
  }

  /**
   * Reflective accessors handed to metaData, one per field in declaration order. Each getValue
   * reads the field and casts it to the caller's requested type R; the cast is unchecked, so a
   * wrong R only fails where the value is used.
   */
  private[this] val structFields: Seq[ThriftStructField[QuizEvent]] = Seq[ThriftStructField[QuizEvent]](
    new ThriftStructField[QuizEvent](
      QuizIdField,
      _root_.scala.Some(QuizIdFieldManifest),
      classOf[QuizEvent]) {
      def getValue[R](struct: QuizEvent): R = struct.quizId.asInstanceOf[R]
    },
    new ThriftStructField[QuizEvent](
      ElapsedField,
      _root_.scala.Some(ElapsedFieldManifest),
      classOf[QuizEvent]) {
      def getValue[R](struct: QuizEvent): R = struct.elapsed.asInstanceOf[R]
    },
    new ThriftStructField[QuizEvent](
      QuizProgressUpdateField,
      _root_.scala.Some(QuizProgressUpdateFieldManifest),
      classOf[QuizEvent]) {
      def getValue[R](struct: QuizEvent): R = struct.quizProgressUpdate.asInstanceOf[R]
    },
    new ThriftStructField[QuizEvent](
      KnowledgeQuizResultsField,
      _root_.scala.Some(KnowledgeQuizResultsFieldManifest),
      classOf[QuizEvent]) {
      def getValue[R](struct: QuizEvent): R = struct.knowledgeQuizResults.asInstanceOf[R]
    },
    new ThriftStructField[QuizEvent](
      PersonalityQuizResultsField,
      _root_.scala.Some(PersonalityQuizResultsFieldManifest),
      classOf[QuizEvent]) {
      def getValue[R](struct: QuizEvent): R = struct.personalityQuizResults.asInstanceOf[R]
    }
  )

  /**
   * Built on first use from the accessors, field infos and annotations above.
   */
  override lazy val metaData: ThriftStructMetaData[QuizEvent] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: QuizEvent): _root_.scala.Unit = {
    // Only quizId can be null here; elapsed is a primitive Long and has no null state to check.
    // The trait's write calls this first, so a null quizId makes that write throw
    // TProtocolException before any bytes are written.
    if (_item.quizId == null) throw new TProtocolException("Required field quizId cannot be null")
  }

  override def validateNewInstance(item: QuizEvent): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.quizId == null) {
      // Index 0 of fieldInfos is quizId because that list is in declaration order; reordering
      // fieldInfos would attach this issue to the wrong field.
      buf += MissingRequiredField(fieldInfos(0)) // quizId
    }

    // Whatever validateField reports for each of the five fields is appended after the
    // missing-field check, so the returned list is empty only when neither kind of check finds
    // anything.
    buf ++= validateField(item.quizId)
    buf ++= validateField(item.elapsed)
    buf ++= validateField(item.quizProgressUpdate)
    buf ++= validateField(item.knowledgeQuizResults)
    buf ++= validateField(item.personalityQuizResults)
    buf.toList
  }

  /**
   * Rebuilds the struct through Immutable's secondary constructor, which supplies an empty
   * passthrough map, and passes each present nested struct through its own type's
   * withoutPassthroughFields; absent options stay None and the two scalar fields are copied as
   * they are.
   */
  def withoutPassthroughFields(original: QuizEvent): QuizEvent =
    new Immutable(
      quizId =
        {
          val field = original.quizId
          field
        },
      elapsed =
        {
          val field = original.elapsed
          field
        },
      quizProgressUpdate =
        {
          val field = original.quizProgressUpdate
          field.map { field =>
            QuizProgressUpdate.withoutPassthroughFields(field)
          }
        },
      knowledgeQuizResults =
        {
          val field = original.knowledgeQuizResults
          field.map { field =>
            KnowledgeQuizResults.withoutPassthroughFields(field)
          }
        },
      personalityQuizResults =
        {
          val field = original.personalityQuizResults
          field.map { field =>
            PersonalityQuizResults.withoutPassthroughFields(field)
          }
        }
    )

  /**
   * Prefilled instance with required primitive fields set to their zero value.
   * and all container types set to Nil.
   * Option[T] fields are set to their default value if available, None otherwise.
   * The result is cached and must be treated as immutable.
   */
  lazy val unsafeEmpty: QuizEvent =
    // The "empty" id and zero elapsed match the defaults listed in fieldInfos. Because the
    // instance is cached and shared, callers derive changed values with copy or setField instead
    // of treating it as fresh.
    new Immutable(
      quizId = "empty",
      elapsed = 0L,
      quizProgressUpdate = None,
      knowledgeQuizResults = None,
      personalityQuizResults = None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Struct builder for the QuizEvent struct.
   * Use the setters to fill in a struct definition then call `build` to create a new instance.
   */
  def newBuilder(): StructBuilder[QuizEvent] = new QuizEventStructBuilder(None, fieldTypes)

  /**
   * Handing off to the instance lets a LazyImmutable copy its raw bytes, while other instances
   * validate and re-encode.
   */
  override def encode(_item: QuizEvent, _oproto: TProtocol): _root_.scala.Unit = {
    _item.write(_oproto)
  }

  override def decode(_iprot: TProtocol): QuizEvent =
    _iprot match {
      // A LazyTProtocol lets decoding record offsets into its buffer instead of copying the string
      // out; any other protocol is decoded eagerly.
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces eager decoding even for a LazyTProtocol, producing an Immutable whose quizId is already
   * a String.
   */
  private[quiz] def eagerDecode(_iprot: TProtocol): QuizEvent = {
    decodeInternal(_iprot, false)
  }

  /**
   * Reads one struct and returns an Immutable or, when lazily is true, a LazyImmutable. Callers
   * pass lazily as true only for a LazyTProtocol, because the method casts the protocol to that
   * type.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): QuizEvent = {
    // -1 means no quizId offset was recorded; LazyImmutable turns -1 into a null quizId.
    var quizIdOffset: Int = -1
    var quizId: String = null
    // Presence flags for the two required fields are kept apart from their values because
    // elapsed's starting 0 cannot tell an absent field from one sent as zero.
    var _got_quizId = false
    var elapsed: Long = 0L
    var _got_elapsed = false
    var quizProgressUpdate: Option[QuizProgressUpdate] = None
    var knowledgeQuizResults: Option[KnowledgeQuizResults] = None
    var personalityQuizResults: Option[PersonalityQuizResults] = None
    // Left null until the first unknown field id appears, so a struct holding only known fields
    // never allocates a map builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin, so the recorded range covers everything this
    // call reads and LazyImmutable.write can copy it verbatim.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => // quizId
            // A wire type other than STRING for id 1 is rejected here instead of being skipped or
            // stored as passthrough; the other known ids are checked the same way.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "quizId")
            if (lazily)
              // The lazy path only skips over the string bytes and remembers where they start;
              // turning them into a String waits until LazyImmutable.quizId is first read.
              quizIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              quizId = _iprot.readString()
            _got_quizId = true
          case 2 => // elapsed
            TProtocols.validateFieldType(TType.I64, _fieldType, "elapsed")
            elapsed = _iprot.readI64()
            _got_elapsed = true
          case 3 => // quizProgressUpdate
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "quizProgressUpdate")
            // Nested structs are decoded right away with the same protocol even in lazy mode; only
            // quizId is deferred.
            quizProgressUpdate = Some(QuizProgressUpdate.decode(_iprot))
          case 4 => // knowledgeQuizResults
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "knowledgeQuizResults")
            knowledgeQuizResults = Some(KnowledgeQuizResults.decode(_iprot))
          case 5 => // personalityQuizResults
            TProtocols.validateFieldType(TType.STRUCT, _fieldType, "personalityQuizResults")
            personalityQuizResults = Some(PersonalityQuizResults.decode(_iprot))
          case _ =>
            // Any other id, for example 7, is read as a raw field blob and kept, so fields this
            // code does not know survive a decode and re-encode.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // The required checks run only after STOP. A stream holding just field 1 is therefore read to
    // its end first and then throws for the missing elapsed.
    if (!_got_quizId) TProtocols.throwMissingRequiredField("QuizEvent", "quizId")
    if (!_got_elapsed) TProtocols.throwMissingRequiredField("QuizEvent", "elapsed")

    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The end offset is read after readStructEnd, so the range from _start_offset spans exactly
    // the bytes consumed. For example, a start of 10 and an end of 42 give a 32-byte raw copy on
    // write.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        quizIdOffset,
        elapsed,
        quizProgressUpdate,
        knowledgeQuizResults,
        personalityQuizResults,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        quizId,
        elapsed,
        quizProgressUpdate,
        knowledgeQuizResults,
        personalityQuizResults,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Public constructor: the optional structs default to None, and the result always starts with no
   * passthrough fields.
   */
  def apply(
    quizId: String,
    elapsed: Long,
    quizProgressUpdate: Option[QuizProgressUpdate] = None,
    knowledgeQuizResults: Option[KnowledgeQuizResults] = None,
    personalityQuizResults: Option[PersonalityQuizResults] = None
  ): QuizEvent =
    new Immutable(
      quizId,
      elapsed,
      quizProgressUpdate,
      knowledgeQuizResults,
      personalityQuizResults
    )

  /**
   * Extractor for pattern matching, backed by toTuple, so it always returns Some.
   */
  def unapply(_item: QuizEvent): Option[scala.Tuple5[String, Long, Option[QuizProgressUpdate], Option[KnowledgeQuizResults], Option[PersonalityQuizResults]]] = Some(_item.toTuple)

  /**
   * Codec that delegates to QuizEvent.
   */
  object Immutable extends ThriftStructCodec3[QuizEvent] {
    /**
     * Codec named like the class that forwards each call to the companion, so both share one
     * decode path and one metaData.
     */
    override def encode(_item: QuizEvent, _oproto: TProtocol): _root_.scala.Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): QuizEvent = QuizEvent.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[QuizEvent] = QuizEvent.metaData
  }

  /**
   * The default read-only implementation of QuizEvent.  You typically should not need to
   * directly reference this class; instead, use the QuizEvent.apply method to construct
   * new instances.
   */
  class Immutable(
      val quizId: String,
      val elapsed: Long,
      val quizProgressUpdate: Option[QuizProgressUpdate],
      val knowledgeQuizResults: Option[KnowledgeQuizResults],
      val personalityQuizResults: Option[PersonalityQuizResults],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends QuizEvent {
    /**
     * Auxiliary constructor that fills in an empty passthrough map; apply and
     * withoutPassthroughFields build their instances through it.
     */
    def this(
      quizId: String,
      elapsed: Long,
      quizProgressUpdate: Option[QuizProgressUpdate] = None,
      knowledgeQuizResults: Option[KnowledgeQuizResults] = None,
      personalityQuizResults: Option[PersonalityQuizResults] = None
    ) = this(
      quizId,
      elapsed,
      quizProgressUpdate,
      knowledgeQuizResults,
      personalityQuizResults,
      Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * Like Immutable, but keeps strings as lazy values that are decoded from the backing
   * byte array on read.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      quizIdOffset: Int,
      val elapsed: Long,
      val quizProgressUpdate: Option[QuizProgressUpdate],
      val knowledgeQuizResults: Option[KnowledgeQuizResults],
      val personalityQuizResults: Option[PersonalityQuizResults],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends QuizEvent {

    /**
     * When the target is also a LazyTProtocol, the original bytes are copied as-is, skipping
     * validation and re-encoding, and passthrough fields keep their original positions. Otherwise
     * the trait's write re-encodes the struct field by field.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): _root_.scala.Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the buffer on first access and then held by the lazy val; an offset of -1
     * yields null.
     */
    lazy val quizId: String = if (quizIdOffset == -1) null else {
      _proto.decodeString(_buf, quizIdOffset)
    }

    /**
     * The hash code is computed once and cached.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

/**
 * Struct builder for the QuizEvent struct.
 * Use the setters to fill in a struct definition then call `build` to create a new instance.
 *
 * @param instance An optional instance that should be used as a prototype for the builder.
 */
private[quiz] class QuizEventStructBuilder(instance: Option[QuizEvent], fieldTypes: IndexedSeq[_root_.scala.reflect.ClassTag[_]]) extends StructBuilder[QuizEvent](fieldTypes) {

  /**
   * With a prototype instance, each slot left null falls back to the prototype's value. Without
   * one, every slot, the three Option slots included, must have been set (even to None), or
   * InvalidFieldsException is thrown.
   */
  def build(): QuizEvent = {

    // Slot indexes follow the fieldTypes order, so slot 1 holds elapsed boxed as an object and
    // null means it was never set.
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      QuizEvent.apply(
        quizId = if (_fieldArray(0) == null) instanceValue.quizId else _fieldArray(0).asInstanceOf[String],
        elapsed = if (_fieldArray(1) == null) instanceValue.elapsed else _fieldArray(1).asInstanceOf[Long],
        quizProgressUpdate = if (_fieldArray(2) == null) instanceValue.quizProgressUpdate else _fieldArray(2).asInstanceOf[Option[QuizProgressUpdate]],
        knowledgeQuizResults = if (_fieldArray(3) == null) instanceValue.knowledgeQuizResults else _fieldArray(3).asInstanceOf[Option[KnowledgeQuizResults]],
        personalityQuizResults = if (_fieldArray(4) == null) instanceValue.personalityQuizResults else _fieldArray(4).asInstanceOf[Option[PersonalityQuizResults]]
      )
    } else if (_fieldArray.contains(null)) {
      throw new InvalidFieldsException(structBuildError("QuizEvent"))
    } else {
      // The casts are unchecked; they rely on each slot holding the type that fieldTypes lists for
      // it.
      QuizEvent.apply(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[Long],
        _fieldArray(2).asInstanceOf[Option[QuizProgressUpdate]],
        _fieldArray(3).asInstanceOf[Option[KnowledgeQuizResults]],
        _fieldArray(4).asInstanceOf[Option[PersonalityQuizResults]]
      )
    }
  }

}

/**
 * Read-only view shared by Immutable and LazyImmutable. As a Product5 its five fields, in id
 * order, drive toTuple, toString, hashCode and equality.
 */
trait QuizEvent
  extends ThriftStruct
  with scala.Product5[String, Long, Option[QuizProgressUpdate], Option[KnowledgeQuizResults], Option[PersonalityQuizResults]]
  with ValidatingThriftStruct[QuizEvent]
  with java.io.Serializable
{
  import QuizEvent._

  def quizId: String
  def elapsed: Long
  def quizProgressUpdate: Option[QuizProgressUpdate]
  def knowledgeQuizResults: Option[KnowledgeQuizResults]
  def personalityQuizResults: Option[PersonalityQuizResults]

  /**
   * Empty by default; both concrete classes override it with a decoded, copied or edited map.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty[Short, TFieldBlob]
  def _1: String = quizId
  def _2: Long = elapsed
  def _3: Option[QuizProgressUpdate] = quizProgressUpdate
  def _4: Option[KnowledgeQuizResults] = knowledgeQuizResults
  def _5: Option[PersonalityQuizResults] = personalityQuizResults

  def toTuple: (String, Long, Option[QuizProgressUpdate], Option[KnowledgeQuizResults], Option[PersonalityQuizResults]) =
    (quizId, elapsed, quizProgressUpdate, knowledgeQuizResults, personalityQuizResults)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A stored blob for this id wins over the field itself, so a passthrough entry under a known
    // id, such as one passed to copy, is what gets returned.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      // The 32 bytes are only the starting capacity; the memory buffer grows as the compact
      // protocol writes.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // A null quizId gives None, just like an absent option, while elapsed at id 2 is
            // always encoded; any id outside 1 to 5 gives None.
            if (quizId ne null) {
              _oprot.writeString(quizId)
              _root_.scala.Some(QuizEvent.QuizIdField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            _oprot.writeI64(elapsed)
            _root_.scala.Some(QuizEvent.ElapsedField)
          case 3 =>
            if (quizProgressUpdate.isDefined) {
              quizProgressUpdate.get.write(_oprot)
              _root_.scala.Some(QuizEvent.QuizProgressUpdateField)
            } else {
              _root_.scala.None
            }
          case 4 =>
            if (knowledgeQuizResults.isDefined) {
              knowledgeQuizResults.get.write(_oprot)
              _root_.scala.Some(QuizEvent.KnowledgeQuizResultsField)
            } else {
              _root_.scala.None
            }
          case 5 =>
            if (personalityQuizResults.isDefined) {
              personalityQuizResults.get.write(_oprot)
              _root_.scala.Some(QuizEvent.PersonalityQuizResultsField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt match {
        case _root_.scala.Some(_field) =>
          // The buffer's backing array is wrapped as owned, without a copy, and paired with the
          // field's descriptor.
          _root_.scala.Some(TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
        case _root_.scala.None =>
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
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): QuizEvent = {
    val _protos = TProtocols()
    // Starts from this instance's values so that only the blob's field changes; the receiver is
    // never modified.
    var quizId: String = this.quizId
    var elapsed: Long = this.elapsed
    var quizProgressUpdate: Option[QuizProgressUpdate] = this.quizProgressUpdate
    var knowledgeQuizResults: Option[KnowledgeQuizResults] = this.knowledgeQuizResults
    var personalityQuizResults: Option[PersonalityQuizResults] = this.personalityQuizResults
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    // The id alone picks how the blob's bytes are read: for id 2 they are read as an i64. Any id
    // outside 1 to 5 is stored whole in the passthrough map and replaces an earlier blob under
    // that id.
    _blob.id match {
      case 1 =>
        quizId = _iprot.readString()
      case 2 =>
        elapsed = _iprot.readI64()
      case 3 =>
        quizProgressUpdate = Some(QuizProgressUpdate.decode(_iprot))
      case 4 =>
        knowledgeQuizResults = Some(KnowledgeQuizResults.decode(_iprot))
      case 5 =>
        personalityQuizResults = Some(PersonalityQuizResults.decode(_iprot))
      case _ =>
        _passthroughFields += (_blob.id -> _blob)
    }
    // The result is always an Immutable, even when this method is called on a LazyImmutable.
    new Immutable(
      quizId,
      elapsed,
      quizProgressUpdate,
      knowledgeQuizResults,
      personalityQuizResults,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): QuizEvent = {
    var quizId: String = this.quizId
    var elapsed: Long = this.elapsed
    var quizProgressUpdate: Option[QuizProgressUpdate] = this.quizProgressUpdate
    var knowledgeQuizResults: Option[KnowledgeQuizResults] = this.knowledgeQuizResults
    var personalityQuizResults: Option[PersonalityQuizResults] = this.personalityQuizResults

    // Required fields are reset, not removed: quizId becomes null, so a later write of the result
    // throws in validate, and elapsed becomes 0. Unknown ids change no field.
    _fieldId match {
      case 1 =>
        quizId = null
      case 2 =>
        elapsed = 0L
      case 3 =>
        quizProgressUpdate = None
      case 4 =>
        knowledgeQuizResults = None
      case 5 =>
        personalityQuizResults = None
      case _ =>
    }
    // Every id, known or not, is also dropped from the passthrough map, so getFieldBlob no longer
    // finds a stored blob for it.
    new Immutable(
      quizId,
      elapsed,
      quizProgressUpdate,
      knowledgeQuizResults,
      personalityQuizResults,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthand forms of unsetField, one per field id.
   */
  def unsetQuizId: QuizEvent = unsetField(1)

  def unsetElapsed: QuizEvent = unsetField(2)

  def unsetQuizProgressUpdate: QuizEvent = unsetField(3)

  def unsetKnowledgeQuizResults: QuizEvent = unsetField(4)

  def unsetPersonalityQuizResults: QuizEvent = unsetField(5)


  override def write(_oprot: TProtocol): _root_.scala.Unit = {
    // Validation runs first, so nothing at all is written for an instance whose quizId is null.
    QuizEvent.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (quizId ne null) {
      _oprot.writeFieldBegin(QuizIdField)
      _oprot.writeString(quizId)
      _oprot.writeFieldEnd()
    }
    // elapsed is written every time because it is required and a Long has no absent state.
    _oprot.writeFieldBegin(ElapsedField)
    _oprot.writeI64(elapsed)
    _oprot.writeFieldEnd()
    // Each optional struct is written only when it is defined, in ascending id order.
    if (quizProgressUpdate.isDefined) {
      _oprot.writeFieldBegin(QuizProgressUpdateField)
      quizProgressUpdate.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (knowledgeQuizResults.isDefined) {
      _oprot.writeFieldBegin(KnowledgeQuizResultsField)
      knowledgeQuizResults.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (personalityQuizResults.isDefined) {
      _oprot.writeFieldBegin(PersonalityQuizResultsField)
      personalityQuizResults.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    // Library helper that writes the kept passthrough blobs after the known fields and then closes
    // the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Keeps the current passthrough map unless a new one is given, and always returns an Immutable.
   */
  def copy(
    quizId: String = this.quizId,
    elapsed: Long = this.elapsed,
    quizProgressUpdate: Option[QuizProgressUpdate] = this.quizProgressUpdate,
    knowledgeQuizResults: Option[KnowledgeQuizResults] = this.knowledgeQuizResults,
    personalityQuizResults: Option[PersonalityQuizResults] = this.personalityQuizResults,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): QuizEvent =
    new Immutable(
      quizId,
      elapsed,
      quizProgressUpdate,
      knowledgeQuizResults,
      personalityQuizResults,
      _passthroughFields
    )

  /**
   * Accepts any QuizEvent, so an Immutable and a LazyImmutable holding the same values compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[QuizEvent]

  /**
   * Compares the five product elements in order, which forces a lazy quizId to decode, and then
   * the passthrough maps. hashCode uses only the product elements, so equal values still share a
   * hash.
   */
  private[this] def _equals(other: QuizEvent): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[QuizEvent])

  /**
   * Hash over the product elements and the product prefix; LazyImmutable caches this value.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    _root_.scala.runtime.ScalaRunTime._toString(this)
  }


  override def productPrefix: String = "QuizEvent"

  def _codec: ValidatingThriftStructCodec3[QuizEvent] = QuizEvent

  /**
   * Builder prefilled with this instance as its prototype, so any slot left unset keeps this
   * instance's value.
   */
  def newBuilder(): StructBuilder[QuizEvent] = new QuizEventStructBuilder(Some(this), QuizEvent.fieldTypes)
}
