/*
 * Declares the gRPC call that lists asset metadata and the message its pages come back in.
 * GrpcAssetsClient turns ListAssetMetadata into a call on the given GrpcClient, with the request's
 * adapter encoding what goes out and ListAssetMetadataResponse.ADAPTER decoding each reply. The
 * response's encodedSize, encode and decode must agree on tags 1 and 2 so that a page survives a
 * round trip, and unknown tags are carried through as they came.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Service
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/** The assets server's gRPC service: the metadata of the user's assets (files and generated images), a page at a time. */
interface AssetsClient : Service {
  fun ListAssetMetadata(): GrpcCall<ListAssetMetadataRequest, ListAssetMetadataResponse>
}

/** The calls of [AssetsClient] over [client]; GrpcClient.create finds it by its name. */
class GrpcAssetsClient(private val client: GrpcClient) : AssetsClient {
  /**
   * Each call returns a new GrpcCall; the path is package, service and method, and has to match
   * the server's route exactly.
   */
  override fun ListAssetMetadata(): GrpcCall<ListAssetMetadataRequest, ListAssetMetadataResponse> =
    client.newCall(GrpcMethod("/melbedor.Assets/ListAssetMetadata", ListAssetMetadataRequest.ADAPTER, ListAssetMetadataResponse.ADAPTER))
}

/** A page of the user's assets, and the token of the next page when there is one. */
class ListAssetMetadataResponse(
  asset_metadata: List<AssetMetadata> = emptyList(),
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1)
  val next_page_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListAssetMetadataResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(tag = 1, adapter = "melbedor.AssetMetadata#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
  val asset_metadata: List<AssetMetadata> = immutableCopyOf("asset_metadata", asset_metadata)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean = other === this || other is ListAssetMetadataResponse && unknownFields == other.unknownFields &&
    asset_metadata == other.asset_metadata && next_page_token == other.next_page_token

  /**
   * Folds the three values as (u*37 + a)*37 + t; a null token counts as 0 through Kotlin's
   * nullable hashCode.
   */
  override fun hashCode(): Int = (unknownFields.hashCode() * 37 + asset_metadata.hashCode()) * 37 + next_page_token.hashCode()

  override fun toString(): String = "ListAssetMetadataResponse{asset_metadata=$asset_metadata, next_page_token=$next_page_token}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListAssetMetadataResponse> = object : ProtoAdapter<ListAssetMetadataResponse>(
      FieldEncoding.LENGTH_DELIMITED, ListAssetMetadataResponse::class, "type.googleapis.com/melbedor.ListAssetMetadataResponse", PROTO_3, null, "assets.proto"
    ) {
      // Must count the same tags that encode writes: an empty list and a null token each add 0
      // bytes, since nothing is written for them, while an empty but non-null token is counted and
      // written.
      override fun encodedSize(value: ListAssetMetadataResponse): Int = value.unknownFields.size +
        AssetMetadata.ADAPTER.asRepeated().encodedSizeWithTag(1, value.asset_metadata) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.next_page_token)

      override fun encode(writer: ProtoWriter, value: ListAssetMetadataResponse) {
        AssetMetadata.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.asset_metadata)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.next_page_token)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ListAssetMetadataResponse {
        val assets = mutableListOf<AssetMetadata>()
        var token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one asset, so the list keeps wire order; if tag 2 comes
            // more than once, the last token read wins.
            1 -> assets.add(AssetMetadata.ADAPTER.decode(reader))
            2 -> token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListAssetMetadataResponse(assets, token, unknownFields)
      }

      // Redacts every asset through its own adapter and keeps the token; the unknown fields fall
      // back to empty because they aren't passed.
      override fun redact(value: ListAssetMetadataResponse): ListAssetMetadataResponse =
        ListAssetMetadataResponse(value.asset_metadata.map(AssetMetadata.ADAPTER::redact), value.next_page_token)
    }

    private const val serialVersionUID: Long = 0L
  }
}
