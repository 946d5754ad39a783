/*
 * Composable helpers for the snackbar host, a confirmation dialog and a themed dialog frame. Each
 * function opens a restart group and turns the incoming changed bits into dirty bits by asking the
 * composer which arguments changed. It skips to the group end when nothing relevant changed and
 * otherwise emits its content. After the group closes, it attaches a restarter holding the same
 * arguments. themedDialog also resolves default slots, window insets, system-bar handling and the
 * theme mode, then hands everything to ThemedDialogContent inside AppTheme.apply.
 */
package app.ui.snackbar

import app.ui.inputs.SnackbarData
import app.ui.inputs.SnackbarHostState
import app.ui.inputs.Snackbars
import actions.ActionLambda
import apptheme.AppTheme
import bars.SystemBars
import callbacks.IndexedRestartLambda
import callbacks.IndexedSlotLambda
import colors.AppColors
import com.google.android.gms.internal.play_billing.SnackbarHosts
import dialogs.AlertDialogs
import icons.DrawableIcon
import insets.FixedInsets
import insets.WindowInsets
import insets.WindowInsetsHolders
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import modifier.EmptyModifier
import modifier.Modifier
import app.chat.dispatch.Composer
import app.chat.dispatch.ComposerImpl
import system.SystemTheme
import theme.AppLocals
import theme.GroupRestarter
import theme.ThemeDefaults
import theme.ThemeMode

object SnackbarHelpers {
    @JvmField
    val primaryIcon = DrawableIcon(2131230935, false)

    @JvmField
    val secondaryIcon = DrawableIcon(2131230936, false)

    @JvmStatic
    fun snackbarIcon(composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1740495465)
        // There are no arguments to compare, so the group skips only when changed is 0 and the
        // composer is skipping.
        if (changed == 0 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            // Shows the SnackbarHostState provided through AppLocals.localSnackbarHostState, and
            // renders each snackbar with SnackbarSlots.snackbar.
            SnackbarHosts.snackbarHost(
                impl.consume(AppLocals.localSnackbarHostState) as SnackbarHostState, null,
                SnackbarSlots.snackbar, impl, 384,
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = GroupRestarter(changed, 4)
        }
    }

    @JvmStatic
    fun snackbarHost(snackbarData: SnackbarData, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1792264650)
        // Worked example: an unchanged snackbarData adds 2, so dirty and 3 is 2 and the group may
        // skip. A changed one adds 4, which makes dirty and 3 equal 0, so the snackbar is redrawn.
        val dirty = if ((changed and 6) == 0) (if (impl.changed(snackbarData)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            // Container and content colors come from AppColors.current, and only the snackbarData
            // bits of dirty (and 0xe) are forwarded.
            Snackbars.snackbar(
                snackbarData, null, false, null,
                AppColors.current(impl).snackbarContainer, AppColors.current(impl).snackbarContent,
                0L, 0L, 0L,
                impl, dirty and 0xe, 462,
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = IndexedRestartLambda(snackbarData, changed, 7)
        }
    }

    @JvmStatic
    fun confirmDialog(
        onConfirmed: () -> Unit,
        onDismissed: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1861148949)
        // onConfirmed is compared by instance in bits 1–3 and onDismissed in bits 4–6, each only
        // when the caller left its bits clear.
        val dirtyConfirm = if ((changed and 6) == 0) changed or (if (impl.changedInstance(onConfirmed)) 4 else 2) else changed
        // The modifier slot is always marked as static: the default modifier is used.
        val dirty = (if ((changed and 0x30) == 0) dirtyConfirm or (if (impl.changedInstance(onDismissed)) 32 else 16) else dirtyConfirm) or 0x180
        val usedModifier: Modifier?
        if ((dirty and 0x93) == 146 && impl.isSkipping()) {
            impl.skipToGroupEnd()
            // On skip, the caller's modifier is handed on to the restarter. The composing branch
            // stores the default instead.
            usedModifier = modifier
        } else {
            val defaultModifier: Modifier = EmptyModifier.instance
            // The flag word is repacked for alertDialog. dirty shr 3 turns the modifier bits 0x180
            // into 0x30, and dirty shl 15 moves onDismissed's bits 4–6 up to 0x380000. The
            // constant 0x36d86 supplies the remaining bits.
            AlertDialogs.alertDialog(
                ComposableLambdas.composableLambda(440504779, ActionLambda(5, onConfirmed), impl), defaultModifier,
                ComposableLambdas.composableLambda(826367181, ActionLambda(6, onDismissed), impl),
                DialogSlots.icon, DialogSlots.title, DialogSlots.text, onDismissed, impl,
                ((dirty shr 3) and 0x70) or 0x36d86 or ((dirty shl 15) and 0x380000), 0,
            )
            usedModifier = defaultModifier
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = ConfirmDialogRestarter(onConfirmed, onDismissed, usedModifier, changed, 0)
        }
    }

