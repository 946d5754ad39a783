/*
 * Holds one page of TaskResult entries plus a next_page number as an immutable proto3 message,
 * with a companion ProtoAdapter that sizes, writes, reads and redacts it. equals and the cached
 * hashCode both take in unknownFields, results and next_page. The adapter writes each result under
 * tag 1, writes tag 2 only when next_page is nonzero, and appends any unknown bytes. decode
 * rebuilds the same shape and keeps unrecognized tags as unknownFields, so encoding the decoded
 * message again writes them back.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class TaskResults(
    results: List<TaskResult> = emptyList(),
    next_page: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TaskResults, Nothing>(ADAPTER, unknownFields) {
    
    @WireField(
        tag = 1,
        adapter = "melbedor.TaskResult#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The list is copied under the field name "results", so the message does not hold the caller's
     * list itself.
     */
    val results: List<TaskResult> = immutableCopyOf("results", results)

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "nextPage",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    /**
     * OMIT_IDENTITY means 0 is never written, so a decoded 0 and an absent field look the same.
     */
    val next_page: Int = next_page

    @Deprecated("Builders are not supported")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        results: List<TaskResult> = this.results,
        next_page: Int = this.next_page,
        unknownFields: ByteString = this.unknownFields
    ): TaskResults = TaskResults(results, next_page, unknownFields)

    /**
     * Messages with equal results and next_page but different unknown bytes compare as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TaskResults) return false
        if (unknownFields != other.unknownFields) return false
        if (results != other.results) return false
        if (next_page != other.next_page) return false
        return true
    }

    override fun hashCode(): Int {
        // The cache field uses 0 for "not computed yet", so a hash that comes out as 0 is
        // recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + results.hashCode()
            result = result * 37 + Integer.hashCode(next_page)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val parts = ArrayList<String>()
        // An empty results list is left out, but next_page always prints, e.g.
        // "TaskResults{next_page=0}".
        if (results.isNotEmpty()) parts.add("results=" + results)
        parts.add("next_page=" + next_page)
        return parts.joinToString(separator = ", ", prefix = "TaskResults{", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<TaskResults> = object : ProtoAdapter<TaskResults>(
            FieldEncoding.LENGTH_DELIMITED,
            TaskResults::class,
            "type.googleapis.com/melbedor.TaskResults",
            Syntax.PROTO_3,
            null,
            "tasks.proto"
        ) {
            override fun encodedSize(value: TaskResults): Int {
                val size = value.unknownFields.size
                // An empty list adds nothing, and each element adds its own tag and length prefix.
                val repeatedSize = TaskResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
                var sum = size + repeatedSize
                // This nonzero check must match the one in both encode methods, or the computed
                // size and the bytes written would differ.
                if (value.next_page != 0) {
                    sum += ProtoAdapter.INT32.encodedSizeWithTag(2, value.next_page)
                }
                return sum
            }

            override fun encode(writer: ProtoWriter, value: TaskResults) {
                TaskResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
                if (value.next_page != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.next_page)
                }
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so the steps run backwards to give the same
            // byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: TaskResults) {
                writer.writeBytes(value.unknownFields)
                if (value.next_page != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.next_page)
                }
                TaskResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
            }

            override fun decode(reader: ProtoReader): TaskResults {
                val results = mutableListOf<TaskResult>()
                var next_page = 0
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 signals the end of this message's bytes.
                    if (tag == -1) break
                    when (tag) {
                        // Each tag-1 record appends one element, while a repeated tag 2
                        // overwrites, so the last value wins.
                        1 -> results.add(TaskResult.ADAPTER.decode(reader))
                        2 -> next_page = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // This returns the bytes that readUnknownField gathered for the tags not handled
                // above.
                val unknown = reader.endMessageAndGetUnknownFields(token)
                return TaskResults(results, next_page, unknown)
            }

            // Each result is redacted through its own adapter, unknown bytes are dropped, and
            // next_page is kept as it is.
            override fun redact(value: TaskResults): TaskResults {
                return value.copy(
                    results = value.results.redactElements(TaskResult.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }
}
