// Plain stand-ins for a lazy list's pending layout value (i_2) and what a merged lambda (LambdaDispatcher kind 2) makes of it with the list state and the range pair (j_2); not identified beyond their shape.
package I1

interface i_2

class j_2(@JvmField val state: D_2, @JvmField val value: i_2, @JvmField val range: Any?)
