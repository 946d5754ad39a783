// Stands in for Crashlytics' KeysMap (package-private there) under its obfuscated name: b(key, value) is setKey.
package n9

/** Custom keys, each value cut to [maxEntryLength]; b reports whether the stored value changed. */
class e(private val maxEntryLength: Int) {
    private val keys = HashMap<String?, String?>()

    @Synchronized
    fun b(key: String?, value: String?): Boolean {
        val cut = value?.let { if (it.length > maxEntryLength) it.substring(0, maxEntryLength) else it }
        if (keys.containsKey(key) && keys[key] == cut) return false
        keys[key] = cut
        return true
    }
}
