// Plain stand-in for Play services' GmsClient under an obfuscated name: q gives its connected service interface.
package com.google.android.gms.common.internal

abstract class a_2 {
    abstract fun q(): Any?
}
