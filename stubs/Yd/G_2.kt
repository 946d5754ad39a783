// Stands in for kotlinx.serialization.json's StreamingJsonDecoder (G_2; s = decodeSerializableValue) and WriteMode (M_2) under obfuscated names: decoding is handed to a real Json with the format's settings.
package Yd

import json.JsonFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

enum class M_2 { OBJ, LIST, MAP, POLY_OBJ }

class G_2(
    private val json: JsonFormat,
    private val mode: M_2,
    private val lexer: StringJsonLexer,
    private val descriptor: SerialDescriptor,
    private val discriminator: Any?,
) {
    fun <T> s(deserializer: DeserializationStrategy<T>): T =
        json.configuration.json(json.serializersModule.module).decodeFromString(deserializer, lexer.source)
}
