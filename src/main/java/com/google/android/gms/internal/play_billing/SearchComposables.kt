package com.google.android.gms.internal.play_billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.ui.search.SearchAnimationSpecs
import androidx.compose.material3.TextField
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.R
import composeutil.composeIn

/** The search screen's parts for compiled-form callers: its field, and the prompt that leads to the settings. */
@Suppress("UNCHECKED_CAST")
object SearchComposables {
    /**
     * The text field: its text and focus reported, the keyboard's search key searches; the search icon before it and,
     * while there is text, the clear icon after it (SearchAnimationSpecs' fade and slide: SearchLambdas kinds 0 and 1).
     */
    @JvmStatic
    fun SearchField(
        query: String,
        onTextChanged: Function1<*, *>,
        focused: Boolean,
        onFocusChanged: Function1<*, *>,
        onSearch: Function0<*>,
        onClear: Function0<*>,
        composer: Any?,
        changed: Int,
    ) = composeIn(composer) {
        TextField(
            value = query,
            onValueChange = { (onTextChanged as (String) -> Any?)(it) },
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused != focused) (onFocusChanged as (Boolean) -> Any?)(it.isFocused) },
            placeholder = { Text(stringResource(R.string.conversation_search)) },
            leadingIcon = { SearchAnimationSpecs.fadeAnimation.invoke(currentComposer, 0) },
            trailingIcon = if (query.isEmpty()) null else {
                {
                    val clear = stringResource(R.string.search_clear)
                    IconButton({ onClear() }, Modifier.semantics { contentDescription = clear }) { SearchAnimationSpecs.slideAnimation.invoke(currentComposer, 0) }
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            singleLine = true,
        )
    }

    /** Why the search needs a setting ([title], [description]) and the button ([ctaLabel]) that opens it. */
    @JvmStatic
    fun SettingsPrompt(
        onSettings: Function0<*>,
        title: String,
        description: String,
        ctaLabel: String,
        modifier: Modifier,
        composer: Any?,
        changed: Int,
    ) = composeIn(composer) {
        Column(
            modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(description, style = MaterialTheme.typography.bodyMedium)
            Button(onClick = { onSettings() }) { Text(ctaLabel) }
        }
    }
}
