package imagepicker

import credential.CredentialStore
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext

/** What the image picker is built from. */
class ImagePickerDependencies(
    val chatScreenFactory: Provider<*>,
    val imageFactory: Provider<*>,
    val mainContext: CoroutineContext,
    val preferences: Provider<*>,
    val credentialsRepository: CredentialStore,
    val imageUi: Provider<*>,
)
