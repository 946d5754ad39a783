package pellevo

import java.time.Instant
import okio.Buffer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShareLinkTest {
    @Test
    fun encodesAndDecodesThroughItsAdapterKeepingUnknownFields() {
        val link = ShareLink(
            share_link_id = "s-1",
            conversation_id = "c-1",
            is_public = true,
            create_time = Instant.ofEpochSecond(1_700_000_000, 5),
        )
        // field 15 (varint 7) is not in the schema: it must survive a decode and a re-encode
        val unknown = Buffer().writeByte(15 shl 3).writeByte(7).readByteString()
        val bytes = Buffer().write(ShareLink.ADAPTER.encode(link)).write(unknown).readByteString()
        val decoded = ShareLink.ADAPTER.decode(bytes)
        assertEquals(link.copy(unknownFields = unknown), decoded)
        assertEquals(bytes, ByteString.of(*ShareLink.ADAPTER.encode(decoded)))
        // defaults are not written: an empty link encodes to nothing
        assertTrue(ShareLink.ADAPTER.encode(ShareLink()).isEmpty())
    }
}
