// Plain stand-in for the DisposableEffect callback a library keys on its content holder (merged lambda, kind 19): nothing to release.
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import holders.ContentHolder

class DisposeAction(private val kind: Int, private val holder: ContentHolder) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {}
}
