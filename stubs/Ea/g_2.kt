// Stands in for compose-richtext's ordered list marker lambda (a merged class, kind 1) under an obfuscated name: the level's formatter labels the index, drawn as rich text.
package Ea

import com.halilibo.richtext.ui.RichTextScope

class g_2(
    @JvmField val kind: Int,
    @JvmField val scope: RichTextScope,
    @JvmField val formatters: Array<Function1<Any?, Any?>>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(level: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val label = formatters[(level as Int) % formatters.size].invoke(index) as String
        Ga.V_2.b(scope, label, null, null, 0, false, 0, composer, 0)
        return Unit
    }
}
