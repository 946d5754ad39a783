// Part of the stand-in chat server (stubs/server): the images it generates, as PNG files of one colour.
package server

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Builds an 8-bit RGB PNG: each row is a zero filter byte and then the colour repeated, all rows
 * go into one deflated IDAT, and each chunk's CRC32 covers its type and body.
 */
object Png {
    /** A [width] by [height] PNG filled with the colour [rgb] (0xRRGGBB). */
    fun solid(width: Int, height: Int, rgb: Int): ByteString {
        val row = ByteArray(1 + 3 * width)
        for (x in 0 until width) {
            row[1 + 3 * x] = (rgb shr 16).toByte()
            row[2 + 3 * x] = (rgb shr 8).toByte()
            row[3 + 3 * x] = rgb.toByte()
        }
        val pixels = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { z -> repeat(height) { z.write(row) } } }.toByteArray()
        val header = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray()
        val png = ByteArrayOutputStream()
        val data = DataOutputStream(png)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        for ((type, body) in listOf("IHDR" to header, "IDAT" to pixels, "IEND" to ByteArray(0))) {
            data.writeInt(body.size)
            val chunk = type.toByteArray() + body
            data.write(chunk)
            data.writeInt(CRC32().apply { update(chunk) }.value.toInt())
        }
        return png.toByteArray().toByteString()
    }
}
