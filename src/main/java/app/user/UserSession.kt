package app.user

import android.content.Context

/** What the conversation's children take from the user's session: the app's context. */
class UserSession(val context: Context)
