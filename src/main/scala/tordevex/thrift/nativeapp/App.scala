/*
 * Defines a Thrift struct with three optional string fields (version, family, os) and two optional
 * enum fields (edition, platform), plus the companion codec that writes and reads it through a
 * TProtocol. Reading goes through decodeInternal, which either reads every value into an Immutable
 * or, on a LazyTProtocol, records string offsets and returns a LazyImmutable. That LazyImmutable
 * decodes strings on first access and can copy its original bytes back out unchanged. Field ids
 * outside 1–5 are kept as passthrough blobs and written again after the known fields. setField,
 * unsetField and copy each return a new Immutable, and AppStructBuilder fills fields by index.
 */
package tordevex.thrift.nativeapp

import com.twitter.io.Buf
import com.twitter.scrooge.internal.TProtocols
import com.twitter.scrooge.InvalidFieldsException
import com.twitter.scrooge.LazyTProtocol
import com.twitter.scrooge.StructBuilderFactory
import com.twitter.scrooge.StructBuilder
import com.twitter.scrooge.TFieldBlob
import com.twitter.scrooge.ThriftStruct
import com.twitter.scrooge.ThriftStructField
import com.twitter.scrooge.ValidatingThriftStruct
import com.twitter.scrooge.ValidatingThriftStructCodec3
import com.twitter.scrooge.ThriftStructFieldInfo
import com.twitter.scrooge.ThriftStructMetaData
import com.twitter.scrooge.ThriftStructCodec3
import tordevex.thrift.event.Platform
import org.apache.thrift.protocol.TCompactProtocol
import org.apache.thrift.protocol.TField
import org.apache.thrift.protocol.TProtocol
import org.apache.thrift.protocol.TStruct
import org.apache.thrift.protocol.TType
import org.apache.thrift.transport.TMemoryBuffer
import scala.collection.immutable
import scala.collection.mutable.Builder
import scala.reflect.ClassTag
import scala.reflect.classTag

