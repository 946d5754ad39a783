// Stands in for Compose text's TextRange boxed, the range packed as the runtime packs it.
package h3

class X_2(@JvmField val packedValue: Long)
