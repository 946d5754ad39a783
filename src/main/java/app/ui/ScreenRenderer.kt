package app.ui

/** Draws a navigation entry's content (a composable lambda of the animated scope, in compiled form). */
object ScreenRenderer {
    @Suppress("UNCHECKED_CAST")
    fun render(scope: Any?, content: Any?, composer: Any?, changed: Int) {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
    }
}
