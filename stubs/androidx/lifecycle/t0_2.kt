// Stands in for lifecycle's ViewModelStoreOwner under an obfuscated name.
package androidx.lifecycle

typealias t0_2 = ViewModelStoreOwner
