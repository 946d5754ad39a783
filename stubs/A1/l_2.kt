// Stands in for compose-richtext's unordered list marker lambda (a merged class, kind 4) under an obfuscated name: the level's symbol, drawn as rich text.
package A1

import com.halilibo.richtext.ui.RichTextScope

class l_2(
    @JvmField val kind: Int,
    @JvmField val scope: RichTextScope,
    @JvmField val symbols: Array<String>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(level: Any?, composer: Any?, changed: Any?): Any? {
        Ga.V_2.b(scope, symbols[(level as Int) % symbols.size], null, null, 0, false, 0, composer, 0)
        return Unit
    }
}
