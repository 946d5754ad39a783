/*
 * Draws the media viewer as a button row above a pager of its pages. It also links the component's
 * storage permission request to the system dialog: a non-null permissionRequest launches the
 * dialog, and the answer goes to onPermissionResult, which clears the request and, if permission
 * is granted, resumes the matching page's download or share.
 */
package app.mediaviewer

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.conversation.CallbackReference
import app.ui.helpers.UiHelpers
import com.arkivanov.decompose.extensions.compose.pages.ChildPages

/** The media viewer: its images, one page each, zoomable; close (or back), download and share the one shown. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MediaViewerContent(component: MediaViewerComponent, modifier: Modifier) {
    // The three callbacks are remembered per component, so recomposition reuses them and a new
    // component gets new ones.
    val close = remember(component) { CallbackReference(4, component) }
    val download = remember(component) { CallbackReference(5, component) }
    val share = remember(component) { CallbackReference(6, component) }
    BackHandler { close() }
    // Before Android 10 a download or share asks for the storage permission first.
    val asked by component.permissionRequest.collectAsState()
    val scope = rememberCoroutineScope()
    // The answer, granted or not, goes to the component with this coroutine scope, in which a
    // granted request's download or share is launched.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { component.onPermissionResult(it, scope) }
    // Keyed on the request: a new one launches the dialog, and the null set after the answer
    // restarts the effect without launching anything.
    LaunchedEffect(asked) { if (asked != null) permission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) }
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { close() }) { Text(stringResource(R.string.media_close)) }
            // The empty weighted row takes the spare width and pushes download and share to the
            // right edge.
            Row(Modifier.weight(1f)) {}
            TextButton(onClick = { download() }) { Text(stringResource(R.string.media_download)) }
            TextButton(onClick = { share() }) { Text(stringResource(R.string.media_share)) }
        }
        // Takes all the height left under the button row.
        SharedTransitionLayout(Modifier.weight(1f)) {
            AnimatedVisibility(true) {
                // This scope, built from the shared-transition and animation scopes, hides the
                // coroutine scope above and is what each page is drawn with.
                val scope = remember { cb.ScopeOf(this@SharedTransitionLayout, this) }
                // Swiping to a page passes its index to selectPage, which copies it into the
                // pages' selected index.
                ChildPages(component.pages, component::selectPage, Modifier.fillMaxSize()) { _, page ->
                    UiHelpers.renderSearchField(scope, page, Modifier.fillMaxSize())
                }
            }
        }
    }
}
