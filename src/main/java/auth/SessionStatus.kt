package auth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * The state of a sign-in session. Value 0 is the proto3 default and is never encoded.
 */
enum class SessionStatus(
    override val `value`: Int,
) : WireEnum {
    INVALID_STATUS(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SessionStatus> = object : EnumAdapter<SessionStatus>(
            SessionStatus::class,
            PROTO_3,
            INVALID_STATUS
        ) {
            override fun fromValue(`value`: Int): SessionStatus? = when (`value`) {
                0 -> INVALID_STATUS
                else -> null
            }
        }
    }
}
