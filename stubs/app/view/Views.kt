// Stands in for the ViewCompat insets calls and the view map of foundation-layout's WindowInsetsHolder.
package app.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import app.composables.ViewRegistryEntry
import java.util.WeakHashMap

object ViewInsetsHelper {
    /** ViewCompat.setOnApplyWindowInsetsListener */
    @JvmStatic fun setInsetsListener(view: View, listener: Any?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener as OnApplyWindowInsetsListener?)
}

object ViewRegistry {
    /** WindowInsetsHolder's holders by view (private there). */
    @JvmField val viewMap = WeakHashMap<View, ViewRegistryEntry>()

    /** ViewCompat.setWindowInsetsAnimationCallback */
    @JvmStatic fun setAnimationCallback(view: View, callback: Any?) =
        ViewCompat.setWindowInsetsAnimationCallback(view, callback as WindowInsetsAnimationCompat.Callback?)
}
