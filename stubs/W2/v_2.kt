// Plain stand-in for foundation's OffsetMappingCalculator (internal there) under an obfuscated name: i records an edit (source start, end, new length).
package W2

fun interface v_2 {
    fun i(sourceStart: Int, sourceEnd: Int, newLength: Int)
}
