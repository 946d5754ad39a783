// Plain stand-in for a merged class under an obfuscated name: a syntax highlighter's analyser (j) that finds no tokens.
// The highlighter's only published build needs Java 21; a is the app's two-list panel (l.i_2.draw), written in src/main/java.
package gf

import ec.h_2 as CodeStructure

object h_2 {
    @JvmStatic fun j(code: String, keywords: Set<String>): CodeStructure =
        CodeStructure(emptySet(), emptySet(), emptySet(), emptySet(), emptySet(), emptySet(), emptySet(), emptySet())

    @JvmStatic fun a(first: List<*>, second: List<*>, panel: l.i_2, onItem: (Any?, Any?) -> Any?, modifier: androidx.compose.ui.Modifier?,
                     composer: Any?, changed: Int) = l.i_2.draw(first, second, onItem, modifier, composer)
}
