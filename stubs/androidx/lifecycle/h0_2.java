// Stands in for lifecycle's SavedStateHandleSupport under an obfuscated name: a = createSavedStateHandle, f = the owner's SavedStateHandlesVM (internal in Kotlin, public on the JVM).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class h0_2 {
    private h0_2() {}

    public static SavedStateHandle a(CreationExtras extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }

    public static Object f(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
