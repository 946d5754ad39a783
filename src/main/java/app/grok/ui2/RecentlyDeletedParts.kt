package app.grok.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.R
import app.theme.AppColors
import app.ui.resources.PainterResource
import com.x.grok.history.settings.recentlydeleted.AttachmentSet
import com.x.grok.history.settings.recentlydeleted.ChipStyleBanner
import com.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent.Event
import com.x.grok.history.settings.recentlydeleted.RecentlyDeletedState
import dialogs.ConfirmDialog
import dialogstyles.DestructiveDialogStyle
import dialogstyles.DialogStyle
import theme.AppTheme
import theme.ThemeColors

/** A theme value as the recently deleted screen reads it: its [current] value where it is drawn. */
class ThemeKey<T>(private val read: @Composable () -> T) {
    val current: T
        @Composable get() = read()
}

/** The theme's colours and text styles in force. */
object ThemeKeys {
    val colors = ThemeKey { AppColors(AppTheme.colors) }
    val typography = ThemeKey { AppTheme.typography }
}

/** The recently deleted screen's icons. */
object PainterResources {
    val delete = PainterResource(R.drawable.ic_delete, false)
}

/** A dialog's confirm button that destroys something. */
val DestructiveStyle: DialogStyle = DestructiveDialogStyle

/**
 * A dialog asking before [onConfirm], as the recently deleted screen hands it its texts: they are the ones the history's
 * delete confirmation (DeleteConfirmDialog) shows in the same order, so [message] is the confirm button's label,
 * [confirmText] the dismiss button's and [dismissText] the dialog's message.
 */
@Composable
fun AlertDialogView(
    title: String,
    onConfirm: () -> Unit,
    message: String,
    onDismissRequest: () -> Unit,
    onDismiss: () -> Unit,
    confirmText: String,
    dismissText: String,
    confirmStyle: DialogStyle,
    textStyle: TextStyle,
) = ConfirmDialog(
    title, onConfirm, Modifier, message, onDismiss, onDismissRequest, null, confirmText, dismissText, confirmStyle, null, textStyle,
)

/** A bottom sheet's state, starting at [initialValue], fully expanded when shown. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSheetState(initialValue: SheetValue): SheetState {
    val density = LocalDensity.current
    return remember {
        SheetState(
            skipPartiallyExpanded = true,
            positionalThreshold = { with(density) { 56.dp.toPx() } },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            initialValue = initialValue,
        )
    }
}

/** The recently deleted screen's title, and Back. */
@Composable
fun RecentlyDeletedTopBar(onEvent: (Event) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.history_recently_deleted), Modifier.weight(1f), style = ThemeKeys.typography.current.titleMedium)
        TextButton(onClick = { onEvent(Event.BackClicked) }) { Text(stringResource(R.string.recently_deleted_back)) }
    }
}

/** What the screen says of its list: that it is empty, or what it holds. */
@Composable
fun RecentlyDeletedDescription(isEmpty: Boolean) {
    Text(
        stringResource(if (isEmpty) R.string.recently_deleted_empty else R.string.recently_deleted_description),
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        style = ThemeKeys.typography.current.caption,
    )
}

/** The screen's body: its description, then the conversations (a progress indicator while they load); the actions sheet and the confirmation. */
@Composable
fun RecentlyDeletedBody(state: RecentlyDeletedState, onEvent: (Event) -> Unit, contentPadding: PaddingValues) {
    Column(Modifier.fillMaxSize().padding(contentPadding)) {
        BindEmptyState(state.attachments)
        if (state.loading) {
            Header(Modifier.align(Alignment.CenterHorizontally))
        } else {
            AttachmentsSheet(state.attachments, onEvent, false, {})
        }
    }
    StatusBanner(state.banner, onEvent)
    RenderComponent(state.dialog, onEvent)
}

/** The actions sheet of a conversation: Restore, and Delete forever (which asks first). */
@Composable
fun RecentlyDeletedSheetContent(banner: ChipStyleBanner.Visible, onAction: (Event) -> Unit) {
    ActionIcon({ onAction(Event.RestoreClicked(banner.conversationId)) }, Modifier.fillMaxWidth())
    ConfirmationDialog({ onAction(Event.DeleteClicked(banner.conversationId)) }, Modifier.fillMaxWidth())
}

/** Each recently deleted conversation by its title: a tap opens its actions sheet. */
fun LazyListScope.recentlyDeletedItems(attachments: AttachmentSet, onEvent: (Event) -> Unit, onClear: () -> Unit, removing: Boolean) {
    items(attachments.items, key = { it.conversation_id }) { conversation ->
        LabelChip(conversation.title, { onEvent(Event.ItemClicked(conversation.conversation_id)) }, Modifier.fillMaxWidth().padding(16.dp))
    }
}

/** The scope a chat item's composables are drawn in. */
interface UiScope

/** A file attached to a chat item, by its [name]. */
data class Attachment(val name: String)

/** An item of the chat, by its [id]. */
data class ChatItem(val id: String)

/** What a chat item's user did: tapped its message, or one of its two actions. */
sealed interface ChatItemAction {
    data class MessageClicked(val item: ChatItem) : ChatItemAction

    data class PrimaryAction(val item: ChatItem) : ChatItemAction

    data class SecondaryAction(val item: ChatItem) : ChatItemAction
}

/** A chat item's attachments, by name. */
@Composable
fun MessageAttachments(attachments: List<Attachment>, onEvent: ((ChatItemAction) -> Unit)?) {
    Column {
        for (attachment in attachments) {
            Text(attachment.name, style = ThemeKeys.typography.current.caption)
        }
    }
}

/** A chat item's two actions, each enabled or not. */
@Composable
fun MessageActions(onPrimary: () -> Unit, onSecondary: () -> Unit, primaryEnabled: Boolean, secondaryEnabled: Boolean) {
    Row {
        TextButton(onClick = onPrimary, enabled = primaryEnabled) { Text(stringResource(R.string.chat_item_primary_action)) }
        TextButton(onClick = onSecondary, enabled = secondaryEnabled) { Text(stringResource(R.string.chat_item_secondary_action)) }
    }
}
