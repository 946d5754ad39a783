// Stands in for kotlinx.serialization.json's string encoding (l = encodeByWriter) and its string lexer (f; StringJsonLexer, internal there: p = expectEof) under obfuscated names: the work is handed to a real Json with the format's settings; and for the names map of a descriptor, the naming strategy that applies (q) and adding a name that no other element has (g).
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package Yd

import json.JsonFormat
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.JsonNamingStrategy

object u_2 {
    @JvmStatic
    fun <T> l(json: JsonFormat, writer: p7.q_2, serializer: SerializationStrategy<T>, value: T) {
        writer.append(json.configuration.json(json.serializersModule.module).encodeToString(serializer, value))
    }

    @JvmStatic
    fun f(json: JsonFormat, source: String): StringJsonLexer = StringJsonLexer(source)

    @JvmStatic
    fun q(json: JsonFormat, descriptor: SerialDescriptor): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.json(json.serializersModule.module).configuration.namingStrategy else null

    @JvmStatic
    fun g(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
        if (name in names) {
            throw SerializationException("The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity ${descriptor.getElementName(names.getValue(name))} in $descriptor")
        }
        names[name] = index
    }

    /** decodeFromStream: the whole stream's text through the format. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(json: JsonFormat, strategy: kotlinx.serialization.KSerializer<*>, reader: U4.c_2): Any? =
        json.decodeFromString(reader.text(), strategy as kotlinx.serialization.KSerializer<Any?>)

    /** encodeToStream: the value's text through the format, to the writer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun l(json: JsonFormat, writer: l8.n, strategy: kotlinx.serialization.KSerializer<*>, value: Any?) =
        writer.write(json.encodeToString(value, strategy as kotlinx.serialization.KSerializer<Any?>))
}

class StringJsonLexer(@JvmField val source: String) {
    /** The real decoder has already refused trailing input. */
    fun p() = Unit
}
