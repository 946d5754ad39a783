// Plain stand-ins for the Compose runtime's composition and slot table internals (internal there) under the names the code reads: a host's composer (C_3 whether it holds a composition, c its slot table, F the scopes it observes), the table (m opens a reader, Y its group count), a reader (l whether a group holds an object key, n that key, b the groups array, c the groups' size, e the slots' size, h a group's slot, c() closes it), and the group and slot found.
package w2

interface ComposeHost {
    val composer: HostComposer
}

interface HostComposer {
    val C_3: Boolean
    val c: SlotTableView
    fun F(): List<Any?>
}

interface SlotTableView {
    val Y: Int
    fun m(): SlotReaderView
}

interface SlotReaderView {
    val b: IntArray
    val c: Int
    val e: Int
    fun l(group: Int): Boolean
    fun n(group: Int): Any?
    fun h(group: Int, slot: Int): Any?
    fun c()
}

data class ScopeTarget(val group: Int, val slot: Int?)
