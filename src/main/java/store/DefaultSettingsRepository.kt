package store

import ai.x.grok.di.ApplicationComponent
import apiresult.ApiResult
import app.model.UserSettings
import grpc.callGrokGrpc
import inject.RequestContextProvider
import settings.SettingsRepository

/**
 * Settings kept on the device, in stores that the application component holds, and the account's, on the server
 * (over the app's gRPC services, for the credential in use).
 */
class DefaultSettingsRepository(val appComponentProvider: ApplicationComponent) : SettingsRepository {
    private val client get() = appComponentProvider.clientProvider.settingsClient

    override suspend fun getUserSettings(): ApiResult<UserSettings> {
        val context = RequestContextProvider(appComponentProvider.credentialsRepository).get()
        return client.callGrokGrpc(context, appComponentProvider.grokAnalytics, "get_user_settings") {
            GetUserSettings().apply { requestMetadata = context.metadata }.execute(Unit)
        }
    }

    override suspend fun setUserSettings(settings: UserSettings): ApiResult<UserSettings> {
        val context = RequestContextProvider(appComponentProvider.credentialsRepository).get()
        return client.callGrokGrpc(context, appComponentProvider.grokAnalytics, "update_user_settings") {
            UpdateUserSettings().apply { requestMetadata = context.metadata }.execute(settings)
        }
    }
}
