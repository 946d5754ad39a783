package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/** The state of a subscription. */
public enum class SubscriptionStatus(
  override val `value`: Int,
) : WireEnum {
  // Value 0 is the proto3 default: it is never encoded and is what decode yields when status is
  // absent.
  SUBSCRIPTION_STATUS_INVALID(0),

  SUBSCRIPTION_STATUS_ACTIVE(1),

  SUBSCRIPTION_STATUS_INACTIVE(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SubscriptionStatus> = object : EnumAdapter<SubscriptionStatus>(
        SubscriptionStatus::class,
        PROTO_3,
        SUBSCRIPTION_STATUS_INVALID
    ) {
      override fun fromValue(`value`: Int): SubscriptionStatus? = SubscriptionStatus.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SubscriptionStatus? = when (value) {
      0 -> SUBSCRIPTION_STATUS_INVALID
      1 -> SUBSCRIPTION_STATUS_ACTIVE
      2 -> SUBSCRIPTION_STATUS_INACTIVE
      else -> null
    }
  }
}
