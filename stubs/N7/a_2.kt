// Stands in for a bundled Base64 decoder's table under an obfuscated name: b maps a character code to its Base64 value, -1 if none.
package N7

object a_2 {
    @JvmField val b: IntArray = IntArray(128) { -1 }.also { table ->
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".forEachIndexed { i, c -> table[c.code] = i }
    }
}
