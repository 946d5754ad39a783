package theme

import app.chat.dispatch.Composer
import app.compose.util.ComposeHelpers
import runtime.RuntimeFunctions

/** Restarts a theme spacer ([kind] 0 H, 1 A) with the caller's flags. */
class SpacerRecomposeBlock(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = RuntimeFunctions.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> ComposeHelpers.ThemeSpacerH(composer as Composer, flags)
            else -> ComposeHelpers.ThemeSpacerA(composer as Composer, flags)
        }
        return Unit
    }
}

/** Restarts a theme spacer ([kind] 0 I, 1 D, 2 G, 3 C, 4 B, 5 F, 6 E) with the caller's flags. */
class SpacerRestartBlock(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val c = composer as Composer
        val flags = RuntimeFunctions.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> ComposeHelpers.ThemeSpacerI(c, flags)
            1 -> ComposeHelpers.ThemeSpacerD(c, flags)
            2 -> ComposeHelpers.ThemeSpacerG(c, flags)
            3 -> ComposeHelpers.ThemeSpacerC(c, flags)
            4 -> ComposeHelpers.ThemeSpacerB(c, flags)
            5 -> ComposeHelpers.ThemeSpacerF(c, flags)
            else -> ComposeHelpers.ThemeSpacerE(c, flags)
        }
        return Unit
    }
}

/** Restarts ThemeSpacer(height) with the caller's flags, so the height is compared again. */
class ThemeSpacerRestartBlock(private val height: Float, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeHelpers.ThemeSpacer(height, composer as Composer, RuntimeFunctions.updateChangedFlags(changed or 1))
        return Unit
    }
}
