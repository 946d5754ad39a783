package web

import android.content.Context

/** Resolves the app's links against the app's server. */
class DefaultUrlResolver(val context: Context) : UrlResolver {
    /** Off: nothing in the app turns the blank session on. */
    override fun isBlankSessionEnabled(): Boolean = false

    override fun isBlankSessionStartNewConvEnabled(): Boolean = false
}
