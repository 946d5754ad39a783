/*
 * Declares the settings, conversation-deletion and account-deletion gRPC calls and binds each one
 * to its service path over a Wire client, with a hand-written proto3 adapter for the settings
 * message and its three flags. Calls that carry no body use ProtoAdapter.EMPTY for both request
 * and response.
 */
package app.settings

import app.model.UserSettings
import com.squareup.wire.FieldEncoding
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Service
import com.squareup.wire.Syntax.PROTO_3

/**
 * The server's calls behind the settings screens: the account's privacy settings (read and changed), deleting all of
 * the user's conversations and deleting the account.
 */
interface UserSettingsClient : Service {
    fun GetUserSettings(): GrpcCall<Unit, UserSettings>

    fun UpdateUserSettings(): GrpcCall<UserSettings, UserSettings>

    fun DeleteAllConversations(): GrpcCall<Unit, Unit>

    fun DeleteUser(): GrpcCall<Unit, Unit>
}

/** The calls of [UserSettingsClient] over [client]; GrpcClient.create finds it by its name. */
class GrpcUserSettingsClient(private val client: GrpcClient) : UserSettingsClient {
    override fun GetUserSettings(): GrpcCall<Unit, UserSettings> =
        client.newCall(GrpcMethod("/pellevo.SettingsService/GetUserSettings", ProtoAdapter.EMPTY, UserSettingsAdapter))

    override fun UpdateUserSettings(): GrpcCall<UserSettings, UserSettings> =
        client.newCall(GrpcMethod("/pellevo.SettingsService/UpdateUserSettings", UserSettingsAdapter, UserSettingsAdapter))

    /**
     * This call and DeleteUser go to services other than the settings service, though this one
     * client serves them all.
     */
    override fun DeleteAllConversations(): GrpcCall<Unit, Unit> =
        client.newCall(GrpcMethod("/pellevo.ChatService/DeleteAllConversations", ProtoAdapter.EMPTY, ProtoAdapter.EMPTY))

    override fun DeleteUser(): GrpcCall<Unit, Unit> =
        client.newCall(GrpcMethod("/auth_frontend.AuthFrontend/DeleteUser", ProtoAdapter.EMPTY, ProtoAdapter.EMPTY))
}

/** [UserSettings] on the wire: usage sharing (1), memory (2) and data sharing (3), each a bool. */
object UserSettingsAdapter : ProtoAdapter<UserSettings>(
    FieldEncoding.LENGTH_DELIMITED, UserSettings::class, "type.googleapis.com/pellevo.UserSettings", PROTO_3, null, "settings.proto",
) {
    /**
     * The list order fixes the field numbers: index 0 is tag 1, so memory is field 2.
     */
    private fun fields(value: UserSettings) = listOf(value.isUsageSharingEnabled, value.isMemoryEnabled, value.isDataSharingEnabled)

    /**
     * Proto3 leaves out false bools, so only true flags add to the size; with all three true that
     * is three tag-plus-byte pairs, 6 bytes.
     */
    override fun encodedSize(value: UserSettings): Int =
        fields(value).withIndex().sumOf { (i, on) -> if (on) BOOL.encodedSizeWithTag(i + 1, true) else 0 }

    /**
     * Must skip the same false flags as encodedSize, or the written bytes would not match the
     * length prefix.
     */
    override fun encode(writer: ProtoWriter, value: UserSettings) =
        fields(value).forEachIndexed { i, on -> if (on) BOOL.encodeWithTag(writer, i + 1, true) }

    override fun decode(reader: ProtoReader): UserSettings {
        val on = BooleanArray(3)
        // Tags outside 1 to 3 are read past so that other fields do not break decoding; a missing
        // tag leaves its flag false.
        reader.forEachTag { tag -> if (tag in 1..3) on[tag - 1] = BOOL.decode(reader) else reader.readUnknownField(tag) }
        return UserSettings(on[0], on[1], on[2])
    }

    override fun redact(value: UserSettings): UserSettings = value
}
