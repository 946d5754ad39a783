package app.personality.type

import grok.voice.PersonalityId

/** The personalities the app defines, in the order their icons and titles are looked up; [id] is the one a message names. */
enum class PersonalityType {
    ASSISTANT,
    THERAPIST,
    ROMANTIC,
    SEXY,
    UNHINGED,
    DOCTOR,
    ARGUMENTATIVE,
    TRANSLATOR,
    ;

    val id: PersonalityId = PersonalityId(name.lowercase())

    companion object {
        fun fromId(id: PersonalityId): PersonalityType? = entries.firstOrNull { it.id == id }
    }
}
