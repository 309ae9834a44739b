/*
 * Defines the Thrift struct for a geographic location, eight optional fields with wire ids 3 to
 * 10, and the codec that moves it to and from a TProtocol. Decoding reads either into the plain
 * Immutable case or, for a LazyTProtocol, into LazyImmutable, which keeps the encoded bytes and
 * decodes string and i32 fields only when they are read. Field ids the code does not know are kept
 * as passthrough blobs, written back after the known fields, and counted in equality. The trait's
 * setField, unsetField and copy each return a new Immutable instead of changing the receiver, and
 * GeoLocationStructBuilder builds instances from positional slots.
 */
package tordevex.thrift.event

import scala.reflect.{ClassTag, classTag}

/**
 * Companion object that acts as both codec and builder factory, so a GeoLocation can be passed
 * wherever a codec for the type is wanted.
 */
object GeoLocation extends com.twitter.scrooge.ValidatingThriftStructCodec3[GeoLocation] with com.twitter.scrooge.StructBuilderFactory[GeoLocation] {
  /**
   * One shared list helper, used only by readSubdivisionsValue and writeSubdivisionsValue to read
   * and write the string list.
   */
  private[this] val _protos = com.twitter.scrooge.internal.TProtocols()
  /**
   * The TField constants below hold name, wire type byte and field id; the type bytes line up with
   * the TType checks in decodeInternal (12 struct, 11 string, 8 i32, 15 list).
   */
  val Struct = new org.apache.thrift.protocol.TStruct("GeoLocation")
  /**
   * Field ids start at 3 and are not in declaration order: metroCode has id 9 but is declared
   * between city (6) and continent (7).
   */
  val GeoField = new org.apache.thrift.protocol.TField("geo", 12, 3)
  val GeoFieldManifest = manifest[GeoPoint]
  val CountryCodeField = new org.apache.thrift.protocol.TField("countryCode", 11, 4)
  val CountryCodeFieldManifest = manifest[String]
  val CountryNameField = new org.apache.thrift.protocol.TField("countryName", 11, 5)
  val CountryNameFieldManifest = manifest[String]
  val CityField = new org.apache.thrift.protocol.TField("city", 11, 6)
  val CityFieldManifest = manifest[String]
  /**
   * Declared fifth, so metroCode is written fifth by write and fills builder slot 4, even though
   * its id of 9 is higher than continent's 7.
   */
  val MetroCodeField = new org.apache.thrift.protocol.TField("metroCode", 8, 9)
  val MetroCodeFieldManifest = manifest[Int]
  val ContinentField = new org.apache.thrift.protocol.TField("continent", 11, 7)
  val ContinentFieldManifest = manifest[String]
  /**
   * Wire type 15 is a list; its elements are strings, written and read through
   * writeSubdivisionsValue and readSubdivisionsValue.
   */
  val SubdivisionsField = new org.apache.thrift.protocol.TField("subdivisions", 15, 8)
  val SubdivisionsFieldManifest = manifest[scala.collection.Seq[String]]
  val TimezoneField = new org.apache.thrift.protocol.TField("timezone", 11, 10)
  val TimezoneFieldManifest = manifest[String]

  /**
   * Field information in declaration order.
   */
  lazy val fieldInfos: scala.List[com.twitter.scrooge.ThriftStructFieldInfo] = scala.List[com.twitter.scrooge.ThriftStructFieldInfo](
    new com.twitter.scrooge.ThriftStructFieldInfo(
      GeoField,
      true,
      false,
      GeoFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(GeoPoint.unsafeEmpty)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      CountryCodeField,
      true,
      false,
      CountryCodeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      CountryNameField,
      true,
      false,
      CountryNameFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      CityField,
      true,
      false,
      CityFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      MetroCodeField,
      true,
      false,
      MetroCodeFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(0)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      ContinentField,
      true,
      false,
      ContinentFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      SubdivisionsField,
      true,
      false,
      SubdivisionsFieldManifest,
      _root_.scala.None,
      _root_.scala.Some(implicitly[Manifest[String]]),
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option(null)
    ),
    new com.twitter.scrooge.ThriftStructFieldInfo(
      TimezoneField,
      true,
      false,
      TimezoneFieldManifest,
      _root_.scala.None,
      _root_.scala.None,
      Map.empty[String, String],
      Map.empty[String, String],
      _root_.scala.None,
      _root_.scala.Option("empty")
    )
  )

  /**
   * No annotations are attached to the struct, so metaData gets an empty map.
   */
  val structAnnotations: Map[String, String] =
    Map.empty[String, String]

