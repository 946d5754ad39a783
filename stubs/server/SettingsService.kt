// Stands in for the server's settings and account calls: it keeps each user's privacy settings (all off until changed)
// and answers with them, refuses a change of a setting it holds fixed (locked), deletes the caller's conversations, and
// the caller's account with all it holds (its sessions, settings, conversations, files and tasks end with it).
package server

import app.model.UserSettings
import app.settings.UserSettingsAdapter
import com.squareup.wire.GrpcStatus
import com.squareup.wire.ProtoAdapter
import java.util.concurrent.ConcurrentHashMap
import server.StandInServer.Companion.refuse

class SettingsService(private val server: StandInServer) {
    /** The settings of each user, by user id. */
    val settings = ConcurrentHashMap<String, UserSettings>()

    /** The settings it holds fixed, by name (usage_sharing, memory, data_sharing): a change of one is refused. */
    val locked: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        server.method("/pellevo.SettingsService/GetUserSettings", ProtoAdapter.EMPTY, UserSettingsAdapter) { call, _ ->
            listOf(settingsOf(user(call)))
        }
        server.method("/pellevo.SettingsService/UpdateUserSettings", UserSettingsAdapter, UserSettingsAdapter) { call, wanted ->
            val user = user(call)
            val held = settingsOf(user)
            val changed = names(held).zip(names(wanted)).filter { (a, b) -> a.second != b.second }.map { it.first.first }
            changed.firstOrNull { it in locked }?.let { refuse(GrpcStatus.FAILED_PRECONDITION, "$it can't be changed for this account") }
            settings[user] = wanted
            listOf(wanted)
        }
        server.method("/pellevo.ChatService/DeleteAllConversations", ProtoAdapter.EMPTY, ProtoAdapter.EMPTY) { call, _ ->
            server.chat.deleteAll(user(call), files = false)
            listOf(Unit)
        }
        server.method("/auth_frontend.AuthFrontend/DeleteUser", ProtoAdapter.EMPTY, ProtoAdapter.EMPTY) { call, _ ->
            val user = user(call)
            server.auth.accounts.removeIf { it.userId == user }
            server.auth.sessions.values.removeIf { it.account.userId == user }
            server.auth.anonUsers.remove(user)
            settings.remove(user)
            server.chat.deleteAll(user, files = true)
            server.tasks.deleteAll(user)
            listOf(Unit)
        }
    }

    private fun settingsOf(user: String) = settings[user] ?: UserSettings(false, false, false)

    private fun names(s: UserSettings) =
        listOf("usage_sharing" to s.isUsageSharingEnabled, "memory" to s.isMemoryEnabled, "data_sharing" to s.isDataSharingEnabled)

    private fun user(call: StandInServer.Call): String = server.auth.caller(call)
}
