package ai.x.grok.conversation.modelselector

/** What the model selector bar reports. */
sealed interface GrokModelEvent {
    /** The bar was tapped: the choice of models is asked for. */
    data object Opened : GrokModelEvent
}
