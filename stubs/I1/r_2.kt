// Plain stand-in for foundation's measured lazy-list item (internal there) under its obfuscated name: l places it.
package I1

class r_2 {
    /** Placing needs the item's measured placeables, which foundation keeps internal: nothing here makes an item. */
    fun l(scope: U2.q0_2, isLookingAhead: Boolean): Unit =
        throw UnsupportedOperationException("foundation keeps its measured lazy-list items internal")
}
