// Stands in for Compose UI text's AsyncTypefaceCache (internal there; the library's is [cache], put hands on to it through FontAccess).
package app.font.cache

import app.font.FontAccess
import app.font.FontLoader
import app.font.FontResult

/** Its lock, result cache and permanent cache. */
interface FontCacheStore {
    val cache: Any
    val lock: Any
    val primary: Map<Any?, Any?>
    val secondary: Map<Any?, Any?>

    companion object {
        /** AsyncTypefaceCache.put(font, platformFontLoader, result) */
        @JvmStatic fun put(store: FontCacheStore, font: FontResult, loader: FontLoader.PlatformLoader, result: Any?): Unit =
            FontAccess.put(store.cache, font.font, loader.loader, result)
    }
}
