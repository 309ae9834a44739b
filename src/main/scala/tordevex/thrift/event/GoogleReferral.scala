/*
 * Defines the four-field Thrift struct GoogleReferral and its companion codec, which reads and
 * writes it over a TProtocol. Decoding walks field headers until STOP and keeps ids 1–4 as
 * Options. Any other id is stored as a raw passthrough blob, which write emits again, so
 * round-trips keep fields this code does not know. With a LazyTProtocol, decode records only byte
 * offsets for q, rank and source and returns LazyImmutable, which decodes them on first access;
 * other protocols get an eagerly filled Immutable. The trait adds encoding, blob-based get, set
 * and unset of single fields, copy and value equality, and GoogleReferralStructBuilder assembles
 * instances from a field array.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory, TFieldBlob,
  ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.validation.Issue
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.{Builder, ListBuffer}
import scala.collection.Set
import scala.reflect.{ClassTag, classTag}

object GoogleReferral extends ValidatingThriftStructCodec3[GoogleReferral] with StructBuilderFactory[GoogleReferral] with scala.Serializable {
  /**
   * Shared set reader and writer, used only by readProductsValue and writeProductsValue.
   */
  private[this] val _protos: TProtocols = TProtocols()

  val Struct: TStruct = new TStruct("GoogleReferral")
  /**
   * The ids 1 to 4 in these TFields must match the case numbers in decodeInternal, getFieldBlob,
   * setField and unsetField, because those match on the raw id rather than on these constants.
   */
  val QField: TField = new TField("q", TType.STRING, 1)
  val QFieldManifest: Manifest[String] = manifest[String]
  val RankField: TField = new TField("rank", TType.I32, 2)
  val RankFieldManifest: Manifest[Int] = manifest[Int]
  val SourceField: TField = new TField("source", TType.STRING, 3)
  val SourceFieldManifest: Manifest[String] = manifest[String]
  /**
   * The container is written as a SET, but each element inside it is written as an ENUM, which
   * travels as an i32 (see writeProductsValue).
   */
  val ProductsField: TField = new TField("products", TType.SET, 4)
  val ProductsFieldManifest: Manifest[Set[GoogleProduct]] = manifest[Set[GoogleProduct]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      QField,
      true,
      false,
      QFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      RankField,
      true,
      false,
      RankFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None,
      Option(0)
    ),
    new ThriftStructFieldInfo(
      SourceField,
      true,
      false,
      SourceFieldManifest,
      None,
      None,
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      ProductsField,
      true,
      false,
      ProductsFieldManifest,
      None,
      Some(manifest[GoogleProduct]),
      immutable$Map.empty[String, String],
      immutable$Map.empty[String, String],
      None,
      Option(null)
    )
  )

  /**
   * No struct-level annotations; passed unchanged into metaData.
   */
  val structAnnotations: immutable$Map[String, String] =
    immutable$Map.empty[String, String]

  /**
   * Field information in id order.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]]
  )

  /**
   * Each getValue returns the field's Option itself, not the unwrapped value, and casts it to R
   * without checking, so the caller must ask for the Option type.
   */
  private[this] val structFields: Seq[ThriftStructField[GoogleReferral]] = Seq(
    new ThriftStructField[GoogleReferral](
      QField,
      Some(QFieldManifest),
      classOf[GoogleReferral]
    ) {
      def getValue[R](struct: GoogleReferral): R = struct.q.asInstanceOf[R]
    },
    new ThriftStructField[GoogleReferral](
      RankField,
      Some(RankFieldManifest),
      classOf[GoogleReferral]
    ) {
      def getValue[R](struct: GoogleReferral): R = struct.rank.asInstanceOf[R]
    },
    new ThriftStructField[GoogleReferral](
      SourceField,
      Some(SourceFieldManifest),
      classOf[GoogleReferral]
    ) {
      def getValue[R](struct: GoogleReferral): R = struct.source.asInstanceOf[R]
    },
    new ThriftStructField[GoogleReferral](
      ProductsField,
      Some(ProductsFieldManifest),
      classOf[GoogleReferral]
    ) {
      def getValue[R](struct: GoogleReferral): R = struct.products.asInstanceOf[R]
    }
  )

  /**
   * Lazy, so fieldInfos is only built when metadata is first requested.
   */
  override lazy val metaData: ThriftStructMetaData[GoogleReferral] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  def validate(_item: GoogleReferral): Unit = {
  }

  /**
   * Runs validateField on each of the four Options in id order and concatenates the issues; an
   * empty list means no field reported any.
   */
  def validateNewInstance(item: GoogleReferral): Seq[Issue] = {
    val buf = ListBuffer.empty[Issue]
    buf ++= validateField(item.q)
    buf ++= validateField(item.rank)
    buf ++= validateField(item.source)
    buf ++= validateField(item.products)
    buf.toList
  }

  /**
   * The four-argument constructor sets the passthrough map to empty. For a LazyImmutable input,
   * reading q, rank and source here forces their decoding.
   */
  def withoutPassthroughFields(original: GoogleReferral): GoogleReferral =
    new Immutable(
      q = original.q,
      rank = original.rank,
      source = original.source,
      products = original.products
    )

  /**
   * Every field is None and there are no passthroughs, so writing it produces only the struct
   * framing and the stop marker.
   */
  lazy val unsafeEmpty: GoogleReferral = {
    val `q`: Option[String] = None
    val `rank`: Option[Int] = None
    val `source`: Option[String] = None
    val `products`: Option[Set[GoogleProduct]] = None

    new Immutable(
      `q`,
      `rank`,
      `source`,
      `products`,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * With no base instance, build() requires every slot to be set and throws otherwise.
   */
  def newBuilder(): StructBuilder[GoogleReferral] = new GoogleReferralStructBuilder(None, fieldTypes)

  override def encode(_item: GoogleReferral, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Whether decoding is lazy depends only on the protocol's runtime type.
   */
  override def decode(_iprot: TProtocol): GoogleReferral =
    _iprot match {
      case _: LazyTProtocol => decodeInternal(_iprot, true)
      case _ => decodeInternal(_iprot, false)
    }

  /**
   * Forces eager decoding even when the protocol is a LazyTProtocol, so the result is always an
   * Immutable.
   */
  private[event] def eagerDecode(_iprot: TProtocol): GoogleReferral = {
    decodeInternal(_iprot, false)
  }

  /**
   * An offset of -1 means the field was not seen; LazyImmutable treats -1 the same way and returns
   * None.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): GoogleReferral = {
    var qOffset: Int = -1
    var `q`: Option[String] = None
    var rankOffset: Int = -1
    var `rank`: Option[Int] = None
    var sourceOffset: Int = -1
    var `source`: Option[String] = None
    var `products`: Option[Set[GoogleProduct]] = None
    // Left null until the first unknown field appears, so structs without unknown fields allocate
    // no builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin, so the raw span kept for LazyImmutable.write includes the
    // struct's own framing.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP ends the loop; every other header is followed by its value and then readFieldEnd.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // q
            // Checks the wire type against the expected type before the value is read.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "q")
            if (lazily)
              // Stores where the string starts for later decoding, and moves the cursor past it.
              qOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              `q` = Some(_iprot.readString())
          }
          case 2 => { // rank
            TProtocols.validateFieldType(TType.I32, _fieldType, "rank")
            if (lazily)
              rankOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipI32
            else
              `rank` = Some(_iprot.readI32())
          }
          case 3 => { // source
            TProtocols.validateFieldType(TType.STRING, _fieldType, "source")
            if (lazily)
              sourceOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            else
              `source` = Some(_iprot.readString())
          }
          // Products are always read eagerly, even in lazy mode, so LazyImmutable receives the
          // decoded set directly.
          case 4 => { // products
            TProtocols.validateFieldType(TType.SET, _fieldType, "products")
            `products` = Some(readProductsValue(_iprot))
          }
          case _ => {
            // An unknown id is kept as a raw blob keyed by its id, and the builder is created if
            // needed.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
          }
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    // Falls back to the shared empty map when no unknown field was read.
    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()

    // The end offset is read after readStructEnd, so _start_offset to offset spans the whole
    // encoded struct.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        qOffset,
        rankOffset,
        sourceOffset,
        `products`,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        `q`,
        `rank`,
        `source`,
        `products`,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Builds an Immutable with an empty passthrough map; omitted fields are None.
   */
  def apply(
    `q`: Option[String] = None,
    `rank`: Option[Int] = None,
    `source`: Option[String] = None,
    `products`: Option[Set[GoogleProduct]] = None
  ): GoogleReferral =
    new Immutable(
      q,
      rank,
      source,
      products
    )

  /**
   * Always succeeds, giving the four Options in id order.
   */
  def unapply(_item: GoogleReferral): Option[(Option[String], Option[Int], Option[String], Option[Set[GoogleProduct]])] = Some(_item.toTuple)

  /**
   * Reads each element as an i32 and maps it through GoogleProduct.getOrUnknown; repeated values
   * collapse because the result is a Set.
   */
  private[event] def readProductsValue(_iprot: TProtocol): Set[GoogleProduct] = {
    _protos.readSet(_iprot, proto => GoogleProduct.getOrUnknown(proto.readI32()))
  }

  private def writeProductsValue(_oprot: TProtocol, _value: Set[GoogleProduct]): Unit = {
    _protos.writeSet(_oprot, _value, TType.ENUM, TProtocols.writeEnumFn)
  }

  /**
   * Plain codec that delegates decode and metaData to the companion, so decoding through it can
   * still produce a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[GoogleReferral] with scala.Serializable {
    override def encode(_item: GoogleReferral, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): GoogleReferral = GoogleReferral.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[GoogleReferral] = GoogleReferral.metaData
  }

  /**
   * The default read-only implementation of GoogleReferral.  You typically should not need to
   * directly reference this class; consider using the [[GoogleReferral$]].apply method to construct
   * new instances.
   */
  class Immutable(
    val `q`: Option[String],
    val `rank`: Option[Int],
    val `source`: Option[String],
    val `products`: Option[Set[GoogleProduct]],
    override val _passthroughFields: immutable$Map[Short, TFieldBlob]
  ) extends GoogleReferral {
    /**
     * The auxiliary constructor fills in an empty passthrough map.
     */
    def this(
      `q`: Option[String] = None,
      `rank`: Option[Int] = None,
      `source`: Option[String] = None,
      `products`: Option[Set[GoogleProduct]] = None
    ) = this(
      `q`,
      `rank`,
      `source`,
      `products`,
      immutable$Map.empty
    )
  }

  /** Decodes the fields of GoogleReferral lazily from the buffer of the provided lazy protocol. */
  private[this] class LazyImmutable(
    _proto: LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    qOffset: Int,
    rankOffset: Int,
    sourceOffset: Int,
    override val `products`: Option[Set[GoogleProduct]],
    override val _passthroughFields: immutable$Map[Short, TFieldBlob]
  ) extends GoogleReferral {

    /**
     * When the target is also a LazyTProtocol, the original bytes are copied unchanged,
     * passthroughs included, without decoding any field. For example, start 10 and end 42 write 32
     * bytes. Any other protocol re-encodes from the fields, which forces the lazy vals.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded from the shared buffer at the recorded offset on first access and cached after that;
     * -1 means absent.
     */
    lazy val `q`: Option[String] =
      if (qOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, qOffset))
      }
    /**
     * Same scheme as q, using the i32 offset.
     */
    lazy val `rank`: Option[Int] =
      if (rankOffset == -1)
        None
      else {
        Some(_proto.decodeI32(_buf, rankOffset))
      }
    /**
     * Same scheme as q.
     */
    lazy val `source`: Option[String] =
      if (sourceOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, sourceOffset))
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for instance)
     * Usually not safe since the normal constructor will accept a mutable map or
     * set as an arg
     * Here however we control how the class is generated from serialization so
     * should be ok.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

