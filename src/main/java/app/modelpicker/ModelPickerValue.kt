package app.modelpicker

/** The model picker's setting as the conversation holds it: a picker that is not enabled leaves the conversation to voice mode. */
data class ModelPickerValue(val enabled: Boolean = true)
