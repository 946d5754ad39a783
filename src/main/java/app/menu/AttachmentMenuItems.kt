/*
 * Draws the attachment menu's three drop-down items, each a labelled item that runs its onClick,
 * from a Composer passed in directly.
 */
package app.menu

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.R

/** The attachment menu's items: take a photo with the camera, pick photos, pick files. */
fun CameraMenuItem(onClick: () -> Unit, composer: Composer, changed: Int) = item(R.string.conversation_camera, onClick, composer)

fun GalleryMenuItem(onClick: () -> Unit, composer: Composer, changed: Int) = item(R.string.attach_photos, onClick, composer)

fun FileMenuItem(onClick: () -> Unit, composer: Composer, changed: Int) = item(R.string.attach_files, onClick, composer)

@Suppress("UNCHECKED_CAST")
private fun item(label: Int, onClick: () -> Unit, composer: Composer) {
    // The composable lambda is cast to its runtime form and invoked with the composer and a
    // changed mask of 0.
    val body: @Composable () -> Unit = { DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = onClick) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