/**
 * Product4 exposes the four Options in id order, and equals, hashCode and toString are built on
 * it.
 */
trait GoogleReferral
  extends ThriftStruct
  with scala.Product4[Option[String], Option[Int], Option[String], Option[Set[GoogleProduct]]]
  with ValidatingThriftStruct[GoogleReferral]
  with scala.Serializable
{
  import GoogleReferral._

  def `q`: Option[String]
  def `rank`: Option[Int]
  def `source`: Option[String]
  def `products`: Option[Set[GoogleProduct]]

  /**
   * Immutable and LazyImmutable override this with the map captured at construction.
   */
  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * Product element order is q, rank, source, products; equality and hashing depend on it.
   */
  def _1 = `q`
  def _2 = `rank`
  def _3 = `source`
  def _4 = `products`

  def toTuple: (Option[String], Option[Int], Option[String], Option[Set[GoogleProduct]]) = {
    (
      `q`,
      `rank`,
      `source`,
      `products`
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): Option[TFieldBlob] = {
    // A passthrough entry wins over a known field with the same id.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos: TProtocols = TProtocols()
      // Only the value is written into this buffer, with no field header; the matching TField is
      // returned beside it.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      val _fieldOpt: Option[TField] =
        _fieldId match {
          case 1 =>
            if (`q`.isDefined) {
              _oprot.writeString(`q`.get)
              Some(GoogleReferral.QField)
            } else {
              None
            }
          case 2 =>
            if (`rank`.isDefined) {
              _oprot.writeI32(`rank`.get)
              Some(GoogleReferral.RankField)
            } else {
              None
            }
          case 3 =>
            if (`source`.isDefined) {
              _oprot.writeString(`source`.get)
              Some(GoogleReferral.SourceField)
            } else {
              None
            }
          case 4 =>
            if (`products`.isDefined) {
              GoogleReferral.writeProductsValue(_oprot, `products`.get)
              Some(GoogleReferral.ProductsField)
            } else {
              None
            }
          // An unknown id with no passthrough entry yields None, as does a known field that is
          // unset.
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
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { fieldBlob => (id, fieldBlob) } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field is a known
   * field, the blob is decoded and the field is set to the decoded value.  If the field
   * is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): GoogleReferral = {
    // Copies the current values, replaces only the field named by the blob's id, and always
    // returns a new Immutable.
    val _protos: TProtocols = TProtocols()
    var `q`: Option[String] = this.`q`
    var `rank`: Option[Int] = this.`rank`
    var `source`: Option[String] = this.`source`
    var `products`: Option[Set[GoogleProduct]] = this.`products`
    var _passthroughFields = this._passthroughFields
    // The blob's protocol is positioned at the encoded value, so each case reads just the bare
    // value.
    val _iprot = _blob.read
    _blob.id match {
      case 1 => {
        `q` = Some(_iprot.readString())
      }
      case 2 => {
        `rank` = Some(_iprot.readI32())
      }
      case 3 => {
        `source` = Some(_iprot.readString())
      }
      case 4 => {
        `products` = Some(GoogleReferral.readProductsValue(_iprot))
      }
      // An unknown id is added to the passthrough map, replacing any earlier blob with the same
      // id.
      case _ => _passthroughFields += ((_blob.id, _blob))
    }
    new Immutable(
      `q`,
      `rank`,
      `source`,
      `products`,
      _passthroughFields
    )
  }

  /**
   * Sets the specified field to None if it is known; the field id is also removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): GoogleReferral = {
    // Ids 1 to 4 reset the matching field to None. Any id is also dropped from the passthroughs:
    // unsetField(7) leaves all fields and removes only passthrough 7.
    var `q`: Option[String] = this.`q`
    var `rank`: Option[Int] = this.`rank`
    var `source`: Option[String] = this.`source`
    var `products`: Option[Set[GoogleProduct]] = this.`products`

    _fieldId match {
      case 1 => `q` = None
      case 2 => `rank` = None
      case 3 => `source` = None
      case 4 => `products` = None
      case _ =>
    }
    new Immutable(
      `q`,
      `rank`,
      `source`,
      `products`,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthand for unsetField with the q field id.
   */
  def unsetQ: GoogleReferral = unsetField(1)

  /**
   * Shorthand for unsetField with the rank field id.
   */
  def unsetRank: GoogleReferral = unsetField(2)

  /**
   * Shorthand for unsetField with the source field id.
   */
  def unsetSource: GoogleReferral = unsetField(3)

  /**
   * Shorthand for unsetField with the products field id.
   */
  def unsetProducts: GoogleReferral = unsetField(4)

  /**
   * Writes the defined fields in id order and skips any that are None. The passthrough map is then
   * handed to finishWritingStruct to complete the struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    GoogleReferral.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (`q`.isDefined) {
      _oprot.writeFieldBegin(QField)
      _oprot.writeString(`q`.get)
      _oprot.writeFieldEnd()
    }
    if (`rank`.isDefined) {
      _oprot.writeFieldBegin(RankField)
      _oprot.writeI32(`rank`.get)
      _oprot.writeFieldEnd()
    }
    if (`source`.isDefined) {
      _oprot.writeFieldBegin(SourceField)
      _oprot.writeString(`source`.get)
      _oprot.writeFieldEnd()
    }
    if (`products`.isDefined) {
      _oprot.writeFieldBegin(ProductsField)
      GoogleReferral.writeProductsValue(_oprot, `products`.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Always returns an Immutable, even when called on a LazyImmutable; the existing passthroughs
   * are kept unless replaced.
   */
  def copy(
    `q`: Option[String] = this.`q`,
    `rank`: Option[Int] = this.`rank`,
    `source`: Option[String] = this.`source`,
    `products`: Option[Set[GoogleProduct]] = this.`products`,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): GoogleReferral =
    new Immutable(
      `q`,
      `rank`,
      `source`,
      `products`,
      _passthroughFields
    )

  /**
   * Accepts any GoogleReferral, so a lazy instance and an eager one with the same values compare
   * as equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[GoogleReferral]

  /**
   * Compares the four Options in order and then the passthrough maps.
   */
  private[this] def _equals(other: GoogleReferral): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) && // compare this.fields == that.fields
      this._passthroughFields == other._passthroughFields // compare this._passthroughFields = that._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[GoogleReferral])

  /**
   * Hashes the product elements and prefix, but not the passthroughs, so equal instances still get
   * equal hashes.
   */
  override def hashCode(): Int = {
    scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = {
    scala.runtime.ScalaRunTime._toString(this)
  }

  /**
   * Used by toString and by the product hash.
   */
  override def productPrefix: String = "GoogleReferral"

  /**
   * Lets generic code reach the companion codec from an instance.
   */
  def _codec: ValidatingThriftStructCodec3[GoogleReferral] = GoogleReferral

  /**
   * The builder falls back to this instance's values for any slot left unset.
   */
  def newBuilder(): StructBuilder[GoogleReferral] = new GoogleReferralStructBuilder(Some(this), fieldTypes)
}

/**
 * fieldArray comes from StructBuilder, with one slot per field in id order; null marks a slot that
 * was never set.
 */
private[event] class GoogleReferralStructBuilder(instance: Option[GoogleReferral], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[GoogleReferral](fieldTypes) {

  /**
   * Builds through apply, so the result never carries passthrough fields.
   */
  def build(): GoogleReferral = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      // For example, from an instance with rank Some(3), setting only slot 0 to Some("a") gives q
      // Some("a") and rank Some(3).
      GoogleReferral(
        if (_fieldArray(0) == null) instanceValue.q else _fieldArray(0).asInstanceOf[Option[String]],
        if (_fieldArray(1) == null) instanceValue.rank else _fieldArray(1).asInstanceOf[Option[Int]],
        if (_fieldArray(2) == null) instanceValue.source else _fieldArray(2).asInstanceOf[Option[String]],
        if (_fieldArray(3) == null) instanceValue.products else _fieldArray(3).asInstanceOf[Option[Set[GoogleProduct]]]
      )
    } else {
      // Slots hold Options, so setting None counts as set; only a slot that is still null throws.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("GoogleReferral"))
      GoogleReferral(
        _fieldArray(0).asInstanceOf[Option[String]],
        _fieldArray(1).asInstanceOf[Option[Int]],
        _fieldArray(2).asInstanceOf[Option[String]],
        _fieldArray(3).asInstanceOf[Option[Set[GoogleProduct]]]
      )
    }
  }
}
