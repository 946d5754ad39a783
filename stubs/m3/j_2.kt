// Stands in for Compose text input's ImeAction, boxed, under an obfuscated name (its value).
package m3

class j_2(@JvmField val value: Int)
