/*
 * Defines an immutable proto3 request carrying a page size, page token, search query, workspace id
 * and an optional starred filter, together with the Wire adapter that turns it into protobuf bytes
 * and back. Instances come from the constructor or copy, and equals and hashCode compare all five
 * fields plus any unknown fields kept from decoding. The companion ADAPTER sizes, writes (forward
 * or reverse) and reads the message. On decode, unrecognised tags such as 4 are collected into
 * unknownFields, and re-encoding appends them unchanged.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * Request to list conversations.
 */
class ListConversationsRequest(
  /**
   * The maximum number of conversations to return per page.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "pageSize",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val page_size: Long = 0L,
  /**
   * Token for pagination.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "pageToken",
    schemaIndex = 1,
  )
  val page_token: String? = null,
  /**
   * Search query to filter conversations.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "searchQuery",
    schemaIndex = 2,
  )
  val search_query: String? = null,
  /**
   * The ID of the workspace to list conversations for.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "workspaceId",
    schemaIndex = 3,
  )
  val workspace_id: String? = null,
  /**
   * Filter on the starred flag of conversations.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "filterIsStarred",
    schemaIndex = 4,
  )
  val filter_is_starred: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListConversationsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError, so changed instances have to be
   * made with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(search_query = "x") keeps the other four
   * fields and unknownFields. The adapter's redact relies on this to replace only unknownFields.
   */
  fun copy(
    page_size: Long = this.page_size,
    page_token: String? = this.page_token,
    search_query: String? = this.search_query,
    workspace_id: String? = this.workspace_id,
    filter_is_starred: Boolean? = this.filter_is_starred,
    unknownFields: ByteString = this.unknownFields,
  ): ListConversationsRequest = ListConversationsRequest(page_size, page_token, search_query,
      workspace_id, filter_is_starred, unknownFields)

  /**
   * Equality also requires identical unknownFields, so a decoded request that carried an
   * unrecognised tag differs from one built with the same five field values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListConversationsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (page_size != other.page_size) return false
    if (page_token != other.page_token) return false
    if (search_query != other.search_query) return false
    if (workspace_id != other.workspace_id) return false
    if (filter_is_starred != other.filter_is_starred) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * combination that really hashes to 0 is recomputed on every call. Each step multiplies the
   * running value by 37 and adds the next field's hash, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + page_size.hashCode()
      result = result * 37 + (page_token?.hashCode() ?: 0)
      result = result * 37 + (search_query?.hashCode() ?: 0)
      result = result * 37 + (workspace_id?.hashCode() ?: 0)
      result = result * 37 + (filter_is_starred?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * page_size is always listed, even at 0, while null optional fields are left out. A default
   * request prints ListConversationsRequest{page_size=0}, and string fields pass through sanitize
   * before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """page_size=$page_size"""
    if (page_token != null) result += """page_token=${sanitize(page_token)}"""
    if (search_query != null) result += """search_query=${sanitize(search_query)}"""
    if (workspace_id != null) result += """workspace_id=${sanitize(workspace_id)}"""
    if (filter_is_starred != null) result += """filter_is_starred=$filter_is_starred"""
    return result.joinToString(prefix = "ListConversationsRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListConversationsRequest> = object :
        ProtoAdapter<ListConversationsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListConversationsRequest::class, 
      "type.googleapis.com/pellevo.ListConversationsRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Must give exactly the byte count encode writes. page_size is skipped at 0, its proto3
      // default, and null optional fields add nothing. filter_is_starred = false is non-null and
      // still counts, which keeps false distinct from unset.
      override fun encodedSize(`value`: ListConversationsRequest): Int {
        var size = value.unknownFields.size
        if (value.page_size != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.page_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.search_query)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.workspace_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.filter_is_starred)
        return size
      }

      // Writes fields in ascending tag order and then the preserved unknown bytes. The page_size
      // != 0 check must stay in step with encodedSize.
      override fun encode(writer: ProtoWriter, `value`: ListConversationsRequest) {
        if (value.page_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.page_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.search_query)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.workspace_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.filter_is_starred)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards, unknown
      // bytes first and tag 1 last. This yields the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ListConversationsRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.filter_is_starred)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.workspace_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.search_query)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_token)
        if (value.page_size != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.page_size)
      }

      // Every local starts at its proto3 default and is overwritten per tag, so a tag seen twice
      // keeps the last value read. forEachTag returns the bytes gathered by readUnknownField for
      // tags outside 1, 2, 3, 5 and 6.
      override fun decode(reader: ProtoReader): ListConversationsRequest {
        var page_size = 0L
        var page_token: String? = null
        var search_query: String? = null
        var workspace_id: String? = null
        var filter_is_starred: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> page_size = ProtoAdapter.INT64.decode(reader)
            2 -> page_token = ProtoAdapter.STRING.decode(reader)
            3 -> search_query = ProtoAdapter.STRING.decode(reader)
            5 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            6 -> filter_is_starred = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListConversationsRequest(
          page_size = page_size,
          page_token = page_token,
          search_query = search_query,
          workspace_id = workspace_id,
          filter_is_starred = filter_is_starred,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. None of the five field annotations is marked redacted, so
      // their values pass through unchanged.
      override fun redact(`value`: ListConversationsRequest): ListConversationsRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
