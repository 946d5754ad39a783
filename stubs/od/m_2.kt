// Stands in for Kotlin's sequences under obfuscated names: m_2 the sequence of a view and its descendants (AndroidX core's
// allViews), j_2 a generated sequence, l_2.h0 generateSequence; each hands on to the library.
package od

import android.view.View
import androidx.core.view.allViews

class m_2(source: U3.W_2) : Sequence<View> by source.view.allViews

typealias j_2 = Sequence<Any?>

object l_2 {
    @JvmStatic fun h0(next: (Any) -> Any?, seed: Any?): Sequence<Any?> = generateSequence(seed) { next(it) }
}
