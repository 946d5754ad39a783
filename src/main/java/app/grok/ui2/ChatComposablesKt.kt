/*
 * Composable functions for a recently deleted screen, plus a few chat and network helpers.
 * RecentlyDeletedScreen collects the component's state and passes it, along with
 * component::handleEvent, to RecentlyDeletedContent, which lays out a Scaffold with a top bar and
 * a body. The dialog and bottom sheet are composed only while their style is visible. Their
 * callbacks turn user actions into GrokRecentlyDeletedComponent.Event values sent back through
 * that same callback. As a result, these composables only read state and report events, and the
 * component's handleEvent receives every action.
 */
@file:JvmName("ChatComposablesKt")
@file:JvmMultifileClass

package app.grok.ui2

import android.net.ConnectivityManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.helpers.UiHelpers
import app.ui.resources.PainterResource
import app.ui.util.ComposeUtils
import com.x.grok.history.settings.recentlydeleted.AttachmentSet
import com.x.grok.history.settings.recentlydeleted.ChipStyle
import com.x.grok.history.settings.recentlydeleted.ChipStyleBanner
import com.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent
import com.x.grok.history.settings.recentlydeleted.RecentlyDeletedState
import pellevo.AddResponseResponse

@Composable
fun ConfirmationDialog(
    onConfirm: () -> Unit,
    modifier: Modifier
) {
    // The same string resource is passed for both text arguments, and the trailing true is
    // forwarded unchanged to actionButton.
    ComposeUtils.actionButton(PainterResources.delete, stringResource(2131820870), stringResource(2131820870), onConfirm, modifier, true)
}

@Composable
fun RenderComponent(
    style: ChipStyle,
    onAction: (GrokRecentlyDeletedComponent.Event) -> Unit
) {
    // Hidden composes nothing, so the dialog leaves composition as soon as the state turns hidden.
    // DialogConfirmed carries the visible style itself, while dismiss-request and cancel are
    // reported as two separate events.
    when (style) {
        ChipStyle.Hidden -> Unit
        is ChipStyle.Visible -> {
            AlertDialogView(
                title = stringResource(2131820778),
                onConfirm = { onAction(GrokRecentlyDeletedComponent.Event.DialogConfirmed(style)) },
                message = stringResource(2131820747),
                onDismissRequest = { onAction(GrokRecentlyDeletedComponent.Event.DialogDismissed) },
                onDismiss = { onAction(GrokRecentlyDeletedComponent.Event.DialogCancelled) },
                confirmText = stringResource(2131820810),
                dismissText = stringResource(2131820811),
                confirmStyle = DestructiveStyle,
                textStyle = ThemeKeys.typography.current.body
            )
        }
    }
}

@Composable
fun BindEmptyState(attachments: AttachmentSet) {
    // Stays false for the first composition so the initial content appears without a transition.
    val animate = remember { mutableStateOf(false) }
    // The target is only the emptiness of the list, so the content switches only when it crosses
    // between empty and non-empty. For example, going from 3 items to 2 keeps the target false and
    // plays no transition.
    AnimatedContent(
        targetState = attachments.items.isEmpty(),
        transitionSpec = {
            if (animate.value) fadeIn() togetherWith fadeOut()
            else EnterTransition.None togetherWith ExitTransition.None
        },
        label = "description"
    ) { isEmpty ->
        RecentlyDeletedDescription(isEmpty)
    }
    // Keyed on Unit, this runs once after the first composition, so only later switches fade. If
    // the composable leaves and re-enters composition, remember resets the flag and the first
    // frame is again unanimated.
    LaunchedEffect(Unit) {
        animate.value = true
    }
}

@Composable
fun RecentlyDeletedContent(
    state: RecentlyDeletedState,
    onEvent: (GrokRecentlyDeletedComponent.Event) -> Unit,
    modifier: Modifier
) {
    // The background is applied before the inset padding, so it also fills the area behind the
    // system bars. The body then receives contentPadding so it can sit below the top bar.
    Scaffold(
        modifier = modifier
            .background(ThemeKeys.colors.current.background)
            .navigationBarsPadding()
            .statusBarsPadding(),
        topBar = { RecentlyDeletedTopBar(onEvent) }
    ) { contentPadding ->
        RecentlyDeletedBody(state, onEvent, contentPadding)
    }
}

