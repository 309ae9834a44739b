package tordevex.thrift

import com.twitter.scrooge.{TArrayByteTransport, TFieldBlob, TLazyBinaryProtocol}
import org.apache.thrift.protocol.TCompactProtocol
import org.junit.Assert._
import org.junit.Test
import tordevex.thrift.Fixtures._
import tordevex.thrift.event.{AssignedId, Event, Podcast, PodcastPlatform, SignificantSite, Url}
import tordevex.thrift.tracker.TrackerSubmission

/** Jobs 2 to 5: structs on the wire, eager and lazy, with unknown fields and field blobs. */
class WireTest {

  @Test def trackerSubmissionsRoundTripInBinaryAndCompact(): Unit =
    for (factory <- Seq(binary, new TCompactProtocol.Factory))
      assertEquals(trackerSubmission, decode(TrackerSubmission, encode(trackerSubmission, factory), factory))

  @Test def webEventsRoundTrip(): Unit =
    assertEquals(webEvent, decode(Event, encode(webEvent)))

  @Test def lazyDecodingEqualsEagerAndWritesTheSameBytes(): Unit = {
    val bytes = encode(webEvent)
    val lazyEvent = Event.decode(new TLazyBinaryProtocol(TArrayByteTransport(bytes)))
    assertEquals(webEvent, lazyEvent)
    val out = new TArrayByteTransport(512)
    lazyEvent.write(new TLazyBinaryProtocol(out))
    assertArrayEquals(bytes, out.toByteArray)
    assertEquals(webEvent.pageView.get.page.url, lazyEvent.pageView.get.page.url)
  }

  @Test def unknownFieldsSurviveDecodeAndEncode(): Unit = {
    // An AssignedId knows only field 1, so fields 2 to 6 of a Url pass through it.
    val passedThrough = decode(AssignedId, encode(url))
    assertEquals(url.raw, passedThrough.id)
    assertEquals(Set(2, 3, 4, 5, 6), passedThrough._passthroughFields.keySet.map(_.toInt))
    assertEquals(url, decode(Url, encode(passedThrough)))
    assertEquals(Some(passedThrough._passthroughFields(5: Short)), passedThrough.getFieldBlob(5))
  }

  @Test def fieldBlobsReadSetAndClearSingleFields(): Unit = {
    val other = Url("raw", "host", "domain", "/path", None, true)
    val moved = url.getFieldBlobs(Seq[Short](4, 5, 99)).values.foldLeft(other)(_ setField _)
    assertEquals(other.copy(path = url.path, site = url.site), moved)
    assertEquals(None, url.unsetField(5).site)
    assertEquals(Map[Short, TFieldBlob](), url.setField(url.getFieldBlob(1).get)._passthroughFields)

    val unknown = new TFieldBlob(new org.apache.thrift.protocol.TField("extra", org.apache.thrift.protocol.TType.STRING, 42), Array[Byte](1, 'x'))
    val withUnknown = PodcastPlatform("radio").setField(unknown)
    assertEquals(Some(unknown), withUnknown.getFieldBlob(42))
    assertEquals(PodcastPlatform("radio"), withUnknown.unsetField(42))
    val podcast = Podcast("e", "p", Some(withUnknown)).setField(unknown)
    val stripped = Podcast.withoutPassthroughFields(podcast)
    assertTrue(stripped._passthroughFields.isEmpty && stripped.platform.get._passthroughFields.isEmpty)
  }
}
