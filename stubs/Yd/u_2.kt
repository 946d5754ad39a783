// Stands in for kotlinx.serialization.json's string encoding (l = encodeByWriter) and its string lexer (f; StringJsonLexer, internal there: p = expectEof) under obfuscated names: the work is handed to a real Json with the format's settings; and for the names map of a descriptor, the naming strategy that applies (q; the library's, internal there) and adding a name that no other element has (g; the library's putOrThrow, private there, reached by reflection).
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Yd

import json.JsonFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.namingStrategy

object u_2 {
    @JvmStatic
    fun <T> l(json: JsonFormat, writer: p7.q_2, serializer: SerializationStrategy<T>, value: T) {
        writer.append(json.configuration.json(json.serializersModule.module).encodeToString(serializer, value))
    }

    @JvmStatic
    fun f(json: JsonFormat, source: String): StringJsonLexer = StringJsonLexer(source)

    @JvmStatic
    fun q(json: JsonFormat, descriptor: SerialDescriptor): JsonNamingStrategy? =
        descriptor.namingStrategy(json.configuration.json(json.serializersModule.module))

    private val putOrThrow = Class.forName("kotlinx.serialization.json.internal.JsonNamesMapKt").getDeclaredMethod(
        "buildDeserializationNamesMap\$putOrThrow", Map::class.java, SerialDescriptor::class.java, String::class.java, Int::class.javaPrimitiveType,
    ).apply { isAccessible = true }

    @JvmStatic
    fun g(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        try {
            putOrThrow.invoke(null, names, descriptor, name, index)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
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
