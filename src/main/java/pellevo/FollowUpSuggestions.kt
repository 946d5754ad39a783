/*
 * Wraps an ordered list of FollowUpSuggestion messages in a proto3 message whose only field is
 * repeated on tag 1. FollowUpSuggestion.ADAPTER writes each element as its own length-delimited
 * record, and decode appends one element per tag-1 record in wire order. The constructor passes
 * the list through immutableCopyOf before storing it. equals, hashCode, toString and the adapter
 * then read that stored list together with unknownFields. redact hands each element to the element
 * adapter as well as clearing the outer unknown fields.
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
 * The questions the server suggests asking next.
 */
public class FollowUpSuggestions(
  suggestions: List<FollowUpSuggestion> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FollowUpSuggestions, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.FollowUpSuggestion#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The string argument names the field for immutableCopyOf. Every other member reads this
   * property, not the constructor parameter.
   */
  public val suggestions: List<FollowUpSuggestion> = immutableCopyOf("suggestions", suggestions)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; copy is the way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FollowUpSuggestions) return false
    if (unknownFields != other.unknownFields) return false
    if (suggestions != other.suggestions) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. The list's own
    // hashCode makes element order part of the hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + suggestions.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no suggestions prints as FollowUpSuggestions{}.
    if (suggestions.isNotEmpty()) result += """suggestions=$suggestions"""
    return result.joinToString(prefix = "FollowUpSuggestions{", separator = ", ", postfix = "}")
  }

  public fun copy(suggestions: List<FollowUpSuggestion> = this.suggestions, unknownFields: ByteString = this.unknownFields): FollowUpSuggestions = FollowUpSuggestions(suggestions, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FollowUpSuggestions> =
        object : ProtoAdapter<FollowUpSuggestions>(
      FieldEncoding.LENGTH_DELIMITED, 
      FollowUpSuggestions::class, 
      "type.googleapis.com/pellevo.FollowUpSuggestions", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: FollowUpSuggestions): Int {
        var size = value.unknownFields.size
        // Each suggestion costs one key byte, a length varint and its own encoded size; an empty
        // list adds 0. Two suggestions of 6 bytes each add 2 × (1 + 1 + 6) = 16.
        size += FollowUpSuggestion.ADAPTER.asRepeated().encodedSizeWithTag(1, value.suggestions)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FollowUpSuggestions) {
        FollowUpSuggestion.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.suggestions)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FollowUpSuggestions) {
        // Unknown fields are written before the list because the reverse writer prepends, so they
        // still end up after it.
        writer.writeBytes(value.unknownFields)
        FollowUpSuggestion.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.suggestions)
      }

      override fun decode(reader: ProtoReader): FollowUpSuggestions {
        val suggestions = mutableListOf<FollowUpSuggestion>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 record becomes a new element, so records interleaved with unknown tags
            // keep their relative order.
            1 -> suggestions.add(FollowUpSuggestion.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FollowUpSuggestions(
          suggestions = suggestions,
          unknownFields = unknownFields
        )
      }

      // Each element goes through FollowUpSuggestion.ADAPTER.redact, which drops that element's
      // unknown fields; the outer unknown fields are dropped as well.
      override fun redact(`value`: FollowUpSuggestions): FollowUpSuggestions = value.copy(
        suggestions = value.suggestions.redactElements(FollowUpSuggestion.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Pins the Java serialization version of this class to 0.
    private const val serialVersionUID: Long = 0L
  }
}
