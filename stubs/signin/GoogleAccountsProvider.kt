// Plain stand-in for the sign-in service behind the Credential Manager (Google's, which can't be had here): it offers the
// Google accounts on the device (AccountManager) and answers a GetGoogleIdOption with an ID token built from the request
// and the account, unsigned; with no account on the device there is no credential. The manifest names it to
// androidx.credentials as the device's provider.
package signin

import android.accounts.AccountManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.Executor
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okio.ByteString.Companion.toByteString

class GoogleAccountsProvider(private val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val account = AccountManager.get(this.context).getAccountsByType(ACCOUNT_TYPE).firstOrNull()
        if (option == null || account == null) {
            executor.execute { callback.onError(NoCredentialException("No Google account on this device")) }
            return
        }
        val names = account.name.substringBefore('@').split('.').map { it.replaceFirstChar(Char::uppercaseChar) }
        val now = System.currentTimeMillis() / 1000
        val claims = buildJsonObject {
            put("iss", "accounts.google.example")
            put("aud", option.serverClientId)
            put("sub", MessageDigest.getInstance("SHA-256").digest(account.name.toByteArray()).toByteString().hex().take(21))
            put("email", account.name)
            put("given_name", names.first())
            put("family_name", names.drop(1).joinToString(" "))
            option.nonce?.let { put("nonce", it) }
            put("iat", now)
            put("exp", now + 3600)
        }
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // The token is unsigned (alg none, with an empty third part), unlike Google's ID tokens,
        // which Google signs, so any server that checks the signature rejects it.
        val token = listOf("""{"alg":"none","typ":"JWT"}""", claims.toString()).joinToString(".") { encoder.encodeToString(it.toByteArray()) } + "."
        val credential = GoogleIdTokenCredential.Builder().setId(account.name).setIdToken(token)
            .setGivenName(names.first()).setDisplayName(names.joinToString(" ")).build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Only sign-in is offered")) }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    /** What the manifest declares the provider on (androidx.credentials reads it from the services' metadata). */
    class MetadataHolder : Service() {
        override fun onBind(intent: Intent?) = null
    }

    companion object {
        const val ACCOUNT_TYPE = "com.google"
    }
}
