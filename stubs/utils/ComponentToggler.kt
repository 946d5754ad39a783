// Stands in for WorkManager's PackageManagerHelper (setComponentEnabled) under the name the code uses.
package utils

import android.content.Context
import androidx.work.impl.utils.PackageManagerHelper

object ComponentToggler {
    @JvmStatic
    fun setComponentEnabled(context: Context, klazz: Class<*>, enabled: Boolean) =
        PackageManagerHelper.setComponentEnabled(context, klazz, enabled)
}
