/*
 * Adapts a two-argument composable call to navigation, forwarding the composer and always passing
 * 0 as the changed flags.
 */
package navslots

import lambdas.ComposableLambda

/** The bar's navigation content. */
class NavigationSlot(private val navigation: ComposableLambda, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = navigation.invoke(composer, 0)
}
