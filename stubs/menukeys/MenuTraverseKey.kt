// Stands in for foundation's text context menu data node's traverse key under the name the menu uses.
package menukeys

object MenuTraverseKey {
    @JvmField val key: Any = MenuTraverseKey
}
