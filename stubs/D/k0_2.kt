// Plain stand-in for a library value that SaverLambdas saves by the name of its enum value (a), under an obfuscated name; not identified beyond its shape.
package D

class k0_2(@JvmField val a: Enum<*>)
