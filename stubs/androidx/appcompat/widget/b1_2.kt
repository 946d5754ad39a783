// Plain stand-in for an AppCompat widget callback under an obfuscated name (onStatusChanged).
package androidx.appcompat.widget

interface b1_2 {
    fun onStatusChanged(status: Int)
}
