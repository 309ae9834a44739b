/*
 * Models a tag record with two required strings (id, type) and four optional strings, and moves it
 * to and from Thrift protocols. Tag.decode reads fields by numeric id and builds either an
 * Immutable, which holds decoded values, or a LazyImmutable, which holds only byte offsets into a
 * LazyTProtocol buffer and decodes each string on first access. Field ids that are not recognised
 * are kept as raw blobs in _passthroughFields, so write re-emits them after the known fields.
 * setField, unsetField, copy and TagStructBuilder never mutate an instance; each returns a new
 * Immutable.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol, StructBuilder, StructBuilderFactory, TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructMetaData, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.scrooge.internal.TProtocols
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

/**
 * The six accessors double as Product6 elements in declaration order, so productIterator, equals,
 * hashCode and toString all see id, type, sectionId, sectionName, webTitle, webUrl in that order.
 */
trait Tag
  extends ThriftStruct
  with Product6[String, String, scala.Option[String], scala.Option[String], scala.Option[String], scala.Option[String]]
  with com.twitter.scrooge.ValidatingThriftStruct[Tag]
  with Serializable
{
  import Tag._
  /**
   * Required field that can still be null: unsetId or a LazyImmutable with no recorded offset
   * yield null, and write then fails in validate.
   */
  def id: String
  def `type`: String
  def sectionId: scala.Option[String]
  def sectionName: scala.Option[String]
  def webTitle: scala.Option[String]
  def webUrl: scala.Option[String]

  /**
   * Raw blobs for field ids outside 1 to 6, keyed by id; empty unless decode or setField saw such
   * an id.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * Element order here must match toTuple, unapply and the builder's field slots 0 to 5.
   */
  def _1 = id
  def _2 = `type`
  def _3 = sectionId
  def _4 = sectionName
  def _5 = webTitle
  def _6 = webUrl

  /**
   * Same order as the Product6 elements; Tag.unapply wraps this tuple so pattern matching binds
   * fields in this order.
   */
  def toTuple: Tuple6[String, String, scala.Option[String], scala.Option[String], scala.Option[String], scala.Option[String]] = {
    (
      id,
      `type`,
      sectionId,
      sectionName,
      webTitle,
      webUrl
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): scala.Option[TFieldBlob] = {
    // A passthrough entry wins over a known field, so an id kept as a raw blob is returned as is
    // without re-encoding.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // Each call encodes one value with TCompactProtocol into a fresh in-memory buffer; 32 is
      // only the starting size.
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      // Writes just the bare string value with no field header; the TField returned alongside it
      // carries the id and type.
      val _fieldOpt: scala.Option[TField] =
        _fieldId match {
          case 1 =>
            // A null required field or a None optional field gives no blob, e.g. getFieldBlob(3)
            // on a Tag whose sectionId is None returns None.
            if (id ne null) {
              _oprot.writeString(id)
              scala.Some(Tag.IdField)
            } else {
              scala.None
            }
          case 2 =>
            if (`type` ne null) {
              _oprot.writeString(`type`)
              scala.Some(Tag.TypeField)
            } else {
              scala.None
            }
          case 3 =>
            if (sectionId.isDefined) {
              _oprot.writeString(sectionId.get)
              scala.Some(Tag.SectionIdField)
            } else {
              scala.None
            }
          case 4 =>
            if (sectionName.isDefined) {
              _oprot.writeString(sectionName.get)
              scala.Some(Tag.SectionNameField)
            } else {
              scala.None
            }
          case 5 =>
            if (webTitle.isDefined) {
              _oprot.writeString(webTitle.get)
              scala.Some(Tag.WebTitleField)
            } else {
              scala.None
            }
          case 6 =>
            if (webUrl.isDefined) {
              _oprot.writeString(webUrl.get)
              scala.Some(Tag.WebUrlField)
            } else {
              scala.None
            }
          // Ids outside 1 to 6 and not in the passthrough map give None, e.g. getFieldBlob(7) on a
          // freshly applied Tag.
          case _ => scala.None
        }
      // The blob takes the buffer's backing array directly under Buf.ByteArray.Owned rather than a
      // copy.
      if (_fieldOpt.isDefined) {
        scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id).map(id -> _) }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, the blob is stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): Tag = {
    // Local vars start as this instance's values; only the one matching the blob id is replaced
    // before a new Immutable is built.
    val _protos = TProtocols()
    var id: String = this.id
    var `type`: String = this.`type`
    var sectionId: scala.Option[String] = this.sectionId
    var sectionName: scala.Option[String] = this.sectionName
    var webTitle: scala.Option[String] = this.webTitle
    var webUrl: scala.Option[String] = this.webUrl
    var _passthroughFields = this._passthroughFields
    // The blob's read gives a protocol over its bytes; the known-id cases read a single string
    // from it, mirroring how getFieldBlob wrote it.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        id = _iprot.readString()
      case 2 =>
        `type` = _iprot.readString()
      case 3 =>
        sectionId = scala.Some(_iprot.readString())
      case 4 =>
        sectionName = scala.Some(_iprot.readString())
      case 5 =>
        webTitle = scala.Some(_iprot.readString())
      case 6 =>
        webUrl = scala.Some(_iprot.readString())
      // Any other id is stored whole, replacing an earlier passthrough entry with the same id.
      case _ =>
        _passthroughFields += (_blob.id -> _blob)
    }
    // Unlike Tag.apply, this keeps the existing passthrough map, so unknown fields survive the
    // update.
    new Immutable(
      id,
      `type`,
      sectionId,
      sectionName,
      webTitle,
      webUrl,
      _passthroughFields
    )
  }

  /**
   * If the specified field is optional, it is set to None.
   * Required fields are set to null.
   */
  def unsetField(_fieldId: Short): Tag = {
    // Works on copies of the current values; required fields become null and optional ones None,
    // and the result is a new Immutable.
    var id: String = this.id
    var `type`: String = this.`type`
    var sectionId: scala.Option[String] = this.sectionId
    var sectionName: scala.Option[String] = this.sectionName
    var webTitle: scala.Option[String] = this.webTitle
    var webUrl: scala.Option[String] = this.webUrl

    _fieldId match {
      case 1 =>
        id = null
      case 2 =>
        `type` = null
      case 3 =>
        sectionId = scala.None
      case 4 =>
        sectionName = scala.None
      case 5 =>
        webTitle = scala.None
      case 6 =>
        webUrl = scala.None
      // An unknown id changes no known field, but its entry is still removed from the passthrough
      // map below, e.g. unsetField(9) drops a kept field 9.
      case _ =>
    }
    // Passthrough entries are removed for every id, so unsetting a known id also discards any blob
    // kept under it.
    new Immutable(
      id,
      `type`,
      sectionId,
      sectionName,
      webTitle,
      webUrl,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Leaves id null, so writing the result throws until id is set again.
   */
  def unsetId: Tag = unsetField(1)

  def unsetType: Tag = unsetField(2)

  def unsetSectionId: Tag = unsetField(3)

  def unsetSectionName: Tag = unsetField(4)

  def unsetWebTitle: Tag = unsetField(5)

  def unsetWebUrl: Tag = unsetField(6)

  /**
   * Known fields are written in id order 1 to 6, each only when non-null or defined, and the
   * passthrough blobs follow.
   */
  override def write(_oprot: TProtocol): Unit = {
    // Throws TProtocolException before any bytes are written if id or type is null.
    Tag.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Tag.Struct)
    if (id ne null) {
      _oprot.writeFieldBegin(Tag.IdField)
      _oprot.writeString(id)
      _oprot.writeFieldEnd()
    }
    if (`type` ne null) {
      _oprot.writeFieldBegin(Tag.TypeField)
      _oprot.writeString(`type`)
      _oprot.writeFieldEnd()
    }
    if (sectionId.isDefined) {
      _oprot.writeFieldBegin(Tag.SectionIdField)
      _oprot.writeString(sectionId.get)
      _oprot.writeFieldEnd()
    }
    if (sectionName.isDefined) {
      _oprot.writeFieldBegin(Tag.SectionNameField)
      _oprot.writeString(sectionName.get)
      _oprot.writeFieldEnd()
    }
    if (webTitle.isDefined) {
      _oprot.writeFieldBegin(Tag.WebTitleField)
      _oprot.writeString(webTitle.get)
      _oprot.writeFieldEnd()
    }
    if (webUrl.isDefined) {
      _oprot.writeFieldBegin(Tag.WebUrlField)
      _oprot.writeString(webUrl.get)
      _oprot.writeFieldEnd()
    }
    // TProtocols.finishWritingStruct receives the passthrough map so unknown fields are written
    // back before the struct is closed.
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Defaults come from this instance, including _passthroughFields, so an unchanged copy keeps
   * unknown fields; this differs from Tag.apply, which starts with none.
   */
  def copy(
    id: String = this.id,
    `type`: String = this.`type`,
    sectionId: scala.Option[String] = this.sectionId,
    sectionName: scala.Option[String] = this.sectionName,
    webTitle: scala.Option[String] = this.webTitle,
    webUrl: scala.Option[String] = this.webUrl,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): Tag =
    new Immutable(
      id,
      `type`,
      sectionId,
      sectionName,
      webTitle,
      webUrl,
      _passthroughFields
    )

  /**
   * Any Tag, whether Immutable, LazyImmutable or another subclass, can be equal to any other Tag.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[Tag]

  /**
   * Two tags are equal when all six values match element by element and their passthrough maps are
   * equal.
   */
  private[this] def _equals(other: Tag): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[Tag])

  /**
   * Hashes only the six product elements, so passthrough fields affect equals but not the hash;
   * equal tags still hash alike.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  /**
   * Used as the name in toString, e.g. Tag(a,b,None,None,None,None).
   */
  override def productPrefix: String = "Tag"

  /**
   * The companion object serves as the codec for every Tag instance.
   */
  def _codec: ValidatingThriftStructCodec3[Tag] = Tag

  /**
   * A builder seeded with this instance, so slots left unset in it fall back to this instance's
   * values in build.
   */
  def newBuilder(): StructBuilder[Tag] = new TagStructBuilder(scala.Some(this), Tag.fieldTypes)
}

