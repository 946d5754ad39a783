/*
 * Shows a shared conversation and hands its link to the system share sheet. ShareContent watches
 * two flows from ShareViewModel: the pending link, which opens an Android chooser with a
 * plain-text send intent, and the view state, which a remembered ComposeLambda draws inside a
 * full-size column. For a loaded conversation, ShareReadyContent lists its turns above a Continue
 * button and a Share button.
 */
package sharing

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.chat.dispatch.Composers
import content.ComposeLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import theme.AppTheme

/** The share view: its title, then the shared conversation loading, its turns with continue and share, or the failure. */
@Composable
fun ShareContent(viewModel: ShareViewModel, modifier: Modifier) {
    val sharedLink by viewModel.sharedLink.collectAsState()
    val context = LocalContext.current
    // Keyed on the link, so the effect runs again each time the link changes; a null run does
    // nothing.
    LaunchedEffect(sharedLink) {
        sharedLink?.let { link ->
            context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null))
            // The link goes back to null so that sharing the same url twice still works.
            // MutableStateFlow ignores a value equal to the current one, so without the reset a
            // second share would leave the key unchanged and no new chooser would open.
            viewModel.sharedLink.value = null
        }
    }
    // The view itself is ComposeLambda kind 3: its title, then the conversation loading, its failure, or ShareReadyContent.
    val palette = AppTheme.colors
    val shown = viewModel.state.collectAsState()
    // Rebuilt only when the view model or palette changes. The state is passed in as a State, so
    // new states reach the lambda without rebuilding it.
    val content = remember(viewModel, palette) { ComposeLambda(palette, viewModel, shown, 3) }
    Column(modifier.fillMaxSize().padding(top = 16.dp)) {
        content(this, Composers.wrap(currentComposer), 0)
    }
}

/** A loaded shared conversation: its turns, then Continue (back to the chat) and Share (the link to the share sheet). */
@Composable
fun ShareReadyContent(state: ShareReady, onContinue: () -> Unit, onShare: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        // weight(1f) gives the list only the height the button row leaves, which keeps the buttons
        // visible at the bottom.
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Turns are keyed by response_id; LazyColumn rejects duplicate keys, so each response
            // id must appear only once.
            items(state.turns, key = { it.response_id }) { turn -> Text(turn.message, style = AppTheme.typography.bodyStyle) }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onContinue) { Text(stringResource(R.string.share_continue)) }
            OutlinedButton(onClick = onShare) { Text(stringResource(R.string.share_share)) }
        }
    }
}
