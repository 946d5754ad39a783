package app.chat

import kotlinx.serialization.Serializable

/**
 * An action the conversation asks the app to take, with its input.
 */
@Serializable(with = ActionRequestSerializer::class)
data class ActionRequest(
    val action: String,
    val actionInput: ActionInput,
)
