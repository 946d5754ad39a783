// Plain stand-in for kotlinx.serialization.json's JsonToStringWriter (internal there) under an obfuscated name, made through a merged constructor (a byte and a kind): q releases its buffer.
package p7

class q_2(marker: Byte, kind: Int) {
    private val builder = StringBuilder()

    fun append(text: String) {
        builder.append(text)
    }

    fun q() = builder.setLength(0)

    override fun toString(): String = builder.toString()
}
