package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * How a task notifies its owner. Value 0 is the proto3 default and is never encoded.
 */
enum class NotificationUiOption(
    override val `value`: Int,
) : WireEnum {
    DEFAULT(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotificationUiOption> = object : EnumAdapter<NotificationUiOption>(
            NotificationUiOption::class,
            PROTO_3,
            DEFAULT
        ) {
            override fun fromValue(`value`: Int): NotificationUiOption? = when (`value`) {
                0 -> DEFAULT
                else -> null
            }
        }
    }
}
