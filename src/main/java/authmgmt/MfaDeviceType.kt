/*
 * Names the two kinds of second-factor device by wire number, with TOTP at 0 as the proto3
 * default, which MfaDevice leaves off the wire.
 */
package authmgmt

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/** The kind of a second-factor device. */
public enum class MfaDeviceType(
  override val `value`: Int,
) : WireEnum {
  TOTP(0),

  WEBAUTHN(1),

  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MfaDeviceType> = object : EnumAdapter<MfaDeviceType>(
        MfaDeviceType::class,
        PROTO_3,
        TOTP
    ) {
      // Numbers other than 0 and 1 yield null, which marks them as unknown; MfaDevice then keeps
      // such a number as an unknown field.
      override fun fromValue(`value`: Int): MfaDeviceType? = MfaDeviceType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MfaDeviceType? = when (value) {
      0 -> TOTP
      1 -> WEBAUTHN
      else -> null
    }
  }
}
