/*
 * Carries one streamed piece of the answer to a new conversation's first message. It is a proto3
 * Wire message with two optional nested messages: a Conversation under tag 1 and an
 * AddResponseResponse under tag 2. Either, both or neither may be present, and an absent one is
 * null rather than a default instance. The companion ADAPTER hands each nested field to that
 * type's own ADAPTER for sizing, writing, reading and redacting, and keeps unrecognized tags in
 * unknownFields. equals, hashCode and copy cover both fields plus unknownFields.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

/**
 * One chunk of the answer to a new conversation's first message: the conversation once it
 * exists, and the answer chunk itself.
 */
public class CreateConversationAndRespondResponseChunk(
  @field:WireField(
    tag = 1,
    adapter = "pellevo.Conversation#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val conversation: Conversation? = null,
  @field:WireField(
    tag = 2,
    adapter = "pellevo.AddResponseResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val response: AddResponseResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateConversationAndRespondResponseChunk, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, and calling it always throws, so chunks are built with the
   * constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateConversationAndRespondResponseChunk) return false
    if (unknownFields != other.unknownFields) return false
    if (conversation != other.conversation) return false
    if (response != other.response) return false
    return true
  }

  /**
   * Cached in super.hashCode with 0 meaning not yet computed; a null field contributes 0 at its
   * step of the multiply-by-37 chain.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (conversation?.hashCode() ?: 0)
      result = result * 37 + (response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a chunk with neither field prints as
    // CreateConversationAndRespondResponseChunk{}.
    if (conversation != null) result += """conversation=$conversation"""
    if (response != null) result += """response=$response"""
    return result.joinToString(prefix = "CreateConversationAndRespondResponseChunk{", separator = ", ", postfix = "}")
  }

  public fun copy(
    conversation: Conversation? = this.conversation,
    response: AddResponseResponse? = this.response,
    unknownFields: ByteString = this.unknownFields,
  ): CreateConversationAndRespondResponseChunk = CreateConversationAndRespondResponseChunk(conversation, response, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateConversationAndRespondResponseChunk> =
        object : ProtoAdapter<CreateConversationAndRespondResponseChunk>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateConversationAndRespondResponseChunk::class, 
      "type.googleapis.com/pellevo.CreateConversationAndRespondResponseChunk", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Each present nested message costs its key byte, a length varint and its own encoded size
      // as reported by its adapter; a null field costs nothing.
      override fun encodedSize(`value`: CreateConversationAndRespondResponseChunk): Int {
        var size = value.unknownFields.size
        if (value.conversation != null) {
          size += Conversation.ADAPTER.encodedSizeWithTag(1, value.conversation)
        }
        if (value.response != null) {
          size += AddResponseResponse.ADAPTER.encodedSizeWithTag(2, value.response)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateConversationAndRespondResponseChunk) {
        if (value.conversation != null) {
          Conversation.ADAPTER.encodeWithTag(writer, 1, value.conversation)
        }
        if (value.response != null) {
          AddResponseResponse.ADAPTER.encodeWithTag(writer, 2, value.response)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Writes response before conversation because the reverse writer prepends, so the final
      // bytes read conversation, then response, then the unknown fields, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CreateConversationAndRespondResponseChunk) {
        writer.writeBytes(value.unknownFields)
        if (value.response != null) {
          AddResponseResponse.ADAPTER.encodeWithTag(writer, 2, value.response)
        }
        if (value.conversation != null) {
          Conversation.ADAPTER.encodeWithTag(writer, 1, value.conversation)
        }
      }

      override fun decode(reader: ProtoReader): CreateConversationAndRespondResponseChunk {
        var conversation: Conversation? = null
        var response: AddResponseResponse? = null
        // A second tag 1 or tag 2 replaces the earlier nested message rather than merging with it;
        // unrecognized tags go to unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation = Conversation.ADAPTER.decode(reader)
            2 -> response = AddResponseResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateConversationAndRespondResponseChunk(
          conversation = conversation,
          response = response,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested messages through their own adapters so their rules apply at every
      // level, and drops this chunk's unknownFields; null fields stay null.
      override fun redact(`value`: CreateConversationAndRespondResponseChunk): CreateConversationAndRespondResponseChunk = value.copy(
        conversation = value.conversation?.let(Conversation.ADAPTER::redact),
        response = value.response?.let(AddResponseResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
