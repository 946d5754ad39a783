package token

import kotlinx.serialization.Serializable

/** A voice room's token and the id the token service gave its request. */
@Serializable
data class TokenSourceResponse(val token: String, val requestId: String)
