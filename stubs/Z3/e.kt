// Stands in for the Credential Manager's result callback under an obfuscated name (a = onError).
package Z3

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.GetCredentialException

class e(private val callback: CredentialManagerCallback<*, GetCredentialException>) {
    fun a(error: GetCredentialException) = callback.onError(error)
}