/**
 * Holds the field descriptors, metadata, validation and the decode path, and acts as the codec for
 * Tag.
 */
object Tag extends ValidatingThriftStructCodec3[Tag] with StructBuilderFactory[Tag] with Serializable {
  private[this] val _protos: TProtocols = TProtocols()
  /**
   * Field ids 1 to 6 here must agree with the match cases in getFieldBlob, setField, unsetField
   * and decodeInternal; all six carry TType.STRING.
   */
  val Struct = new TStruct("Tag")
  val IdField = new TField("id", TType.STRING, 1)
  val IdFieldManifest = manifest[String]
  val TypeField = new TField("type", TType.STRING, 2)
  val TypeFieldManifest = manifest[String]
  val SectionIdField = new TField("sectionId", TType.STRING, 3)
  val SectionIdFieldManifest = manifest[String]
  val SectionNameField = new TField("sectionName", TType.STRING, 4)
  val SectionNameFieldManifest = manifest[String]
  val WebTitleField = new TField("webTitle", TType.STRING, 5)
  val WebTitleFieldManifest = manifest[String]
  val WebUrlField = new TField("webUrl", TType.STRING, 6)
  val WebUrlFieldManifest = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[_root_.com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[_root_.com.twitter.scrooge.ThriftStructFieldInfo](
    new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      IdField,
      false,
      true,
      IdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      TypeField,
      false,
      true,
      TypeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      SectionIdField,
      true,
      false,
      SectionIdFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      SectionNameField,
      true,
      false,
      SectionNameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      WebTitleField,
      true,
      false,
      WebTitleFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new _root_.com.twitter.scrooge.ThriftStructFieldInfo(
      WebUrlField,
      true,
      false,
      WebUrlFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    )
  )

  /**
   * Tag declares no annotations, so this stays an empty map.
   */
  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Field types in declaration order.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq[ClassTag[_]](
    classTag[String],
    classTag[String],
    classTag[scala.Option[_]],
    classTag[scala.Option[_]],
    classTag[scala.Option[_]],
    classTag[scala.Option[_]]
  )

  /**
   * One accessor per field, in the same order as fieldInfos; each getValue returns the raw field
   * value cast to the caller's R, with no check.
   */
  private[this] val structFields: Seq[ThriftStructField[Tag]] = Seq(
    new ThriftStructField[Tag](
          IdField,
          _root_.scala.Some(IdFieldManifest),
          classOf[Tag]
      ) {
      def getValue[R](struct: Tag): R = struct.id.asInstanceOf[R]
    },
    new ThriftStructField[Tag](
          TypeField,
          _root_.scala.Some(TypeFieldManifest),
          classOf[Tag]
      ) {
      def getValue[R](struct: Tag): R = struct.`type`.asInstanceOf[R]
    },
    new ThriftStructField[Tag](
          SectionIdField,
          _root_.scala.Some(SectionIdFieldManifest),
          classOf[Tag]
      ) {
      def getValue[R](struct: Tag): R = struct.sectionId.asInstanceOf[R]
    },
    new ThriftStructField[Tag](
          SectionNameField,
          _root_.scala.Some(SectionNameFieldManifest),
          classOf[Tag]
      ) {
      def getValue[R](struct: Tag): R = struct.sectionName.asInstanceOf[R]
    },
    new ThriftStructField[Tag](
          WebTitleField,
          _root_.scala.Some(WebTitleFieldManifest),
          classOf[Tag]
      ) {
      def getValue[R](struct: Tag): R = struct.webTitle.asInstanceOf[R]
    },
    new ThriftStructField[Tag](
          WebUrlField,
          _root_.scala.Some(WebUrlFieldManifest),
          classOf[Tag]
      ) {
      def getValue[R](struct: Tag): R = struct.webUrl.asInstanceOf[R]
    }
  )

  /**
   * Combines structFields, fieldInfos and the empty annotation map; lazy so it is built only on
   * first use.
   */
  override lazy val metaData: ThriftStructMetaData[Tag] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks only the two required fields; optional fields are not inspected.
   */
  def validate(_item: Tag): Unit = {
    if (_item.id == null) throw new TProtocolException("Required field id cannot be null")
    if (_item.`type` == null) throw new TProtocolException("Required field `type` cannot be null")
  }

  /**
   * Unlike validate, this collects problems into a list rather than throwing, so a Tag with both
   * required fields null yields two MissingRequiredField issues plus any issues from
   * validateField.
   */
  override def validateNewInstance(item: Tag): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    import com.twitter.scrooge.validation.{ MissingRequiredField, Issue }
    import scala.collection.mutable

    val buf = mutable.ListBuffer.empty[Issue]

    // fieldInfos(0) and fieldInfos(1) are the id and type entries, which depends on fieldInfos
    // keeping declaration order.
    if (item.id == null) buf += new MissingRequiredField(fieldInfos(0))
    buf ++= validateField(item.id)
    if (item.`type` == null) buf += new MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.`type`)
    buf ++= validateField(item.sectionId)
    buf ++= validateField(item.sectionName)
    buf ++= validateField(item.webTitle)
    buf ++= validateField(item.webUrl)

