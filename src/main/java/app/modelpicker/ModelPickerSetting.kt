package app.modelpicker

import kotlinx.coroutines.flow.MutableStateFlow

/** Where the conversation keeps its model picker's setting ([ModelPickerValue]); the picker starts enabled. */
class ModelPickerSetting {
    val state = MutableStateFlow<Any?>(ModelPickerValue())
}
