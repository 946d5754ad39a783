package app.phrase

import androidx.compose.ui.text.AnnotatedString

/**
 * Annotated text together with its phrase segments.
 * @property annotatedString The annotated text.
 * @property phraseSegments The phrase segments of the text.
 * @property isComplete Whether the text is complete.
 */
data class PhraseAnnotatedString(
    val annotatedString: AnnotatedString,
    val phraseSegments: List<*>,
    val isComplete: Boolean
)
