// Stands in for what the navigation content MessagingAutoInit.n draws: the static screen, the content slot (an R8-merged composable lambda class) and the restart block (kind 21 reruns B.n); not identified beyond their shape.
package screens

import androidx.compose.ui.Modifier
import app.chat.dispatch.ComposeUpdater

object StaticScreens {
    @JvmStatic
    fun show(modifier: Modifier, composer: l2.o_2, changed: Int): Unit =
        throw UnsupportedOperationException("the static screen is not identified")
}

class ContentSlot(val action: Any?, val destination: Any?, val context: Any?, val padding: Any?, val kind: Int)

/** Kind 21: draws [child] again through [target]'s B.n, with the changed bits of a restart. */
class RecomposeBlock(val target: Any?, val scope: Any?, val child: Any?, val changed: Int, val kind: Int) :
    Function2<l2.o_2, Int, Unit> {
    override fun invoke(composer: l2.o_2, ignored: Int) {
        (target as backstack.B).n(scope as backstack.F_2, child as r7.a_2, composer, ComposeUpdater.updateChangedFlags(changed or 1))
    }
}
