/*
 * Carries one conversation id to the server in proto3 form. The adapter writes the id under tag 1
 * only when it is not empty, then appends any unknown bytes. Decode reads the id back and falls
 * back to an empty string when tag 1 is absent, so an empty id and a missing one look the same
 * after a round trip. equals, hashCode and toString cover the id and the unknown bytes, and the
 * hash is cached after its first use.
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
import com.squareup.wire.`internal`.sanitize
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
 * Asks for every response of a conversation.
 */
public class LoadResponsesRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "conversationId",
    schemaIndex = 0,
  )
  public val conversation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LoadResponsesRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The HIDDEN deprecation keeps this out of Kotlin callers; calling it always throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoadResponsesRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (conversation_id != other.conversation_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the field that Message keeps, with 0 meaning "not computed". The
    // unknown-bytes hash is folded with the id's hash using the multiplier 37, so equal requests
    // give equal hashes, as equals requires.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversation_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is passed through sanitize and always printed, even when empty, in which case it
    // reads conversation_id=.
    result += """conversation_id=${sanitize(conversation_id)}"""
    return result.joinToString(prefix = "LoadResponsesRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Leaving an argument out keeps the current value, including the unknown bytes.
   */
  public fun copy(conversation_id: String = this.conversation_id, unknownFields: ByteString = this.unknownFields): LoadResponsesRequest = LoadResponsesRequest(conversation_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LoadResponsesRequest> =
        object : ProtoAdapter<LoadResponsesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LoadResponsesRequest::class, 
      "type.googleapis.com/pellevo.LoadResponsesRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: LoadResponsesRequest): Int {
        var size = value.unknownFields.size
        // This check must match the one in both encode methods, or the size would disagree with
        // the bytes written. An empty id adds nothing. The id "abc" adds 5 bytes: one tag byte,
        // one length byte and three characters.
        if (value.conversation_id != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LoadResponsesRequest) {
        if (value.conversation_id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end. Writing the unknown bytes first and the
      // id last gives the same byte order as the forward encode: id, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: LoadResponsesRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.conversation_id != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
        }
      }

      override fun decode(reader: ProtoReader): LoadResponsesRequest {
        var conversation_id: String = ""
        // forEachTag runs the block once per tag and returns the bytes of every tag passed to
        // readUnknownField. If tag 1 arrives twice, the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LoadResponsesRequest(
          conversation_id = conversation_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the conversation id is kept as it is.
      override fun redact(`value`: LoadResponsesRequest): LoadResponsesRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
