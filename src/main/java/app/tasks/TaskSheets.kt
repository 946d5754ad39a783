package app.tasks

import app.sheets.TaskFactory
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value

/** A task shown in the chat's sheet. */
class TaskSpec(val task: ScheduledTask)

/** Told when the sheet changed (new, old); nothing follows from it. */
class TaskCallback : (TaskSpec?, TaskSpec?) -> Unit {
    override fun invoke(new: TaskSpec?, old: TaskSpec?) = Unit
}

/** The chat's task sheet: [navigation] shows a task in [slot]. */
class TaskSheetController(componentContext: ComponentContext, factory: TaskFactory) : ComponentContext by componentContext {
    val navigation = SlotNavigation<TaskSpec>()

    val slot: Value<ChildSlot<TaskSpec, TaskSpec>> =
        childSlot(source = navigation, serializer = null, handleBackButton = true) { spec, _ -> factory.create(spec) }
}

class TaskComponentFactory {
    fun create(componentContext: ComponentContext, factory: TaskFactory) = TaskSheetController(componentContext, factory)
}
