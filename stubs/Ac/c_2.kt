// Stands in for a provider R8 merged from several of the room's graph under an obfuscated name: with a provider and a kind
// it hands on that provider's value (the HTTP client, kind 10; the engine, kind 0) or is a plain piece; made empty, it is
// Dagger's DelegateFactory, whose delegate (b) is set once.
package Ac

import dagger.internal.Provider

class c_2(@JvmField var b: Provider<*>?, private val kind: Int) : Provider<Any?> {
    constructor() : this(null, -1)

    override fun get(): Any? = when (kind) {
        -1, 0, 10 -> b!!.get()
        else -> this
    }
}
