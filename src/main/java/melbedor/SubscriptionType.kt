package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * The billing period of a subscription. Value 0 is the proto3 default and is never encoded.
 */
enum class SubscriptionType(
    override val `value`: Int,
) : WireEnum {
    MONTHLY(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionType> = object : EnumAdapter<SubscriptionType>(
            SubscriptionType::class,
            PROTO_3,
            MONTHLY
        ) {
            override fun fromValue(`value`: Int): SubscriptionType? = when (`value`) {
                0 -> MONTHLY
                else -> null
            }
        }
    }
}
