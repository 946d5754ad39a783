package app.media

import analytics.Analytics
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permission.RequestExternalStoragePermission
import android.content.Intent
import app.download.MediaDownloader
import attachments.FileAttachment
import kotlinx.coroutines.CoroutineScope

/**
 * A page of the media viewer: the image it shows ([S.e], by its url), saved or shared from the device's media store. Before
 * Android 10 that needs the storage permission: without it, the download or share is handed to [askPermission] and goes on
 * once it is given ([onPermissionGranted]).
 */
class MediaPage(
    val media: FileAttachment,
    val context: Context,
    val analytics: Analytics,
    val scope: CoroutineScope,
    private val askPermission: (RequestExternalStoragePermission) -> Unit,
) : S.e {
    override val Y: S.e.Image get() = S.e.Image(media.url, media.url, media.url)

    /** Before API 29 the download waits here for the image to be saved, once the storage permission is given. */
    suspend fun downloadLegacy() {
        if (!mayWrite()) return askPermission(RequestExternalStoragePermission(media, forShare = false))
        MediaDownloader.save(context, media.url, announce = true)
    }

    /** Shares the image as saved in the media store, through the system's share sheet. */
    suspend fun share() {
        val uri = MediaDownloader.save(context, media.url, announce = false) ?: return
        val send = Intent(Intent.ACTION_SEND).setType(MediaDownloader.MIME_TYPE).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    suspend fun shareLegacy() {
        if (!mayWrite()) return askPermission(RequestExternalStoragePermission(media, forShare = true))
        share()
    }

    /** The permission asked for [request] was given: its download or share goes on. */
    suspend fun onPermissionGranted(request: RequestExternalStoragePermission) = if (request.forShare) shareLegacy() else downloadLegacy()

    private fun mayWrite() = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}
