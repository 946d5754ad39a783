/*
 * Holds one JSON literal as text, plus a flag that says whether it is a string. Equality and
 * hashing both use the flag and the text.
 */
package json

import Yd.L_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.d_2

class JsonLiteral(body: String, quoted: Boolean) : d_2() {
    val content: String = body.toString()
    val descriptor: SerialDescriptor? = null

    val isString: Boolean = quoted

    override fun d(): String = content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || JsonLiteral::class.java != other.javaClass) return false
        other as JsonLiteral
        if (isString != other.isString) return false
        if (content != other.content) return false
        return true
    }

    /**
     * Agrees with equals, e.g. isString true with content "a" gives 1231 * 31 + 97 = 38258.
     */
    override fun hashCode(): Int = isString.hashCode() * 31 + content.hashCode()

    override fun toString(): String {
        // Only string literals pass through L_2.a; other literals print their raw content.
        return if (isString) {
            buildString { L_2.a(content, this) }
        } else {
            content
        }
    }
}
