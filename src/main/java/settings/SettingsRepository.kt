package settings

import apiresult.ApiResult
import app.model.UserSettings

/** The user's settings, as the UI reads them: the account's privacy settings are the server's. */
interface SettingsRepository {
    suspend fun getUserSettings(): ApiResult<UserSettings>

    /** Asks the server to keep [settings]; it answers with the settings it then holds. */
    suspend fun setUserSettings(settings: UserSettings): ApiResult<UserSettings>
}
