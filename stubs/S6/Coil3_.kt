// Stands in for Coil 3's EventListener (f_2), BitmapImage (a_2; its bitmap as a: app.ui.util's) and extras lookups (n: a of a request, b of options) under obfuscated names.
package S6

import coil3.Extras
import coil3.getExtra

typealias f_2 = coil3.EventListener

typealias a_2 = coil3.BitmapImage

object n {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(request: coil3.request.ImageRequest, key: Extras.Key<*>): Any? = request.getExtra(key as Extras.Key<Any?>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(options: coil3.request.Options, key: Extras.Key<*>): Any? = options.getExtra(key as Extras.Key<Any?>)
}
