package app.ui

/** The main page a conversation screen is on: its pager shows history, its parent the upgrade and other screens. */
typealias ChatSource = app.conversation2.OAuthDataTokenAdapter
