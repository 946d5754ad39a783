package history

/** A history entry, as HistoryComposables.BindActivityEffect takes it (no member is read). */
class HistoryEntry
