/*
 * Holds a Thrift struct with one required metadata struct (id 1) and two optional submission
 * structs, native app (id 2) and web (id 3), together with its codec, builder and lazily decoded
 * variant. The companion object holds the wire field descriptors, reflective metadata, validation
 * and decoding. Decoding reads fields until STOP, keeps unknown ids as passthrough blobs and
 * rejects input that lacks metadata. The trait supplies field access, writing, blob-level
 * get/set/unset, copy and equality, and its write validates first so a null metadata is never
 * sent. A LazyTProtocol source yields a LazyImmutable that can re-emit its original bytes; any
 * other source yields Immutable.
 */
package tordevex.thrift.tracker

import scala.reflect.{ClassTag, classTag}

object IndividualSubmission extends com.twitter.scrooge.ValidatingThriftStructCodec3[IndividualSubmission] with com.twitter.scrooge.StructBuilderFactory[IndividualSubmission] with Serializable {
  private[this] val _protos: com.twitter.scrooge.internal.TProtocols = com.twitter.scrooge.internal.TProtocols()
  val Struct = new org.apache.thrift.protocol.TStruct("IndividualSubmission")
  /**
   * Field ids 1, 2 and 3 here must match the id cases in decodeInternal, getFieldBlob, setField
   * and unsetField; every field is sent as a STRUCT.
   */
  val MetadataField = new org.apache.thrift.protocol.TField("metadata", org.apache.thrift.protocol.TType.STRUCT, 1)
  val MetadataFieldManifest = manifest[IndividualSubmissionMetadata]
  val NativeAppSubmissionField = new org.apache.thrift.protocol.TField("nativeAppSubmission", org.apache.thrift.protocol.TType.STRUCT, 2)
  val NativeAppSubmissionFieldManifest = manifest[_root_.tordevex.thrift.nativeapp.NativeAppSubmission]
  val WebSubmissionField = new org.apache.thrift.protocol.TField("webSubmission", org.apache.thrift.protocol.TType.STRUCT, 3)
  val WebSubmissionFieldManifest = manifest[_root_.tordevex.thrift.websubmission.WebSubmission]

  val structAnnotations: _root_.scala.collection.immutable.Map[_root_.java.lang.String, _root_.java.lang.String] = Map.empty
  
