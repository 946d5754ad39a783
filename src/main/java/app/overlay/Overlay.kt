package app.overlay

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import grok.tasks.GrokTask

/** The overlay of the tasks screen, where one task is shown over the list. */
interface Overlay

/** An overlay that never shows a task, for screens that only preview the list. */
class StubOverlay(@Suppress("UNUSED_PARAMETER") kind: Int) : Overlay

/** What the overlay's task can ask of the screen: open the task, or reload the list after a change. */
class OverlayCallbacks(val onOpen: (GrokTask) -> Unit, val onRefresh: () -> Unit)

/** The overlay's configuration: the task it shows. */
data class OverlayConfig(val task: GrokTask)

/** The overlay as the screen drives it: activating a configuration on [navigation] shows its task in [slot]. */
class DefaultOverlay(
    componentContext: ComponentContext,
    val callbacks: OverlayCallbacks,
) : Overlay, ComponentContext by componentContext {
    val navigation = SlotNavigation<OverlayConfig>()

    val slot: Value<ChildSlot<OverlayConfig, GrokTask>> =
        childSlot(source = navigation, serializer = null, handleBackButton = true) { config, _ -> config.task }
}

/** Makes the overlay of a screen, in the child context the screen gives it. */
fun interface OverlayFactory {
    fun create(componentContext: ComponentContext, callbacks: OverlayCallbacks): DefaultOverlay
}
