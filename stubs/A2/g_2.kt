// Stands in for a transformable's onTransformStopped callback under an obfuscated name: it receives the fling velocity, packed.
package A2

typealias g_2 = (Long) -> Unit
