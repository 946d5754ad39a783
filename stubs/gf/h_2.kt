// Plain stand-in for a merged class under an obfuscated name: a syntax highlighter's analyser (j) that finds no tokens.
// The highlighter's only published build needs Java 21; a is the app's two-list panel (l.i_2.draw), written in src/main/java; s, the
// theme mode the system asks for (app.ui.content.systemThemeMode) for callers in compiled form.
package gf

import ec.h_2 as CodeStructure

object h_2 {
    @JvmStatic fun j(code: String, keywords: Set<String>): CodeStructure =
        CodeStructure(emptySet(), emptySet(), emptySet(), emptySet(), emptySet(), emptySet(), emptySet(), emptySet())

    @JvmStatic fun a(first: List<*>, second: List<*>, panel: l.i_2, onItem: (Any?, Any?) -> Any?, modifier: androidx.compose.ui.Modifier?,
                     composer: Any?, changed: Int) = l.i_2.draw(first, second, onItem, modifier, composer)

    private val systemMode: @androidx.compose.runtime.Composable () -> theme.ThemeMode = { app.ui.content.systemThemeMode() }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun s(composer: Any?): theme.ThemeMode =
        (systemMode as (androidx.compose.runtime.Composer, Int) -> theme.ThemeMode).invoke(app.chat.dispatch.Composers.unwrap(composer), 0)
}
