package app.media

import analytics.Analytics
import android.content.Context
import android.content.Intent
import app.download.MediaDownloader
import attachments.FileAttachment
import kotlinx.coroutines.CoroutineScope

/** A page of the media viewer: the image it shows ([S.e], by its url), saved or shared from the device's media store. */
class MediaPage(
    val media: FileAttachment,
    val context: Context,
    val analytics: Analytics,
    val scope: CoroutineScope,
) : S.e {
    override val Y: S.e.Image get() = S.e.Image(media.url, media.url, media.url)

    /** Before API 29 the download waits here for the image to be saved. */
    suspend fun downloadLegacy() {
        MediaDownloader.save(context, media.url, announce = true)
    }

    /** Shares the image as saved in the media store, through the system's share sheet. */
    suspend fun share() {
        val uri = MediaDownloader.save(context, media.url, announce = false) ?: return
        val send = Intent(Intent.ACTION_SEND).setType(MediaDownloader.MIME_TYPE).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    suspend fun shareLegacy() = share()
}