  /**
   * One ClassTag per builder slot, in declaration order, so index 4 is metroCode and index 7 is
   * timezone; every slot holds an Option, which is what build casts each slot back to.
   */
  private val fieldTypes: IndexedSeq[ClassTag[_]] = IndexedSeq(
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]],
    classTag[Option[_]]
  )

  /**
   * Field accessors handed to metaData, in the same declaration order as fieldInfos; each getValue
   * returns the field's Option cast to whatever type the caller asks for.
   */
  private[this] val structFields: Seq[com.twitter.scrooge.ThriftStructField[GeoLocation]] = Seq(
    new com.twitter.scrooge.ThriftStructField[GeoLocation](
      GeoField,
      _root_.scala.Some(GeoFieldManifest),
      classOf[GeoLocation]) {
        // The cast is unchecked: asking for the wrong R fails only where the caller uses the
        // value.
        def getValue[R](struct: GeoLocation): R = struct.geo.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[GeoLocation](
      CountryCodeField,
      _root_.scala.Some(CountryCodeFieldManifest),
      classOf[GeoLocation]) {
        def getValue[R](struct: GeoLocation): R = struct.countryCode.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[GeoLocation](
      CountryNameField,
      _root_.scala.Some(CountryNameFieldManifest),
      classOf[GeoLocation]) {
        def getValue[R](struct: GeoLocation): R = struct.countryName.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[GeoLocation](
      CityField,
      _root_.scala.Some(CityFieldManifest),
      classOf[GeoLocation]) {
        def getValue[R](struct: GeoLocation): R = struct.city.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[GeoLocation](
      MetroCodeField,
      _root_.scala.Some(MetroCodeFieldManifest),
      classOf[GeoLocation]) {
        def getValue[R](struct: GeoLocation): R = struct.metroCode.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[GeoLocation](
      ContinentField,
      _root_.scala.Some(ContinentFieldManifest),
      classOf[GeoLocation]) {
        def getValue[R](struct: GeoLocation): R = struct.continent.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[GeoLocation](
      SubdivisionsField,
      _root_.scala.Some(SubdivisionsFieldManifest),
      classOf[GeoLocation]) {
        def getValue[R](struct: GeoLocation): R = struct.subdivisions.asInstanceOf[R]
    },
    new com.twitter.scrooge.ThriftStructField[GeoLocation](
      TimezoneField,
      _root_.scala.Some(TimezoneFieldManifest),
      classOf[GeoLocation]) {
        def getValue[R](struct: GeoLocation): R = struct.timezone.asInstanceOf[R]
    }
  )

  /**
   * Lazy, so the metadata, with its field lists and annotation map, is built on first use; the Nil
   * is passed where the other arguments give fields, field infos and annotations.
   */
  override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[GeoLocation] =
    com.twitter.scrooge.ThriftStructMetaData(this, structFields, fieldInfos, Nil, structAnnotations)

  /**
   * Checks that all required fields are non-null.
   */
  def validate(_item: GeoLocation): Unit = {
  }

  /**
   * Returns a copy with no passthrough fields at this level or inside geo; the other fields are
   * reused as they are, and the auxiliary constructor supplies the empty passthrough map.
   */
  def withoutPassthroughFields(original: GeoLocation): GeoLocation =
    new Immutable(
      geo =
        {
          // A nested GeoPoint can hold its own passthrough fields, so it is cleaned through
          // GeoPoint's matching method; None stays None.
          val field = original.geo
          field.map { field =>
            GeoPoint.withoutPassthroughFields(field)
          }
        },
      countryCode = original.countryCode,
      countryName = original.countryName,
      city = original.city,
      metroCode = original.metroCode,
      continent = original.continent,
      subdivisions = original.subdivisions,
      timezone = original.timezone
    )

  /**
   * Runs the library's validateField on each field in declaration order and gathers every issue
   * found into one list; an instance with no issues yields an empty list.
   */
  def validateNewInstance(item: GeoLocation): scala.Seq[com.twitter.scrooge.validation.Issue] = {
    val buf = scala.collection.mutable.ListBuffer.empty[com.twitter.scrooge.validation.Issue]
    buf ++= validateField(item.geo)
    buf ++= validateField(item.countryCode)
    buf ++= validateField(item.countryName)
    buf ++= validateField(item.city)
    buf ++= validateField(item.metroCode)
    buf ++= validateField(item.continent)
    buf ++= validateField(item.subdivisions)
    buf ++= validateField(item.timezone)
    buf.toList
  }

  /**
   * An instance with every field None and no passthrough fields; lazy, so it is made once on first
   * use.
   */
  lazy val unsafeEmpty: GeoLocation =
    new Immutable(
      geo = None,
      countryCode = None,
      countryName = None,
      city = None,
      metroCode = None,
      continent = None,
      subdivisions = None,
      timezone = None,
      _passthroughFields = com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
    )

  /**
   * Starts a builder with no base instance, so build throws unless all eight slots have been set.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[GeoLocation] = new GeoLocationStructBuilder(None, fieldTypes)

  /**
   * Delegates to the item's own write, so an instance that holds raw bytes can choose how it is
   * written.
   */
  override def encode(_item: GeoLocation, _oproto: org.apache.thrift.protocol.TProtocol): Unit = {
    _item.write(_oproto)
  }

  // Keeps the encoded bytes and decodes scalar fields only when they are first read.
  private[this] class LazyImmutable(
      _proto: com.twitter.scrooge.LazyTProtocol,
      _buf: Array[Byte],
      _start_offset: Int,
      _end_offset: Int,
      val geo: Option[GeoPoint],
      countryCodeOffset: Int,
      countryNameOffset: Int,
      cityOffset: Int,
      metroCodeOffset: Int,
      continentOffset: Int,
      val subdivisions: Option[scala.collection.Seq[String]],
      timezoneOffset: Int,
      override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends GeoLocation {

    /**
     * With a LazyTProtocol the stored bytes from _start_offset to _end_offset are copied out as
     * they are, without re-encoding; any other protocol falls back to the field-by-field write in
     * the trait.
     */
    override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
      _oprot match {
        // The length is end minus start; for example, offsets 10 and 58 copy 48 bytes.
        case i: com.twitter.scrooge.LazyTProtocol => i.writeRaw(_buf, _start_offset, _end_offset - _start_offset)
        case _ => super.write(_oprot)
      }
    }

    /**
     * An offset of -1 means the field was not on the wire, as decodeInternal starts every offset
     * at -1; otherwise the string is decoded from the shared buffer on the first read and cached
     * by the lazy val.
     */
    lazy val countryCode: Option[String] = if (countryCodeOffset == -1) None else {
      val _countryCodeOffset = countryCodeOffset
      Some(_proto.decodeString(_buf, _countryCodeOffset))
    }
    lazy val countryName: Option[String] = if (countryNameOffset == -1) None else {
      val _countryNameOffset = countryNameOffset
      Some(_proto.decodeString(_buf, _countryNameOffset))
    }
    lazy val city: Option[String] = if (cityOffset == -1) None else {
      val _cityOffset = cityOffset
      Some(_proto.decodeString(_buf, _cityOffset))
    }
    /**
     * Same scheme for the i32 field: the offset points at the encoded number, which is read from
     * _buf only on first access.
     */
    lazy val metroCode: Option[Int] = if (metroCodeOffset == -1) None else {
      val _metroCodeOffset = metroCodeOffset
      Some(_proto.decodeI32(_buf, _metroCodeOffset))
    }
    lazy val continent: Option[String] = if (continentOffset == -1) None else {
      val _continentOffset = continentOffset
      Some(_proto.decodeString(_buf, _continentOffset))
    }
    lazy val timezone: Option[String] = if (timezoneOffset == -1) None else {
      val _timezoneOffset = timezoneOffset
      Some(_proto.decodeString(_buf, _timezoneOffset))
    }

    /**
     * Cached because computing the hash reads every field, which would force all the lazy decodes
     * on each call.
     */
    override lazy val hashCode: Int = super.hashCode
  }

  /**
   * Only a LazyTProtocol can take the lazy path, since that path needs its buffer and offsets; any
   * other protocol decodes everything at once.
   */
  override def decode(_iprot: org.apache.thrift.protocol.TProtocol): GeoLocation =
    _iprot match {
      case i: com.twitter.scrooge.LazyTProtocol => decodeInternal(i, true)
      case i => decodeInternal(i, false)
    }

  /**
   * Forces full decoding even when the protocol is a LazyTProtocol, so the result is always an
   * Immutable.
   */
  private[event] def eagerDecode(_iprot: org.apache.thrift.protocol.TProtocol): GeoLocation = decodeInternal(_iprot, false)

  /**
   * Reads field headers until STOP, fills one local per field, then builds a LazyImmutable
   * (lazily) or an Immutable (eagerly). In lazy mode string and i32 fields store only their
   * offsets, while geo and subdivisions are always decoded in full. A field id seen twice keeps
   * its last value.
   */
  private[this] def decodeInternal(_iprot: org.apache.thrift.protocol.TProtocol, lazily: Boolean): GeoLocation = {
    // Each known field has a value local, and each lazily decoded field also has an offset local;
    // -1 marks an offset as not seen.
    var geo: Option[GeoPoint] = None
    var countryCodeOffset: Int = -1
    var countryCode: Option[String] = None
    var countryNameOffset: Int = -1
    var countryName: Option[String] = None
    var cityOffset: Int = -1
    var city: Option[String] = None
    var metroCodeOffset: Int = -1
    var metroCode: Option[Int] = None
    var continentOffset: Int = -1
    var continent: Option[String] = None
    var subdivisions: Option[scala.collection.Seq[String]] = None
    var timezoneOffset: Int = -1
    var timezone: Option[String] = None
    // Left null until the first unknown field arrives, so a struct with none never allocates a
    // builder.
    var _passthroughFields: scala.collection.mutable.Builder[(Short, com.twitter.scrooge.TFieldBlob), Map[Short, com.twitter.scrooge.TFieldBlob]] = null
    var _done = false
    // Taken before readStructBegin so the raw slice that LazyImmutable writes back covers the
    // whole struct; the eager path never uses it.
    val _start_offset = lazily match {
      case true =>
        _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offset
      case false => -1
    }

    // Each loop pass reads one field header; STOP ends the struct and any other header is followed
    // by exactly one field value.
    _iprot.readStructBegin()
    while (!_done) {
      val _field = _iprot.readFieldBegin()
      val _fieldType = _field.`type`
      // STOP marks the end of the struct, so no readFieldEnd is done for it.
      if (_fieldType == org.apache.thrift.protocol.TType.STOP) {
        _done = true
      } else {
        // Each known id first checks the wire type against the expected one before reading, so
        // data sent with a different type for that id is not read as this field.
        _field.id match {
          case 3 =>
            // geo is always decoded at once, even in lazy mode, by handing the same protocol to
            // GeoPoint.decode.
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRUCT, _fieldType, "geo")
            geo = {
              Some(
                GeoPoint.decode(_iprot)
              )
            }
          case 4 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "countryCode")
            // In lazy mode the protocol records where the string starts and moves past it, leaving
            // decoding to LazyImmutable.countryCode.
            if (lazily) {
              countryCodeOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            } else {
              countryCode = {
                Some(
                  _iprot.readString()
                )
              }
            }
          case 5 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "countryName")
            if (lazily) {
              countryNameOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            } else {
              countryName = {
                Some(
                  _iprot.readString()
                )
              }
            }
          case 6 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "city")
            if (lazily) {
              cityOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            } else {
              city = {
                Some(
                  _iprot.readString()
                )
              }
            }
          case 7 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "continent")
            if (lazily) {
              continentOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            } else {
              continent = {
                Some(
                  _iprot.readString()
                )
              }
            }
          // The list is always read in full; it has no offset variable, so LazyImmutable receives
          // it already decoded.
          case 8 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.LIST, _fieldType, "subdivisions")
            subdivisions = {
              Some(
                readSubdivisionsValue(_iprot)
              )
            }
          case 9 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.I32, _fieldType, "metroCode")
            if (lazily) {
              metroCodeOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipI32
            } else {
              metroCode = {
                Some(
                  _iprot.readI32()
                )
              }
            }
          case 10 =>
            com.twitter.scrooge.internal.TProtocols.validateFieldType(org.apache.thrift.protocol.TType.STRING, _fieldType, "timezone")
            if (lazily) {
              timezoneOffset = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol].offsetSkipString
            } else {
              timezone = {
                Some(
                  _iprot.readString()
                )
              }
            }
          // Any other id, such as 42, is read into a TFieldBlob and kept under that id, so write
          // can emit it again.
          case _ =>
            _passthroughFields = com.twitter.scrooge.internal.TProtocols.readPassthroughField(_iprot, _field, _passthroughFields)
        }
        // Runs after every non-STOP field, known or passthrough.
        _iprot.readFieldEnd()
      }
    }
    _iprot.readStructEnd()

    // When no unknown field was seen the shared empty map is used instead of a builder result.
    val _passthroughFieldsResult =
      if (_passthroughFields == null)
        com.twitter.scrooge.internal.TProtocols.NoPassthroughFields
      else
        _passthroughFields.result()

    // The end offset is read after readStructEnd, so the range from _start_offset to it spans this
    // struct's complete encoding, as LazyImmutable.write needs.
    if (lazily) {
      var _proto = _iprot.asInstanceOf[com.twitter.scrooge.LazyTProtocol]
      var _buf = _proto.buffer
      var _end_offset = _proto.offset
      new LazyImmutable(
        _proto,
        _buf,
        _start_offset,
        _end_offset,
        geo,
        countryCodeOffset,
        countryNameOffset,
        cityOffset,
        metroCodeOffset,
        continentOffset,
        subdivisions,
        timezoneOffset,
        _passthroughFieldsResult
      )
    } else new Immutable(
      geo,
      countryCode,
      countryName,
      city,
      metroCode,
      continent,
      subdivisions,
      timezone,
      _passthroughFieldsResult
    )
  }

  /**
   * A codec named Immutable that delegates decoding and metadata to GeoLocation and encodes
   * through the item's own write, so the lazy or eager choice still depends on the protocol.
   */
  object Immutable extends com.twitter.scrooge.ThriftStructCodec3[GeoLocation] {
    override def encode(_item: GeoLocation, _oproto: org.apache.thrift.protocol.TProtocol): Unit = { _item.write(_oproto) }
    override def decode(_iprot: org.apache.thrift.protocol.TProtocol): GeoLocation = GeoLocation.decode(_iprot)
    override lazy val metaData: com.twitter.scrooge.ThriftStructMetaData[GeoLocation] = GeoLocation.metaData
  }

  /**
   * The default read-only implementation of GeoLocation.  You typically should not need to
   * directly reference this class; instead, use the GeoLocation.apply method to construct
   * new instances.
   */
  class Immutable(
      val geo: Option[GeoPoint],
      val countryCode: Option[String],
      val countryName: Option[String],
      val city: Option[String],
      val metroCode: Option[Int],
      val continent: Option[String],
      val subdivisions: Option[scala.collection.Seq[String]],
      val timezone: Option[String],
      override val _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob])
    extends GeoLocation {
    /**
     * Constructor with defaults for every field and an empty passthrough map, used by apply and
     * withoutPassthroughFields.
     */
    def this(
      geo: Option[GeoPoint] = None,
      countryCode: Option[String] = None,
      countryName: Option[String] = None,
      city: Option[String] = None,
      metroCode: Option[Int] = None,
      continent: Option[String] = None,
      subdivisions: Option[scala.collection.Seq[String]] = None,
      timezone: Option[String] = None
    ) = this(
      geo,
      countryCode,
      countryName,
      city,
      metroCode,
      continent,
      subdivisions,
      timezone,
      Map.empty
    )
  }

  /**
   * Builds an Immutable with no passthrough fields; any field left out is None.
   */
  def apply(
    geo: Option[GeoPoint] = None,
    countryCode: Option[String] = None,
    countryName: Option[String] = None,
    city: Option[String] = None,
    metroCode: Option[Int] = None,
    continent: Option[String] = None,
    subdivisions: Option[scala.collection.Seq[String]] = None,
    timezone: Option[String] = None
  ): GeoLocation =
    new Immutable(
      geo,
      countryCode,
      countryName,
      city,
      metroCode,
      continent,
      subdivisions,
      timezone
    )

  /**
   * Always matches; it gives the eight fields in declaration order, with geo first and timezone
   * last.
   */
  def unapply(_item: GeoLocation): _root_.scala.Option[scala.Tuple8[Option[GeoPoint], Option[String], Option[String], Option[String], Option[Int], Option[String], Option[scala.collection.Seq[String]], Option[String]]] = _root_.scala.Some(_item.toTuple)

  /**
   * Reads a list header then one string per element; package-private so that setField, in the
   * trait, can also read the list.
   */
  private[event] def readSubdivisionsValue(_iprot: org.apache.thrift.protocol.TProtocol): scala.collection.Seq[String] = {
    _protos.readList[String](_iprot, com.twitter.scrooge.internal.TProtocols.readStringFn)
  }

  /**
   * Writes a list header with element type STRING, then each string in the sequence's order.
   */
  private def writeSubdivisionsValue(_oprot: org.apache.thrift.protocol.TProtocol, _value: scala.collection.Seq[String]): Unit = {
    _protos.writeList[String](_oprot, _value, org.apache.thrift.protocol.TType.STRING, com.twitter.scrooge.internal.TProtocols.writeStringFn)
  }

}

