// Stands in for Coil's AsyncImagePainter.State.Success under the name the code uses: its result as details, whose memory cache key is cacheKey.
package app.image

import coil3.compose.AsyncImagePainter
import coil3.memory.MemoryCache
import coil3.request.SuccessResult

class ImageLoadSuccess(val state: AsyncImagePainter.State.Success) {
    val details: ImageLoadDetails get() = ImageLoadDetails(state.result)
}

class ImageLoadDetails(val result: SuccessResult) {
    val cacheKey: MemoryCache.Key? get() = result.memoryCacheKey
}
