// Stands in for lifecycle-compose's LocalLifecycleOwner under an obfuscated name (f_2.a).
package x4

object f_2 {
    @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
}
