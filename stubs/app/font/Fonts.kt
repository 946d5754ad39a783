// Stands in for Compose UI text's font resolution internals that FontFamilyResolverImpl's resolve lambda (ActionInvoker kind 19) and its cache callback (kind 20) use; internal there.
package app.font

import app.font.cache.FontCacheStore
import kotlinx.coroutines.CoroutineScope

/** FontFamilyResolverImpl: the async adapter, the platform loader and the default typeface. */
interface FontLoader {
    val asyncCache: AsyncCache
    val platformLoader: PlatformLoader
    val fallback: (FontTarget) -> Any?

    /** FontListFontFamilyTypefaceAdapter: its async typeface cache and load scope. */
    interface AsyncCache {
        val store: FontCacheStore
        val scope: CoroutineScope
    }

    /** PlatformFontLoader */
    interface PlatformLoader {
        fun load(font: FontResult): Any?
    }
}

/** TypefaceRequest: family, weight, style (FontStyle's int) and synthesis. */
interface FontTarget {
    val family: Any?
    val weight: WeightSpec
    val style: Int
    val resourceLoader: Any?
}

/** Font: weight, style and loading strategy (FontLoadingStrategy's int). */
interface FontResult {
    val weight: WeightSpec
    val style: Int
    val loadingStrategy: Int
}

/** FontWeight. */
data class WeightSpec(val value: Int) : Comparable<WeightSpec> {
    override fun compareTo(other: WeightSpec): Int = value.compareTo(other.value)

    companion object {
        /** FontWeight.W400 and W500, the bounds of a normal weight. */
        @JvmField val NORMAL_MIN = WeightSpec(400)
        @JvmField val NORMAL_MAX = WeightSpec(500)
    }
}

/** FontStyle's equality. */
object StyleSpec {
    @JvmStatic fun matches(a: Int, b: Int): Boolean = a == b
}

/** FontListFontFamily */
interface FontHolder {
    val fonts: List<*>
}

/** GenericFontFamily */
interface FontB {
    val familyName: String
}

/** LoadedFontFamily, with its platform typeface. */
interface LoadedFontFamily {
    val typefaceSource: Source

    interface Source {
        val value: Any?
    }
}

/** DefaultFontFamily */
interface FontEmpty

/** AsyncTypefaceCache.Key */
data class FontCacheKey(val font: FontResult)

/** AsyncTypefaceResult */
interface FontCacheValue {
    val typeface: Any?
}

/** TypefaceResult */
interface FontRequestResult {
    fun isCacheable(): Boolean
}

/** TypefaceResult.Immutable */
class FontLoadResult(val value: Any?, private val cacheable: Boolean) : FontRequestResult {
    override fun isCacheable(): Boolean = cacheable
}

/** TypefaceResult.Async: never cached. */
class PendingFontResult(val request: AsyncFontRequest) : FontRequestResult {
    override fun isCacheable(): Boolean = false
}

/** AsyncFontListLoader: the fonts still to load, the typeface meanwhile and where the result goes. */
class AsyncFontRequest(
    val fonts: List<Any?>,
    val initial: Any?,
    val target: FontTarget,
    val store: FontCacheStore,
    val onLoaded: (Any?) -> Any?,
    val platformLoader: FontLoader.PlatformLoader,
)

/** The coroutine that runs AsyncFontListLoader.load (internal to Compose UI text). */
class FontLoadJob(val request: AsyncFontRequest, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("AsyncFontListLoader.load is internal to Compose UI text")
}
