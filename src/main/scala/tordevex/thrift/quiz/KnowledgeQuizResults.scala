/*
 * Defines a Thrift struct that holds a list of 32-bit answers and a 64-bit score, with its
 * companion codec, metadata and builders. Decoding reads fields by id into locals, requires both
 * fields, and keeps unknown ids as passthrough blobs. On a LazyTProtocol it also remembers the
 * struct's byte range so the bytes can be rewritten verbatim. Writing validates first, writes the
 * known fields and then the passthrough map. Every modifying method (copy, setField, unsetField,
 * builders) returns a new instance instead of changing the receiver.
 */
package tordevex.thrift.quiz

import com.twitter.scrooge.{
  LazyTProtocol, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructFieldInfo,
  StructBuilder, ThriftStructMetaData, ThriftStructField, StructBuilderFactory,
  ValidatingThriftStructCodec3, ValidatingThriftStruct, InvalidFieldsException
}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.reflect.{ClassTag, classTag}
import scala.collection.Seq
import scala.collection.mutable.{Builder, ListBuffer}
import com.twitter.io.Buf

object KnowledgeQuizResults extends ValidatingThriftStructCodec3[KnowledgeQuizResults] with StructBuilderFactory[KnowledgeQuizResults] {
  /**
   * Shared list reader and writer used by readAnswersValue and writeAnswersValue.
   */
  private[this] val _protos: TProtocols = TProtocols()

