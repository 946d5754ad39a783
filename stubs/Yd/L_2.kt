// Stands in for kotlinx.serialization.json's printQuoted (R8 name Yd.L_2.a): the value quoted and escaped as JSON.
package Yd

import kotlinx.serialization.json.JsonPrimitive

object L_2 {
    fun a(value: String, builder: StringBuilder) {
        builder.append(JsonPrimitive(value).toString())
    }
}
