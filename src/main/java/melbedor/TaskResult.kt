/*
 * TaskResult is an immutable proto3 message, and its companion ADAPTER converts it to and from the
 * protobuf wire format. Encoding leaves out any OMIT_IDENTITY field that holds its default, and
 * leaves out timestamps that are null. encodedSize and both encode methods have to apply the same
 * skip conditions, because the byte count must match the bytes actually written. Decoding starts
 * every field at the same defaults the constructor uses. Tags this class does not know are kept in
 * unknownFields, so they are written back out unchanged.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Tags run from 1 to 12 with no tag 6, so a tag 6 on the wire falls into decode's unknown-field
 * branch. Each non-null default equals the value the adapter skips, so a default-built instance
 * encodes to only its unknownFields bytes.
 */
class TaskResult(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "taskResultId",
        schemaIndex = 0,
    )
    val task_result_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val title: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "conversationId",
        schemaIndex = 2,
    )
    val conversation_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "melbedor.TaskResultStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val status: TaskResultStatus = TaskResultStatus.TASK_RESULT_PENDING,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
    )
    val error: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "createTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val create_time: Instant? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "updateTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val update_time: Instant? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isRead",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val is_read: Boolean = false,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "execTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val exec_time: Int = 0,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "scheduleId",
        schemaIndex = 9,
    )
    val schedule_id: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "melbedor.TaskNotificationDecision#ADAPTER",
        jsonName = "notificationDecision",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    val notification_decision: TaskNotificationDecision = TaskNotificationDecision.DISABLED,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TaskResult, Nothing>(ADAPTER, unknownFields) {
    // With level ERROR, any call to newBuilder fails at compile time rather than at runtime.
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    // The return type is Nothing, so reaching this call always ends in an AssertionError.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared as well. Two messages with identical known fields are still
    // unequal if they carried different unrecognised bytes.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TaskResult) return false
        if (unknownFields != other.unknownFields) return false
        if (task_result_id != other.task_result_id) return false
        if (title != other.title) return false
        if (conversation_id != other.conversation_id) return false
        if (status != other.status) return false
        if (error != other.error) return false
        if (create_time != other.create_time) return false
        if (update_time != other.update_time) return false
        if (is_read != other.is_read) return false
        if (exec_time != other.exec_time) return false
        if (schedule_id != other.schedule_id) return false
        if (notification_decision != other.notification_decision) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 means "not computed yet". A hash
    // that really comes out as 0 is recomputed on every call, which gives the same value each
    // time. Each step multiplies by 37 before adding, so swapping two field values usually changes
    // the hash. For example, if the partial result is 1 and the next field hashes to 5, the step
    // gives 1*37+5=42.
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + task_result_id.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (conversation_id?.hashCode() ?: 0)
        result = result * 37 + status.hashCode()
        result = result * 37 + (error?.hashCode() ?: 0)
        result = result * 37 + (create_time?.hashCode() ?: 0)
        result = result * 37 + (update_time?.hashCode() ?: 0)
        result = result * 37 + is_read.hashCode()
        result = result * 37 + exec_time.hashCode()
        result = result * 37 + (schedule_id?.hashCode() ?: 0)
        result = result * 37 + notification_decision.hashCode()
        hashCode = result
        return result
    }

    // Nullable fields appear only when non-null. Non-null fields always appear, even at their
    // defaults, so a default instance still lists status, is_read, exec_time and
    // notification_decision. unknownFields is never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """task_result_id=${sanitize(task_result_id)}"""
        title?.let { result += """title=${sanitize(it)}""" }
        conversation_id?.let { result += """conversation_id=${sanitize(it)}""" }
        result += """status=$status"""
        error?.let { result += """error=${sanitize(it)}""" }
        create_time?.let { result += """create_time=$it""" }
        update_time?.let { result += """update_time=$it""" }
        result += """is_read=$is_read"""
        result += """exec_time=$exec_time"""
        schedule_id?.let { result += """schedule_id=${sanitize(it)}""" }
        result += """notification_decision=$notification_decision"""
        return result.joinToString(prefix = "TaskResult{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, and unknownFields is carried over unless it is
    // replaced. redact uses this to change only the timestamps and unknown bytes.
    fun copy(
        task_result_id: String = this.task_result_id,
        title: String? = this.title,
        conversation_id: String? = this.conversation_id,
        status: TaskResultStatus = this.status,
        error: String? = this.error,
        create_time: Instant? = this.create_time,
        update_time: Instant? = this.update_time,
        is_read: Boolean = this.is_read,
        exec_time: Int = this.exec_time,
        schedule_id: String? = this.schedule_id,
        notification_decision: TaskNotificationDecision = this.notification_decision,
        unknownFields: ByteString = this.unknownFields,
    ): TaskResult = TaskResult(task_result_id, title, conversation_id, status, error, create_time, update_time, is_read, exec_time, schedule_id, notification_decision, unknownFields)

    // serialVersionUID sits beside ADAPTER in this companion object.
    companion object {
        // @JvmField exposes ADAPTER to Java as a plain static field. The same instance is passed
        // to the Message superclass constructor, so it has to be initialised before any TaskResult
        // is built.
        @JvmField
        val ADAPTER: ProtoAdapter<TaskResult> = object : ProtoAdapter<TaskResult>(
            FieldEncoding.LENGTH_DELIMITED, 
            TaskResult::class, 
            "type.googleapis.com/melbedor.TaskResult", 
            Syntax.PROTO_3, 
            null, 
            "tasks.proto"
        ) {
            // This must mirror encode branch for branch, because a writer that sizes a length
            // prefix from this result depends on the two agreeing. For example, with is_read true
            // and everything else at defaults, the size is one tag byte ((9<<3)|0 = 72) plus one
            // value byte, so 2.
            override fun encodedSize(value: TaskResult): Int {
                var size = value.unknownFields.size
                // An id equal to its default adds nothing here, matching the skip in both encode
                // methods.
                if (value.task_result_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.task_result_id)
                // The nullable strings get no default check here. Whatever the adapter does with
                // null is applied the same way in sizing and in encoding.
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.conversation_id)
                if (value.status != TaskResultStatus.TASK_RESULT_PENDING) size += TaskResultStatus.ADAPTER.encodedSizeWithTag(4, value.status)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.error)
                // The timestamps are checked for null rather than compared to a default value, so
                // a non-null Instant is always counted.
                if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(7, value.create_time)
                if (value.update_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(8, value.update_time)
                if (value.is_read) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_read)
                // An exec_time of 0 costs no bytes. A negative value is still counted, so it is
                // encoded on the wire.
                if (value.exec_time != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.exec_time)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.schedule_id)
                if (value.notification_decision != TaskNotificationDecision.DISABLED) size += TaskNotificationDecision.ADAPTER.encodedSizeWithTag(12, value.notification_decision)
                return size
            }

            // Fields are written in ascending tag order, followed by the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: TaskResult) {
                if (value.task_result_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.task_result_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.conversation_id)
                if (value.status != TaskResultStatus.TASK_RESULT_PENDING) TaskResultStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.create_time)
                if (value.update_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 8, value.update_time)
                if (value.is_read) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_read)
                if (value.exec_time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.exec_time)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.schedule_id)
                if (value.notification_decision != TaskNotificationDecision.DISABLED) TaskNotificationDecision.ADAPTER.encodeWithTag(writer, 12, value.notification_decision)
                // Unknown fields go last, after every known tag.
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end. Calls are therefore made in
            // descending tag order, with unknownFields first, so the finished bytes read in the
            // same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TaskResult) {
                writer.writeBytes(value.unknownFields)
                if (value.notification_decision != TaskNotificationDecision.DISABLED) TaskNotificationDecision.ADAPTER.encodeWithTag(writer, 12, value.notification_decision)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.schedule_id)
                if (value.exec_time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.exec_time)
                if (value.is_read) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_read)
                if (value.update_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 8, value.update_time)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.create_time)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error)
                if (value.status != TaskResultStatus.TASK_RESULT_PENDING) TaskResultStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.conversation_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.task_result_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.task_result_id)
            }

            // Each tag occurrence overwrites its variable, so when a tag appears twice the last
            // value wins. forEachTag returns the bytes of every tag handled through
            // readUnknownField or addUnknownField.
            override fun decode(reader: ProtoReader): TaskResult {
                var task_result_id = ""
                var title: String? = null
                var conversation_id: String? = null
                var status = TaskResultStatus.TASK_RESULT_PENDING
                var error: String? = null
                var create_time: Instant? = null
                var update_time: Instant? = null
                var is_read = false
                var exec_time = 0
                var schedule_id: String? = null
                var notification_decision = TaskNotificationDecision.DISABLED
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> task_result_id = ProtoAdapter.STRING.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        3 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        // A status number with no matching constant does not fail the decode.
                        // status keeps its earlier value (TASK_RESULT_PENDING if it was not set
                        // before), and the raw number is stored as an unknown varint field, so it
                        // is re-encoded on write.
                        4 -> try { status = TaskResultStatus.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        5 -> error = ProtoAdapter.STRING.decode(reader)
                        7 -> create_time = ProtoAdapter.INSTANT.decode(reader)
                        8 -> update_time = ProtoAdapter.INSTANT.decode(reader)
                        9 -> is_read = ProtoAdapter.BOOL.decode(reader)
                        10 -> exec_time = ProtoAdapter.INT32.decode(reader)
                        11 -> schedule_id = ProtoAdapter.STRING.decode(reader)
                        // notification_decision gets the same handling as status: an unmatched
                        // number stays in unknownFields, and the field keeps DISABLED or its
                        // earlier value.
                        12 -> try { notification_decision = TaskNotificationDecision.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Arguments are passed by position, so this order must follow the constructor's
                // parameter order.
                return TaskResult(task_result_id, title, conversation_id, status, error, create_time, update_time, is_read, exec_time, schedule_id, notification_decision, unknownFields)
            }

            // Only the two timestamps go through INSTANT.redact, and unknownFields is cleared.
            // Every string field, including error, passes through unchanged.
            override fun redact(value: TaskResult): TaskResult = value.copy(
                create_time = value.create_time?.let { ProtoAdapter.INSTANT.redact(it) },
                update_time = value.update_time?.let { ProtoAdapter.INSTANT.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        // The value is 0L.
        private const val serialVersionUID: Long = 0L
    }
}
