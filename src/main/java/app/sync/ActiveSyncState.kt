package app.sync

/** A sync is running. */
object ActiveSyncState
