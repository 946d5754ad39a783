package app.theme

import androidx.compose.runtime.CompositionLocal
import palette.PaletteLocals

/** The palette's keys under the older compiled code's names: a provided palette wins over the factory. */
object LegacyThemeKeys {
    @JvmField val colors: CompositionLocal<*> = PaletteLocals.LOCAL_PALETTE
    @JvmField val provider: CompositionLocal<*> = PaletteLocals.LOCAL_PALETTE_FACTORY
}
