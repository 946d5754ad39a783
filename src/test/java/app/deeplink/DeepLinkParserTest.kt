package app.deeplink

import android.net.Uri
import deeplink.ChatDeepLink
import deeplink.LoginDeepLink
import deeplink.VoiceDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkParserTest {
    @Test
    fun linksTheStartHandles() {
        assertEquals(
            LoginDeepLink(code = "c0de", state = "st4te", oauthError = null, sessionCookie = null),
            DeepLinkParser.parse(Uri.parse("example-app://login?code=c0de&state=st4te")),
        )
        assertEquals(VoiceDeepLink, DeepLinkParser.parse(Uri.parse("example-app://voice")))
        assertEquals(ChatDeepLink("conv-42"), DeepLinkParser.parse(Uri.parse("https://app.example/chat/conv-42")))
        assertNull(DeepLinkParser.parse(Uri.parse("https://elsewhere.example/chat/conv-42")))
    }
}
