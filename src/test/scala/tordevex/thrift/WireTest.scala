/*
 * Round-trips structs through the binary and compact protocols and through scrooge's lazy binary
 * protocol, comparing both the decoded values and the bytes. Field ids that a struct does not
 * declare must be kept as passthrough fields and written back out. They must be removable with
 * `unsetField` or `withoutPassthroughFields`, including in nested structs. Field blobs must read,
 * set and clear single fields and agree with which product elements are present.
 */
package tordevex.thrift

import scala.language.reflectiveCalls

import com.twitter.scrooge.{TArrayByteTransport, TFieldBlob, TLazyBinaryProtocol}
import org.apache.thrift.protocol.{TCompactProtocol, TField, TType}
import org.junit.Assert._
import org.junit.Test
import tordevex.thrift.Fixtures._
import tordevex.thrift.event.{AssignedId, Event, Podcast, PodcastPlatform, Url}
import tordevex.thrift.tracker.TrackerSubmission

/** Structs on the wire, eager and lazy, with unknown fields and field blobs. */
class WireTest {

  @Test def trackerSubmissionsRoundTripInBinaryAndCompact(): Unit =
    // `binary` comes from the fixtures; each factory both encodes and decodes its own round trip.
    for (factory <- Seq(binary, new TCompactProtocol.Factory))
      assertEquals(trackerSubmission, decode(TrackerSubmission, encode(trackerSubmission, factory), factory))

  @Test def webEventsRoundTrip(): Unit =
    assertEquals(webEvent, decode(Event, encode(webEvent)))

  /**
   * Lazy decoding must give a value equal to the eager one, and writing that value back through
   * the lazy protocol must give the same bytes as the eager encoding.
   */
  @Test def lazyDecodingEqualsEagerAndWritesTheSameBytes(): Unit =
    for (struct <- Seq(webEvent, trackerSubmission).map(_.asInstanceOf[Struct])) {
      val bytes = encode(struct)
      val lazyStruct = struct._codec.decode(new TLazyBinaryProtocol(TArrayByteTransport(bytes)))
      assertEquals(struct, lazyStruct)
      val out = new TArrayByteTransport(512)
      lazyStruct.write(new TLazyBinaryProtocol(out))
      assertArrayEquals(bytes, out.toByteArray)
    }

  @Test def unknownFieldsSurviveDecodeAndEncode(): Unit = {
    // An AssignedId knows only field 1, so fields 2 to 6 of a Url pass through it.
    val passedThrough = decode(AssignedId, encode(url))
    assertEquals(url.raw, passedThrough.id)
    // Passthrough keys are field ids held as `Short`, so they are widened to `Int` before
    // comparing.
    assertEquals(Set(2, 3, 4, 5, 6), passedThrough._passthroughFields.keySet.map(_.toInt))
    assertEquals(url, decode(Url, encode(passedThrough)))

    // A string field with id 100, which the test assumes no fixture struct declares, so every
    // struct must carry it as a passthrough field.
    val unknown = new TFieldBlob(new TField("extra", TType.STRING, 100), Array[Byte](1, 'x'))
    for (struct <- structs) {
      val codec = struct._codec
      val withUnknown = blobs(struct).setField(unknown)
      val lazyDecoded = codec.decode(new TLazyBinaryProtocol(TArrayByteTransport(encode(withUnknown))))
      // Both the eager and the lazy decode must re-encode stably and expose blob 100. Each must
      // equal the original once id 100 is removed, whether by `unsetField` or by the codec's
      // `withoutPassthroughFields` called through reflection.
      for (decoded <- Seq(decode(codec, encode(withUnknown)), lazyDecoded)) {
        assertEquals(decoded, decode(codec, encode(decoded)))
        assertEquals("x", blobs(decoded).getFieldBlob(100).get.read.readString())
        assertEquals(struct, blobs(decoded).unsetField(100))
        assertEquals(struct, codec.getClass.getMethods.find(_.getName == "withoutPassthroughFields").get.invoke(codec, decoded))
      }
    }
    // The unknown field is attached at two levels, so stripping must clear both the outer podcast
    // and its nested platform.
    val podcast = Podcast("e", "p", Some(PodcastPlatform("radio").setField(unknown))).setField(unknown)
    val stripped = Podcast.withoutPassthroughFields(podcast)
    assertTrue(stripped._passthroughFields.isEmpty && stripped.platform.get._passthroughFields.isEmpty)
  }

  /**
   * For every field, a blob copied from the full struct onto `unsafeEmpty` must land in the same
   * position and add no passthrough fields. A blob must exist exactly when the element is neither
   * `None` nor null, and unsetting an optional field must leave `None`.
   */
  @Test def fieldBlobsReadSetAndClearSingleFields(): Unit =
    for (struct <- structs; (info, index) <- struct._codec.metaData.fieldInfos.zipWithIndex) {
      val empty = unsafeEmpty(struct)
      val id = info.tfield.id
      val name = struct.productPrefix + "." + info.tfield.name
      for (blob <- blobs(struct).getFieldBlob(id)) {
        val set = blobs(empty).setField(blob)
        assertEquals(name, struct.productElement(index), set.productElement(index))
        assertEquals(name, Map.empty, blobs(set)._passthroughFields)
      }
      assertEquals(name, struct.productElement(index) != None && struct.productElement(index) != null, blobs(struct).getFieldBlob(id).isDefined)
      if (info.isOptional) assertEquals(name, None, blobs(struct).unsetField(id).productElement(index))
    }
}
