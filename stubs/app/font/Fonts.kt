// Stands in for Compose UI text's font resolution internals that FontFamilyResolverImpl's resolve lambda (ActionInvoker kind 19) and its cache callback (kind 20) use; internal there.
// Each holds the library's object it stands for, so the async load hands on to the library's (through FontAccess).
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

    /** PlatformFontLoader (the library's, [loader]) */
    interface PlatformLoader {
        val loader: Any
        fun load(font: FontResult): Any?
    }
}

/** TypefaceRequest (the library's, [request]): family, weight, style (FontStyle's int) and synthesis (FontSynthesis's int). */
interface FontTarget {
    val request: Any
    val family: Any?
    val weight: WeightSpec
    val style: Int
    val resourceLoader: Any?
}

/** Font (the library's, [font]): weight, style and loading strategy (FontLoadingStrategy's int). */
interface FontResult {
    val font: Any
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

/** The coroutine that runs the library's AsyncFontListLoader.load for [request]: each font loads in turn, the first that loads is the result. */
class FontLoadJob(val request: AsyncFontRequest, val completion: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val load = FontAccess.load(
            request.fonts.map { (it as FontResult).font }, request.initial, request.target.request, request.store.cache,
            { request.onLoaded(it) }, request.platformLoader.loader,
        ) as suspend () -> Any?
        load()
    }
}
