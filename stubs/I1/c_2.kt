// Plain stand-in for a lazy-list value SaverLambdas (kind 3) makes from an int, under an obfuscated name; not identified beyond its shape.
package I1

class c_2(@JvmField val a: Int)
