// Stands in for Coil 3's option extras under readable names (OptionValues.get = Options.getExtra) and, plainly, Coil's
// image loader components (internal there): the lazily made memory cache.
package image

import coil3.Extras
import coil3.getExtra
import coil3.request.Options

object OptionValues {
    @JvmStatic fun get(options: Options, key: Extras.Key<*>): Any? = options.getExtra(key)
}

class LoaderComponents(@JvmField val components: Components) {
    class Components(@JvmField val cacheLazy: Lazy<cache.CacheStore>)
}
