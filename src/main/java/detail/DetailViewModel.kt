package detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** A detail screen's view model, holding its saved state (made by ServiceFactory's view model factory). */
class DetailViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
