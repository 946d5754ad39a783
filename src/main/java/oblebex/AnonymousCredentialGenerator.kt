/*
 * Makes sure a credential is stored, and generates an anonymous one only when none exists or the
 * stored one has expired. The flow state is read again on every attempt. After a failed generation
 * it sends an auth-error analytics event, waits, and calls itself again with a doubled delay. Once
 * the attempt limit is reached it logs an error and shows a long toast. Each debug or error
 * message goes to every registered logger whose minLevel admits that level.
 */
package oblebex

import android.content.Context
import android.widget.Toast
import app.R
import apiresult.ApiFailure
import apiresult.ApiSuccess
import logging.LogLevel
import logging.LogRegistry
import analytics.Analytics
import analytics.AnalyticsEvent
import credential.CredentialStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import oauth.AnonCredential
import oauth.UserCredential
import session.readFlowState

public class AnonymousCredentialGenerator(
    private val context: Context,
    private val store: CredentialStore,
    private val reporter: Analytics,
    private val generator: CredentialGenerator,
) {
    /**
     * attempt counts from zero, so with maxRetries 3 attempts 0, 1 and 2 run and the failure of
     * attempt 2 ends retrying. A maxRetries of 1 or less stops after the first failure.
     */
    public suspend fun generateWithRetry(attempt: Int, maxRetries: Int, delayMs: Long) {
        val existingCreds = store.readFlowState()
        val now = Clock.System.now()
        val isExpired =
            when (existingCreds) {
                is UserCredential -> existingCreds.expiry?.let { it < now } ?: false
                is AnonCredential -> existingCreds.expiry < now
                else -> false
            }

        // A credential stored while a retry was waiting ends the loop here.
        if (existingCreds != null && !isExpired) {
            LogRegistry.loggers.values
                .filter { it.minLevel <= LogLevel.Debug }
                .forEach { it.debug(null, "Credentials already exist, skipping generation.") }
            return
        }

        when (val result = generator.generate()) {
            is ApiSuccess -> {
                store.save(result.value)
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Debug }
                    .forEach { it.debug(null, "$this - Anonymous credentials generated and stored.") }
                return
            }
            is ApiFailure -> {
                reportFailure(result)
                if (attempt >= maxRetries - 1) {
                    LogRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Error }
                        .forEach {
                            it.error("Max retries ($maxRetries) reached. Failed to generate anonymous credentials.", null, null)
                        }
                    // Switches to the main dispatcher so the toast is created on the UI thread.
                    withContext(Dispatchers.Main) {
                        reportMaxRetries(this@AnonymousCredentialGenerator)
                    }
                    return
                }
                // Exponential backoff: the delay doubles before every retry.
                val nextDelayMs = delayMs * 2
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Debug }
                    .forEach { it.debug(null, "Retrying in $nextDelayMs ms...") }
                // With delayMs 500 the waits are 1000 ms before attempt 1 and 2000 ms before
                // attempt 2, because the doubling comes before the first wait.
                delay(nextDelayMs)
                generateWithRetry(attempt + 1, maxRetries, nextDelayMs)
            }
        }
    }

    public suspend fun reportFailure(result: ApiFailure) {
        // Prefers the cause's message, then the failure's own message, and falls back to an empty
        // string.
        val message = result.cause.message ?: result.message ?: ""
        val sanitizedMessage = withContext(Dispatchers.IO) { message }
        val messages =
            mutableMapOf(
                "error" to sanitizedMessage,
            )

        // Adds the id of whichever credential is stored, so the event carries the error and at
        // most one id.
        when (val state = store.readFlowState()) {
            is AnonCredential -> messages["anonUserId"] = state.anonUserId
            is UserCredential -> messages["userId"] = state.userId
            null -> {}
        }

        reporter.logEvent(
            AnalyticsEvent.AUTH_ERROR,
            messages,
        )
    }

    /** After the last retry failed: tells the user that no session could be started. */
    private fun reportMaxRetries(generator: AnonymousCredentialGenerator) =
        Toast.makeText(generator.context, R.string.anonymous_session_failed, Toast.LENGTH_LONG).show()
}
