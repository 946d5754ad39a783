// Plain stand-in for a library's set of enabled options under a readable name.
package app.buffer

class ScopeBuffer {
    private val options = java.util.BitSet()

    fun add(option: Int) = options.set(option)
}
