package app.download

import ai.x.grok.GrokApplication
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.R
import app.ui.snackbar.showSnackbar
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Saves images to the device's media store (Pictures), fetched by the app's image loader. */
object MediaDownloader {
    const val MIME_TYPE = "image/png"

    /** Saves the image at [url] in the background and says when it is saved, or that it could not be. */
    fun download(context: Context, url: String) {
        (context.applicationContext as GrokApplication).scope.launch { save(context, url, announce = true) }
    }

    /** The saved image's uri in the media store; null when it could not be fetched or written. */
    suspend fun save(context: Context, url: String, announce: Boolean): Uri? {
        val app = context.applicationContext as GrokApplication
        val result = app.application.imageUiProvider.get().execute(ImageRequest.Builder(context).data(url).allowHardware(false).build())
        val uri = (result as? SuccessResult)?.let { withContext(Dispatchers.IO) { write(context, url, it.image.toBitmap()) } }
        if (announce) showSnackbar(context, context.getString(if (uri != null) R.string.media_saved else R.string.media_save_failed))
        return uri
    }

    private fun write(context: Context, url: String, bitmap: Bitmap): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, Uri.parse(url).lastPathSegment ?: "image")
            put(MediaStore.Images.Media.MIME_TYPE, MIME_TYPE)
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        if (!written) {
            resolver.delete(uri, null, null)
            return null
        }
        return uri
    }
}
