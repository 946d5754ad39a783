package pellevo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * How the reasoning of a response is shown. Optional where used, so it has no identity value.
 */
enum class ReasoningUiLayout(
    override val `value`: Int,
) : WireEnum {
    UNIFIED(1),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReasoningUiLayout> = object : EnumAdapter<ReasoningUiLayout>(
            ReasoningUiLayout::class,
            PROTO_3,
            null
        ) {
            override fun fromValue(`value`: Int): ReasoningUiLayout? = when (`value`) {
                1 -> UNIFIED
                else -> null
            }
        }
    }
}
