package app.actions

import analytics.Analytics

/**
 * The subscription's management: what it reports to analytics when the user opens the store's page
 * (ActionLambda kind 0) and what a tap does (StateUpdateLambda kind 0). Nothing in the code creates one.
 */
abstract class SubscriptionViewModel(val analytics: Analytics) {
    abstract fun onTap()
}
