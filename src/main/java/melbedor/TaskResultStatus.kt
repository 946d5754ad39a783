package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * The state of a task run. Value 0 is the proto3 default and is never encoded.
 */
enum class TaskResultStatus(
    override val `value`: Int,
) : WireEnum {
    TASK_RESULT_PENDING(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TaskResultStatus> = object : EnumAdapter<TaskResultStatus>(
            TaskResultStatus::class,
            PROTO_3,
            TASK_RESULT_PENDING
        ) {
            override fun fromValue(`value`: Int): TaskResultStatus? = when (`value`) {
                0 -> TASK_RESULT_PENDING
                else -> null
            }
        }
    }
}
