package oblebex

import apiresult.ApiResult
import oauth.Credential

/** Makes a new anonymous credential on the auth server. */
fun interface CredentialGenerator {
    suspend fun generate(): ApiResult<Credential>
}
