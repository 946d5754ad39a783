// Stands in for Gson's JsonReader under an obfuscated name; v0 / q0 are its strictness as a number (1 lenient, 2 legacy strict).
package va

import com.google.gson.stream.JsonReader
import java.io.Reader

open class a_2(reader: Reader) : JsonReader(reader) {
    var v0: Int
        get() = if (isLenient) 1 else 2
        set(value) { isLenient = value == 1 }

    fun q0(strictness: Int) { v0 = strictness }
}
