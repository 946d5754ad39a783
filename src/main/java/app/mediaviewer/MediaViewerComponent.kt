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
import app.history.ui.OnMediaExternalStoragePermissionGranted
import app.permission.RequestExternalStoragePermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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
        ChildPages(
            media.mapIndexed { i, item -> Child.Created(i, MediaPage(item, context, analytics, scope) { permissionRequest.value = it }) },
            index.coerceIn(0, media.lastIndex),
        ),
    )

    /** The storage permission a page's download or share asks for before Android 10, while it is asked. */
    val permissionRequest = MutableStateFlow<RequestExternalStoragePermission?>(null)

    /** The user answered the request: when [granted], the page whose image it names goes on. */
    fun onPermissionResult(granted: Boolean, scope: CoroutineScope) {
        val request = permissionRequest.value ?: return
        permissionRequest.value = null
        if (!granted) return
        onEvent(OnMediaExternalStoragePermissionGranted(request.media.url), request, scope)
    }

    private fun onEvent(event: OnMediaExternalStoragePermissionGranted, request: RequestExternalStoragePermission, scope: CoroutineScope) {
        val page = pages.value.items.firstNotNullOfOrNull { it.instance?.takeIf { page -> page.media.url == event.url } } ?: return
        scope.launch { page.onPermissionGranted(request) }
    }
    val pages: Value<ChildPages<Int, MediaPage>> = _pages

    fun selectPage(index: Int) = _pages.update { it.copy(selectedIndex = index) }

    fun interface Callbacks {
        fun onClose()
    }
}
