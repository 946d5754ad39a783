// Stands in for Compose UI text's AsyncTypefaceCache (internal there).
package app.font.cache

import app.font.FontLoader
import app.font.FontResult

/** Its lock, result cache and permanent cache. */
interface FontCacheStore {
    val lock: Any
    val primary: Map<Any?, Any?>
    val secondary: Map<Any?, Any?>

    companion object {
        /** AsyncTypefaceCache.put(font, platformFontLoader, result) */
        @JvmStatic fun put(store: FontCacheStore, font: FontResult, loader: FontLoader.PlatformLoader, result: Any?): Unit =
            throw UnsupportedOperationException("AsyncTypefaceCache is internal to Compose UI text")
    }
}
