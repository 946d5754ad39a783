// Plain stand-in for a scope a merged lambda hands content, under an obfuscated name (its shape is not shown).
package u2

interface e
