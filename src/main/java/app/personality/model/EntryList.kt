package app.personality.model

import app.personality.PersonalityEntry

/** The personality entries, in order. */
class EntryList(entries: List<PersonalityEntry>) : List<PersonalityEntry> by entries

/** A change to the personality settings. */
interface PersonalityUpdate
