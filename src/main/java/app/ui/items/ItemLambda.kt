/*
 * Two fixed lazy-list item bodies, chosen by kind, that each show one centered string resource
 * animated through the item scope. Kind 0 colors the text with the palette's title color, and any
 * other kind styles it with the typography's body style. Both resolve their theme object the same
 * way. A composition-local value is used if one is provided. Otherwise the object is built from a
 * factory local and a theme mode, which comes from its own local or, if that is absent, from
 * inspection mode or the dark-theme check.
 */
package app.ui.items

import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.inputs.Texts
import modifier.EmptyModifier
import palette.Palette
import palette.PaletteFactory
import palette.PaletteLocals
import platform.PlatformLocals
import resources.StringResources
import app.chat.dispatch.Composer
import app.chat.dispatch.ComposerImpl
import androidx.compose.ui.text.style.TextAlign
import theme.ThemeDefaults
import theme.ThemeKeys
import theme.ThemeMode
import theme.ThemeProvider
import theme.ThemeTypography
import util.ComposeHelpers

class ItemLambda(
    @JvmField val kind: Int // 0=primary, 1=secondary
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The shared instances: primary runs the kind 0 branch and secondary the other branch.
     */
    companion object {
        @JvmField
        val primary = ItemLambda(0)

        @JvmField
        val secondary = ItemLambda(1)
    }

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val impl = composer as ComposerImpl
                // When the caller has left bits 1–2 of changed clear, the item's own change check
                // adds 4 if the item changed or 2 if it did not.
                val dirty = if ((changed and 6) == 0) changed or (if (impl.changed(item)) 4 else 2) else changed
                // Worked example: an unchanged item with bit 4 set by the caller gives dirty 0x12,
                // and 0x12 and 0x13 is 18, so the group may skip. A changed item sets 4 instead,
                // giving 0x14 and 0x13 = 0x10, so the text recomposes.
                if ((dirty and 0x13) == 18 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                } else {
                    val title = StringResources.stringResource(composer, 2131820830)
                    // A palette provided higher in the tree is used directly; the factory path
                    // below runs only when none is provided.
                    var palette = impl.consume(PaletteLocals.localPalette) as Palette?
                    if (palette == null) {
                        val factory = impl.consume(PaletteLocals.localPaletteFactory) as PaletteFactory
                        var mode = impl.consume(ThemeDefaults.localThemeMode) as ThemeMode?
                        if (mode == null) {
                            // Mode resolution: inspection mode always gives STANDARD. Otherwise a
                            // dark theme gives LIGHTS_OUT and a light theme gives STANDARD.
                            impl.startReplaceGroup(1295570122)
                            val inspectionMode = impl.consume(PlatformLocals.localInspectionMode) as Boolean
                            impl.endGroup(false)
                            mode = if (inspectionMode) {
                                ThemeMode.STANDARD
                            } else if (ComposeHelpers.isDarkThemeInGroup(impl, 1295571704, impl, false)) {
                                ThemeMode.LIGHTS_OUT
                            } else {
                                ThemeMode.STANDARD
                            }
                        }
                        palette = factory.create(mode, impl)
                    }
                    val color = palette.titleColor
                    // Centered text carrying the item-scope animation modifier, colored with the
                    // resolved title color and no explicit style.
                    Texts.text(
                        title, with(item) { EmptyModifier.instance.animateItem() }, color, 0L, null, null, null, 0L,
                        null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552,
                    )
                }
            }
            else -> {
                val impl = composer as ComposerImpl
                val dirty = if ((changed and 6) == 0) changed or (if (impl.changed(item)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && impl.isSkipping()) {
                    impl.skipToGroupEnd()
                } else {
                    // Same flow as kind 0, but it reads the typography locals and styles the text
                    // with bodyStyle, leaving the color argument at 0L.
                    val title = StringResources.stringResource(composer, 2131820545)
                    var typography = impl.consume(ThemeKeys.localTypography) as ThemeTypography?
                    if (typography == null) {
                        val provider = impl.consume(ThemeKeys.localTypographyFactory) as ThemeProvider
                        var mode = impl.consume(ThemeDefaults.localThemeMode) as ThemeMode?
                        if (mode == null) {
                            impl.startReplaceGroup(1295570122)
                            val inspectionMode = impl.consume(PlatformLocals.localInspectionMode) as Boolean
                            impl.endGroup(false)
                            mode = if (inspectionMode) {
                                ThemeMode.STANDARD
                            } else if (ComposeHelpers.isDarkThemeInGroup(impl, 1295571704, impl, false)) {
                                ThemeMode.LIGHTS_OUT
                            } else {
                                ThemeMode.STANDARD
                            }
                        }
                        typography = provider.create(mode, impl)
                    }
                    val style = typography.bodyStyle
                    Texts.text(
                        title, with(item) { EmptyModifier.instance.animateItem() }, 0L, 0L, null, null, null, 0L,
                        null, TextAlign.Center, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020,
                    )
                }
            }
        }
    }
}