    buf.toList
  }

  /**
   * Rebuilds the tag with the same six values through the constructor that supplies an empty
   * passthrough map.
   */
  def withoutPassthroughFields(original: Tag): Tag =
    new Immutable(
      id = original.id,
      `type` = original.`type`,
      sectionId =
        {
          val field = original.sectionId
          field
        },
      sectionName =
        {
          val field = original.sectionName
          field
        },
      webTitle =
        {
          val field = original.webTitle
          field
        },
      webUrl =
        {
          val field = original.webUrl
          field
        }
    )

  /**
   * An unsafe (for performance sake) method to construct an empty struct instance. It is unsafe
   * in the sense that it allows you to construct a struct object that will NOT pass validation.
   * It is intended only for deserialization and other internal purposes.
   */
  lazy val unsafeEmpty: Tag =
    // Both required strings hold placeholder text, so this instance is not null-checked away by
    // validate.
    new Immutable(
      id = "empty",
      `type` = "empty",
      sectionId = scala.None,
      sectionName = scala.None,
      webTitle = scala.None,
      webUrl = scala.None,
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Starts with no instance, so build requires every slot to be set.
   */
  def newBuilder(): StructBuilder[Tag] = new TagStructBuilder(scala.None, fieldTypes)

  /**
   * Delegates to the instance's write, so a LazyImmutable may take its raw byte-copy path.
   */
  override def encode(_item: Tag, _oproto: TProtocol): Unit = { _item.write(_oproto) }

  /**
   * Only a LazyTProtocol gets the lazy path; every other protocol decodes eagerly.
   */
  override def decode(_iprot: TProtocol): Tag =
    _iprot match {
      case _: LazyTProtocol => decodeInternal(_iprot, true)
      case _ => decodeInternal(_iprot, false)
    }

  /**
   * Forces the eager path even for a LazyTProtocol.
   */
  private[event] def eagerDecode(_iprot: TProtocol): Tag = decodeInternal(_iprot, false)

  /**
   * Reads fields until STOP, then checks required fields and builds either a LazyImmutable from
   * offsets or an Immutable from decoded values.
   */
  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): Tag = {
    // An offset of -1 marks a field not seen on the wire; LazyImmutable turns it into null or
    // None.
    var idOffset: Int = -1
    var id: String = null
    var _got_id = false
    var typeOffset: Int = -1
    var `type`: String = null
    var _got_type = false
    var sectionIdOffset: Int = -1
    var sectionId: scala.Option[String] = scala.None
    var sectionNameOffset: Int = -1
    var sectionName: scala.Option[String] = scala.None
    var webTitleOffset: Int = -1
    var webTitle: scala.Option[String] = scala.None
    var webUrlOffset: Int = -1
    var webUrl: scala.Option[String] = scala.None
    // Stays null until the first unknown field, so a struct with none uses
    // TProtocols.NoPassthroughFields and builds no map.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the saved byte span covers the whole struct, which
    // LazyImmutable.write replays.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP ends the loop; fields may arrive in any order, and a repeated id overwrites the
      // earlier value.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // Checks the wire type against STRING before reading field 1.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "id")
            // The lazy path records where the string starts and skips over it, leaving decoding to
            // the first access.
            if (lazily) {
              idOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              id = _iprot.readString()
            }
            // Set on either path, so the required-field check below works for lazy and eager
            // decoding alike.
            _got_id = true
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "`type`")
            if (lazily) {
              typeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              `type` = _iprot.readString()
            }
            _got_type = true
          case 3 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "sectionId")
            if (lazily) {
              sectionIdOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              sectionId = scala.Some(_iprot.readString())
            }
          case 4 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "sectionName")
            if (lazily) {
              sectionNameOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              sectionName = scala.Some(_iprot.readString())
            }
          case 5 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "webTitle")
            if (lazily) {
              webTitleOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              webTitle = scala.Some(_iprot.readString())
            }
          case 6 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "webUrl")
            if (lazily) {
              webUrlOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              webUrl = scala.Some(_iprot.readString())
            }
          case _ =>
            // Unknown ids are read as raw blobs into the passthrough builder, which is created on
            // first use.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Runs only after the whole struct is read, so a missing id or type throws even if later
    // fields were valid.
    if (!_got_id) TProtocols.throwMissingRequiredField("Tag", "id")
    if (!_got_type) TProtocols.throwMissingRequiredField("Tag", "`type`")

    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    // The end offset is read now, after readStructEnd, so the saved span reaches the struct's end.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        idOffset,
        typeOffset,
        sectionIdOffset,
        sectionNameOffset,
        webTitleOffset,
        webUrlOffset,
        _passthroughFieldsResult
      )
    } else {
      // Eager result: optional fields never seen stay None and the passthrough map is whatever was
      // collected.
      new Immutable(
        id,
        `type`,
        sectionId,
        sectionName,
        webTitle,
        webUrl,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Builds an Immutable with no passthrough fields; optional fields default to None.
   */
  def apply(
    id: String,
    `type`: String,
    sectionId: scala.Option[String] = scala.None,
    sectionName: scala.Option[String] = scala.None,
    webTitle: scala.Option[String] = scala.None,
    webUrl: scala.Option[String] = scala.None
  ): Tag =
    new Immutable(
      id,
      `type`,
      sectionId,
      sectionName,
      webTitle,
      webUrl
    )

  /**
   * Always matches, giving the six values in toTuple order.
   */
  def unapply(_item: Tag): scala.Option[Tuple6[String, String, scala.Option[String], scala.Option[String], scala.Option[String], scala.Option[String]]] = scala.Some(_item.toTuple)


  /**
   * Codec whose encode, decode and metaData all go through Tag, so decoding through it can still
   * return a LazyImmutable.
   */
  object Immutable extends ThriftStructCodec3[Tag] with Serializable {
    override def encode(_item: Tag, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): Tag = Tag.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[Tag] = Tag.metaData
  }

  /**
   * The default read-only implementation of Tag.  You typically should not need to
   * directly reference this class; instead, use the Tag.apply method to construct
   * new instances.
   */
  class Immutable(
      val id: String,
      val `type`: String,
      val sectionId: scala.Option[String],
      val sectionName: scala.Option[String],
      val webTitle: scala.Option[String],
      val webUrl: scala.Option[String],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends Tag {
    /**
     * Secondary constructor with None defaults that starts with an empty passthrough map.
     */
    def this(
      id: String,
      `type`: String,
      sectionId: scala.Option[String] = scala.None,
      sectionName: scala.Option[String] = scala.None,
      webTitle: scala.Option[String] = scala.None,
      webUrl: scala.Option[String] = scala.None
    ) = this(
      id,
      `type`,
      sectionId,
      sectionName,
      webTitle,
      webUrl,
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
      idOffset: Int,
      typeOffset: Int,
      sectionIdOffset: Int,
      sectionNameOffset: Int,
      webTitleOffset: Int,
      webUrlOffset: Int,
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends Tag {

    /**
     * With a LazyTProtocol output the original bytes are copied unchanged, passthrough fields
     * included, and validate is not run; any other protocol falls back to field-by-field writing.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Length is end minus start, e.g. offsets 10 and 52 copy 42 bytes starting at position 10.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Each field decodes from the shared buffer on first access and is cached; an offset of -1
     * gives null for required fields.
     */
    lazy val id: String =
      if (idOffset == -1)
        null
      else {
        _proto.decodeString(_buf, idOffset)
      }
    lazy val `type`: String =
      if (typeOffset == -1)
        null
      else {
        _proto.decodeString(_buf, typeOffset)
      }
    /**
     * An offset of -1 gives None for optional fields, otherwise Some of the decoded string.
     */
    lazy val sectionId: scala.Option[String] =
      if (sectionIdOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, sectionIdOffset))
      }
    lazy val sectionName: scala.Option[String] =
      if (sectionNameOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, sectionNameOffset))
      }
    lazy val webTitle: scala.Option[String] =
      if (webTitleOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, webTitleOffset))
      }
    lazy val webUrl: scala.Option[String] =
      if (webUrlOffset == -1)
        None
      else {
        Some(_proto.decodeString(_buf, webUrlOffset))
      }

    /**
     * Cached after first use; computing it decodes all six fields.
     */
    override lazy val hashCode: Int = super.hashCode()
  }

}

