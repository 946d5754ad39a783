package app.input

import app.personality.PersonalityPicker
import grok.voice.Personality
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The input's choices of the user's session: the files uploaded for the next message (their ids), until it is sent or
 * cleared, and the personality the messages ask for (the selected one of [personalities]).
 */
class InputController {
    val attachments = MutableStateFlow<List<String>>(emptyList())

    val personalities = MutableStateFlow(PersonalityPicker.personalities)

    val personality: Personality? get() = personalities.value.firstOrNull { it.selected }

    fun selectPersonality(personality: Personality) = personalities.update { all -> all.map { it.withSelected(it.id == personality.id) } }

    fun onAttachmentAdded(id: String) = attachments.update { it + id }

    fun clear() {
        attachments.value = emptyList()
    }
}
