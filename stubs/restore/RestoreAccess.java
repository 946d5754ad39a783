// Stands in for savedstate's Recreator constructor (internal in Kotlin, public on the JVM).
package restore;

import androidx.lifecycle.LifecycleObserver;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

final class RestoreAccess {
    private RestoreAccess() {}

    static LifecycleObserver recreator(SavedStateRegistryOwner owner) {
        return new Recreator(owner);
    }
}
