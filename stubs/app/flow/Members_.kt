// Stands in for the members R8 renamed on library classes that the code in package app.flow reads: a Size packed (packed), CacheDrawScope.onDrawBehind (draw) and SemanticsConfiguration.set (put).
package app.flow

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import app.painter.CirclePainter

/** Width in the upper 32 bits, height in the lower, each as float bits. */
internal fun Size.packed(): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

internal fun CacheDrawScope.draw(painter: CirclePainter): DrawResult = onDrawBehind(painter)

internal fun <T> SemanticsConfiguration.put(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** The flag a state holder keeps is the holder's own value (the runtime's MutableState). */
internal val app.chat.dispatch.ComposeStateHolder.flag: app.chat.dispatch.ComposeStateHolder get() = this
