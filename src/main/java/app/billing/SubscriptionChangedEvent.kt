package app.billing

/** The user's subscriptions may have changed (a checkout came back): EventCollector kind 7 reads them again. */
object SubscriptionChangedEvent
