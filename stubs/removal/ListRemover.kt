// Plain stand-in for the merged dispose class that takes a registered observer or entry off its owner again (kind 4 an observer of a ListOwner, kind 5 an entry of an ObserverOwner).
package removal

import observers.ListOwner
import observers.Observer
import observers.ObserverEntry
import observers.ObserverOwner

class ListRemover(val kind: Int, val owner: Any, val entry: Any) {
    fun remove() {
        when (kind) {
            4 -> (owner as ListOwner).items.remove(entry as Observer)
            else -> (owner as ObserverOwner).entries.remove(entry as ObserverEntry)
        }
    }
}
