// Stands in for Google ID's token parsing exception and GetGoogleIdOption builder under the names the code uses.
package oauth

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

typealias IdTokenParsingException = com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

class OAuthDataTokenAdapter {
    private val builder = GetGoogleIdOption.Builder()

    /** Offers every Google account on the device, not only those that signed in before. */
    fun configure() = builder.setFilterByAuthorizedAccounts(false)

    fun setServerClientId(serverClientId: String) = builder.setServerClientId(serverClientId)

    fun build(): GetGoogleIdOption = builder.build()
}
