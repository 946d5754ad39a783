/*
 * Checks GrokVoiceSessions against one fixed session configuration. One test has
 * buildSessionConfiguration turn the selected voice and personality into session JSON, and return
 * the session's fallback string unchanged when the personality's prompt can't be found. The other
 * has filterAndSelectVoices drop an offered voice the app doesn't know, and move the selection to
 * the first voice when the chosen one is dropped.
 */
package grok.voice

import app.subscription.VoiceOption
import model.GrokVoiceConfig
import model.Id
import model.VoiceId
import org.junit.Assert.assertEquals
import org.junit.Test

class GrokVoiceSessionsTest {
    private val session = GrokVoiceConfig.SessionConfig(
        voices = listOf(GrokVoiceConfig.SessionVoice("eve", "Eve here."), GrokVoiceConfig.SessionVoice("xai_sal", "Sal here.")),
        personalities = listOf(
            GrokVoiceConfig.SessionPersonality(Id("assistant"), "Be helpful.", false),
            GrokVoiceConfig.SessionPersonality(Id("storyteller"), "Tell stories.", true),
        ),
        fallbackConfig = "{\"fallback\":true}",
    )

    private fun personality(id: String, selected: Boolean) = Personality(Id(id), id, false, selected, false, false)

    private fun voice(id: String, selected: Boolean) = Voice(VoiceId(id), id, "", selected, false)

    @Test
    fun theSelectedVoiceAndPersonalityMakeTheSessionUpdateAndUnknownOnesTheFallback() {
        val config = GrokVoiceConfig(
            listOf(personality("assistant", false), personality("storyteller", true)),
            listOf(voice("eve", false), voice("xai_sal", true)),
            session,
        )
        // The instructions are the voice's prompt, then the name sentence for "Ann", then the
        // personality's prompt, joined with no spaces between them.
        assertEquals(
            "{\"voice\":\"xai_sal\",\"enable_search\":true,\"turn_detection\":{\"type\":\"server_vad\"}," +
                "\"instructions\":\"Sal here.You are speaking with Ann. Do not repeat the name unless necessary.Tell stories.\"}",
            GrokVoiceSessions.buildSessionConfiguration(config, "Ann"),
        )

        // With no session personalities, storyteller's prompt can't be found, so the fallback
        // comes back as it is, here with a null name.
        val unknown = config.copy(session = session.copy(personalities = emptyList()))
        assertEquals("{\"fallback\":true}", GrokVoiceSessions.buildSessionConfiguration(unknown, null))
    }

    @Test
    fun offeredVoicesAreCutToTheKnownOnesWithTheFirstSelectedWhenTheChoiceIsGone() {
        val offered = listOf(
            VoiceOption("eve", "Eve", "calm", false),
            VoiceOption("unknown", "Other", "", false),
            VoiceOption("xai_sal", "Sal", "bright", true),
        )
        assertEquals(
            listOf(Voice(VoiceId("eve"), "Eve", "calm", false, false), Voice(VoiceId("xai_sal"), "Sal", "bright", true, true)),
            GrokVoiceSessions.filterAndSelectVoices(VoiceId("xai_sal"), offered),
        )
        // The chosen "unknown" is dropped, so the selection falls to the first voice kept, eve.
        assertEquals(
            listOf(true, false),
            GrokVoiceSessions.filterAndSelectVoices(VoiceId("unknown"), offered).map { it.selected },
        )
    }
}
