// Plain stand-in for the Kotlin standard library's SetBuilder (internal there; what buildSet fills) and its backing MapBuilder: read-only once built, one shared empty instance.
package collections.builders

class SetBuilder(@JvmField val backing: MapBuilder) {
    companion object {
        @JvmField val EMPTY: SetBuilder = SetBuilder(MapBuilder().also { it.build() })
    }
}

class MapBuilder {
    private val entries = LinkedHashMap<Any?, Any?>()
    var isReadOnly: Boolean = false
        private set
    val size: Int get() = entries.size

    fun build() {
        isReadOnly = true
    }
}
