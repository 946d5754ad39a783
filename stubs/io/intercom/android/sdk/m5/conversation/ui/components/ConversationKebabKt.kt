// Plain stand-in for the Intercom SDK's conversation menu (the SDK is not served): b hands the chosen item to the click handler.
package io.intercom.android.sdk.m5.conversation.ui.components

object ConversationKebabKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(onItemClick: (Any?) -> Any?, item: io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem, onDismiss: (Any?) -> Any?): Any? = onItemClick(item)
}
