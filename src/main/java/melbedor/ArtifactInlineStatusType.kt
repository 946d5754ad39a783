/*
 * Wire enum for an artifact's inline status, with a proto3 adapter whose default constant is the
 * only value it maps.
 */
package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * How an artifact is shown inline. Value 0 is the proto3 default and is never encoded.
 */
enum class ArtifactInlineStatusType(
    override val `value`: Int,
) : WireEnum {
    DEFAULT_ARTIFACT_INLINE_STATUS(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ArtifactInlineStatusType> = object : EnumAdapter<ArtifactInlineStatusType>(
            ArtifactInlineStatusType::class,
            PROTO_3,
            DEFAULT_ARTIFACT_INLINE_STATUS
        ) {
            // Any number but 0 gives null, which EnumAdapter's decoding reports as an unknown
            // constant.
            override fun fromValue(`value`: Int): ArtifactInlineStatusType? = when (`value`) {
                0 -> DEFAULT_ARTIFACT_INLINE_STATUS
                else -> null
            }
        }
    }
}
