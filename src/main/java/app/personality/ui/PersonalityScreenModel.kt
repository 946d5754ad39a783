package app.personality.ui

import app.personality.model.PersonalityUpdate
import kotlinx.coroutines.flow.MutableStateFlow

/** The personality screen's model: the latest update. */
interface PersonalityScreenModel {
    val latest: MutableStateFlow<PersonalityUpdate?>
}
