package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/** How often a task's schedule runs it: once at its date and time, or every day, week, month or year from it. */
enum class TaskCadence(override val `value`: Int) : WireEnum {
  ONCE(0),
  DAILY(1),
  WEEKLY(2),
  MONTHLY(3),
  YEARLY(4),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TaskCadence> = object : EnumAdapter<TaskCadence>(TaskCadence::class, PROTO_3, ONCE) {
      override fun fromValue(`value`: Int): TaskCadence? = entries.firstOrNull { it.value == `value` }
    }
  }
}
