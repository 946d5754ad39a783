package main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The activity's view model, provided to the whole UI through LocalMainViewModel. */
class MainViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
