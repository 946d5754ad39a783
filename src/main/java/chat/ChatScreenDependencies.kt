package chat

import analytics.Analytics
import app.subscription.FeatureFlags
import credential.CredentialStore
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext

/** What the chat screen is built from. */
class ChatScreenDependencies(
    val topAppBarController: Provider<*>,
    val modelSelectorController: Provider<*>,
    val ageGatingRepository: Provider<*>,
    val chatController: Provider<*>,
    val inputController: Provider<*>,
    val accountFactory: Provider<*>,
    val chatControllerFactory: Provider<*>,
    val voiceController: Provider<*>,
    val modelRepository: Provider<*>,
    val analytics: Analytics,
    val featureFlags: FeatureFlags,
    val credentialsRepository: CredentialStore,
    val historyEvents: Provider<*>,
    val mainContext: CoroutineContext,
)
