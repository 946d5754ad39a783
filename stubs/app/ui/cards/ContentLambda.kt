// Plain stand-in for a lazy list's item content under the name the code uses: the items' own drawing is not in the code, so an item draws nothing.
package app.ui.cards

@Suppress("UNUSED_PARAMETER")
class ContentLambda(
    items: Any?, style: Any?, onFirst: (Any?) -> Any?, onSecond: (Any?) -> Any?, enabled: Boolean, list: Any?, onAction: () -> Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}