  /**
   * Positions 0, 1 and 2 are the builder's slot indices for metadata, native app and web, and
   * build casts each slot by that position, so this order must not change.
   */
  private val fieldTypes: _root_.scala.collection.immutable.IndexedSeq[ClassTag[_]] = _root_.scala.collection.immutable.IndexedSeq(
    classTag[IndividualSubmissionMetadata],
    classTag[Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission]],
    classTag[Option[_root_.tordevex.thrift.websubmission.WebSubmission]],
  )

  /**
   * Each entry reads one field through its accessor; getValue casts without checking, so the
   * caller must ask for the field's real type (an Option for ids 2 and 3).
   */
  private[this] val structFields: Seq[com.twitter.scrooge.ThriftStructField[IndividualSubmission]] = Seq(
    new com.twitter.scrooge.ThriftStructField[IndividualSubmission]( MetadataField, Some(MetadataFieldManifest), classOf[IndividualSubmission]) {
      def getValue[R](struct: IndividualSubmission): R = struct.metadata.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[IndividualSubmission]( NativeAppSubmissionField, Some(NativeAppSubmissionFieldManifest), classOf[IndividualSubmission]) {
      def getValue[R](struct: IndividualSubmission): R = struct.nativeAppSubmission.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[IndividualSubmission]( WebSubmissionField, Some(WebSubmissionFieldManifest), classOf[IndividualSubmission]) {
      def getValue[R](struct: IndividualSubmission): R = struct.webSubmission.asInstanceOf[R]
    }
  )

  /**
   * The two boolean flags mark metadata as required and the other two as optional;
   * validateNewInstance reads entry 0 as metadata, so metadata must stay first.
   */
  lazy val fieldInfos: List[com.twitter.scrooge.ThriftStructFieldInfo] = List(
    new com.twitter.scrooge.ThriftStructFieldInfo(
      MetadataField,
      false,
      true,
      MetadataFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option(IndividualSubmissionMetadata.unsafeEmpty)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      NativeAppSubmissionField,
      true,
      false,
      NativeAppSubmissionFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option(_root_.tordevex.thrift.nativeapp.NativeAppSubmission.unsafeEmpty)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      WebSubmissionField,
      true,
      false,
      WebSubmissionFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option(_root_.tordevex.thrift.websubmission.WebSubmission.unsafeEmpty)
    )
  )

  /**
   * Lazy, so the metadata object and the fieldInfos it references are built only on first use.
   */
  override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[IndividualSubmission] =
    com.twitter.scrooge.ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)
  
  /**
   * Validates an instance of IndividualSubmission
   *
   * @throws org.apache.thrift.protocol.TProtocolException
   */
  def validate(_item: IndividualSubmission): Unit = {
    // Only metadata is checked because the other two fields are Options and so have no null case
    // to reject.
    if (_item.metadata == null) throw new org.apache.thrift.protocol.TProtocolException("Required field metadata cannot be null")
  }

  /** Validates a new instance */
  def validateNewInstance(item: IndividualSubmission): Seq[com.twitter.scrooge.validation.Issue] = {
    // Collects every problem instead of throwing, so one call reports all issues.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    // Records a missing metadata but does not stop; the following calls still run for all three
    // fields.
    if (item.metadata == null) buf += new com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.`metadata`)
    buf ++= validateField(item.`nativeAppSubmission`)
    buf ++= validateField(item.`webSubmission`)
    buf.toList
  }

  /**
   * Rebuilds the struct with unknown fields dropped at this level and, through the nested calls,
   * at every nested level; the three-argument Immutable constructor gives an empty passthrough
   * map.
   */
  def withoutPassthroughFields(original: IndividualSubmission): IndividualSubmission =
    new Immutable(
      metadata =
        {
          val field = original.metadata
          // Metadata is passed straight through, so a null metadata reaches the nested call as
          // null.
          IndividualSubmissionMetadata.withoutPassthroughFields(field)
        },
      nativeAppSubmission =
        {
          val field = original.nativeAppSubmission
          // Absent optional fields stay None; present ones are stripped recursively.
          field.map { field =>
            _root_.tordevex.thrift.nativeapp.NativeAppSubmission.withoutPassthroughFields(field)
          }
        },
      webSubmission =
        {
          val field = original.webSubmission
          field.map { field =>
            _root_.tordevex.thrift.websubmission.WebSubmission.withoutPassthroughFields(field)
          }
        }
    )

  /**
   * Placeholder value with the nested placeholder metadata and both optional fields None; lazy so
   * it is built once, on first access.
   */
  lazy val unsafeEmpty: IndividualSubmission = {
    val metadata: IndividualSubmissionMetadata = IndividualSubmissionMetadata.unsafeEmpty
    val nativeAppSubmission: Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission] = None
    val webSubmission: Option[_root_.tordevex.thrift.websubmission.WebSubmission] = None

    new Immutable(
      metadata,
      nativeAppSubmission,
      webSubmission,
      com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
    )
  }

  /**
   * No base instance, so build will demand that all three slots be set.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[IndividualSubmission] = new IndividualSubmissionStructBuilder(None, fieldTypes)

  override def encode(_item: IndividualSubmission, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * A lazy protocol gets the variant that keeps its source byte range; every other protocol
   * decodes eagerly.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): IndividualSubmission = _iprot match {
    case i: com.twitter.scrooge.LazyTProtocol => decodeInternal(i, true)
    case i => decodeInternal(i, false)
  }

  /**
   * Always takes the eager path, even when given a LazyTProtocol.
   */
  private[tracker] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): IndividualSubmission = decodeInternal(_iprot, false)
  
  /**
   * Reads fields one by one until STOP, dispatching on field id, then checks that metadata arrived
   * and picks the lazy or eager class for the result.
   */
  private[this] def decodeInternal(_iprot: org.apache.thrift.protocol.TProtocol, lazily: Boolean): IndividualSubmission = {
    var metadata: IndividualSubmissionMetadata = null
    var _got_metadata = false
    var nativeAppSubmission: Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission] = None
    var webSubmission: Option[_root_.tordevex.thrift.websubmission.WebSubmission] = None
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin so the saved range covers the whole struct from
    // its start.
    val _start_offset = lazily match {
      case false => -1
      case true => _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offset
    }

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP marks the end of the struct's fields; no field body follows it.
      if (_fieldType == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        // If an id appears twice, the later value overwrites the earlier one.
        _field.id match {
          case 1 =>
            // Checks that the wire type is STRUCT before the nested decode consumes any bytes.
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRUCT, _fieldType, "metadata")
            metadata = IndividualSubmissionMetadata.decode(_iprot)
            _got_metadata = true
          case 2 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRUCT, _fieldType, "nativeAppSubmission")
            nativeAppSubmission = Some(_root_.tordevex.thrift.nativeapp.NativeAppSubmission.decode(_iprot))
          case 3 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRUCT, _fieldType, "webSubmission")
            webSubmission = Some(_root_.tordevex.thrift.websubmission.WebSubmission.decode(_iprot))
          case _ =>
            // Unknown ids are kept as raw blobs; the map builder stays null until the first such
            // field arrives.
            _passthroughFields = com.twitter.scrooge.internal.TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Checked only after the whole struct has been read, so a missing metadata fails after all
    // bytes are consumed.
    if (!_got_metadata) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("IndividualSubmission", "metadata")

    val _passthroughFieldsResult =
      // With no unknown fields, the shared empty map is used and no builder was ever created.
      if (_passthroughFields eq null) com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol]
      // The end offset is the protocol's position after readStructEnd; for example, a start of 10
      // and an end of 45 give a 35-byte span that write can copy back as is.
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        metadata,
        nativeAppSubmission,
        webSubmission,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        metadata,
        nativeAppSubmission,
        webSubmission,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Optional fields default to None and the passthrough map is empty.
   */
  def apply(
    metadata: IndividualSubmissionMetadata,
    nativeAppSubmission: Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission] = None,
    webSubmission: Option[_root_.tordevex.thrift.websubmission.WebSubmission] = None
  ): IndividualSubmission =
    new Immutable(
      metadata,
      nativeAppSubmission,
      webSubmission
    )

  /**
   * Always matches, returning the three fields in id order.
   */
  def unapply(_item: IndividualSubmission): _root_.scala.Option[_root_.scala.Tuple3[IndividualSubmissionMetadata, Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission], Option[_root_.tordevex.thrift.websubmission.WebSubmission]]] = _root_.scala.Some(_item.toTuple)


  /**
   * The default read-only implementation of IndividualSubmission.  You typically should not need to
   * directly reference this class; instead, use the IndividualSubmission.apply method to construct
   * new instances.
   */
  class Immutable(
    val metadata: IndividualSubmissionMetadata,
    val nativeAppSubmission: Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission],
    val webSubmission: Option[_root_.tordevex.thrift.websubmission.WebSubmission],
    override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
  extends IndividualSubmission {
    /**
     * Convenience form that starts with no passthrough fields.
     */
    def this(
      metadata: IndividualSubmissionMetadata,
      nativeAppSubmission: Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission] = None,
      webSubmission: Option[_root_.tordevex.thrift.websubmission.WebSubmission] = None
    ) = this(
      metadata,
      nativeAppSubmission,
      webSubmission,
      Map.empty
    )
  }

  /**
   * This Immutable proxy instance typically should not need to be directly referenced in user-code;
   * use the IndividualSubmission.apply and IndividualSubmission.unapply method directly on the
   * IndividualSubmission object.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[IndividualSubmission] with Serializable {
    /**
     * Every codec operation delegates to the companion, so both objects encode and decode the same
     * way.
     */
    override def encode(_item: IndividualSubmission, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): IndividualSubmission = IndividualSubmission.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[IndividualSubmission] = IndividualSubmission.metaData
  }

  /**
   * The default read-only implementation of IndividualSubmission, with lazy deserialization
   * characteristics. You typically should not need to directly reference this class;
   * instead, use the IndividualSubmission.apply method to construct new instances.
   */
  private[this] class LazyImmutable(
    _proto: com.twitter.scrooge.LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val metadata: IndividualSubmissionMetadata,
    val nativeAppSubmission: Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission],
    val webSubmission: Option[_root_.tordevex.thrift.websubmission.WebSubmission],
    override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
  extends IndividualSubmission {

    /**
     * Re-emits the exact decoded bytes only when the output is also a LazyTProtocol; otherwise it
     * writes field by field through the trait's write, which validates first.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        // Copies the span from the start offset through the end offset, which includes any
        // passthrough fields exactly as they were received.
        case i: com.twitter.scrooge.LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Computed once and cached, since every field this hash reads is fixed after construction.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

trait IndividualSubmission
  extends com.twitter.scrooge.ThriftStruct
  with _root_.scala.Product3[IndividualSubmissionMetadata, Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission], Option[_root_.tordevex.thrift.websubmission.WebSubmission]]
  with com.twitter.scrooge.ValidatingThriftStruct[IndividualSubmission]
  with Serializable
{
  def metadata: IndividualSubmissionMetadata
  def nativeAppSubmission: Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission]
  def webSubmission: Option[_root_.tordevex.thrift.websubmission.WebSubmission]

  /**
   * Unknown-field blobs keyed by field id; empty unless a subclass or constructor supplies them.
   */
  def _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  /**
   * These accessors feed productIterator, which equals, hashCode and toString rely on.
   */
  def _1: IndividualSubmissionMetadata = metadata
  def _2: Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission] = nativeAppSubmission
  def _3: Option[_root_.tordevex.thrift.websubmission.WebSubmission] = webSubmission

  def toTuple: _root_.scala.Tuple3[IndividualSubmissionMetadata, Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission], Option[_root_.tordevex.thrift.websubmission.WebSubmission]] =
    (metadata, nativeAppSubmission, webSubmission)

  /**
   * Returns the passthrough field with the given id if present, otherwise
   * serializes the known field with that id into a blob.
   */
  def getFieldBlob(_fieldId: Short): Option[com.twitter.scrooge.TFieldBlob] = {
    // A passthrough entry wins over a known field that has the same id.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = com.twitter.scrooge.internal.TProtocols()
      // Serializes only the field's value, not a field header, with the compact protocol into an
      // in-memory buffer that grows as needed.
      val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
      val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)

      val _fieldOpt: Option[org.apache.thrift.protocol.TField] = _fieldId match {
        case 1 =>
          // An unset field yields None rather than an empty blob.
          if (metadata ne null) {
            metadata.write(_oprot)
            Some(IndividualSubmission.MetadataField)
          } else {
            None
          }
        case 2 =>
          if (nativeAppSubmission.isDefined) {
            nativeAppSubmission.get.write(_oprot)
            Some(IndividualSubmission.NativeAppSubmissionField)
          } else {
            None
          }
        case 3 =>
          if (webSubmission.isDefined) {
            webSubmission.get.write(_oprot)
            Some(IndividualSubmission.WebSubmissionField)
          } else {
            None
          }
        // Unknown ids with no passthrough entry give None.
        case _ => None
      }
      if (_fieldOpt.isDefined) {
        Some(new com.twitter.scrooge.TFieldBlob(_fieldOpt.get, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        None
      }
    }
  }

  /**
   * Ids that give no blob are left out, and repeated ids collapse to one map entry.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    ids.flatMap { id => getFieldBlob(id).map { fieldBlob => (id, fieldBlob) } }.toMap

  /**
   * Returns a new Immutable with the blob decoded into the field matching its id, leaving this
   * instance unchanged; an unknown id adds or replaces a passthrough entry.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): IndividualSubmission = {
    val _protos = com.twitter.scrooge.internal.TProtocols()
    var metadata: IndividualSubmissionMetadata = this.metadata
    var nativeAppSubmission: Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission] = this.nativeAppSubmission
    var webSubmission: Option[_root_.tordevex.thrift.websubmission.WebSubmission] = this.webSubmission
    var _passthroughFields = this._passthroughFields
    // The blob's payload is read back as the nested struct's value for ids 1 to 3.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        metadata = IndividualSubmissionMetadata.decode(_iprot)
      case 2 =>
        nativeAppSubmission = Some(_root_.tordevex.thrift.nativeapp.NativeAppSubmission.decode(_iprot))
      case 3 =>
        webSubmission = Some(_root_.tordevex.thrift.websubmission.WebSubmission.decode(_iprot))
      case _ => _passthroughFields += _blob.id -> _blob
    }
    new IndividualSubmission.Immutable(
      metadata,
      nativeAppSubmission,
      webSubmission,
      _passthroughFields
    )
  }

  /**
   * Returns a copy with the field cleared and any passthrough entry for the same id removed; an
   * unknown id affects only the passthrough map.
   */
  def unsetField(_fieldId: Short): IndividualSubmission = {
    var metadata: IndividualSubmissionMetadata = this.metadata
    var nativeAppSubmission: Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission] = this.nativeAppSubmission
    var webSubmission: Option[_root_.tordevex.thrift.websubmission.WebSubmission] = this.webSubmission

    _fieldId match {
      case 1 =>
        // Metadata is not an Option, so clearing it means null, and the result then fails
        // validate, and therefore write, until metadata is set again.
        metadata = null
      case 2 =>
        nativeAppSubmission = None
      case 3 =>
        webSubmission = None
      case _ =>
    }
    new IndividualSubmission.Immutable(
      metadata,
      nativeAppSubmission,
      webSubmission,
      _passthroughFields - _fieldId
    )
  }

  def unsetMetadata: IndividualSubmission = unsetField(1)

  def unsetNativeAppSubmission: IndividualSubmission = unsetField(2)

  def unsetWebSubmission: IndividualSubmission = unsetField(3)


  /**
   * Validation runs first so a null metadata throws before any bytes are written; fields then go
   * out in id order 1, 2, 3.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    IndividualSubmission.validate(this)
    val _protos = com.twitter.scrooge.internal.TProtocols()
    _oprot.writeStructBegin(IndividualSubmission.Struct)
    if (metadata ne null) {
      _oprot.writeFieldBegin(IndividualSubmission.MetadataField)
      metadata.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (nativeAppSubmission.isDefined) {
      _oprot.writeFieldBegin(IndividualSubmission.NativeAppSubmissionField)
      nativeAppSubmission.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (webSubmission.isDefined) {
      _oprot.writeFieldBegin(IndividualSubmission.WebSubmissionField)
      webSubmission.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    // Writes the retained passthrough fields and ends the struct.
    com.twitter.scrooge.internal.TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Passthrough fields carry over by default, so a copy keeps any unknown fields unless a new map
   * is given.
   */
  def copy(
    metadata: IndividualSubmissionMetadata = this.metadata,
    nativeAppSubmission: Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission] = this.nativeAppSubmission,
    webSubmission: Option[_root_.tordevex.thrift.websubmission.WebSubmission] = this.webSubmission,
    _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): IndividualSubmission =
    new IndividualSubmission.Immutable(
      metadata,
      nativeAppSubmission,
      webSubmission,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[IndividualSubmission]

  /**
   * Compares the three fields in order and also the passthrough maps, so two structs that differ
   * only in unknown fields are unequal.
   */
  private[this] def _equals(other: IndividualSubmission): Boolean =
      this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[IndividualSubmission])

  /**
   * Hashes the product elements only; structs equal under equals have the same product elements,
   * so their hashes agree.
   */
  override def hashCode(): Int = {
    _root_.scala.runtime.ScalaRunTime._hashCode(this)
  }

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "IndividualSubmission"

  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[IndividualSubmission] = IndividualSubmission

  /**
   * Slots left unset in the builder fall back to this instance's values.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[IndividualSubmission] = new IndividualSubmissionStructBuilder(Some(this), IndividualSubmission.fieldTypes)
}

private[tracker] class IndividualSubmissionStructBuilder(instance: Option[IndividualSubmission], fieldTypes: IndexedSeq[ClassTag[_]]) extends com.twitter.scrooge.StructBuilder[IndividualSubmission](fieldTypes) {

  /**
   * Returns a new instance from the builder's slots; a null slot means that slot was never set.
   */
  def build(): IndividualSubmission = {
    val _fieldArray = fieldArray

    // With a base instance, each set slot overrides the matching field and each unset slot keeps
    // the base value.
    if (instance.isDefined) {
      val instanceValue = instance.get
      IndividualSubmission.apply(
        if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[IndividualSubmissionMetadata] else instanceValue.metadata,
        if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission]] else instanceValue.nativeAppSubmission,
        if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Option[_root_.tordevex.thrift.websubmission.WebSubmission]] else instanceValue.webSubmission
      )
    } else {
      // Without a base instance, every slot must be set, the optional ones included (to None when
      // absent), or the build throws.
      if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("IndividualSubmission"))
      IndividualSubmission.apply(
        _fieldArray(0).asInstanceOf[IndividualSubmissionMetadata],
        _fieldArray(1).asInstanceOf[Option[_root_.tordevex.thrift.nativeapp.NativeAppSubmission]],
        _fieldArray(2).asInstanceOf[Option[_root_.tordevex.thrift.websubmission.WebSubmission]]
      )
    }
  }
}
