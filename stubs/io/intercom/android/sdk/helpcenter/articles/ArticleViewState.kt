// Plain stand-in for an Intercom SDK article's view state and its team presence (the SDK is not served); no member is read.
package io.intercom.android.sdk.helpcenter.articles

class ArticleViewState {
    class TeamPresenceState
}
