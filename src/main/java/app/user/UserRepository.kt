package app.user

import analytics.Analytics
import apiresult.ApiResult
import apiresult.ApiSuccess
import credential.CredentialStore
import grok.grpc.ClientProvider
import grpc.callGrokGrpc
import inject.RequestContextProvider
import app.settings.UserSettingsClient
import chat.ChatState
import com.squareup.wire.GrpcCall
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's account on the server: deleting all of its conversations, or the account itself (which signs the user
 * out: the stored credential stands for no one any more).
 */
class UserRepository(
    private val clientProvider: ClientProvider,
    private val credentialStore: CredentialStore,
    private val analytics: Analytics,
    private val activeConversation: MutableStateFlow<ChatState.Ref?>,
) {
    /** [call] of the settings client for the credential in use, its metadata carried by the call. */
    private suspend fun run(operation: String, call: UserSettingsClient.() -> GrpcCall<Unit, Unit>): ApiResult<Unit> {
        val context = RequestContextProvider(credentialStore).get()
        return clientProvider.settingsClient.callGrokGrpc(context, analytics, operation) {
            call().apply { requestMetadata = context.metadata }.execute(Unit)
        }
    }

    /** Deletes all the user's conversations; the one open is gone with them. */
    suspend fun deleteAllConversations(): ApiResult<Unit> =
        run("delete_all_conversations") { DeleteAllConversations() }.also { if (it is ApiSuccess) activeConversation.value = null }

    suspend fun deleteAccount(): ApiResult<Unit> =
        run("delete_user") { DeleteUser() }.also { if (it is ApiSuccess) credentialStore.save(null) }
}
