package app.modelpicker

/** The model picker's state as a conversation's reset reads it: a picker not enabled in the input leaves the conversation to voice mode. */
typealias ModelPickerValue = app.grok.SelectorPanelBase
