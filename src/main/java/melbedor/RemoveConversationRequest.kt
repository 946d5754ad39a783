/*
 * An immutable proto3 message that carries two string identifiers, workspace_id at tag 1 and
 * conversation_id at tag 2, and keeps any unrecognised wire bytes in unknownFields. The companion
 * ADAPTER is handed to the Message superclass and does all binary sizing, encoding and decoding.
 * An empty string is never written, so a message with both ids empty encodes to just its unknown
 * bytes. Decoding starts each field at "", so a missing tag reads back as empty. equals, hashCode
 * and toString cover both ids, while redact drops only unknownFields.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

class RemoveConversationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "workspaceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val workspace_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "conversationId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val conversation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RemoveConversationRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Instances are built with the constructor or copy instead. This always throws AssertionError,
   * and the HIDDEN deprecation keeps Kotlin source from calling it.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveConversationRequest) return false
    // Retained unknown bytes count toward equality, so two requests with the same ids but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (workspace_id != other.workspace_id) return false
    if (conversation_id != other.conversation_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
    // whose real hash is 0 is recomputed on each call but still returns the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + conversation_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """workspace_id=${sanitize(workspace_id)}"""
    result += """conversation_id=${sanitize(conversation_id)}"""
    return result.joinToString(prefix = "RemoveConversationRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, so copy(conversation_id = "c2") keeps
   * workspace_id and unknownFields.
   */
  fun copy(
    workspace_id: String = this.workspace_id,
    conversation_id: String = this.conversation_id,
    unknownFields: ByteString = this.unknownFields,
  ): RemoveConversationRequest = RemoveConversationRequest(workspace_id, conversation_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RemoveConversationRequest> = object : ProtoAdapter<RemoveConversationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveConversationRequest::class, 
      "type.googleapis.com/melbedor.RemoveConversationRequest", 
      PROTO_3, 
      null, 
      "workspace.proto"
    ) {
      override fun encodedSize(`value`: RemoveConversationRequest): Int {
        var size = value.unknownFields.size
        // This must skip empty strings exactly as encode does, or the computed size would not
        // match the bytes written. Example: workspace_id "" and conversation_id "abc" give 1 tag
        // byte + 1 length byte + 3 bytes = 5, plus the unknownFields size.
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.conversation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RemoveConversationRequest) {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
        // Unknown bytes go after the known fields, so re-encoding a decoded message keeps tags
        // this class does not recognise.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RemoveConversationRequest) {
        // The reverse writer fills its buffer from the end, so the steps run backwards
        // (unknownFields, then tag 2, then tag 1) to yield the same byte order as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
      }

      override fun decode(reader: ProtoReader): RemoveConversationRequest {
        var workspace_id: String = ""
        var conversation_id: String = ""
        // forEachTag returns the bytes gathered by readUnknownField for unmatched tags. If a known
        // tag repeats, each assignment overwrites the last, so the final value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            2 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoveConversationRequest(
          workspace_id = workspace_id,
          conversation_id = conversation_id,
          unknownFields = unknownFields
        )
      }

      // Both ids are kept as they are, and only the retained unknown bytes are removed.
      override fun redact(`value`: RemoveConversationRequest): RemoveConversationRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed serial version for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
