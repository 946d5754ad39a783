// Stands in for Compose saveable's entry holders as DispatchFunction0 reads them: ValueHolder a value with what resolves it (kind 2), Collector what writes a saveable's values into a Bundle (kind 3).
package saveable

import android.os.Bundle

fun interface Resolver {
    fun resolve(holder: ValueHolder, value: Any): Any?
}

class ValueHolder(val resolver: Resolver, var value: Any?)

fun interface BundleTarget {
    fun collect(bundle: Bundle)
}

class Collector(val target: BundleTarget)
