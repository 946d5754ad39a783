// Stands in, under one obfuscated name, for Dagger's Providers.asDaggerProvider (r: the provider as it is) and Compose UI's
// Modifier.alpha (q), foundation's Modifier.background(brush) (F).
package a9

import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.ui.draw.alpha
import dagger.internal.Provider

object b_2 {
    /** androidx core's bundleOf() with no pairs: an empty Bundle. */
    @JvmStatic fun t(): android.os.Bundle = android.os.Bundle()

    @JvmStatic fun r(provider: Provider<*>): Provider<*> = provider

    @JvmStatic fun q(m: Modifier, alpha: Float): Modifier = m.alpha(alpha)

    /** Compose foundation's Modifier.background(brush). */
    @JvmStatic fun F(m: Modifier, brush: androidx.compose.ui.graphics.Brush): Modifier = m.then(Modifier.background(brush))
}
