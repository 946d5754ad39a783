package app.personality

import kotlinx.coroutines.flow.MutableSharedFlow

/** One entry of the personality list: its item, and whether it is selected. */
class PersonalityEntry(val item: Any?, val selected: Boolean)

/** The selected entries' items go to its list. */
interface PersonalityState {
    val list: MutableSharedFlow<List<Any>>
}
