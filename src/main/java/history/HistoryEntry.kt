package history

/** The history page's view model (HistoryViewModel), as the compiled restart of its activity effect takes it. */
interface HistoryEntry
