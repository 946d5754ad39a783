package app.chat2

/** A follow-up suggestion tapped: the chat's FollowUpSelected under the name the action lambda uses. */
typealias OnSuggestionClicked = FollowUpSelected
