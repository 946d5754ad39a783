/*
 * Models one proto3 message holding an enum and two strings, with its Wire adapter, which always
 * appends the preserved unknownFields after the known fields. The forward and reverse encoders
 * emit the same bytes, the reverse one by running its steps back to front, and encodedSize must
 * count exactly what they write. decode starts from the defaults and overwrites them tag by tag.
 * Both unrecognised tags and unrecognised status numbers go into unknownFields, so re-encoding
 * keeps them. The hash is computed once and cached.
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

/**
 * One subscription of the user: its status, the price ladder it was bought on and the tier it
 * gives. Defaults (INVALID, "") are never written to the wire.
 */
class Subscription(
  @field:WireField(
    tag = 1,
    adapter = "melbedor.SubscriptionStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: SubscriptionStatus = SubscriptionStatus.SUBSCRIPTION_STATUS_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val priceLadderCode: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val tier: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Subscription, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Subscription) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (priceLadderCode != other.priceLadderCode) return false
    if (tier != other.tier) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 as not yet computed. Fields are folded in a
   * fixed order with factor 37, so reordering the steps changes every hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + priceLadderCode.hashCode()
      result = result * 37 + tier.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * All three fields are printed even at their defaults, with the two strings passed through
   * sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    result += """priceLadderCode=${sanitize(priceLadderCode)}"""
    result += """tier=${sanitize(tier)}"""
    return result.joinToString(prefix = "Subscription{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: SubscriptionStatus = this.status,
    priceLadderCode: String = this.priceLadderCode,
    tier: String = this.tier,
    unknownFields: ByteString = this.unknownFields,
  ): Subscription = Subscription(status, priceLadderCode, tier, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Subscription> = object : ProtoAdapter<Subscription>(
      FieldEncoding.LENGTH_DELIMITED,
      Subscription::class,
      "type.googleapis.com/melbedor.Subscription",
      PROTO_3,
      null,
      "subscriptions.proto"
    ) {
      override fun encodedSize(`value`: Subscription): Int {
        var size = value.unknownFields.size
        // For status SUBSCRIPTION_STATUS_ACTIVE (1) this adds 2 bytes: one key byte for tag 1 and
        // one varint byte for the value.
        if (value.status != SubscriptionStatus.SUBSCRIPTION_STATUS_INVALID) size += SubscriptionStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.priceLadderCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.priceLadderCode)
        if (value.tier != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.tier)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Subscription) {
        if (value.status != SubscriptionStatus.SUBSCRIPTION_STATUS_INVALID) SubscriptionStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.priceLadderCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.priceLadderCode)
        if (value.tier != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tier)
        writer.writeBytes(value.unknownFields)
      }

      // Runs back to front: unknownFields first, then tags 3, 2, 1. The finished buffer therefore
      // reads tag 1, 2, 3 and then the unknown bytes, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Subscription) {
        writer.writeBytes(value.unknownFields)
        if (value.tier != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tier)
        if (value.priceLadderCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.priceLadderCode)
        if (value.status != SubscriptionStatus.SUBSCRIPTION_STATUS_INVALID) SubscriptionStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): Subscription {
        var status: SubscriptionStatus = SubscriptionStatus.SUBSCRIPTION_STATUS_INVALID
        var priceLadderCode: String = ""
        var tier: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A status number this client does not know is kept in unknownFields.
            1 -> try {
              status = SubscriptionStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // For example, status 7 on the wire leaves status at SUBSCRIPTION_STATUS_INVALID and
              // saves 7 as a varint under tag 1. encode skips INVALID, but it still writes the 7
              // back, only now after tags 2 and 3.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> priceLadderCode = ProtoAdapter.STRING.decode(reader)
            3 -> tier = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields missing from the wire keep the defaults set above, so an empty buffer decodes to
        // an instance equal to Subscription().
        return Subscription(
          status = status,
          priceLadderCode = priceLadderCode,
          tier = tier,
          unknownFields = unknownFields
        )
      }

      // Keeps status, priceLadderCode and tier, and clears only unknownFields, including any saved
      // unknown status number.
      override fun redact(`value`: Subscription): Subscription = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
