package tasks.upsert

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import grok.tasks.DailyRecurrence
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext

class TaskUpsertComponentTest {
    private fun clockAt(hour: Int, minute: Int) = object : Clock {
        override fun now(): Instant = LocalDateTime(2024, 3, 5, hour, minute).toInstant(TimeZone.currentSystemDefault())
    }

    private fun component(keeper: StateKeeperDispatcher, clock: Clock) =
        TaskUpsertComponent(
            DefaultComponentContext(LifecycleRegistry(), keeper),
            null,
            object : TaskUpsertConfig {},
            object : TaskUpsertDependencies {},
            clock,
            EmptyCoroutineContext,
        )

    /** [saved] in its serialized form, as kept across a process death. */
    private fun serialized(saved: SerializableContainer): String = Json.encodeToString(SerializableContainer.serializer(), saved)

    private fun restored(saved: String): SerializableContainer = Json.decodeFromString(SerializableContainer.serializer(), saved)

    /** The editor's state as the state keeper holds it (under "value" in Essenty's holder). */
    private fun stateIn(saved: String): TaskUpsertState =
        Json.decodeFromJsonElement(TaskUpsertState.serializer(), StateKeeperDispatcher(restored(saved)).consume("state", JsonObject.serializer())!!["value"]!!)

    @Test
    fun aNewTaskIsSavedWithADailyRecurrenceAtTheClocksTimeAndComesBackFromTheSavedState() {
        val keeper = StateKeeperDispatcher()
        component(keeper, clockAt(8, 30))

        val saved = serialized(keeper.save())
        val state = stateIn(saved)
        assertTrue(state.isNewTask)
        assertEquals(LocalTime(8, 30), (state.recurrence as DailyRecurrence).time)

        // A component built again on the saved state starts from it, not from a new default
        val again = StateKeeperDispatcher(restored(saved))
        component(again, clockAt(9, 45))
        assertEquals(state, stateIn(serialized(again.save())))
    }
}
