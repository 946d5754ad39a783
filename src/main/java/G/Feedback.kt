/*
 * Gives the conversation feedback type a short name in package G.
 */
package G

typealias Feedback = app.chat2.ConversationFeedback
