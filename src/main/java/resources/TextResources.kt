package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Text given by a string resource, resolved in composition. */
object TextResources {
    @Composable
    fun resolve(id: Int): String = stringResource(id)
}
