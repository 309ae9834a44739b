/*
 * Defines a Thrift struct with a list of i32 values `answers` (id 1) and an i64 `bucket` (id 2),
 * along with its companion codec and builder. Reading goes from decode to decodeInternal, which
 * matches fields by id, keeps unknown ids as raw passthrough blobs, and builds an Immutable or,
 * for a LazyTProtocol, a LazyImmutable that remembers its source byte range. Writing goes through
 * the trait's write, which validates first, then emits both fields and any passthrough blobs. The
 * setField, unsetField and copy methods and the builder never mutate; each returns a new
 * Immutable.
 */
package tordevex.thrift.quiz

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException,
  LazyTProtocol,
  StructBuilder,
  StructBuilderFactory,
  ThriftStruct,
  ThriftStructCodec3,
  ThriftStructFieldInfo,
  ThriftStructMetaData,
  ValidatingThriftStruct,
  TFieldBlob,
  ValidatingThriftStructCodec3,
  ThriftStructField
}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.{Issue, MissingRequiredField}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.mutable.{
  Builder,
  ListBuffer
}
import scala.collection.Seq
import scala.reflect.{ClassTag, classTag}

/**
 * The field ids and wire types declared here must stay in step with the id cases in
 * decodeInternal, getFieldBlob, setField and unsetField.
 */
