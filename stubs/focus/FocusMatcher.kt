// Plain stand-in for a view predicate under a readable name: kind 2 matches a view by its id.
package focus

import android.view.View

class FocusMatcher(private val id: Int, private val kind: Int) : (View) -> Boolean {
    override fun invoke(view: View): Boolean = view.id == id
}
