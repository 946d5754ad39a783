// Plain stand-in for a list of observers with a changed flag (ListOwner; registering one returns what removes it), an observer, and an owner and entry of a removal.
package observers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface Observer

class ListOwner(val items: MutableList<Observer> = mutableListOf(), val flag: MutableState<Boolean> = mutableStateOf(false))

class ObserverOwner(val entries: MutableList<ObserverEntry> = mutableListOf())

class ObserverEntry