object PersonalityQuizResults extends ValidatingThriftStructCodec3[PersonalityQuizResults] with StructBuilderFactory[PersonalityQuizResults] {
  /**
   * Shared list helper used by readAnswersValue and writeAnswersValue.
   */
  private[this] val _protos = TProtocols()
  val Struct = new TStruct("PersonalityQuizResults")
  val AnswersField = new TField("answers", TType.LIST, 1)
  val AnswersFieldManifest = implicitly[Manifest[Seq[Int]]]
  val BucketField = new TField("bucket", TType.I64, 2)
  val BucketFieldManifest = implicitly[Manifest[Long]]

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
      Some(implicitly[Manifest[Int]]),
      Map[String, String](),
      Map[String, String](),
      None,
      Option(Nil)
    ),
    new ThriftStructFieldInfo(
      BucketField,
      false,
      true,
      BucketFieldManifest,
      None,
      None,
      Map[String, String](),
      Map[String, String](),
      None,
      Option(0)
    )
  )

  val structAnnotations: Map[String, String] =
    Map[String, String]()

  /**
   * The order is the builder's slot order: index 0 holds answers and index 1 holds bucket,
   * matching the indexes that PersonalityQuizResultsStructBuilder.build reads.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] =
    IndexedSeq[ClassTag[_]](
      classTag[Seq[Int]],
      classTag[Long]
    )

  /**
   * Each getValue does an unchecked cast to the caller's R, so asking for the wrong type only
   * fails where the value is used.
   */
  private[this] val structFields: Seq[ThriftStructField[PersonalityQuizResults]] = Seq(
    new ThriftStructField[PersonalityQuizResults](
      AnswersField,
      Some(AnswersFieldManifest),
      classOf[PersonalityQuizResults]
    ) {
      def getValue[R](struct: PersonalityQuizResults): R = struct.answers.asInstanceOf[R]
    },
    new ThriftStructField[PersonalityQuizResults](
      BucketField,
      Some(BucketFieldManifest),
      classOf[PersonalityQuizResults]
    ) {
      def getValue[R](struct: PersonalityQuizResults): R = struct.bucket.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[PersonalityQuizResults] =
    ThriftStructMetaData(this, structFields, fieldInfos, scala.Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: PersonalityQuizResults): Unit = {
    // Only answers is checked because bucket is a primitive Long and cannot be null; write calls
    // this before emitting any bytes.
    if (_item.answers == null) throw new TProtocolException("Required field answers cannot be null")
  }

  /**
   * Collects problems instead of throwing; fieldInfos(0) is the answers entry, so its index must
   * follow the declaration order above.
   */
  def validateNewInstance(item: PersonalityQuizResults): scala.Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    if (item.answers == null) { buf += new MissingRequiredField(fieldInfos(0)) }
    buf ++= validateField(item.answers)
    buf ++= validateField(item.bucket)
    buf.toList
  }

  /**
   * Goes through the two-argument constructor, so the copy gets an empty passthrough map while
   * both known values are kept.
   */
  def withoutPassthroughFields(original: PersonalityQuizResults): PersonalityQuizResults =
    new Immutable(
      answers =
        {
          val field = original.answers
          field
        },
      bucket =
        {
          val field = original.bucket
          field
        }
    )

  /**
   * Built with Nil and 0L, so it passes validate even though no field was ever set by a caller.
   */
  lazy val unsafeEmpty: PersonalityQuizResults = {
    val answers: Seq[Int] = Nil
    val bucket: Long = 0L

    new Immutable(
      answers,
      bucket,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[PersonalityQuizResults] = new PersonalityQuizResultsStructBuilder(None: Option[PersonalityQuizResults], fieldTypes)

  override def encode(_item: PersonalityQuizResults, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Only a LazyTProtocol yields a LazyImmutable that can later re-emit its original bytes.
   */
  override def decode(_iprot: TProtocol): PersonalityQuizResults =
    _iprot match {
      case i: LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces an Immutable even when given a LazyTProtocol, so no reference to the protocol's buffer
   * is kept.
   */
  private[quiz] def eagerDecode(_iprot: TProtocol): PersonalityQuizResults = {
    decodeInternal(_iprot, false)
  }

  /**
   * Reads the struct; when `lazily` is set the result keeps the raw bytes of the
   * lazy protocol so that it can be written back unchanged.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): PersonalityQuizResults = {
    var answers: Seq[Int] = Nil
    var _got_answers = false
    var bucket: Long = 0L
    var _got_bucket = false
    // Left null until the first unknown field arrives, and readPassthroughField returns the
    // builder to keep using.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so the saved range covers the whole struct; -1 is never used
    // on the eager path.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // A STOP field ends the loop; every other field, including unknown ids, is consumed before
      // the next readFieldBegin.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // Rejects a field 1 whose wire type is not LIST before any list bytes are read.
            TProtocols.validateFieldType(TType.LIST, _fieldType, "answers")
            answers = readAnswersValue(_iprot)
            _got_answers = true
          case 2 =>
            TProtocols.validateFieldType(TType.I64, _fieldType, "bucket")
            bucket = _iprot.readI64()
            _got_bucket = true
          case _ =>
            // Unknown ids are kept as raw blobs keyed by id, so write can send them on unchanged.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Both ids must appear on the wire; a message carrying only answers is rejected even though
    // bucket would otherwise start at 0L.
    if (!_got_answers) TProtocols.throwMissingRequiredField("PersonalityQuizResults", "answers")
    if (!_got_bucket) TProtocols.throwMissingRequiredField("PersonalityQuizResults", "bucket")

    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // The lazy end offset is read after readStructEnd, so the saved range includes the STOP byte
    // and the struct end.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        answers,
        bucket,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        answers,
        bucket,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * bucket has no default and the passthrough map starts empty; a null answers is accepted here
   * and only rejected later by validate during write.
   */
  def apply(
    answers: Seq[Int] = Nil,
    bucket: Long
  ): PersonalityQuizResults =
    new Immutable(
      answers,
      bucket
    )

  def unapply(_item: PersonalityQuizResults): Option[scala.Tuple2[Seq[Int], Long]] = Some(_item.toTuple)


  /**
   * Used by both decodeInternal and setField; each element is read as an i32.
   */
  private[quiz] def readAnswersValue(_iprot: TProtocol): Seq[Int] = {
    _protos.readList(_iprot, TProtocols.readI32Fn)
  }

  /**
   * Writes a list header with element type I32 and then each value.
   */
  private def writeAnswersValue(_oprot: TProtocol, _value: Seq[Int]): Unit = {
    _protos.writeList[Int](_oprot, _value, TType.I32, TProtocols.writeI32Fn)
  }

  /**
   * A codec whose calls all go to the companion object, so decoding through it can still produce a
   * LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[PersonalityQuizResults] {
    override def encode(_item: PersonalityQuizResults, _oproto: TProtocol): Unit = { _item.write(_oproto) }

    override def decode(_iprot: TProtocol): PersonalityQuizResults = PersonalityQuizResults.decode(_iprot)

    override lazy val metaData: ThriftStructMetaData[PersonalityQuizResults] = PersonalityQuizResults.metaData
  }

  /**
   * The default read-only implementation of PersonalityQuizResults.  You typically should not need to
   * directly reference this class; consider using the PersonalityQuizResults.apply factory method instead.
   */
  class Immutable(
    val answers: Seq[Int],
    val bucket: Long,
    override val _passthroughFields: Map[Short, TFieldBlob])
    extends PersonalityQuizResults {
    /**
     * Secondary constructor for callers without passthrough data; it supplies an empty map.
     */
    def this(
      answers: Seq[Int] = Nil,
      bucket: Long
    ) = this(
      answers,
      bucket,
      Map.empty
    )
  }

  /**
   * This is another Immutable, optimized for lazy decoding. It is distinguished from the `Immutable` implementation
   * so that external consumers can more easily differentiate eagerly decoded structs from lazily decoded ones.
   */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val answers: Seq[Int],
    val bucket: Long,
    override val _passthroughFields: Map[Short, TFieldBlob])
    extends PersonalityQuizResults {

    /**
     * For a lazy target the saved bytes are copied as-is, e.g. offsets 10 to 25 give 15 raw bytes,
     * and validate is not run; any other protocol re-encodes through the trait's write.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Cached because the fields never change after construction.
     */
    override lazy val hashCode: Int = super.hashCode()

  }

}

trait PersonalityQuizResults
  extends ThriftStruct
  with scala.Product2[Seq[Int], Long]
  with ValidatingThriftStruct[PersonalityQuizResults]
  with java.io.Serializable
{
  import PersonalityQuizResults._

  def answers: Seq[Int]
  def bucket: Long

  /**
   * Overridden by both implementations with a constructor value.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty
  def _1 = answers
  def _2 = bucket

  def toTuple: (Seq[Int], Long) = (answers, bucket)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and not optional and set to None, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A passthrough blob for the id takes priority over the known field's own value.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos: TProtocols = TProtocols()
      // The memory buffer grows as needed; 32 is only the starting size.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            // A null answers gives None rather than a blob.
            if (true && answers != null) {

              writeAnswersValue(_oprot, answers)
              Some(PersonalityQuizResults.AnswersField)
            } else {
              None
            }
          case 2 =>
            if (true) {
              _oprot.writeI64(bucket)
              Some(PersonalityQuizResults.BucketField)
            } else {
              None
            }
          // Unknown ids with no passthrough entry give None.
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
    (ids flatMap { id => getFieldBlob(id).map(id -> _) }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown and passthrough fields are enabled, then the blob will be stored in
   * _passthroughFields.
   */
  def setField(_blob: TFieldBlob): PersonalityQuizResults = {
    val _protos: TProtocols = TProtocols()
    var answers: Seq[Int] = this.answers
    var bucket: Long = this.bucket
    var `_passthroughFields` = this._passthroughFields
    // The blob's bytes are read through a fresh protocol, so field 1 is decoded with the same list
    // reader as on the wire.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        answers = readAnswersValue(_iprot)
      case 2 =>
        bucket = _iprot.readI64()
      // An unknown id is added to the passthrough map, replacing any blob already stored under
      // that id.
      case _ => `_passthroughFields` += (_blob.id -> _blob)
    }
    new Immutable(
      answers,
      bucket,
      `_passthroughFields`
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): PersonalityQuizResults = {
    var answers: Seq[Int] = this.answers
    var bucket: Long = this.bucket

    // Known ids go back to Nil or 0L, and any other id is ignored here; the id is removed from the
    // passthrough map in every case, known or not.
    _fieldId match {
      case 1 =>
        answers = Nil
      case 2 =>
        bucket = 0L
      case _ =>
    }
    new Immutable(
      answers,
      bucket,
      _passthroughFields - _fieldId
    )
  }

  def unsetAnswers: PersonalityQuizResults = unsetField(1)

  def unsetBucket: PersonalityQuizResults = unsetField(2)


  override def write(_oprot: TProtocol): Unit = {
    // Validation throws before writeStructBegin, so a null answers produces no partial output.
    PersonalityQuizResults.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (true && answers != null) {
      _oprot.writeFieldBegin(AnswersField)
      writeAnswersValue(_oprot, answers)
      _oprot.writeFieldEnd()
    }
    if (true) {
      _oprot.writeFieldBegin(BucketField)
      _oprot.writeI64(bucket)
      _oprot.writeFieldEnd()
    }
    // Adds the passthrough blobs after the known fields and closes the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    answers: Seq[Int] = this.answers,
    bucket: Long = this.bucket,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): PersonalityQuizResults =
    new Immutable(
      answers,
      bucket,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[PersonalityQuizResults]

  /**
   * Passthrough maps are compared too, so two values that differ only in an unknown field are not
   * equal.
   */
  private[this] def _equals(other: PersonalityQuizResults): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[PersonalityQuizResults])

  /**
   * Hashes only the product elements, answers and bucket; structs that are equal under _equals
   * therefore still share a hash.
   */
  override def hashCode(): Int = {
    scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String =
    scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "PersonalityQuizResults"

  def _codec: ValidatingThriftStructCodec3[PersonalityQuizResults] = PersonalityQuizResults

  /**
   * Seeds the builder with this instance, so any slot left unset keeps this struct's value.
   */
  def newBuilder(): StructBuilder[PersonalityQuizResults] = new PersonalityQuizResultsStructBuilder(Some(this), PersonalityQuizResults.fieldTypes)
}

/**
 * Slots in fieldArray stay null until set, and build treats null as "not provided".
 */
private[quiz] class PersonalityQuizResultsStructBuilder(instance: Option[PersonalityQuizResults], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[PersonalityQuizResults](fieldTypes) {
  def build(): PersonalityQuizResults = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      // An unset slot falls back to the seed instance: setting only slot 1 to 5L keeps the seed's
      // answers and uses bucket 5.
      PersonalityQuizResults(
        if (_fieldArray(0) == null) instanceValue.answers else _fieldArray(0).asInstanceOf[Seq[Int]],
        if (_fieldArray(1) == null) instanceValue.bucket else _fieldArray(1).asInstanceOf[Long]
      )
    } else {
      // With no seed instance, every slot must be set, or an InvalidFieldsException is thrown.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("PersonalityQuizResults"))
      PersonalityQuizResults(
        _fieldArray(0).asInstanceOf[Seq[Int]],
        _fieldArray(1).asInstanceOf[Long]
      )
    }
  }
}
