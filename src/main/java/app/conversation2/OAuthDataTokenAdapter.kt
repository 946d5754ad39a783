package app.conversation2

import app.chat.conversation.ConversationArgs
import app.chat.conversation.ConversationComponent
import app.conversation.ChatRoot
import app.conversation.ChatRootFactory
import app.history.ui.HistoryViewModel
import app.homeandhistory.HistoryConfig
import app.homeandhistory.HomeAndHistoryConfig
import app.homeandhistory.HomeConfig
import app.navigation.EntryPoint
import app.overlay.DefaultOverlay
import app.overlay.OverlayFactory
import app.root.ConversationRootArgs
import app.screen.ScreenCallbacks
import app.task.TaskRepository
import app.ui2.OverlayComponent
import chatscreen.ChatScreenFactoryImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.google.firebase.messaging.s_2
import app.navigation.BriveVelCallbacks
import app.settings.SettingsConfig
import app.settings.SettingsPage
import navigationdrawer.NavigationFactoryImpl
import com.x.grok.history.settings.recentlydeleted.GrokRecentlyDeletedComponent
import conversation.ConversationId
import grok.tasks.GrokTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import melbedor.TaskResult
import offers.OffersViewModel
import sharing.ShareViewModel
import tasks.upsert.TaskUpsertComponent
import tasks.upsert.TaskUpsertConfig
import tasks.upsert.TaskUpsertDependencies

/**
 * The user's main page: a pager of the conversation [history] and home, home being the conversation
 * root; a conversation opened from the history shows home, and the history leads to recently deleted. [factory] makes the conversation screens; [onDismiss] is told when the page is done,
 * [onUpgrade] opens the upgrade flow from the place it names, [onEntryPoint] the screen an entry
 * point leads to; the conversation's toolbar entry opens the settings over the page ([navigationFactory] makes them).
 * Over it open the user's tasks and the task editor.
 */
