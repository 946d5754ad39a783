// Stands in for Compose runtime pieces under the names GrokContentLambda uses: the composer's current composition locals read
// as a property, Arrangement.Start and spacedBy (in dp) on layout's Arrangements, and the R8 outline of Updater.set(compositeKeyHash, SetCompositeKeyHash) in Layout.
package app.grok

import androidx.compose.runtime.CompositionLocalMap
import app.chat.dispatch.ComposerImpl
import app.compose.util.ComposeHelpers
import app.helpers.KeyHashHelper

internal val ComposerImpl.currentCompositionLocalMap: CompositionLocalMap get() = currentCompositionLocalMap()

internal fun ComposeHelpers.Companion.applyCompositeKeyHash(hash: Int, composer: Any?, hash2: Int, setter: Any?) =
    KeyHashHelper.update(hash, composer, hash2, setter)

/** height(height) with the height written as a whole number of dp. */
internal fun androidx.compose.foundation.layout.d_2.e(m: androidx.compose.ui.Modifier, height: Int): androidx.compose.ui.Modifier =
    androidx.compose.foundation.layout.d_2.e(m, height.toFloat())

internal val layout.Arrangements.start: androidx.compose.foundation.layout.Arrangement.Horizontal
    get() = androidx.compose.foundation.layout.Arrangement.Start

internal fun layout.Arrangements.spacedBy(space: Int): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space.toFloat()))
