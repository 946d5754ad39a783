// Stands in for the Credential Manager's request, option, response and custom credential under the names the code uses.
package signin

typealias CredentialRequest = androidx.credentials.GetCredentialRequest
typealias SignInOption = androidx.credentials.CredentialOption
typealias SignInResponse = androidx.credentials.GetCredentialResponse
typealias CustomSignInCredential = androidx.credentials.CustomCredential
