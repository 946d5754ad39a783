// Stands in for Compose internals that ActionInvoker's library lambdas capture: the offset modifiers' nodes, WindowInsetsHolder, the DisposableEffectResult lambdas and composition-local values (all private or internal there).
package app.composables

import android.view.View

/** An offset node: offsets in Dp (as floats), and whether they follow the layout direction. */
interface LayoutInfo {
    val isRelative: Boolean
    val offsetX: Float
    val offsetY: Float
}

/** The other offset node of the same shape. */
interface LayoutInfoB {
    val isRelative: Boolean
    val offsetX: Float
    val offsetY: Float
}

/** WindowInsetsHolder: how many accessors it has, and its insets listener. */
interface ViewRegistryEntry {
    var attachCount: Int
    val insetsListener: View.OnAttachStateChangeListener
}

/** The onDispose results of the registering lambdas (R8-merged; [kind] names which one). */
class ComponentCallbacksRegistrar(val kind: Int, val first: Any?, val second: Any?)

/** A composition-local value (plain: only passed on). */
class LocalValue<T>

/** A value provided in place of an earlier one. */
class ProvidedValue<T>(@JvmField val value: LocalValue<T>, @JvmField val previous: LocalValue<T>)
