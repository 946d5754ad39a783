package app.chatflow

import app.analytics.EventTracker
import app.flow.ChildFactory
import app.flow.PipeDependencies
import app.flow.Providers6
import app.holders.FlowCallbackPair
import settings.SettingsRepository
import app.subscription.FeatureFlags
import app.telemetry.Telemetry
import app.ui.common.ComponentContext
import app.user.UserRepository
import kotlin.coroutines.CoroutineContext

typealias ScreenFactory = ChildFactory<Providers6<Any?, Any?, Any?, Any?, Any?, Any?>>
typealias DataFactory = ChildFactory<Providers6<UserRepository, SettingsRepository, Telemetry, EventTracker, FeatureFlags, CoroutineContext>>
typealias PipeFactory = ChildFactory<PipeDependencies>

/**
 * The flow's chat child: its screen, its settings (made by [dataFactory]) and its pipe. [callbacks]
 * holds back first, then the parent's callbacks it hands on.
 */
class ChatFlow(
    componentContext: ComponentContext,
    val callbacks: FlowCallbackPair,
    val screenFactory: ScreenFactory,
    val dataFactory: DataFactory,
    val pipeFactory: PipeFactory,
) : ComponentContext by componentContext {
    @Suppress("UNCHECKED_CAST")
    fun onBack() {
        (callbacks.first as () -> Any?)()
    }
}
