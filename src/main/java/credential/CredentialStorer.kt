/*
 * Replaces the persisted credential. It sets credentialState first, removes every account of the
 * store's type, and then, for a non-null credential, adds one fresh account and writes its data.
 * Grok credentials get an account named from the X user name or the given and family names, and
 * their data is written by repository.storeGrokUserData. Anonymous credentials use the name from
 * accountNameState and write userId, challenge, signature and timestamp_millis directly, the same
 * keys CredentialLoader reads back.
 */
package credential

import android.accounts.Account
import java.time.Instant
import logging.LogLevel
import logging.LogRegistry
import logging.Logger
import oauth.AnonCredential
import oauth.Credential
import oauth.GrokCredential

class CredentialStorer(
	private val repository: CredentialStore,
	private val credential: Credential?,
) {
	private inline fun log(level: LogLevel, action: (Logger) -> Unit) {
		LogRegistry.loggers.values
			.filter { it.minLevel <= level }
			.forEach(action)
	}

	/**
	 * Returns null only for a null credential, and Unit after any stored credential.
	 */
	fun store(): Unit? {
		val accountManager = repository.accountManager()
		val accountType = repository.accountType
		// Set before the account changes, so memory reflects the argument even when persisting
		// fails, except on the anonymous SecurityException path.
		repository.credentialState.value = credential
		val accounts = accountManager.getAccountsByType(accountType)
		// Clearing all accounts leaves at most one account of this type, the one CredentialLoader
		// reads first.
		for (account in accounts) {
			accountManager.removeAccountExplicitly(account)
		}
		if (credential == null) {
			return null
		}
		if (credential is GrokCredential) {
			// For example, userXUserName "sam" gives "@sam"; with no X name, givenName "Sam" and
			// no familyName, the name is "Sam" followed by the emoji fallback.
			val account =
				Account(
					credential.userXUserName?.let { "@${it}" } ?: "${credential.userGivenName ?: "Grok"} ${credential.userFamilyName ?: "🤖"}",
					accountType,
				)
			try {
				// When this returns false, only an error is logged: nothing is persisted, though
				// credentialState still holds the credential.
				if (accountManager.addAccountExplicitly(account, null, null)) {
					repository.storeGrokUserData(account, credential)
					log(LogLevel.Debug) { it.debug(null, "CredentialRepositoryImpl: storeCredential: ${account.type} ${account.name}") }
				} else {
					log(LogLevel.Error) { it.error("Failed to add user account", null, null) }
				}
			} catch (exn: SecurityException) {
				log(LogLevel.Info) { it.info(null, "Failed to add user account due to security exception", exn) }
				// Keeps the Grok credential in memory despite the failed account write.
				repository.credentialState.value = credential
			}
		} else if (credential is AnonCredential) {
			val account =
				Account(
					repository.accountNameState.value,
					accountType,
				)
			try {
				if (accountManager.addAccountExplicitly(account, null, null)) {
					accountManager.setUserData(account, "userId", credential.userId)
					accountManager.setUserData(account, "challenge", credential.challenge)
					accountManager.setUserData(account, "signature", credential.signature)
					val instant = credential.timestamp.instant
					val epochMillis =
						try {
							instant.toEpochMilli()
						} catch (exn: ArithmeticException) {
							// Outside the Long range: clamp to the nearest bound
							if (instant.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
						}
					// The value is stored as a decimal string because setUserData takes strings;
					// CredentialLoader parses it back with toLong.
					accountManager.setUserData(
						account,
						"timestamp_millis",
						epochMillis.toString(),
					)
					log(LogLevel.Debug) { it.debug(null, "CredentialRepositoryImpl: storeCredential: ${account.type} ${account.name}") }
				} else {
					log(LogLevel.Error) { it.error("Failed to add anon account", null, null) }
				}
			} catch (exn: SecurityException) {
				log(LogLevel.Info) { it.info(null, "Failed to add anon account due to security exception", exn) }
				// Unlike the Grok branch, a SecurityException here clears the in-memory
				// credential.
				repository.credentialState.value = null
			}
		} else {
			// Any other Credential subtype throws, after the existing accounts have already been
			// removed.
			throw NoWhenBranchMatchedException()
		}
		return Unit
	}
}
