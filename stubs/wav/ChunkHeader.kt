// Stands in for media3's WAV chunk header (private there): peek reads a chunk's id and little-endian size without moving the input.
package wav

import androidx.media3.extractor.ExtractorInput
import androidx.media3.common.util.ParsableByteArray

class ChunkHeader(@JvmField val id: Int, @JvmField val size: Long) {
    companion object {
        @JvmStatic fun peek(input: ExtractorInput, scratch: ParsableByteArray): ChunkHeader {
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            return ChunkHeader(scratch.readInt(), scratch.readLittleEndianUnsignedInt())
        }
    }
}
