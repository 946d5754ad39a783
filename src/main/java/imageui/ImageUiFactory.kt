package imageui

import Pc.a_2
import coil3.ImageLoader
import dagger.internal.Provider
import images.ImageFactory

/** Makes the screens' image UI ([id] 0): the image factory with the app's image loader. */
class ImageUiFactory(
    private val imageFactory: Provider<ImageFactory>,
    private val imageLoader: Provider<ImageLoader>,
    private val id: Int,
) : a_2 {
    override fun get(): Any? = when (id) {
        0 -> ImageUi(imageFactory.get(), imageLoader.get())
        else -> throw AssertionError(id)
    }
}

/** The screens' image UI: [imageFactory] with [imageLoader]. */
class ImageUi(val imageFactory: ImageFactory, val imageLoader: ImageLoader)