/**
 * Mutable builder for Tag.
 * Fields left unset are taken from the given instance, if any.
 */
private[event] class TagStructBuilder(instance: scala.Option[Tag], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[Tag](fieldTypes) {
  /**
   * Slots left null fall back to the seeding instance when there is one; without an instance,
   * every slot must have been set.
   */
  def build(): Tag = {

    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val instanceValue = instance.get
      // Built through Tag.apply, so the result has no passthrough fields even when the seeding
      // instance had some.
      Tag(
        if(_fieldArray(0) == null) instanceValue.id else _fieldArray(0).asInstanceOf[String],
        if(_fieldArray(1) == null) instanceValue.`type` else _fieldArray(1).asInstanceOf[String],
        if(_fieldArray(2) == null) instanceValue.sectionId else _fieldArray(2).asInstanceOf[scala.Option[String]],
        if(_fieldArray(3) == null) instanceValue.sectionName else _fieldArray(3).asInstanceOf[scala.Option[String]],
        if(_fieldArray(4) == null) instanceValue.webTitle else _fieldArray(4).asInstanceOf[scala.Option[String]],
        if(_fieldArray(5) == null) instanceValue.webUrl else _fieldArray(5).asInstanceOf[scala.Option[String]]
      )
    } else {
      // Any unset slot throws InvalidFieldsException, e.g. setting only id on a builder from
      // Tag.newBuilder.
      if (_fieldArray.contains(null)) {
        throw new InvalidFieldsException(structBuildError("Tag"))
      }
      // Slot indices 0 to 5 follow the fieldTypes order id, type, sectionId, sectionName,
      // webTitle, webUrl.
      Tag(
        _fieldArray(0).asInstanceOf[String],
        _fieldArray(1).asInstanceOf[String],
        _fieldArray(2).asInstanceOf[scala.Option[String]],
        _fieldArray(3).asInstanceOf[scala.Option[String]],
        _fieldArray(4).asInstanceOf[scala.Option[String]],
        _fieldArray(5).asInstanceOf[scala.Option[String]]
      )
    }
  }
}
