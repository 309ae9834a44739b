/*
 * Represents a Thrift struct with two optional fields: field 1 is a nested AssignedId struct and
 * field 2 is a string. Field ids it does not know are kept as raw passthrough blobs so they
 * survive a decode and re-encode. The trait holds the accessors, per-field blob access and the
 * write logic. The companion holds the field descriptors and metadata, and its decode reads fields
 * until STOP. Decode returns an eager Immutable, or a LazyImmutable when the protocol is a
 * LazyTProtocol; the lazy form keeps byte offsets and decodes the string only when first read.
 * copy, setField, unsetField and the builder never change an instance; they return a new
 * Immutable.
 */
package tordevex.thrift.tracker

import com.twitter.io.Buf
import com.twitter.scrooge.{
  LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData, StructBuilderFactory,
  StructBuilder, ValidatingThriftStruct, ValidatingThriftStructCodec3
}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

trait IndividualSubmissionMetadata
  extends ThriftStruct
  with Product2[Option[tordevex.thrift.event.AssignedId], Option[String]]
  with ValidatingThriftStruct[IndividualSubmissionMetadata]
  with java.io.Serializable
{
  def browserId: Option[tordevex.thrift.event.AssignedId]
  def xForwardedForHeader: Option[String]

  /**
   * Defaults to no unknown fields. Immutable and LazyImmutable override this with the map
   * collected by decode or setField.
   */
  def _passthroughFields: immutable.Map[Short, TFieldBlob] = Map.empty

  def _1: Option[tordevex.thrift.event.AssignedId] = browserId
  def _2: Option[String] = xForwardedForHeader

  def toTuple: Tuple2[Option[tordevex.thrift.event.AssignedId], Option[String]] = {
    (
      browserId,
      xForwardedForHeader
    )
  }

  /**
   * A stored passthrough blob for the id wins. Otherwise only the requested field is serialized,
   * with the compact protocol, into a fresh buffer, and those bytes are paired with the field's
   * TField header. An unset field or an unknown id gives None. For example, id 2 with Some("x")
   * yields a blob tagged XForwardedForHeaderField that holds the compact-encoded string.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    val _passthroughValue = _passthroughFields.get(_fieldId)
    if (_passthroughValue.isDefined) _passthroughValue else {
      TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] = _fieldId match {
        case 1 => {
          if (browserId.isDefined) {
            browserId.get.write(_oprot)
            Some(IndividualSubmissionMetadata.BrowserIdField)
          } else {
            None
          }
        }
        case 2 => {
          if (xForwardedForHeader.isDefined) {
            _oprot.writeString(xForwardedForHeader.get)
            Some(IndividualSubmissionMetadata.XForwardedForHeaderField)
          } else {
            None
          }
        }
        case _ => None
      }
      if (_fieldOpt.isDefined) {
        Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        None
      }
    }
  }

  /**
   * Ids that have neither a value nor a passthrough blob are dropped. A repeated id ends up as a
   * single map entry.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] = {
    ids.flatMap { id =>
      getFieldBlob(id).map { fieldBlob => (id, fieldBlob) }
    }.toMap
  }

  /**
   * Decodes the blob with the matching field reader for ids 1 and 2 and replaces that value. Any
   * other id is added to the passthrough map, replacing an existing entry with the same id. The
   * receiver is left as it is; the result is a new Immutable built from the local copies.
   */
  def setField(_blob: TFieldBlob): IndividualSubmissionMetadata = {
    TProtocols()
    var browserId: Option[tordevex.thrift.event.AssignedId] = this.browserId
    var xForwardedForHeader: Option[String] = this.xForwardedForHeader
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 => {
        browserId = Some(tordevex.thrift.event.AssignedId.decode(_iprot))
      }
      case 2 => {
        xForwardedForHeader = Some(_iprot.readString())
      }
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new IndividualSubmissionMetadata.Immutable(
      browserId,
      xForwardedForHeader,
      _passthroughFields
    )
  }

  /**
   * Clears the known field and also removes the id from the passthrough map, so this can drop
   * unknown ids too. For an id other than 1 or 2, both known fields are kept unchanged.
   */
  def unsetField(_fieldId: Short): IndividualSubmissionMetadata = {
    var browserId: Option[tordevex.thrift.event.AssignedId] = this.browserId
    var xForwardedForHeader: Option[String] = this.xForwardedForHeader

    _fieldId match {
      case 1 => browserId = None
      case 2 => xForwardedForHeader = None
      case _ => // noop
    }
    new IndividualSubmissionMetadata.Immutable(
      browserId,
      xForwardedForHeader,
      _passthroughFields - _fieldId
    )
  }

  def unsetBrowserId: IndividualSubmissionMetadata = unsetField(1)

  def unsetXForwardedForHeader: IndividualSubmissionMetadata = unsetField(2)


  /**
   * Runs validation first, then writes only the defined fields, in id order. The remaining output,
   * including any passthrough blobs, is handed to finishWritingStruct, so unknown fields come
   * after the known ones.
   */
  override def write(_oprot: TProtocol): Unit = {
    IndividualSubmissionMetadata.validate(this)
    TProtocols()
    _oprot.writeStructBegin(IndividualSubmissionMetadata.Struct)
    if (browserId.isDefined) {
      _oprot.writeFieldBegin(IndividualSubmissionMetadata.BrowserIdField)
      browserId.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (xForwardedForHeader.isDefined) {
      _oprot.writeFieldBegin(IndividualSubmissionMetadata.XForwardedForHeaderField)
      _oprot.writeString(xForwardedForHeader.get)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Each argument defaults to the current value. For example, copy(xForwardedForHeader = None)
   * keeps browserId and the passthrough map.
   */
  def copy(
    browserId: Option[tordevex.thrift.event.AssignedId] = this.browserId,
    xForwardedForHeader: Option[String] = this.xForwardedForHeader,
    _passthroughFields: immutable.Map[Short, TFieldBlob] = this._passthroughFields
  ): IndividualSubmissionMetadata =
    new IndividualSubmissionMetadata.Immutable(
      browserId,
      xForwardedForHeader,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[IndividualSubmissionMetadata]

  /**
   * Compares the two product elements in order and then the passthrough maps. Two instances that
   * differ only in an unknown field are therefore unequal, even though hashCode is computed from
   * the product elements alone.
   */
  private[this] def _equals(other: IndividualSubmissionMetadata): Boolean =
    productArity == other.productArity &&
    productIterator.sameElements(other.productIterator) &&
    _passthroughFields == other._passthroughFields

  /**
   * canEqual runs before the cast, so a value of another type returns false instead of throwing.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) &&
    _equals(other.asInstanceOf[IndividualSubmissionMetadata])

  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "IndividualSubmissionMetadata"

  def _codec: ValidatingThriftStructCodec3[IndividualSubmissionMetadata] = IndividualSubmissionMetadata

  /**
   * The builder is seeded with this instance, so any slot left unset at build time falls back to
   * this instance's value.
   */
  def newBuilder(): StructBuilder[IndividualSubmissionMetadata] = {
    new IndividualSubmissionMetadataStructBuilder(Some(this), IndividualSubmissionMetadata.fieldTypes)
  }
}

object IndividualSubmissionMetadata extends ValidatingThriftStructCodec3[IndividualSubmissionMetadata] with StructBuilderFactory[IndividualSubmissionMetadata] {
  private[this] val _protos: TProtocols = TProtocols()

  val Struct: TStruct = new TStruct("IndividualSubmissionMetadata")
  val BrowserIdField: TField = new TField("browserId", TType.STRUCT, 1)
  val BrowserIdFieldManifest: Manifest[tordevex.thrift.event.AssignedId] = manifest[tordevex.thrift.event.AssignedId]
  val XForwardedForHeaderField: TField = new TField("xForwardedForHeader", TType.STRING, 2)
  val XForwardedForHeaderFieldManifest: Manifest[String] = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      BrowserIdField,
      true,
      false,
      BrowserIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      Option(tordevex.thrift.event.AssignedId.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      XForwardedForHeaderField,
      true,
      false,
      XForwardedForHeaderFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      _root_.scala.None,
      Option("empty")
    )
  )

  /**
   * Struct annotations.
   */
  val structAnnotations: immutable.Map[String, String] =
    immutable.Map.empty[String, String]

  /**
   * Class tags in field-id order. The builder reads slot 0 as browserId and slot 1 as
   * xForwardedForHeader.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = {
    IndexedSeq(
      classTag[Option[tordevex.thrift.event.AssignedId]],
      classTag[Option[String]]
    )
  }

  /**
   * Reflective accessors for metadata. getValue casts the Option to R without checking, so the
   * caller's R must match the field's Option type.
   */
  private[this] val structFields: Seq[ThriftStructField[IndividualSubmissionMetadata]] = Seq(
    new ThriftStructField[IndividualSubmissionMetadata](
      BrowserIdField,
      Some(BrowserIdFieldManifest),
      classOf[IndividualSubmissionMetadata]
    ) {
      def getValue[R](struct: IndividualSubmissionMetadata): R = struct.browserId.asInstanceOf[R]
    },
    new ThriftStructField[IndividualSubmissionMetadata](
      XForwardedForHeaderField,
      Some(XForwardedForHeaderFieldManifest),
      classOf[IndividualSubmissionMetadata]
    ) {
      def getValue[R](struct: IndividualSubmissionMetadata): R = struct.xForwardedForHeader.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[IndividualSubmissionMetadata] = ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * The body is empty, so the validate call inside write never rejects an instance.
   */
  def validate(_item: IndividualSubmissionMetadata): Unit = {
    
  }

  /**
   * Collects the issues that validateField reports for each field, in declaration order, into an
   * immutable list.
   */
  def validateNewInstance(item: IndividualSubmissionMetadata): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val _buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]

    _buf ++= validateField(item.browserId)
    _buf ++= validateField(item.xForwardedForHeader)

    _buf.toList
  }

  /**
   * Strips passthrough data at both levels: the nested AssignedId goes through its own
   * withoutPassthroughFields, while the string is carried over as is. The two-argument constructor
   * supplies an empty passthrough map.
   */
  def withoutPassthroughFields(original: IndividualSubmissionMetadata): IndividualSubmissionMetadata =
    new Immutable(
      browserId =
        {
          val field = original.browserId
          field.map { field =>
            tordevex.thrift.event.AssignedId.withoutPassthroughFields(field)
          }
        },
      xForwardedForHeader =
        {
          val field = original.xForwardedForHeader
          field
        }
    )

  /**
   * Both fields are None and there are no passthrough fields.
   */
  lazy val unsafeEmpty: IndividualSubmissionMetadata = {
    val browserId: Option[tordevex.thrift.event.AssignedId] = None
    val xForwardedForHeader: Option[String] = None

    new Immutable(
      browserId,
      xForwardedForHeader,
      TProtocols.NoPassthroughFields
    )
  }

  def newBuilder(): StructBuilder[IndividualSubmissionMetadata] = new IndividualSubmissionMetadataStructBuilder(None, fieldTypes)

  override def encode(_item: IndividualSubmissionMetadata, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Only a LazyTProtocol gets the lazy path. Any other protocol is decoded eagerly.
   */
  override def decode(_iprot: TProtocol): IndividualSubmissionMetadata = {
    _iprot match {
      case _: LazyTProtocol => decodeInternal(_iprot, true)
      case _ => decodeInternal(_iprot, false)
    }
  }

  /**
   * Forces an eager decode even when the protocol is lazy, so the result does not keep offsets
   * into the protocol's buffer.
   */
  private[tracker] def eagerDecode(_iprot: TProtocol): IndividualSubmissionMetadata = {
    decodeInternal(_iprot, false)
  }

  /**
   * Loops over fields until STOP. Id 1 must be STRUCT and is always decoded immediately. Id 2 must
   * be STRING; in lazy mode only its offset is recorded and the bytes are skipped, otherwise the
   * string is read. Other ids are captured as passthrough blobs. If an id appears twice, the later
   * value wins.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): IndividualSubmissionMetadata = {
    var browserId: Option[tordevex.thrift.event.AssignedId] = None
      // -1 means field 2 was not present; LazyImmutable turns -1 into None.
      var xForwardedForHeaderOffset: Int = -1
      var xForwardedForHeader: Option[String] = None
      // Stays null until the first unknown field arrives, so structs with only known fields never
      // allocate a builder.
      var _passthroughFields: Builder[(Short, TFieldBlob), immutable.Map[Short, TFieldBlob]] = null
      var _done = false
      // The offset is taken before readStructBegin. Together with the offset read after
      // readStructEnd, it spans the struct's full encoded bytes.
      val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

      _iprot.readStructBegin()
      while (!_done) {
        val _field = _iprot.readFieldBegin()
        val _fieldType = _field.`type`
        if (_fieldType == TType.STOP) {
          _done = true
        } else {
          _field.id match {
            case 1 => {
              TProtocols.validateFieldType(TType.STRUCT, _fieldType, "browserId")
              browserId = Some(tordevex.thrift.event.AssignedId.decode(_iprot))
            }
            case 2 => {
              TProtocols.validateFieldType(TType.STRING, _fieldType, "xForwardedForHeader")
              if (lazily) {
                xForwardedForHeaderOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
              } else {
                xForwardedForHeader = Some(_iprot.readString())
              }
            }
            case _ => {
              _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
            }
          }
          _iprot.readFieldEnd()
        }
      }
      _iprot.readStructEnd()

      // A null builder means no unknown field was seen, so the shared empty map is used.
      val _passthroughFieldsResult =
        if (_passthroughFields == null)
          TProtocols.NoPassthroughFields
        else
          _passthroughFields.result()
      // The lazy protocol's current offset, now past the struct end, becomes the end of the raw
      // byte range.
      if (lazily) {
        val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
        new LazyImmutable(
          _lazyProt,
          _lazyProt.buffer,
          _start_offset,
          _lazyProt.offset,
          browserId,
          xForwardedForHeaderOffset,
          _passthroughFieldsResult
        )
      } else {
        new Immutable(
          browserId,
          xForwardedForHeader,
          _passthroughFieldsResult
        )
      }
  }

  /**
   * Builds an Immutable with no passthrough fields.
   */
  def apply(
    browserId: Option[tordevex.thrift.event.AssignedId] = None,
    xForwardedForHeader: Option[String] = None
  ): IndividualSubmissionMetadata =
    new Immutable(
      browserId,
      xForwardedForHeader
    )

  /**
   * Always returns Some, so pattern matches on this extractor never fail.
   */
  def unapply(_item: IndividualSubmissionMetadata): Option[scala.Tuple2[Option[tordevex.thrift.event.AssignedId], Option[String]]] = Some(_item.toTuple)


  /**
   * decode delegates to the companion, so this codec can also return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[IndividualSubmissionMetadata] {
    override def encode(_item: IndividualSubmissionMetadata, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): IndividualSubmissionMetadata = IndividualSubmissionMetadata.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[IndividualSubmissionMetadata] = IndividualSubmissionMetadata.metaData
  }

  /**
   * The default read-only implementation of IndividualSubmissionMetadata.  You typically should not need to
   * directly reference this class; instead, use the IndividualSubmissionMetadata.apply method to construct
   * new instances.
   */
  class Immutable(
    val browserId: Option[tordevex.thrift.event.AssignedId],
    val xForwardedForHeader: Option[String],
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends IndividualSubmissionMetadata {
    /**
     * The two-argument form used by apply, unsafeEmpty and withoutPassthroughFields; it starts
     * with an empty passthrough map.
     */
    def this(
      browserId: Option[tordevex.thrift.event.AssignedId] = None,
      xForwardedForHeader: Option[String] = None
    ) = this(
      browserId,
      xForwardedForHeader,
      Map.empty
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
    val browserId: Option[tordevex.thrift.event.AssignedId],
    xForwardedForHeaderOffset: Int,
    override val _passthroughFields: immutable.Map[Short, TFieldBlob])
  extends IndividualSubmissionMetadata {

    /**
     * When the target is lazy, the original bytes from start to end offset are copied out
     * unchanged, skipping validation and re-encoding. For any other protocol the trait's write
     * re-encodes, which reads xForwardedForHeader and so forces its decode.
     */
    override def write(_oprot: TProtocol): Unit = {
      if (_oprot.isInstanceOf[LazyTProtocol]) {
        _oprot.asInstanceOf[LazyTProtocol].writeRaw(_buf, _start_offset, _end_offset - _start_offset)
      } else {
        super.write(_oprot)
      }
    }

    /**
     * Decoded at most once, on first access, from the kept buffer. It relies on _buf still holding
     * the original bytes at that offset.
     */
    lazy val xForwardedForHeader: Option[String] = if (xForwardedForHeaderOffset == -1) None else {
      Some(_proto.decodeString(_buf, xForwardedForHeaderOffset))
    }


    /**
     * Override the super hash code to make it a lazy val rather than def.
     */
    override lazy val hashCode: Int = super.hashCode
  }

}
