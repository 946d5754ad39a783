// Stands in for R8's merged helper class h_2: a0 is kotlinx.serialization's UnknownFieldException throw of generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.google.android.gms.internal.play_billing

import kotlinx.serialization.UnknownFieldException

object h_2 {
    fun a0(index: Int): Nothing = throw UnknownFieldException(index)
}
