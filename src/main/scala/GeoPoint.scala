/*
 * GeoPoint is a Thrift struct with two required double fields, lat (id 1) and lon (id 2), together
 * with its codec, its instance classes and a builder. The companion's decode reads fields until
 * STOP, keeps fields with unknown ids as passthrough blobs and throws if lat or lon never
 * appeared. On a LazyTProtocol it returns LazyImmutable, which records the struct's byte range so
 * that a later write to a lazy protocol copies those bytes unchanged. The trait's setField,
 * unsetField and copy each return a new Immutable, and write emits lat, then lon, then the
 * passthrough fields.
 */
package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException, LazyTProtocol,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo, ThriftStructMetaData,
  ValidatingThriftStruct, ValidatingThriftStructCodec3}
import com.twitter.scrooge.internal.TProtocols
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer

import scala.collection.immutable.{Map => immutable$Map}
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

import com.twitter.scrooge.{StructBuilder, StructBuilderFactory}
object GeoPoint extends ValidatingThriftStructCodec3[GeoPoint] with StructBuilderFactory[GeoPoint] {
  private[this] val _protos = TProtocols()
  val Struct = new TStruct("GeoPoint")
  val LatField = new TField("lat", TType.DOUBLE, 1)
  val LatFieldManifest = manifest[Double]
  val LonField = new TField("lon", TType.DOUBLE, 2)
  val LonFieldManifest = manifest[Double]

  /**
   * Entries are ordered lat then lon, the same order as structFields and fieldTypes; the builder
   * relies on these positions.
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      LatField,
      false,
      true,
      LatFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty,
      immutable$Map.empty,
      _root_.scala.None,
      _root_.scala.Option(0.0)
    ),
    new ThriftStructFieldInfo(
      LonField,
      false,
      true,
      LonFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      immutable$Map.empty,
      immutable$Map.empty,
      _root_.scala.None,
      _root_.scala.Option(0.0)
    )
  )

  val structAnnotations: immutable$Map[String, String] = immutable$Map.empty

  /**
   * Index 0 is lat and index 1 is lon; GeoPointStructBuilder.build reads fieldArray(0) and
   * fieldArray(1) by these positions.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[Double],
    classTag[Double]
  )

  private[this] val structFields: Seq[ThriftStructField[GeoPoint]] = Seq(
    new ThriftStructField[GeoPoint](LatField, _root_.scala.Some(LatFieldManifest), classOf[GeoPoint]) {
      // The cast only changes the static type; a caller that asks for anything other than a Double
      // fails where the value is used.
      def getValue[R](struct: GeoPoint): R = struct.lat.asInstanceOf[R]
    },
    new ThriftStructField[GeoPoint](LonField, _root_.scala.Some(LonFieldManifest), classOf[GeoPoint]) {
      def getValue[R](struct: GeoPoint): R = struct.lon.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[GeoPoint] = ThriftStructMetaData[GeoPoint](this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * This body is empty, but write calls it before encoding, so any check added here runs on every
   * encode.
   */
  def validate(_item: GeoPoint): Unit = {
  }

