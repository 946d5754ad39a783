// Plain stand-in for the Compose runtime's search of the recompose scopes under a group (internal there) under the name the code uses; nothing here builds a slot reader, so it is not carried out.
package zc

import w2.SlotReaderView

object ScopeFinder {
    @JvmStatic fun find(reader: SlotReaderView, group: Int, slot: Int?): Collection<Any?> =
        throw UnsupportedOperationException("the runtime's scope search is not carried out here")
}
