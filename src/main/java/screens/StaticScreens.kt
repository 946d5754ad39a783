package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.dispatch.ComposeUpdater
import app.chat.dispatch.Composers
import destinations.ContentDestination
import screen.ScreenAction
import screen.ScreenContext

/** The screen a static destination shows: the area [modifier] gives it, with nothing of its own drawn. */
object StaticScreens {
    @JvmStatic
    fun show(modifier: Modifier, composer: l2.o_2, changed: Int) {
        val body: @Composable () -> Unit = { Box(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}

/** Kind 3: the content slot of a content destination, drawn in its visibility scope. */
class ContentSlot(val action: Any?, val destination: Any?, val context: Any?, val padding: Any?, val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            (destination as ContentDestination).Content(action as ScreenAction, context as ScreenContext, padding as PaddingValues)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
        return Unit
    }
}

/** Kind 21: draws [child] again through [target]'s B.n, with the changed bits of a restart. */
class RecomposeBlock(val target: Any?, val scope: Any?, val child: Any?, val changed: Int, val kind: Int) :
    Function2<l2.o_2, Int, Unit> {
    override fun invoke(composer: l2.o_2, ignored: Int) {
        (target as backstack.B).n(scope as backstack.F_2, child as r7.a_2, composer, ComposeUpdater.updateChangedFlags(changed or 1))
    }
}
