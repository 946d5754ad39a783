package chatscreens

import analytics.AnalyticsEvent
import analytics.Analytics
import app.conversation2.OAuthDataTokenAdapter
import app.root.ConversationRootArgs
import chatscreen.ChatScreenFactoryImpl
import com.arkivanov.decompose.ComponentContext
import navigationdrawer.NavigationFactoryImpl
import screens.ScreenDependencies

/**
 * The chat screen entry's factory: makes the user's main page, its conversations from the chat screen's factory, its
 * history from the navigation's drawer, its recently deleted from the settings, its
 * tasks over the app's task repository.
 */
class ChatScreenEntryFactoryImpl(val dependencies: ScreenDependencies) {
    /**
     * The upgrade flow and the screens the other entry points lead to are not in the build: an
     * upgrade asked for is reported to [analytics] with the place it came from.
     */
    fun create(
        componentContext: ComponentContext,
        analytics: Analytics,
        initialConversation: ConversationRootArgs,
        onDismiss: () -> Any?,
    ): OAuthDataTokenAdapter =
        OAuthDataTokenAdapter(
            componentContext,
            dependencies.screenFactory.get() as ChatScreenFactoryImpl,
            onDismiss,
            { source -> analytics.logEvent(AnalyticsEvent.UPGRADE_TO_SUPERGROK, mapOf("source" to source)) },
            { },
            dependencies.navigationFactory.get() as NavigationFactoryImpl,
            dependencies.mainContext,
            navigation.drawer.createHistory(),
            navigation.settings::createRecentlyDeleted,
            re.d_2.p0().taskRepository,
            initialConversation,
        )

    private val navigation get() = dependencies.navigationFactory.get() as NavigationFactoryImpl
}
