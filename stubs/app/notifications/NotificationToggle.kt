// Plain stand-in for the notifications switch that is turned off where no permission is asked (ActionDispatcher kind 13); not identified beyond its shape.
package app.notifications

class NotificationToggle {
    var enabled: Boolean = true
        private set

    fun setEnabled(value: Boolean) { enabled = value }
}
