// Stands in for AndroidX core's Person (its builder's fields) under a readable name.
package app.person

class PersonInfo {
    @JvmField var name: CharSequence? = null
    @JvmField var icon: Any? = null
    @JvmField var uri: String? = null
    @JvmField var key: String? = null
    @JvmField var bot = false
    @JvmField var important = false
}
