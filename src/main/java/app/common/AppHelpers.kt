package app.common

import components.ComponentModel
import grok.voice.VoiceController

/** Composables called in compiled form, by restart lambdas of one argument. */
object AppHelpers {
    /** A component: the model has no member the code reads, so it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderComponent(model: ComponentModel, composer: Any?, changed: Int) = Unit

    /** The voice controller's part: what it shows is not in the code, so it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderVoiceController(controller: VoiceController, composer: Any?, changed: Int) = Unit
}
