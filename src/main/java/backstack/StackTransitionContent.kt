/*
 * Renders a back stack as keyed children, each driven by its own enter or exit transition,
 * animating from the previous active entry to the new one. On each recomposition, render compares
 * the incoming stack with the last one it saw. When the shown children no longer match, it asks
 * compile for a new child map and either applies it at once or parks it in pendingHolder while a
 * two-child animation is still running. Exiting children remove themselves once their transition
 * goes idle, and their disposal applies any parked map. When back entries exist, a predictive back
 * callback is registered, and it can replace the child map directly.
 */
package backstack

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import anim.AnimatedStackChild
import content.ContentProvider
import navigation.InputBlocker
import navigation.StackEntry
import navigation.childrenMapOf
import navstack.BackStack
import transition.TransitionDirection
import util.isExit

internal class StackTransitionContent(
    private val disableInputDuringAnimation: Boolean,
    private val predictiveBackProvider: (BackStack) -> PredictiveBackState?,
    private val transitionSpecProvider: (StackEntry, StackEntry, TransitionDirection) -> ChildAnimation,
) : StackContent {

    @Composable
    override fun render(
        stack: BackStack,
        modifier: Modifier,
        contentProvider: ContentProvider?,
    ) {
        // Holds the stack the children were last computed for; it is compared with the incoming
        // stack below and updated during the same composition.
        val stackHolder: MutableState<BackStack> = remember { mutableStateOf(stack) }
        val activesHolder: MutableState<Map<Any, ActionStub>> =
            remember { mutableStateOf(compile(stack = stackHolder.value, previous = null)) }
        // Children computed while a transition is still running wait here until it ends
        val pendingHolder: MutableState<Map<Any, ActionStub>?> = remember { mutableStateOf(null) }

        val stackKeys = remember(stack) {
            stack.entries.map { it.key }
        }

        // Keys of the last applied stack; further down they re-query the predictive back provider
        // and recreate its effect whenever they change.
        val previousStackKeys = remember(stackHolder.value) {
            stackHolder.value.entries.map { it.key }
        }

        if (stack != stackHolder.value) {
            val previous = stackHolder.value
            stackHolder.value = stack

            // With the same active key, rebuild only if the first shown child has a different key
            // or holds a different entry instance. With a new active key and one shown child,
            // rebuild when that child is not the new active. With several shown children, rebuild
            // unless their keys already equal the whole new stack.
            val recreateTransitionSpec = with(stack.active) {
                when {
                    key == previous.active.key -> {
                        val active = activesHolder.value.keys.firstOrNull()
                        active != key || activesHolder.value.values.firstOrNull()?.entry?.instance != instance
                    }

                    else -> {
                        if (activesHolder.value.size == 1) activesHolder.value.keys.first() != key
                        else activesHolder.value.keys.toList() != stackKeys
                    }
                }
            }

            if (recreateTransitionSpec) {
                val actives = compile(stack = stackHolder.value, previous = previous)
                // A single child, or a last child with a seekable state, is replaced at once;
                // otherwise the running two-child animation is left to finish and the new map
                // waits for the exiting child's disposal.
                if (activesHolder.value.size == 1 ||
                    activesHolder.value.values.last().transitionState is SeekableTransitionState
                ) {
                    activesHolder.value = actives
                } else {
                    pendingHolder.value = actives
                }
            }
        }

        Box(modifier) {
            // Children are emitted in map order and the Box draws later ones on top, so the order
            // chosen in compile decides which child covers the other.
            activesHolder.value.forEach { (childKey, child) ->
                key(childKey) {
                    // Only exiting children leave the map when they settle; an entering child
                    // stays on as the sole remaining entry.
                    val onFinished: () -> Unit = remember(child, childKey) {
                        {
                            if (child.direction.isExit()) {
                                activesHolder.value = activesHolder.value - childKey
                            }
                        }
                    }
                    renderContent(child, onFinished, contentProvider)
                    if (child.direction.isExit()) {
                        // Runs when the exiting child leaves composition after being removed from
                        // the map, so a parked child map is applied only after the old animation
                        // has ended.
                        DisposableEffect(Unit) {
                            onDispose {
                                pendingHolder.value?.let { activesHolder.value = it }
                                pendingHolder.value = null
                            }
                        }
                    }
                }
            }
            // Blocks input while children are still animating
            if (disableInputDuringAnimation && (activesHolder.value.size > 1 || pendingHolder.value != null)) {
                InputBlocker(Modifier.matchParentSize())
            }
        }

        // Predictive back is set up only when the applied stack has an entry to go back to.
        if (stackHolder.value.backEntries.isNotEmpty()) {
            // Keyed on the stack keys, so the provider is asked again each time the applied stack
            // changes, and the key block below recreates the callback with it.
            val predictiveBackState = remember(previousStackKeys) {
                predictiveBackProvider(stackHolder.value)
            }
            if (predictiveBackState != null) {
                key(previousStackKeys) {
                    PredictiveBackEffect(
                        stack = stackHolder.value,
                        predictiveBackState = predictiveBackState,
                        onActivesChange = { activesHolder.value = it },
                    )
                }
            }
        }
    }

    /**
     * An explicit animation wins; otherwise the spec provider chooses one from this entry, the
     * entry it transitions against, and the direction.
     */
    private fun createChild(
        entry: StackEntry,
        direction: TransitionDirection,
        transitionState: TransitionState<EnterExitState>,
        otherEntry: StackEntry,
        animation: ChildAnimation?,
    ): ActionStub = ActionStub(
        entry,
        direction,
        transitionState,
        animation ?: transitionSpecProvider(entry, otherEntry, direction),
    )

    @Composable
    private fun renderContent(
        child: ActionStub,
        onFinished: () -> Unit,
        contentProvider: ContentProvider?,
    ) {
        val transition = rememberTransition(child.transitionState)
        // The child has settled once its transition state is idle
        val finished = when (val state = child.transitionState) {
            is MutableTransitionState -> state.isIdle
            is SeekableTransitionState -> false
            else -> false
        }
        if (finished) {
            // For an exiting child this removes it from the map, which takes it out of composition
            // and triggers the disposal handler in render.
            LaunchedEffect(Unit) {
                onFinished()
            }
        }
        AnimatedStackChild(transition, if (finished) null else child.direction) {
            contentProvider?.Content(child.entry)
        }
    }

    @Composable
    private fun PredictiveBackEffect(
        stack: BackStack,
        predictiveBackState: PredictiveBackState,
        onActivesChange: (Map<Any, ActionStub>) -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        // Remembered without keys; the key(previousStackKeys) wrapper in render is what replaces
        // the callback when the stack changes.
        val callback = remember {
            PredictiveBackCallback(this@StackTransitionContent, stack, scope, predictiveBackState, onActivesChange)
        }
        // The callback is registered only while this effect is composed, and unregistering on
        // dispose stops a replaced callback from receiving back events.
        DisposableEffect(predictiveBackState.backHandler, callback) {
            predictiveBackState.backHandler.register(callback)
            onDispose {
                predictiveBackState.backHandler.unregister(callback)
            }
        }
    }

    /**
     * Builds the ordered child map for the move from previous to stack. With no previous stack, or
     * an unchanged active key, the map holds one settled ENTER_FRONT child that has no animation
     * and skips the spec provider. Otherwise one child enters and the old active exits, each
     * already targeting its end state, so both transitions start running.
     */
    private fun compile(
        stack: BackStack,
        previous: BackStack?,
    ): LinkedHashMap<Any, ActionStub> = when {
        previous == null || stack.active.key == previous.active.key ->
            childrenMapOf(
                ActionStub(
                    stack.active,
                    TransitionDirection.ENTER_FRONT,
                    MutableTransitionState(EnterExitState.Visible),
                    null,
                ),
            )

        // Pop case: going from [A, B, C] to [A, B] shrinks the stack and B was a back entry, so B
        // enters from the back and C exits drawn on top. Going from [A, B] to [A, C] keeps the
        // size and falls to the push case, where the entering child is drawn on top.
        stack.entries.size < previous.entries.size && previous.backEntries.any { it.key == stack.active.key } ->
            childrenMapOf(
                createChild(
                    stack.active,
                    TransitionDirection.ENTER_BACK,
                    MutableTransitionState(EnterExitState.PreEnter).apply {
                        targetState = EnterExitState.Visible
                    },
                    previous.active,
                    null,
                ),
                createChild(
                    previous.active,
                    TransitionDirection.EXIT_FRONT,
                    MutableTransitionState(EnterExitState.Visible).apply {
                        targetState = EnterExitState.PostExit
                    },
                    stack.active,
                    null,
                ),
            )

        else -> childrenMapOf(
            createChild(
                previous.active,
                TransitionDirection.EXIT_BACK,
                MutableTransitionState(EnterExitState.Visible).apply {
                    targetState = EnterExitState.PostExit
                },
                stack.active,
                null,
            ),
            createChild(
                stack.active,
                TransitionDirection.ENTER_FRONT,
                MutableTransitionState(EnterExitState.PreEnter).apply {
                    targetState = EnterExitState.Visible
                },
                previous.active,
                null,
            ),
        )
    }
}