  val Struct = new TStruct("KnowledgeQuizResults")
  /**
   * Ids 1 and 2 must agree with the match cases in decodeInternal, getFieldBlob, setField and
   * unsetField.
   */
  val AnswersField = new TField("answers", TType.LIST, 1)
  val AnswersFieldManifest = manifest[Seq[Int]]
  val ScoreField = new TField("score", TType.I64, 2)
  val ScoreFieldManifest = manifest[Long]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      AnswersField,
      false,
      true,
      AnswersFieldManifest,
      None,
      Some(manifest[Int]),
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(scala.collection.immutable.Nil)
    ),
    new ThriftStructFieldInfo(
      ScoreField,
      false,
      true,
      ScoreFieldManifest,
      None,
      None,
      Map.empty[String, String],
      Map.empty[String, String],
      None,
      Option(0)
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Order matters: index 0 is answers and index 1 is score, matching the fieldArray slots read by
   * KnowledgeQuizResultsStructBuilder.build.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = {
    _root_.scala.IndexedSeq(
      classTag[Seq[_]],
      classTag[Long]
    )
  }

  private[this] val structFields: scala.Seq[ThriftStructField[KnowledgeQuizResults]] = scala.Seq(
    new ThriftStructField[KnowledgeQuizResults](
      AnswersField,
      Some(AnswersFieldManifest),
      classOf[KnowledgeQuizResults]) {
        // The getter returns the raw field cast to the caller's type; for score that means a boxed
        // Long.
        def getValue[R](struct: KnowledgeQuizResults): R = struct.answers.asInstanceOf[R]
    },
    new ThriftStructField[KnowledgeQuizResults](
      ScoreField,
      Some(ScoreFieldManifest),
      classOf[KnowledgeQuizResults]) {
        def getValue[R](struct: KnowledgeQuizResults): R = struct.score.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[KnowledgeQuizResults] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: KnowledgeQuizResults) {
    // Only answers is checked, because score is a primitive Long and cannot be null. write calls
    // this before emitting anything, so a null list fails before any bytes are written.
    if (_item.answers == null) throw new TProtocolException("Required field answers cannot be null")
  }

  /**
   * Collects problems instead of throwing: a null answers list is reported through fieldInfos(0),
   * and both fields are then passed through validateField.
   */
  def validateNewInstance(item: KnowledgeQuizResults): scala.Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    if (item.answers == null) buf += MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.answers)
    buf ++= validateField(item.score)
    buf.toList
  }

  /**
   * Keeps answers and score but goes through the two-argument constructor, so the result has an
   * empty passthrough map.
   */
  def withoutPassthroughFields(original: KnowledgeQuizResults): KnowledgeQuizResults =
    new Immutable(
      answers =
        {
          val field = original.answers
          field
        },
      score =
        {
          val field = original.score
          field
        }
    )

  override def encode(_item: KnowledgeQuizResults, _oproto: TProtocol) { _item.write(_oproto) }

  override def decode(_iprot: TProtocol): KnowledgeQuizResults =
    // The lazy path is taken only when the protocol is a LazyTProtocol, since only that type
    // exposes the offset and buffer needed later.
    if (_iprot.isInstanceOf[LazyTProtocol])
      decodeInternal(_iprot, true)
    else
      decodeInternal(_iprot, false)

  /**
   * Forces a plain Immutable even when given a LazyTProtocol.
   */
  private[quiz] def eagerDecode(_iprot: TProtocol): KnowledgeQuizResults =
    decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): KnowledgeQuizResults = {
    var answers: Seq[Int] = Nil
    var _got_answers = false
    var score: Long = 0L
    var _got_score = false
    // Stays null until the first unknown field, so structs without unknown ids never allocate a
    // builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so the recorded range covers the whole struct; -1 is never
    // used on the eager path.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // A STOP field ends the loop; every other field is consumed and followed by readFieldEnd.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // The wire type is checked against LIST before reading, so a field with id 1 but
            // another type is not read as a list.
            TProtocols.validateFieldType(TType.LIST, _fieldType, "answers")
            answers = readAnswersValue(_iprot)
            _got_answers = true
          case 2 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "score")
            score = _iprot.readI64()
            _got_score = true
          case _ =>
            // Any unknown id is kept as a blob, so it survives a later write.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // The Nil and 0L initial values are only placeholders. For example, a payload carrying only
    // field 2 still fails here on answers.
    if (!_got_answers) TProtocols.throwMissingRequiredField("KnowledgeQuizResults", "answers")
    if (!_got_score) TProtocols.throwMissingRequiredField("KnowledgeQuizResults", "score")
    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    // The end offset is read after readStructEnd, so the range from _start_offset to
    // _lazyProt.offset spans exactly the decoded struct.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        answers,
        score,
        _passthroughFieldsResult
      )
    } else new Immutable(
      answers,
      score,
      _passthroughFieldsResult
    )
  }

  /**
   * answers defaults to Nil but score has no default, and the passthrough map starts empty.
   */
  def apply(
    answers: Seq[Int] = Nil,
    score: Long
  ): KnowledgeQuizResults =
    new Immutable(
      answers,
      score
    )

  /**
   * Always matches, returning the two fields as a tuple.
   */
  def unapply(_item: KnowledgeQuizResults): Option[scala.Tuple2[Seq[Int], Long]] = Some(_item.toTuple)

  /**
   * Reads a list of i32 values. It is package-visible so the trait's setField can decode blobs
   * with it.
   */
  private[quiz] def readAnswersValue(_iprot: TProtocol): Seq[Int] = {
    _protos.readList(_iprot, TProtocols.readI32Fn)
  }

  private def writeAnswersValue(_oprot: TProtocol, _value: Seq[Int]) {
    _protos.writeList(_oprot, _value, TType.I32, TProtocols.writeI32Fn)
  }


  /**
   * A codec that delegates encode, decode and metadata to the companion.
   */
  object Immutable extends ThriftStructCodec3[KnowledgeQuizResults] {
    override def encode(_item: KnowledgeQuizResults, _oproto: TProtocol) { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): KnowledgeQuizResults = KnowledgeQuizResults.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[KnowledgeQuizResults] = KnowledgeQuizResults.metaData
  }

  /**
   * The default read-only implementation of KnowledgeQuizResults.  You typically should not need to
   * directly reference this class; consider using the [[KnowledgeQuizResults]] companion
   * object's `apply` method to construct an immutable instance instead.
   */
  class Immutable(
      val answers: Seq[Int],
      val score: Long,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends KnowledgeQuizResults {
      def this(
        answers: Seq[Int] = Nil,
        score: Long
      ) = this(
        answers,
        score,
        Map.empty
      )
    }

  /**
   * This Immutable exists to serve the Lazy case, but we don't use the Lazyness information
   * for equality/hashCode
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val answers: Seq[Int],
      val score: Long,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends KnowledgeQuizResults {

    /**
     * When the target is also a LazyTProtocol, the original encoded bytes are copied out
     * unchanged. Any other protocol gets a normal field-by-field write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Cached on first use, since the instance never changes after decoding. It uses the same
     * formula as Immutable, so equal instances of either class hash alike.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Prefilled instance with default values set.
   */
  lazy val unsafeEmpty: KnowledgeQuizResults =
    // Nil rather than null for answers, so this instance passes validate and can be written.
    new Immutable(
      answers = Nil,
      score = 0L,
      TProtocols.NoPassthroughFields
    )

  /**
   * Seeded with None, so build() requires both slots to be set.
   */
  def newBuilder(): StructBuilder[KnowledgeQuizResults] = new KnowledgeQuizResultsStructBuilder(None, fieldTypes)
}

