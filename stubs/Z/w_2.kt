// Plain stand-in for a library value with a preferred (b) and a fallback (i) part under an obfuscated name; not identified beyond its shape.
package Z

class w_2(@JvmField val b: Any?, @JvmField val i: Any?)
