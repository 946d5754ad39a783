package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * Whether a task run notified its owner. Value 0 is the proto3 default and is never encoded.
 */
enum class TaskNotificationDecision(
    override val `value`: Int,
) : WireEnum {
    DISABLED(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TaskNotificationDecision> = object : EnumAdapter<TaskNotificationDecision>(
            TaskNotificationDecision::class,
            PROTO_3,
            DISABLED
        ) {
            override fun fromValue(`value`: Int): TaskNotificationDecision? = when (`value`) {
                0 -> DISABLED
                else -> null
            }
        }
    }
}
