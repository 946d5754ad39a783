// Plain stand-ins for Compose foundation's legacy text field state (PageViewModel: LegacyTextFieldState), its handle state (PageMode), its layout proxy (PageState: TextLayoutResultProxy) and its text delegate (TextDelegate), internal there; the text is laid out by the served text library.
package app.ui.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.ui.text.LayoutResult

enum class PageMode { None, Selection, Cursor }

/** The text's layout with the coordinates of the text (textCoordinates) and of its decoration box. */
class PageState(@JvmField val decorationCoordinates: LayoutCoordinates?, @JvmField val layout: LayoutResult) {
    @JvmField var textCoordinates: LayoutCoordinates? = null
}

/** What lays the field's text out: its intrinsics are made on demand for a layout direction. */
class TextDelegate(
    @JvmField val text: AnnotatedString,
    @JvmField val style: TextStyle,
    @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean,
    val overflow: TextOverflow,
    @JvmField val density: Density,
    @JvmField val fontResolver: FontFamily.Resolver,
    @JvmField val placeholders: List<AnnotatedString.Range<Placeholder>> = emptyList(),
) {
    @JvmField var intrinsics: MultiParagraphIntrinsics? = null
    private var direction: LayoutDirection? = null

    fun layoutIntrinsics(layoutDirection: LayoutDirection) {
        val current = intrinsics
        if (current == null || layoutDirection != direction || current.hasStaleResolvedFonts) {
            direction = layoutDirection
            intrinsics = MultiParagraphIntrinsics(text, style.copy(textDirection = style.textDirection), placeholders, density, fontResolver)
        }
    }
}

class PageViewModel(
    @JvmField val layoutDelegate: TextDelegate,
    @JvmField val helper: Helper,
    @JvmField val repository: ActionRunner,
    private val onValueChange: (TextFieldValue) -> Unit,
) {
    /** The recompose scope of the field. */
    fun interface Helper {
        fun refresh()
    }

    /** Runs the keyboard action of an IME action. */
    fun interface ActionRunner {
        fun handle(action: ImeAction): Any?
    }

    /** Whether the field has focus. */
    @JvmField val flag = mutableStateOf(false)

    /** The text before its visual transformation. */
    @JvmField var current: AnnotatedString? = null

    @JvmField val mode = mutableStateOf(PageMode.None)

    fun mode(): PageMode = mode.value

    /** Whether the floating toolbar shows. */
    @JvmField val stateHolder = mutableStateOf<Any?>(false)

    /** Whether a selection handle shows. */
    @JvmField val secondary = mutableStateOf(false)

    var selectionPreview: TextRange = TextRange.Zero
    var deletionPreview: TextRange = TextRange.Zero

    fun clear(range: TextRange) {
        selectionPreview = range
    }

    fun resetSelection(range: TextRange) {
        deletionPreview = range
    }

    fun onChange(value: TextFieldValue) = onValueChange(value)

    fun isActive(): Boolean = flag.value

    @JvmField val layoutState = mutableStateOf<PageState?>(null)

    fun pageState(): PageState? = layoutState.value

    @JvmField var layoutOutdated = false

    @JvmField val lineHeight = mutableStateOf(Dp(0f))

    /** The open input session, if any. */
    @JvmField var editor: TextInputSession? = null

    /** The text's coordinates once positioned. */
    @JvmField var measure: LayoutCoordinates? = null

    /** Whether the selection's start (first) and end (second) handles show. */
    @JvmField val first = mutableStateOf(false)
    @JvmField val second = mutableStateOf(false)
}

object ListUtil {
    @JvmStatic fun ceilToInt(value: Float): Int = kotlin.math.ceil(value).toInt()
}
