/*
 * Holds two optional nested messages, a Task under tag 1 and a TaskResult under tag 2. Its adapter
 * writes each field only when it is non-null and hands the bytes to that type's own adapter. A
 * null field and an absent tag are the same thing, since decode leaves the field null. Unknown
 * tags are gathered between beginMessage and endMessageAndGetUnknownFields and are written back
 * after the known fields. The hash is computed once and cached.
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
import okio.ByteString

/**
 * The scheduled task a conversation came from, and its result; either may be absent.
 */
class OptionalTaskWithSchedule(
    @field:WireField(
        tag = 1,
        adapter = "melbedor.Task#ADAPTER",
        schemaIndex = 0
    )
    val task: Task? = null,
    @field:WireField(
        tag = 2,
        adapter = "melbedor.TaskResult#ADAPTER",
        schemaIndex = 1
    )
    val result: TaskResult? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OptionalTaskWithSchedule, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError; copy is how a changed instance is made.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance with the chosen fields replaced; redact uses it to swap in redacted
     * children and clear unknownFields.
     */
    fun copy(
        task: Task? = this.task,
        result: TaskResult? = this.result,
        unknownFields: ByteString = this.unknownFields
    ): OptionalTaskWithSchedule = OptionalTaskWithSchedule(task, result, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OptionalTaskWithSchedule) return false
        if (unknownFields != other.unknownFields) return false
        if (task != other.task) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // message whose hash really is 0 is recomputed on every call. Null fields add 0, so with
        // both null the hash is unknownFields.hashCode() * 37 * 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (task?.hashCode() ?: 0)
            result = result * 37 + (this.result?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so an instance with neither prints as
     * OptionalTaskWithSchedule{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (task != null) result += """task=$task"""
        if (this.result != null) result += """result=${this.result}"""
        return result.joinToString(prefix = "OptionalTaskWithSchedule{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OptionalTaskWithSchedule> = object : ProtoAdapter<OptionalTaskWithSchedule>(
            FieldEncoding.LENGTH_DELIMITED,
            OptionalTaskWithSchedule::class,
            "type.googleapis.com/melbedor.OptionalTaskWithSchedule",
            Syntax.PROTO_3,
            null,
            "tasks.proto"
        ) {
            override fun encodedSize(value: OptionalTaskWithSchedule): Int {
                var size = value.unknownFields.size
                if (value.task != null) size += Task.ADAPTER.encodedSizeWithTag(1, value.task)
                if (value.result != null) size += TaskResult.ADAPTER.encodedSizeWithTag(2, value.result)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OptionalTaskWithSchedule) {
                if (value.task != null) Task.ADAPTER.encodeWithTag(writer, 1, value.task)
                if (value.result != null) TaskResult.ADAPTER.encodeWithTag(writer, 2, value.result)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so the steps run as
            // unknownFields, tag 2, tag 1. This yields the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: OptionalTaskWithSchedule) {
                writer.writeBytes(value.unknownFields)
                if (value.result != null) TaskResult.ADAPTER.encodeWithTag(writer, 2, value.result)
                if (value.task != null) Task.ADAPTER.encodeWithTag(writer, 1, value.task)
            }

            override fun decode(reader: ProtoReader): OptionalTaskWithSchedule {
                var task: Task? = null
                var result: TaskResult? = null
                // The token from beginMessage is what endMessageAndGetUnknownFields needs to hand
                // back the unknown fields read in between; nextTag returns -1 at the end of the
                // message.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        // A second tag-1 record replaces the earlier task, so the last one read
                        // wins.
                        1 -> task = Task.ADAPTER.decode(reader)
                        2 -> result = TaskResult.ADAPTER.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OptionalTaskWithSchedule(task, result, reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: OptionalTaskWithSchedule): OptionalTaskWithSchedule = value.copy(
                task = value.task?.let(Task.ADAPTER::redact),
                result = value.result?.let(TaskResult.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
