// Stands in for Compose UI's Key(nativeKeyCode) under a readable name: its key code (the native code in the high half).
package app.ui.schedule

object ScheduleUi {
    @JvmStatic fun packIntPair(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32
}
