// Stands in for Gson's JsonParseException under an obfuscated name.
package Qc

import com.google.gson.JsonParseException

open class g_2(message: String?, cause: Throwable?) : JsonParseException(message, cause) {
    constructor() : this(null, null)
}
