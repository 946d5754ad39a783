package config

/** A stored configuration, as a state holds it (SurveyActionFunction index 10 reads it, null while none). */
interface StoredConfig
