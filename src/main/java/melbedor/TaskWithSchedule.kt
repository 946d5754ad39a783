/*
 * Encodes and decodes a task paired with its schedule as a proto3 message, used as both the
 * request and the response of the upsert call. ADAPTER does all the wire work: decode collects
 * fields 1 and 2 and keeps any other tag's bytes as unknownFields, and encode writes the two
 * fields and then those bytes back, so fields this code does not know survive a round trip. Both
 * fields are nullable, and a null one is left out of the encoding.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/** A task and its schedule: what an upsert sends (a new task has no id yet) and what the listing gives back. */
class TaskWithSchedule(
  @field:WireField(tag = 1, adapter = "melbedor.Task#ADAPTER", schemaIndex = 0)
  val task: Task? = null,
  @field:WireField(tag = 2, adapter = "melbedor.CreateTaskScheduleRequest#ADAPTER", schemaIndex = 1)
  val schedule: CreateTaskScheduleRequest? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TaskWithSchedule, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean =
    other === this || other is TaskWithSchedule && unknownFields == other.unknownFields && task == other.task && schedule == other.schedule

  override fun hashCode(): Int = listOf(unknownFields, task, schedule).hashCode()

  override fun toString(): String = "TaskWithSchedule{task=$task, schedule=$schedule}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TaskWithSchedule> = object : ProtoAdapter<TaskWithSchedule>(
      FieldEncoding.LENGTH_DELIMITED, TaskWithSchedule::class, "type.googleapis.com/melbedor.TaskWithSchedule", PROTO_3, null, "tasks.proto"
    ) {
      // The size must match what encode writes: each field's tagged size, which is zero for a null
      // field, plus the raw unknown bytes.
      override fun encodedSize(value: TaskWithSchedule): Int = value.unknownFields.size +
        Task.ADAPTER.encodedSizeWithTag(1, value.task) + CreateTaskScheduleRequest.ADAPTER.encodedSizeWithTag(2, value.schedule)

      override fun encode(writer: ProtoWriter, value: TaskWithSchedule) {
        Task.ADAPTER.encodeWithTag(writer, 1, value.task)
        CreateTaskScheduleRequest.ADAPTER.encodeWithTag(writer, 2, value.schedule)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TaskWithSchedule {
        var task: Task? = null
        var schedule: CreateTaskScheduleRequest? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag handed to
        // readUnknownField; if tag 1 or 2 repeats, the last one read replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> task = Task.ADAPTER.decode(reader)
            2 -> schedule = CreateTaskScheduleRequest.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TaskWithSchedule(task, schedule, unknownFields)
      }

      // Redacts each present field through its own adapter and drops unknownFields, because the
      // constructor's default for them is empty.
      override fun redact(value: TaskWithSchedule): TaskWithSchedule =
        TaskWithSchedule(value.task?.let(Task.ADAPTER::redact), value.schedule?.let(CreateTaskScheduleRequest.ADAPTER::redact))
    }

    private const val serialVersionUID: Long = 0L
  }
}
