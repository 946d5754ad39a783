// Plain stand-in for the scope a merged lambda builds a modifier on, under an obfuscated name (its shape is not shown).
package Ga

interface n0_2