class OAuthDataTokenAdapter(
    componentContext: ComponentContext,
    val factory: ChatScreenFactoryImpl,
    val onDismiss: () -> Any?,
    private val onUpgrade: (String) -> Any?,
    private val onEntryPoint: (EntryPoint) -> Any?,
    private val navigationFactory: NavigationFactoryImpl,
    mainContext: CoroutineContext,
    val history: HistoryViewModel,
    private val createRecentlyDeleted: (onRestored: () -> Unit, onBack: () -> Unit) -> GrokRecentlyDeletedComponent,
    private val taskRepository: TaskRepository,
    private val initialConversation: ConversationRootArgs = ConversationRootArgs(),
    private val createPaywall: (dismiss: () -> Unit) -> OffersViewModel = { error("No paywall") },
) : ComponentContext by componentContext {
    val coroutineScope = coroutineScope(mainContext)

    init {
        coroutineScope.launch { history.opened.collect { showHome() } }
    }

    val rootFactory = ChatRootFactory(this)
    private val navigation = PagesNavigation<HomeAndHistoryConfig>()

    /** History, then home; home is shown first. */
    val pages: Value<ChildPages<HomeAndHistoryConfig, Any>> = childPages(
        source = navigation,
        serializer = HomeAndHistoryConfig.serializer(),
        initialPages = { Pages(listOf(HistoryConfig, HomeConfig), 1) },
        childFactory = { config, context ->
            when (config) {
                HistoryConfig -> history
                HomeConfig -> ConversationHandler(this, 0)(initialConversation, context)
            }
        },
    )

    /** Home, once made. */
    val home: ChatRoot?
        get() = pages.value.items.firstNotNullOfOrNull { it.instance as? ChatRoot }

    /** The conversation screen on the home page, once made. */
    val conversation: ConversationComponent?
        get() = home?.conversation

    /** The conversation screen of [args], with its way back to this page (close goes home, upgrade and entry points go up). */
    fun createConversation(args: ConversationArgs, componentContext: ComponentContext): ConversationComponent =
        factory.create(componentContext, args, s_2({ showHome() }, ::startUpgradeFlow, lifecycle, ::openEntryPoint))

    /**
     * What the conversation slot's children are handed: the page's lifecycle, its entry point
     * callback, and the other screen's settings factory and dismiss callback.
     */
    class Dependencies(
        val lifecycle: com.arkivanov.essenty.lifecycle.Lifecycle,
        val scope: (EntryPoint) -> Any?,
        val handler: Any?,
        val handler2: Any?,
    )

    val dependencies: Dependencies
        get() = Dependencies(lifecycle, ::openEntryPoint, navigationFactory, onDismiss)

    /** Makes the page's other screen (ConversationArgsAlt). */
    lateinit var store: AltScreenStore

    private val settingsNavigation = SlotNavigation<SettingsConfig>()

    /** The settings screen, while open; signing out there clears the stored credential. */
    val settings: Value<ChildSlot<SettingsConfig, SettingsPage>> =
        childSlot(source = settingsNavigation, serializer = null, key = "settings", handleBackButton = true) { _, context ->
            navigationFactory.settings.create(context, object : BriveVelCallbacks {
                override suspend fun onSignOut() {
                    navigationFactory.credentialStore.save(null)
                }

                // The history is read again: the conversations may have been deleted there.
                override fun onClose() {
                    settingsNavigation.dismiss()
                    history.refresh()
                }
            }, { openPaywall() })
        }

    private fun openEntryPoint(entryPoint: EntryPoint): Any? =
        if (entryPoint == EntryPoint.Toolbar) settingsNavigation.activate(SettingsConfig) else onEntryPoint(entryPoint)

    private val tasksNavigation = SlotNavigation<TasksConfig>()

    /** The tasks screen, while it is open: the user's tasks from the repository. */
    val tasks: Value<ChildSlot<TasksConfig, OverlayComponent>> =
        childSlot(tasksNavigation, serializer = null, key = "tasks", handleBackButton = true) { _, context ->
            OverlayComponent(context, ScreenCallbacks(::editTask), taskRepository, mainContext, OverlayFactory(::DefaultOverlay))
        }

    private val editorNavigation = SlotNavigation<TaskEditorConfig>()

    /** The task editor, while it is open: a saved task closes it and reloads the tasks. */
    val editor: Value<ChildSlot<TaskEditorConfig, TaskUpsertComponent>> =
        childSlot(editorNavigation, serializer = null, key = "taskEditor", handleBackButton = true) { config, context ->
            val onSaved = {
                editorNavigation.dismiss()
                (tasks.value.child?.instance?.overlay as? DefaultOverlay)?.callbacks?.onRefresh?.invoke()
                Unit
            }
            TaskUpsertComponent(context, config.task, TaskUpsertConfig(editorNavigation::dismiss, onSaved), TaskUpsertDependencies(), taskRepository, mainContext)
        }

    fun showTasks() = tasksNavigation.activate(TasksConfig)

    fun closeTasks() = tasksNavigation.dismiss()

    /** Opens the editor on [task], or on a new task when it is null. */
    fun editTask(task: GrokTask?) = editorNavigation.activate(TaskEditorConfig(task))

    /** The results of [task]'s runs, newest first. */
    suspend fun taskResults(task: GrokTask): List<TaskResult> = taskRepository.getResults(task.id)

    /** Opens a task's result: its conversation, in the chat on the home page. */
    fun openTaskResult(result: TaskResult) {
        closeTasks()
        showHome()
        result.conversation_id?.let { conversation?.resume(ConversationId(it)) }
    }

    fun selectPage(index: Int) {
        navigation.navigate({ Pages(it.items, index) }, { new, old -> ConversationHandler(this, 1)(new, old) })
    }

    fun showHistory() = selectPage(0)

    fun showHome() = selectPage(1)

    /** The credential the user holds now. */
    val credentials get() = navigationFactory.credentialStore.credentialState

    /** Recently deleted while the history shows it. */
    val recentlyDeleted = MutableStateFlow<GrokRecentlyDeletedComponent?>(null)

    /** Shows recently deleted in place of the history; a conversation restored there is listed again. */
    fun showRecentlyDeleted() {
        recentlyDeleted.value = createRecentlyDeleted({ history.refresh() }, ::closeRecentlyDeleted)
    }

    fun closeRecentlyDeleted() {
        recentlyDeleted.value = null
    }

    /** The paywall, while it is open over the page: its offers, their checkout; dismissed, the page is back. */
    val paywall = MutableStateFlow<OffersViewModel?>(null)

    /** The shared conversation a share link opened, while it is shown over the page. */
    val share = MutableStateFlow<ShareViewModel?>(null)

    /** Closes the shared conversation: the chat is back. */
    fun closeShare() {
        share.value = null
        showHome()
    }

    fun startUpgradeFlow(source: String) {
        onUpgrade(source)
        openPaywall()
    }

    /** The paywall over the page (the settings' upgrade logs its own event first). */
    fun openPaywall() {
        if (paywall.value == null) paywall.value = createPaywall { paywall.value = null }
    }
}

/** The tasks screen's configuration. */
data object TasksConfig

/** The task editor's configuration: the task it edits, null for a new one. */
data class TaskEditorConfig(val task: GrokTask?)
