package com.google.firebase.messaging

import app.navigation.EntryPoint

/**
 * A holder of four values, set one by one (the user graph's drawer dependencies), or given at once:
 * the conversation screen's navigation callbacks (close, upgrade from a place, the lifecycle they
 * live in, open an entry point).
 */
class s_2() {
    @JvmField var x: Any? = null
    @JvmField var Y: Any? = null
    @JvmField var Z: Any? = null
    @JvmField var k0: Any? = null

    constructor(x: Any?, Y: Any?, Z: Any?, k0: Any?) : this() {
        this.x = x
        this.Y = Y
        this.Z = Z
        this.k0 = k0
    }

    @Suppress("UNCHECKED_CAST")
    fun x(): Any? = (x as () -> Any?)()

    @Suppress("UNCHECKED_CAST")
    fun Y(source: String): Any? = (Y as (String) -> Any?)(source)

    @Suppress("UNCHECKED_CAST")
    fun k0(entryPoint: EntryPoint): Any? = (k0 as (EntryPoint) -> Any?)(entryPoint)
}
