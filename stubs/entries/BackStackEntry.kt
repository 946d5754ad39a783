// Plain stand-in for Navigation's back-stack entry state (internal there) under a readable name: whether it was added, its
// lifecycle, the factory its saved-state view model comes from (made lazily) and its view-model store.
package entries

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class BackStackEntry(@JvmField val state: State) {
    class State(
        @JvmField val isAdded: Boolean,
        @JvmField val lifecycle: Lifecycle,
        @JvmField val lazyOwner: Lazy<ViewModelProvider.Factory>,
        @JvmField val store: ViewModelStore,
    )
}
