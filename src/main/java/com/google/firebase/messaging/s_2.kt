package com.google.firebase.messaging

/** A holder of four values, set one by one (the user graph's drawer dependencies). */
class s_2 {
    @JvmField var x: Any? = null
    @JvmField var Y: Any? = null
    @JvmField var Z: Any? = null
    @JvmField var k0: Any? = null
}
