package inject

import credential.CredentialStore
import oauth.AnonCredential
import oauth.GrokCredential
import oblebex.RequestContext

/** The [RequestContext] for the credential in memory: a session's token, or an anonymous user's proof. */
class RequestContextProvider(private val store: CredentialStore) {
    fun get(): RequestContext = RequestContext(
        when (val credential = store.credentialState.value) {
            is GrokCredential -> mapOf("authorization" to "Bearer ${credential.accessToken}")
            is AnonCredential -> mapOf(
                "x-anon-user-id" to credential.userId,
                "x-anon-challenge" to credential.challenge,
                "x-anon-signature" to credential.signature,
            )
            null -> emptyMap()
        },
    )
}