  /**
   * Both coordinates go through validateField, and their issues are joined in lat-then-lon order.
   */
  override def validateNewInstance(item: GeoPoint): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.lat)
    buf ++= validateField(item.lon)
    buf.toList
  }

  def withoutPassthroughFields(original: GeoPoint): GeoPoint =
    // The two-argument constructor supplies an empty passthrough map, so unknown fields carried by
    // the original are dropped.
    new Immutable(
      original.lat,
      original.lon
    )

  /**
   * Both coordinates are 0.0 and no passthrough fields are set; this value never goes through
   * decode's missing-field check.
   */
  lazy val unsafeEmpty: GeoPoint = {
    val lat: Double = 0.0
    val lon: Double = 0.0

    new Immutable(
      lat,
      lon,
      TProtocols.NoPassthroughFields
    )
  }

  /**
   * Factory for constructing new instances of GeoPoint.
   *
   * Use this when creating a new instance:
   * {{{
   * Foo.newBuilder
   * }}}
   *
   * Then set fields on the builder and build it:
   * {{{
   * val newFoo = (Foo.newBuilder: StructBuilder[Foo])
   *   .set(_.fieldOne, ...)
   *   .set(_.fieldTwo, ...)
   *   .build
   * }}}
   */
  def newBuilder(): StructBuilder[GeoPoint] = new GeoPointStructBuilder(
    None,
    fieldTypes
  )

  override def encode(_item: GeoPoint, _oproto: TProtocol): Unit = { _item.write(_oproto) }
  /**
   * The runtime protocol type picks the path: a LazyTProtocol yields LazyImmutable, and any other
   * protocol yields Immutable.
   */
  override def decode(_iprot: TProtocol): GeoPoint = {
    if (_iprot.isInstanceOf[LazyTProtocol])
      decodeInternal(_iprot, true)
    else
      decodeInternal(_iprot, false)
  }

  /**
   * Forces the eager path, so even a LazyTProtocol produces a plain Immutable with no reference to
   * its buffer.
   */
  private[event] def eagerDecode(_iprot: TProtocol): GeoPoint = decodeInternal(_iprot, false)

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): GeoPoint = {
    var lat: Double = 0.0
    var _got_lat = false
    var lon: Double = 0.0
    var _got_lon = false
    var _passthroughFields: Builder[(Short, TFieldBlob), immutable$Map[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin so that the recorded range covers the whole
    // struct. The value -1 is never read on the eager path.
    val _start_offset = if (lazily) _iprot.asInstanceOf[LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // lat
            // The wire type is checked against DOUBLE before the value is read, so a field with
            // the right id but the wrong type is not read as a double.
            TProtocols.validateFieldType(TType.DOUBLE, _fieldType, "lat")
            lat = _iprot.readDouble()
            // If id 1 appears twice, the later value overwrites the earlier one.
            _got_lat = true
          }
          case 2 => { // lon
            TProtocols.validateFieldType(TType.DOUBLE, _fieldType, "lon")
            lon = _iprot.readDouble()
            _got_lon = true
          }
          // The passthrough builder starts as null and readPassthroughField creates it for the
          // first unknown id, so structs with no unknown fields allocate nothing.
          case _ => _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Both checks run after readStructEnd, so the whole struct has been consumed from the protocol
    // before the exception is thrown.
    if (!_got_lat) TProtocols.throwMissingRequiredField("GeoPoint", "lat")
    if (!_got_lon) TProtocols.throwMissingRequiredField("GeoPoint", "lon")

    val _passthroughFieldsResult =
      // A null builder means no unknown ids were seen, and the shared empty passthrough map is
      // used.
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    // The end offset is read here, after readStructEnd. For example, a start of 10 and an end of
    // 30 gives LazyImmutable a 20-byte range.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        lat,
        lon,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        lat,
        lon,
        _passthroughFieldsResult
      )
    }
  }

  def apply(
    lat: Double,
    lon: Double
  ): GeoPoint = new Immutable(
    lat,
    lon
  )

  /**
   * This always returns Some, so pattern matching on GeoPoint(lat, lon) matches every instance.
   */
  def unapply(_item: GeoPoint): _root_.scala.Option[_root_.scala.Tuple2[Double, Double]] = _root_.scala.Some(_item.toTuple)


  /**
   * Encoding, decoding and metadata all delegate to the companion, so this codec behaves exactly
   * like GeoPoint's own codec.
   */
  object Immutable extends ThriftStructCodec3[GeoPoint] {
    override def encode(_item: GeoPoint, _oproto: TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: TProtocol): GeoPoint = GeoPoint.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[GeoPoint] = GeoPoint.metaData
  }

  /**
   * The default read-only implementation of GeoPoint.  You typically should not need to
   * directly reference this class; instead, use the GeoPoint.apply method to construct 
   * new instances.
   */
  class Immutable(
      val lat: Double,
      val lon: Double,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends GeoPoint {
    /**
     * Instances built with this constructor carry an empty passthrough map.
     */
    def this(
      lat: Double,
      lon: Double
    ) = this(
      lat,
      lon,
      immutable$Map.empty[Short, TFieldBlob]
    )
  }

  /**
   * This Immutable variant is created to emphasize laziness during decoding.
   *
   * However immutability is not guaranteed, because the underlying buffer can
   * be passed and changed.
   */
  private[this] class LazyImmutable(
      _proto: LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val lat: Double,
      val lon: Double,
      override val _passthroughFields: immutable$Map[Short, TFieldBlob])
    extends GeoPoint {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // The raw bytes are written with length _end_offset - _start_offset. The stored lat and
        // lon fields are not consulted on this path.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    // Caches the structural hash code of this instance.
    override lazy val hashCode: Int = super.hashCode

  }

}

/**
 * Instances are immutable values; every modifier returns a new Immutable and leaves the receiver
 * unchanged.
 */
