// Stands in for Compose UI text's FontLoadingStrategy equality (0 Blocking, 1 OptionalLocal, 2 Async).
package app.font.strategy

object LoadingStrategy {
    @JvmStatic fun matches(a: Int, b: Int): Boolean = a == b
}
