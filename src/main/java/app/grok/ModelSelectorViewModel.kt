package app.grok

import kotlinx.coroutines.flow.MutableStateFlow

/** The model selector's state; a new state keeps the image-tab flag (EventCollector kind 0). */
class ModelSelectorViewModel(initial: SelectorStateData) {
    val selectorState = MutableStateFlow(initial)
}
