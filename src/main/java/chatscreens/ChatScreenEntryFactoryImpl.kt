package chatscreens

import analytics.AnalyticsEvent
import analytics.Analytics
import app.conversation2.OAuthDataTokenAdapter
import app.root.ConversationRootArgs
import chatscreen.ChatScreenFactoryImpl
import com.arkivanov.decompose.ComponentContext
import navigationdrawer.NavigationFactoryImpl
import offers.OffersViewModel
import offers.superGrokOffers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import screens.ScreenDependencies

/**
 * The chat screen entry's factory: makes the user's main page, its conversations from the chat screen's factory, its
 * history from the navigation's drawer, its recently deleted from the settings, its
 * tasks over the app's task repository.
 */
class ChatScreenEntryFactoryImpl(val dependencies: ScreenDependencies) {
    /**
     * An upgrade asked for is reported to [analytics] with the place it came from, and opens the paywall over the page
     * (its offers and checkout through the app's subscriptions); the screens the other entry points lead to are not in
     * the build.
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
            { dismiss ->
                val app = re.d_2.p0()
                OffersViewModel(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate), app.subscriptionRefresher, ::superGrokOffers, app.themeModeStore.themeModeFlow, dismiss)
            },
        )

    private val navigation get() = dependencies.navigationFactory.get() as NavigationFactoryImpl
}
