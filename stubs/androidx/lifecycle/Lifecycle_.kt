// Stands in for AndroidX lifecycle's Lifecycle.State (w_2) and ViewModelProvider.Factory (p0_2) under obfuscated names.
package androidx.lifecycle

typealias w_2 = Lifecycle.State
typealias p0_2 = ViewModelProvider.Factory
