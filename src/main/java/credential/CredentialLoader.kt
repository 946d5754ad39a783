/*
 * Rebuilds the in-memory credential from the first Android account of the store's account type,
 * but only while credentialState is still null, and then always clears loadingState. An account
 * holding a token and a userId becomes a GrokCredential; otherwise one holding a challenge and a
 * userId becomes an AnonCredential; any other account, or no account at all, yields null. Missing
 * optional user data falls back to defaults: timestamp 0 ms, SessionStatus.Unknown, an empty
 * subscriptions response and an empty session id.
 */
package credential

import encoding.ByteStrings
import melbedor.GetSubscriptionsResponse
import java.io.IOException
import java.time.Instant
import logging.LogLevel
import logging.LogRegistry
import logging.Logger
import oauth.AnonCredential
import oauth.GrokCredential
import oauth.SessionStatus
import time.Timestamp

class CredentialLoader(private val repository: CredentialStore) {
	/**
	 * Sends the message to each registered logger whose minLevel is at or below the given level;
	 * being inline, the lambda is expanded at each call site.
	 */
	private inline fun log(level: LogLevel, action: (Logger) -> Unit) {
		LogRegistry.loggers.values
			.filter { it.minLevel <= level }
			.forEach(action)
	}

	fun load() {
		// An already set credential is kept, so repeated calls never overwrite a credential set
		// during this session.
		if (repository.credentialState.value == null) {
			val accounts = repository.accountManager()
				.getAccountsByType(repository.accountType)
			repository.credentialState.value = if (accounts.isNotEmpty()) {
				// Only the first account is read; any further accounts of the same type are
				// ignored.
				val account = accounts.first()
				log(LogLevel.Debug) { it.debug(null, "CredentialRepositoryImpl: getCredentials: ${account.type} ${account.name}") }
				val tokenString =
					repository.accountManager().getUserData(account, "token")
				val userIdString =
					repository.accountManager().getUserData(account, "userId")
				val challenge =
					repository.accountManager().getUserData(account, "challenge")

				// The token branch wins, so an account holding both a token and a challenge loads
				// as a GrokCredential.
				if (tokenString != null && userIdString != null) {
					GrokCredential(
						userId = userIdString,
						timestamp = Timestamp(
							Instant.ofEpochMilli(
								repository.accountManager()
									.getUserData(account, "timestamp_millis")
									?.toLong()
									?: 0L,
							),
						),
						accessToken = tokenString,
						userXUserName = repository.accountManager()
							.getUserData(account, "xUserName"),
						userEmail = repository.accountManager()
							.getUserData(account, "email"),
						userGivenName = repository.accountManager()
							.getUserData(account, "givenName"),
						userFamilyName = repository.accountManager()
							.getUserData(account, "familyName"),
						userProfileImage = repository.accountManager()
							.getUserData(account, "profileImage"),
						status = repository.accountManager()
							.getUserData(account, "sessionStatus")
							?.let { SessionStatus.valueOf(it) }
							?: SessionStatus.Unknown,
						subscription = try {
							// The value is base64 text of encoded message bytes; a missing key or
							// a null decode gives an empty response, and an IOException is logged
							// and also gives an empty one.
							repository.accountManager()
								.getUserData(account, "subscriptions")
								?.let { ByteStrings.decodeBase64(it) }
								?.let {
									GetSubscriptionsResponse.ADAPTER.decode(it)
										?: GetSubscriptionsResponse()
								} ?: GetSubscriptionsResponse()
						} catch (exn: IOException) {
							log(LogLevel.Error) { it.error(null, "Failed to decode subscriptions", exn) }
							GetSubscriptionsResponse()
						},
						sessionId = repository.accountManager()
							.getUserData(account, "sessionId")
							.orEmpty(),
					).also { credential ->
						log(LogLevel.Debug) { it.debug(null, "CredentialRepositoryImpl: getCredentialsSubscriptions: ${credential.subscription}") }
					}
				} else if (challenge != null && userIdString != null) {
					// A missing signature becomes an empty string; a missing timestamp becomes
					// epoch 0.
					AnonCredential(
						userId = userIdString,
						timestamp = Timestamp(
							Instant.ofEpochMilli(
								repository.accountManager()
									.getUserData(account, "timestamp_millis")
									?.toLong()
									?: 0L,
							),
						),
						challenge = challenge,
						signature = repository.accountManager()
							.getUserData(account, "signature")
							.orEmpty(),
					)
				} else {
					// Reached when userId is missing, or when neither a token nor a challenge is
					// stored.
					null
				}
			} else {
				null
			}
		}
		// Runs on every call, including when the credential was already set.
		repository.loadingState.value = false
	}
}
