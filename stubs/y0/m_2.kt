// Stand-in for androidx.activity's EdgeToEdge facade under the name the code uses (R8-renamed).
package y0

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object m_2 {
    /** enableEdgeToEdge() with its default system bar styles. */
    @JvmStatic
    fun b(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
