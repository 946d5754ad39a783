package web

import android.content.Context

/** Resolves the app's links against the app's server. */
class DefaultUrlResolver(val context: Context) : UrlResolver
