// Stands in for the two lambdas a transformable node keeps (a merged lambda class under a renamed name): kind 0 asks the node's canPan
// (its transformFlow) about a pan offset, kind 1 hands a fling velocity to its onTransformStopped.
package zoom

class MessageTiming(@JvmField val holder: ZoomStateHolder, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        if (kind == 0) (holder.transformFlow as (Any?) -> Any?)(value) else holder.onTransformStopped(value as Long)
}
