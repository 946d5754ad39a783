package g0

/** The task editor as its sheet reports to it (its bar's dismiss and save; the field edits are bound references). */
typealias n = tasks.upsert.UpsertComponent

/** The editor component as the sheet holds it. */
typealias g_2 = tasks.upsert.UpsertComponent

/** The editor's state. */
typealias m_2 = tasks.upsert.TaskUpsertState
