/*
 * Defines Task as an immutable proto3 message with eleven scalar or enum fields plus a repeated
 * string list, and a Wire ProtoAdapter that converts it to and from protobuf bytes. Reading goes
 * through ADAPTER.decode, which starts every field at its default, overwrites it for each tag it
 * meets and then calls the constructor. Writing goes through encodedSize and the two encode
 * methods, which must skip the same default values so that the predicted size matches the bytes
 * written. Tags the adapter does not recognise, and enum numbers it cannot map, are kept in
 * unknownFields so that they are written back out unchanged on re-encode.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel.ERROR
import okio.ByteString

/**
 * Each constructor default equals the proto3 default that the adapter leaves off the wire, so a
 * default-built Task encodes only its unknownFields bytes. The tag numbers in the annotations are
 * the wire identity of each field: renaming a property is harmless, but changing a tag breaks
 * compatibility with bytes that are already stored. The schemaIndex values follow declaration
 * order.
 */
public class Task(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "taskId",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val task_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "userId",
        label = OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val user_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val name: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val prompt: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "metadataJsonString",
        label = OMIT_IDENTITY,
        schemaIndex = 4,
    )
    public val metadata_json_string: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isActive",
        label = OMIT_IDENTITY,
        schemaIndex = 5,
    )
    public val is_active: Boolean = false,
    @field:WireField(
        tag = 7,
        adapter = "melbedor.NotificationUiOption#ADAPTER",
        jsonName = "notificationMethod",
        label = OMIT_IDENTITY,
        schemaIndex = 6,
    )
    public val notification_method: NotificationUiOption =
        NotificationUiOption.DEFAULT,
    @field:WireField(
        tag = 8,
        adapter = "melbedor.ModelMode#ADAPTER",
        jsonName = "modelMode",
        label = OMIT_IDENTITY,
        schemaIndex = 7,
    )
    public val model_mode: ModelMode = ModelMode.BASE,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "notificationDeciderEnable",
        label = OMIT_IDENTITY,
        schemaIndex = 8,
    )
    public val notification_decider_enable: Boolean = false,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "notificationDeciderGuideline",
        label = OMIT_IDENTITY,
        schemaIndex = 9,
    )
    public val notification_decider_guideline: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "modelName",
        label = OMIT_IDENTITY,
        schemaIndex = 10,
    )
    public val model_name: String = "",
    toolset: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Task, Nothing>(ADAPTER, unknownFields) {
    // toolset is the only repeated field (tag 12), so its annotation sits on the body property
    // rather than on a constructor parameter.
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 11,
    )
    // The list passed in is stored through immutableCopyOf rather than kept as given; copy()
    // passes this.toolset back in by default.
    public val toolset: List<String> = immutableCopyOf("toolset", toolset)

    // The ERROR level makes any Kotlin call to newBuilder fail to compile, so callers build
    // changed instances with copy() instead.
    @Deprecated(
        message = """
      Shouldn't be used in Kotlin
    """,
        level = ERROR,
    )
    // At runtime this override always throws AssertionError and never returns a builder.
    @Suppress("DEPRECATION")
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so copy(name = "x") changes only name and
    // carries the other fields over, including unknownFields. The result is a new Task built
    // through the constructor, so toolset passes through immutableCopyOf again.
    public fun copy(
        task_id: String = this.task_id,
        user_id: String = this.user_id,
        name: String = this.name,
        prompt: String = this.prompt,
        metadata_json_string: String = this.metadata_json_string,
        is_active: Boolean = this.is_active,
        notification_method: NotificationUiOption = this.notification_method,
        model_mode: ModelMode = this.model_mode,
        notification_decider_enable: Boolean = this.notification_decider_enable,
        notification_decider_guideline: String = this.notification_decider_guideline,
        model_name: String = this.model_name,
        toolset: List<String> = this.toolset,
        unknownFields: ByteString = this.unknownFields,
    ): Task = Task(task_id, user_id, name, prompt, metadata_json_string,
            is_active, notification_method, model_mode, notification_decider_enable,
            notification_decider_guideline, model_name, toolset, unknownFields)

    // Two Tasks are equal only if every field matches and their unknownFields bytes match too. As
    // a result, a message decoded from bytes that carried an extra tag is not equal to one built
    // directly with the same field values.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Task) return false
        // unknownFields is compared first, before any of the declared fields.
        if (unknownFields != other.unknownFields) return false
        if (task_id != other.task_id) return false
        if (user_id != other.user_id) return false
        if (name != other.name) return false
        if (prompt != other.prompt) return false
        if (metadata_json_string != other.metadata_json_string) return false
        if (is_active != other.is_active) return false
        if (notification_method != other.notification_method) return false
        if (model_mode != other.model_mode) return false
        if (notification_decider_enable != other.notification_decider_enable) return false
        if (notification_decider_guideline != other.notification_decider_guideline) return false
        if (model_name != other.model_name) return false
        // List equality is order-sensitive, so ["a","b"] and ["b","a"] make two Tasks unequal.
        if (toolset != other.toolset) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and zero means "not computed yet".
    // This is sound only because every field is a val. If the combined value happens to be exactly
    // zero, it is recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field's hash, so
            // field order affects the result. Int overflow wraps silently, which is harmless for
            // hashing.
            result = result * 37 + task_id.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + prompt.hashCode()
            result = result * 37 + metadata_json_string.hashCode()
            result = result * 37 + is_active.hashCode()
            result = result * 37 + notification_method.hashCode()
            result = result * 37 + model_mode.hashCode()
            result = result * 37 + notification_decider_enable.hashCode()
            result = result * 37 + notification_decider_guideline.hashCode()
            result = result * 37 + model_name.hashCode()
            result = result * 37 + toolset.hashCode()
            hashCode = result
        }
        return result
    }

    // String fields go through sanitize and appear even when empty. The enums and booleans are
    // printed as they are.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """task_id=${sanitize(task_id)}"""
        result += """user_id=${sanitize(user_id)}"""
        result += """name=${sanitize(name)}"""
        result += """prompt=${sanitize(prompt)}"""
        result += """metadata_json_string=${sanitize(metadata_json_string)}"""
        result += """is_active=$is_active"""
        result += """notification_method=$notification_method"""
        result += """model_mode=$model_mode"""
        result += """notification_decider_enable=$notification_decider_enable"""
        result += """notification_decider_guideline=${sanitize(notification_decider_guideline)}"""
        result += """model_name=${sanitize(model_name)}"""
        // toolset is printed only when it is non-empty. An empty list leaves no "toolset=" entry,
        // so output ends at model_name, as in Task{task_id=..., ..., model_name=...}.
        if (toolset.isNotEmpty()) result += """toolset=${sanitize(toolset)}"""
        return result.joinToString(prefix = "Task{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Task> = object : ProtoAdapter<Task>(
            FieldEncoding.LENGTH_DELIMITED,
            Task::class,
            "type.googleapis.com/melbedor.Task",
            PROTO_3,
            null,
            "tasks.proto"
        ) {
            // The size must equal exactly what encode(ProtoWriter) writes, because the result can
            // be used as the length prefix when a Task is nested in another message. Any change to
            // a skip condition here must be repeated in both encode methods. For example,
            // Task(name = "a") gives 3 bytes: one key byte (3 shl 3 or 2 = 26), one length byte
            // and one data byte.
            override fun encodedSize(`value`: Task): Int {
                var size = value.unknownFields.size
                if (value.task_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.task_id)
                if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.user_id)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                if (value.prompt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.prompt)
                if (value.metadata_json_string != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(5, value.metadata_json_string)
                // Booleans are counted only when true, matching proto3's rule of leaving false off
                // the wire.
                if (value.is_active != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6,
                        value.is_active)
                // Enums are skipped only at their default constants DEFAULT and BASE, the same
                // ones decode starts from, so an omitted enum field reads back unchanged.
                if (value.notification_method != NotificationUiOption.DEFAULT) size +=
                        NotificationUiOption.ADAPTER.encodedSizeWithTag(7,
                        value.notification_method)
                if (value.model_mode != ModelMode.BASE) size +=
                        ModelMode.ADAPTER.encodedSizeWithTag(8, value.model_mode)
                if (value.notification_decider_enable != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(9, value.notification_decider_enable)
                if (value.notification_decider_guideline != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(10,
                        value.notification_decider_guideline)
                if (value.model_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
                        value.model_name)
                // This line has no emptiness check because an empty list adds nothing, while each
                // element, even an empty string, is counted with its own tag. For ["x","yz"], the
                // elements cost 3 and 4 bytes, for 7 in all, since the key for tag 12 is the
                // single byte 98.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.toolset)
                return size
            }

            // This forward writer emits fields in ascending tag order and appends the raw
            // unknownFields bytes last.
            override fun encode(writer: ProtoWriter, `value`: Task) {
                if (value.task_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.task_id)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.user_id)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.prompt != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt)
                if (value.metadata_json_string != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.metadata_json_string)
                if (value.is_active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
                        value.is_active)
                if (value.notification_method != NotificationUiOption.DEFAULT)
                        NotificationUiOption.ADAPTER.encodeWithTag(writer, 7,
                        value.notification_method)
                if (value.model_mode != ModelMode.BASE) ModelMode.ADAPTER.encodeWithTag(writer, 8,
                        value.model_mode)
                if (value.notification_decider_enable != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 9,
                        value.notification_decider_enable)
                if (value.notification_decider_guideline != "")
                        ProtoAdapter.STRING.encodeWithTag(writer, 10,
                        value.notification_decider_guideline)
                if (value.model_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
                        value.model_name)
                // Each list element is written as a separate tag-12 record, which is also how
                // decode reads them back one at a time.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.toolset)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the steps here run in
            // the opposite order to the forward encode. That way the finished bytes come out in
            // the same order: tag 1 first and unknownFields last. Adding a field means inserting
            // it at the mirrored position in both methods.
            override fun encode(writer: ReverseProtoWriter, `value`: Task) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.toolset)
                if (value.model_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
                        value.model_name)
                if (value.notification_decider_guideline != "")
                        ProtoAdapter.STRING.encodeWithTag(writer, 10,
                        value.notification_decider_guideline)
                if (value.notification_decider_enable != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 9,
                        value.notification_decider_enable)
                if (value.model_mode != ModelMode.BASE) ModelMode.ADAPTER.encodeWithTag(writer, 8,
                        value.model_mode)
                if (value.notification_method != NotificationUiOption.DEFAULT)
                        NotificationUiOption.ADAPTER.encodeWithTag(writer, 7,
                        value.notification_method)
                if (value.is_active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
                        value.is_active)
                if (value.metadata_json_string != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.metadata_json_string)
                if (value.prompt != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.user_id)
                if (value.task_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.task_id)
            }

            // Locals start at the proto3 defaults, so any tag missing from the input leaves its
            // field at the same default that encode skipped.
            override fun decode(reader: ProtoReader): Task {
                var task_id: String = ""
                var user_id: String = ""
                var name: String = ""
                var prompt: String = ""
                var metadata_json_string: String = ""
                var is_active: Boolean = false
                var notification_method: NotificationUiOption = NotificationUiOption.DEFAULT
                var model_mode: ModelMode = ModelMode.BASE
                var notification_decider_enable: Boolean = false
                var notification_decider_guideline: String = ""
                var model_name: String = ""
                val toolset = mutableListOf<String>()
                // forEachTag reads every tag until the message ends and returns, as a ByteString,
                // the fields that were set aside through readUnknownField or addUnknownField. That
                // ByteString becomes the new Task's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A scalar tag that appears more than once is simply overwritten, so the
                        // last occurrence wins.
                        1 -> task_id = ProtoAdapter.STRING.decode(reader)

                        2 -> user_id = ProtoAdapter.STRING.decode(reader)

                        3 -> name = ProtoAdapter.STRING.decode(reader)

                        4 -> prompt = ProtoAdapter.STRING.decode(reader)

                        5 -> metadata_json_string = ProtoAdapter.STRING.decode(reader)

                        6 -> is_active = ProtoAdapter.BOOL.decode(reader)

                        // When the number read does not match any NotificationUiOption constant,
                        // notification_method stays DEFAULT and the raw number is stored as a
                        // VARINT unknown field under tag 7. Encoding the Task again writes that
                        // number back.
                        7 -> try {
                            notification_method = NotificationUiOption.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                    e.value.toLong())
                        }
                        // This is the same fallback as tag 7: an unmapped ModelMode number leaves
                        // model_mode at BASE and is kept under tag 8 in unknownFields.
                        8 -> try {
                            model_mode = ModelMode.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                    e.value.toLong())
                        }
                        9 -> notification_decider_enable = ProtoAdapter.BOOL.decode(reader)

                        10 -> notification_decider_guideline = ProtoAdapter.STRING.decode(reader)

                        11 -> model_name = ProtoAdapter.STRING.decode(reader)

                        // Repeated tags append in arrival order, so the list keeps the order in
                        // which elements were written.
                        12 -> toolset.add(ProtoAdapter.STRING.decode(reader))

                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable toolset list is passed to the constructor, and the stored property
                // is whatever immutableCopyOf returns.
                return Task(
                    task_id = task_id,
                    user_id = user_id,
                    name = name,
                    prompt = prompt,
                    metadata_json_string = metadata_json_string,
                    is_active = is_active,
                    notification_method = notification_method,
                    model_mode = model_mode,
                    notification_decider_enable = notification_decider_enable,
                    notification_decider_guideline = notification_decider_guideline,
                    model_name = model_name,
                    toolset = toolset,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared. No field is marked as redacted, so every declared
            // value, including prompt, is kept as it is.
            override fun redact(`value`: Task): Task = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * This fixes the serialization version for Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
