package app.settings

import A1.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.R
import app.actions.ContentLambda
import app.actions.SurveyActionFunction
import app.brivevel.BriveVelEvent
import app.chat.dispatch.Composers
import app.ui.snackbar.SnackbarHelpers
import theme.AppTheme
import theme.ThemeDefaults
import theme.ThemeMode

/**
 * The settings screen: the theme (Standard or Lights out, kept on the device; its row is ContentLambda kind 0, whose
 * choice SurveyValueConsumer kind 2 stores), the data controls' section (its toggles and account links, drawn by the
 * section's compiled form), the upgrade (SurveyActionFunction kind 1), signing out. The page's state is read when it is
 * first shown (SurveyActionFunction kind 0) and again when the screen resumes (kind 2). A link that asks for a deletion
 * is confirmed first, in the app's confirm dialog.
 */
@Composable
fun SettingsContent(page: SettingsPage, modifier: Modifier) {
    val controls = page.dataControls
    // The compiled parts read the page, their view model, from a state holder.
    val record = remember(page) { mutableStateOf<Any?>(page) }
    LaunchedEffect(page) { SurveyActionFunction(record, 0).invoke() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(page, lifecycle) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) SurveyActionFunction(record, 2).invoke() }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    val stored by page.themeMode.collectAsState()
    // The section reads the component's state from a state holder of its own.
    val state = remember(controls) { mutableStateOf<Any?>(controls.state.value) }
    LaunchedEffect(controls) { controls.state.collect { state.value = it } }
    var asking by remember(controls) { mutableStateOf<BriveVelEvent?>(null) }
    LaunchedEffect(controls) { controls.events.collect { asking = it } }
    val section = remember(controls) { ComposableLambdas(23, controls, state) }
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.settings_title), Modifier.weight(1f).padding(8.dp), style = AppTheme.typography.titleMedium)
            TextButton(onClick = controls::onClose) { Text(stringResource(R.string.settings_close)) }
        }
        Text(stringResource(R.string.settings_theme), Modifier.padding(horizontal = 16.dp))
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // None chosen yet: the look shown (the system's) is the one selected.
            val mode = stored ?: ThemeDefaults.localMode.current ?: ThemeMode.STANDARD
            ContentLambda(0, record, mode).invoke(this, Composers.wrap(currentComposer), 0)
        }
        Box(Modifier.weight(1f)) {
            section.invoke(PaddingValues(16.dp), Composers.wrap(currentComposer), 0)
        }
        TextButton(onClick = { SurveyActionFunction(record, 1).invoke() }, Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.settings_upgrade))
        }
        TextButton(onClick = controls::onSignOut, Modifier.padding(8.dp)) { Text(stringResource(R.string.settings_sign_out)) }
    }
    asking?.let { event ->
        val deletesAccount = event == BriveVelEvent.DeleteAccountDismissed
        val onConfirmed = remember(event) {
            {
                asking = null
                if (deletesAccount) controls.onDeleteAccount(true) else controls.onDeleteAllConversations(true)
            }
        }
        val onDismissed = remember(event) { { asking = null } }
        SnackbarHelpers.confirmDialog(onConfirmed, onDismissed, null, Composers.wrap(currentComposer), 0)
    }
}
