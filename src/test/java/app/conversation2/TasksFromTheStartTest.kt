package app.conversation2

import ai.x.grok.main.GrokActivity
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import melbedor.TaskCadence
import melbedor.TaskWithSchedule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.pointApp
import server.unpointApp
import server.waitFor

/** Scheduled tasks from the start: Skip, then History's Tasks, against the stand-in server the app is pointed at. */
@RunWith(RobolectricTestRunner::class)
class TasksFromTheStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer().start().also { it.pointApp() }

    private var app: ActivityController<GrokActivity>? = null

    @After
    fun stop() {
        // The app ends before its server: what it still has in flight is cancelled, not refused by a closed port.
        app?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        unpointApp()
        server.close()
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Lets the app run (its main thread, the server's answers) until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) {
        compose.waitFor(server, what, done = done)
    }

    private fun upserts() = server.record.filter { it.method == "UpsertTask" }.map { it.request as TaskWithSchedule }

    /** Starts the app, skips signing in, opens the tasks and their editor on a new task. */
    private fun openNewTask() {
        app = Robolectric.buildActivity(GrokActivity::class.java).setup()
        compose.onNodeWithText("Skip").performClick()
        waitFor("the conversation screen") { shown("Ask anything") }
        compose.onNodeWithText("History").performClick()
        waitFor("the history page") { shown("Tasks") }
        compose.onNodeWithText("Tasks").performClick()
        waitFor("the tasks") { shown("No tasks yet") }
        compose.onNodeWithText("New task").performClick()
        waitFor("the editor") { shown("Create") }
    }

    @Test
    fun aDailyTaskMadeInTheEditorReachesTheServerAndShowsInTheList() {
        openNewTask()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Morning news")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Summarise the news")
        compose.onNodeWithText("Weekly").performClick()
        compose.onNodeWithText("Daily").performClick()
        compose.onNodeWithText("Create").performClick()

        waitFor("the task in the list") { !shown("Create") && shown("Morning news") }
        val sent = upserts().single()
        assertEquals("Morning news" to "Summarise the news", sent.task!!.name to sent.task!!.prompt)
        assertEquals(TaskCadence.DAILY, sent.schedule!!.cadence)
        assertEquals(true to java.util.TimeZone.getDefault().id, sent.schedule!!.is_active to sent.schedule!!.timezone)
        assertEquals(listOf("Morning news"), server.tasks.tasks.values.flatten().map { it.task!!.name })
        assertTrue(compose.onAllNodes(hasText("Daily at", substring = true)).fetchSemanticsNodes().isNotEmpty())
    }

    /** The pickers of a weekly task: the weekday from its menu, the time typed into its dialog; push notifications switched off. */
    @Test
    fun aWeeklyTaskFromThePickersReachesTheServer() {
        openNewTask()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Weekly review")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Review the week")
        compose.onNodeWithText("Weekly").performClick()
        val today = LocalDate.now().dayOfWeek
        val day = if (today == DayOfWeek.FRIDAY) DayOfWeek.SATURDAY else DayOfWeek.FRIDAY
        compose.onNodeWithText(today.getDisplayName(TextStyle.FULL, Locale.getDefault())).performClick()
        compose.onNodeWithText(day.getDisplayName(TextStyle.FULL, Locale.getDefault())).performClick()
        compose.onNode(SemanticsMatcher("a time") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("\\d\\d:\\d\\d")) }
        }).performClick()
        compose.onAllNodes(hasSetTextAction())[2].performTextReplacement("7")
        compose.onAllNodes(hasSetTextAction())[3].performTextReplacement("45")
        compose.onNodeWithText("OK").performClick()
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch))[0].performScrollTo().performClick()
        compose.onNodeWithText("Create").performClick()

        waitFor("the task in the list") { !shown("Create") && shown("Weekly review") }
        val schedule = upserts().single().schedule!!
        assertEquals(listOf(TaskCadence.WEEKLY, 1 shl day.ordinal), listOf(schedule.cadence, schedule.weekdays))
        assertTrue(schedule.datetime, schedule.datetime.endsWith("T07:45"))
        assertTrue(upserts().single().task!!.metadata_json_string, upserts().single().task!!.metadata_json_string.contains("\"voiceOutputEnabled\":false"))
    }

    @Test
    fun aTasksResultOpensInTheChat() {
        openNewTask()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Morning news")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Summarise the news")
        compose.onNodeWithText("Create").performClick()
        waitFor("the task in the list") { !shown("Create") && shown("Morning news") }
        server.tasks.run(upserts().single().let { sent -> server.tasks.tasks.values.flatten().single { it.task!!.name == sent.task!!.name }.task!!.task_id })

        // The list shows the results it loads when it opens: back to History, and Tasks again.
        compose.onNodeWithText("Chat").performClick()
        waitFor("the history page") { shown("History") }
        compose.onNodeWithText("Tasks").performClick()
        waitFor("the task's runs") { shown("Runs") }
        compose.onNodeWithText("Runs").performClick()
        // The runs sheet: the run's title over when it ran and how long it took.
        waitFor("the runs sheet") { shown("Summarise the news") && compose.onAllNodes(hasText("\u00b7", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Summarise the news").performClick()

        waitFor("the result's conversation") { shown("You said: Summarise the news") }
        // The conversation page's resume may reload it once more (LifecycleHandler's ChatUpdates).
        assertEquals(setOf("LoadResponses"), server.record.map { it.method }.filter { it.startsWith("Load") }.toSet())
        // The opened conversation's screen reloads the models after it: let the calls end before the server stops.
        var calls = -1
        waitFor("the calls to end") { (calls == server.record.size).also { calls = server.record.size; Thread.sleep(500) } }
    }
}
