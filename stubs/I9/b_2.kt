// Plain stand-in for a pair a merged lambda (LambdaDispatcher kinds 2, 3) makes of two values (not identified beyond its shape).
package I9

class b_2(@JvmField val a: Any?, @JvmField val b: Any?)
