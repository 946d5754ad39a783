// Plain stand-in for how Compose foundation places a selection handle (internal there): the handle's anchor gives its packed position.
package positioning

import handles.HandleNode

object HandlePositions {
    @JvmStatic fun position(anchor: Any?, manager: HandleNode.Manager, direction: Any?, packedSize: Long): Long = (anchor as Anchor).position(manager, direction, packedSize)

    fun interface Anchor {
        fun position(manager: HandleNode.Manager, direction: Any?, packedSize: Long): Long
    }
}
