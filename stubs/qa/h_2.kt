// Stands in for Gson's internal Streams (h = parse) under an obfuscated name.
package qa

import com.google.gson.JsonElement
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader

object h_2 {
    @JvmStatic fun h(reader: JsonReader): JsonElement = Streams.parse(reader)
}
