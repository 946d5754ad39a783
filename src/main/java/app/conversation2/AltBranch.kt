package app.conversation2

/** The other child of the page, made by [OAuthDataTokenAdapter.store]. */
class AltBranch(val screen: Any)