object App extends ValidatingThriftStructCodec3[App] with StructBuilderFactory[App] {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new TStruct("App")
  val VersionField = new TField("version", TType.STRING, 1)
  val VersionFieldManifest = implicitly[Manifest[String]]
  val FamilyField = new TField("family", TType.STRING, 2)
  val FamilyFieldManifest = implicitly[Manifest[String]]
  val OsField = new TField("os", TType.STRING, 3)
  val OsFieldManifest = implicitly[Manifest[String]]
  /**
   * Each enum field has two descriptors with the same id: the ENUM one is used by fieldInfos,
   * structFields and getFieldBlob, while write emits the I32 one, so enum values travel on the
   * wire as plain i32.
   */
  val EditionField = new TField("edition", TType.ENUM, 4)
  val EditionFieldI32 = new TField("edition", TType.I32, 4)
  val EditionFieldManifest = implicitly[Manifest[Edition]]
  val PlatformField = new TField("platform", TType.ENUM, 5)
  val PlatformFieldI32 = new TField("platform", TType.I32, 5)
  val PlatformFieldManifest = implicitly[Manifest[Platform]]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[ThriftStructFieldInfo] = scala.List[ThriftStructFieldInfo](
    new ThriftStructFieldInfo(
      VersionField,
      true,
      false,
      VersionFieldManifest,
      None,
      None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      FamilyField,
      true,
      false,
      FamilyFieldManifest,
      None,
      None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      OsField,
      true,
      false,
      OsFieldManifest,
      None,
      None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      Option("empty")
    ),
    new ThriftStructFieldInfo(
      EditionField,
      true,
      false,
      EditionFieldManifest,
      None,
      None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      Option(Edition.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      PlatformField,
      true,
      false,
      PlatformFieldManifest,
      None,
      None,
      immutable.Map.empty[String, String],
      immutable.Map.empty[String, String],
      None,
      Option(Platform.unsafeEmpty)
    )
  )

  val structAnnotations: Map[String, String] = Map.empty

  /**
   * One ClassTag per field in id order, all Option because every field is optional; StructBuilder
   * receives this sequence, and AppStructBuilder.build reads slots 0 to 4 in the same order.
   */
  private val fieldTypes: _root_.scala.collection.immutable.IndexedSeq[ClassTag[_]] = _root_.scala.collection.immutable.IndexedSeq(classTag[Option[_]], classTag[Option[_]], classTag[Option[_]], classTag[Option[_]], classTag[Option[_]])

  /**
   * getValue casts the field's Option value to whatever R the caller asks for without checking, so
   * callers must request the Option type matching the field's manifest.
   */
  private[this] val structFields: Seq[ThriftStructField[App]] = Seq[ThriftStructField[App]](
    new ThriftStructField[App](
      VersionField,
      Some(VersionFieldManifest),
      classOf[App]) {
        def getValue[R](struct: App): R = struct.version.asInstanceOf[R]
    },
    new ThriftStructField[App](
      FamilyField,
      Some(FamilyFieldManifest),
      classOf[App]) {
        def getValue[R](struct: App): R = struct.family.asInstanceOf[R]
    },
    new ThriftStructField[App](
      OsField,
      Some(OsFieldManifest),
      classOf[App]) {
        def getValue[R](struct: App): R = struct.os.asInstanceOf[R]
    },
    new ThriftStructField[App](
      EditionField,
      Some(EditionFieldManifest),
      classOf[App]) {
        def getValue[R](struct: App): R = struct.edition.asInstanceOf[R]
    },
    new ThriftStructField[App](
      PlatformField,
      Some(PlatformFieldManifest),
      classOf[App]) {
        def getValue[R](struct: App): R = struct.platform.asInstanceOf[R]
    }
  )

  override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[App] =
    ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Has no checks; write still calls it before emitting any bytes, so a check added here runs on
   * every write.
   */
  def validate(_item: App): _root_.scala.Unit = {
  }

  /**
   * Runs validateField on each of the five values in id order and concatenates the issues; an
   * empty list means none were found.
   */
  override def validateNewInstance(item: App): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.version)
    buf ++= validateField(item.family)
    buf ++= validateField(item.os)
    buf ++= validateField(item.edition)
    buf ++= validateField(item.platform)
    buf.toList
  }

  /**
   * Uses the five-argument constructor, which supplies an empty passthrough map; for a lazily
   * decoded instance, reading the three strings here forces them to be decoded.
   */
  def withoutPassthroughFields(original: App): App =
    new Immutable(
      version = original.version,
      family = original.family,
      os = original.os,
      edition = original.edition,
      platform = original.platform
    )

  /**
   * An App instance with every field unset and no passthrough fields.
   */
  lazy val unsafeEmpty: App = new Immutable(
    version = None,
    family = None,
    os = None,
    edition = None,
    platform = None,
    TProtocols.NoPassthroughFields)

  /**
   * Seeded with no instance, so the builder's build requires all five slots to be set.
   */
  override def newBuilder(): com.twitter.scrooge.StructBuilder[App] = new AppStructBuilder(None, fieldTypes)

  /**
   * Delegates to the struct's own write, so a LazyImmutable written to a LazyTProtocol is copied
   * as raw bytes rather than re-encoded.
   */
  override def encode(_item: App, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * Reads an App from the TProtocol, lazily when it is a LazyTProtocol, throwing an
   * exception if a field has an unexpected type.
   */
  override def decode(_iprot: TProtocol): App = _iprot match {
    case i: LazyTProtocol => decodeInternal(i, true)
    case i => decodeInternal(i, false)
  }

  /**
   * Always reads values eagerly, even when given a LazyTProtocol, so the result is a plain
   * Immutable.
   */
  private[nativeapp] def eagerDecode(_iprot: TProtocol): App = {
    decodeInternal(_iprot, false)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): App = {
    // An offset of -1 means the string field was absent; in lazy mode strings exist only as
    // offsets into the buffer, while the two enums have no offsets and are always read
    // immediately.
    var versionOffset: Int = -1
    var version: Option[String] = None
    var familyOffset: Int = -1
    var family: Option[String] = None
    var osOffset: Int = -1
    var os: Option[String] = None
    var edition: Option[Edition] = None
    var platform: Option[Platform] = None

    // Stays null until the first unknown field id appears, so a struct with only known fields
    // allocates no builder; null is mapped to NoPassthroughFields after the loop.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // Captured before readStructBegin so that the span from this offset to the offset after
    // readStructEnd covers the struct's whole encoding, which LazyImmutable.write copies back
    // verbatim.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    do {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // The STOP marker ends the field list; readFieldEnd is called only for real fields, never
      // for STOP.
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            // Throws if the incoming wire type is not STRING, naming the field in the error,
            // before any bytes of the value are consumed.
            TProtocols.validateFieldType(TType.STRING, _fieldType, "version")
            if (lazily) {
              // Records where the string starts and moves the protocol past it without building a
              // String; LazyImmutable later decodes from this offset.
              versionOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              version = Some(_iprot.readString())
            }
          case 2 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "family")
            if (lazily) {
              familyOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              family = Some(_iprot.readString())
            }
          case 3 =>
            TProtocols.validateFieldType(TType.STRING, _fieldType, "os")
            if (lazily) {
              osOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
            } else {
              os = Some(_iprot.readString())
            }
          case 4 =>
            // Checks the wire type is acceptable for an enum, then reads the i32 and maps it
            // through getOrUnknown, so a present field always becomes Some.
            TProtocols.validateEnumFieldType(_fieldType, "edition")
            edition = Some(Edition.getOrUnknown(_iprot.readI32()))
          case 5 =>
            TProtocols.validateEnumFieldType(_fieldType, "platform")
            platform = Some(Platform.getOrUnknown(_iprot.readI32()))
          case _ =>
            // Any other id is captured whole as a blob; the call returns the builder, creating it
            // on first use.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    } while (!_done)
    _iprot.readStructEnd()

    val _passthroughFieldsResult =
      if (_passthroughFields eq null) TProtocols.NoPassthroughFields
      else _passthroughFields.result()
    // At this point the protocol's offset sits just past the struct's end, which becomes the end
    // of the raw span kept by LazyImmutable.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        versionOffset,
        familyOffset,
        osOffset,
        edition,
        platform,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        version,
        family,
        os,
        edition,
        platform,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Every field defaults to None, and the instance starts with an empty passthrough map.
   */
  def apply(
    version: Option[String] = None,
    family: Option[String] = None,
    os: Option[String] = None,
    edition: Option[Edition] = None,
    platform: Option[Platform] = None
  ): App =
    new Immutable(
      version,
      family,
      os,
      edition,
      platform
    )

  /**
   * Extracts only the five field values; passthrough fields are not part of the pattern.
   */
  def unapply(_item: App): Option[(Option[String], Option[String], Option[String], Option[Edition], Option[Platform])] = Some(_item.toTuple)

  /**
   * A plain codec sharing App's encode, decode and metaData, without the validating methods of the
   * companion itself.
   */
  object Immutable extends ThriftStructCodec3[App] {
    override def encode(_item: App, _oproto: TProtocol): _root_.scala.Unit = {
      _item.write(_oproto)
    }
    override def decode(_iprot: TProtocol): App = App.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[App] = App.metaData
  }

  /**
   * The default read-only implementation of App.  You typically should not need to
   * directly reference this class; instead, use the App.apply method to construct
   * new instances.
   */
  class Immutable(
      val version: Option[String],
      val family: Option[String],
      val os: Option[String],
      val edition: Option[Edition],
      val platform: Option[Platform],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends App {
    /**
     * Convenience form used by apply and withoutPassthroughFields, supplying an empty passthrough
     * map.
     */
    def this(
      version: Option[String] = None,
      family: Option[String] = None,
      os: Option[String] = None,
      edition: Option[Edition] = None,
      platform: Option[Platform] = None
    ) = this(
      version,
      family,
      os,
      edition,
      platform,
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
      versionOffset: Int,
      familyOffset: Int,
      osOffset: Int,
      override val edition: Option[Edition],
      override val platform: Option[Platform],
      override val _passthroughFields: Map[Short, TFieldBlob])
    extends App {

    /**
     * When the output is also a LazyTProtocol, the original bytes are copied unchanged, e.g. start
     * offset 10 and end offset 42 copy 32 bytes; otherwise App.write re-encodes the fields,
     * decoding any lazy strings on the way.
     */
    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Decoded once on first access from the shared buffer at the recorded offset; an offset of -1
     * yields None without touching the buffer.
     */
    lazy val version: Option[String] =
      if (versionOffset == -1) None else {
        Some(_proto.decodeString(_buf, versionOffset))
    }
    lazy val family: Option[String] =
      if (familyOffset == -1) None else {
        Some(_proto.decodeString(_buf, familyOffset))
    }
    lazy val os: Option[String] =
      if (osOffset == -1) None else {
        Some(_proto.decodeString(_buf, osOffset))
    }

    /**
     * Override the super hash code to make it a lazy val rather than def,
     * so it is computed only once.
     */
    override lazy val hashCode: Int = super.hashCode
  }
}

/**
 * As a Product5, equality, hashing and toString walk the five field values through productIterator
 * in id order.
 */
trait App
  extends ThriftStruct
  with scala.Product5[Option[String], Option[String], Option[String], Option[Edition], Option[Platform]]
  with ValidatingThriftStruct[App]
  with java.io.Serializable
{
  import App._

  def version: Option[String]
  def family: Option[String]
  def os: Option[String]
  def edition: Option[Edition]
  def platform: Option[Platform]

  /**
   * Empty here; Immutable and LazyImmutable override it with the map collected during decoding or
   * passed to their constructor.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty

  /**
   * These accessors give the product element order that equals, hashCode and toString rely on: id
   * 1 through id 5.
   */
  def _1: Option[String] = version
  def _2: Option[String] = family
  def _3: Option[String] = os
  def _4: Option[Edition] = edition
  def _5: Option[Platform] = platform

  def toTuple: _root_.scala.Tuple5[Option[String], Option[String], Option[String], Option[Edition], Option[Platform]] = {
    (version, family, os, edition, platform)
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // The passthrough map is checked first, so a blob stored under an id wins over the known field
    // with that id.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos: TProtocols = TProtocols()
      // The initial capacity of 32 bytes is only a starting size; the buffer grows as the value is
      // written.
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)

      // Only the bare value is written, with no field header; the returned TField names and types
      // the blob, and an unset or unknown id yields None, so no blob is produced.
      val _fieldOpt: Option[TField] = _fieldId match {
        case 1 =>
          if (version.isDefined) {
            _oprot.writeString(version.get)
            Some(VersionField)
          } else {
            None
          }
        case 2 =>
          if (family.isDefined) {
            _oprot.writeString(family.get)
            Some(FamilyField)
          } else {
            None
          }
        case 3 =>
          if (os.isDefined) {
            _oprot.writeString(os.get)
            Some(OsField)
          } else {
            None
          }
        case 4 =>
          if (edition.isDefined) {
            _oprot.writeI32(edition.get.value)
            Some(EditionField)
          } else {
            None
          }
        case 5 =>
          if (platform.isDefined) {
            _oprot.writeI32(platform.get.value)
            Some(PlatformField)
          } else {
            None
          }
        case _ => None
      }
      if (_fieldOpt.isDefined) {
        Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable.Map[Short, TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the field is set to the decoded value.
   * If the field is unknown, then the blob will be stored in _passthroughFields.
   */
  def setField(_blob: TFieldBlob): App = {
    val _protos: TProtocols = TProtocols()
    // Starts from the current values so that only the field named by the blob changes and the rest
    // carry over.
    var version: Option[String] = this.version
    var family: Option[String] = this.family
    var os: Option[String] = this.os
    var edition: Option[Edition] = this.edition
    var platform: Option[Platform] = this.platform
    var _passthroughFields = this._passthroughFields
    // The blob's bytes are read back through a protocol; the match then reads exactly one value of
    // the field's type.
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        version = Some(_iprot.readString())
      case 2 =>
        family = Some(_iprot.readString())
      case 3 =>
        os = Some(_iprot.readString())
      case 4 =>
        edition = Some(Edition.getOrUnknown(_iprot.readI32()))
      case 5 =>
        platform = Some(Platform.getOrUnknown(_iprot.readI32()))
      case _ =>
        // Unknown ids go into the passthrough map, replacing any earlier blob under the same id.
        _passthroughFields += (_blob.id -> _blob)
    }
    // The result is always a new Immutable, so a lazily decoded source loses its raw-byte write
    // path.
    new Immutable(
      version,
      family,
      os,
      edition,
      platform,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is set to None.  The field is also
   * removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): App = {
    // Copies current values and sets at most one of them to None; ids outside 1–5 change no known
    // field.
    var version: Option[String] = this.version
    var family: Option[String] = this.family
    var os: Option[String] = this.os
    var edition: Option[Edition] = this.edition
    var platform: Option[Platform] = this.platform

    _fieldId match {
      case 1 =>
        version = None
      case 2 =>
        family = None
      case 3 =>
        os = None
      case 4 =>
        edition = None
      case 5 =>
        platform = None
      case _ =>
    }
    // The id is removed from the passthrough map in every case, so for an unknown id this is how a
    // passthrough blob is dropped.
    new Immutable(
      version,
      family,
      os,
      edition,
      platform,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Shorthand for unsetField with the field's id; the same holds for the four methods below.
   */
  def unsetVersion: App = unsetField(1)

  def unsetFamily: App = unsetField(2)

  def unsetOs: App = unsetField(3)

  def unsetEdition: App = unsetField(4)

  def unsetPlatform: App = unsetField(5)


  /**
   * Writes only defined fields, in id order, then finishes the struct with
   * TProtocols.finishWritingStruct, passing the passthrough map; unset fields produce no bytes at
   * all.
   */
  override def write(_oprot: TProtocol): Unit = {
    App.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (version.isDefined) {
      _oprot.writeFieldBegin(VersionField)
      _oprot.writeString(version.get)
      _oprot.writeFieldEnd()
    }
    if (family.isDefined) {
      _oprot.writeFieldBegin(FamilyField)
      _oprot.writeString(family.get)
      _oprot.writeFieldEnd()
    }
    if (os.isDefined) {
      _oprot.writeFieldBegin(OsField)
      _oprot.writeString(os.get)
      _oprot.writeFieldEnd()
    }
    if (edition.isDefined) {
      _oprot.writeFieldBegin(EditionFieldI32)
      _oprot.writeI32(edition.get.value)
      _oprot.writeFieldEnd()
    }
    if (platform.isDefined) {
      _oprot.writeFieldBegin(PlatformFieldI32)
      _oprot.writeI32(platform.get.value)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Each parameter defaults to this instance's value, including the passthrough map, and the
   * result is always an Immutable.
   */
  def copy(
    version: Option[String] = this.version,
    family: Option[String] = this.family,
    os: Option[String] = this.os,
    edition: Option[Edition] = this.edition,
    platform: Option[Platform] = this.platform,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): App =
    new Immutable(
      version,
      family,
      os,
      edition,
      platform,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[App]

  /**
   * The arity is five on both sides; equality compares the five values in order and then the
   * passthrough maps, so a lazy and an eager instance with the same values are equal.
   */
  private[this] def _equals(other: App): Boolean =
    this.productArity == other.productArity &&
      this.productIterator.sameElements(other.productIterator) &&
      this._passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[App])

  /**
   * Hashes the product elements only, leaving out passthrough fields, which stays consistent with
   * equals since equal instances share all five values.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "App"

  /**
   * Points back to the companion, whose validating codec methods then apply to this instance.
   */
  override def _codec: ValidatingThriftStructCodec3[App] = App

  /**
   * Seeded with this instance, so any slot left unset in the builder keeps this instance's value.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[App] = new AppStructBuilder(Some(this), fieldTypes)
}

/**
 * Slots 0 to 4 of fieldArray hold the values for ids 1 to 5; a null slot means the slot was never
 * set, which differs from a slot set to None.
 */
private[nativeapp] class AppStructBuilder(instance: Option[App], fieldTypes: _root_.scala.collection.immutable.IndexedSeq[ClassTag[_]])
  extends StructBuilder[App](fieldTypes) {

  def build(): App = {
    val _fieldArray = fieldArray
    // With a seed instance, each null slot falls back to the seed's value; e.g. setting only slot
    // 1 to Some("x") yields family Some("x") with the other four copied, while the seed's
    // passthrough fields are not carried over.
    if (instance.isDefined) {
      val instanceValue = instance.get
      App(
        if (_fieldArray(0) == null) instanceValue.version else _fieldArray(0).asInstanceOf[Option[String]],
        if (_fieldArray(1) == null) instanceValue.family else _fieldArray(1).asInstanceOf[Option[String]],
        if (_fieldArray(2) == null) instanceValue.os else _fieldArray(2).asInstanceOf[Option[String]],
        if (_fieldArray(3) == null) instanceValue.edition else _fieldArray(3).asInstanceOf[Option[Edition]],
        if (_fieldArray(4) == null) instanceValue.platform else _fieldArray(4).asInstanceOf[Option[Platform]]
      )
    } else {
      // Without a seed, every slot must have been set, even if only to None; a single null slot
      // throws InvalidFieldsException.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("App"))
      App(
        _fieldArray(0).asInstanceOf[Option[String]],
        _fieldArray(1).asInstanceOf[Option[String]],
        _fieldArray(2).asInstanceOf[Option[String]],
        _fieldArray(3).asInstanceOf[Option[Edition]],
        _fieldArray(4).asInstanceOf[Option[Platform]]
      )
    }
  }
}
