package credential

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import oauth.Credential
import oauth.GrokCredential

/**
 * The user's credential, kept in memory and, across runs, as the one Android account of
 * [accountType] whose user data holds it ([CredentialStorer] writes it, [CredentialLoader] reads it
 * back).
 */
class CredentialStore(val context: Context, val accountType: String) {
    /** The credential in memory; null until loaded, or when there is none. */
    val credentialState = MutableStateFlow<Credential?>(null)

    /** True until the stored credential has been read once. */
    val loadingState = MutableStateFlow(true)

    /** The name an anonymous user's account is shown under: the app's name. */
    val accountNameState = MutableStateFlow(context.applicationInfo.loadLabel(context.packageManager).toString())

    fun accountManager(): AccountManager = AccountManager.get(context)

    /** Writes a signed-in user's session into [account]'s user data, under the keys the loader reads. */
    fun storeGrokUserData(account: Account, credential: GrokCredential) {
        val accountManager = accountManager()
        accountManager.setUserData(account, "userId", credential.userId)
        accountManager.setUserData(account, "token", credential.accessToken)
        accountManager.setUserData(account, "sessionId", credential.sessionId)
        accountManager.setUserData(account, "sessionStatus", credential.status.name)
        accountManager.setUserData(account, "timestamp_millis", credential.timestamp.instant.toEpochMilli().toString())
        accountManager.setUserData(account, "xUserName", credential.userXUserName)
        accountManager.setUserData(account, "email", credential.userEmail)
        accountManager.setUserData(account, "givenName", credential.userGivenName)
        accountManager.setUserData(account, "familyName", credential.userFamilyName)
        accountManager.setUserData(account, "profileImage", credential.userProfileImage)
        accountManager.setUserData(account, "subscriptions", credential.subscription.encodeByteString().base64())
    }

    /** Keeps [credential] (null signs out): in memory at once, in the account store off the main thread. */
    suspend fun save(credential: Credential?): Unit? =
        withContext(Dispatchers.IO) { CredentialStorer(this@CredentialStore, credential).store() }

    suspend fun saveSession(session: GrokCredential): Unit? = save(session)

    /** The credential, read from the account store the first time. */
    suspend fun current(): Credential? {
        withContext(Dispatchers.IO) { CredentialLoader(this@CredentialStore).load() }
        return credentialState.value
    }

    /** Whether a user is signed in (an anonymous credential does not count). */
    suspend fun isLoggedIn(): Boolean = current() is GrokCredential
}
