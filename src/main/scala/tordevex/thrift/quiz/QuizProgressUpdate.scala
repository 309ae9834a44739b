/*
 * Models a Thrift struct holding two 64-bit counts, questions (field id 1) and answered (field id
 * 2), and handles its encoding with Scrooge. The trait gives field access, per-field blob get, set
 * and unset, equality, and writing. Unknown field ids are kept as passthrough blobs and written
 * back after the known fields. The companion decodes from a TProtocol: a LazyTProtocol yields a
 * LazyImmutable that remembers its source byte range, and any other protocol yields an Immutable.
 * A struct builder fills fields by position, taking unset slots from an existing instance when it
 * has one.
 */
package tordevex.thrift.quiz

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder

trait QuizProgressUpdate
  extends ThriftStruct
  with scala.Product2[Long, Long]
  with ValidatingThriftStruct[QuizProgressUpdate]
  with java.io.Serializable
{
  import QuizProgressUpdate._

  def questions: Long
  def answered: Long

  /**
   * Empty by default; Immutable and LazyImmutable override it with the unknown fields met while
   * decoding or added by setField.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * Product2 projections: equality, hashCode and toString all walk these two values in this order.
   */
  def _1 = questions
  def _2 = answered

  def toTuple: _root_.scala.Tuple2[Long, Long] = (questions, answered)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry for the id wins. Otherwise ids 1 and 2 write only their i64 value, with
    // no field header, into a fresh compact-protocol buffer, and that value is paired with the
    // matching TField. Any other id gives None.
    _passthroughFields.get(_fieldId) orElse {
      val _protos = _root_.com.twitter.scrooge.internal.TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (true) {
              _oprot.writeI64(questions)
              _root_.scala.Some(QuizProgressUpdate.QuestionsField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (true) {
              _oprot.writeI64(answered)
              _root_.scala.Some(QuizProgressUpdate.AnsweredField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      _fieldOpt.map { _field =>
        TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray()))
      }
    }
  }

  /**
   * Collects TFieldBlobs for the given field ids.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] = {
    // Ids with no blob are dropped, and a repeated id collapses into a single map entry.
    ids.flatMap { id => getFieldBlob(id).map { fieldBlob => (id, fieldBlob) } }.toMap
  }

  /**
   * Returns a new Immutable and leaves this one unchanged. The value is read back through
   * _blob.read. For example, a blob with id 2 holding 7 gives a copy with answered = 7. A blob
   * with an unknown id is added to the passthrough map, replacing any earlier blob with the same
   * id.
   */
  def setField(_blob: TFieldBlob): QuizProgressUpdate = {
    val _protos = _root_.com.twitter.scrooge.internal.TProtocols()
    var questions: Long = this.questions
    var answered: Long = this.answered
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        questions = _iprot.readI64()
      case 2 =>
        answered = _iprot.readI64()
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      questions,
      answered,
      _passthroughFields
    )
  }

  /**
   * Long has no absent state, so unsetting a known field stores 0L. The id is also removed from
   * the passthrough map, so unsetting an unknown id such as 5 drops its blob and keeps both
   * counts.
   */
  def unsetField(_fieldId: Short): QuizProgressUpdate = {
    var questions: Long = this.questions
    var answered: Long = this.answered

    _fieldId match {
      case 1 =>
        questions = 0L
      case 2 =>
        answered = 0L
      case _ =>
    }
    new Immutable(
      questions,
      answered,
      _passthroughFields - _fieldId
    )
  }

  def unsetQuestions: QuizProgressUpdate = unsetField(1)

  def unsetAnswered: QuizProgressUpdate = unsetField(2)


  /**
   * Fields go out in id order, 1 then 2. finishWritingStruct is then left to emit the passthrough
   * blobs and close the struct, since no stop or struct-end call is made here.
   */
  override def write(_oprot: TProtocol): Unit = {
    QuizProgressUpdate.validate(this)
    val _protos = _root_.com.twitter.scrooge.internal.TProtocols()
    _oprot.writeStructBegin(Struct)
    _oprot.writeFieldBegin(QuestionsField)
    _oprot.writeI64(questions)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(AnsweredField)
    _oprot.writeI64(answered)
    _oprot.writeFieldEnd()
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Unlike apply, copy keeps the current passthrough fields unless they are replaced.
   */
  def copy(
    questions: Long = this.questions,
    answered: Long = this.answered,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): QuizProgressUpdate =
    new Immutable(
      questions,
      answered,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[QuizProgressUpdate]

  /**
   * Passthrough maps are compared too, so two values with equal counts but different unknown
   * fields are not equal.
   */
  private[this] def _equals(other: QuizProgressUpdate): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[QuizProgressUpdate])

  /**
   * Hashes only the product elements, not passthrough fields, so values that are equal still hash
   * alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "QuizProgressUpdate"

  def _codec: ValidatingThriftStructCodec3[QuizProgressUpdate] = QuizProgressUpdate

  /**
   * Seeds the builder with this instance, so slots left unset keep the current values.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[QuizProgressUpdate] = new QuizProgressUpdateStructBuilder(Some(this), QuizProgressUpdate.fieldTypes)
}

object QuizProgressUpdate
  extends ValidatingThriftStructCodec3[QuizProgressUpdate]
  with com.twitter.scrooge.StructBuilderFactory[QuizProgressUpdate]
  with scala.Serializable
{
  private[this] val _protos: com.twitter.scrooge.internal.TProtocols = com.twitter.scrooge.internal.TProtocols()
  val Struct: TStruct = new TStruct("QuizProgressUpdate")
  /**
   * Ids and types here must match the cases in decodeInternal, getFieldBlob and setField, or
   * fields would be treated as passthrough.
   */
  val QuestionsField: TField = new TField("questions", TType.I64, 1)
  val QuestionsFieldManifest: Manifest[Long] = manifest[Long]
  val AnsweredField: TField = new TField("answered", TType.I64, 2)
  val AnsweredFieldManifest: Manifest[Long] = manifest[Long]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      QuestionsField,
      false,
      true,
      QuestionsFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new ThriftStructFieldInfo(
      AnsweredField,
      false,
      true,
      AnsweredFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0)
    )
  )

  /**
   * Struct-level annotations.
   */
  val structAnnotations: immutable$Map[String, String] = immutable$Map.empty[String, String]

  /**
   * Class tags indexed by field position: index 0 is questions and index 1 is answered, which is
   * the order build() reads fieldArray in.
   */
  private val fieldTypes: IndexedSeq[_root_.scala.reflect.ClassTag[_]] = IndexedSeq(
    _root_.scala.reflect.classTag[Long],
    _root_.scala.reflect.classTag[Long],
  )

  private[this] val structFields: Seq[ThriftStructField[QuizProgressUpdate]] = Seq[ThriftStructField[QuizProgressUpdate]](
    new ThriftStructField[QuizProgressUpdate](
      QuestionsField,
      _root_.scala.Some(QuestionsFieldManifest),
      classOf[QuizProgressUpdate]) {
        // The Long is returned boxed and cast to whatever R the caller asks for.
        def getValue[R](struct: QuizProgressUpdate): R = struct.questions.asInstanceOf[R]
    },
    new ThriftStructField[QuizProgressUpdate](
      AnsweredField,
      _root_.scala.Some(AnsweredFieldManifest),
      classOf[QuizProgressUpdate]) {
        def getValue[R](struct: QuizProgressUpdate): R = struct.answered.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[QuizProgressUpdate] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Holds no checks for this struct, so the validate call in write never throws.
   */
  def validate(_item: QuizProgressUpdate): Unit = {
  }

  /**
   * Runs validateField on each value in field order and returns every issue found; an empty list
   * means none.
   */
  override def validateNewInstance(item: QuizProgressUpdate): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.questions)
    buf ++= validateField(item.answered)
    buf.toList
  }

  /**
   * Uses the two-argument constructor, which leaves an empty passthrough map.
   */
  def withoutPassthroughFields(original: QuizProgressUpdate): QuizProgressUpdate =
    new Immutable(
      questions = original.questions,
      answered = original.answered
    )

  /**
   * Both counts are 0 and there is no passthrough, which skips the presence check that decode
   * enforces.
   */
  lazy val unsafeEmpty: QuizProgressUpdate = {
    val questions: Long = 0L
    val answered: Long = 0L

    new Immutable(
      questions,
      answered,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * No base instance here, so build() throws unless both slots are set.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[QuizProgressUpdate] = new QuizProgressUpdateStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: QuizProgressUpdate, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads field headers until STOP. Ids 1 and 2 have their wire type checked against I64 and then
   * their value read; any other id is collected as a passthrough blob. A repeated id keeps its
   * last value. Presence flags are checked only after the struct end. For example, input with only
   * field 1 throws for answered.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: _root_.scala.Boolean): QuizProgressUpdate = {
    var questions: Long = 0L
    var _got_questions = false
    var answered: Long = 0L
    var _got_answered = false
    // Stays null until the first unknown field appears, so the common case allocates no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so the saved raw range covers the whole struct encoding; -1
    // marks the eager path, where it is unused.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "questions")
            questions = _iprot.readI64()
            _got_questions = true
          case 2 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "answered")
            answered = _iprot.readI64()
            _got_answered = true
          case _ =>
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    if (!_got_questions) TProtocols.throwMissingRequiredField("QuizProgressUpdate", "questions")
    if (!_got_answered) TProtocols.throwMissingRequiredField("QuizProgressUpdate", "answered")

    val _passthroughFieldsResult: immutable$Map[Short, TFieldBlob] =
      // A null builder means no unknown fields were seen, so the shared empty map is used.
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      // The end offset is taken after readStructEnd, so the range from _start_offset to it spans
      // the full struct bytes.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        questions,
        answered,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        questions,
        answered,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * The lazy or eager path is chosen by the runtime type of the protocol.
   */
  override def decode(_iprot: TProtocol): QuizProgressUpdate =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces the eager path, so the result is an Immutable even on a LazyTProtocol.
   */
  private[quiz] def eagerDecode(_iprot: TProtocol): QuizProgressUpdate = decodeInternal(_iprot, false)

  def apply(
    questions: Long,
    answered: Long
  ): QuizProgressUpdate =
    // Built with an empty passthrough map.
    new Immutable(
      questions,
      answered
    )

  def unapply(_item: QuizProgressUpdate): _root_.scala.Option[scala.Tuple2[Long, Long]] = _root_.scala.Some(_item.toTuple)


  /**
   * A plain codec view that delegates encoding, decoding and metadata to the companion.
   */
  object Immutable extends ThriftStructCodec3[QuizProgressUpdate] with scala.Serializable {
    override def encode(_item: QuizProgressUpdate, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): QuizProgressUpdate = QuizProgressUpdate.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[QuizProgressUpdate] = QuizProgressUpdate.metaData
  }

  /**
   * The default read-only implementation of QuizProgressUpdate.
   */
  class Immutable(
    val questions: Long,
    val answered: Long,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob]
  )
    extends QuizProgressUpdate {

    /**
     * Convenience constructor with no passthrough fields.
     */
    def this(
      questions: Long,
      answered: Long
    ) = this(
      questions,
      answered,
      immutable$Map.empty
    )
  }

  /**
   * Immutable that keeps the bytes it was decoded from, so it can be written raw
   * back to a LazyTProtocol.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: _root_.scala.Int,
    _end_offset: _root_.scala.Int,
    val questions: Long,
    val answered: Long,
    override val _passthroughFields: immutable$Map[Short, TFieldBlob]
  ) extends QuizProgressUpdate {

    /**
     * On a LazyTProtocol the original bytes are copied out unchanged, skipping validate and
     * re-encoding. Other protocols re-encode the fields. setField, unsetField and copy all return
     * an Immutable, so changed values never reuse these stale bytes.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol =>
          i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Override the super hash code to make it a lazy val rather than def, caching it.
     */
    override lazy val hashCode: Int = super.hashCode()
  }
}

/**
 * Collects field values by position in fieldArray, where a null slot means the value was not set.
 */
private[quiz] class QuizProgressUpdateStructBuilder(instance: Option[QuizProgressUpdate], fieldTypes: IndexedSeq[_root_.scala.reflect.ClassTag[_]]) extends com.twitter.scrooge.StructBuilder[QuizProgressUpdate](fieldTypes) {

  def build(): QuizProgressUpdate = {
    val _fieldArray = fieldArray
    // With a base instance, each null slot takes that instance's value. The result comes from
    // apply, so the instance's passthrough fields are not carried over.
    if (instance.isDefined) {
      QuizProgressUpdate(
        questions = if (_fieldArray(0) == null) instance.get.questions else _fieldArray(0).asInstanceOf[Long],
        answered = if (_fieldArray(1) == null) instance.get.answered else _fieldArray(1).asInstanceOf[Long]
      )
    } else {
      // Without a base instance every slot must be set; one null slot raises
      // InvalidFieldsException.
      if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("QuizProgressUpdate"))
      QuizProgressUpdate(
        _fieldArray(0).asInstanceOf[Long],
        _fieldArray(1).asInstanceOf[Long]
      )
    }
  }
}