private[quiz] class KnowledgeQuizResultsStructBuilder(instance: Option[KnowledgeQuizResults], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[KnowledgeQuizResults](fieldTypes) {

  def build(): KnowledgeQuizResults = {
    val _fieldArray = fieldArray
    // With a seed instance, each null slot falls back to the instance's value. For example,
    // setting only slot 1 to 5L keeps the seed's answers. The seed's passthrough fields are not
    // carried over, because apply is used.
    if (instance.isDefined) {
      val instanceValue = instance.get
      KnowledgeQuizResults(
        if (_fieldArray(0) == null) instanceValue.answers else _fieldArray(0).asInstanceOf[Seq[Int]],
        if (_fieldArray(1) == null) instanceValue.score else _fieldArray(1).asInstanceOf[Long]
      )
    } else {
      // Without a seed, a single unset slot makes the build fail.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("KnowledgeQuizResults"))
      KnowledgeQuizResults(
        _fieldArray(0).asInstanceOf[Seq[Int]],
        _fieldArray(1).asInstanceOf[Long]
      )
    }
  }
}

trait KnowledgeQuizResults
  extends ThriftStruct
  with Product2[Seq[Int], Long]
  with ValidatingThriftStruct[KnowledgeQuizResults]
  with java.io.Serializable
{
  import KnowledgeQuizResults._

  def answers: Seq[Int]
  def score: Long

  /**
   * Plain implementations have no passthrough fields; Immutable and LazyImmutable override this
   * with the map they were given.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty
  /**
   * The Product2 accessors feed productIterator, which equals, hashCode and toString all use.
   */
  def _1 = answers
  def _2 = score

  def toTuple: scala.Tuple2[Seq[Int], Long] = (
    answers,
    score
  )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A passthrough blob with the same id wins over the known field.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos: TProtocols = TProtocols()
      // Only the value is encoded, with no field header, in compact protocol.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // A null list yields None instead of an empty blob.
            if (answers ne null) {
              writeAnswersValue(_oprot, answers)
              Some(AnswersField)
            } else {
              None
            }
          case 2 =>
            _oprot.writeI64(score)
            Some(ScoreField)
          case _ => None
        }
      if (_fieldOpt.isDefined) {
        Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        None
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
   * field, the blob is decoded and the resulting typed value is set.  If the field is
   * unknown, the blob is added to the passthrough fields, to be written out if this
   * instance is serialized again.
   */
  def setField(_blob: TFieldBlob): KnowledgeQuizResults = {
    // Starts from the current values and replaces only the field named by the blob's id.
    val _protos: TProtocols = TProtocols()
    var answers: Seq[Int] = this.answers
    var score: Long = this.score
    var _passthroughFields = this._passthroughFields
    // The blob supplies a protocol positioned on its encoded value.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        answers = readAnswersValue(_iprot)
      case 2 =>
        score = _iprot.readI64()
      // An unknown id adds the blob to the passthrough map, replacing any blob with that id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      answers,
      score,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is reverted to its default value; if the field is unknown,
   * it is removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): KnowledgeQuizResults = {
    var answers: Seq[Int] = this.answers
    var score: Long = this.score

    // Id 1 resets answers to Nil and id 2 resets score to 0L. Whatever the id, it is also removed
    // from the passthrough map, so unsetField(7) only drops passthrough entry 7.
    _fieldId match {
      case 1 =>
        answers = Nil
      case 2 =>
        score = 0L
      case _ =>
    }
    new Immutable(
      answers,
      score,
      _passthroughFields - _fieldId
    )
  }

  def unsetAnswers: KnowledgeQuizResults = unsetField(1)

  def unsetScore: KnowledgeQuizResults = unsetField(2)


  override def write(_oprot: TProtocol): Unit = {
    // Throws for a null answers list before writeStructBegin, so a failed write leaves no partial
    // struct.
    KnowledgeQuizResults.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (answers ne null) {
      _oprot.writeFieldBegin(AnswersField)
      writeAnswersValue(_oprot, answers)
      _oprot.writeFieldEnd()
    }
    // Score is always written, since a primitive cannot be absent.
    _oprot.writeFieldBegin(ScoreField)
    _oprot.writeI64(score)
    _oprot.writeFieldEnd()
    // Passthrough fields are handed to finishWritingStruct after the known fields.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Each argument defaults to the current value, including the passthrough map.
   */
  def copy(
    answers: Seq[Int] = this.answers,
    score: Long = this.score,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): KnowledgeQuizResults =
    new Immutable(
      answers,
      score,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[KnowledgeQuizResults]

  /**
   * Compares answers and score in order, then the passthrough maps. A LazyImmutable and an
   * Immutable holding the same values are therefore equal.
   */
  private[this] def _equals(other: KnowledgeQuizResults): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[KnowledgeQuizResults])

  /**
   * The hash is built only from the product elements (answers and score), not from passthrough
   * fields.
   */
  override def hashCode(): Int = {
    scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    scala.runtime.ScalaRunTime._toString(this)
  }


  /**
   * Used by toString, giving for example KnowledgeQuizResults(List(1, 2),7).
   */
  override def productPrefix: String = "KnowledgeQuizResults"

  def _codec: ValidatingThriftStructCodec3[KnowledgeQuizResults] = KnowledgeQuizResults

  /**
   * Seeded with this instance, so any slot left unset in the builder keeps its current value.
   */
  def newBuilder(): StructBuilder[KnowledgeQuizResults] = new KnowledgeQuizResultsStructBuilder(Some(this), KnowledgeQuizResults.fieldTypes)

}
