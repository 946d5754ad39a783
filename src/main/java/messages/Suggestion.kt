package messages

/** A follow-up suggestion under an answer: the chat's FollowUp (FollowUp's click, c_2 kind 14, takes it as one). */
typealias Suggestion = app.chat2.FollowUp
