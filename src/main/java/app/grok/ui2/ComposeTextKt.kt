/*
 * Renders a string with BasicText, where the layout modifier and the onTextLayout callback both
 * work on one remembered state cell, and adds small helpers for an empty persistent ordered map,
 * the active network and building a RepoScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.grok.ui2

import app.actions.StateUpdateLambda
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import context.ScopeContext
import grok.conversation.RecentlyDeletedConversationRepo
import decode.StateMeasureLambda
import app.ui.inputs.F0
import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap
import scope.RepoScope

@Composable
fun Text(
    text: String,
    modifier: Modifier,
    style: TextStyle,
    color: Color = F0.a.current,
) {
    // Shared by the layout modifier and the onTextLayout callback
    val state = remember { mutableStateOf<Any?>(null) }
    // Keyed on color, so a new ColorProducer is built only when the color argument changes.
    val textColor = remember(color) { ColorProducer { color } }
    // Remembered without keys, so every recomposition reuses the first instance bound to state.
    val measure = remember { StateMeasureLambda(state, 2) }
    val layoutModifier = modifier.layout(measure)
    val onTextLayout = remember { StateUpdateLambda(state, 13) }

    // The callback's type is cast unchecked to the TextLayoutResult form that BasicText expects.
    BasicText(
        text = text,
        modifier = layoutModifier,
        style = style,
        onTextLayout = onTextLayout as (TextLayoutResult) -> Unit,
        color = textColor,
    )
}

@Suppress("UNCHECKED_CAST")
internal fun <K, V> emptyOrderedMap(): PersistentOrderedMap<K, V> =
    PersistentOrderedMap.emptyOf<K, V>()

/**
 * The body reads the platform's activeNetwork property, not this function, and yields null when
 * there is no default network.
 */
internal fun ConnectivityManager.activeNetwork(): Network? = this.activeNetwork

internal fun createScope(storage: RecentlyDeletedConversationRepo, coroutineContext: ScopeContext): RepoScope = RepoScope(storage, coroutineContext)
