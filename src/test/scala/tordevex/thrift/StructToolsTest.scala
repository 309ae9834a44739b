/*
 * Checks the generated Thrift structs and enums against the contracts the rest of the code relies
 * on, looping over every struct in the fixtures' `structs`. Builders are reached two ways: through
 * the codec cast to `StructBuilderFactory`, and by reflection on each instance. Their results are
 * compared position by position with `productIterator`. Required fields are checked through
 * `validateNewInstance` and through encoding, which must throw `TProtocolException`. Enum objects
 * must agree across every lookup and keep unknown ids through a decode. Metadata must match the
 * codec's `fieldInfos`, and hand-written compact bytes with one field left out must fail to decode
 * exactly when that field is required.
 */
package tordevex.thrift

import scala.language.reflectiveCalls
import scala.util.Try

import com.twitter.scrooge._
import com.twitter.scrooge.validation.MissingRequiredField
import org.apache.thrift.protocol.{TCompactProtocol, TField, TProtocolException, TStruct, TType}
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert._
import org.junit.Test
import tordevex.thrift.Fixtures._
import tordevex.thrift.benchmark.{BenchmarkData, BenchmarkType}
import tordevex.thrift.event.Url
import tordevex.thrift.tracker.IndividualSubmission

/** Builders, validation, enums and metadata, over every struct the fixtures hold. */
class StructToolsTest {
  /**
   * Used only by the metadata test, which writes partial structs by hand and then decodes them
   * with this same factory so the writer and reader agree.
   */
  private val compact = new TCompactProtocol.Factory
  /**
   * Finds a public `newBuilder` on the runtime class by reflection and casts its result; a struct
   * class without one makes `getMethod` throw `NoSuchMethodException`.
   */
  private def builderOf(struct: Struct): StructBuilder[ThriftStruct] =
    struct.getClass.getMethod("newBuilder").invoke(struct).asInstanceOf[StructBuilder[ThriftStruct]]

  /**
   * Each struct is built twice, once from the codec's fresh builder and once from the instance's
   * own builder. Then each non-null value taken from `unsafeEmpty` is set at one position, and
   * only that position may change: setting index 2 must leave indexes 0, 1, 3 and on equal to the
   * original.
   */
  @Test def buildersCreateAndChangeStructs(): Unit = {
    // Pins the fixture count, so adding or removing a fixture struct fails here until this number
    // is changed.
    assertEquals(57, structs.size)
    for (struct <- structs) {
      val codec = struct._codec.asInstanceOf[StructBuilderFactory[ThriftStruct]]
      // `zipWithIndex` gives 0-based positions, the same numbering `setField` and `productElement`
      // use.
      val fromCompanion = struct.productIterator.zipWithIndex.foldLeft(codec.newBuilder()) {
        case (builder, (value, index)) => builder.setField(index, value)
      }
      assertEquals(struct._codec.toString, struct, fromCompanion.build())
      assertEquals(struct, builderOf(struct).build())
      val empty = unsafeEmpty(struct)
      for (index <- 0 until struct.productArity if empty.productElement(index) != null) {
        val changed = builderOf(struct).setField(index, empty.productElement(index)).build().asInstanceOf[Product]
        assertEquals(struct._codec + " field " + index,
          struct.productIterator.toSeq.updated(index, empty.productElement(index)), changed.productIterator.toSeq)
      }
    }
    // `Url` has more required fields than the one at position 0, so `build` must reject the
    // builder.
    assertThrows(classOf[InvalidFieldsException], () => Url.newBuilder().setField(0, "raw").build())
  }

  @Test def validationFindsMissingRequiredFields(): Unit = {
    // Takes the fixture's native app with `deviceId` nulled. Validation must name just that field,
    // and writing the struct must fail rather than emit incomplete bytes.
    val broken = IndividualSubmission(trackerSubmission.individualSubmission.get.metadata, Some(nativeApp.copy(deviceId = null)))
    assertEquals(Seq("deviceId"), IndividualSubmission.validateNewInstance(broken).collect {
      case MissingRequiredField(field) => field.tfield.name
    })
    assertThrows(classOf[TProtocolException], () => encode(broken))
    // `unsetField` takes the Thrift id, but `index` is the position in `fieldInfos`. The metadata
    // test below checks that this order matches the product order.
    for (struct <- structs; (info, index) <- struct._codec.metaData.fieldInfos.zipWithIndex if info.isRequired) {
      val unset = blobs(struct).unsetField(info.tfield.id)
      val issues = struct._codec.validateNewInstance(unset)
      // Unsetting may leave a non-null value in place. In that case validation must report
      // nothing. A null must produce exactly one `MissingRequiredField` for that field.
      if (unset.productElement(index) == null) {
        assertEquals(Seq(info), issues.collect { case MissingRequiredField(field) => field })
        assertThrows(classOf[TProtocolException], () => encode(unset))
      } else assertTrue(issues.isEmpty)
    }
    // An AssignedId's bytes hold a string with id 1 but none of Url's other required fields.
    assertThrows(classOf[TProtocolException], () => decode(Url, encode(event.AssignedId("raw"))))
  }

