package files

/** The user's file settings, as the chat controller is handed them. */
interface FilePreferences
