/*
 * Holds one chat conversation record as an immutable protobuf message and converts it to and from
 * the proto3 wire format. The constructor fixes every field, and the two list fields are copied
 * into immutable lists. Changes are made through copy, which builds a new instance. ADAPTER drives
 * the round trip: decode reads tags into local variables and then builds a Conversation, while
 * encodedSize and both encode overloads emit the same set of non-default fields, and redact
 * derives a copy with nested values redacted. Tags the decoder does not recognise are kept in
 * unknownFields and written back out on encode.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import melbedor.OptionalTaskWithSchedule
import melbedor.Workspace
import java.time.Instant
import okio.ByteString

/**
 * Fields labelled OMIT_IDENTITY are left off the wire when they hold their default ("", false or
 * null), so after a round trip an empty title and an absent one look the same. system_prompt_name
 * has no such label and is nullable: null means absent, while an empty string is still written.
 */
class Conversation(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "conversationId",
        schemaIndex = 0,
    )
    val conversation_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val title: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val starred: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "createTime",
        schemaIndex = 3,
    )
    val create_time: java.time.Instant? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "modifyTime",
        schemaIndex = 4,
    )
    val modify_time: java.time.Instant? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "systemPromptName",
        schemaIndex = 5,
    )
    val system_prompt_name: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val temporary: Boolean = false,
    media_types: kotlin.collections.List<kotlin.String> = emptyList(),
    workspaces: kotlin.collections.List<Workspace> = emptyList(),
    @field:WireField(
        tag = 12,
        adapter = "melbedor.OptionalTaskWithSchedule#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "taskResult",
        schemaIndex = 9,
    )
    val task_result: OptionalTaskWithSchedule? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Conversation, Nothing>(
    ADAPTER,
    unknownFields)
{
    // The annotation sits on this body property rather than the constructor parameter because the
    // stored value is the copy made below, not the list the caller passed in.
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "mediaTypes",
        schemaIndex = 7,
    )
    // Taking a copy here means later changes to the caller's list, such as the mutable list built
    // in decode, cannot reach this message. An empty list is simply encoded as nothing.
    val media_types: kotlin.collections.List<kotlin.String> = immutableCopyOf("media_types", media_types)

    @field:WireField(
        tag = 11,
        adapter = "melbedor.Workspace#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 8,
    )
    // Same copying rule as media_types; each Workspace element is its own nested message.
    val workspaces: kotlin.collections.List<Workspace> = immutableCopyOf("workspaces", workspaces)

    // There is no builder for this type: any call throws AssertionError, so callers must use copy
    // or the constructor instead.
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    // unknownFields take part in equality, so two messages with identical known fields but
    // different unrecognised tags are not equal.
    override fun equals(other: Any?): Boolean =
        other === this || other is Conversation
            && unknownFields == other.unknownFields
            && conversation_id == other.conversation_id
            && title == other.title
            && starred == other.starred
            && create_time == other.create_time
            && modify_time == other.modify_time
            && system_prompt_name == other.system_prompt_name
            && temporary == other.temporary
            && media_types == other.media_types
            && workspaces == other.workspaces
            && task_result == other.task_result

    // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
    // example, a previous result r followed by starred=false gives r*37 + 1237, because false
    // hashes to 1237. Int overflow wraps silently. If the final sum happens to be 0, it is
    // recomputed on every call.
    override fun hashCode(): Int {
        // Cached in the Message base class; 0 means not yet computed
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversation_id.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + starred.hashCode()
            result = result * 37 + (create_time?.hashCode() ?: 0)
            result = result * 37 + (modify_time?.hashCode() ?: 0)
            result = result * 37 + (system_prompt_name?.hashCode() ?: 0)
            result = result * 37 + temporary.hashCode()
            result = result * 37 + media_types.hashCode()
            result = result * 37 + workspaces.hashCode()
            result = result * 37 + (task_result?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Strings and booleans are always printed, but null fields and empty lists are skipped. String
    // values pass through sanitize before they are joined.
    override fun toString(): String = mutableListOf<String>()
        .apply {
            this += "conversation_id=${sanitize(conversation_id)}"
            this += "title=${sanitize(title)}"
            this += "starred=$starred"
            create_time?.let{ this += "create_time=$it" }
            modify_time?.let{ this += "modify_time=$it" }
            system_prompt_name?.let{ this += "system_prompt_name=${sanitize(it)}" }
            this += "temporary=$temporary"
            if (media_types.isNotEmpty()) {
                this += "media_types=${sanitize(media_types)}"
            }
            if (workspaces.isNotEmpty()) {
                this += "workspaces=$workspaces"
            }
            task_result?.let{ this += "task_result=$it" }
        }.joinToString(
            prefix = "Conversation{",
            separator = ", ",
            postfix = "}")

    // Any argument not given keeps this instance's value, and the constructor re-copies the lists.
    // The new object computes its own hash, so no cached hash is carried over.
    fun copy(
        conversation_id: String = this.conversation_id,
        title: String = this.title,
        starred: Boolean = this.starred,
        create_time: java.time.Instant? = this.create_time,
        modify_time: java.time.Instant? = this.modify_time,
        system_prompt_name: String? = this.system_prompt_name,
        temporary: Boolean = this.temporary,
        media_types: kotlin.collections.List<kotlin.String> = this.media_types,
        workspaces: kotlin.collections.List<Workspace> = this.workspaces,
        task_result: OptionalTaskWithSchedule? = this.task_result,
        unknownFields: ByteString = this.unknownFields,
    ) = Conversation(
        conversation_id,
        title,
        starred,
        create_time,
        modify_time,
        system_prompt_name,
        temporary,
        media_types,
        workspaces,
        task_result,
        unknownFields)

    companion object {
        // LENGTH_DELIMITED describes how a Conversation is framed when nested inside another
        // message. The type URL identifies it when it is packed into an Any.
        @JvmField
        val ADAPTER: ProtoAdapter<Conversation> = object : ProtoAdapter<Conversation>(
            fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
            type = Conversation::class,
            typeUrl = "type.googleapis.com/pellevo.Conversation",
            syntax = Syntax.PROTO_3,
            identity = null,
            sourceFile = "chat.proto",
        ) {
            // The result must match exactly what encode writes, because writers use it to size
            // length prefixes. Each skip condition here therefore mirrors one in encode.
            override fun encodedSize(
                value: Conversation
            ): Int {
                var size = value.unknownFields.size
                // For example, conversation_id "abc" adds 5 bytes: one key byte for tag 1, one
                // length byte, and three UTF-8 bytes.
                if (value.conversation_id != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                }
                if (value.title != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                }
                if (value.starred != false) {
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.starred)
                }
                if (value.create_time != null) {
                    size += ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.create_time)
                }
                if (value.modify_time != null) {
                    size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.modify_time)
                }
                // There is no guard here, since encodedSizeWithTag counts 0 for a null value and
                // sizes an empty string normally.
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.system_prompt_name)
                if (value.temporary != false) {
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.temporary)
                }
                // Strings are not packed, so each element costs its own key and length; an empty
                // list adds 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.media_types)
                size += Workspace.ADAPTER.asRepeated().encodedSizeWithTag(11, value.workspaces)
                if (value.task_result != null) {
                    size += OptionalTaskWithSchedule.ADAPTER.encodedSizeWithTag(12, value.task_result)
                }
                return size
            }

            // Fields are written in declaration order, not tag order, so tag 6 comes before tags 3
            // and 4. decode accepts tags in any order.
            override fun encode(
                writer: ProtoWriter,
                value: Conversation,
            ) {
                if (value.conversation_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                }
                if (value.title != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                }
                if (value.starred != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.starred)
                }
                if (value.create_time != null) {
                    ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.create_time)
                }
                if (value.modify_time != null) {
                    ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.modify_time)
                }
                // A null system_prompt_name writes nothing, matching the unconditional sizing in
                // encodedSize.
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.system_prompt_name)
                if (value.temporary != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.temporary)
                }
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.media_types)
                Workspace.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.workspaces)
                if (value.task_result != null) {
                    OptionalTaskWithSchedule.ADAPTER.encodeWithTag(writer, 12, value.task_result)
                }
                // Unrecognised tags captured by decode are appended after all known fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so fields are written
            // here in the opposite order to the forward encode. The resulting bytes then come out
            // in the same order, with unknownFields still last.
            override fun encode(
                writer: ReverseProtoWriter,
                value: Conversation,
            ) {
                writer.writeBytes(value.unknownFields)
                if (value.task_result != null) {
                    OptionalTaskWithSchedule.ADAPTER.encodeWithTag(writer, 12, value.task_result)
                }
                Workspace.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.workspaces)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.media_types)
                if (value.temporary != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.temporary)
                }
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.system_prompt_name)
                if (value.modify_time != null) {
                    ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.modify_time)
                }
                if (value.create_time != null) {
                    ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.create_time)
                }
                if (value.starred != false) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.starred)
                }
                if (value.title != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                }
                if (value.conversation_id != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                }
            }

            // Locals start at the same defaults as the constructor, so a field missing from the
            // input keeps its default. Lists are collected in mutable buffers until the end.
            override fun decode(reader: ProtoReader): Conversation {
                var conversation_id: String = ""
                var title: String = ""
                var starred: Boolean = false
                var create_time: Instant? = null
                var modify_time: Instant? = null
                var system_prompt_name: String? = null
                var temporary: Boolean = false
                var task_result: OptionalTaskWithSchedule? = null
                val workspaces = mutableListOf<Workspace>()
                val media_types = mutableListOf<String>()
                // forEachTag loops over every field in the message and returns the bytes of fields
                // sent to readUnknownField, such as any tag not listed below.
                val unknownFields = reader.forEachTag {
                    when (it) {
                        // If a singular tag appears more than once, each read overwrites the last,
                        // so the final occurrence wins.
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        3 -> create_time = ProtoAdapter.INSTANT.decode(reader)
                        4 -> modify_time = ProtoAdapter.INSTANT.decode(reader)
                        6 -> starred = ProtoAdapter.BOOL.decode(reader) ?: false
                        7 -> system_prompt_name = ProtoAdapter.STRING.decode(reader)
                        8 -> temporary = ProtoAdapter.BOOL.decode(reader) ?: false
                        // Repeated tags append, so list elements keep the order in which they
                        // arrived on the wire.
                        10 -> media_types.add(ProtoAdapter.STRING.decode(reader))
                        11 -> workspaces.add(Workspace.ADAPTER.decode(reader))
                        12 -> task_result = OptionalTaskWithSchedule.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(it)
                    }
                }
                // The mutable buffers are passed in directly; the constructor's copies keep them
                // from leaking into the finished message.
                return Conversation(
                    conversation_id = conversation_id,
                    title = title,
                    starred = starred,
                    create_time = create_time,
                    modify_time = modify_time,
                    system_prompt_name = system_prompt_name,
                    temporary = temporary,
                    media_types = media_types,
                    workspaces = workspaces,
                    task_result = task_result,
                    unknownFields = unknownFields)
            }

            // Instants and nested messages are passed through their own adapters' redact, and
            // unrecognised fields are dropped. The strings, booleans and media_types are kept as
            // they are.
            override fun redact(value: Conversation): Conversation = value.copy(
                create_time = value.create_time.let{ if (it != null) ProtoAdapter.INSTANT.redact(it) else null },
                modify_time = value.modify_time.let{ if (it != null) ProtoAdapter.INSTANT.redact(it) else null },
                workspaces = value.workspaces.redactElements(Workspace.ADAPTER),
                task_result = value.task_result.let{ if (it != null) OptionalTaskWithSchedule.ADAPTER.redact(it) else null },
                unknownFields = ByteString.EMPTY)
        }

        // Message is Serializable; this fixes the serial form's version at 0 instead of letting
        // the JVM compute one.
        private const val serialVersionUID = 0L
    }
}
