package menucontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import actionlists.ActionList

/** An overflow menu: [actionItem] first, then each action by its label; a tap runs it. */
@Composable
fun ActionMenuContent(actions: ActionList, actionItem: @Composable () -> Unit) {
    Column {
        actionItem()
        for (action in actions.actions) {
            Text(stringResource(action.label()), Modifier.clickable { actions.onAction(action) }.padding(12.dp))
        }
    }
}
