// Stands in for Kotlin's reflection type KFunction under an obfuscated name (e).
package nd

typealias e = kotlin.reflect.KFunction<*>

