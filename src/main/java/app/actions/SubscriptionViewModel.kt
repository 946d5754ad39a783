package app.actions

/** The subscription view model a tap reaches (StateUpdateLambda kind 0); nothing in the code creates one or that kind. */
interface SubscriptionViewModel {
    fun onTap()
}
