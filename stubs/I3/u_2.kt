// Stands in for androidx.core's NotificationCompat.Builder (R8-renamed; its argument-less setters carry the constants R8 folded into them).
package I3

import android.content.Context
import androidx.core.app.NotificationCompat

class u_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    fun e(): NotificationCompat.Builder = setOngoing(true)

    fun d(): NotificationCompat.Builder = setCategory(NotificationCompat.CATEGORY_CALL)

    fun a() = build()
}
