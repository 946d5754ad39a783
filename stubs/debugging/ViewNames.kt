// Stands in for ConstraintLayout's Debug.getName under the name the motion custom attributes use: a view's id name, or UNKNOWN.
package debugging

import android.view.View

object ViewNames {
    @JvmStatic fun nameOf(view: View): String = try {
        view.context.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        "UNKNOWN"
    }
}