  /**
   * Collects every enum object the fixtures reach, so each one gets the same checks.
   */
  @Test def enumsAgreeAndUnknownIdsSurvive(): Unit = {
    import tordevex.thrift.{benchmark => b, componentEvent => c, event => e, nativeapp => n, renderer => r, tracker => t, ua => u}
    val enums: Seq[ThriftEnumObject[_ <: ThriftEnum]] = Seq(
      b.BenchmarkType, b.ConnectionType, b.RequestType, c.Action, c.ComponentType, device.DeviceClass,
      e.AcquisitionSource, e.GoogleProduct, e.IpConnectivityResult, e.MediaEvent, e.MediaType,
      e.PaymentFrequency, e.PaymentProvider, e.Platform, e.PrintProduct, e.Product, e.SignificantSite, e.SuspectStatus,
      n.Edition, n.EventType, n.Source, r.GuardianNativeAppFamily, r.NonWebRendererType, r.RendererType, r.ThirdPartyRenderer,
      subscription.MembershipTier, subscription.SubscriptionType, t.BulkSubmissionType, t.SubmissionType,
      u.DeviceType, u.MobileClass, u.UserAgentType, websubmission.SubmissionType)
    for (enum <- enums; item <- enum.list) {
      assertEquals(item, enum(item.value))
      assertEquals(Some(item), enum.get(item.value))
      assertEquals(item, enum.getOrUnknown(item.value))
      assertEquals(Some(item), enum.valueOf(item.name.toUpperCase))
    }
    // Each enum's values must be distinct. The checks assume 999 is used by no enum:
    // `getOrUnknown` wraps it in an `EnumItemUnknown` holding 999, while `apply` throws.
    for (enum <- enums) {
      assertEquals(enum.toString, enum.list.size, enum.list.map(_.value).distinct.size)
      assertEquals(999, enum.getOrUnknown(999).value)
      assertTrue(enum.getOrUnknown(999).isInstanceOf[EnumItemUnknown])
      assertThrows(classOf[NoSuchElementException], () => enum(999))
      assertEquals(None, enum.valueOf("no such name"))
    }
    // Id 42 goes through as an unknown enum item, must decode back to an equal unknown, and must
    // re-encode to identical bytes.
    val unknown = BenchmarkData(BenchmarkType.getOrUnknown(42), 5L)
    val decoded = decode(BenchmarkData, encode(unknown))
    assertEquals(BenchmarkType.getOrUnknown(42), decoded.`type`)
    assertArrayEquals(encode(unknown), encode(decoded))
  }

  @Test def metadataDescribesEveryField(): Unit =
    for (struct <- structs) {
      val meta = struct._codec.metaData
      // Structural type, enabled by the `reflectiveCalls` import, that reaches the codec's own
      // `fieldInfos` by reflection.
      val infos = struct._codec.asInstanceOf[{ def fieldInfos: Seq[ThriftStructFieldInfo] }].fieldInfos
      assertEquals(infos.map(_.tfield), meta.fieldInfos.map(_.tfield))
      assertEquals(infos.map(_.tfield), meta.fields.map(f => f.tfield))
      assertEquals(struct.productIterator.toSeq, meta.fields.map(_.getValue[Any](struct.asInstanceOf[ThriftStruct])))
      // Option-typed product elements must be exactly the fields marked optional.
      assertEquals(struct.productIterator.map(_.isInstanceOf[Option[_]]).toSeq, infos.map(_.isOptional))
      assertEquals(Map.empty, meta.structAnnotations)
      // Bytes holding every field but one fail to decode exactly when that field is required.
      for (left <- infos) {
        val buffer = new TMemoryBuffer(512)
        val protocol = compact.getProtocol(buffer)
        protocol.writeStructBegin(new TStruct(struct.productPrefix))
        // Iterating over the `Option` from `getFieldBlob` writes nothing for fields the fixture
        // leaves unset.
        for (info <- infos if info != left; blob <- blobs(struct).getFieldBlob(info.tfield.id)) {
          // getFieldBlob names an enum field with its ENUM type; on the wire it is an I32.
          new TFieldBlob(new TField("", if (blob.field.`type` == TType.ENUM) TType.I32 else blob.field.`type`, blob.id), blob.content).write(protocol)
        }
        protocol.writeFieldStop()
        protocol.writeStructEnd()
        // The backing array can be longer than what was written, so it is trimmed to
        // `buffer.length` before decoding.
        val decoded = Try(decode(struct._codec, java.util.Arrays.copyOf(buffer.getArray, buffer.length), compact))
        assertEquals(struct.productPrefix + "." + left.tfield.name, left.isRequired, decoded.isFailure)
      }
    }
}
