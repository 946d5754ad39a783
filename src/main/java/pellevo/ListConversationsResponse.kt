/*
 * Defines the proto3 response holding one page of conversations, an optional next page token and
 * text search matches, along with the Wire adapter that serialises it. Both lists pass through
 * immutableCopyOf in the constructor, and decode builds them in mutable lists before handing them
 * to that constructor. Each list element is encoded, decoded and redacted by the Conversation or
 * ListConversationsMatch adapter. Equality, hashing and printing cover the two lists, the token
 * and any retained unknown fields.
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

import okio.ByteString

/**
 * Response containing a list of conversations.
 */
class ListConversationsResponse(
  conversations: List<Conversation> = emptyList(),
  /**
   * Token for the next page of results.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "nextPageToken",
    schemaIndex = 1,
  )
  val next_page_token: String? = null,
  text_search_matches: List<ListConversationsMatch> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListConversationsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.Conversation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The stored list is the result of immutableCopyOf, so the property is not the same object as
   * the constructor parameter of the same name.
   */
  val conversations: List<Conversation> = immutableCopyOf("conversations", conversations)

  /**
   * Text search matches in message content.
   */
  @field:WireField(
    tag = 3,
    adapter = "pellevo.ListConversationsMatch#ADAPTER",
    jsonName = "textSearchMatches",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Built the same way as conversations, from the text_search_matches constructor parameter.
   */
  val text_search_matches: List<ListConversationsMatch> = immutableCopyOf("text_search_matches",
      text_search_matches)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, so use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Defaults keep the current values. Any list passed in goes through immutableCopyOf again in the
   * constructor.
   */
  fun copy(
    conversations: List<Conversation> = this.conversations,
    next_page_token: String? = this.next_page_token,
    text_search_matches: List<ListConversationsMatch> = this.text_search_matches,
    unknownFields: ByteString = this.unknownFields,
  ): ListConversationsResponse = ListConversationsResponse(conversations, next_page_token,
      text_search_matches, unknownFields)

  /**
   * Lists compare element by element in order, so the same conversations in a different order are
   * unequal. unknownFields must match as well.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListConversationsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (conversations != other.conversations) return false
    if (next_page_token != other.next_page_token) return false
    if (text_search_matches != other.text_search_matches) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. Empty
   * lists still contribute their list hash, while a null token adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + conversations.hashCode()
      result = result * 37 + (next_page_token?.hashCode() ?: 0)
      result = result * 37 + text_search_matches.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists and a null token are omitted, so an empty response prints
   * ListConversationsResponse{}. List contents appear through each element's own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (conversations.isNotEmpty()) result += """conversations=$conversations"""
    if (next_page_token != null) result += """next_page_token=${sanitize(next_page_token)}"""
    if (text_search_matches.isNotEmpty()) result += """text_search_matches=$text_search_matches"""
    return result.joinToString(prefix = "ListConversationsResponse{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListConversationsResponse> = object :
        ProtoAdapter<ListConversationsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListConversationsResponse::class, 
      "type.googleapis.com/pellevo.ListConversationsResponse", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // The repeated adapters size every element with its own tag and length prefix, and an empty
      // list adds 0. The total must equal what encode writes.
      override fun encodedSize(`value`: ListConversationsResponse): Int {
        var size = value.unknownFields.size
        size += Conversation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conversations)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.next_page_token)
        size += ListConversationsMatch.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.text_search_matches)
        return size
      }

      // Writes every conversation under tag 1 in list order, then the token, then every match
      // under tag 3, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: ListConversationsResponse) {
        Conversation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_page_token)
        ListConversationsMatch.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.text_search_matches)
        writer.writeBytes(value.unknownFields)
      }

      // Builds the same layout backwards for the reverse writer, so the conversations are written
      // last to end up at the front.
      override fun encode(writer: ReverseProtoWriter, `value`: ListConversationsResponse) {
        writer.writeBytes(value.unknownFields)
        ListConversationsMatch.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.text_search_matches)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_page_token)
        Conversation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
      }

      // Each tag 1 or 3 occurrence appends one decoded element, so list order follows wire order,
      // while a repeated tag 2 keeps the last token. Other tags are returned by forEachTag as the
      // unknownFields bytes.
      override fun decode(reader: ProtoReader): ListConversationsResponse {
        val conversations = mutableListOf<Conversation>()
        var next_page_token: String? = null
        val text_search_matches = mutableListOf<ListConversationsMatch>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversations.add(Conversation.ADAPTER.decode(reader))
            2 -> next_page_token = ProtoAdapter.STRING.decode(reader)
            3 -> text_search_matches.add(ListConversationsMatch.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListConversationsResponse(
          conversations = conversations,
          next_page_token = next_page_token,
          text_search_matches = text_search_matches,
          unknownFields = unknownFields
        )
      }

      // Every element is redacted by its own adapter through redactElements, and unknownFields are
      // dropped. next_page_token is kept as is.
      override fun redact(`value`: ListConversationsResponse): ListConversationsResponse =
          value.copy(
        conversations = value.conversations.redactElements(Conversation.ADAPTER),
        text_search_matches = value.text_search_matches.redactElements(ListConversationsMatch.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
