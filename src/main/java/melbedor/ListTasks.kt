/*
 * Defines the three proto3 messages for listing tasks and their results, each with a Wire
 * ProtoAdapter that turns an instance into wire bytes and back. Each adapter keeps encodedSize in
 * step with encode and writes known fields before the preserved unknownFields bytes. In decode,
 * each adapter gathers tags it does not recognise into unknownFields, so they survive a re-encode.
 * Default values (empty string, zero, empty list) are never written, so they decode the same as
 * absent fields. Equality and hashes include unknownFields, and redact drops them.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/** Asks for the user's tasks. */
class ListTasksRequest(unknownFields: ByteString = ByteString.EMPTY) : Message<ListTasksRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers and always throws AssertionError, so instances are made through the
   * constructor.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean = other === this || other is ListTasksRequest && unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ListTasksRequest{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListTasksRequest> = object : ProtoAdapter<ListTasksRequest>(
      FieldEncoding.LENGTH_DELIMITED, ListTasksRequest::class, "type.googleapis.com/melbedor.ListTasksRequest", PROTO_3, null, "tasks.proto"
    ) {
      // With no declared fields, the encoded form is exactly the preserved unknownFields bytes, so
      // a fresh request encodes to zero bytes.
      override fun encodedSize(value: ListTasksRequest): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ListTasksRequest) = writer.writeBytes(value.unknownFields)

      // forEachTag reads every tag to the end of the message and readUnknownField keeps each one,
      // so every field present on the wire is written back unchanged by encode.
      override fun decode(reader: ProtoReader): ListTasksRequest = ListTasksRequest(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: ListTasksRequest): ListTasksRequest = ListTasksRequest()
    }

    private const val serialVersionUID: Long = 0L
  }
}

/** The user's tasks, each with its schedule. */
class ListTasksResponse(tasks: List<TaskWithSchedule> = emptyList(), unknownFields: ByteString = ByteString.EMPTY) :
  Message<ListTasksResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated field 1: each element is its own length-delimited record under tag 1, so an empty
   * list writes nothing at all.
   */
  @field:WireField(tag = 1, adapter = "melbedor.TaskWithSchedule#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
  val tasks: List<TaskWithSchedule> = immutableCopyOf("tasks", tasks)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean = other === this || other is ListTasksResponse && unknownFields == other.unknownFields && tasks == other.tasks

  override fun hashCode(): Int = unknownFields.hashCode() * 37 + tasks.hashCode()

  override fun toString(): String = "ListTasksResponse{tasks=$tasks}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListTasksResponse> = object : ProtoAdapter<ListTasksResponse>(
      FieldEncoding.LENGTH_DELIMITED, ListTasksResponse::class, "type.googleapis.com/melbedor.ListTasksResponse", PROTO_3, null, "tasks.proto"
    ) {
      // asRepeated counts one tagged entry per task, so with two tasks the size is
      // unknownFields.size plus each task's own encoded size with its key and length prefix.
      override fun encodedSize(value: ListTasksResponse): Int =
        value.unknownFields.size + TaskWithSchedule.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tasks)

      override fun encode(writer: ProtoWriter, value: ListTasksResponse) {
        TaskWithSchedule.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tasks)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ListTasksResponse {
        val tasks = mutableListOf<TaskWithSchedule>()
        // Each tag-1 record appends one task, so tasks keep their wire order; records under other
        // tags go to unknownFields, even when they sit between tasks.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tasks.add(TaskWithSchedule.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListTasksResponse(tasks, unknownFields)
      }

      // Each task goes through TaskWithSchedule's own redact, and the new instance gets empty
      // unknownFields.
      override fun redact(value: ListTasksResponse): ListTasksResponse = ListTasksResponse(value.tasks.map(TaskWithSchedule.ADAPTER::redact))
    }

    private const val serialVersionUID: Long = 0L
  }
}

/** Asks for the results of the task [task_id]'s runs, newest first, a [page] at a time (the first is 0). */
class ListTaskResultsRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "taskId", schemaIndex = 0)
  val task_id: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val page: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListTaskResultsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean =
    other === this || other is ListTaskResultsRequest && unknownFields == other.unknownFields && task_id == other.task_id && page == other.page

  override fun hashCode(): Int = listOf(unknownFields, task_id, page).hashCode()

  override fun toString(): String = "ListTaskResultsRequest{task_id=${sanitize(task_id)}, page=$page}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListTaskResultsRequest> = object : ProtoAdapter<ListTaskResultsRequest>(
      FieldEncoding.LENGTH_DELIMITED, ListTaskResultsRequest::class, "type.googleapis.com/melbedor.ListTaskResultsRequest", PROTO_3, null, "tasks.proto"
    ) {
      // Must count the same bytes encode writes. For task_id "abc" and page 2, the string costs 1
      // key byte + 1 length byte + 3 = 5 and the page costs 1 key byte + 1 varint byte = 2, giving
      // 7. With page 0 the second term is 0, and a negative page costs 11, as INT32 sign-extends
      // to a ten-byte varint.
      override fun encodedSize(value: ListTaskResultsRequest): Int = value.unknownFields.size +
        (if (value.task_id != "") STRING.encodedSizeWithTag(1, value.task_id) else 0) + (if (value.page != 0) INT32.encodedSizeWithTag(2, value.page) else 0)

      override fun encode(writer: ProtoWriter, value: ListTaskResultsRequest) {
        if (value.task_id != "") STRING.encodeWithTag(writer, 1, value.task_id)
        if (value.page != 0) INT32.encodeWithTag(writer, 2, value.page)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ListTaskResultsRequest {
        var taskId = ""
        var page = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> taskId = STRING.decode(reader)
            // Tags that never appear keep the defaults set above, so a request without tag 2
            // decodes as page 0.
            2 -> page = INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListTaskResultsRequest(taskId, page, unknownFields)
      }

      // Keeps task_id and page and drops only unknownFields.
      override fun redact(value: ListTaskResultsRequest): ListTaskResultsRequest = ListTaskResultsRequest(value.task_id, value.page)
    }

    private const val serialVersionUID: Long = 0L
  }
}
