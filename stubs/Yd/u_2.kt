// Stands in for kotlinx.serialization.json's string encoding (l = encodeByWriter) and its string lexer (f; StringJsonLexer, internal there: p = expectEof) under obfuscated names: the work is handed to a real Json with the format's settings.
package Yd

import json.JsonFormat
import kotlinx.serialization.SerializationStrategy

object u_2 {
    @JvmStatic
    fun <T> l(json: JsonFormat, writer: p7.q_2, serializer: SerializationStrategy<T>, value: T) {
        writer.append(json.configuration.json(json.serializersModule.module).encodeToString(serializer, value))
    }

    @JvmStatic
    fun f(json: JsonFormat, source: String): StringJsonLexer = StringJsonLexer(source)
}

class StringJsonLexer(@JvmField val source: String) {
    /** The real decoder has already refused trailing input. */
    fun p() = Unit
}
