// Stands in for a library's get-or-create cache (ActionInvoker kind 2; not identified beyond its shape) and Compose's font synthesis.
package app.grok.ui

import app.font.FontAccess
import app.font.FontResult
import app.font.WeightSpec
import app.instance.ChatViewModel

interface ChatViewModelHolder {
    fun cache(): MutableMap<String, ChatViewModel>
}

object TypefaceAdapter {
    /** synthesizeTypeface(fontSynthesis, typeface, font, weight, style): Compose UI text's (internal there, through FontAccess). */
    @JvmStatic fun adapt(synthesis: Any?, typeface: Any?, font: FontResult, weight: WeightSpec, style: Int): Any? =
        FontAccess.synthesize(synthesis as Int, typeface, font.font, weight.value, style)
}
