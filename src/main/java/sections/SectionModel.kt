package sections

/** A section of a screen, as its composables take it (no member is read). */
class SectionModel
