// Plain stand-in for a detected segment's box under an obfuscated name: c left, d_3 top, e right, f bottom (NaN where unknown).
package q1

class b_2(@JvmField val c: Float, @JvmField val d_3: Float, @JvmField val e: Float, @JvmField val f: Float)
