// Stands in for AndroidX lifecycle's ViewModelProvider.create under an obfuscated name (i, with its default mask).
package S9

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object b_2 {
    /** ViewModelProvider.create(owner, factory): bit 1 of the mask leaves the owner's default factory. */
    @JvmStatic fun i(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, mask: Int): ViewModelProvider =
        if (mask and 2 != 0 || factory == null) ViewModelProvider.create(owner) else ViewModelProvider.create(owner, factory)
}
