/*
 * Holds an immutable proto3 request for a Stripe subscription, together with the ProtoAdapter that
 * sizes, writes, reads and redacts it. The companion ADAPTER is passed to the Message superclass,
 * so serialization inherited from Message goes through it. Encoding leaves out identity values
 * (empty price_id, false flag, MONTHLY) and null optionals, and decoding restores those same
 * defaults when a tag is absent. Unknown tags and unrecognized enum numbers are kept as raw bytes
 * in unknownFields and written back on encode, so they survive a decode and re-encode cycle. Every
 * construction path, including copy and decode, goes through the constructor, which enforces that
 * at most one ui_location branch is set.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString
import products.PaymentMethodTypes

/**
 * embedded and stripe_hosted share the oneof "ui_location". Fields marked OMIT_IDENTITY are
 * non-null and are not written when they hold their default. The other fields are nullable and are
 * not written when null. unknownFields carries the already-encoded bytes of tags this class does
 * not model.
 */
class SubscribeViaStripeRequest(
    @field:WireField(tag = 2, adapter = "melbedor.StripeUiLocationEmbedded#ADAPTER", oneofName = "ui_location", schemaIndex = 0)
    val embedded: StripeUiLocationEmbedded? = null,
    @field:WireField(tag = 3, adapter = "melbedor.StripeUiLocationStripeHosted#ADAPTER", jsonName = "stripeHosted", oneofName = "ui_location", schemaIndex = 1)
    val stripe_hosted: StripeUiLocationStripeHosted? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "priceId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val price_id: String = "",
    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "ignoreExistingActiveSubscriptions", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val ignore_existing_active_subscriptions: Boolean = false,
    @Deprecated(message = "discount_id is deprecated")
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "discountId", schemaIndex = 4)
    val discount_id: String? = null,
    @field:WireField(tag = 6, adapter = "melbedor.SubscriptionType#ADAPTER", jsonName = "subscriptionType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val subscription_type: SubscriptionType = SubscriptionType.MONTHLY,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "xPremDiscountCodeMonth", schemaIndex = 6)
    val x_prem_discount_code_month: String? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "xPremDiscountCodeYear", schemaIndex = 7)
    val x_prem_discount_code_year: String? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "eduDiscountCodeMonth", schemaIndex = 8)
    val edu_discount_code_month: String? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "eduDiscountCodeYear", schemaIndex = 9)
    val edu_discount_code_year: String? = null,
    @field:WireField(tag = 11, adapter = "prod_charger.PaymentMethodTypes#ADAPTER", jsonName = "allowedPaymentMethodTypes", schemaIndex = 10)
    val allowed_payment_method_types: PaymentMethodTypes? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscribeViaStripeRequest, Nothing>(ADAPTER, unknownFields) {
    // countNonNull counts the set branches of the oneof, and require throws
    // IllegalArgumentException when both are set. Because decode builds its result through this
    // constructor, input that carries both tag 2 and tag 3 makes decode throw instead of returning
    // a message.
    init {
        require(countNonNull(embedded, stripe_hosted) <= 1) {
            "At most one of embedded, stripe_hosted may be non-null"
        }
    }

    // Hidden from Kotlin callers, so Kotlin code cannot call it at all. Build changed instances
    // with copy instead.
    @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN)
    // Always throws AssertionError, so no builder object exists on this path.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, and the result is built by the constructor, so
    // the oneof check runs again. For example, calling copy(stripe_hosted = x) on an instance
    // whose embedded is set throws, unless embedded = null is passed as well.
    fun copy(
        embedded: StripeUiLocationEmbedded? = this.embedded,
        stripe_hosted: StripeUiLocationStripeHosted? = this.stripe_hosted,
        price_id: String = this.price_id,
        ignore_existing_active_subscriptions: Boolean = this.ignore_existing_active_subscriptions,
        discount_id: String? = this.discount_id,
        subscription_type: SubscriptionType = this.subscription_type,
        x_prem_discount_code_month: String? = this.x_prem_discount_code_month,
        x_prem_discount_code_year: String? = this.x_prem_discount_code_year,
        edu_discount_code_month: String? = this.edu_discount_code_month,
        edu_discount_code_year: String? = this.edu_discount_code_year,
        allowed_payment_method_types: PaymentMethodTypes? = this.allowed_payment_method_types,
        unknownFields: ByteString = this.unknownFields,
    ): SubscribeViaStripeRequest = SubscribeViaStripeRequest(embedded, stripe_hosted, price_id,
        ignore_existing_active_subscriptions, discount_id, subscription_type, x_prem_discount_code_month,
        x_prem_discount_code_year, edu_discount_code_month, edu_discount_code_year,
        allowed_payment_method_types, unknownFields)

    // unknownFields takes part in equality, so two messages with identical known fields but
    // different retained unknown bytes compare unequal. The unknownFields comparison runs first,
    // and every known field is compared after it.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscribeViaStripeRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (embedded != other.embedded) return false
        if (stripe_hosted != other.stripe_hosted) return false
        if (price_id != other.price_id) return false
        if (ignore_existing_active_subscriptions != other.ignore_existing_active_subscriptions) return false
        if (discount_id != other.discount_id) return false
        if (subscription_type != other.subscription_type) return false
        if (x_prem_discount_code_month != other.x_prem_discount_code_month) return false
        if (x_prem_discount_code_year != other.x_prem_discount_code_year) return false
        if (edu_discount_code_month != other.edu_discount_code_month) return false
        if (edu_discount_code_year != other.edu_discount_code_year) return false
        if (allowed_payment_method_types != other.allowed_payment_method_types) return false
        return true
    }

    // super.hashCode caches the result, and 0 means "not yet computed". A message whose combined
    // hash happens to be 0 is therefore recomputed on every call, though it still returns the same
    // value. The hash starts from unknownFields, and each step computes result * 37 plus the
    // field's hash, with null adding 0. Int overflow wraps silently, which is harmless for
    // hashing.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (embedded?.hashCode() ?: 0)
            result = result * 37 + (stripe_hosted?.hashCode() ?: 0)
            result = result * 37 + price_id.hashCode()
            result = result * 37 + ignore_existing_active_subscriptions.hashCode()
            result = result * 37 + (discount_id?.hashCode() ?: 0)
            result = result * 37 + subscription_type.hashCode()
            result = result * 37 + (x_prem_discount_code_month?.hashCode() ?: 0)
            result = result * 37 + (x_prem_discount_code_year?.hashCode() ?: 0)
            result = result * 37 + (edu_discount_code_month?.hashCode() ?: 0)
            result = result * 37 + (edu_discount_code_year?.hashCode() ?: 0)
            result = result * 37 + (allowed_payment_method_types?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Null fields are left out of the output, while price_id, the flag and subscription_type are
    // always printed, even at their defaults. String values pass through sanitize before they are
    // inserted. unknownFields is never printed, so two unequal messages can produce the same
    // string.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (embedded != null) result += """embedded=$embedded"""
        if (stripe_hosted != null) result += """stripe_hosted=$stripe_hosted"""
        result += """price_id=${sanitize(price_id)}"""
        result += """ignore_existing_active_subscriptions=$ignore_existing_active_subscriptions"""
        if (discount_id != null) result += """discount_id=${sanitize(discount_id)}"""
        result += """subscription_type=$subscription_type"""
        if (x_prem_discount_code_month != null) result += """x_prem_discount_code_month=${sanitize(x_prem_discount_code_month)}"""
        if (x_prem_discount_code_year != null) result += """x_prem_discount_code_year=${sanitize(x_prem_discount_code_year)}"""
        if (edu_discount_code_month != null) result += """edu_discount_code_month=${sanitize(edu_discount_code_month)}"""
        if (edu_discount_code_year != null) result += """edu_discount_code_year=${sanitize(edu_discount_code_year)}"""
        if (allowed_payment_method_types != null) result += """allowed_payment_method_types=$allowed_payment_method_types"""
        return result.joinToString(prefix = "SubscribeViaStripeRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Declared LENGTH_DELIMITED because the message is embedded as a byte run when it is
         * nested. The type URL, proto3 syntax and "subscriptions.proto" identify the schema this
         * adapter serves.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SubscribeViaStripeRequest> = object :
                ProtoAdapter<SubscribeViaStripeRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                SubscribeViaStripeRequest::class, 
                "type.googleapis.com/melbedor.SubscribeViaStripeRequest", 
                Syntax.PROTO_3, 
                null, 
                "subscriptions.proto"
            ) {
            // Must return exactly the byte count that either encode writes, so its skip conditions
            // mirror theirs line for line. Null values add 0. As an example, price_id "abc" costs
            // 5 bytes: a one-byte key for tag 4, a one-byte length and 3 data bytes. A true flag
            // costs 3 bytes, because tag 20 gives key 160, which needs a two-byte varint, plus one
            // byte for the value.
            override fun encodedSize(`value`: SubscribeViaStripeRequest): Int {
                var size = value.unknownFields.size
                size += StripeUiLocationEmbedded.ADAPTER.encodedSizeWithTag(2, value.embedded)
                size += StripeUiLocationStripeHosted.ADAPTER.encodedSizeWithTag(3, value.stripe_hosted)
                if (value.price_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.price_id)
                if (value.ignore_existing_active_subscriptions) size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.ignore_existing_active_subscriptions)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.discount_id)
                if (value.subscription_type != SubscriptionType.MONTHLY) size += SubscriptionType.ADAPTER.encodedSizeWithTag(6, value.subscription_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.x_prem_discount_code_month)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.x_prem_discount_code_year)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.edu_discount_code_month)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.edu_discount_code_year)
                size += PaymentMethodTypes.ADAPTER.encodedSizeWithTag(11, value.allowed_payment_method_types)
                return size
            }

            // Writes the scalar and nested fields first, then the oneof branches (tags 2 and 3),
            // and the retained unknown bytes last. Proto readers accept fields in any order, so
            // this order only has to match the reverse writer's output.
            override fun encode(writer: ProtoWriter, `value`: SubscribeViaStripeRequest) {
                if (value.price_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.price_id)
                if (value.ignore_existing_active_subscriptions) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.ignore_existing_active_subscriptions)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.discount_id)
                if (value.subscription_type != SubscriptionType.MONTHLY) SubscriptionType.ADAPTER.encodeWithTag(writer, 6, value.subscription_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.x_prem_discount_code_month)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.x_prem_discount_code_year)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.edu_discount_code_month)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.edu_discount_code_year)
                PaymentMethodTypes.ADAPTER.encodeWithTag(writer, 11, value.allowed_payment_method_types)
                StripeUiLocationEmbedded.ADAPTER.encodeWithTag(writer, 2, value.embedded)
                StripeUiLocationStripeHosted.ADAPTER.encodeWithTag(writer, 3, value.stripe_hosted)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backward, so these calls run in the
            // exact reverse of the forward encode. That way both writers produce the same byte
            // sequence, with unknownFields at the tail. If a field is added or reordered in one
            // encode, the other must change to match.
            override fun encode(writer: ReverseProtoWriter, `value`: SubscribeViaStripeRequest) {
                writer.writeBytes(value.unknownFields)
                StripeUiLocationStripeHosted.ADAPTER.encodeWithTag(writer, 3, value.stripe_hosted)
                StripeUiLocationEmbedded.ADAPTER.encodeWithTag(writer, 2, value.embedded)
                PaymentMethodTypes.ADAPTER.encodeWithTag(writer, 11, value.allowed_payment_method_types)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.edu_discount_code_year)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.edu_discount_code_month)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.x_prem_discount_code_year)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.x_prem_discount_code_month)
                if (value.subscription_type != SubscriptionType.MONTHLY) SubscriptionType.ADAPTER.encodeWithTag(writer, 6, value.subscription_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.discount_id)
                if (value.ignore_existing_active_subscriptions) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.ignore_existing_active_subscriptions)
                if (value.price_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.price_id)
            }

            // Each local starts at the default used when its tag is absent, so an empty input
            // decodes to a message equal to the no-argument constructor. forEachTag loops over
            // every tag and returns the bytes of the tags handed to readUnknownField or
            // addUnknownField. If a tag repeats, the later occurrence overwrites the earlier
            // value.
            override fun decode(reader: ProtoReader): SubscribeViaStripeRequest {
                var embedded: StripeUiLocationEmbedded? = null
                var stripe_hosted: StripeUiLocationStripeHosted? = null
                var price_id: String = ""
                var ignore_existing_active_subscriptions: Boolean = false
                var discount_id: String? = null
                var subscription_type: SubscriptionType = SubscriptionType.MONTHLY
                var x_prem_discount_code_month: String? = null
                var x_prem_discount_code_year: String? = null
                var edu_discount_code_month: String? = null
                var edu_discount_code_year: String? = null
                var allowed_payment_method_types: PaymentMethodTypes? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        2 -> embedded = StripeUiLocationEmbedded.ADAPTER.decode(reader)
                        3 -> stripe_hosted = StripeUiLocationStripeHosted.ADAPTER.decode(reader)
                        4 -> price_id = ProtoAdapter.STRING.decode(reader)
                        20 -> ignore_existing_active_subscriptions = ProtoAdapter.BOOL.decode(reader)
                        5 -> discount_id = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no SubscriptionType constant throws
                        // EnumConstantNotFoundException. The number is then stored as a varint
                        // unknown field under tag 6, so re-encoding writes it out again.
                        // subscription_type keeps its previous value, which is MONTHLY when no
                        // valid tag 6 came before.
                        6 -> try {
                            subscription_type = SubscriptionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> x_prem_discount_code_month = ProtoAdapter.STRING.decode(reader)
                        8 -> x_prem_discount_code_year = ProtoAdapter.STRING.decode(reader)
                        9 -> edu_discount_code_month = ProtoAdapter.STRING.decode(reader)
                        10 -> edu_discount_code_year = ProtoAdapter.STRING.decode(reader)
                        11 -> allowed_payment_method_types = PaymentMethodTypes.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Building through the constructor reruns the oneof check on the decoded values.
                return SubscribeViaStripeRequest(
                    embedded = embedded,
                    stripe_hosted = stripe_hosted,
                    price_id = price_id,
                    ignore_existing_active_subscriptions = ignore_existing_active_subscriptions,
                    discount_id = discount_id,
                    subscription_type = subscription_type,
                    x_prem_discount_code_month = x_prem_discount_code_month,
                    x_prem_discount_code_year = x_prem_discount_code_year,
                    edu_discount_code_month = edu_discount_code_month,
                    edu_discount_code_year = edu_discount_code_year,
                    allowed_payment_method_types = allowed_payment_method_types,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters, and retained unknown bytes
            // are dropped. The scalar and string fields are carried over unchanged by copy.
            override fun redact(`value`: SubscribeViaStripeRequest): SubscribeViaStripeRequest = value.copy(
                embedded = value.embedded?.let(StripeUiLocationEmbedded.ADAPTER::redact),
                stripe_hosted = value.stripe_hosted?.let(StripeUiLocationStripeHosted.ADAPTER::redact),
                allowed_payment_method_types = value.allowed_payment_method_types?.let(PaymentMethodTypes.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version identifier used by Java serialization for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
