/*
 * Runs one of 29 fixed actions against a shared state holder, chosen by the index given at
 * construction. Indexes 0–2 read the value as an ActionRecord and then start coroutine work, log
 * an event and navigate, or reload. The other indexes wrap the value as a callback, filter it, set
 * or toggle a Boolean flag, cast and return it, or pass the holder to question helpers. Each index
 * must be paired with a state whose value has the type that branch casts to, or invoke throws
 * ClassCastException.
 */
package app.actions

import app.chat.dispatch.ComposeStateHolder
import app.dispatch.CoroutineLauncher
import app.navigation2.BackStackEntry
import analytics.Analytics
import analytics.AnalyticsEvent
import config.StoredConfig
import entry.StoredEntry
import gesture.CallbackNode
import input.CallbackHolder
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt
import layout.PlaceableResult
import routing.NavigateCallback
import util.LogHelper

class SurveyActionFunction(
    val state: ComposeStateHolder,
    val index: Int
) : Function0<Any?> {

    /**
     * Any index outside 0–28 falls to the else branch, which sets the value to false, just as 28
     * does.
     */
    override fun invoke(): Any? {
        val result: Any? = when (index) {
        0 -> {
        val rec = state.value as ActionRecord
        // The JsonInitializer is built from the record and launched in the record's own scope.
        CoroutineLauncher.launch(rec.scope, null, null, JsonInitializer(rec, null), 3)
        Unit
    }
        1 -> {
        val rec = state.value as ActionRecord
        // The upgrade event is logged before the navigation callback is invoked with the
        // "settings" route.
        Analytics.logEvent(rec.client, AnalyticsEvent.UPGRADE_TO_SUPERGROK, null, null, 14)
        (rec.navController.navigate as NavigateCallback).invoke("settings")
        Unit
    }
        2 -> {
        (state.value as ActionRecord).reload()
        Unit
    }
        3 -> {
        // A new holder is built around the stored nullable function on every call, so each invoke
        // returns a fresh instance.
        CallbackHolder(state.value as ((Any?) -> Any?)?)
    }
        4 -> {
        CallbackNode(state.value as ((Any?) -> Any?)?)
    }
        5 -> {
        // Keeps only the entries whose destination uses the "composable" navigator.
        (state.value as List<*>).filter { (it as BackStackEntry).destination.navigatorName == "composable" }
    }
        6 -> {
        // Flips the stored flag, so true becomes false and false becomes true; a null value fails
        // the Boolean cast.
        state.value = !(state.value as Boolean)
    }
        7 -> {
        state.value = false
    }
        8 -> {
        state.value = false
    }
        9 -> {
        state.value as Boolean
    }
        10 -> {
        state.value as StoredConfig?
    }
        11 -> {
        // A null stored value goes to LogHelper.fail with this message instead of being returned;
        // index 12 behaves the same way.
        state.value as PlaceableResult? ?: LogHelper.fail("Required value was null.")
    }
        12 -> {
        state.value as PlaceableResult? ?: LogHelper.fail("Required value was null.")
    }
        13 -> {
        // Indexes 13 to 22 alternate, with odd ones setting true and even ones setting false.
        state.value = true
    }
        14 -> {
        state.value = false
    }
        15 -> {
        state.value = true
    }
        16 -> {
        state.value = false
    }
        17 -> {
        state.value = true
    }
        18 -> {
        state.value = false
    }
        19 -> {
        state.value = true
    }
        20 -> {
        state.value = false
    }
        21 -> {
        state.value = true
    }
        22 -> {
        state.value = false
    }
        23 -> {
        state.value as StoredEntry?
    }
        24 -> {
        // Indexes 24–27 pass the holder itself, not its value, to the question helpers.
        DatePickerQuestionKt.a(state)
    }
        25 -> {
        DatePickerQuestionKt.b(state)
    }
        26 -> {
        DropDownQuestionKt.f(state)
    }
        27 -> {
        DropDownQuestionKt.a(state)
    }
        28 -> {
        state.value = false
    }
        else -> {
        state.value = false
    }
    };
        return result
    }
}
