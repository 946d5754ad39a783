package app.actions

import analytics.Analytics

/** The subscription's management: what it reports to analytics when the user opens the store's page. */
class SubscriptionViewModel(val analytics: Analytics)
