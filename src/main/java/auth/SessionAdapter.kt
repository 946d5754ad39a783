/*
 * Converts Session messages to and from the protobuf binary format. Encoding comes in two orders,
 * ascending tags for a forward ProtoWriter and descending for a ReverseProtoWriter, and both skip
 * fields holding their proto3 default, which is exactly the value decode starts from, so an
 * omitted field reads back unchanged. encodedSize must agree byte for byte with what encode
 * writes, so the encoders, the size method and decode have to change together whenever a field is
 * added or altered. Unrecognised tags are kept as unknown fields and written back out, and redact
 * returns a copy without them.
 */
package auth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import java.time.Instant

import kotlin.reflect.KClass

import metadata.CfMetadata

import okio.ByteString

class SessionAdapter(
    encoding: FieldEncoding,
    messageClass: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: Session?,
    sourceFileName: String?
) : ProtoAdapter<Session>(encoding, messageClass, typeUrl, syntax, identity, sourceFileName) {
    /**
     * Writes fields in ascending tag order; a field is skipped when it equals the default decode
     * assumes, such as a null createTime, INVALID_STATUS or a false isIntegration, so a defaulted
     * Session encodes to nothing but its unknown-field bytes. Tag 7 is never written.
     */
    override fun encode(writer: ProtoWriter, value: Session) {
        if (value.sessionId != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId)
        }
        if (value.userId != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        }
        if (value.createTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.createTime)
        }
        if (value.expirationTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.expirationTime)
        }
        if (value.status != SessionStatus.INVALID_STATUS) {
            SessionStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        }
        if (value.multiFactorDeviceId != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.multiFactorDeviceId)
        }
        if (value.startVerificationTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 8, value.startVerificationTime)
        }
        if (value.verificationTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 9, value.verificationTime)
        }
        if (value.cfMetadata != null) {
            CfMetadata.ADAPTER.encodeWithTag(writer, 10, value.cfMetadata)
        }
        if (value.userAgent != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.userAgent)
        }
        if (value.elevationTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 12, value.elevationTime)
        }
        // No guard here: Wire's encodeWithTag writes nothing for a null value, so a null
        // impersonationUserId is omitted while an empty string is still written, which lets decode
        // tell unset from empty.
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.impersonationUserId)
        if (value.lastAuthTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 14, value.lastAuthTime)
        }
        if (value.isIntegration) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isIntegration)
        }
        // Unknown fields go last, after all known tags, so bytes kept from a decode are emitted
        // again unchanged.
        writer.writeBytes(value.unknownFields)
    }

    // The reverse writer needs the fields in descending tag order, unknown fields first.
    override fun encode(writer: ReverseProtoWriter, value: Session) {
        writer.writeBytes(value.unknownFields)
        if (value.isIntegration) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isIntegration)
        }
        if (value.lastAuthTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 14, value.lastAuthTime)
        }
        // Null is skipped inside encodeWithTag, matching the forward encoder's handling of tag 13.
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.impersonationUserId)
        if (value.elevationTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 12, value.elevationTime)
        }
        if (value.userAgent != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.userAgent)
        }
        if (value.cfMetadata != null) {
            CfMetadata.ADAPTER.encodeWithTag(writer, 10, value.cfMetadata)
        }
        if (value.verificationTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 9, value.verificationTime)
        }
        if (value.startVerificationTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 8, value.startVerificationTime)
        }
        if (value.multiFactorDeviceId != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.multiFactorDeviceId)
        }
        if (value.status != SessionStatus.INVALID_STATUS) {
            SessionStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        }
        if (value.expirationTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.expirationTime)
        }
        if (value.createTime != null) {
            ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.createTime)
        }
        if (value.userId != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        }
        if (value.sessionId != "") {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId)
        }
    }

    /**
     * Each local starts at the same default that encode omits, so a field missing from the input
     * keeps that default; the nullable types let the decoder results be assigned directly.
     */
    override fun decode(reader: ProtoReader): Session {
        var sessionId: String? = ""
        var userId: String? = ""
        var createTime: Instant? = null
        var expirationTime: Instant? = null
        var status: SessionStatus? = SessionStatus.INVALID_STATUS
        var multiFactorDeviceId: String? = ""
        var startVerificationTime: Instant? = null
        var verificationTime: Instant? = null
        var cfMetadata: CfMetadata? = null
        var userAgent: String? = ""
        var elevationTime: Instant? = null
        var impersonationUserId: String? = null
        var lastAuthTime: Instant? = null
        var isIntegration: Boolean? = false
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields at the end
        // so the reader closes this message and returns the unknown bytes collected in between.
        val token = reader.beginMessage()
        while (true) {
            val nextTag = reader.nextTag()
            // A tag of -1 means the reader has reached the end of this message.
            if (nextTag == -1) break
            // Tag 7 and any tag not listed fall to readUnknownField, which keeps the field in the
            // unknown bytes returned at the end instead of dropping it.
            when (nextTag) {
                // If a tag appears more than once, the later value overwrites the earlier one,
                // since each branch simply assigns.
                1 -> sessionId = ProtoAdapter.STRING.decode(reader)
                2 -> userId = ProtoAdapter.STRING.decode(reader)
                3 -> createTime = ProtoAdapter.INSTANT.decode(reader)
                4 -> expirationTime = ProtoAdapter.INSTANT.decode(reader)
                // For an enum number SessionStatus does not know, status keeps its earlier value,
                // INVALID_STATUS if no earlier tag 5 was read, and the raw number is stored as a
                // varint unknown field, so encoding the result writes it back through
                // unknownFields.
                5 -> try {
                    status = SessionStatus.ADAPTER.decode(reader)
                } catch (exception: ProtoAdapter.EnumConstantNotFoundException) {
                    // Unrecognised enum values are kept as unknown fields.
                    reader.addUnknownField(nextTag, FieldEncoding.VARINT, exception.value.toLong())
                }

                6 -> multiFactorDeviceId = ProtoAdapter.STRING.decode(reader)
                8 -> startVerificationTime = ProtoAdapter.INSTANT.decode(reader)
                9 -> verificationTime = ProtoAdapter.INSTANT.decode(reader)
                10 -> cfMetadata = CfMetadata.ADAPTER.decode(reader)
                11 -> userAgent = ProtoAdapter.STRING.decode(reader)
                12 -> elevationTime = ProtoAdapter.INSTANT.decode(reader)
                13 -> impersonationUserId = ProtoAdapter.STRING.decode(reader)
                14 -> lastAuthTime = ProtoAdapter.INSTANT.decode(reader)
                15 -> isIntegration = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(nextTag)
            }
        }
        // The !! assertions cannot trip, because each of those fields began with a non-null
        // default and is only reassigned from a decoder result.
        return Session(
            sessionId!!, userId!!, createTime, expirationTime, status!!,
            multiFactorDeviceId!!, startVerificationTime, verificationTime, cfMetadata, userAgent!!,
            elevationTime, impersonationUserId, lastAuthTime, isIntegration!!,
            reader.endMessageAndGetUnknownFields(token)
        )
    }

    /**
     * Starts from the unknown-field byte count and adds each field under the same conditions
     * encode uses, so the total equals the bytes encode produces; a length-prefixed Session inside
     * another message uses this number as its prefix, so a mismatch corrupts the output.
     */
    override fun encodedSize(value: Session): Int {
        var size = value.unknownFields.size
        if (value.sessionId != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionId)
        }
        if (value.userId != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
        }
        if (value.createTime != null) {
            size += ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.createTime)
        }
        if (value.expirationTime != null) {
            size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.expirationTime)
        }
        if (value.status != SessionStatus.INVALID_STATUS) {
            size += SessionStatus.ADAPTER.encodedSizeWithTag(5, value.status)
        }
        if (value.multiFactorDeviceId != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.multiFactorDeviceId)
        }
        if (value.startVerificationTime != null) {
            size += ProtoAdapter.INSTANT.encodedSizeWithTag(8, value.startVerificationTime)
        }
        if (value.verificationTime != null) {
            size += ProtoAdapter.INSTANT.encodedSizeWithTag(9, value.verificationTime)
        }
        if (value.cfMetadata != null) {
            size += CfMetadata.ADAPTER.encodedSizeWithTag(10, value.cfMetadata)
        }
        if (value.userAgent != "") {
            size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.userAgent)
        }
        if (value.elevationTime != null) {
            size += ProtoAdapter.INSTANT.encodedSizeWithTag(12, value.elevationTime)
        }
        // encodedSizeWithTag returns 0 for null, matching the unguarded write of tag 13.
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.impersonationUserId)
        if (value.lastAuthTime != null) {
            size += ProtoAdapter.INSTANT.encodedSizeWithTag(14, value.lastAuthTime)
        }
        if (value.isIntegration) {
            size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isIntegration)
        }
        return size
    }

    /**
     * Builds a copy that keeps every string, enum and flag as is, passes each present timestamp
     * and the metadata through their own adapters' redact, leaves absent ones null, and sets the
     * unknown fields to ByteString.EMPTY, so unrecognised data never survives redaction.
     */
    override fun redact(value: Session): Session {
        return Session(
            sessionId = value.sessionId,
            userId = value.userId,
            createTime = value.createTime?.let { ProtoAdapter.INSTANT.redact(it) },
            expirationTime = value.expirationTime?.let { ProtoAdapter.INSTANT.redact(it) },
            status = value.status,
            multiFactorDeviceId = value.multiFactorDeviceId,
            startVerificationTime = value.startVerificationTime?.let { ProtoAdapter.INSTANT.redact(it) },
            verificationTime = value.verificationTime?.let { ProtoAdapter.INSTANT.redact(it) },
            cfMetadata = value.cfMetadata?.let { CfMetadata.ADAPTER.redact(it) },
            userAgent = value.userAgent,
            elevationTime = value.elevationTime?.let { ProtoAdapter.INSTANT.redact(it) },
            impersonationUserId = value.impersonationUserId,
            lastAuthTime = value.lastAuthTime?.let { ProtoAdapter.INSTANT.redact(it) },
            isIntegration = value.isIntegration,
            unknownFields = ByteString.EMPTY
        )
    }
}
