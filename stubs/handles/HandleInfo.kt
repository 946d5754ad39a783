// Stands in for Compose foundation's selection handle semantics under the names a handle lambda (DispatchingFunction kind 11) uses (see app.selection: internal there); plain stand-ins for the handle's position provider and a value mapper.
package handles

typealias HandleAnchor = app.selection.HandleAnchor

typealias HandleInfo = app.selection.HandleInfo

object HandleKeys {
    @JvmField val infoKey = app.selection.SelectionKeys.handleInfo
}

fun interface HandlePositionProvider {
    /** The handle's position, packed. */
    fun position(): Long
}

typealias ValueMapper = (Any?) -> Any?
