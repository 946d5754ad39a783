// Plain stand-ins for telephoto's sub-sampling image sources (its module is not served) under readable names: an asset,
// a file, a resource, a stream opened from a context; the transform a layer reads (TransformProvider), an effect's owner,
// and the restorer of a window's colour mode.
package sources

import android.app.Activity
import android.content.Context
import android.net.Uri
import java.io.InputStream

class AssetSource(@JvmField val assetName: String)

class FileSource(@JvmField val path: okio.Path)

class ProviderFn(@JvmField val resourceId: Int)

class StreamSource(private val uri: Uri) {
    fun open(context: Context): InputStream = context.contentResolver.openInputStream(uri)!!
}

typealias TransformProvider = () -> Any?

class EffectOwner

class WindowColorRestorer(@JvmField val colorMode: Int, @JvmField val activity: Activity) {
    fun restore() {
        activity.window.colorMode = colorMode
    }
}
