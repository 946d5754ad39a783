// Stands in for the child-content interface under its obfuscated names (B.n draws one child in the animation scope F_2); not identified beyond its shape. SavedStateViewModel: Navigation's saved-state view model of an entry (plain).
package backstack

interface B {
    fun n(scope: F_2, child: r7.a_2, composer: l2.o_2, changed: Int)
}

interface F_2

/** Navigation's saved-state view model of a back-stack entry: the entry's SavedStateHandle. */
class SavedStateViewModel(@JvmField val handle: androidx.lifecycle.SavedStateHandle) : androidx.lifecycle.ViewModel()
