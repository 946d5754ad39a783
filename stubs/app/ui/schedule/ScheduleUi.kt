// Stands in for Compose UI's Key(nativeKeyCode) under a readable name: its key code (the native code in the high half).
package app.ui.schedule

object ScheduleUi {
    @JvmStatic fun packIntPair(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32

    /** A voice session's card (grok.voice's ComposeLambdaWrapper kind 3 restarts it): plain, an empty box; neither type has a member the code reads. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SessionCard(config: app.chart.VoiceSessionConfig, style: styles.CardStyle, composer: Any?, changed: Int) =
        composeutil.composeIn(composer) { androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier) }
}
