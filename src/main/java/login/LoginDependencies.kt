package login

import analytics.Analytics
import android.content.Context
import app.subscription.FeatureFlags
import credential.CredentialStore
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext

/** What the login screen is built from. */
class LoginDependencies(
    val context: Context,
    val mainContext: CoroutineContext,
    val grpcService: Provider<*>,
    val authService: Provider<*>,
    val credentialsRepository: CredentialStore,
    val analytics: Analytics,
    val featureFlags: FeatureFlags,
    val authInitialisationUseCase: Provider<*>,
)