/**
 * A GeoLocation is a Product8 over its eight fields in declaration order, which is what equals,
 * hashCode and toString iterate over.
 */
trait GeoLocation
  extends com.twitter.scrooge.ThriftStruct
  with scala.Product8[Option[GeoPoint], Option[String], Option[String], Option[String], Option[Int], Option[String], Option[scala.collection.Seq[String]], Option[String]]
  with com.twitter.scrooge.ValidatingThriftStruct[GeoLocation]
  with Serializable {

  /**
   * Each accessor is None when the field was absent; in LazyImmutable the string and i32 accessors
   * decode on their first call.
   */
  def geo: Option[GeoPoint]
  def countryCode: Option[String]
  def countryName: Option[String]
  def city: Option[String]
  def metroCode: Option[Int]
  def continent: Option[String]
  def subdivisions: Option[scala.collection.Seq[String]]
  def timezone: Option[String]

  /**
   * Unknown fields keyed by field id; the default is empty, and Immutable and LazyImmutable
   * override it with the map they were built with.
   */
  def _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = Map.empty

  /**
   * Product element n matches the n-th declared field, not the field id: _5 is metroCode (id 9)
   * and _6 is continent (id 7).
   */
  def _1: Option[GeoPoint] = geo
  def _2: Option[String] = countryCode
  def _3: Option[String] = countryName
  def _4: Option[String] = city
  def _5: Option[Int] = metroCode
  def _6: Option[String] = continent
  def _7: Option[scala.collection.Seq[String]] = subdivisions
  def _8: Option[String] = timezone

  /**
   * Gives the fields in the same order as the product elements, which is also the order unapply
   * returns.
   */
  def toTuple: (Option[GeoPoint], Option[String], Option[String], Option[String], Option[Int], Option[String], Option[scala.collection.Seq[String]], Option[String]) =
    (geo, countryCode, countryName, city, metroCode, continent, subdivisions, timezone)

  /**
   * Returns the passthrough blob for the id if present, otherwise serializes
   * the matching known field into a new blob.
   */
  def getFieldBlob(_fieldId: Short): Option[com.twitter.scrooge.TFieldBlob] = {
    // A passthrough blob under this id wins, even over a known field with the same id.
    val passedthroughValue = _passthroughFields.get(_fieldId)
    if (passedthroughValue.isDefined) {
      passedthroughValue
    } else {
      // This local shadows the companion's _protos and is not used in this method.
      val _protos = com.twitter.scrooge.internal.TProtocols()
      // A 32-byte buffer that grows as it is written to; only the field's value goes in, with no
      // field header, encoded with the compact protocol.
      val _buff = new org.apache.thrift.transport.TMemoryBuffer(32)
      val _oprot = new org.apache.thrift.protocol.TCompactProtocol(_buff)

      // Gives the field's TField when the id is known and its value is set; an unknown id or a
      // None value gives None, and then getFieldBlob returns None too.
      val _fieldOpt: Option[org.apache.thrift.protocol.TField] = _fieldId match {
        case 3 =>
          if (geo.isDefined) {
            geo.get.write(_oprot)
            Some(GeoLocation.GeoField)
          } else {
            None
          }
        case 4 =>
          if (countryCode.isDefined) {
            _oprot.writeString(countryCode.get)
            Some(GeoLocation.CountryCodeField)
          } else {
            None
          }
        case 5 =>
          if (countryName.isDefined) {
            _oprot.writeString(countryName.get)
            Some(GeoLocation.CountryNameField)
          } else {
            None
          }
        case 6 =>
          if (city.isDefined) {
            _oprot.writeString(city.get)
            Some(GeoLocation.CityField)
          } else {
            None
          }
        case 7 =>
          if (continent.isDefined) {
            _oprot.writeString(continent.get)
            Some(GeoLocation.ContinentField)
          } else {
            None
          }
        case 8 =>
          if (subdivisions.isDefined) {
            GeoLocation.writeSubdivisionsValue(_oprot, subdivisions.get)
            Some(GeoLocation.SubdivisionsField)
          } else {
            None
          }
        case 9 =>
          if (metroCode.isDefined) {
            _oprot.writeI32(metroCode.get)
            Some(GeoLocation.MetroCodeField)
          } else {
            None
          }
        case 10 =>
          if (timezone.isDefined) {
            _oprot.writeString(timezone.get)
            Some(GeoLocation.TimezoneField)
          } else {
            None
          }
        case _ => None
      }
      // The blob wraps the buffer's backing array as it is, without copying it.
      if (_fieldOpt.isDefined) {
        Some(new com.twitter.scrooge.TFieldBlob(_fieldOpt.get, com.twitter.io.Buf.ByteArray.Owned(_buff.getArray())))
      } else {
        None
      }
    }
  }

  /**
   * Ids with no blob are left out of the result, and a repeated id gives a single entry.
   */
  def getFieldBlobs(ids: TraversableOnce[Short]): Map[Short, com.twitter.scrooge.TFieldBlob] =
    ids.flatMap { id => getFieldBlob(id).map { fieldBlob => (id, fieldBlob) } }.toMap

  /**
   * Decodes the blob into the field with the same id and returns a new Immutable; the receiver is
   * unchanged. A known id replaces that field, and an unknown id is added to the passthrough map,
   * replacing any blob already held under that id.
   */
  def setField(_blob: com.twitter.scrooge.TFieldBlob): GeoLocation = {
    val _protos = com.twitter.scrooge.internal.TProtocols()
    var geo: Option[GeoPoint] = this.geo
    var countryCode: Option[String] = this.countryCode
    var countryName: Option[String] = this.countryName
    var city: Option[String] = this.city
    var metroCode: Option[Int] = this.metroCode
    var continent: Option[String] = this.continent
    var subdivisions: Option[scala.collection.Seq[String]] = this.subdivisions
    var timezone: Option[String] = this.timezone
    var _passthroughFields = this._passthroughFields
    // The blob supplies its own protocol, positioned at the value, so each case reads only that
    // value without a field header.
    val _iprot = _blob.read
    _blob.id match {
      case 3 =>
        geo = Some(GeoPoint.decode(_iprot))
      case 4 =>
        countryCode = Some(_iprot.readString())
      case 5 =>
        countryName = Some(_iprot.readString())
      case 6 =>
        city = Some(_iprot.readString())
      case 7 =>
        continent = Some(_iprot.readString())
      case 8 =>
        subdivisions = Some(GeoLocation.readSubdivisionsValue(_iprot))
      case 9 =>
        metroCode = Some(_iprot.readI32())
      case 10 =>
        timezone = Some(_iprot.readString())
      case _ =>
        // Map addition replaces an existing entry with the same key, so setting id 42 twice keeps
        // only the second blob.
        _passthroughFields = _passthroughFields + ((_blob.id, _blob))
    }
    // Always an Immutable, even when the receiver is a LazyImmutable, so any lazy fields not yet
    // read are decoded while their values are copied.
    new GeoLocation.Immutable(
      geo,
      countryCode,
      countryName,
      city,
      metroCode,
      continent,
      subdivisions,
      timezone,
      _passthroughFields
    )
  }

  /**
   * Clears the matching known field and also drops any passthrough blob with that id; for an
   * unknown id such as 42 only the passthrough entry goes, and if none exists the result equals
   * the original.
   */
  def unsetField(_fieldId: Short): GeoLocation = {
    var geo: Option[GeoPoint] = this.geo
    var countryCode: Option[String] = this.countryCode
    var countryName: Option[String] = this.countryName
    var city: Option[String] = this.city
    var metroCode: Option[Int] = this.metroCode
    var continent: Option[String] = this.continent
    var subdivisions: Option[scala.collection.Seq[String]] = this.subdivisions
    var timezone: Option[String] = this.timezone

    // An id outside 3 to 10 leaves every known field as it is.
    _fieldId match {
      case 3 =>
        geo = None
      case 4 =>
        countryCode = None
      case 5 =>
        countryName = None
      case 6 =>
        city = None
      case 7 =>
        continent = None
      case 8 =>
        subdivisions = None
      case 9 =>
        metroCode = None
      case 10 =>
        timezone = None
      // No known field has this id, so only the passthrough removal at the end has an effect.
      case _ =>
    }
    // Removing a missing key leaves the map as it was, so this line is harmless for ids with no
    // blob.
    new GeoLocation.Immutable(
      geo,
      countryCode,
      countryName,
      city,
      metroCode,
      continent,
      subdivisions,
      timezone,
      _passthroughFields - _fieldId
    )
  }

  /**
   * Each unsetX passes the field's wire id, not its declaration position: unsetGeo uses 3.
   */
  def unsetGeo: GeoLocation = unsetField(3)

  def unsetCountryCode: GeoLocation = unsetField(4)

  def unsetCountryName: GeoLocation = unsetField(5)

  def unsetCity: GeoLocation = unsetField(6)

  /**
   * metroCode's id is 9, which is out of step with its declared position between city and
   * continent.
   */
  def unsetMetroCode: GeoLocation = unsetField(9)

  def unsetContinent: GeoLocation = unsetField(7)

  def unsetSubdivisions: GeoLocation = unsetField(8)

  def unsetTimezone: GeoLocation = unsetField(10)

  /**
   * Writes only the fields that are set, in declaration order rather than id order, then the
   * passthrough fields; an instance with every field None writes an empty struct.
   */
  override def write(_oprot: org.apache.thrift.protocol.TProtocol): Unit = {
    // Runs before any bytes go out, so any exception it throws stops the write before anything is
    // written.
    GeoLocation.validate(this)
    val _protos = com.twitter.scrooge.internal.TProtocols()
    _oprot.writeStructBegin(GeoLocation.Struct)
    // Each set field is written as its field header, its value and the field end.
    if (geo.isDefined) {
      _oprot.writeFieldBegin(GeoLocation.GeoField)
      geo.get.write(_oprot)
      _oprot.writeFieldEnd()
    }
    if (countryCode.isDefined) {
      _oprot.writeFieldBegin(GeoLocation.CountryCodeField)
      _oprot.writeString(countryCode.get)
      _oprot.writeFieldEnd()
    }
    if (countryName.isDefined) {
      _oprot.writeFieldBegin(GeoLocation.CountryNameField)
      _oprot.writeString(countryName.get)
      _oprot.writeFieldEnd()
    }
    if (city.isDefined) {
      _oprot.writeFieldBegin(GeoLocation.CityField)
      _oprot.writeString(city.get)
      _oprot.writeFieldEnd()
    }
    // Written fifth, after city and before continent, because it is declared fifth even though its
    // id is 9.
    if (metroCode.isDefined) {
      _oprot.writeFieldBegin(GeoLocation.MetroCodeField)
      _oprot.writeI32(metroCode.get)
      _oprot.writeFieldEnd()
    }
    if (continent.isDefined) {
      _oprot.writeFieldBegin(GeoLocation.ContinentField)
      _oprot.writeString(continent.get)
      _oprot.writeFieldEnd()
    }
    if (subdivisions.isDefined) {
      _oprot.writeFieldBegin(GeoLocation.SubdivisionsField)
      GeoLocation.writeSubdivisionsValue(_oprot, subdivisions.get)
      _oprot.writeFieldEnd()
    }
    if (timezone.isDefined) {
      _oprot.writeFieldBegin(GeoLocation.TimezoneField)
      _oprot.writeString(timezone.get)
      _oprot.writeFieldEnd()
    }
    // Passes the passthrough map to the library's finishWritingStruct, which completes the struct
    // after the known fields.
    com.twitter.scrooge.internal.TProtocols.finishWritingStruct(_oprot, _passthroughFields)
  }

  /**
   * Each parameter defaults to the current value, so copy(city = None) changes only city;
   * passthrough fields are kept unless a new map is passed.
   */
  def copy(
    geo: Option[GeoPoint] = this.geo,
    countryCode: Option[String] = this.countryCode,
    countryName: Option[String] = this.countryName,
    city: Option[String] = this.city,
    metroCode: Option[Int] = this.metroCode,
    continent: Option[String] = this.continent,
    subdivisions: Option[scala.collection.Seq[String]] = this.subdivisions,
    timezone: Option[String] = this.timezone,
    _passthroughFields: Map[Short, com.twitter.scrooge.TFieldBlob] = this._passthroughFields
  ): GeoLocation =
    new GeoLocation.Immutable(
      geo,
      countryCode,
      countryName,
      city,
      metroCode,
      continent,
      subdivisions,
      timezone,
      _passthroughFields
    )

  /**
   * Any GeoLocation can match, so a LazyImmutable and an Immutable with the same values compare
   * equal.
   */
  override def canEqual(other: Any): Boolean = other.isInstanceOf[GeoLocation]

  /**
   * Compares the eight fields pairwise in product order, then the passthrough maps; on a
   * LazyImmutable this reads, and so decodes, every lazy field.
   */
  private[this] def _equals(other: GeoLocation): Boolean =
    this.productArity == other.productArity &&
    this.productIterator.sameElements(other.productIterator) &&
    this._passthroughFields == other._passthroughFields

  /**
   * Returns false for non-GeoLocation values before casting, so the cast inside never fails.
   */
  override def equals(other: Any): Boolean =
    canEqual(other) && _equals(other.asInstanceOf[GeoLocation])

  /**
   * Hashes the product elements only; passthrough fields are left out, which still keeps equal
   * instances at equal hashes.
   */
  override def hashCode(): Int = _root_.scala.runtime.ScalaRunTime._hashCode(this)

  /**
   * Prints productPrefix and the eight field values; passthrough fields do not appear.
   */
  override def toString(): String = _root_.scala.runtime.ScalaRunTime._toString(this)

  override def productPrefix: String = "GeoLocation"

  def _codec: com.twitter.scrooge.ValidatingThriftStructCodec3[GeoLocation] = GeoLocation

  /**
   * Seeds the builder with this instance, so slots left unset take this instance's values.
   */
  def newBuilder(): com.twitter.scrooge.StructBuilder[GeoLocation] = new GeoLocationStructBuilder(Some(this), GeoLocation.fieldTypes)
}

