package entry

/** A stored entry, as a state holds it (SurveyActionFunction index 23 reads it, null while none). */
interface StoredEntry
