package chatentry

import analytics.Analytics
import app.conversation2.OAuthDataTokenAdapter
import app.root.ConversationRootArgs
import bundles.DependencyBundle
import chatscreens.ChatScreenEntryFactoryImpl
import com.arkivanov.decompose.ComponentContext
import launch.ConversationLaunchRequest
import launch.LaunchRequest
import launch.ShareLaunchRequest
import sharing.ShareViewModel
import launch.VoiceNotificationLaunchRequest
import navgraph.ScreenProviders

/**
 * The chat entry's factory, as the user graph builds it and hands it to the chat graph: its screens
 * (the first of [dependencies]), config, credentials, analytics, chat controller, push registration
 * and main context. The entry starts on the chat screen entry: the user's main page, showing the
 * conversation a link opened the app for ([pending]), or voice mode for the voice link; a share link's conversation
 * over it, loaded from the chat server.
 */
class ChatEntryFactoryImpl(val dependencies: DependencyBundle) {
    fun create(componentContext: ComponentContext, pending: LaunchRequest?, onDismiss: () -> Any?): OAuthDataTokenAdapter {
        val screens = dependencies.first as ScreenProviders
        val initialConversation = ConversationRootArgs((pending as? ConversationLaunchRequest)?.conversationId, pending is VoiceNotificationLaunchRequest)
        val main = (screens.chatScreenEntry.get() as ChatScreenEntryFactoryImpl)
            .create(componentContext, dependencies.fourth as Analytics, initialConversation, onDismiss)
        if (pending is ShareLaunchRequest) {
            main.share.value = ShareViewModel(pending.shareLinkToken, pending.url, re.d_2.p0().clientProvider.chatClient, main.coroutineScope, main::closeShare)
        }
        return main
    }
}
