/*
 * Holds a themed screen's drawing and the lambdas that restart it. ThemedDialogContent stacks the
 * caller's slots around a Material 3 Scaffold. ThemedDialogRestarter and ConfirmDialogRestarter
 * each keep the arguments of one call to SnackbarHelpers.themedDialog or confirmDialog. When
 * Compose restarts the group, they make that call again with the composer they are given.
 */
package app.ui.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.chat.dispatch.ComposeUpdater
import app.chat.dispatch.Composer
import app.chat.dispatch.Composers
import composeutil.composeIn
import insets.WindowInsets
import lambdas.ComposableLambda
import theme.AppTheme

/**
 * A themed screen's body: its background slot, then a scaffold with its bars, snackbar host, action
 * button at [position] (0 start, 1 center, 2 end, 3 end over the bottom bar) and [content] padded by
 * [insets], then the overlay slot above it all.
 */
class ThemedDialogContent(
    private val modifier: Modifier,
    private val background: (Composer, Int) -> Unit,
    val extendTop: Boolean,
    val extendBottom: Boolean,
    private val topBar: (Composer, Int) -> Unit,
    private val bottomBar: (Composer, Int) -> Unit,
    private val snackbar: (Composer, Int) -> Unit,
    private val action: (Composer, Int) -> Unit,
    private val position: Int,
    val foreground: (Composer, Int) -> Unit,
    private val overlay: (Composer, Int) -> Unit,
    private val insets: WindowInsets,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    /**
     * composeIn runs the body on the composer passed in. Each slot gets currentComposer wrapped by
     * Composers.wrap, and changed 0, so none of its arguments counts as known to be unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) = composeIn(composer) {
        // Children of a Box stack in call order: the background is lowest, the scaffold sits above
        // it, and the overlay comes last and on top, so it covers the bars and the content.
        Box(modifier) {
            background(Composers.wrap(currentComposer), 0)
            // Scaffold hands content the padding that its bars and the insets take up. Unlike the
            // slots, content is invoked with currentComposer itself, not a wrapped one. The
            // container colour is the theme's packed background, turned into a Color from its
            // bits.
            Scaffold(
                topBar = { topBar(Composers.wrap(currentComposer), 0) },
                bottomBar = { bottomBar(Composers.wrap(currentComposer), 0) },
                snackbarHost = { snackbar(Composers.wrap(currentComposer), 0) },
                floatingActionButton = { action(Composers.wrap(currentComposer), 0) },
                floatingActionButtonPosition = when (position) {
                    // Position 3 gives EndOverlay, and so does any value outside 0 to 2, such as
                    // -1 or 9.
                    0 -> FabPosition.Start
                    1 -> FabPosition.Center
                    2 -> FabPosition.End
                    else -> FabPosition.EndOverlay
                },
                containerColor = Color(AppTheme.colors.background.toULong()),
                contentWindowInsets = insets,
            ) { padding: PaddingValues -> content.invoke(padding, currentComposer, 0) }
            overlay(Composers.wrap(currentComposer), 0)
        }
    }
}

/** The themed screen's restart, with the values it resolved. */
class ThemedDialogRestarter(
    private val modifier: Modifier,
    private val topBar: (Composer, Int) -> Unit,
    private val bottomBar: (Composer, Int) -> Unit,
    private val snackbar: (Composer, Int) -> Unit,
    private val action: (Composer, Int) -> Unit,
    private val position: Int,
    private val lightsOut: Boolean,
    private val background: (Composer, Int) -> Unit,
    private val foreground: (Composer, Int) -> Unit,
    private val overlay: (Composer, Int) -> Unit,
    private val extendTop: Boolean,
    private val extendBottom: Boolean,
    private val content: ComposableLambda,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The restart uses the captured values, not the flags passed in. It sends changed with its
     * lowest bit set, and changed1 as it is, both through ComposeUpdater.updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) = SnackbarHelpers.themedDialog(
        modifier, topBar, bottomBar, snackbar, action, position, lightsOut, background, foreground, overlay, extendTop, extendBottom,
        content, composer, ComposeUpdater.updateChangedFlags(changed or 1), ComposeUpdater.updateChangedFlags(changed1),
    )
}

/** The confirm dialog's restart (kind 0), with the modifier it used. */
class ConfirmDialogRestarter(
    private val onConfirmed: () -> Unit,
    private val onDismissed: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // Only kind 0 is restarted; any other kind, say 2, throws IllegalStateException("kind
            // 2").
            0 -> SnackbarHelpers.confirmDialog(onConfirmed, onDismissed, modifier, composer, ComposeUpdater.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
