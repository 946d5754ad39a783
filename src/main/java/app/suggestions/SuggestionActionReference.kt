package app.suggestions

import app.input.InputController
import grok.voice.Personality

/** A reference to the input's choice of a personality ([InputController.selectPersonality]). */
class SuggestionActionReference(private val actions: InputController) : (Any?) -> Any? {
    override fun invoke(personality: Any?): Any? = actions.selectPersonality(personality as Personality)
}
