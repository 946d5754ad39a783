/*
 * Runs one of three unrelated behaviours on each call, chosen by variant. Each behaviour casts p1
 * and the untyped first to fourth captures to the types it needs, so a capture of the wrong type
 * fails with ClassCastException. Variant 0 turns a clicked prompt suggestion into conversation
 * events and then acts on the prompt's toolbar action. Variant 1 builds a provider and stores it
 * in the object from first. Any other variant clamps a running animation frame to the animatable's
 * bounds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.dispatch2

import app.chat.conversation.ConversationComponent as GrokConversationComponent
import ai.x.grok.conversation.SendOptions
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.updateState
import app.chat.conversation.PromptSuggestionClicked
import app.chat.conversation.QueryChangedEvent
import app.chat.conversation.SendQueryWith
import app.chat.conversation.SubmitRequested
import app.grok.Prompt
import app.launch.Launcher
import kotlin.jvm.internal.Ref

class GrokActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val prompt = p1 as Prompt
                val firstLauncher = third as Launcher
                // Both launch actions are built before the switch, although at most one of them
                // runs, depending on the toolbar action.
                val firstAction = LaunchAction(firstLauncher, 0)
                val secondLauncher = fourth as Launcher
                val secondAction = LaunchAction(secondLauncher, 1)
                val selected = PromptSuggestionClicked(prompt)
                val component = first as GrokConversationComponent
                // The order matters: the click event goes first, then the query text is replaced,
                // then the toolbar action acts on that text.
                component.onEvent(selected)
                val query = prompt.query
                // A null query becomes an empty string, so the query text is still replaced.
                val text = query ?: ""
                component.onEvent(QueryChangedEvent(text))
                // Ordinal 0 submits, 1 and 2 send with the SendOptions from second, 3 and 4 run
                // the launcher from third, 5 runs the one from fourth, and 6 and 7 do nothing; for
                // example, ordinal 4 only invokes the first LaunchAction.
                when (prompt.toolbarAction.ordinal) {
                    0 -> component.onEvent(SubmitRequested)
                    1, 2 -> {
                        val options = second as SendOptions
                        component.onEvent(SendQueryWith(options))
                    }
                    3, 4 -> firstAction.invoke()
                    5 -> secondAction.invoke()
                    6, 7 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            1 -> {
                val subcomposeLayoutState = third as U2.F0
                val scheduler = fourth as J1.t0_2
                val itemContentFactory = second as J1.L_2
                val provider = J1.s0_2(itemContentFactory, subcomposeLayoutState, scheduler)
                val prefetchState = first as J1.b0_2
                // Stores the new provider in field d of the object from first, which is then
                // wrapped, together with 1, in the returned J1.I_2.
                prefetchState.d = provider
                return J1.I_2(1, prefetchState)
            }
            else -> {
                // Keeps a running animation inside the animatable's bounds.
                val scope = p1 as AnimationScope<Any?, AnimationVector>
                val animatable = first as Animatable<Any?, AnimationVector>
                // Copies the current frame into the animatable's state before clamping.
                scope.updateState(animatable.internalState)
                val clampedValue = animatable.clampToBounds(scope.value)
                val unchanged = clampedValue == scope.value
                val block = third as ((Animatable<Any?, AnimationVector>) -> Unit)?
                if (!unchanged) {
                    // Out of bounds: the clamped value is written to both states, the callback
                    // from third runs, the animation is cancelled and the flag in fourth is set to
                    // true.
                    animatable.internalState.value = clampedValue
                    (second as AnimationState<Any?, AnimationVector>).value = clampedValue
                    if (block != null) {
                        block.invoke(animatable)
                    }
                    scope.cancelAnimation()
                    (fourth as Ref.BooleanRef).element = true
                } else if (block != null) {
                    // Within bounds, the value is left alone and only the callback runs.
                    block.invoke(animatable)
                }
                return Unit
            }
        }
    }
}
