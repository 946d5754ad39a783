// Stands in for material3's DatePickerState under the name ActionLambda's kind 4 reads the chosen day from; hands on to it.
package app.datepicker

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class DateSelectionState(private val state: DatePickerState) {
    val selectedDateMillis: Long? get() = state.selectedDateMillis
}