@Composable
fun RecentlyDeletedScreen(
    component: GrokRecentlyDeletedComponent,
    modifier: Modifier
) {
    // The delegated state triggers a recomposition each time the component emits a new value.
    val state by component.state.collectAsState()
    RecentlyDeletedContent(state, component::handleEvent, modifier)
}

@Composable
fun Header(modifier: Modifier) {
    // The paddings add up, giving 8dp on the top and sides and 24dp at the bottom.
    Box(modifier = modifier.padding(8.dp).padding(bottom = 16.dp)) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = ThemeKeys.colors.current.primary
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatusBanner(
    banner: ChipStyleBanner,
    onAction: (GrokRecentlyDeletedComponent.Event) -> Unit
) {
    // The sheet state is remembered inside this branch, so it is created anew each time the banner
    // becomes visible again after being hidden.
    if (banner is ChipStyleBanner.Visible) {
        val sheetState = rememberSheetState(SheetValue.Hidden)
        ModalBottomSheet(
            onDismissRequest = { onAction(GrokRecentlyDeletedComponent.Event.SheetDismissed) },
            sheetState = sheetState,
            containerColor = ThemeKeys.colors.current.background
        ) {
            RecentlyDeletedSheetContent(banner, onAction)
        }
    }
}

@Composable
fun AttachmentsSheet(
    state: AttachmentSet,
    onDismiss: (GrokRecentlyDeletedComponent.Event) -> Unit,
    onRemove: Boolean,
    onClear: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Rows are emitted by recentlyDeletedItems inside the LazyColumn scope. It receives onClear
    // before the Boolean onRemove, the reverse of this function's parameter order.
    LazyColumn(modifier = modifier) {
        recentlyDeletedItems(state, onDismiss, onClear, onRemove)
    }
}

@Composable
fun ActionIcon(
    onClick: () -> Unit,
    modifier: Modifier
) {
    ComposeUtils.actionButton(PainterResource(2131231335, true), stringResource(2131820876), stringResource(2131820876), onClick, modifier)
}

@Composable
fun LabelChip(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole container, not just the text, receives the click.
    UiHelpers.clickableContainer(modifier, onClick) {
        Text(label)
    }
}

@Composable
fun UiScope.MessageWithAttachments(
    message: String,
    primaryEnabled: Boolean,
    attachments: List<Attachment>,
    chatItemProvider: () -> ChatItem,
    onEvent: ((ChatItemAction) -> Unit)?,
    secondaryEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // A message that is empty or only whitespace renders nothing at all, attachments included. For
    // example, "  " with two attachments shows no UI.
    if (message.isBlank()) {
        return
    }
    Column(modifier = modifier.fillMaxWidth().padding(bottom = 16.dp)) {
        // Attachments animate in and out as the list changes between empty and non-empty. A null
        // onEvent is passed through as is.
        AnimatedVisibility(visible = attachments.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            MessageAttachments(attachments, onEvent)
        }
        // chatItemProvider is called only when a click happens, so each action carries the item as
        // it is at click time. With a null onEvent, clicks do nothing.
        LabelChip(message, onClick = { onEvent?.invoke(ChatItemAction.MessageClicked(chatItemProvider())) })
        MessageActions(
            { onEvent?.invoke(ChatItemAction.PrimaryAction(chatItemProvider())) },
            { onEvent?.invoke(ChatItemAction.SecondaryAction(chatItemProvider())) },
            primaryEnabled,
            secondaryEnabled
        )
    }
}

fun AddResponseResponse.isFinalOrSoftStop(): Boolean {
    // The tag comparison is exact and case-sensitive. For example, tag "partial" with is_soft_stop
    // false yields false, while either condition alone yields true.
    return message_tag == "final" || is_soft_stop
}

fun ConnectivityManager.registerDefaultCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    // registerDefaultNetworkCallback needs API level 24 and the ACCESS_NETWORK_STATE permission,
    // and the callback stays registered until it is unregistered.
    this.registerDefaultNetworkCallback(networkCallback)
}
