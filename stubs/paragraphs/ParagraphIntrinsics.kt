// Stands in for Compose UI text's ParagraphIntrinsics(text, style, spanStyles, placeholders, density, fontFamilyResolver) (its arguments in the order R8 left them).
package paragraphs

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.font.FontFamily

@Suppress("UNCHECKED_CAST")
fun ParagraphIntrinsics(
    text: String, style: TextStyle, spanStyles: List<Any?>?, placeholders: List<Any?>, fontFamilyResolver: FontFamily.Resolver, density: Density,
): androidx.compose.ui.text.ParagraphIntrinsics = androidx.compose.ui.text.ParagraphIntrinsics(
    text, style, (spanStyles ?: emptyList()) as List<AnnotatedString.Range<SpanStyle>>,
    placeholders as List<AnnotatedString.Range<Placeholder>>, density, fontFamilyResolver,
)
