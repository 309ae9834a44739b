/*
 * Defines a Thrift struct with three required enum fields, ipv4, dual and ipv6, each an
 * IpConnectivityResult, under field ids 1, 2 and 3. The companion object is the codec. decode
 * reads a TProtocol into an Immutable, or into a LazyImmutable that keeps its source byte range
 * when the protocol is a LazyTProtocol, and encode hands off to the trait's write. The trait holds
 * the values, runs validate before writing, and keeps fields with unknown ids as passthrough blobs
 * that it writes back out. No instance changes in place: setField, unsetField, copy, apply and the
 * struct builder all return a new Immutable.
 */
package tordevex.thrift.event

import scala.reflect.{ClassTag, classTag}

object IpConnectivity extends com.twitter.scrooge.ValidatingThriftStructCodec3[IpConnectivity] with com.twitter.scrooge.StructBuilderFactory[IpConnectivity] {
  private[this] val _protos = com.twitter.scrooge.internal.TProtocols()
  val Struct = new org.apache.thrift.protocol.TStruct("IpConnectivity")
  /**
   * Each field has two descriptors with the same name and id. The ENUM one goes into the metadata
   * and into getFieldBlob, while write emits the I32 one, because the enum travels on the wire as
   * a 32-bit integer.
   */
  val Ipv4Field = new org.apache.thrift.protocol.TField("ipv4", org.apache.thrift.protocol.TType.ENUM, 1)
  val Ipv4FieldI32 = new org.apache.thrift.protocol.TField("ipv4", org.apache.thrift.protocol.TType.I32, 1)
  /**
   * These manifests give the element type for both fieldInfos and structFields. All three fields
   * share the one type IpConnectivityResult.
   */
  val Ipv4FieldManifest = manifest[IpConnectivityResult]
  val DualField = new org.apache.thrift.protocol.TField("dual", org.apache.thrift.protocol.TType.ENUM, 2)
  val DualFieldI32 = new org.apache.thrift.protocol.TField("dual", org.apache.thrift.protocol.TType.I32, 2)
  val DualFieldManifest = manifest[IpConnectivityResult]
  val Ipv6Field = new org.apache.thrift.protocol.TField("ipv6", org.apache.thrift.protocol.TType.ENUM, 3)
  val Ipv6FieldI32 = new org.apache.thrift.protocol.TField("ipv6", org.apache.thrift.protocol.TType.I32, 3)
  val Ipv6FieldManifest = manifest[IpConnectivityResult]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      Ipv4Field,
      false,
      true,
      Ipv4FieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(IpConnectivityResult.unsafeEmpty)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      DualField,
      false,
      true,
      DualFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(IpConnectivityResult.unsafeEmpty)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      Ipv6Field,
      false,
      true,
      Ipv6FieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(IpConnectivityResult.unsafeEmpty)
    )
  )

  /**
   * Struct annotations.  Does not include annotations defined on fields or function args, exceptions or return types.
   */
  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * Getters used by metaData to read field values reflectively. getValue casts to whatever R the
   * caller asks for without checking it, so a wrong R only fails where the value is later used.
   */
  private[this] val structFields: Seq[com.twitter.scrooge.ThriftStructField[IpConnectivity]] = Seq[com.twitter.scrooge.ThriftStructField[IpConnectivity]](
    new com.twitter.scrooge.ThriftStructField[IpConnectivity](
      Ipv4Field,
      _root_.scala.Some(Ipv4FieldManifest),
      classOf[IpConnectivity]) {
        override def getValue[R](struct: IpConnectivity): R = struct.ipv4.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[IpConnectivity](
      DualField,
      _root_.scala.Some(DualFieldManifest),
      classOf[IpConnectivity]) {
        override def getValue[R](struct: IpConnectivity): R = struct.dual.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[IpConnectivity](
      Ipv6Field,
      _root_.scala.Some(Ipv6FieldManifest),
      classOf[IpConnectivity]) {
        override def getValue[R](struct: IpConnectivity): R = struct.ipv6.asInstanceOf[R]
    }
  )

  override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[IpConnectivity] =
    com.twitter.scrooge.ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: IpConnectivity): Unit = {
    // Fields are checked in declaration order, so when several are null the exception names the
    // first, ipv4.
    if (_item.ipv4 == null) throw new org.apache.thrift.protocol.TProtocolException("Required field ipv4 cannot be null")
    if (_item.dual == null) throw new org.apache.thrift.protocol.TProtocolException("Required field dual cannot be null")
    if (_item.ipv6 == null) throw new org.apache.thrift.protocol.TProtocolException("Required field ipv6 cannot be null")
  }

  /**
   * Checks that the struct is a valid new instance.  If true, then `validate` will not throw.
   */
  def validateNewInstance(item: IpConnectivity): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    // Unlike validate, this collects every issue instead of stopping at the first. The indexes 0,
    // 1 and 2 into fieldInfos rely on fieldInfos listing ipv4, dual and ipv6 in that order.
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    if (item.ipv4 == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(0))

    buf ++= validateField(item.ipv4)

    if (item.dual == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(1))

    buf ++= validateField(item.dual)

    if (item.ipv6 == null) buf += com.twitter.scrooge.validation.MissingRequiredField(fieldInfos(2))

    buf ++= validateField(item.ipv6)

    buf.toList
  }

  /**
   * Creates a copy of IpConnectivity without its passthrough fields.
   */
  def withoutPassthroughFields(original: IpConnectivity): IpConnectivity =
    // The three-argument constructor supplies an empty passthrough map, so the copy keeps all
    // known fields and drops every unknown-id blob.
    new Immutable(
      ipv4 =
        {
          val field = original.ipv4
          field
        },
      dual =
        {
          val field = original.dual
          field
        },
      ipv6 =
        {
          val field = original.ipv6
          field
        }
    )

  /**
   * Built on first use. Each field holds IpConnectivityResult.unsafeEmpty rather than null, and
   * the passthrough map is empty.
   */
  lazy val unsafeEmpty: IpConnectivity = {
    val ipv4: IpConnectivityResult = IpConnectivityResult.unsafeEmpty
    val dual: IpConnectivityResult = IpConnectivityResult.unsafeEmpty
    val ipv6: IpConnectivityResult = IpConnectivityResult.unsafeEmpty

    new Immutable(
      ipv4,
      dual,
      ipv6,
      com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
    )
  }

  /**
   * Starts from no instance, so build throws unless all three slots are set.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[IpConnectivity] = new IpConnectivityStructBuilder(_root_.scala.None, fieldTypes)

  override def encode(_item: IpConnectivity, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  /**
   * The kind of protocol decides the result: a LazyTProtocol gives a LazyImmutable that can later
   * re-emit its original bytes, and any other protocol gives a plain Immutable.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): IpConnectivity =
      _iprot match {
        case i: com.twitter.scrooge.LazyTProtocol => decodeInternal(i, true)
        case i => decodeInternal(i, false)
  }

  /**
   * Always builds a plain Immutable, even from a LazyTProtocol, so the result keeps no reference
   * to the input buffer.
   */
  private[event] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): IpConnectivity = {
    decodeInternal(_iprot, false)
  }

  /**
   * Reads field headers until STOP. Each known id has its wire type checked and then an i32 read
   * and mapped through getOrUnknown. If an id repeats, the later value wins. Any other id is kept
   * as a passthrough blob. For example, ids 1, 7, 2, 3 then STOP give three set fields and a
   * passthrough map holding only id 7.
   */
  private[this] def decodeInternal(_iprot: org.apache.thrift.protocol.TProtocol, lazily: Boolean): IpConnectivity = {
    var ipv4: IpConnectivityResult = null
    var _got_ipv4 = false
    var dual: IpConnectivityResult = null
    var _got_dual = false
    var ipv6: IpConnectivityResult = null
    var _got_ipv6 = false
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), scala.collection.immutable.Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    // The offset is taken before readStructBegin so that the saved range covers the whole struct.
    val _start_offset = if (lazily) _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offset else -1

    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      if (_fieldType == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        _field.id match {
          case 1 => { // ipv4
            com.twitter.scrooge.internal.TProtocols.validateEnumFieldType(_fieldType, "ipv4")
            ipv4 = IpConnectivityResult.getOrUnknown(_iprot.readI32())
            _got_ipv4 = true
          }
          case 2 => { // dual
            com.twitter.scrooge.internal.TProtocols.validateEnumFieldType(_fieldType, "dual")
            dual = IpConnectivityResult.getOrUnknown(_iprot.readI32())
            _got_dual = true
          }
          case 3 => { // ipv6
            com.twitter.scrooge.internal.TProtocols.validateEnumFieldType(_fieldType, "ipv6")
            ipv6 = IpConnectivityResult.getOrUnknown(_iprot.readI32())
            _got_ipv6 = true
          }
          case _ =>
            // The builder starts as null and is only allocated when an unknown field appears, so
            // the result has to be assigned back.
            _passthroughFields = com.twitter.scrooge.internal.TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // These checks run only after readStructEnd, so the struct is fully consumed from the protocol
    // before a missing field throws.
    if (!_got_ipv4) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("IpConnectivity", "ipv4")
    if (!_got_dual) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("IpConnectivity", "dual")
    if (!_got_ipv6) com.twitter.scrooge.internal.TProtocols.throwMissingRequiredField("IpConnectivity", "ipv6")

    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()
    // At this point _lazyProt.offset is just past the struct end, which closes the byte range
    // opened at _start_offset.
    if (lazily) {
      val _lazyProt = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol]
      new LazyImmutable(
        _lazyProt,
        _lazyProt.buffer,
        _start_offset,
        _lazyProt.offset,
        ipv4,
        dual,
        ipv6,
        _passthroughFieldsResult
      )
    } else {
      new Immutable(
        ipv4,
        dual,
        ipv6,
        _passthroughFieldsResult
      )
    }
  }

  /**
   * Nothing is validated here. Nulls are accepted and only rejected later by write or validate.
   * The passthrough map starts empty.
   */
  def apply(
    ipv4: IpConnectivityResult,
    dual: IpConnectivityResult,
    ipv6: IpConnectivityResult
  ): IpConnectivity =
    new Immutable(
      ipv4,
      dual,
      ipv6
    )

  /**
   * Always returns Some, so pattern matching on IpConnectivity(a, b, c) never fails on the
   * extractor.
   */
  def unapply(_item: IpConnectivity): _root_.scala.Option[scala.Tuple3[IpConnectivityResult, IpConnectivityResult, IpConnectivityResult]] = _root_.scala.Some(_item.toTuple)


  /**
   * Slot i of the builder's field array takes the type at index i: 0 is ipv4, 1 is dual and 2 is
   * ipv6.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[IpConnectivityResult],
    classTag[IpConnectivityResult],
    classTag[IpConnectivityResult]
  )


  /**
   * A codec that delegates encode, decode and metaData to the companion, so decoding through it
   * can still give a LazyImmutable.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[IpConnectivity] {
    override def encode(_item: IpConnectivity, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): IpConnectivity = IpConnectivity.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[IpConnectivity] = IpConnectivity.metaData
  }

  /**
   * The default read-only implementation of IpConnectivity.  You typically should not need to
   * directly reference this class; however, you could use this if you
   * want to pass in subclasses to the constructor.
   */
  class Immutable(
    val ipv4: IpConnectivityResult,
    val dual: IpConnectivityResult,
    val ipv6: IpConnectivityResult,
    override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
  extends IpConnectivity {
    /**
     * Used by apply and withoutPassthroughFields, and leaves the passthrough map empty.
     */
    def this(
      ipv4: IpConnectivityResult,
      dual: IpConnectivityResult,
      ipv6: IpConnectivityResult
    ) = this(
      ipv4,
      dual,
      ipv6,
      Map.empty
    )
  }

  /**
   * An Immutable that keeps the bytes it was decoded from, so that writing it to a
   * LazyTProtocol copies those bytes unchanged.
   */
  private[this] class LazyImmutable(
    _proto: com.twitter.scrooge.LazyTProtocol,
    _buf: Array[Byte],
    _start_offset: Int,
    _end_offset: Int,
    val ipv4: IpConnectivityResult,
    val dual: IpConnectivityResult,
    val ipv6: IpConnectivityResult,
    override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
  extends IpConnectivity {

    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        // Copies the saved slice verbatim. For example, offsets 10 and 25 write 15 bytes. Any
        // change through copy or setField yields a new Immutable, so these bytes always match the
        // held values.
        case i: com.twitter.scrooge.LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * Caches the hash on first use instead of recomputing it from the fields each time.
     */
    override lazy val hashCode: Int = super.hashCode()
  }
}

/**
 * Field values are abstract here and supplied by Immutable or LazyImmutable. All behaviour in this
 * trait is built from those three getters plus _passthroughFields.
 */
trait IpConnectivity
  extends com.twitter.scrooge.ThriftStruct
  with Product3[IpConnectivityResult, IpConnectivityResult, IpConnectivityResult]
  with com.twitter.scrooge.ValidatingThriftStruct[IpConnectivity]
  with java.io.Serializable
{
  import IpConnectivity._

  def ipv4: IpConnectivityResult
  def dual: IpConnectivityResult
  def ipv6: IpConnectivityResult

  /**
   * Overridden by both implementations. Holds encoded fields whose ids the decoder did not
   * recognise.
   */
  def _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  /**
   * These make the struct a Product3, and productIterator then drives equality, hashCode and
   * toString.
   */
  def _1: IpConnectivityResult = ipv4
  def _2: IpConnectivityResult = dual
  def _3: IpConnectivityResult = ipv6

  def toTuple: (IpConnectivityResult, IpConnectivityResult, IpConnectivityResult) = (
    ipv4,
    dual,
    ipv6
  )

  /**
   * Gets a field value encoded as a binary blob using TCompactProtocol.  If the specified field
   * is present in the passthrough map, that value is returned.  Otherwise, if the specified field
   * is known and set, then the field is serialized and returned.
   */
  def getFieldBlob(_fieldId: Short): _root_.scala.Option[com.twitter.scrooge.TFieldBlob] = {
    // The passthrough map is consulted first, so a blob stored under an id is returned as is and
    // never re-encoded.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      val _protos = com.twitter.scrooge.internal.TProtocols()
      // Only the bare i32 value is written, with no field header. The blob carries the field
      // descriptor separately.
      val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
      val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)
      val _fieldOpt: _root_.scala.Option[org.apache.thrift.protocol.TField] =
        _fieldId match {
          case 1 =>
            if (ipv4 ne null) {
              _oprot.writeI32(ipv4.value)
              _root_.scala.Some(IpConnectivity.Ipv4Field)
            } else {
              _root_.scala.None
            }
          case 2 =>
            if (dual ne null) {
              _oprot.writeI32(dual.value)
              _root_.scala.Some(IpConnectivity.DualField)
            } else {
              _root_.scala.None
            }
          case 3 =>
            if (ipv6 ne null) {
              _oprot.writeI32(ipv6.value)
              _root_.scala.Some(IpConnectivity.Ipv6Field)
            } else {
              _root_.scala.None
            }
          case _ => _root_.scala.None
        }
      if (_fieldOpt.isDefined) {
        _root_.scala.Some(com.twitter.scrooge.TFieldBlob(_fieldOpt.get, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray)))
      } else {
        _root_.scala.None
      }
    }
  }

  /**
   * Collects TCompactProtocol-encoded field values according to `getFieldBlob()` into a map.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    (ids flatMap { id => getFieldBlob(id) map { id -> _ } }).toMap

  /**
   * Sets a field using a TCompactProtocol-encoded binary blob.  If the field
   * is a known field, the blob is decoded and the resulting typed value is
   * set.  If the field is unknown, the blob is placed in the passthrough
   * fields struct, where it will be automatically included in the serialized
   * output of this object.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): IpConnectivity = {
    // A blob for id 1, 2 or 3 is decoded as an i32 and replaces that field. Any other id is stored
    // in the passthrough map and replaces an earlier blob with the same id. A known-id blob leaves
    // the passthrough map untouched.
    val _protos = com.twitter.scrooge.internal.TProtocols()
    var ipv4: IpConnectivityResult = this.ipv4
    var dual: IpConnectivityResult = this.dual
    var ipv6: IpConnectivityResult = this.ipv6
    var _passthroughFields = this._passthroughFields
    val _iprot = _blob.read
    _blob.id match {
      case 1 =>
        ipv4 = IpConnectivityResult.getOrUnknown(_iprot.readI32())
      case 2 =>
        dual = IpConnectivityResult.getOrUnknown(_iprot.readI32())
      case 3 =>
        ipv6 = IpConnectivityResult.getOrUnknown(_iprot.readI32())
      case _ => _passthroughFields += (_blob.id -> _blob)
    }
    new Immutable(
      ipv4,
      dual,
      ipv6,
      _passthroughFields
    )
  }

  /**
   * If the specified field is known, it is set to null; the field is also
   * removed from the passthroughFields map, if present.
   */
  def unsetField(_fieldId: Short): IpConnectivity = {
    // Id 1, 2 or 3 nulls that field, so writing the result throws in validate until the field is
    // set again. Any id, known or not, is also removed from the passthrough map. For example,
    // unsetField(7) keeps the fields and drops passthrough 7.
    var ipv4: IpConnectivityResult = this.ipv4
    var dual: IpConnectivityResult = this.dual
    var ipv6: IpConnectivityResult = this.ipv6

    _fieldId match {
      case 1 => ipv4 = null
      case 2 => dual = null
      case 3 => ipv6 = null
      case _ =>
    }
    new Immutable(
      ipv4,
      dual,
      ipv6,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Short forms of unsetField for the three known ids.
   */
  def unsetIpv4: IpConnectivity = unsetField(1)

  def unsetDual: IpConnectivity = unsetField(2)

  def unsetIpv6: IpConnectivity = unsetField(3)


  /**
   * validate runs before anything is written, so a null field throws TProtocolException without
   * any partial output. Fields go out in id order 1, 2, 3, and then finishWritingStruct receives
   * the passthrough map.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    validate(this)
    val _protos = com.twitter.scrooge.internal.TProtocols()
    _oprot.writeStructBegin(Struct)
    if (ipv4 ne null) {
      _oprot.writeFieldBegin(Ipv4FieldI32)
      _oprot.writeI32(ipv4.value)
      _oprot.writeFieldEnd()
    }
    if (dual ne null) {
      _oprot.writeFieldBegin(DualFieldI32)
      _oprot.writeI32(dual.value)
      _oprot.writeFieldEnd()
    }
    if (ipv6 ne null) {
      _oprot.writeFieldBegin(Ipv6FieldI32)
      _oprot.writeI32(ipv6.value)
      _oprot.writeFieldEnd()
    }
    com.twitter.scrooge.internal.TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Defaults keep the current values, so copy(dual = x) changes only dual and keeps any
   * passthrough blobs.
   */
  def copy(
    ipv4: IpConnectivityResult = this.ipv4,
    dual: IpConnectivityResult = this.dual,
    ipv6: IpConnectivityResult = this.ipv6,
    _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): IpConnectivity =
    new Immutable(
      ipv4,
      dual,
      ipv6,
      _passthroughFields
    )

  override def canEqual(other: Any): Boolean = other.isInstanceOf[IpConnectivity]

  /**
   * Compares the three fields in order and then the passthrough maps. canEqual accepts any
   * IpConnectivity, so an Immutable and a LazyImmutable holding the same data are equal.
   */
  private[this] def _equals(other: IpConnectivity): Boolean =
    productArity == other.productArity &&
      productIterator.sameElements(other.productIterator) &&
      _passthroughFields == other._passthroughFields

  override def equals(other: Any): Boolean =
    canEqual(other) &&
      _equals(other.asInstanceOf[IpConnectivity])

  /**
   * Hashes the product prefix and the three fields only. Passthrough blobs are left out, which
   * still leaves equal values with equal hashes.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)


  override def productPrefix: String = "IpConnectivity"

  /**
   * Points back at the companion, which both validates and encodes or decodes this type.
   */
  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[IpConnectivity] = IpConnectivity

  /**
   * Seeds the builder with this instance, so slots left unset keep this struct's current values.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[IpConnectivity] = new IpConnectivityStructBuilder(Some(this), IpConnectivity.fieldTypes)
}

/**
 * Turns the slots filled through StructBuilder into an IpConnectivity through apply, so the result
 * never carries passthrough blobs.
 */
private[event] class IpConnectivityStructBuilder(instance: Option[IpConnectivity], fieldTypes: IndexedSeq[ClassTag[_]]) extends com.twitter.scrooge.StructBuilder[IpConnectivity](fieldTypes) {

  def build(): IpConnectivity = {
    val _fieldArray = fieldArray
    // With a base instance, each null slot falls back to that instance's value. For example,
    // setting only slot 1 changes dual and keeps ipv4 and ipv6.
    if (instance.isDefined) {
      val instanceValue = instance.get
    IpConnectivity(
      if (_fieldArray(0) == null) instanceValue.ipv4 else _fieldArray(0).asInstanceOf[IpConnectivityResult],
      if (_fieldArray(1) == null) instanceValue.dual else _fieldArray(1).asInstanceOf[IpConnectivityResult],
      if (_fieldArray(2) == null) instanceValue.ipv6 else _fieldArray(2).asInstanceOf[IpConnectivityResult]
    )
    } else {
      // Without a base instance every slot is required, and any null slot makes the build throw
      // InvalidFieldsException.
      if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("IpConnectivity"))
      IpConnectivity(
        _fieldArray(0).asInstanceOf[IpConnectivityResult],
        _fieldArray(1).asInstanceOf[IpConnectivityResult],
        _fieldArray(2).asInstanceOf[IpConnectivityResult]
      )
    }
  }
}
