package session

import credential.CredentialStore
import oauth.Credential

/** The user's credential: the one in memory, or the stored one read back. */
suspend fun currentCredential(store: CredentialStore): Credential? = store.current()

suspend fun CredentialStore.readFlowState(): Credential? = current()
