package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * The model mode a task runs in. Value 0 is the proto3 default and is never encoded.
 */
enum class ModelMode(
    override val `value`: Int,
) : WireEnum {
    BASE(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ModelMode> = object : EnumAdapter<ModelMode>(
            ModelMode::class,
            PROTO_3,
            BASE
        ) {
            override fun fromValue(`value`: Int): ModelMode? = when (`value`) {
                0 -> BASE
                else -> null
            }
        }
    }
}
