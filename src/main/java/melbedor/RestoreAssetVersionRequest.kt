/*
 * An immutable proto3 message holding one string, asset_id at tag 1, plus unrecognised wire bytes
 * in unknownFields. The companion ADAPTER, passed to Message, does the binary work: an empty
 * asset_id is never written, decode starts from "" so a missing tag reads back as empty, and
 * unknown tags are collected and written again after the known field. equals and hashCode cover
 * asset_id and unknownFields, and redact clears only unknownFields.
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

class RestoreAssetVersionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "assetId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val asset_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RestoreAssetVersionRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin code builds instances with the constructor or copy. This always throws, and the HIDDEN
   * level keeps it out of Kotlin source.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RestoreAssetVersionRequest) return false
    // Two requests with the same asset_id still differ if their retained unknown bytes differ.
    if (unknownFields != other.unknownFields) return false
    if (asset_id != other.asset_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // 0 marks the cached value as not yet computed, so a real hash of 0 is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + asset_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """asset_id=${sanitize(asset_id)}"""
    return result.joinToString(prefix = "RestoreAssetVersionRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    asset_id: String = this.asset_id,
    unknownFields: ByteString = this.unknownFields,
  ): RestoreAssetVersionRequest = RestoreAssetVersionRequest(asset_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RestoreAssetVersionRequest> = object : ProtoAdapter<RestoreAssetVersionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RestoreAssetVersionRequest::class, 
      "type.googleapis.com/melbedor.RestoreAssetVersionRequest", 
      PROTO_3, 
      null, 
      "asset.proto"
    ) {
      override fun encodedSize(`value`: RestoreAssetVersionRequest): Int {
        var size = value.unknownFields.size
        // The check matches encode so that the size and the bytes written agree. Example: asset_id
        // "a1" costs 1 tag byte + 1 length byte + 2 = 4 bytes, and "" costs 0.
        if (value.asset_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.asset_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RestoreAssetVersionRequest) {
        if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asset_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RestoreAssetVersionRequest) {
        // The reverse writer works from the end of its buffer, so unknownFields is written first
        // here to land after the field, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.asset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asset_id)
      }

      override fun decode(reader: ProtoReader): RestoreAssetVersionRequest {
        var asset_id: String = ""
        // Tags other than 1 go to readUnknownField, and forEachTag returns those bytes. A repeated
        // tag 1 overwrites, so its last value is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> asset_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RestoreAssetVersionRequest(
          asset_id = asset_id,
          unknownFields = unknownFields
        )
      }

      // asset_id is left untouched, and only unknownFields is cleared.
      override fun redact(`value`: RestoreAssetVersionRequest): RestoreAssetVersionRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
