package tordevex.thrift.event

import com.twitter.io.Buf
import com.twitter.scrooge.{
  InvalidFieldsException,
  LazyTProtocol,
  StructBuilder,
  StructBuilderFactory,
  TFieldBlob, ThriftStruct, ThriftStructCodec3, ThriftStructField, ThriftStructFieldInfo,
  ThriftStructMetaData, ValidatingThriftStruct, ValidatingThriftStructCodec3}
import org.apache.thrift.protocol._
import org.apache.thrift.transport.TMemoryBuffer
import com.twitter.scrooge.internal.TProtocols
import scala.collection.immutable
import scala.collection.mutable.Builder
import scala.reflect.{ClassTag, classTag}

object PrintOptions extends ValidatingThriftStructCodec3[PrintOptions] with StructBuilderFactory[PrintOptions] {
  private[this] val _protos: TProtocols = TProtocols()
  val Struct = new TStruct("PrintOptions")
  /**
   * ProductField carries type 16 and is the descriptor used in metadata and getFieldBlob. On the
   * wire the field is written with ProductFieldI32, type 8, as a plain I32.
   */
  val ProductField = new TField("product", 16, 1)
  val ProductFieldI32 = new TField("product", 8, 1)
  val ProductFieldManifest = manifest[PrintProduct]
  val DeliveryCountryCodeField = new TField("deliveryCountryCode", 11, 2)
  val DeliveryCountryCodeFieldManifest = manifest[String]

  /**
   * The order must match field ids 1 and 2, because validateNewInstance reaches entries as
   * fieldInfos(0) and fieldInfos(1).
   */
  lazy val fieldInfos: List[ThriftStructFieldInfo] = List(
    new ThriftStructFieldInfo(
      ProductField,
      false,
      true,
      ProductFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option(PrintProduct.unsafeEmpty)
    ),
    new ThriftStructFieldInfo(
      DeliveryCountryCodeField,
      false,
      true,
      DeliveryCountryCodeFieldManifest,
      None,
      None,
      Map.empty,
      Map.empty,
      None,
      Option("empty")
    )
  )

  val structAnnotations: Map[String, String] =
    Map.empty

  /**
   * The index order is the slot order of the builder's fieldArray, which build reads as slots 0
   * and 1.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[PrintProduct],
    classTag[String]
  )

  private[this] val structFields: Seq[ThriftStructField[PrintOptions]] = Seq(
    new ThriftStructField[PrintOptions](ProductField, Some(ProductFieldManifest), classOf[PrintOptions]) {
      def getValue[R](struct: PrintOptions): R = struct.product.asInstanceOf[R]
    },
    new ThriftStructField[PrintOptions](DeliveryCountryCodeField, Some(DeliveryCountryCodeFieldManifest), classOf[PrintOptions]) {
      def getValue[R](struct: PrintOptions): R = struct.deliveryCountryCode.asInstanceOf[R]
    }
  )

  override lazy val metaData: ThriftStructMetaData[PrintOptions] = ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  def validate(_item: PrintOptions): Unit = {
    if (_item.product == null)
      throw new TProtocolException("Required field product cannot be null")
    if (_item.deliveryCountryCode == null)
      throw new TProtocolException("Required field deliveryCountryCode cannot be null")
  }

  def validateNewInstance(item: PrintOptions): Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.product == null)
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))
    // validateField runs even when the value is null, after the missing-field issue has been
    // added.
    buf ++= validateField(item.product)
    if (item.deliveryCountryCode == null)
      buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))
    buf ++= validateField(item.deliveryCountryCode)
    buf.toList
  }

  def withoutPassthroughFields(original: PrintOptions): PrintOptions = new Immutable(
    product = original.product,
    deliveryCountryCode = original.deliveryCountryCode
  )

  /**
   * These are placeholder values that satisfy validate. "empty" is not a real country code.
   */
  lazy val unsafeEmpty: PrintOptions =
    new Immutable(
      product = PrintProduct.unsafeEmpty,
      deliveryCountryCode = "empty",
      _passthroughFields = TProtocols.NoPassthroughFields
    )

