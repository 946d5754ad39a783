// Stands in for Compose text input's ImeAction, boxed, under an obfuscated name (its value; a is equals-impl0 on two raw values).
package m3

class j_2(@JvmField val value: Int) {
    companion object {
        @JvmStatic fun a(first: Int, second: Int): Boolean = first == second
    }
}
