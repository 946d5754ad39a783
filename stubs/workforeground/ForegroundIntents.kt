// Stands in for AndroidX Work's SystemForegroundDispatcher.createStartForegroundIntent under the name the code uses.
package workforeground

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkGenerationalId
import work.ForegroundDetails

object ForegroundIntents {
    @JvmStatic fun startForegroundIntent(context: Context, id: WorkGenerationalId, details: ForegroundDetails): Intent =
        SystemForegroundDispatcher.createStartForegroundIntent(
            context, id, ForegroundInfo(details.notificationId, details.notification, details.serviceType),
        )
}
