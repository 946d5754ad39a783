// Stands in for the runtime's Composer.Empty (a slot nothing was remembered in) under a readable name.
package runtime

object SlotDefaults {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}
