// Plain stand-in for the composition local a modifier node reads (ActionDispatcher kind 20); not identified beyond its shape.
package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object NodeLocals {
    @JvmField val current: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