trait GeoPoint
  extends ThriftStruct
  with Product2[Double, Double]
  with ValidatingThriftStruct[GeoPoint]
   with java.io.Serializable
{
  import GeoPoint._

  def lat: Double
  def lon: Double

  def _passthroughFields: immutable$Map[Short, TFieldBlob] = immutable$Map.empty

  /**
   * _1 and _2 feed productIterator, which equals and the structural hashCode use.
   */
  def _1 = lat
  def _2 = lon

  def toTuple: _root_.scala.Tuple2[Double, Double] = {
    (
      lat,
      lon
    )
  }

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known, the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // A passthrough entry wins, so an id held in the passthrough map is returned as stored and is
    // not re-serialized.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = TProtocols()
      val _buff = new TMemoryBuffer(32)
      // Only the bare double is written in compact form, with no field header; the TField in the
      // result identifies it.
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            _oprot.writeDouble(lat)
            _root_.scala.Some(GeoPoint.LatField)
          case 2 =>
            _oprot.writeDouble(lon)
            _root_.scala.Some(GeoPoint.LonField)
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(new TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TFieldBlobs for the given field ids
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): immutable$Map[Short, TFieldBlob] =
    // Ids with no blob are dropped, and repeated ids collapse to a single entry in toMap.
    ids.flatMap { id => getFieldBlob(id).map(id -> _) }.toMap

  /**
   * The blob's protocol is read as a bare double for ids 1 and 2. Any other id is added to the
   * passthrough map, replacing an existing entry with the same id.
   */
  def setField(_blob: TFieldBlob): GeoPoint = {
    val _protos = TProtocols()
    var lat: Double = this.lat
    var lon: Double = this.lon
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        lat = _iprot.readDouble()
      case 2 =>
        lon = _iprot.readDouble()
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      lat,
      lon,
      _passthroughFields
    )
  }

  /**
   * A known id resets its field to 0.0. Every id, known or not, is also removed from the
   * passthrough map.
   */
  def unsetField(_fieldId: Short): GeoPoint = {
    var lat: Double = this.lat
    var lon: Double = this.lon

    _fieldId match {
      case 1 => lat = 0.0
      case 2 => lon = 0.0
      case _ =>
    }
    new Immutable(
      lat,
      lon,
      _passthroughFields - _fieldId
    )
  }

  def unsetLat: GeoPoint = unsetField(1)
  def unsetLon: GeoPoint = unsetField(2)

  /**
   * Fields are written in id order (lat, then lon), and finishWritingStruct then writes the
   * passthrough map to complete the struct.
   */
  override def write(_oprot: TProtocol): Unit = {
    GeoPoint.validate(this)
    val _protos = TProtocols()
    _oprot.writeStructBegin(Struct)
    _oprot.writeFieldBegin(LatField)
    _oprot.writeDouble(lat)
    _oprot.writeFieldEnd()
    _oprot.writeFieldBegin(LonField)
    _oprot.writeDouble(lon)
    _oprot.writeFieldEnd()
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Passthrough fields are kept by default, unlike GeoPoint.apply, which starts with an empty
   * passthrough map.
   */
  def copy(
    lat: Double = this.lat,
    lon: Double = this.lon,
    _passthroughFields: immutable$Map[Short, TFieldBlob] = this._passthroughFields
  ): GeoPoint =
    new Immutable(
      lat,
      lon,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[GeoPoint]

  /**
   * Values are compared with Scala's ==, so an instance holding a NaN coordinate is not equal even
   * to an identical copy. Passthrough maps must also match.
   */
  private[this] def _equals(other: GeoPoint): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[GeoPoint])

  /**
   * The hash is computed only over lat and lon, so two instances that differ only in passthrough
   * fields share a hash code while being unequal.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "GeoPoint"

  /**
   * The codec is the companion object, so encoding through _codec runs the same write and validate
   * path.
   */
  def _codec: ValidatingThriftStructCodec3[GeoPoint] = GeoPoint

  /**
   * Clones the instance into a builder, allowing modification of one or more fields.
   * For example:
   * {{{
   * // Create a new instance with lat = newLat
   * thriftInstance.newBuilder().set(_.lat, newLat).build()
   * }}}
   */
  def newBuilder(): StructBuilder[GeoPoint] = new GeoPointStructBuilder(
    Some(this),
    GeoPoint.fieldTypes
  )

}

/**
 * The cloned instance is None when the builder comes from the companion and Some(this) when it
 * comes from an instance.
 */
private[event] class GeoPointStructBuilder(
  instance: Option[GeoPoint],
  fieldTypes: IndexedSeq[ClassTag[_]])
extends StructBuilder[GeoPoint](fieldTypes) {

  /**
   * Builds a new instance of GeoPoint using the fields that
   * have been set on this Builder.
   *
   * Fields not set on the builder are taken from the cloned instance, if any;
   * without an instance, every field must be set.
   */
  def build(): GeoPoint = {
    // A slot is null until the matching field is set on the builder.
    val _fieldArray = fieldArray
    if(instance.isDefined) { 
      val instanceValue = instance.get
      // Each unset slot falls back to the instance's value. The result is built through apply, so
      // the instance's passthrough fields are not carried over.
      GeoPoint(
        if(_fieldArray(0) != null)
          _fieldArray(0).asInstanceOf[Double]
        else
          instanceValue.lat,
        if(_fieldArray(1) != null)
          _fieldArray(1).asInstanceOf[Double]
        else
          instanceValue.lon
      )
    } else {
      // Without an instance, any unset slot throws InvalidFieldsException rather than defaulting
      // the field to 0.0.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("GeoPoint"))
      GeoPoint(
        _fieldArray(0).asInstanceOf[Double],
        _fieldArray(1).asInstanceOf[Double]
      )
    }
  }
}