    @JvmStatic
    fun themedDialog(
        modifier: Modifier,
        topBar: (Composer, Int) -> Unit,
        bottomBar: (Composer, Int) -> Unit,
        snackbarSlot: (Composer, Int) -> Unit,
        actionSlot: (Composer, Int) -> Unit,
        slotPosition: Int,
        lightsOut: Boolean,
        backgroundSlot: (Composer, Int) -> Unit,
        foregroundSlot: (Composer, Int) -> Unit,
        overlaySlot: (Composer, Int) -> Unit,
        extendTop: Boolean,
        extendBottom: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(2093882449)
        // These are mutable copies because the defaults branch may overwrite them, and the
        // restarter receives whatever values they end with.
        var position = slotPosition
        var bottomExtended = extendBottom
        // modifier, topBar and bottomBar get bits from the composer's change checks, and lightsOut
        // is checked by value. The other groups are set as unchanged constants (0x6c00, 0x10000,
        // 0x400000, 0x2000000, 0x10000000).
        var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(topBar)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(bottomBar)) 256 else 128)
        }
        var dirtyAll = dirty or 0x6c00
        if ((changed and 0x30000) == 0) {
            dirtyAll = 0x16c00 or dirty
        }
        if ((0x180000 and changed) == 0) {
            dirtyAll = dirtyAll or (if (impl.changedBoolean(lightsOut)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirtyAll = dirtyAll or 0x400000
        }
        if ((0x6000000 and changed) == 0) {
            dirtyAll = dirtyAll or 0x2000000
        }
        val dirty0 = if ((0x30000000 and changed) == 0) dirtyAll or 0x10000000 else dirtyAll
        // extendTop is checked by value and content by instance, and 0x30 marks the group between
        // them as unchanged.
        val dirty1Base = (if ((changed1 and 6) == 0) (if (!impl.changedBoolean(extendTop)) 2 else 4) or changed1 else changed1) or 0x30
        val dirty1 = if ((changed1 and 0x180) == 0) dirty1Base or (if (impl.changedInstance(content)) 256 else 128) else dirty1Base
        val snackbar: (Composer, Int) -> Unit
        val action: (Composer, Int) -> Unit
        val background: (Composer, Int) -> Unit
        val foreground: (Composer, Int) -> Unit
        val overlay: (Composer, Int) -> Unit
        // Worked example for dirty1: extendTop and content unchanged give 2 or 0x30 or 128 = 0xB2,
        // and 0xB2 and 0x93 is 146. A changed extendTop gives 0xB4, which masks to 0x90. dirty0
        // must likewise equal 0x12492492 under its mask.
        if ((dirty0 and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && impl.isSkipping()) {
            impl.skipToGroupEnd()
            snackbar = snackbarSlot
            action = actionSlot
            background = backgroundSlot
            foreground = foregroundSlot
            overlay = overlaySlot
        } else {
            impl.startDefaults()
            // When bit 0 of changed is set and the defaults are still valid, the passed slots are
            // kept and no defaults are computed.
            if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd()
                snackbar = snackbarSlot
                action = actionSlot
                background = backgroundSlot
                foreground = foregroundSlot
                overlay = overlaySlot
            } else {
                // Whenever defaults are computed, every slot argument is replaced by its shared
                // default, and the overlay wraps the default foreground in IndexedSlotLambda. In
                // the same step, position becomes 2 and bottomExtended becomes false.
                val defaultSnackbar = SnackbarSlots.defaultSnackbarSlot
                val defaultAction = SnackbarSlots.defaultActionSlot
                val defaultBackground = DialogDefaults.backgroundSlot
                val defaultForeground = DialogDefaults.foregroundSlot
                overlay = IndexedSlotLambda(8, defaultForeground)
                snackbar = defaultSnackbar
                foreground = defaultForeground
                bottomExtended = false
                action = defaultAction
                background = defaultBackground
                position = 2
            }
            impl.endDefaults()
            impl.startReplaceGroup(1189227561)
            val insets: WindowInsets
            // Inset choice: extending both edges uses zero insets, extendTop alone uses the
            // holder's bottom insets, bottom extension alone uses its top insets, and neither uses
            // the system insets.
            if (extendTop && bottomExtended) {
                impl.startReplaceGroup(-906763526)
                impl.endGroup(false)
                insets = FixedInsets(0, 0, 0, 0)
            } else if (extendTop) {
                impl.startReplaceGroup(-906697682)
                val holder = WindowInsetsHolders.current(impl)
                impl.endGroup(false)
                insets = holder.bottomInsets
            } else if (bottomExtended) {
                impl.startReplaceGroup(-906623406)
                val holder = WindowInsetsHolders.current(impl)
                impl.endGroup(false)
                insets = holder.topInsets
            } else {
                impl.startReplaceGroup(-906571419)
                val holder = WindowInsetsHolders.current(impl)
                impl.endGroup(false)
                insets = holder.systemInsets
            }
            impl.endGroup(false)
            // lightsOut takes precedence over extendTop for the system bars. With neither set, an
            // empty group is still opened and closed.
            if (lightsOut) {
                impl.startReplaceGroup(-1251975455)
                SystemBars.lightsOutBars(impl, 6)
                impl.endGroup(false)
            } else if (extendTop) {
                impl.startReplaceGroup(-1251890174)
                SystemBars.edgeToEdgeBars(impl, 6)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-1251845007)
                impl.endGroup(false)
            }
            impl.startReplaceGroup(-2118590959)
            // lightsOut forces LIGHTS_OUT. Otherwise a provided theme mode is used, with
            // SystemTheme.mode as the fallback.
            val mode: ThemeMode =
                if (lightsOut) ThemeMode.LIGHTS_OUT
                else (impl.consume(ThemeDefaults.localThemeMode) as ThemeMode?) ?: SystemTheme.mode(impl)
            impl.endGroup(false)
            AppTheme.apply(
                mode,
                ComposableLambdas.composableLambda(
                    -680138347,
                    ThemedDialogContent(
                        modifier, background, extendTop, bottomExtended, topBar, bottomBar, snackbar, action,
                        position, foreground, overlay, insets, content,
                    ),
                    impl,
                ),
                impl, 48,
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restarter stores the resolved slots, position and bottomExtended, so a restart
            // replays those values rather than the caller's originals.
            scope.block = ThemedDialogRestarter(
                modifier, topBar, bottomBar, snackbar, action, position, lightsOut, background, foreground, overlay,
                extendTop, bottomExtended, content, changed, changed1,
            )
        }
    }
}
