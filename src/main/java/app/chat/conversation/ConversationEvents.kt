package app.chat.conversation

import app.grok.Prompt

/** The screen's close button. */
data object CloseClicked : ConversationEvent

/** The top bar's new-chat button. */
data object NewChatClicked : ConversationEvent

/** The top bar's entry to the rest of the app. */
data object ToolbarEntryClicked : ConversationEvent

/** Send what the input holds. */
data object SubmitRequested : ConversationEvent

/** Stop the answer that is streaming. */
data object CancelClicked : ConversationEvent

data class InputVisibilityChanged(val isVisible: Boolean) : ConversationEvent

/** Files uploaded for the next message, by their ids. */
data class AttachmentsAdded(val ids: List<String>) : ConversationEvent

/** A file taken off the next message, by its uri. */
typealias AttachmentRemoved = OnRemoveAttachment

/** The uri of the file taken off. */
internal val OnRemoveAttachment.id: String get() = attachment

/** The think mode of the input was switched. */
data class PrimaryModeToggled(val isEnabled: Boolean) : ConversationEvent

/** The deep-search mode of the input was switched. */
data class SecondaryModeToggled(val isEnabled: Boolean) : ConversationEvent

/** The attachment button: the app's file picker is asked for. */
data object AttachmentEntryClicked : ConversationEvent

/** What the file picker gave back, by content uri. */
data class FilesPicked(val uris: List<String>) : ConversationEvent

/** The full-screen composer is done: its text is sent. */
data object ComposerFinished : ConversationEvent

data class PromptSuggestionClicked(val suggestion: Prompt) : ConversationEvent

/** Why the conversation is reset; what the reset log says. */
enum class ResetMode { NEW_CHAT }

data class ResetRequested(val mode: ResetMode)

/** The user turned the question down. */
data object Dismissed

/** The user agreed. */
data object Accepted

/** The conversation's notes of what the user decided, as debug lines. */
object ConversationLog {
    fun m(event: Any) = app.logging.Log.debug { event.toString() }
}

/** Send the query with a prompt's [options]. */
data class SendQueryWith(val options: ai.x.grok.conversation.SendOptions) : ConversationEvent

/** The model a click in the selector's panel chose. */
internal val app.grok.OnModelClicked.modelId: app.ids.ModelId get() = id

/** Where an upgrade was asked for in the selector: the tags of the model that needs it. */
internal val app.grok.OnPremiumUpsellClicked.source: String get() = tags

/** Whether the model picker is enabled in the input. */
internal val app.grok.SelectorPanelBase.enabled: Boolean get() = modelSelectorInInputEnabled
