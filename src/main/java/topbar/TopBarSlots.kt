/*
 * Supplies the slot and restart lambdas of the app's top bars. The actions, title and divider
 * slots draw their part through the composer they are handed. Each restart block calls its bar
 * composable again (ConversationTopBarLayout, TopBarWrapper or SimpleTopBar) with the arguments it
 * captured. Before each call, the block sets the lowest bit of its changed word and passes it
 * through RuntimeFunctions.updateChangedFlags. The composer argument must be a Composer, or the
 * cast throws. Every block returns Unit because its function type returns Any?.
 */
package topbar

import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.chat.dispatch.Composer
import app.compose.util.ComposeHelpers
import composeutil.composeIn
import lambdas.ComposableLambda
import runtime.RuntimeFunctions

/** The bar's actions, if any, in its row. */
class ActionsSlot(private val actions: Function3<*, *, *, *>?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * A null actions lambda draws nothing. Otherwise it runs with the row scope and composer
     * given, and with 0 as its changed flags whatever the caller passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (actions as Function3<Any?, Any?, Any?, Any?>?)?.invoke(scope, composer, 0)
        return Unit
    }
}

/** The bar's title, if any. */
class TitleSlot(private val kind: Int, private val title: Function2<*, *, *>?) : (Any?, Any?) -> Any? {
    /**
     * Works like the actions slot but without a scope: a null title leaves the slot empty.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (title as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        return Unit
    }
}

/** The divider under the bar, in its colour. */
class DividerSlot(private val color: Long) : (Any?, Any?, Any?) -> Any? {
    /**
     * The scope and changed flags are not passed on; the divider is drawn through composeIn with
     * only the composer.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer) {
        // The colour is held as a Long and rebuilt by reading its bits as the ULong that Color
        // packs. So the Long must have come from a Color's value.
        HorizontalDivider(color = Color(color.toULong()))
    }
}

/** Restarts the bar layout with the caller's flags. */
class TopBarRestartBlock(
    private val modifier: Modifier?,
    private val title: Function2<*, *, *>?,
    private val actions: Function3<*, *, *, *>?,
    private val containerColor: Long,
    private val contentColor: Long,
    private val dividerColor: Long,
    private val centered: Boolean,
    private val showDivider: Boolean,
    private val navigation: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The defaults mask is passed on unchanged, so the parameters left to their defaults stay
        // the same as in the call being restarted.
        ComposeHelpers.ConversationTopBarLayout(
            modifier, title, actions, containerColor, contentColor, dividerColor, centered, showDivider, navigation, composer as Composer,
            RuntimeFunctions.updateChangedFlags(changed or 1), defaults,
        )
        return Unit
    }
}

/** Restarts the bar wrapper with the caller's flags. */
class TopBarWrapperRestartBlock(
    private val navigation: ComposableLambda,
    private val modifier: Modifier?,
    private val title: Function2<*, *, *>,
    private val subtitle: Function2<*, *, *>?,
    private val actions: Function3<*, *, *, *>?,
    private val containerColor: Long,
    private val contentColor: Long,
    private val dividerColor: Long,
    private val centered: Boolean,
    private val showDivider: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Two changed words are passed. Only the first gets its lowest bit set; the second goes
        // through updateChangedFlags as it is.
        ComposeHelpers.TopBarWrapper(
            navigation, modifier, title, subtitle, actions, containerColor, contentColor, dividerColor, centered, showDivider,
            composer as Composer, RuntimeFunctions.updateChangedFlags(changed or 1), RuntimeFunctions.updateChangedFlags(changed1), defaults,
        )
        return Unit
    }
}

/** Restarts the simple bar with the caller's flags. */
class SimpleTopBarRestartBlock(
    private val navigation: ComposableLambda,
    private val modifier: Modifier?,
    private val title: Function2<*, *, *>,
    private val subtitle: Function2<*, *, *>?,
    private val actions: Function3<*, *, *, *>?,
    private val contentColor: Long,
    private val centered: Boolean,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Unlike the blocks above, this bar takes no defaults mask and no container or divider
        // colour.
        ComposeHelpers.SimpleTopBar(
            navigation, modifier, title, subtitle, actions, contentColor, centered, composer as Composer, RuntimeFunctions.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}
