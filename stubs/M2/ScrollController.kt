// Plain stand-in for a list's scroll controller under the name the code uses: scrollToPosition moves its list.
package M2

fun interface ScrollController {
    fun scrollToPosition(position: Int)
}
