/*
 * Applies one argument to a single mutable state holder, with kind choosing how the argument is
 * cast and what happens to it. Depending on the branch, the argument is stored into the state,
 * passed to a function stored in the state, or combined with the state's current value to build a
 * result. Kinds 1, 8, 9 and the else branch return a value, and all the others return Unit. Both
 * the argument and state.value must have the types the branch casts to, or invoke throws
 * ClassCastException.
 */
package app.actions

import app.animation.ContentTransitionScope
import app.animation.EmptyEnterTransition
import app.animation.EmptyExitTransition
import androidx.compose.runtime.MutableState as ComposeStateHolder
import app.geometry.OffsetPoint
import app.image.ImageLoadSuccess
import app.layout.NodeCoordinates
import app.lazylist.ListContentScope
import app.settings.SettingsListDefaults
import app.settings.SettingsRows
import app.settings.SettingsScreenState
import app.text.input.TextEditState
import app.text.layout.LayoutSnapshot
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt

class StateUpdateLambda(
    val state: ComposeStateHolder<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast only checks the argument's type; the point itself is not used, and the
                // tap goes to the view model held in state.
                data as OffsetPoint
                (state.value as SubscriptionViewModel).onTap()
                return Unit
            }
            1 -> {
                val input = data as Float
                // State holds a numeric transform. Going through Number accepts any numeric
                // return, so an Int 2 becomes 2.0f.
                return ((state.value as (Any?) -> Any?).invoke(input) as Number).toFloat()
            }
            2 -> {
                val result = data as ImageLoadSuccess
                val cacheKey = result.details.cacheKey
                // Kinds 2 and 12 store the cache key's key, or null when the result has no cache
                // key, replacing any previous value.
                state.value = cacheKey?.key
                return Unit
            }
            3 -> {
                val point = data as OffsetPoint
                (state.value as (Any?) -> Any?).invoke(point)
                return Unit
            }
            4 -> {
                // Kinds 4, 5, 7, 10, 11 and 13 simply store the argument in the state after
                // checking its type.
                state.value = data as TextEditState
                return Unit
            }
            5 -> {
                state.value = data as TextEditState
                return Unit
            }
            6 -> {
                val scope = data as ListContentScope
                // The header is always added. A visible primary section adds its four rows and
                // takes precedence even when the secondary section is also visible. Otherwise a
                // visible secondary section adds its five rows, and if neither is visible only the
                // header remains.
                scope.item(content = SettingsRows.header)
                val defaultValue = SettingsListDefaults.DEFAULT_VALUE
                val primary = (state.value as SettingsScreenState).primarySection
                if (primary != null && primary.isVisible) {
                    scope.item(content = SettingsRows.firstPrimaryRow)
                    scope.item(content = SettingsRows.secondPrimaryRow)
                    scope.item(content = SettingsRows.thirdPrimaryRow)
                    scope.item(content = SettingsRows.fourthPrimaryRow)
                } else {
                    val secondary = (state.value as SettingsScreenState).secondarySection
                    if (secondary != null && secondary.isVisible) {
                        scope.item(content = SettingsRows.firstSecondaryRow)
                        scope.item(content = SettingsRows.secondSecondaryRow)
                        scope.item(content = SettingsRows.thirdSecondaryRow)
                        scope.item(content = SettingsRows.fourthSecondaryRow)
                        scope.item(content = SettingsRows.fifthSecondaryRow)
                    }
                }
                return Unit
            }
            7 -> {
                state.value = data as NodeCoordinates
                return Unit
            }
            8 -> {
                // Kinds 8 and 9 pass the holder itself, not its value, along with the flag.
                return HomeHeaderKt.g(state, data as Boolean)
            }
            9 -> {
                return HomeHeaderKt.e(state, data as Boolean)
            }
            10 -> {
                state.value = data as Boolean
                return Unit
            }
            11 -> {
                state.value = data as String
                return Unit
            }
            12 -> {
                val imageResult = data as ImageLoadSuccess
                val cacheKey = imageResult.details.cacheKey
                state.value = cacheKey?.key
                return Unit
            }
            13 -> {
                state.value = data as LayoutSnapshot
                return Unit
            }
            else -> {
                data as ContentTransitionScope
                // The else branch serves kind 14 and above, and state must hold a Boolean. False
                // yields the pair of empty enter and exit transitions, while true yields a pair
                // built by the c_2 calls below.
                return if (!(state.value as Boolean)) {
                    androidx.compose.animation.a_2.c(EmptyEnterTransition, EmptyExitTransition)
                } else {
                    androidx.compose.animation.a_2.c(
                        androidx.compose.animation.c_2.f(null, 0.0f, 3),
                        androidx.compose.animation.c_2.g(null, 3),
                    )
                }
            }
        }
    }
}
