package app.ui.schedule

/** A schedule's switch row and a voice session's card, with Compose UI's key code of a native key code (R8 merged it here). */
object ScheduleUi {
    @JvmStatic fun packIntPair(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode

    /** A schedule's switch row (ComposableCallSite kind 4): its label, then a switch that shows checked and toggles. */
    @JvmStatic
    fun SwitchRow(checked: Boolean, onToggle: () -> Unit, label: lambdas.ComposableLambda, composer: Any?, changed: Int) =
        composeutil.composeIn(composer) {
            androidx.compose.foundation.layout.Row {
                label.invoke(androidx.compose.runtime.currentComposer, 0)
                androidx.compose.material3.Switch(checked, { onToggle() })
            }
        }

    /** A voice session's card (grok.voice's ComposeLambdaWrapper kind 3 restarts it): plain, an empty box; neither type has a member the code reads. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SessionCard(config: app.chart.VoiceSessionConfig, style: styles.CardStyle, composer: Any?, changed: Int) =
        composeutil.composeIn(composer) { androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier) }
}
