// Stands in for Compose UI text's TypefaceRequest and the font family resolver as the default-typeface lambda of DispatchFunction1 (kind 27) uses them; internal there.
package app.font

import androidx.compose.runtime.State

/** TypefaceRequest: font family, weight, style, synthesis and the resource loader's cache key. */
class FontRequest(val family: Any?, val weight: Any?, val style: Any?, val synthesis: Any?, val cacheKey: Any?)

/** FontFamilyResolverImpl.resolve(typefaceRequest) */
interface FontResolver {
    fun resolve(request: FontRequest): State<Any?>
}
