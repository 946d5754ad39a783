// Stands in for Timber under an obfuscated name (d = treeCount, c = i, f = w).
package sf

import timber.log.Timber

object d_2 {
    @JvmStatic fun d(): Int = Timber.treeCount()
    @JvmStatic fun c(t: Throwable?, message: String) = Timber.i(t, message)
    @JvmStatic fun f(t: Throwable?, message: String) = Timber.w(t, message)
}
