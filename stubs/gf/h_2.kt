// Plain stand-in for a merged class under an obfuscated name: a syntax highlighter's analyser (j; its only published build needs
// Java 21), which finds no tokens here.
package gf

import ec.h_2 as CodeStructure

object h_2 {
    @JvmStatic fun j(code: String, keywords: Set<String>): CodeStructure =
        CodeStructure(emptySet(), emptySet(), emptySet(), emptySet(), emptySet(), emptySet(), emptySet(), emptySet())
}
