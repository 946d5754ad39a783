/*
 * Wraps one callback in a single-argument function whose behaviour is picked by kind. Most kinds
 * cast the argument and pass it to the callback, usually wrapped in an event object, then return
 * Unit. Kinds 2 to 5 hand the callback and argument to other functions and return their result.
 * Kind 1 picks a SizeTransform for a navigation transition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grok

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.chat2.FollowUp
import app.chat2.OnSuggestionClicked
import app.common.FileReference
import app.history.ui.ListItem
import app.history.ui.OnHistorySheetDismissed
import app.history.ui.OnItemClicked
import app.history.ui.OnItemDeleted
import app.history.ui.OnItemPinToggled
import app.history.ui.OnItemTitleChanged
import app.history.ui.OnListItemClicked
import app.history.ui.OnPinnedItemClicked
import app.history.ui.OnPinnedItemDeleted
import app.history.ui.OnPinnedItemTitleChanged
import com.google.android.gms.internal.play_billing.q0_2
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt

/**
 * Kind 1 accepts a null callback. Kinds 2 to 5 pass it on unchanged. Kind 0 and every kind from 6
 * up dereference it with !!, so a null callback throws NullPointerException there.
 */
internal class ActionLambda(
    private val callback: ((Any?) -> Any?)?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument type is checked only by the cast in each branch, so an argument of the wrong
     * type throws ClassCastException. For example, kind 6 given a String fails on the Boolean
     * cast.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind not matched below, above 15 or negative, falls to the else branch and sends
        // OnItemPinToggled.
        when (kind) {
            0 -> callback!!(OnPremiumUpsellClicked(p1 as String))
            1 -> {
                // This generic cast checks only the class, not the NavBackStackEntry type
                // argument.
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                val targetDestination = scope.targetState.destination as ComposeNavigator.Destination
                // The nearest destination in the hierarchy that yields a size transform wins,
                // otherwise the fallback callback (if any) decides.
                val sizeTransform = q0_2.t(targetDestination).firstNotNullOfOrNull { destination ->
                    if (destination is ComposeNavigator.Destination) {
                        // A destination with no sizeTransform, or whose transform returns null, is
                        // passed over and the search moves to the next one.
                        destination.sizeTransform?.invoke(scope)
                    } else {
                        null
                    }
                }
                // With no match and a null callback, the result is null, so no SizeTransform is
                // supplied.
                return sizeTransform ?: callback?.invoke(scope) as SizeTransform?
            }
            2 -> return SingleChoiceQuestionKt.b(callback, p1 as String)
            3 -> return LongTextQuestionKt.e(callback, p1 as String)
            4 -> return ShortTextQuestionKt.g(callback, p1 as String)
            5 -> return MediaPickerButtonKt.f(callback, p1 as List<*>)
            // Kind 6 passes the Boolean itself, not wrapped in an event.
            6 -> callback!!(p1 as Boolean)
            7 -> callback!!(OnSuggestionClicked(p1 as FollowUp))
            8 -> callback!!(OnItemClicked(p1 as FileReference))
            9 -> callback!!(OnItemDeleted(p1 as FileReference))
            10 -> callback!!(OnItemTitleChanged(p1 as String))
            11 -> callback!!(OnPinnedItemClicked(p1 as FileReference))
            12 -> callback!!(OnPinnedItemDeleted(p1 as FileReference))
            13 -> callback!!(OnPinnedItemTitleChanged(p1 as String))
            // Kind 14 ignores p1 and always sends the same OnHistorySheetDismissed object.
            14 -> callback!!(OnHistorySheetDismissed)
            15 -> callback!!(OnListItemClicked(p1 as ListItem))
            else -> callback!!(OnItemPinToggled(p1 as FileReference))
        }
        // Only kinds 1 to 5 return a value of their own; every other kind ends here with Unit.
        return Unit
    }
}
