/*
 * Holds the web search results of an answer as an immutable protobuf message, and carries the Wire
 * adapter that sizes, writes, reads and redacts it. ADAPTER writes field 1 as one length-delimited
 * WebSearchResult per list element. It then writes any bytes the decoder did not recognize, so
 * reading and writing a message again keeps fields this code does not know. Equality and hashing
 * cover both the list and those unknown bytes.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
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
import kotlin.collections.List
import okio.ByteString

/**
 * Web search results of an answer.
 */
public class WebSearchResults(
  results: List<WebSearchResult> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebSearchResults, Nothing>(ADAPTER, unknownFields) {
  /**
   * Field 1 is repeated, and WebSearchResult's ADAPTER handles each element; schemaIndex 0 puts it
   * first in the schema's field order.
   */
  @field:WireField(
    tag = 1,
    adapter = "pellevo.WebSearchResult#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val results: List<WebSearchResult> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; build instances with the constructor or copy instead, and the HIDDEN
   * deprecation keeps Kotlin callers from seeing this method.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebSearchResults) return false
    if (unknownFields != other.unknownFields) return false
    if (results != other.results) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so a hash that really comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + results.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no results prints as WebSearchResults{}.
    if (results.isNotEmpty()) result += """results=$results"""
    return result.joinToString(prefix = "WebSearchResults{", separator = ", ", postfix = "}")
  }

  public fun copy(results: List<WebSearchResult> = this.results, unknownFields: ByteString = this.unknownFields): WebSearchResults = WebSearchResults(results, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebSearchResults> = object : ProtoAdapter<WebSearchResults>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebSearchResults::class, 
      "type.googleapis.com/pellevo.WebSearchResults", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: WebSearchResults): Int {
        var size = value.unknownFields.size
        // Each element costs a tag byte, a length varint and its body: two results of 10 bytes
        // each add 2 × (1 + 1 + 10) = 24, and an empty list adds 0.
        size += WebSearchResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: WebSearchResults) {
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown fields first here
      // puts them after field 1 in the bytes, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: WebSearchResults) {
        writer.writeBytes(value.unknownFields)
        WebSearchResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
      }

      override fun decode(reader: ProtoReader): WebSearchResults {
        val results = mutableListOf<WebSearchResult>()
        // Each tag-1 entry appends one element in wire order; any other tag is kept, and
        // forEachTag returns the kept bytes as the unknown fields once the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> results.add(WebSearchResult.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return WebSearchResults(
          results = results,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted by WebSearchResult's own adapter, and this message's unknown
      // fields are dropped.
      override fun redact(`value`: WebSearchResults): WebSearchResults = value.copy(
        results = value.results.redactElements(WebSearchResult.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
