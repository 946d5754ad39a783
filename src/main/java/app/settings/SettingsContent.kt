package app.settings

import A1.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import app.R
import app.brivevel.BriveVelEvent
import app.chat.dispatch.Composers
import theme.AppTheme
import theme.ThemeMode

/**
 * The settings screen: the theme (Standard, Lights out or the system's, kept on the device), the data controls' section
 * (its toggles and account links, drawn by the section's compiled form), the refusal of a change, signing out. A link
 * that asks for a deletion is confirmed here first.
 */
@Composable
fun SettingsContent(page: SettingsPage, modifier: Modifier) {
    val controls = page.dataControls
    val stored by page.themeModeStore.themeModeFlow.collectAsState(null)
    val refusal by page.refusal.collectAsState()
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
            val choices = listOf(
                R.string.settings_theme_standard to ThemeMode.STANDARD,
                R.string.settings_theme_lights_out to ThemeMode.LIGHTS_OUT,
                R.string.settings_theme_system to null,
            )
            for ((label, mode) in choices) {
                FilterChip(stored == mode?.name, { page.themeModeStore.store(mode) }, { Text(stringResource(label)) })
            }
        }
        Box(Modifier.weight(1f)) {
            section.invoke(PaddingValues(16.dp), Composers.wrap(currentComposer), 0)
        }
        refusal?.let {
            Text(stringResource(R.string.settings_change_refused, it), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        }
        TextButton(onClick = controls::onSignOut, Modifier.padding(8.dp)) { Text(stringResource(R.string.settings_sign_out)) }
    }
    asking?.let { event ->
        val deletesAccount = event == BriveVelEvent.DeleteAccountDismissed
        AlertDialog(
            onDismissRequest = { asking = null },
            confirmButton = {
                TextButton(onClick = {
                    asking = null
                    if (deletesAccount) controls.onDeleteAccount(true) else controls.onDeleteAllConversations(true)
                }) { Text(stringResource(R.string.settings_delete)) }
            },
            dismissButton = { TextButton(onClick = { asking = null }) { Text(stringResource(R.string.settings_cancel)) } },
            text = { Text(stringResource(if (deletesAccount) R.string.settings_delete_account_question else R.string.settings_delete_all_question)) },
        )
    }
}
