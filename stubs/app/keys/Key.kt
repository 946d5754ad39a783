// Plain stand-in for a registry key made from an account's id (ActionDispatcher kind 3); not identified beyond its shape.
package app.keys

data class Key(val id: String) {
    companion object {
        @JvmField val DEFAULT = Key("")
    }
}
