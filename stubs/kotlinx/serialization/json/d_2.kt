// Stands in for kotlinx.serialization.json.JsonPrimitive under its R8 name d_2: d() is its content.
package kotlinx.serialization.json

abstract class d_2 {
    abstract fun d(): String
}