  /**
   * Used to construct instances of the struct while allowing for non-existent
   * values (`null`s) to be used internally during construction. Thrift structs
   * are presented to the user in their final form (no partially filled fields).
   */
  def newBuilder(): StructBuilder[PrintOptions] = new PrintOptionsStructBuilder(None, fieldTypes)

  override def encode(_item: PrintOptions, _oproto: TProtocol): Unit = {
    _item.write(_oproto)
  }

  private[this] def decodeInternal(_iprot: TProtocol, lazily: Boolean): PrintOptions = {
    var product: PrintProduct = null
    var _got_product = false
    // -1 means the field was not seen. LazyImmutable maps that to a null deliveryCountryCode.
    var deliveryCountryCodeOffset = -1
    var deliveryCountryCode: String = null
    var _got_deliveryCountryCode = false
    // Stays null until the first unknown field id arrives. That keeps decoding of structs with no
    // unknown fields free of a Map builder.
    var _passthroughFields: Builder[(Short, TFieldBlob), Map[Short, TFieldBlob]] = null
    var _done = false
    // The start offset is taken before readStructBegin, so the byte range later handed to
    // LazyImmutable covers the whole struct, header to STOP. On an eager decode it is -1 and never
    // used.
    val _start_offset = lazily match {
      case true =>
        _iprot.asInstanceOf[LazyTProtocol].offset
      case false => -1
    }

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      if (_field.`type` == TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 =>
            product = {
              TProtocols.validateEnumFieldType(_field.`type`, "product")
              // The value is read as an I32 and mapped through PrintProduct.getOrUnknown.
              PrintProduct.getOrUnknown(_iprot.readI32())
            }
            _got_product = true
          case 2 =>
            // A field 2 with a wire type other than STRING throws here rather than being misread.
            TProtocols.validateFieldType(TType.STRING, _field.`type`, "deliveryCountryCode")
            lazily match {
              case true =>
                // Lazy mode only records where the string sits and skips past it. The text is
                // decoded on first access of LazyImmutable.deliveryCountryCode.
                deliveryCountryCodeOffset = _iprot.asInstanceOf[LazyTProtocol].offsetSkipString
              case false =>
                deliveryCountryCode = _iprot.readString()
            }
            _got_deliveryCountryCode = true
          case _ =>
            // Unknown field ids are kept as raw blobs so write can emit them again through
            // finishWritingStruct.
            _passthroughFields = TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // Required fields are checked only after the whole struct is consumed. A missing one throws
    // even though the stream position is already past the struct.
    if (!_got_product)
      TProtocols.throwMissingRequiredField("PrintOptions", "product")
    if (!_got_deliveryCountryCode)
      TProtocols.throwMissingRequiredField("PrintOptions", "deliveryCountryCode")

    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()

    lazily match {
      case true =>
        val _lazyProt = _iprot.asInstanceOf[LazyTProtocol]
        val _buf = _lazyProt.buffer
        new LazyImmutable(
          _lazyProt,
          _buf,
          _start_offset,
          _lazyProt.offset,
          product,
          deliveryCountryCodeOffset,
          _passthroughFieldsResult
        )
      case false =>
        new Immutable(
          product,
          deliveryCountryCode,
          _passthroughFieldsResult
        )
    }
  }

  /**
   * Attempts to read the struct from the input protocol and returns the
   * result if all required fields for the struct were read.
   *
   * @param _iprot input protocol to read from; a LazyTProtocol is decoded lazily
   */
  override def decode(_iprot: TProtocol): PrintOptions =
    (_iprot match {
      // Only a LazyTProtocol is decoded lazily, because decodeInternal casts to it when lazily is
      // true.
      case i: LazyTProtocol => decodeInternal(i, true)
      case _ => decodeInternal(_iprot, false) // Eager
    })

  /**
   * Attempts to read the struct from the input protocol and returns the
   * result if all required fields for the struct were read.
   *
   * @param _iprot input protocol to read from, this will always decode eagerly
   */
  private[event] def eagerDecode(_iprot: TProtocol): PrintOptions = decodeInternal(_iprot, false /* Eager */)

  /**
   * No validation happens here. Null arguments are accepted and only rejected on write.
   */
  def apply(
    product: PrintProduct,
    deliveryCountryCode: String
  ): PrintOptions =
    new Immutable(
      product,
      deliveryCountryCode
    )

  /**
   * unapply always matches, since every PrintOptions has both fields, possibly null.
   */
  def unapply(_item: PrintOptions): Option[(PrintProduct, String)] =
    Some(_item.toTuple)

  object Immutable extends ThriftStructCodec3[PrintOptions] {
    override def encode(_item: PrintOptions, _oproto: TProtocol): Unit = {
      _item.write(_oproto)
    }
    override def decode(_iprot: TProtocol): PrintOptions =
      PrintOptions.decode(_iprot)
    override lazy val metaData: ThriftStructMetaData[PrintOptions] =
      PrintOptions.metaData
  }

  /**
   * The default read-only implementation of PrintOptions.  You typically should not need to
   * directly reference this class; instead, use the PrintOptions.apply method to construct
   * new instances.
   */
  class Immutable(
    val product: PrintProduct,
    val deliveryCountryCode: String,
    override val _passthroughFields: Map[Short, TFieldBlob])
    extends PrintOptions {
    def this(
      product: PrintProduct,
      deliveryCountryCode: String
    ) = this(
      product,
      deliveryCountryCode,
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
    val product: PrintProduct,
    deliveryCountryCodeOffset: Int,
    override val _passthroughFields: Map[Short, TFieldBlob])
    extends PrintOptions {

    override def write(_oprot: TProtocol): Unit = {
      _oprot match {
        // Writing to another LazyTProtocol copies the original bytes verbatim, including
        // passthrough fields, and skips validate. Any other protocol re-encodes through
        // super.write, which validates first.
        case i: LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * The string is decoded at most once. Later reads return the cached value.
     */
    lazy val deliveryCountryCode: String =
      if (deliveryCountryCodeOffset == -1)
        null
      else {
        _proto.decodeString(_buf, deliveryCountryCodeOffset)
      }

    /**
     * Override the super hash code to make it a lazy val rather than def.
     *
     * Calculating the hash code can be expensive, caching it where possible
     * can provide significant performance wins. (Key in a hash map for instance)
     */
    override lazy val hashCode: Int = super.hashCode
  }

}

trait PrintOptions
  extends ThriftStruct
  with scala.Product2[PrintProduct, String]
  with ValidatingThriftStruct[PrintOptions]
  with java.io.Serializable
{
  import PrintOptions._

  def product: PrintProduct
  def deliveryCountryCode: String

  /**
   * Instances built through apply's two-argument form start with no unknown fields.
   */
  def _passthroughFields: Map[Short, TFieldBlob] = Map.empty
  def _1 = product
  def _2 = deliveryCountryCode

  def toTuple: (PrintProduct, String) = (product, deliveryCountryCode)

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[TFieldBlob] = {
    // The passthrough map is checked first, so unknown ids return their stored blob unchanged.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos: TProtocols = TProtocols()
      val _buff = new TMemoryBuffer(32)
      val _oprot = new TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[TField] =
        _fieldId match {
          case 1 =>
            if (product ne null) {
              _oprot.writeI32(product.value)
              _root_.scala.Some(PrintOptions.ProductField)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (deliveryCountryCode ne null) {
              _oprot.writeString(deliveryCountryCode)
              _root_.scala.Some(PrintOptions.DeliveryCountryCodeField)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(TFieldBlob(_fieldOpt.get, Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        _root_.scala.None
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
   * If the field is unknown, the blob is stored in the passthrough fields
   * and returned later if the value is read via `getFieldBlob`.
   */
  def setField(_blob: TFieldBlob): PrintOptions = {
    val _protos: TProtocols = TProtocols()
    var product: PrintProduct = this.product
    var deliveryCountryCode: String = this.deliveryCountryCode
    var `_passthroughFields` = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        product = {
          PrintProduct.getOrUnknown(_iprot.readI32())
        }
      case 2 =>
        deliveryCountryCode = {
          _iprot.readString()
        }
      // Only unknown ids go to passthrough. Storing the same id twice keeps the later blob.
      case _ => `_passthroughFields` += (_blob.id -> _blob)
    }
    new Immutable(
      product,
      deliveryCountryCode,
      _passthroughFields
    )
  }

  /**
   * If the field is known, it is set to null.  The field id is also removed
   * from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): PrintOptions = {
    var product: PrintProduct = this.product
    var deliveryCountryCode: String = this.deliveryCountryCode

    _fieldId match {
      case 1 =>
        // Setting a required field to null is allowed in memory. The failure surfaces only on
        // write or validate.
        product = null
      case 2 =>
        deliveryCountryCode = null
      case _ =>
    }
    new Immutable(
      product,
      deliveryCountryCode,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Unsets the product field.
   *
   * After this field is unset, `product` will
   * return null.
   * @see product
   */
  def unsetProduct: PrintOptions = unsetField(1)

  /**
   * Unsets the deliveryCountryCode field.
   *
   * After this field is unset, `deliveryCountryCode` will
   * return null.
   * @see deliveryCountryCode
   */
  def unsetDeliveryCountryCode: PrintOptions = unsetField(2)

  override def write(_oprot: TProtocol): Unit = {
    // write refuses a struct with a null required field. So instances from unsetProduct,
    // unsetDeliveryCountryCode, apply(null, ...) or copy with nulls throw TProtocolException here.
    PrintOptions.validate(this)
    val _protos: TProtocols = TProtocols()
    _oprot.writeStructBegin(Struct)
    if (product ne null) {
      _oprot.writeFieldBegin(ProductFieldI32)
      _oprot.writeI32(product.value)
      _oprot.writeFieldEnd()
    }
    if (deliveryCountryCode ne null) {
      _oprot.writeFieldBegin(DeliveryCountryCodeField)
      _oprot.writeString(deliveryCountryCode)
      _oprot.writeFieldEnd()
    }
    TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  def copy(
    product: PrintProduct = this.product,
    deliveryCountryCode: String = this.deliveryCountryCode,
    _passthroughFields: Map[Short, TFieldBlob] = this._passthroughFields
  ): PrintOptions =
    new Immutable(
      product,
      deliveryCountryCode,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[PrintOptions]

  /**
   * Unknown fields take part in equality. Two structs with the same product and
   * deliveryCountryCode but different passthrough fields are not equal.
   */
  private[this] def _equals(other: PrintOptions): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[PrintOptions])

  /**
   * The hash covers only product elements, not passthrough fields. That stays consistent with
   * equals, which is stricter.
   */
  override def hashCode(): Int = scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "PrintOptions"

  def _codec: ValidatingThriftStructCodec3[PrintOptions] = PrintOptions

  /**
   * Used to convert this object into a StructBuilder for the purpose of mutation.
   */
  def newBuilder(): StructBuilder[PrintOptions] = new PrintOptionsStructBuilder(Some(this), PrintOptions.fieldTypes)

}
////////// BEGIN STRUCT BUILDER

private[event] class PrintOptionsStructBuilder(instance: Option[PrintOptions], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[PrintOptions](fieldTypes) {

  def build(): PrintOptions = {
    val _fieldArray = fieldArray
    // Starting from an existing instance, an unset (null) slot keeps that instance's value. A
    // builder therefore cannot set a field to null.
    if (instance.isDefined) {
      val instanceValue = instance.get
      PrintOptions(
        if (_fieldArray(0) == null) instanceValue.product else _fieldArray(0).asInstanceOf[PrintProduct],
        if (_fieldArray(1) == null) instanceValue.deliveryCountryCode else _fieldArray(1).asInstanceOf[String]
      )
    } else {
      // If we're not mutating an existing instance and a field is null,
      // this means that a non-option field was not set.
      if (_fieldArray.contains(null))
        // Without a base instance, every slot must have been set. Any null slot fails the build.
        throw new InvalidFieldsException(structBuildError("PrintOptions"))

      PrintOptions(
        _fieldArray(0).asInstanceOf[PrintProduct],
        _fieldArray(1).asInstanceOf[String]
      )
    }
  }
}