/**
 * Builder whose slots follow the companion's fieldTypes order, from 0 for geo to 7 for timezone;
 * fieldArray and structBuildError come from the StructBuilder superclass, which owns the slot
 * array.
 */
private[event]class GeoLocationStructBuilder(instance: Option[GeoLocation], fieldTypes: IndexedSeq[ClassTag[_]]) extends com.twitter.scrooge.StructBuilder[GeoLocation](fieldTypes) {

  /**
   * Builds through GeoLocation.apply, so the result is an Immutable with no passthrough fields,
   * even when a base instance had some.
   */
  def build(): GeoLocation = {
    val _fieldArray = fieldArray

    // With a base instance, a null slot means not set and falls back to that instance's value; a
    // slot holding None still clears the field.
    if (instance.isDefined) {
      val instanceValue = instance.get
      GeoLocation(
        geo = if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[Option[GeoPoint]] else instanceValue.geo,
        countryCode = if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Option[String]] else instanceValue.countryCode,
        countryName = if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Option[String]] else instanceValue.countryName,
        city = if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Option[String]] else instanceValue.city,
        metroCode = if (_fieldArray(4) != null) _fieldArray(4).asInstanceOf[Option[Int]] else instanceValue.metroCode,
        continent = if (_fieldArray(5) != null) _fieldArray(5).asInstanceOf[Option[String]] else instanceValue.continent,
        subdivisions = if (_fieldArray(6) != null) _fieldArray(6).asInstanceOf[Option[scala.collection.Seq[String]]] else instanceValue.subdivisions,
        timezone = if (_fieldArray(7) != null) _fieldArray(7).asInstanceOf[Option[String]] else instanceValue.timezone
      )
    } else {
      // Without a base instance every slot must be set; a single null slot makes the build fail
      // with InvalidFieldsException.
      if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("GeoLocation"))
      GeoLocation(
        geo = _fieldArray(0).asInstanceOf[Option[GeoPoint]],
        countryCode = _fieldArray(1).asInstanceOf[Option[String]],
        countryName = _fieldArray(2).asInstanceOf[Option[String]],
        city = _fieldArray(3).asInstanceOf[Option[String]],
        metroCode = _fieldArray(4).asInstanceOf[Option[Int]],
        continent = _fieldArray(5).asInstanceOf[Option[String]],
        subdivisions = _fieldArray(6).asInstanceOf[Option[scala.collection.Seq[String]]],
        timezone = _fieldArray(7).asInstanceOf[Option[String]]
      )
    }
  }
}
