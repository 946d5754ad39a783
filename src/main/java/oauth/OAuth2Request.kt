/*
 * Pairs an authorization URL string with an OAuth2 cookie string.
 */
package oauth

data class OAuth2Request(
    val authURL: String,
    val oauth2Cookie: String,
)
