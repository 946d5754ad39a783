/*
 * An immutable proto3 search hit pairing an optional nested AssetMetadata at tag 1 with a
 * highlight string at tag 2, plus retained unknownFields. The companion ADAPTER encodes the nested
 * message through AssetMetadata.ADAPTER and writes it only when non-null, while highlight is
 * skipped when empty. Decoding starts from null and "", so absent tags give those defaults.
 * equals, hashCode and toString include the nested message through its own methods. redact
 * recurses into the metadata and clears unknownFields.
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

class SearchAssetMetadataMatch(
  @field:WireField(
    tag = 1,
    adapter = "melbedor.AssetMetadata#ADAPTER",
    jsonName = "assetMetadata",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val asset_metadata: AssetMetadata? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val highlight: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SearchAssetMetadataMatch, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Instances come from the constructor or copy. This always throws, and the HIDDEN level hides it
   * from Kotlin callers.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchAssetMetadataMatch) return false
    // The nested metadata is compared with its own equals, and unknown bytes also count.
    if (unknownFields != other.unknownFields) return false
    if (asset_metadata != other.asset_metadata) return false
    if (highlight != other.highlight) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null asset_metadata contributes 0 before the multiply by 37 for highlight.
      result = result * 37 + (asset_metadata?.hashCode() ?: 0)
      result = result * 37 + highlight.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null metadata is left out of the text entirely, while highlight is always printed, even
    // when empty.
    if (asset_metadata != null) result += """asset_metadata=$asset_metadata"""
    result += """highlight=${sanitize(highlight)}"""
    return result.joinToString(prefix = "SearchAssetMetadataMatch{", separator = ", ", postfix = "}")
  }

  fun copy(
    asset_metadata: AssetMetadata? = this.asset_metadata,
    highlight: String = this.highlight,
    unknownFields: ByteString = this.unknownFields,
  ): SearchAssetMetadataMatch = SearchAssetMetadataMatch(asset_metadata, highlight, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SearchAssetMetadataMatch> = object : ProtoAdapter<SearchAssetMetadataMatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchAssetMetadataMatch::class, 
      "type.googleapis.com/melbedor.SearchAssetMetadataMatch", 
      PROTO_3, 
      null, 
      "asset.proto"
    ) {
      override fun encodedSize(`value`: SearchAssetMetadataMatch): Int {
        var size = value.unknownFields.size
        // The nested adapter's size includes the tag and length prefix. An empty non-null
        // AssetMetadata still costs 2 bytes: 1 tag byte and a length byte of 0.
        if (value.asset_metadata != null) size += AssetMetadata.ADAPTER.encodedSizeWithTag(1, value.asset_metadata)
        if (value.highlight != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.highlight)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SearchAssetMetadataMatch) {
        if (value.asset_metadata != null) AssetMetadata.ADAPTER.encodeWithTag(writer, 1, value.asset_metadata)
        if (value.highlight != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.highlight)
        // Unknown bytes follow the known fields, so tags this class does not recognise survive a
        // decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SearchAssetMetadataMatch) {
        // The reverse writer fills its buffer backwards, so the order here (unknownFields, tag 2,
        // tag 1) is the reverse of the forward encode and produces the same bytes.
        writer.writeBytes(value.unknownFields)
        if (value.highlight != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.highlight)
        if (value.asset_metadata != null) AssetMetadata.ADAPTER.encodeWithTag(writer, 1, value.asset_metadata)
      }

      override fun decode(reader: ProtoReader): SearchAssetMetadataMatch {
        var asset_metadata: AssetMetadata? = null
        var highlight: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The nested bytes are handed to AssetMetadata.ADAPTER. If tag 1 appears again, the
            // newly decoded value replaces the earlier one.
            1 -> asset_metadata = AssetMetadata.ADAPTER.decode(reader)
            2 -> highlight = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchAssetMetadataMatch(
          asset_metadata = asset_metadata,
          highlight = highlight,
          unknownFields = unknownFields
        )
      }

      // A null metadata stays null. Otherwise it is replaced by AssetMetadata.ADAPTER's redacted
      // copy, and highlight is kept as it is.
      override fun redact(`value`: SearchAssetMetadataMatch): SearchAssetMetadataMatch = value.copy(
        asset_metadata = value.asset_metadata?.let(AssetMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // A fixed serial version for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
