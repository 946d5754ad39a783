package auth.login

import oauth.GrokCredential
import oauth.SessionStatus
import session.readFlowState as readState
import logging.LogLevel
import logging.LogRegistry
import grpc.callGrokGrpc
import kotlinx.coroutines.flow.update
import oblebex.MfaVerifyRequest
import apiresult.ApiSuccess
import time.AdjustedTime

/**
 * Verifies a user-entered MFA code as part of the SSO login flow.
 *
 * Reads the current [GrokCredential] from the [CredentialStore] to
 * obtain the session identifier, then submits the MFA code through
 * [callGrokGrpc] as the `finish_mfa_verification` operation,
 * using the client, request context and call options of [ObleBexServiceImpl].
 * Afterwards the loading flag of the login state is reset.
 *
 * On failure, logs an error including the reason and emits [CompleteEvent].
 *
 * On success, reads the stored credential again, copies it with
 * [SessionStatus.Confirmed], saves it and calls
 * [GrokLoginComponent.completeLogin].
 *
 * If no credential is stored, logs an error and emits [DismissEvent].
 */
class VerifyMfaCode(
    private val viewModel: GrokLoginComponent,
    private val request: MfaRequest
) {
    suspend operator fun invoke() {
        // A null code becomes an empty string and is sent as is. No local format or length check
        // happens.
        val code = request.code.orEmpty()
        // This first read decides whether the call is made at all. Its sessionId is sent with the
        // request and used in the failure log.
        when (val credentials = viewModel.credentialStore.readState()) {
            is GrokCredential -> {
                val client = viewModel.obleBexService.clientProvider.client()
                val requestContext = viewModel.obleBexService.contextProvider.get()
                val verificationResponse = client.callGrokGrpc(
                    requestContext = requestContext,
                    callOptions = viewModel.obleBexService.callOptions,
                    operation = "finish_mfa_verification",
                    request = MfaVerifyRequest(
                        code = code,
                        sessionId = credentials.sessionId
                    )
                )
                // Loading is cleared before the result is inspected. It is therefore reset for
                // success and failure alike.
                viewModel.state.update { it.copy(loading = false) }
                when (verificationResponse) {
                    is ApiSuccess -> {
                        // The credential is read again after the network call rather than reusing
                        // `credentials`. The confirmed copy is built from what the store holds at
                        // that point.
                        when (val userResp = viewModel.credentialStore.readState()) {
                            is GrokCredential -> {
                                // Besides the status, the timestamp is reset to
                                // AdjustedTime.INITIAL.
                                val grokCredential = userResp.copy(
                                    status = SessionStatus.Confirmed,
                                    timestamp = AdjustedTime.INITIAL
                                )
                                // The credential is saved before completeLogin runs, so the store
                                // already holds the confirmed credential during completion.
                                viewModel.credentialStore.save(grokCredential)
                                viewModel.completeLogin(grokCredential)
                            }
                            else -> {
                                LogRegistry.loggers.values
                                    .filter { it.minLevel <= LogLevel.Error }
                                    .forEach { it.error("GrokLoginComponent", "Failed to retrieve credentials", null) }
                                viewModel.getLoginFlow().send(DismissEvent)
                            }
                        }
                    }
                    else -> {
                        //invalid code
                        LogRegistry.loggers.values
                            .filter { it.minLevel <= LogLevel.Error }
                            .forEach {
                                // The whole response object is interpolated into the message.
                                it.error("GrokLoginComponent", "Failed to verify MFA code " +
                                        "for session: ${credentials.sessionId} - $verificationResponse", null)
                            }
                        // A rejected code emits CompleteEvent, not DismissEvent. The stored
                        // credential is left unchanged.
                        viewModel.getLoginFlow().send(CompleteEvent)
                    }
                }
            }
            else -> {
                // The store is cleared before dismissing.
                viewModel.credentialStore.save(null)
                LogRegistry.loggers.values
                    .filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error("GrokLoginComponent", "Failed to retrieve credentials", null) }
                viewModel.getLoginFlow().send(DismissEvent)
            }
        }
    }
}
