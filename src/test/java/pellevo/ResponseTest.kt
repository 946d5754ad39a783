package pellevo

import okio.Buffer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Test

class ResponseTest {
    @Test
    fun nestedRepeatedAndEnumFieldsSurviveTheAdapterWithUnknownFields() {
        // ui_layout carries an enum number this build does not know (field 1 = 7) next to a known
        // field: the number must come back as an unknown field of the nested message
        val layoutBytes = Buffer().write(UiLayout.ADAPTER.encode(UiLayout(will_think_long = true)))
            .writeByte(1 shl 3).writeByte(7).readByteString()
        val layout = UiLayout.ADAPTER.decode(layoutBytes)
        assertEquals(null, layout.reasoning_ui_layout)
        assertEquals(ByteString.of((1 shl 3).toByte(), 7), layout.unknownFields)

        val response = Response(
            response_id = "r-1",
            message = "hello",
            web_search_results = listOf(
                WebSearchResult(url = "https://a.example/", title = "A"),
                WebSearchResult(url = "https://b.example/"),
            ),
            xposts = listOf(XPost(post_id = "1", username = "someone")),
            ui_layout = layout,
            steps = listOf(ResponseStep(web_search_results = listOf(WebSearchResult(url = "https://c.example/")))),
        )
        // field 99 (varint 1) is not in the schema of Response
        val unknown = Buffer().writeByte(0x98).writeByte(0x06).writeByte(1).readByteString()
        val bytes = Buffer().write(Response.ADAPTER.encode(response)).write(unknown).readByteString()

        val decoded = Response.ADAPTER.decode(bytes)

        assertEquals(response.copy(unknownFields = unknown), decoded)
        assertEquals(ReasoningUiLayout.UNIFIED, UiLayout.ADAPTER.decode(UiLayout.ADAPTER.encode(UiLayout(reasoning_ui_layout = ReasoningUiLayout.UNIFIED))).reasoning_ui_layout)
        assertEquals(bytes, ByteString.of(*Response.ADAPTER.encode(decoded)))
    }
}
