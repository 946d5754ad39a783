/*
 * Converts TimingStats to and from a structure of seven Long timestamps, in the plugin-generated
 * serializer form of kotlinx.serialization. Reading walks element indices until the decoder
 * reports the end. Each field that arrives sets a bit in a mask, and the mask is passed to the
 * TimingStats constructor with the values. Writing skips any field whose value is zero unless the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package grok.voice

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TimingStatsSerializer : GeneratedSerializer<TimingStats> {
    /**
     * The count 7 must equal the number of addElement calls and the length of the childSerializers
     * array.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ai.x.grok.voice.GrokVoiceController.TimingStats", this, 7
    ).apply {
        // Passing true marks each element as optional, which is why deserialize accepts input that
        // lacks any of them.
        addElement("startTime", true)
        addElement("gotToken", true)
        addElement("roomConnect", true)
        addElement("trackPublished", true)
        addElement("rpcRegistered", true)
        addElement("rpcAgentReady", true)
        addElement("connected", true)
    }

    /**
     * Positions here correspond to element indices 0 to 6 as declared in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(), Long.serializer(), Long.serializer(), Long.serializer(),
            Long.serializer(), Long.serializer(), Long.serializer()
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): TimingStats {
        val desc = descriptor
        val cd = decoder.beginStructure(desc)
        var startTime = 0L; var gotToken = 0L; var roomConnect = 0L
        var trackPublished = 0L; var rpcRegistered = 0L; var rpcAgentReady = 0L; var connected = 0L
        // Bit n is set when element n was read. For example, input with only startTime and
        // connected gives 1 or 0x40, which is 0x41.
        var status = 0
        var index: Int
        // The value -1 is CompositeDecoder.DECODE_DONE and ends the loop. A repeated index simply
        // overwrites the earlier value.
        while (cd.decodeElementIndex(desc).also { index = it } != -1) {
            when (index) {
                0 -> { startTime = cd.decodeLongElement(desc, 0); status = status or 1 }
                1 -> { gotToken = cd.decodeLongElement(desc, 1); status = status or 2 }
                2 -> { roomConnect = cd.decodeLongElement(desc, 2); status = status or 4 }
                3 -> { trackPublished = cd.decodeLongElement(desc, 3); status = status or 8 }
                4 -> { rpcRegistered = cd.decodeLongElement(desc, 4); status = status or 0x10 }
                5 -> { rpcAgentReady = cd.decodeLongElement(desc, 5); status = status or 0x20 }
                6 -> { connected = cd.decodeLongElement(desc, 6); status = status or 0x40 }
                else -> throw UnknownFieldException(index)
            }
        }
        cd.endStructure(desc)
        // The mask comes first, followed by the seven values in element order.
        return TimingStats(status, startTime, gotToken, roomConnect, trackPublished, rpcRegistered, rpcAgentReady, connected)
    }

    override fun serialize(encoder: Encoder, value: TimingStats) {
        val desc = descriptor
        val cd = encoder.beginStructure(desc)
        // A zero value is written only when shouldEncodeElementDefault allows it, so zero acts as
        // the default. For example, a startTime of 0 is left out unless the format encodes
        // defaults.
        if (cd.shouldEncodeElementDefault(desc, 0) || value.startTime != 0L) cd.encodeLongElement(desc, 0, value.startTime)
        if (cd.shouldEncodeElementDefault(desc, 1) || value.gotToken != 0L) cd.encodeLongElement(desc, 1, value.gotToken)
        if (cd.shouldEncodeElementDefault(desc, 2) || value.roomConnect != 0L) cd.encodeLongElement(desc, 2, value.roomConnect)
        if (cd.shouldEncodeElementDefault(desc, 3) || value.trackPublished != 0L) cd.encodeLongElement(desc, 3, value.trackPublished)
        if (cd.shouldEncodeElementDefault(desc, 4) || value.rpcRegistered != 0L) cd.encodeLongElement(desc, 4, value.rpcRegistered)
        if (cd.shouldEncodeElementDefault(desc, 5) || value.rpcAgentReady != 0L) cd.encodeLongElement(desc, 5, value.rpcAgentReady)
        if (cd.shouldEncodeElementDefault(desc, 6) || value.connected != 0L) cd.encodeLongElement(desc, 6, value.connected)
        cd.endStructure(desc)
    }
}
