package app.mediaviewer

import analytics.Analytics
import android.content.Context
import app.media.MediaPage
import attachments.FileAttachment
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.update
import kotlinx.coroutines.CoroutineScope

/**
 * The media viewer: the images of a turn, one page each, opened on the one at [index]; [callbacks]
 * close it. Download and share act on the page shown.
 */
class MediaViewerComponent(
    media: List<FileAttachment>,
    index: Int,
    val callbacks: Callbacks,
    context: Context,
    analytics: Analytics,
    scope: CoroutineScope,
) {
    private val _pages = MutableValue(
        ChildPages(media.mapIndexed { i, item -> Child.Created(i, MediaPage(item, context, analytics, scope)) }, index.coerceIn(0, media.lastIndex)),
    )
    val pages: Value<ChildPages<Int, MediaPage>> = _pages

    fun selectPage(index: Int) = _pages.update { it.copy(selectedIndex = index) }

    fun interface Callbacks {
        fun onClose()
    }
}
