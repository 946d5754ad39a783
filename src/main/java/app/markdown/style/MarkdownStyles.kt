package app.markdown.style

import androidx.compose.ui.text.TextStyle

/** The text style a markdown element is drawn in. */
class MarkdownStyles(val text: TextStyle)

/** How a markdown element is laid out: whether its images load. */
class MarkdownOptions(val loadImages: Boolean)
