/*
 * Lets one class act as several single-argument callbacks. Each instance passes a receiver and
 * method metadata to the j_2 base and keeps an integer kind. invoke casts the receiver and
 * argument to the types that kind needs, calls the matching method and returns Unit, except kind
 * 4, which returns what refresh returns. Kinds 0 to 6 forward a single call, while any other kind
 * treats the receiver as a ToolbarViewModel and turns a ToolbarAction into state updates or
 * repository work.
 */
package grok.voice

import history.HistoryAction
import history.HistoryHandler
import history.HistoryViewModel
import input.InputEvent
import input.InputHandler
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.j_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.SearchTask
import search.SearchViewModel
import toolbar.ToolbarAction
import toolbar.ToolbarClearAction
import toolbar.ToolbarClearTask
import toolbar.ToolbarDeselectAction
import toolbar.ToolbarDialog
import toolbar.ToolbarDismissAction
import toolbar.ToolbarLoadMoreAction
import toolbar.ToolbarLoadMoreTask
import toolbar.ToolbarLoaded
import toolbar.ToolbarNone
import toolbar.ToolbarOpenAction
import toolbar.ToolbarOpenTask
import toolbar.ToolbarProgress
import toolbar.ToolbarRefreshAction
import toolbar.ToolbarSelectAction
import toolbar.ToolbarSelected
import toolbar.ToolbarTitleAction
import toolbar.ToolbarViewModel

/**
 * Bound one-argument function reference shared by several callbacks; [kind] selects
 * which receiver method is invoked.
 */
class VoiceControllerAction : j_2, (Any?) -> Any? {
    /**
     * Fixed at construction; it decides which branch invoke takes.
     */
    private val kind: Int

    /**
     * The parameter order differs from the base call: flags moves ahead of owner, and receiver
     * comes after owner.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.kind = kind
    }

    /**
     * Fixes arity 1, flags 0 and kind 6 for the controller's selectPersonality, given by its JVM
     * method descriptor.
     */
    constructor(controller: GrokVoiceController) : super(
        1,
        0,
        GrokVoiceController::class.java,
        controller,
        "selectPersonality",
        "selectPersonality(Lai/x/grok/voice/GrokVoiceController\$Personality;)V",
    ) {
        kind = 6
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // If the receiver or argument has the wrong type for the kind, the casts throw
        // ClassCastException.
        return when (kind) {
            0 -> {
                (receiver as GrokVoiceController).handleCommand(p1 as VoiceCommand)
                Unit
            }

            1 -> {
                (receiver as InputHandler).onEvent(p1 as InputEvent)
                Unit
            }

            2 -> {
                val query = p1 as String
                val viewModel = receiver as SearchViewModel
                viewModel.onQueryChange(query)
                // Each query change launches a fresh SearchTask in the view model's scope and
                // keeps the returned job in searchJob.
                viewModel.searchJob = viewModel.scope.launch(block = SearchTask(viewModel, null))
                Unit
            }

            3 -> {
                val active = p1 as Boolean
                (receiver as SearchViewModel).uiState().update { it.copy(active = active) }
                Unit
            }

            // Here p1 is the coroutine continuation, so this kind adapts a suspend function. Its
            // result, which may be the suspension marker, is returned as is instead of Unit.
            4 -> (receiver as HistoryViewModel).refresh(p1 as Continuation<Any?>)

            5 -> {
                (receiver as HistoryHandler).onAction(p1 as HistoryAction)
                Unit
            }

            6 -> {
                (receiver as GrokVoiceController).selectPersonality(p1 as Personality)
                Unit
            }

            else -> {
                // Any kind outside 0 to 6, negative values included, comes here.
                val action = p1 as ToolbarAction
                val viewModel = receiver as ToolbarViewModel
                if (action is ToolbarSelectAction) {
                    viewModel.mutableState().update { it.copy(selection = ToolbarSelected(action.value)) }
                } else if (action == ToolbarDismissAction) {
                    viewModel.host.onDismiss()
                } else {
                    val repository = viewModel.repository
                    // Clear, title and deselect each reset the selection to ToolbarNone. Clear
                    // then launches a ToolbarClearTask through the repository, keyed by the
                    // action's id.
                    if (action is ToolbarClearAction) {
                        viewModel.mutableState().update { it.copy(selection = ToolbarNone) }
                        val id = action.id
                        repository.launchFor(id, ToolbarClearTask(repository, id, null))
                    } else if (action is ToolbarTitleAction) {
                        viewModel.mutableState().update { it.copy(selection = ToolbarNone) }
                        // The title dialog opens in a second update, after the selection has been
                        // cleared.
                        viewModel.mutableState().update { it.copy(dialog = ToolbarDialog(action.value)) }
                    } else if (action == ToolbarDeselectAction) {
                        viewModel.mutableState().update { it.copy(selection = ToolbarNone) }
                    } else if (action is ToolbarOpenAction) {
                        // Open shows the progress dialog first and then launches a ToolbarOpenTask
                        // for the action's id.
                        viewModel.mutableState().update { it.copy(dialog = ToolbarProgress) }
                        val id = action.id
                        repository.launchFor(id, ToolbarOpenTask(repository, id, null))
                    } else if (action == ToolbarRefreshAction) {
                        // Refresh only sets the progress dialog; this branch makes no repository
                        // call.
                        viewModel.mutableState().update { it.copy(dialog = ToolbarProgress) }
                    } else {
                        // LoadMore is the last expected action; any other action type throws
                        // NoWhenBranchMatchedException.
                        if (action !is ToolbarLoadMoreAction) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Only load the next page when one exists and no load is running.
                        val loaded = repository.content.value as? ToolbarLoaded
                        if (loaded != null && loaded.nextPage != null && !repository.loadingMore) {
                            repository.scope.launch(block = ToolbarLoadMoreTask(repository, loaded, null))
                        }
                    }
                }
                Unit
            }
        }
    }
}
