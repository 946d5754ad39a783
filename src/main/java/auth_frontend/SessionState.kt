/*
 * Lists three session states by wire number, with an adapter that maps numbers to constants
 * through fromValue and treats 0 as the proto3 default.
 */
package auth_frontend

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/** Whether a session is in use or still waits for its second factor. */
public enum class SessionState(
  override val `value`: Int,
) : WireEnum {
  SESSION_STATE_UNKNOWN(0),

  SESSION_STATE_MFA_PENDING(1),

  SESSION_STATE_CONFIRMED(2),

  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SessionState> = object : EnumAdapter<SessionState>(
        SessionState::class,
        PROTO_3,
        SESSION_STATE_UNKNOWN
    ) {
      // A null result tells EnumAdapter that the number is not a known state.
      override fun fromValue(`value`: Int): SessionState? = SessionState.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SessionState? = when (value) {
      0 -> SESSION_STATE_UNKNOWN
      1 -> SESSION_STATE_MFA_PENDING
      // Any other number, such as 3, falls through to null rather than to a default.
      2 -> SESSION_STATE_CONFIRMED
      else -> null
    }
  }
}
