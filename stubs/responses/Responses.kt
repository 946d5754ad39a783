// Plain stand-ins under readable names: a response with its resource id (ResponseBuilder), and a library's property
// setters (PropertySetters.assign hands the id to the receiver).
package responses

class ResponseBuilder(@JvmField val id: Int)

fun interface PropertyReceiver {
    fun assign(id: String)
}

object PropertySetters {
    @JvmStatic fun assign(id: String, receiver: PropertyReceiver) = receiver.assign(id)
}
