package app.dispatch2

import app.grok.Prompt
import app.grok.PromptType

/** What a chosen prompt puts in the input: its text. */
internal val Prompt.query: String?
    get() = prompt

/** What a chosen prompt does once its text is in the input: its type's action. */
internal val Prompt.toolbarAction: PromptType
    get() = type
