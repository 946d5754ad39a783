package g0

/** The task editor as its sheet reports to it (its bar's dismiss and save; the field edits are bound references). */
typealias n = tasks.upsert.UpsertComponent

/** The editor component as the sheet holds it: the one its bound references are made on (the field edits cast it so). */
typealias g_2 = tasks.upsert.TaskUpsertComponent

/** The editor's state. */
typealias m_2 = tasks.upsert.TaskUpsertState
