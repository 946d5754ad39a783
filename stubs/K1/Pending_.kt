// Plain stand-ins for a staggered grid's pending layout value (d_2) and what a merged lambda (LambdaDispatcher kind 3) makes of it with the grid state and the range pair (e); not identified beyond their shape.
package K1

interface d_2

class e(@JvmField val state: Any?, @JvmField val value: d_2, @JvmField val range: Any?)
