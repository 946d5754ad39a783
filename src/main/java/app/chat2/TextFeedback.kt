/*
 * Negative feedback that carries free text; its category defaults to text_feedback.
 */
package app.chat2

data class TextFeedback(
    val feedback: String = "",
    override val category: String = "text_feedback"
) : NegativeFeedback()
