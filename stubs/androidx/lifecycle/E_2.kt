// Stands in for lifecycle's LifecycleOwner under an obfuscated name.
package androidx.lifecycle

typealias E_2 = LifecycleOwner
