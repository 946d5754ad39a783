// Plain stand-in for foundation's packed text range comparison under the name FunctionReferenceDispatcher's kind 10 uses.
package app.text.range

object RangeUtils {
    @JvmStatic fun isSame(first: Long, second: Long): Boolean = first == second
}
