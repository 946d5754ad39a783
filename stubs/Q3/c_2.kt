// Plain stand-in for AndroidX core's LocaleListCompat (c_2; b the empty list) and its platform wrapper (d_2, a the platform
// LocaleList) under obfuscated names: the library's constructors are private.
package Q3

import android.os.LocaleList

class c_2(@JvmField val a: d_2) {
    companion object {
        @JvmField val b = c_2(d_2(LocaleList.getEmptyLocaleList()))
    }
}

class d_2(@JvmField val a: LocaleList)
