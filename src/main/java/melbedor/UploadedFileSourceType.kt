/*
 * Maps the wire integer for an uploaded file's origin to a Kotlin constant through ADAPTER.
 */
package melbedor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * Where an uploaded file came from. Value 0 is the proto3 default and is never encoded.
 */
enum class UploadedFileSourceType(
    override val `value`: Int,
) : WireEnum {
    SELF_UPLOAD_FILE_SOURCE(0),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UploadedFileSourceType> = object : EnumAdapter<UploadedFileSourceType>(
            UploadedFileSourceType::class,
            PROTO_3,
            SELF_UPLOAD_FILE_SOURCE
        ) {
            // Only 0 is known, and any other number yields null, for which EnumAdapter's decode
            // throws EnumConstantNotFoundException instead of returning a constant.
            override fun fromValue(`value`: Int): UploadedFileSourceType? = when (`value`) {
                0 -> SELF_UPLOAD_FILE_SOURCE
                else -> null
            }
        }
    }
}
