// Stands in for the Credential Manager's GetCredentialRequest.Builder under the name the code uses.
package requests

import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest

/** [flags] is the default-argument mask of the compiled builder call; the builder's defaults apply. */
class CredentialRequestBuilder(@Suppress("UNUSED_PARAMETER") flags: Int) {
    private val builder = GetCredentialRequest.Builder()

    fun add(option: CredentialOption) = builder.addCredentialOption(option)

    fun build(): GetCredentialRequest = builder.build()
}
