// Stands in for RecyclerView's ViewBoundsCheck.Callback (package-private there) under an obfuscated name: h child start, w child end, k parent start, o parent end, t child at.
package U4

import android.view.View

interface a_2 {
    fun h(view: View): Int
    fun w(view: View): Int
    fun k(): Int
    fun o(): Int
    fun t(index: Int): View
}
