package app.navigation

/** Where a screen outside the conversation was asked for. */
enum class EntryPoint { Toolbar, Attachment }
