/*
 * Holds a request for listing asset metadata as an immutable proto3 message and converts it to and
 * from the protobuf wire format through the Wire library. Its equals, hashCode, toString and copy
 * each cover the same nine fields, and all but copy also cover any unknown field bytes kept from
 * decoding. The companion ADAPTER sizes, writes, reads and redacts instances. The nested OrderBy
 * enum has its own adapter that maps wire integers to constants. page_size and order_by stay off
 * the wire at their zero defaults, nullable fields are skipped when null, and enum numbers the
 * code cannot map are kept as unknown fields rather than lost.
 */
package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import melbedor.ListAssetMetadataRequest.OrderBy.ORDER_BY_INVALID
import okio.ByteString

/**
 * page_size is declared in the constructor, so it has no separate property below; OMIT_IDENTITY
 * means it is written only when non-zero, and the adapter enforces this with explicit != 0 checks.
 */
public class ListAssetMetadataRequest(
  query: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
    jsonName = "pageSize",
  )
  public val page_size: Int = 0,
  page_token: String? = null,
  mime_types: List<String> = emptyList(),
  asset_ids: List<String> = emptyList(),
  order_by: OrderBy = ORDER_BY_INVALID,
  workspace_id: String? = null,
  source: AssetSource? = null,
  is_latest: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListAssetMetadataRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Optional search query.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * Nullable with no OMIT_IDENTITY label, so null means absent while an empty string is still a
   * present value and gets encoded.
   */
  public val query: String? = query

  /**
   * Continuation token.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    jsonName = "pageToken",
  )
  public val page_token: String? = page_token

  /**
   * Filter on mime type.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = REPEATED,
    jsonName = "mimeTypes",
  )
  /**
   * Stored through immutableCopyOf so the message's list cannot be changed through this property;
   * the field name is passed so any error raised there names this field.
   */
  public val mime_types: List<String> =
      immutableCopyOf("mime_types", mime_types)

  /**
   * Filter on asset IDs.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = REPEATED,
    jsonName = "assetIds",
  )
  /**
   * Tag 9 comes between tags 4 and 6 in schema order; both encoders and decode key on 9, so tag
   * and schemaIndex must not be swapped.
   */
  public val asset_ids: List<String> =
      immutableCopyOf("asset_ids", asset_ids)

  /**
   * Ordering.
   */
  @field:WireField(
    tag = 6,
    adapter = "melbedor.ListAssetMetadataRequest${'$'}OrderBy#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 5,
    jsonName = "orderBy",
  )
  /**
   * ORDER_BY_INVALID (0) is the proto3 default and is never written, so a decoded message with no
   * tag 6 gets it back.
   */
  public val order_by: OrderBy = order_by

  /**
   * Nullable string at tag 7; null leaves it off the wire.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
    jsonName = "workspaceId",
  )
  public val workspace_id: String? = workspace_id

  /**
   * Filter by file source location.
   */
  @field:WireField(
    tag = 8,
    adapter = "melbedor.AssetSource#ADAPTER",
    schemaIndex = 7,
  )
  /**
   * decode handles AssetSource as an enum: a number its adapter cannot map goes into unknownFields
   * and this stays null.
   */
  public val source: AssetSource? = source

  /**
   * Filter by latest version only.
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8,
    jsonName = "isLatest",
  )
  /**
   * Nullable, so absent (null, not encoded) and false (encoded) stay distinct.
   */
  public val is_latest: Boolean? = is_latest

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; Kotlin callers change values through copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first, so two requests with equal fields but different retained
   * unknown bytes are not equal; lists compare element by element in order.
   */
  override fun equals(other: kotlin.Any?): Boolean {
    if (other === this) return true
    if (other !is ListAssetMetadataRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (query != other.query) return false
    if (page_size != other.page_size) return false
    if (page_token != other.page_token) return false
    if (mime_types != other.mime_types) return false
    if (asset_ids != other.asset_ids) return false
    if (order_by != other.order_by) return false
    if (workspace_id != other.workspace_id) return false
    if (source != other.source) return false
    if (is_latest != other.is_latest) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
   * whose hash really is 0 is recomputed on every call. Each field is folded in as result * 37 +
   * fieldHash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + page_size.hashCode()
      result = result * 37 + (page_token?.hashCode() ?: 0)
      result = result * 37 + mime_types.hashCode()
      result = result * 37 + asset_ids.hashCode()
      result = result * 37 + order_by.hashCode()
      result = result * 37 + (workspace_id?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (is_latest?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Strings and lists pass through sanitize. page_size and order_by are always printed, so a
   * default request gives ListAssetMetadataRequest{page_size=0, order_by=ORDER_BY_INVALID}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (query != null) result += """query=${sanitize(query)}"""
    result += """page_size=$page_size"""
    if (page_token != null) result += """page_token=${sanitize(page_token)}"""
    if (mime_types.isNotEmpty()) result += """mime_types=${sanitize(mime_types)}"""
    if (asset_ids.isNotEmpty()) result += """asset_ids=${sanitize(asset_ids)}"""
    result += """order_by=$order_by"""
    if (workspace_id != null) result += """workspace_id=${sanitize(workspace_id)}"""
    if (source != null) result += """source=$source"""
    if (is_latest != null) result += """is_latest=$is_latest"""
    return result.joinToString(prefix = "ListAssetMetadataRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, and the result goes back through the
   * constructor, so the lists pass through immutableCopyOf again.
   */
  public fun copy(
    query: String? = this.query,
    page_size: Int = this.page_size,
    page_token: String? = this.page_token,
    mime_types: List<String> = this.mime_types,
    asset_ids: List<String> = this.asset_ids,
    order_by: OrderBy = this.order_by,
    workspace_id: String? = this.workspace_id,
    source: AssetSource? = this.source,
    is_latest: Boolean? = this.is_latest,
    unknownFields: ByteString = this.unknownFields,
  ): ListAssetMetadataRequest = ListAssetMetadataRequest(query, page_size, page_token, mime_types,
      asset_ids, order_by, workspace_id, source, is_latest, unknownFields)

  /**
   * Wire numbers 6 to 8 are unused, and ORDER_BY_CONTENT_SIZE is 9.
   */
  public enum class OrderBy(
    override val `value`: Int,
  ) : WireEnum {
    ORDER_BY_INVALID(0),

    ORDER_BY_RELEVANCY(1),

    ORDER_BY_CREATE_TIME(2),

    ORDER_BY_LAST_USE_TIME(3),

    ORDER_BY_NAME(4),

    ORDER_BY_MIME_TYPE(5),

    ORDER_BY_CONTENT_SIZE(9),
    ;

    public companion object {
      /**
       * ORDER_BY_INVALID is the proto3 default passed to EnumAdapter.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<OrderBy> = object : EnumAdapter<OrderBy>(
          OrderBy::class,
          PROTO_3,
          ORDER_BY_INVALID
      ) {
        // A null from fromValue makes EnumAdapter throw EnumConstantNotFoundException, which the
        // request decoder catches.
        override fun fromValue(`value`: kotlin.Int): OrderBy? = OrderBy.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: kotlin.Int): OrderBy? = when (value) {
        0 -> ORDER_BY_INVALID
        1 -> ORDER_BY_RELEVANCY
        2 -> ORDER_BY_CREATE_TIME
        3 -> ORDER_BY_LAST_USE_TIME
        4 -> ORDER_BY_NAME
        5 -> ORDER_BY_MIME_TYPE
        9 -> ORDER_BY_CONTENT_SIZE
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListAssetMetadataRequest> = object :
        ProtoAdapter<ListAssetMetadataRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListAssetMetadataRequest::class, 
      "type.googleapis.com/melbedor.ListAssetMetadataRequest", 
      PROTO_3, 
      null, 
      "asset.proto"
    ) {
      // Must apply exactly the same skip rules as encode, or the length prefix will not match the
      // bytes. For example, page_size = 5 adds 2 bytes: one tag byte and one varint byte. Repeated
      // strings add a tag and a length for each element.
      override fun encodedSize(`value`: ListAssetMetadataRequest): kotlin.Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.query)
        if (value.page_size != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.page_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.page_token)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.mime_types)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.asset_ids)
        if (value.order_by != ORDER_BY_INVALID) size +=
            OrderBy.ADAPTER.encodedSizeWithTag(6, value.order_by)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.workspace_id)
        size += AssetSource.ADAPTER.encodedSizeWithTag(8, value.source)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.is_latest)
        return size
      }

      // Writes fields in schema order, then appends the retained unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: ListAssetMetadataRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
        if (value.page_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page_token)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.mime_types)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.asset_ids)
        if (value.order_by != ORDER_BY_INVALID) OrderBy.ADAPTER.encodeWithTag(writer, 6, value.order_by)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.workspace_id)
        AssetSource.ADAPTER.encodeWithTag(writer, 8, value.source)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_latest)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the back, so the steps run in reverse and
      // unknownFields comes first; the result has the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ListAssetMetadataRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.is_latest)
        AssetSource.ADAPTER.encodeWithTag(writer, 8, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.workspace_id)
        if (value.order_by != ORDER_BY_INVALID) OrderBy.ADAPTER.encodeWithTag(writer, 6, value.order_by)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.asset_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.mime_types)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page_token)
        if (value.page_size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
      }

      // Starts from proto3 defaults. forEachTag reads every field and returns the bytes routed to
      // unknown fields. A repeated scalar tag keeps the last value, while tags 4 and 9 append.
      override fun decode(reader: ProtoReader): ListAssetMetadataRequest {
        var query: String? = null
        var page_size: kotlin.Int = 0
        var page_token: String? = null
        val mime_types = mutableListOf<String>()
        val asset_ids = mutableListOf<String>()
        var order_by: OrderBy = ORDER_BY_INVALID
        var workspace_id: String? = null
        var source: AssetSource? = null
        var is_latest: kotlin.Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> query = ProtoAdapter.STRING.decode(reader)
            2 -> page_size = ProtoAdapter.INT32.decode(reader)
            3 -> page_token = ProtoAdapter.STRING.decode(reader)
            4 -> mime_types.add(ProtoAdapter.STRING.decode(reader))
            9 -> asset_ids.add(ProtoAdapter.STRING.decode(reader))
            // If order_by arrives as 7, the value is stored as an unknown varint under tag 6 and
            // order_by keeps its previous value, so re-encoding still writes 7 back.
            6 -> try {
              order_by = OrderBy.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            8 -> try {
              source = AssetSource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> is_latest = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built here are handed to the constructor, which stores them through
        // immutableCopyOf.
        return ListAssetMetadataRequest(
          query = query,
          page_size = page_size,
          page_token = page_token,
          mime_types = mime_types,
          asset_ids = asset_ids,
          order_by = order_by,
          workspace_id = workspace_id,
          source = source,
          is_latest = is_latest,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; no field is marked for redaction, so all values are kept.
      override fun redact(`value`: ListAssetMetadataRequest): ListAssetMetadataRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixed at 0 for the message's serialized form.
     */
    private const val serialVersionUID: kotlin.Long = 0L
  }
}
