// Plain stand-ins for a library's subscriber list under readable names: each subscriber's handler gets a value with the subscriber's key.
package subscribers

class Subscriber(@JvmField val key: Any?, @JvmField val handler: Handler) {
    fun interface Handler {
        fun emit(value: Any?, key: Any?)
    }
}

class SubscriberList {
    @JvmField val subscribers = ArrayList<Subscriber>()
}
