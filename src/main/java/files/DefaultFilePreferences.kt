package files

import android.content.SharedPreferences

/** The user's file settings, kept in the user's preferences. */
class DefaultFilePreferences(val preferences: SharedPreferences) : FilePreferences
