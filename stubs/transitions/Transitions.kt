// Stands in for the composable that shows the content slot while visible (MessagingAutoInit.n); not identified beyond its shape.
package transitions

import androidx.compose.ui.Modifier

object Transitions {
    @JvmStatic
    fun visibleContent(visible: Boolean, modifier: Modifier?, content: t2.d_2, composer: l2.o_2, changed: Int): Unit =
        throw UnsupportedOperationException("the visibility transition is not identified")
}
