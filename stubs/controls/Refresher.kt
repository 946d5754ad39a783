// Plain stand-in for a control that refreshes what it shows.
package controls

fun interface Refresher {
    fun refresh()
}
