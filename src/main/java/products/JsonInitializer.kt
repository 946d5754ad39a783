package products

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * A payment method type. No value is known to the app: the PaymentMethodTypes adapter keeps every
 * number it reads as an unknown field and writes it back unchanged.
 */
enum class JsonInitializer(
    override val `value`: Int,
) : WireEnum {
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<JsonInitializer> = object : EnumAdapter<JsonInitializer>(
            JsonInitializer::class,
            PROTO_3,
            null
        ) {
            override fun fromValue(`value`: Int): JsonInitializer? = null
        }
    }
}
