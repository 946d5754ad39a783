package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * Which source an asset is listed from. Value 0 is the proto3 default and is never encoded.
 */
enum class AssetSource(
    override val `value`: Int,
) : WireEnum {
    SOURCE_ANY(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AssetSource> = object : EnumAdapter<AssetSource>(
            AssetSource::class,
            PROTO_3,
            SOURCE_ANY
        ) {
            override fun fromValue(`value`: Int): AssetSource? = when (`value`) {
                0 -> SOURCE_ANY
                else -> null
            }
        }
    }
}
