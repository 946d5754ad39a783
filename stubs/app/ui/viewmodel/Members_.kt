// Stands in for the members R8 renamed on library classes that the code in package app.ui.viewmodel reads: a TextFieldValue's text (content), a layout input's font resolver, a style's layout-affecting equality (hasSameLayout), stale intrinsics (needsRelayout), the max intrinsic width, a line's bottom, px to dp.
package app.ui.viewmodel

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density

internal val TextFieldValue.content: AnnotatedString get() = annotatedString

internal val TextLayoutInput.fontResolver: FontFamily.Resolver get() = fontFamilyResolver

internal fun TextStyle.hasSameLayout(other: TextStyle): Boolean = hasSameLayoutAffectingAttributes(other)

internal fun MultiParagraphIntrinsics.needsRelayout(): Boolean = hasStaleResolvedFonts

internal fun MultiParagraphIntrinsics.maxWidth(): Float = maxIntrinsicWidth

internal fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)

internal fun Density.toDp(px: Int): Float = px / density
