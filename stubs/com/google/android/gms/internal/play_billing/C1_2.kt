// Plain stand-in for a Play billing library future's internal holder under an obfuscated name (the library keeps it
// internal); its fields are set through AtomicReferenceFieldUpdater.
package com.google.android.gms.internal.play_billing

open class C1_2 {
    @Volatile @JvmField var value: Any? = null
}
