/*
 * Defines the Thrift struct ScrollDepth, which holds a required Int maxExtent and two optional Int
 * counts, with its codec, its implementations and a field-by-field builder. The companion's decode
 * reads fields from a TProtocol. With a LazyTProtocol, the optional fields are kept as byte
 * offsets into the input buffer in a LazyImmutable and are read only on first access. Any other
 * protocol produces an Immutable holding values. Every trait method that returns a modified struct
 * (setField, unsetField, copy) builds a fresh Immutable, and write emits fields 1, 2, 3 in id
 * order and then any passthrough fields.
 */
package tordevex.thrift.nativeapp

import com.twitter.io.Buf
import com.twitter.scrooge.{TFieldBlob, ThriftStruct, _}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.reflect.ClassTag

/**
  * Information on how far down a page the user has scrolled.
  */

  object ScrollDepth extends ValidatingThriftStructCodec3[ScrollDepth] with StructBuilderFactory[ScrollDepth] {
    /**
     * Per-object protocol helper; the static TProtocols methods below do the actual field checks
     * and passthrough handling.
     */
    private[this] val _protos: TProtocols = TProtocols()
    val Struct = new TStruct("ScrollDepth")
    /**
     * The field ids here (1, 2, 3) must match the cases in decodeInternal, getFieldBlob, setField
     * and unsetField, which switch on the raw numbers.
     */
    val MaxExtentField = new TField("maxExtent", TType.I32, 1)
    val MaxExtentFieldManifest = manifest[Int]
    val NumberOfContainersField = new TField("numberOfContainers", TType.I32, 2)
    val NumberOfContainersFieldManifest = manifest[Int]
    val NumberOfContainersViewedField = new TField("numberOfContainersViewed", TType.I32, 3)
    val NumberOfContainersViewedFieldManifest = manifest[Int]
  
    /**
     * Field information in declaration order.
     */
    lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
      new ThriftStructFieldInfo(
        MaxExtentField,
        false,
        true,
        MaxExtentFieldManifest,
        _root_.scala.None,
        _root_.scala.None,
        immutable$Map.empty[String, String],
        immutable$Map.empty[String, String],
        _root_.scala.None,
        _root_.scala.Option(0)
      ),
      new ThriftStructFieldInfo(
        NumberOfContainersField,
        true,
        false,
        NumberOfContainersFieldManifest,
        _root_.scala.None,
        _root_.scala.None,
        immutable$Map.empty[String, String],
        immutable$Map.empty[String, String],
        _root_.scala.None,
        _root_.scala.Option(0)
      ),
      new ThriftStructFieldInfo(
        NumberOfContainersViewedField,
        true,
        false,
        NumberOfContainersViewedFieldManifest,
        _root_.scala.None,
        _root_.scala.None,
        immutable$Map.empty[String, String],
        immutable$Map.empty[String, String],
        _root_.scala.None,
        _root_.scala.Option(0)
      )
    )
  
    /**
     * No struct-level annotations are declared, so metadata gets an empty map.
     */
    val structAnnotations: immutable$Map[String, String] =
      immutable$Map.empty[String, String]
  
    /**
     * Checks that the struct is a valid as a new instance. If there are any missing or bad
     * values, this will return the list of validations that failed.
     * @return empty Seq if valid, otherwise the issues found.
     */
    def validateNewInstance(item: ScrollDepth): scala.Seq[com.twitter.scrooge.validation.Issue] = {
      // Issues are collected field by field in declaration order. An instance with no problems
      // yields an empty list, not an error.
      val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
      buf ++= validateField(item.maxExtent)
      buf ++= validateField(item.numberOfContainers)
      buf ++= validateField(item.numberOfContainersViewed)
      buf.toList
    }
  
    /**
     * Checks that the struct is valid, throwing an exception if it is not.
     */
    def validate(_item: ScrollDepth): Unit = {
    }
  
    /**
     * Attempts to read the struct from the input protocol and return the
     * resulting [[ScrollDepth]] object.
     * @throws org.apache.thrift.TException if there is an error reading or decoding from the input.
     */
    override def decode(_iprot: TProtocol): ScrollDepth = {
      // Lazy decoding needs LazyTProtocol's offset and raw-buffer access, so it is chosen only
      // when the protocol is one. Every other protocol falls back to reading values eagerly.
      if (_iprot.isInstanceOf[LazyTProtocol]) {
        decodeInternal(_iprot, lazily = true)
      } else {
        decodeInternal(_iprot, lazily = false)
      }
    }
  
    /**
     * Forces value decoding even when given a LazyTProtocol, so the result never keeps a reference
     * to the input buffer.
     */
    private[nativeapp] def eagerDecode(_iprot: TProtocol): ScrollDepth =
      decodeInternal(_iprot, lazily = false)
  
    /**
     * Reads fields until STOP. A repeated field id overwrites the earlier value or offset, so the
     * last occurrence wins. For example, bytes carrying field 2 as 4 and then 9 decode to
     * numberOfContainers = Some(9).
     */
    private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): ScrollDepth = {
      var _done = false
  
      var maxExtent: Int = 0
      var _got_maxExtent = false
      // An offset of -1 marks an optional field not seen in the input; LazyImmutable treats -1 as
      // None.
      var numberOfContainersOffset: Int = -1
      var numberOfContainers: _root_.scala.Option[Int] = _root_.scala.None
      var numberOfContainersViewedOffset: Int = -1
      var numberOfContainersViewed: _root_.scala.Option[Int] = _root_.scala.None
      // Left null until the first unknown field arrives, so structs with no unknown fields never
      // allocate a builder.
      var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
  
      // Captured before readStructBegin so that, together with the offset after readStructEnd, the
      // byte range covers the whole encoded struct for raw re-writing.
      val _start_offset: Int = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1
      _iprot.readStructBegin()
      while (!_done) {
        val _field = _iprot.readFieldBegin()
        val _fieldType = _field.`type`
        if (_fieldType == TType.STOP) {
          _done = true
        } else {
          _field.id match {
            case 1 =>
              // A wire type other than I32 for a known id is rejected here rather than being read
              // as the wrong type.
              TProtocols.validateFieldType(TType.I32, _fieldType, "maxExtent")
              maxExtent = _iprot.readI32()
              _got_maxExtent = true
            case 2 =>
              TProtocols.validateFieldType(TType.I32, _fieldType, "numberOfContainers")
              if (lazily) {
                // Records where the 4-byte value starts and moves past it without decoding it.
                numberOfContainersOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI32
              } else {
                numberOfContainers = _root_.scala.Some(_iprot.readI32())
              }
            case 3 =>
              TProtocols.validateFieldType(TType.I32, _fieldType, "numberOfContainersViewed")
              if (lazily) {
                numberOfContainersViewedOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI32
              } else {
                numberOfContainersViewed = _root_.scala.Some(_iprot.readI32())
              }
            case _ =>
              // Unknown ids are kept as blobs and written back out on encode, so fields this code
              // does not know about survive a decode-encode round trip.
              _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
          _iprot.readFieldEnd()
        }
      }
      _iprot.readStructEnd()
  
      // The required check runs only after the whole struct is read. Input lacking field 1 fails
      // even though maxExtent already holds the default 0.
      if (!_got_maxExtent) TProtocols.throwMissingRequiredField("ScrollDepth", "maxExtent")
      val _passthroughFieldsResult =
        if (_passthroughFields == null)
          TProtocols.NoPassthroughFields
        else
          _passthroughFields.result()
      if (lazily) {
        val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
        // The end offset is taken after readStructEnd, so the raw range used by write spans from
        // the struct start through its terminating STOP.
        new LazyImmutable(
          _lazyProt,
          _lazyProt.buffer,
          _start_offset,
          _lazyProt.offset,
          maxExtent,
          numberOfContainersOffset,
          numberOfContainersViewedOffset,
          _passthroughFieldsResult
        )
      } else {
        new Immutable(
          maxExtent,
          numberOfContainers,
          numberOfContainersViewed,
          _passthroughFieldsResult
        )
      }
    }
  
    /**
     * Builds a struct with no passthrough fields. The optional counts default to None and are then
     * left out by write.
     */
    def apply(
      maxExtent: Int,
      numberOfContainers: _root_.scala.Option[Int] = _root_.scala.None,
      numberOfContainersViewed: _root_.scala.Option[Int] = _root_.scala.None
    ): ScrollDepth =
      new Immutable(
        maxExtent,
        numberOfContainers,
        numberOfContainersViewed
      )
  
    /**
     * Always matches, exposing the three fields in id order.
     */
    def unapply(_item: ScrollDepth): _root_.scala.Option[scala.Tuple3[Int, _root_.scala.Option[Int], _root_.scala.Option[Int]]] =
      _root_.scala.Some(_item.toTuple)
  
  
    /**
     * Order must follow field ids 1, 2, 3, because ScrollDepthStructBuilder indexes its field
     * array 0, 1, 2 in that same order.
     */
    private val fieldTypes: IndexedSeq[ClassTag[_]] = {
      import scala.reflect.classTag
      IndexedSeq(
        classTag[Int],
        classTag[_root_.scala.Option[_]],
        classTag[_root_.scala.Option[_]]
      )
    }
  
    /**
     * A builder with no base instance, so build requires every field to be set.
     */
    def newBuilder(): StructBuilder[ScrollDepth] = new ScrollDepthStructBuilder(None, fieldTypes)
  
    /**
     * An empty, unsafe instance of ScrollDepth that can be used for pre-allocation
     */
    lazy val unsafeEmpty: ScrollDepth =
      // A placeholder with maxExtent 0 and both counts None; it passes write's empty validate, and
      // its maxExtent is indistinguishable from a real 0.
      new Immutable(
        maxExtent = 0,
        numberOfContainers = _root_.scala.None,
        numberOfContainersViewed = _root_.scala.None,
        _passthroughFields = TProtocols.NoPassthroughFields
      )
  
    /**
     * Encoding is delegated to the instance, so a LazyImmutable can take its raw-copy path.
     */
    override def encode(_item: ScrollDepth, _oproto: TProtocol): Unit = {
      _item.write(_oproto)
    }
  
  
    /**
     * Returns a copy of the given [[ScrollDepth]] without its passthrough fields.
     */
    def withoutPassthroughFields(original: ScrollDepth): ScrollDepth =
      // Reading the fields here forces any lazy decoding of a LazyImmutable, and the result is a
      // plain Immutable.
      new Immutable(
        maxExtent =
          original.maxExtent,
        numberOfContainers =
          original.numberOfContainers,
        numberOfContainersViewed =
          original.numberOfContainersViewed
      )
  
    /**
     * Must stay lazy: structFields is declared below and is still null while the object's
     * constructor runs this line.
     */
    override lazy val metaData: ThriftStructMetaData[ScrollDepth] =
      ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)
  
    /**
     * Each entry's getValue reads one field through the trait accessors and casts it to the
     * caller's type R. The Option fields therefore come back as Option values, not as bare Ints.
     */
    private[this] val structFields: scala.Seq[ThriftStructField[ScrollDepth]] = scala.Seq[ThriftStructField[ScrollDepth]](
      new ThriftStructField[ScrollDepth](
        MaxExtentField,
        _root_.scala.Some(MaxExtentFieldManifest),
        classOf[ScrollDepth]
      ) {
        override def getValue[R](_item: ScrollDepth): R = _item.maxExtent.asInstanceOf[R]
      },
      new ThriftStructField[ScrollDepth](
        NumberOfContainersField,
        _root_.scala.Some(NumberOfContainersFieldManifest),
        classOf[ScrollDepth]
      ) {
        override def getValue[R](_item: ScrollDepth): R = _item.numberOfContainers.asInstanceOf[R]
      },
      new ThriftStructField[ScrollDepth](
        NumberOfContainersViewedField,
        _root_.scala.Some(NumberOfContainersViewedFieldManifest),
        classOf[ScrollDepth]
      ) {
        override def getValue[R](_item: ScrollDepth): R = _item.numberOfContainersViewed.asInstanceOf[R]
      }
    )
  
    /**
     * A codec that only forwards to the ScrollDepth companion, so Immutable and ScrollDepth share
     * one encode, decode and metadata.
     */
    object Immutable extends ThriftStructCodec3[ScrollDepth] {
      override def encode(_item: ScrollDepth, _oproto: TProtocol): Unit = { _item.write(_oproto) }
      override def decode(_iprot: TProtocol): ScrollDepth = ScrollDepth.decode(_iprot)
      override lazy val metaData: ThriftStructMetaData[ScrollDepth] = ScrollDepth.metaData
    }
  
    /**
     * The default read-only implementation of ScrollDepth.  You typically should not need to
     * directly reference this class; instead, use the ScrollDepth.apply method to construct
     * new instances.
     */
    class Immutable(
      val maxExtent: Int,
      val numberOfContainers: _root_.scala.Option[Int],
      val numberOfContainersViewed: _root_.scala.Option[Int],
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends ScrollDepth {
      /**
       * Convenience constructor that supplies an empty passthrough map.
       */
      def this(
        maxExtent: Int,
        numberOfContainers: _root_.scala.Option[Int] = _root_.scala.None,
        numberOfContainersViewed: _root_.scala.Option[Int] = _root_.scala.None
      ) = this(
        maxExtent,
        numberOfContainers,
        numberOfContainersViewed,
        Map.empty
      )
    }
  
    /**
     * This Immutable implementation of ScrollDepth is optimized for
     * lazy decoding.
     */
    private[this] class LazyImmutable(
        _proto: LazyTProtocol,
        _buf: Array[Byte],
        _start_offset: Int,
        _end_offset: Int,
        val maxExtent: Int,
        numberOfContainersOffset: Int,
        numberOfContainersViewedOffset: Int,
        override val _passthroughFields: immutable$Map[Short, TFieldBlob])
      extends ScrollDepth {
  
      /**
       * When writing to another LazyTProtocol, the original bytes are copied unchanged,
       * passthrough fields included. Any other protocol re-encodes from the field values via the
       * trait's write.
       */
      override def write(_oprot: TProtocol): Unit = {
        _oprot match {
          case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
          case _ => super.write(_oprot)
        }
      }
  
      /**
       * Decoded on first access from the stored offset and then cached; an offset of -1 gives
       * None.
       */
      lazy val numberOfContainers: _root_.scala.Option[Int] = if (numberOfContainersOffset == -1) None else Some(_proto.decodeI32(_buf, numberOfContainersOffset))
      lazy val numberOfContainersViewed: _root_.scala.Option[Int] = if (numberOfContainersViewedOffset == -1) None else Some(_proto.decodeI32(_buf, numberOfContainersViewedOffset))
  
      /**
       * Cached after first computation. Computing it forces both lazy fields, because the hash is
       * taken over all product elements.
       */
      override lazy val hashCode: Int = super.hashCode
    }
  
  }

