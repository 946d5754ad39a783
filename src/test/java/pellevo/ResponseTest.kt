package pellevo

import okio.Buffer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test

class ResponseTest {
    @Test
    fun nestedAndRepeatedFieldsSurviveTheAdapterWithUnknownFields() {
        val response = Response(
            response_id = "r-1",
            message = "hello",
            web_search_results = listOf(
                WebSearchResult(url = "https://a.example/", title = "A"),
                WebSearchResult(url = "https://b.example/"),
            ),
            xposts = listOf(XPost(post_id = "1", username = "someone")),
            ui_layout = UiLayout(will_think_long = true),
            steps = listOf(ResponseStep(web_search_results = listOf(WebSearchResult(url = "https://c.example/")))),
        )
        // field 99 (varint 1) is not in the schema of Response
        val unknown = Buffer().writeByte(0x98).writeByte(0x06).writeByte(1).readByteString()
        val bytes = Buffer().write(Response.ADAPTER.encode(response)).write(unknown).readByteString()

        val decoded = Response.ADAPTER.decode(bytes)

        assertEquals(response.copy(unknownFields = unknown), decoded)
        assertEquals(bytes, ByteString.of(*Response.ADAPTER.encode(decoded)))
    }
}
