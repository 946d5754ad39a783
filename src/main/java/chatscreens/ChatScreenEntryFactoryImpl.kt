package chatscreens

import analytics.AnalyticsEvent
import analytics.Analytics
import app.conversation2.OAuthDataTokenAdapter
import chatscreen.ChatScreenFactoryImpl
import com.arkivanov.decompose.ComponentContext
import navigationdrawer.NavigationFactoryImpl
import screens.ScreenDependencies

/**
 * The chat screen entry's factory: makes the user's main page, its conversations from the chat screen's factory, its
 * history from the navigation's drawer, its recently deleted from the settings.
 */
class ChatScreenEntryFactoryImpl(val dependencies: ScreenDependencies) {
    /**
     * The upgrade flow and the screens an entry point leads to are not in the build: an upgrade
     * asked for is reported to [analytics] with the place it came from.
     */
    fun create(componentContext: ComponentContext, analytics: Analytics, onDismiss: () -> Any?): OAuthDataTokenAdapter =
        OAuthDataTokenAdapter(
            componentContext,
            dependencies.screenFactory.get() as ChatScreenFactoryImpl,
            onDismiss,
            { source -> analytics.logEvent(AnalyticsEvent.UPGRADE_TO_SUPERGROK, mapOf("source" to source)) },
            { },
            dependencies.mainContext,
            navigation.drawer.createHistory(),
            navigation.settings::createRecentlyDeleted,
        )

    private val navigation get() = dependencies.navigationFactory.get() as NavigationFactoryImpl
}