/**
 * Reading through ScrollDepth works the same for Immutable and LazyImmutable; all changes return
 * new Immutable values.
 */
trait ScrollDepth
  extends ThriftStruct
  with scala.Product3[Int, Option[Int], Option[Int]]
  with com.twitter.scrooge.ValidatingThriftStruct[ScrollDepth]
  with java.io.Serializable
{
  import ScrollDepth._

  def maxExtent: Int
  def numberOfContainers: Option[Int]
  def numberOfContainersViewed: Option[Int]

  /**
   * Defaults to empty; only decoded or explicitly set structs carry unknown fields here.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * The Product3 members feed equals, hashCode and toString through productIterator and
   * ScalaRunTime.
   */
  def _1: Int = maxExtent
  def _2: Option[Int] = numberOfContainers
  def _3: Option[Int] = numberOfContainersViewed

  def toTuple: scala.Tuple3[Int, Option[Int], Option[Int]] = {
    (
      maxExtent,
      numberOfContainers,
      numberOfContainersViewed
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A passthrough entry for the id is returned ahead of any known field. Otherwise the value
    // alone, with no field header, is written into a fresh 32-byte compact buffer. An unset
    // optional or an unknown id gives None. For example, id 2 with numberOfContainers = None
    // returns None, while id 1 always yields a blob.
    _passthroughFields.get(_fieldId) orElse {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            if (true) {
              _oprot.writeI32(maxExtent)
              Some(ScrollDepth.MaxExtentField)
            } else {
              None
            }
          case 2 =>
            if (numberOfContainers.isDefined) {
              _oprot.writeI32(numberOfContainers.get)
              Some(ScrollDepth.NumberOfContainersField)
            } else {
              None
            }
          case 3 =>
            if (numberOfContainersViewed.isDefined) {
              _oprot.writeI32(numberOfContainersViewed.get)
              Some(ScrollDepth.NumberOfContainersViewedField)
            } else {
              None
            }
          case _ => None
        }
      // The blob takes the buffer's backing array without copying it.
      _fieldOpt.map(_field => new TFieldBlob(_field, Buf.ByteArray.Owned(_buff.getArray)))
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
  def setField(_blob: TFieldBlob): ScrollDepth = {
    // Starts from the current values and replaces only the field named by the blob's id, so every
    // other field carries over into the new Immutable.
    val _protos = TProtocols()
    var maxExtent: Int = this.maxExtent
    var numberOfContainers: Option[Int] = this.numberOfContainers
    var numberOfContainersViewed: Option[Int] = this.numberOfContainersViewed
    var _passthroughFields = this._passthroughFields
    // The blob supplies a protocol positioned at its encoded value, which is read as a single I32
    // for ids 1 to 3.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        maxExtent = _iprot.readI32()
      case 2 =>
        numberOfContainers = Some(_iprot.readI32())
      case 3 =>
        numberOfContainersViewed = Some(_iprot.readI32())
      // An unknown id is stored as passthrough, replacing any earlier blob with the same id.
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      maxExtent,
      numberOfContainers,
      numberOfContainersViewed,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.  Otherwise, if the field is
   * known, it is reverted to its default value; if the field is unknown, it is removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): ScrollDepth = {
    // Id 1 reverts to 0 because it is required and has no Option to clear. Ids 2 and 3 become
    // None. For example, unsetField(2) on (5, Some(3), Some(1)) gives (5, None, Some(1)).
    var maxExtent: Int = this.maxExtent
    var numberOfContainers: Option[Int] = this.numberOfContainers
    var numberOfContainersViewed: Option[Int] = this.numberOfContainersViewed

    _fieldId match {
      case 1 =>
        maxExtent = 0
      case 2 =>
        numberOfContainers = None
      case 3 =>
        numberOfContainersViewed = None
      case _ =>
    }
    // The id is removed from the passthrough map in every case, including known ids 1 to 3.
    new Immutable(
      maxExtent,
      numberOfContainers,
      numberOfContainersViewed,
      _passthroughFields - _fieldId
    )
  }

  def unsetMaxExtent: ScrollDepth = unsetField(1)

  def unsetNumberOfContainers: ScrollDepth = unsetField(2)

  def unsetNumberOfContainersViewed: ScrollDepth = unsetField(3)


  /**
   * Fields are written in ascending id order. Unset optionals are skipped, while maxExtent is
   * always written.
   */
  override def write(_oprot: TProtocol): Unit = {
    ScrollDepth.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (true) {
      _oprot.writeFieldBegin(MaxExtentField)
      _oprot.writeI32(maxExtent)
      _oprot.writeFieldEnd()
    }
    if (numberOfContainers.isDefined) {
      _oprot.writeFieldBegin(NumberOfContainersField)
      _oprot.writeI32(numberOfContainers.get)
      _oprot.writeFieldEnd()
    }
    if (numberOfContainersViewed.isDefined) {
      _oprot.writeFieldBegin(NumberOfContainersViewedField)
      _oprot.writeI32(numberOfContainersViewed.get)
      _oprot.writeFieldEnd()
    }
    // Writes any passthrough fields and closes the struct.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Defaults read the current values, so copying a LazyImmutable forces its lazy fields and
   * returns a plain Immutable.
   */
  def copy(
    maxExtent: Int = this.maxExtent,
    numberOfContainers: Option[Int] = this.numberOfContainers,
    numberOfContainersViewed: Option[Int] = this.numberOfContainersViewed,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): ScrollDepth =
    new Immutable(
      maxExtent,
      numberOfContainers,
      numberOfContainersViewed,
      _passthroughFields
    )

  /**
   * Any ScrollDepth implementation can equal another, so an Immutable and a LazyImmutable with the
   * same contents compare equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[ScrollDepth]

  /**
   * Compares the three product elements in order and then the passthrough maps. Two structs
   * differing only in an unknown field are not equal.
   */
  private[this] def _equals(other: ScrollDepth): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[ScrollDepth])

  /**
   * The hash covers productPrefix and the three fields but not passthrough fields. Equal structs
   * still hash equally, because equality is stricter.
   */
  override def hashCode(): Int = {
    // Use the default hashCode implementation from ScalaRunTime based on the fields in this object.
    scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    scala.runtime.ScalaRunTime._toString(this)
  }


  override def productPrefix: String = "ScrollDepth"

  /**
   * Returns the ScrollDepth companion object as the codec.
   */
  def _codec: ValidatingThriftStructCodec3[ScrollDepth] = ScrollDepth

  /**
   * A builder seeded with this instance, so fields left unset in the builder keep this struct's
   * values.
   */
  def newBuilder(): StructBuilder[ScrollDepth] = new ScrollDepthStructBuilder(Some(this), fieldTypes)
}

/**
 * Collects field values by index (0 maxExtent, 1 numberOfContainers, 2 numberOfContainersViewed).
 * A null slot means the field was never set on the builder.
 */
private[nativeapp] class ScrollDepthStructBuilder(instance: Option[ScrollDepth], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[ScrollDepth](fieldTypes) {

  /**
   * With a base instance, each null slot falls back to that instance's value. Without one, any
   * null slot throws InvalidFieldsException. Setting an Option field to None counts as set,
   * because None is not null.
   */
  def build(): ScrollDepth = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      ScrollDepth(
        if (_fieldArray(0) == null)
          _instance.maxExtent
        else
          _fieldArray(0).asInstanceOf[Int],
        if (_fieldArray(1) == null)
          _instance.numberOfContainers
        else
          _fieldArray(1).asInstanceOf[_root_.scala.Option[Int]],
        if (_fieldArray(2) == null)
          _instance.numberOfContainersViewed
        else
          _fieldArray(2).asInstanceOf[_root_.scala.Option[Int]]
      )
    } else {
      // Verify all the fields have been set
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ScrollDepth"))
      // Goes through apply, so the built struct has no passthrough fields, even when the base
      // instance had some.
      ScrollDepth(
        maxExtent = _fieldArray(0).asInstanceOf[Int],
        numberOfContainers = _fieldArray(1).asInstanceOf[_root_.scala.Option[Int]],
        numberOfContainersViewed = _fieldArray(2).asInstanceOf[_root_.scala.Option[Int]]
      )
    }
  }
}
