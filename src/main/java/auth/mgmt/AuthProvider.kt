/*
 * Maps each identity provider to its proto3 wire number. ADAPTER reads through fromValue, so any
 * number other than 0 or 1 gives null rather than a constant.
 */
package auth.mgmt

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/** The identity provider whose sign-in page an auth URL opens. */
public enum class AuthProvider(
  override val `value`: Int,
) : WireEnum {
  /**
   * Value 0 is the adapter's default, so a field holding it is left out when written.
   */
  AUTH_PROVIDER_INVALID(0),

  X_ANDROID(1),

  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AuthProvider> = object : EnumAdapter<AuthProvider>(
        AuthProvider::class,
        PROTO_3,
        AUTH_PROVIDER_INVALID
    ) {
      override fun fromValue(`value`: Int): AuthProvider? = AuthProvider.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AuthProvider? = when (value) {
      0 -> AUTH_PROVIDER_INVALID
      1 -> X_ANDROID
      else -> null
    }
  }
}
