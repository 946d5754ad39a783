// Stands in for R8's outline of an API 31 Notification.Builder call: the foreground-service behaviour that shows the notification at once.
package notifications

import android.app.Notification

object NotificationBuilders {
    fun applyDefaults(builder: Notification.Builder): Notification.Builder =
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
}
