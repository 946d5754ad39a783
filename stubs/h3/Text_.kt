// Stands in for Compose text's SpanStyle constructor (O_2, with its default mask), TextLinkStyles (V_2),
// AnnotatedString (g_2) and the builder's mutable range (c_2) under obfuscated names; colours are packed longs.
package h3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

private fun Int.has(bit: Int) = this and (1 shl bit) != 0

/** TextUnit.box-impl: a packed TextUnit back to its value class (the constructor is not public). */
private val boxTextUnit = java.lang.invoke.MethodHandles.publicLookup().findStatic(TextUnit::class.java, "box-impl",
    java.lang.invoke.MethodType.methodType(TextUnit::class.java, Long::class.javaPrimitiveType))
private fun textUnit(packed: Long): TextUnit = boxTextUnit.invoke(packed) as TextUnit

/** SpanStyle(color, fontSize, fontWeight, ..., textDecoration, shadow); a set bit of [mask] takes that parameter's default. */
fun O_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask.has(0)) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask.has(1)) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (mask.has(2)) null else fontWeight,
    fontStyle = if (mask.has(3)) null else fontStyle,
    fontSynthesis = if (mask.has(4)) null else fontSynthesis,
    fontFamily = if (mask.has(5)) null else fontFamily,
    fontFeatureSettings = if (mask.has(6)) null else fontFeatureSettings,
    letterSpacing = if (mask.has(7)) TextUnit.Unspecified else textUnit(letterSpacing),
    baselineShift = if (mask.has(8)) null else baselineShift,
    textGeometricTransform = if (mask.has(9)) null else textGeometricTransform,
    localeList = if (mask.has(10)) null else localeList,
    background = if (mask.has(11)) Color.Unspecified else Color(background.toULong()),
    textDecoration = if (mask.has(12)) null else textDecoration,
    shadow = if (mask.has(13)) null else shadow,
)

/** TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle); a set bit of [mask] leaves that style null. */
fun V_2(style: SpanStyle?, focusedStyle: SpanStyle?, hoveredStyle: SpanStyle?, mask: Int): TextLinkStyles =
    TextLinkStyles(style, if (mask.has(1)) null else focusedStyle, if (mask.has(2)) null else hoveredStyle, null)

typealias g_2 = AnnotatedString

/** AnnotatedString(text, annotations) */
@Suppress("UNCHECKED_CAST")
fun g_2(text: String, annotations: List<*>): AnnotatedString =
    AnnotatedString(text, annotations as List<AnnotatedString.Range<out AnnotatedString.Annotation>>)

/** The builder's MutableRange(item, start, end, tag): [a] closes it at the given end when it has none. */
class c_2(private val item: Any, private val start: Int, private val end: Int, private val tag: String) {
    /** MutableRange(item, start, end = Int.MIN_VALUE, tag = "") with its default mask (4 end, 8 tag) */
    constructor(item: Any, start: Int, end: Int, tag: String?, mask: Int) :
        this(item, start, if (mask.has(2)) Int.MIN_VALUE else end, if (mask.has(3)) "" else tag ?: "")

    fun a(defaultEnd: Int): AnnotatedString.Range<Any> =
        AnnotatedString.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}
