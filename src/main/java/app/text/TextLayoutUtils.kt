/*
 * Static helpers live in the companion of an abstract class whose abstract members a subclass must
 * supply. The helpers cover text editing (word and grapheme navigation, undo coalescing, span
 * conversion, extracted text), commonmark-to-block conversion and link scanning, Compose UI pieces
 * (a dialog host, toolbar icons and menus, a transform-gesture detector), WAV chunk scanning,
 * reflective attribute setting, and small conversions. Two pieces of shared mutable state sit
 * outside this class: TextLayoutCache.last, reused by cachedTextLayout, and
 * WordTextSegmentIterator.instance, created once by wordIterator. Some helpers call each other.
 * The grapheme functions use loadedEmojiCompat, setInterpolatedValue packs colors through
 * clampColorComponent, addActionButton goes through addActionItem, and DialogHost relies on
 * PopulateVisibleList to keep its visible list current.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.text

import actionlists.ActionList
import android.app.job.JobInfo
import android.content.ClipData
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.NetworkRequest
import android.os.Bundle
import android.text.BoringLayout
import android.text.InputFilter
import android.text.Layout
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import android.view.textclassifier.TextClassification
import androidx.collection.MutableObjectList
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.substring
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.image.AppComponent
import boxlayout.BoxScopeImpl
import app.wrapper.DelegateWrapper
import colors.TintColor
import com.google.android.gms.internal.play_billing.E_2
import com.google.android.gms.internal.play_billing.J
import com.google.android.gms.internal.play_billing.K_2
import com.google.android.gms.internal.play_billing.W_2
import app.dispatch.FunctionReferenceDispatcher
import app.dispatch.WavLogger
import components.ComponentBody
import components.ComponentHeader
import components.ScreenComponent
import contents.ContentBase
import debugging.ViewNames
import edits.TrackedChange
import enums.ValueKind
import androidx.media3.extractor.ExtractorInput
import gestureevents.GestureCancel
import gestureevents.GestureStart
import gestureevents.GestureTransform
import app.bitmap.decode.DispatchingFunction
import app.bitmap.decode.Orientation
import icons.IconView
import imaging.IconSource
import kotlinx.coroutines.channels.SendChannel
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import lists.ActionScope
import lists.LayoutInfo
import markdown.BlockBufferContent
import markdown.BlockBufferNode
import markdown.BlockLinks
import markdown.BlockQuoteContent
import markdown.BrowsePageCall
import markdown.BufferParser
import markdown.BulletListContent
import markdown.CellAlignment
import markdown.CodeContent
import markdown.CodeExecutionCall
import markdown.CustomBlockContent
import markdown.CustomNodeContent
import markdown.DocumentContent
import markdown.EmphasisContent
import markdown.FencedCodeContent
import markdown.GenericToolCall
import markdown.HardLineBreakContent
import markdown.HeadingContent
import markdown.HtmlBlockContent
import markdown.HtmlInlineContent
import markdown.HtmlNode
import markdown.ImageContent
import markdown.IndentedCodeContent
import markdown.InlineBufferContent
import markdown.InlineBufferNode
import markdown.InlineTextContent
import markdown.InlineTextNode
import markdown.KeywordSearchCall
import markdown.LinkContent
import markdown.LinkReferenceContent
import markdown.ListItemContent
import markdown.MarkdownBlock
import markdown.OrderedListContent
import markdown.ParagraphContent
import markdown.SemanticSearchCall
import markdown.SoftLineBreakContent
import markdown.StrikethroughContent
import markdown.StrongEmphasisContent
import markdown.TableBlockContent
import markdown.TableBodyContent
import markdown.TableCellContent
import markdown.TableHeadContent
import markdown.TableRowContent
import markdown.TextContent
import markdown.TextNode
import markdown.TextNodeContent
import markdown.ThematicBreakContent
import markdown.ToolCall
import markdown.ToolCallBlock
import markdown.ToolCallParser
import markdown.UserSearchCall
import markdown.WebSearchCall
import app.ui.inputs.LocalAppTheme
import app.ui.inputs.Surface2
import mediaerrors.ParserException
import mediautil.MediaLog
import mediautil.ParsableByteArray
import menu.ActionRegistry
import menucontent.ActionMenuContent
import menuitems.ActionItem
import menuitems.FocusFilter
import menuitems.FocusNode
import menuitems.FocusRoot
import menuitems.TextClassificationItem
import menukeys.MenuTraverseKey
import motion.CustomAttribute
import nodes.FocusModifier
import nodes.NodeTraversal
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableBody
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableHead
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.CustomBlock
import org.commonmark.node.CustomNode
import org.commonmark.node.Document
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.HtmlBlock
import org.commonmark.node.HtmlInline
import org.commonmark.node.Image
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Link
import org.commonmark.node.LinkReferenceDefinition
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.node.ThematicBreak
import palette.PaletteLocals
import resources.TextResources
import scanning.Scanner
import swipe.SwipeThresholds
import textcache.TextLayoutCache
import textfield.FieldText
import textlayout.LayoutHelpers
import themes.ThemeLocals
import threading.WorkerThreadFactory
import toolbar.MenuLayerBlock
import toolbar.ToolbarAction
import toolbar.ToolbarDefaults
import app.chat2.ButtonWrapper
import undo.ChangeAnchor
import undo.ChangeType
import undo.TextChange
import undohistory.ChangeTracker
import undohistory.UndoHistory
import wav.ChunkHeader
import platform.WordTextSegmentIterator
import wordnav.FocusTraversal
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.BreakIterator
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Subclasses implement the abstract members below, and the helpers in the companion object need no
 * instance.
 */
public abstract class TextLayoutUtils {

    abstract fun applyInputFilters(
        filters: Array<InputFilter>,
    ): Array<InputFilter>

    abstract fun setDone(done: Boolean)

    abstract fun setCancelled(cancelled: Boolean)

    abstract fun isReady(): Boolean

    abstract fun getWaiterNode(holder: W_2): E_2?

    abstract fun getWaiterHead(
        holder: W_2,
    ): J?

    abstract fun setWaiterNext(
        node: J,
        value: J?,
    )

    abstract fun casWaiterNext(
        state: K_2,
        expect: J?,
        newValue: J?,
    ): Boolean

    abstract fun casValue(
        state: K_2,
        expect: Any?,
        newValue: Any?,
    ): Boolean

    abstract fun casListeners(
        holder: W_2,
        expect: E_2?,
        newValue: E_2?,
    ): Boolean

    abstract fun setWaiterThread(
        node: J,
        value: Thread?,
    )

    companion object {

        // Finds the next word-navigation stop after start, or returns start itself when there is
        // none. Punctuation and words take separate paths. If the boundary after start follows
        // punctuation, the method walks forward boundary by boundary. It stops at the first
        // boundary that follows punctuation and does not sit on punctuation. Otherwise it stays at
        // start when start is already a boundary that ends a word, moves to the next boundary when
        // start is inside or at the head of a word, and otherwise finds no stop.
        @JvmStatic
        fun findNextNavigable(
            traversal: FocusTraversal,
            start: Int,
        ): Int {
            // next holds -1 when no boundary qualifies, and the return then falls back to start.
            var next: Int
            if (traversal.isAfterPunctuation(traversal.nextBoundary(start))) {
                // checkOffset runs before the offset is used in either branch.
                traversal.checkOffset(start)
                next = start
                // Exits either on a boundary that follows punctuation and is not on punctuation,
                // or when nextBoundary runs off the end and yields -1.
                while (next != -1 && (traversal.isOnPunctuation(next) || !traversal.isAfterPunctuation(next))) {
                    next = traversal.nextBoundary(next)
                }
            } else {
                traversal.checkOffset(start)
                next = if (traversal.isAfterLetterOrDigit(start)) {
                    // When start is after a letter or digit and is itself a boundary not on
                    // another letter or digit, start already ends a word and is kept.
                    if (traversal.isBoundary(start) && !traversal.isOnLetterOrDigit(start)) {
                        start
                    } else {
                        traversal.nextBoundary(start)
                    }
                } else if (traversal.isOnLetterOrDigit(start)) {
                    traversal.nextBoundary(start)
                } else {
                    -1
                }
            }
            // A caller never gets -1 back; with no stop found, the cursor stays where it was.
            return if (next != -1) next else start
        }

        // Mirror of findNextNavigable, walking backwards. If the boundary before start is on
        // punctuation, it steps back through boundaries until one that is on punctuation and not
        // after punctuation. Otherwise it keeps start when start is a boundary that opens a word,
        // steps back when start is inside or right after a word, and otherwise finds nothing. In
        // that last case the method returns start.
        @JvmStatic
        fun findPreviousNavigable(
            traversal: FocusTraversal,
            start: Int,
        ): Int {
            var prev: Int
            if (traversal.isOnPunctuation(traversal.previousBoundary(start))) {
                traversal.checkOffset(start)
                prev = start
                // Loops until a boundary that begins a punctuation run, or until previousBoundary
                // yields -1.
                while (prev != -1 && (!traversal.isOnPunctuation(prev) || traversal.isAfterPunctuation(prev))) {
                    prev = traversal.previousBoundary(prev)
                }
            } else {
                traversal.checkOffset(start)
                prev = if (traversal.isOnLetterOrDigit(start)) {
                    // start is kept only if it is a boundary on a letter or digit with no letter
                    // or digit before it, that is, at a word's first character.
                    if (traversal.isBoundary(start) && !traversal.isAfterLetterOrDigit(start)) {
                        start
                    } else {
                        traversal.previousBoundary(start)
                    }
                } else if (traversal.isAfterLetterOrDigit(start)) {
                    traversal.previousBoundary(start)
                } else {
                    -1
                }
            }
            return if (prev != -1) prev else start
        }

        // Converts the platform spans of a Spanned into Compose span ranges with the same start
        // and end offsets. Only background color, foreground color, strikethrough, bold and italic
        // style, typeface family and underline spans are mapped, and every other span is dropped.
        // The list is allocated lazily, so the result is null rather than empty when nothing maps.
        @JvmStatic
        fun extractSpanStyles(spanned: Spanned): ArrayList<AnnotatedString.Range<SpanStyle>>? {
            // Asking for Any over the full length returns every span attached to the text,
            // whatever its type.
            val spans = spanned.getSpans(0, spanned.length, Any::class.java)
            var result: ArrayList<AnnotatedString.Range<SpanStyle>>? = null
            for (span in spans) {
                val spanStyle: SpanStyle? = when (span) {
                    is BackgroundColorSpan -> SpanStyle(background = Color(span.backgroundColor))

                    is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))

                    is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)

                    is StyleSpan -> when (span.style) {
                        // A StyleSpan with NORMAL or any other style value maps to null and adds
                        // no range.
                        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                        Typeface.BOLD_ITALIC -> SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic,
                        )
                        else -> null
                    }

                    is TypefaceSpan -> {
                        // The four generic family names map straight to Compose families. Any
                        // other non-empty name is resolved through Typeface.create.
                        val fontFamily = when (span.family) {
                            "cursive" -> FontFamily.Cursive
                            "monospace" -> FontFamily.Monospace
                            "sans-serif" -> FontFamily.SansSerif
                            "serif" -> FontFamily.Serif
                            else -> {
                                // Try to create a font family from the family name
                                val familyName = span.family
                                if (!familyName.isNullOrEmpty()) {
                                    // Typeface.create returns a fallback typeface when the name is
                                    // unknown. The comparison below treats that fallback as no
                                    // match.
                                    var typeface: Typeface? = Typeface.create(familyName, Typeface.NORMAL)
                                    // Only use if it's not just the default
                                    if (typeface == Typeface.DEFAULT ||
                                        typeface == Typeface.create(
                                            Typeface.DEFAULT,
                                            Typeface.NORMAL,
                                        )
                                    ) {
                                        // A name that resolves to the default typeface gives a
                                        // null family rather than a family that looks specific but
                                        // is the default.
                                        typeface = null
                                    }
                                    if (typeface != null) {
                                        FontFamily(typeface)
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            }
                        }
                        // The range carries only the family; weight and style come from other
                        // spans.
                        SpanStyle(fontFamily = fontFamily)
                    }

                    is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)

                    else -> null
                }

                if (spanStyle != null) {
                    // Creates the list on the first mapped span and reuses it afterwards.
                    val list = result ?: ArrayList<AnnotatedString.Range<SpanStyle>>().also { result = it }
                    list.add(
                        AnnotatedString.Range(
                            spanStyle,
                            spanned.getSpanStart(span),
                            spanned.getSpanEnd(span),
                        ),
                    )
                }
            }
            // null when no span mapped; otherwise ranges in the order getSpans returned them.
            return result
        }

        // Returns the end of the grapheme starting at pos. An emoji sequence at pos counts as one
        // unit when EmojiCompat is loaded. Otherwise the platform character BreakIterator decides.
        // That iterator returns BreakIterator.DONE (-1) when pos is at or past the last boundary.
        @JvmStatic
        fun nextGraphemeBoundary(
            pos: Int,
            text: String,
        ): Int {
            val emojiCompat = loadedEmojiCompat()
            if (emojiCompat != null) {
                // getEmojiEnd gives -1 when pos is not inside an emoji, and the generic iterator
                // handles that case.
                val end = emojiCompat.getEmojiEnd(text, pos)
                if (end != -1) {
                    return end
                }
            }

            // A new character iterator is created on each call, so repeated calls over long text
            // each pay the setText cost.
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(text)
            return iterator.following(pos)
        }

        // Returns the start of the grapheme ending at pos, preferring EmojiCompat's emoji span and
        // otherwise BreakIterator.preceding.
        @JvmStatic
        fun previousGraphemeBoundary(
            pos: Int,
            text: String,
        ): Int {
            val emojiCompat = loadedEmojiCompat()
            if (emojiCompat != null) {
                // The emoji lookup examines the character before pos, because the grapheme being
                // stepped over ends at pos. maxOf keeps pos 0 from asking about index -1. For
                // example, pos 5 with an emoji over 3..5 returns 3.
                val result = emojiCompat.getEmojiStart(text, maxOf(0, pos - 1))
                if (result != -1) {
                    return result
                }
            }

            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(text)
            return iterator.preceding(pos)
        }

        // Coalesces two consecutive undo entries into one, or returns null when they must stay
        // separate. Both entries must allow merging, be of the same type, lie within 5000 ms in
        // time order, and neither may insert a bare newline. The merged entry keeps the first
        // timestamp, so a run of typing is measured from its start.
        @JvmStatic
        fun mergeTextChanges(first: TextChange, second: TextChange): TextChange? {
            if (!first.canMerge || !second.canMerge) return null
            // Only coalesce changes made within 5 seconds of each other
            if (second.timestamp < first.timestamp || second.timestamp - first.timestamp >= 5000L) return null
            // Do not coalesce across line boundaries
            if (first.after == "\n" || first.after == "\r\n" || second.after == "\n" || second.after == "\r\n") {
                return null
            }

            val sameType = second.type == first.type
            if (!sameType) return null

            // Typing continues exactly where the last insert ended. For example, first start 3
            // after "ab" and second start 5 after "c" give one insert at 3 with after "abc".
            if (first.type == ChangeType.Insert && first.after.length + first.start == second.start) {
                return TextChange(
                    start = first.start,
                    before = "",
                    after = first.after + second.after,
                    cursorBefore = first.cursorBefore,
                    cursorAfter = second.cursorAfter,
                    timestamp = first.timestamp,
                )
            }
            // Deletes merge only when both were anchored the same way and that anchor is Start or
            // End.
            if (first.type == ChangeType.Delete &&
                first.anchor == second.anchor &&
                (first.anchor == ChangeAnchor.Start || first.anchor == ChangeAnchor.End)
            ) {
                // The second deletion ends where the first began. For example, first deletes "x"
                // at 5 and second deletes "y" at 4: 4 + 1 = 5, so the result deletes "yx" from 4.
                if (first.start == second.start + second.before.length) {
                    // Backspace
                    return TextChange(
                        start = second.start,
                        before = second.before + first.before,
                        after = "",
                        cursorBefore = first.cursorBefore,
                        cursorAfter = second.cursorAfter,
                        timestamp = first.timestamp,
                    )
                }
                // Both deletions start at the same offset, so the later text joins after the
                // earlier. "x" then "y" at 4 become "xy" at 4.
                if (first.start == second.start) {
                    // Forward delete
                    return TextChange(
                        start = first.start,
                        before = first.before + second.before,
                        after = "",
                        cursorBefore = first.cursorBefore,
                        cursorAfter = second.cursorAfter,
                        timestamp = first.timestamp,
                    )
                }
            }
            // Inserts that are not contiguous, deletes that match neither pattern, and Replace or
            // other types fall through to null.
            return null
        }

        // Returns a layout cache matching the direction, style, density and font resolver,
        // creating one only when needed. The caller's cache is tried first, then the process-wide
        // TextLayoutCache.last, and a new instance replaces last otherwise. Font scale is not part
        // of the match, and the resolver must be the same instance, not merely equal.
        @JvmStatic
        fun cachedTextLayout(
            cached: TextLayoutCache?,
            layoutDirection: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
        ): TextLayoutCache {
            if (cached != null &&
                layoutDirection == cached.layoutDirection &&
                LayoutHelpers.addDefaultsVerticalTrim(style, layoutDirection) == cached.style &&
                density.density == cached.density.density &&
                fontFamilyResolver === cached.fontFamilyResolver
            ) {
                return cached
            }
            // The shared last instance lets separate text fields with identical settings share one
            // cache.
            val last = TextLayoutCache.last
            if (last != null &&
                layoutDirection == last.layoutDirection &&
                LayoutHelpers.addDefaultsVerticalTrim(style, layoutDirection) == last.style &&
                density.density == last.density.density &&
                fontFamilyResolver === last.fontFamilyResolver
            ) {
                return last
            }
            val it =
                TextLayoutCache(
                    layoutDirection,
                    LayoutHelpers.addDefaultsVerticalTrim(style, layoutDirection),
                    Density(density.density, density.fontScale),
                    fontFamilyResolver,
                )
            // Overwrites the shared slot; only the most recent configuration is retained there.
            TextLayoutCache.last = it
            return it
        }

        // Appends a text-classification entry for id at the given menu position to the registry's
        // action list.
        @JvmStatic
        fun registerTextClassification(
            registry: ActionRegistry,
            id: Any,
            classification: TextClassification,
            position: Int,
        ) {
            registry.actions.add(TextClassificationItem(id, classification, position))
        }

        // Wraps the label and callback in an ActionItem and appends it to the registry. Position
        // is stored on the item and does not affect where it is added.
        @JvmStatic
        fun registerAction(
            registry: ActionRegistry,
            id: Any,
            label: String,
            position: Int,
            onInvoke: (Any?) -> Unit,
        ) {
            val action =
                ActionItem(
                    id,
                    label,
                    position,
                    onInvoke,
                )
            registry.actions.add(action)
        }

        // viewportSize() packs two 32-bit values in one Long. Vertical layouts take the low 32
        // bits and any other orientation the high 32 bits.
        @JvmStatic
        fun getOrientationSize(info: LayoutInfo): Int = if (info.orientation == Orientation.Vertical) {
            (info.viewportSize() and 0xFFFFFFFFL).toInt()
        } else {
            (info.viewportSize() shr 32).toInt()
        }

        @JvmStatic
        fun httpToWs(url: String): String = if (url.startsWith("http")) {
            url.replaceFirst("http", "ws")
        } else {
            url
        }

        // Builds a MarkdownBlock tree from a commonmark node, with parent, first and last child,
        // and previous and next sibling links. Children are converted by recursing on firstChild
        // with the new block as parent. Following siblings are converted by recursing on next with
        // the same parent and this block as previous. A node that maps to no content returns null.
        // Its children and later siblings are then not converted by this call.
        @JvmStatic
        fun convertMarkdownNode(node: Node?, parent: MarkdownBlock?, previous: MarkdownBlock?): MarkdownBlock? {
            if (node == null) return null

            // Children and next are left null here; they are filled in once the block exists,
            // because each child needs this block as its parent.
            val links = BlockLinks()
            links.parent = parent
            links.firstChild = null
            links.lastChild = null
            links.previous = previous
            links.next = null

            val value: ContentBase? = when (node) {
                is BlockQuote -> BlockQuoteContent
                is BulletList -> BulletListContent(node.marker)
                is Code -> CodeContent(node.literal)
                is Document -> DocumentContent
                is Emphasis -> EmphasisContent(node.openingDelimiter)
                is FencedCodeBlock -> FencedCodeContent(
                    node.fenceCharacter,
                    node.openingFenceLength,
                    node.info,
                    node.fenceIndent,
                    node.literal,
                )
                is HardLineBreak -> HardLineBreakContent
                is Heading -> HeadingContent(node.level)
                is ThematicBreak -> ThematicBreakContent
                is HtmlInline -> HtmlInlineContent(node.literal)
                is HtmlBlock -> HtmlBlockContent(node.literal)
                is Image -> {
                    // An image is only kept when it has a destination; a missing title becomes "".
                    val destination = node.destination
                    if (destination != null) {
                        ImageContent(node.title ?: "", destination)
                    } else {
                        null
                    }
                }
                is IndentedCodeBlock -> IndentedCodeContent(node.literal)
                is InlineBufferNode -> InlineBufferContent(node.content.toString())
                is TextNode -> TextNodeContent(node.text)
                is HtmlNode -> {
                    // The node's raw content is scanned three times with ToolCallParser regexes
                    // for the tool name, its JSON arguments and an optional call id. Each capture
                    // is trimmed.
                    val text = node.content.toString()
                    val name = ToolCallParser.nameRegex.find(text, 0)?.groupValues?.get(1)?.trim()
                    val arguments = ToolCallParser.argumentsRegex.find(text, 0)?.groupValues?.get(1)?.trim()
                    val toolCallId = ToolCallParser.idRegex.find(text, 0)?.groupValues?.get(1)?.trim()
                    // Both a name and arguments are needed to parse a typed call. Otherwise a
                    // GenericToolCall keeps whatever was found, possibly nulls.
                    val call: ToolCall = if (name != null && arguments != null) {
                        try {
                            // Arguments must parse as a JSON object. Any parse or lookup exception
                            // is caught below and yields a GenericToolCall with the raw strings.
                            val args = ToolCallParser.json.parseToJsonElement(arguments).jsonObject
                            when (name) {
                                "x_semantic_search" -> SemanticSearchCall(
                                    ToolCallParser.stringValue(args, "query", ""),
                                    ToolCallParser.intValue(args, "limit", 10),
                                    args["min_score_threshold"]?.jsonPrimitive?.content?.toDoubleOrNull() ?: 0.18,
                                    args["from_date"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotEmpty() },
                                    args["to_date"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotEmpty() },
                                    ToolCallParser.stringList(args, "exclude_usernames"),
                                    ToolCallParser.stringList(args, "usernames"),
                                    toolCallId,
                                )

                                "x_user_search" -> UserSearchCall(
                                    ToolCallParser.stringValue(args, "query", ""),
                                    ToolCallParser.intValue(args, "count", 3),
                                    toolCallId,
                                )

                                "browse_page" -> BrowsePageCall(
                                    ToolCallParser.stringValue(args, "url", ""),
                                    ToolCallParser.stringValue(args, "instructions", ""),
                                )

                                "get_x_user_timeline", "x_keyword_search" -> {
                                    // Both tool names share KeywordSearchCall, and name is passed
                                    // along so the two stay distinguishable. Defaults are limit 10
                                    // and mode "Top".
                                    val query = ToolCallParser.stringValue(args, "query", "")
                                    val limit = ToolCallParser.intValue(args, "limit", 10)
                                    val mode = ToolCallParser.stringValue(args, "mode", "Top")
                                    KeywordSearchCall(limit, query, mode, toolCallId, name)
                                }

                                "code_execution", "code_execution_bash" -> CodeExecutionCall(
                                    ToolCallParser.stringValue(args, "code", ""),
                                    if (name == "code_execution_bash") "bash" else "python",
                                )

                                "web_search_with_snippets", "web_search" -> WebSearchCall(
                                    ToolCallParser.stringValue(args, "query", ""),
                                    toolCallId,
                                )

                                else -> GenericToolCall(name, arguments, toolCallId)
                            }
                        } catch (e: Exception) {
                            GenericToolCall(name, arguments, toolCallId)
                        }
                    } else {
                        GenericToolCall(name, arguments, toolCallId)
                    }
                    // The block keeps both the parsed call and the original content text.
                    ToolCallBlock(call, node.content.toString())
                }
                is BlockBufferNode -> {
                    val text = node.content.toString()
                    // BufferParser parses the content, and the raw text is stored alongside the
                    // result.
                    BlockBufferContent(BufferParser.parse(text), node.content.toString())
                }
                is InlineTextNode -> InlineTextContent(BufferParser.parse(node.text), node.text)
                is Link -> LinkContent(node.destination, node.title ?: "")
                is ListItem -> ListItemContent
                is OrderedList -> OrderedListContent(node.markerStartNumber, node.markerDelimiter)
                is Paragraph -> ParagraphContent
                is SoftLineBreak -> SoftLineBreakContent
                is StrongEmphasis -> StrongEmphasisContent(node.openingDelimiter)
                is Text -> TextContent(node.literal)
                is LinkReferenceDefinition -> LinkReferenceContent(node.label, node.destination, node.title ?: "")
                is TableBlock -> TableBlockContent
                is TableHead -> TableHeadContent
                is TableBody -> TableBodyContent
                is TableRow -> TableRowContent
                is TableCell -> {
                    // Any alignment other than LEFT, CENTER or RIGHT, including none, is treated
                    // as LEFT.
                    val alignment = when (node.alignment) {
                        TableCell.Alignment.LEFT -> CellAlignment.LEFT
                        TableCell.Alignment.CENTER -> CellAlignment.CENTER
                        TableCell.Alignment.RIGHT -> CellAlignment.RIGHT
                        else -> CellAlignment.LEFT
                    }
                    TableCellContent(node.isHeader, alignment)
                }
                is Strikethrough -> StrikethroughContent(node.openingDelimiter)
                is CustomBlock -> CustomBlockContent(node)
                is CustomNode -> CustomNodeContent(node)
                else -> null
            }

            // A null value means the node type is unmapped (or an image lacks a destination), and
            // no block is created.
            val newParent = if (value != null) MarkdownBlock(value, links) else null

            if (newParent != null) {
                // First child recursion passes previous = null, since a first child has no earlier
                // sibling.
                val child = convertMarkdownNode(node.firstChild, newParent, null)
                val blockLinks = newParent.links
                blockLinks.firstChild = child
                // Sibling conversion happens here, so each sibling is one level deeper in the call
                // stack than the one before it.
                blockLinks.next = convertMarkdownNode(node.next, parent, newParent)
            }
            // The last sibling records itself as its parent's lastChild. When that sibling mapped
            // to null, lastChild becomes null.
            if (node.next == null && parent != null) {
                parent.links.lastChild = newParent
            }
            return newParent
        }

        // Collects the actions and filters that ancestors of focusNode register under
        // MenuTraverseKey, then builds the visible list. Leading separators are dropped, as are
        // repeated separators, any separator left at the end, and items any filter rejects.
        // FocusRoot.invalid serves as the separator. For example, [sep, A, sep, sep, B, sep] with
        // no filter rejecting gives [A, sep, B].
        @JvmStatic
        fun createFilterChain(focusNode: FocusModifier): FocusFilter {
            val filter = ActionRegistry()
            // Binds the registry's addFilter function by reflection-style reference, so ancestors
            // can add predicates to filter.filters during traversal.
            val filterResultDispatcher =
                FunctionReferenceDispatcher(
                    1,
                    filter,
                    ActionRegistry::class.java,
                    "addFilter",
                    "addFilter\$foundation_release(Lkotlin/jvm/functions/Function1;)V",
                    0,
                    13,
                )

            val dispatchingFunction = DispatchingFunction(19, filter)
            // The traversal fills filter.actions and filter.filters; they are read only after it
            // returns.
            NodeTraversal.traverseAncestors(
                focusNode,
                MenuTraverseKey.key,
                DispatchingFunction(20, dispatchingFunction, filterResultDispatcher),
            )

            val acc = MutableObjectList<FocusNode>()
            var first = true
            var lastValid: FocusNode? = null
            filter.actions.forEach { onEachReversed ->
                // Separators at the start or right after another separator are skipped
                if (!first || onEachReversed !== FocusRoot.invalid) {
                    // A separator passes only if the last kept entry was not a separator. A real
                    // item passes only if no filter returns false for it.
                    val allows = (
                        onEachReversed !== FocusRoot.invalid ||
                            lastValid !== FocusRoot.invalid
                        ) &&
                        (
                            onEachReversed === FocusRoot.invalid ||
                                !filter.filters.any { !it(onEachReversed) }
                            )

                    if (allows) {
                        acc.add(onEachReversed)
                        lastValid = onEachReversed
                    }
                    // first is cleared once any entry past the leading separators has been seen,
                    // even if that entry was rejected.
                    first = false
                }
            }
            // A trailing separator can only be the last kept entry, so removing one element is
            // enough.
            val last = if (acc.isEmpty()) null else acc[acc.size - 1]
            if (last === FocusRoot.invalid) {
                acc.removeAt(acc.size - 1)
            }
            return FocusFilter(acc.asMutableList())
        }

        // Right-to-left text never takes the boring path and gets null. For other text the result
        // is whatever BoringLayout.isBoring returns, which is null when the text needs a full
        // layout.
        @JvmStatic
        fun boringMetrics(
            text: CharSequence,
            paint: TextPaint,
            textDirection: TextDirectionHeuristic,
        ): BoringLayout.Metrics? {
            if (!textDirection.isRtl(text, 0, text.length)) {
                return BoringLayout.isBoring(text, paint, null)
            }
            return null
        }

        @JvmStatic
        fun mediaCacheKey(stableKey: String, url: String): String = "media_" + stableKey + "_" + url

        // Adds a button for action to the scope, keyed like every other action item. The modifier
        // passed to the button is the empty Modifier.
        @JvmStatic
        fun addActionButton(scope: ActionScope, action: ToolbarAction, onClick: () -> Unit, enabled: Boolean = false) {
            val modifier = Modifier
            addActionItem(scope, action) { ButtonWrapper(action, onClick, modifier, enabled) }
        }

        // The lazy item key is the action class's simple name, so actions of one class share a
        // key.
        @JvmStatic
        fun addActionItem(scope: ActionScope, action: ToolbarAction, content: @Composable () -> Unit) {
            val simpleName = action.javaClass.simpleName
            scope.item(simpleName) { content() }
        }

        // One worker thread with an unbounded queue, so tasks run one at a time in submission
        // order. Because core threads may time out, the thread ends after 60 seconds idle and is
        // recreated on the next task. The returned wrapper hides the ThreadPoolExecutor setters
        // from callers.
        @JvmStatic
        fun newSingleThreadExecutor(threadFactory: WorkerThreadFactory): ExecutorService {
            val executor = ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue(), threadFactory)
            executor.allowCoreThreadTimeOut(true)
            return Executors.unconfigurableExecutorService(executor)
        }

        // Turns what the tracker recorded for one edit into an undo entry. Several tracked changes
        // become a single whole-text replacement that never merges. Exactly one change becomes an
        // entry covering only the affected ranges, mergeable when canMerge is true. With no
        // tracked changes nothing is recorded.
        @JvmStatic
        fun recordTextChange(
            undoHistory: UndoHistory,
            before: FieldText,
            after: FieldText,
            tracker: ChangeTracker,
            canMerge: Boolean,
        ) {
            val changes = tracker.changes
            val count = changes.size
            if (count > 1) {
                undoHistory.record(
                    TextChange(
                        start = 0,
                        before = before.text.toString(),
                        after = after.text.toString(),
                        cursorBefore = before.selection,
                        cursorAfter = after.selection,
                        canMerge = false,
                    ),
                )
            } else if (count == 1) {
                val change: TrackedChange = changes[0]
                // The original range is in before's offsets and the current range in after's
                // offsets. They are used to cut the removed and inserted text from the matching
                // snapshot.
                val originalRange = TextRange(change.originalStart, change.originalEnd)
                val current: TrackedChange = tracker.changes[0]
                val newRange = TextRange(current.start, current.end)
                // A change with both ranges empty altered nothing and is not recorded.
                if (!originalRange.collapsed || !newRange.collapsed) {
                    undoHistory.record(
                        TextChange(
                            start = originalRange.min,
                            before = before.substring(originalRange),
                            after = after.substring(newRange),
                            cursorBefore = before.selection,
                            cursorAfter = after.selection,
                            canMerge = canMerge,
                        ),
                    )
                }
            }
        }

        // Scans a link destination in either form and reports whether one was found, leaving the
        // scanner after it. The angle-bracket form runs to an unescaped '>' and fails on a
        // newline, an unescaped '<' or end of input. The bare form runs until a space, a control
        // character, an unmatched ')' or end of input. Parentheses may nest at most 32 deep.
        @JvmStatic
        fun scanLinkDestination(scanner: Scanner): Boolean {
            if (!scanner.hasNext()) {
                return false
            }
            // next('<') both tests and consumes the opening bracket.
            if (scanner.next('<')) {
                while (scanner.hasNext()) {
                    val c = scanner.peek()
                    if (c == '\n' || c == '<') {
                        break
                    }
                    if (c == '>') {
                        scanner.next()
                        return true
                    }
                    if (c != '\\') {
                        scanner.next()
                        continue
                    }
                    // The backslash is consumed here; the following character is consumed only
                    // when it is escapable.
                    scanner.next()
                    // Only ASCII punctuation is escapable; other characters are read again as plain ones
                    val escaped = scanner.peek()
                    if (escaped in '!'..'/' || escaped in ':'..'@' || escaped in '['..'`' || escaped in '{'..'~') {
                        scanner.next()
                    }
                }
                return false
            }
            // parens counts open parentheses; empty stays true until some character has been
            // taken.
            var parens = 0
            var empty = true
            while (scanner.hasNext()) {
                val c = scanner.peek()
                if (c == ' ') {
                    // A space ends the destination; it succeeds only if at least one character
                    // came before it.
                    return !empty
                }
                if (c == '\\') {
                    scanner.next()
                    val escaped = scanner.peek()
                    if (escaped in '!'..'/' || escaped in ':'..'@' || escaped in '['..'`' || escaped in '{'..'~') {
                        scanner.next()
                    }
                } else if (c == '(') {
                    parens++
                    if (parens > 32) {
                        return false
                    }
                    scanner.next()
                } else if (c == ')') {
                    if (parens == 0) {
                        // An unmatched ')' belongs to the surrounding link syntax, so scanning
                        // stops before it.
                        break
                    }
                    parens--
                    scanner.next()
                } else {
                    // A control character ends the destination just as a space does.
                    if (Character.isISOControl(c)) {
                        return !empty
                    }
                    scanner.next()
                }
                empty = false
            }
            return true
        }

        // Scans a link label's text and leaves the scanner on the closing ']' without consuming
        // it. An unescaped '[' fails the label. Escaped brackets are skipped. End of input also
        // returns true, so the caller must check that ']' is actually present.
        @JvmStatic
        fun scanLinkLabelContent(scanner: Scanner): Boolean {
            while (scanner.hasNext()) {
                val c = scanner.peek()
                if (c == '[') {
                    return false
                } else if (c == '\\') {
                    scanner.next()
                    val escaped = scanner.peek()
                    if (escaped in '!'..'/' || escaped in ':'..'@' || escaped in '['..'`' || escaped in '{'..'~') {
                        scanner.next()
                    }
                } else if (c == ']') {
                    return true
                } else {
                    scanner.next()
                }
            }
            return true
        }

        // Scans title text up to an unescaped endDelimiter, leaving the scanner on it. With ')' as
        // delimiter an unescaped '(' fails. End of input returns true, so callers must still check
        // for the delimiter.
        @JvmStatic
        fun scanLinkTitleContent(scanner: Scanner, endDelimiter: Char): Boolean {
            while (scanner.hasNext()) {
                val c = scanner.peek()
                if (c == '\\') {
                    scanner.next()
                    val escaped = scanner.peek()
                    if (escaped in '!'..'/' || escaped in ':'..'@' || escaped in '['..'`' || escaped in '{'..'~') {
                        scanner.next()
                    }
                    // continue skips the delimiter test, so an escaped delimiter never ends the
                    // title.
                    continue
                }
                if (c == endDelimiter) {
                    return true
                }
                if (endDelimiter == ')' && c == '(') {
                    return false
                }
                scanner.next()
            }
            return true
        }

        // Sets a view property by calling its "set" + attribute name setter through reflection,
        // converting the interpolated floats to the setter's type by value kind. Kinds 0, 1, 5 and
        // 6 read values[0] only. Kinds 2 and 3 read four floats as red, green, blue and alpha in
        // 0..1. A missing, inaccessible or throwing setter is only logged. Unknown kinds do
        // nothing.
        @JvmStatic
        fun setInterpolatedValue(attribute: CustomAttribute, view: View, values: FloatArray) {
            val viewClass = view.javaClass
            val methodName = "set" + attribute.name
            try {
                when (ValueKind.ordinalOf(attribute.type)) {
                    // Integer kind truncates toward zero, so 2.9 sets 2.
                    0 -> viewClass.getMethod(methodName, Integer.TYPE).invoke(view, values[0].toInt())
                    1 -> viewClass.getMethod(methodName, java.lang.Float.TYPE).invoke(view, values[0])
                    2 -> {
                        val method: Method = viewClass.getMethod(methodName, Integer.TYPE)
                        // Channels are gamma-encoded (1 / 2.2) before packing into ARGB
                        val red = clampColorComponent((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green = clampColorComponent((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue = clampColorComponent((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        // Alpha is scaled linearly, not gamma-encoded, and packed into the top
                        // byte: alpha<<24 | red<<16 | green<<8 | blue.
                        val color = (red shl 16) or (clampColorComponent((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue
                        method.invoke(view, color)
                    }
                    3 -> {
                        // Same color as kind 2, but delivered as a new ColorDrawable to a setter
                        // taking a Drawable.
                        val method: Method = viewClass.getMethod(methodName, android.graphics.drawable.Drawable::class.java)
                        val red = clampColorComponent((Math.pow(values[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val green = clampColorComponent((Math.pow(values[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val blue = clampColorComponent((Math.pow(values[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt())
                        val color = (red shl 16) or (clampColorComponent((values[3] * 255.0f).toInt()) shl 24) or (green shl 8) or blue
                        val drawable = ColorDrawable()
                        drawable.color = color
                        method.invoke(view, drawable)
                    }
                    // This RuntimeException is not among the caught exceptions, so it propagates
                    // to the caller.
                    4 -> throw RuntimeException("unable to interpolate strings " + attribute.name)
                    // Boolean kind is true only when values[0] exceeds 0.5; exactly 0.5 gives
                    // false.
                    5 -> viewClass.getMethod(methodName, java.lang.Boolean.TYPE).invoke(view, values[0] > 0.5f)
                    6 -> viewClass.getMethod(methodName, java.lang.Float.TYPE).invoke(view, values[0])
                    else -> {}
                }
            } catch (e: NoSuchMethodException) {
                // Every failure branch logs under the same tag with the view's name from
                // ViewNames, then returns normally.
                Log.e("CustomSupport", "No method " + methodName + " on View \"" + ViewNames.nameOf(view) + "\"", e)
            } catch (e: IllegalAccessException) {
                Log.e("CustomSupport", "Cannot access method " + methodName + " on View \"" + ViewNames.nameOf(view) + "\"", e)
            } catch (e: InvocationTargetException) {
                Log.e("CustomSupport", "Cannot invoke method " + methodName + " on View \"" + ViewNames.nameOf(view) + "\"", e)
            }
        }

        @JvmStatic
        fun setRequiredNetwork(builder: JobInfo.Builder, request: NetworkRequest?) {
            // Passes the request straight through to the job builder.
            builder.setRequiredNetwork(request)
        }

        // Advances input past chunks until one with chunkId is found, and returns its header. Each
        // skipped chunk is logged. The skip covers the 8-byte header plus the payload plus one pad
        // byte when the size is odd. Size 5 skips 14 bytes, and size 6 also skips 14.
        @JvmStatic
        @Throws(ParserException::class)
        fun findChunk(chunkId: Int, input: ExtractorInput, scratch: ParsableByteArray): ChunkHeader {
            // ChunkHeader.peek reads the header without consuming it, so the skip must include the
            // 8 header bytes.
            var chunkHeader = ChunkHeader.peek(input, scratch)
            while (chunkHeader.id != chunkId) {
                WavLogger.logWarning(chunkHeader.id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                // Chunks are padded to an even size
                var bytesToSkip = 8L + chunkHeader.size
                if (chunkHeader.size % 2L != 0L) {
                    bytesToSkip = 9L + chunkHeader.size
                }
                // skipFully takes an Int, so skips above Int.MAX_VALUE raise a ParserException
                // instead of overflowing.
                if (bytesToSkip > 2147483647L) {
                    throw ParserException.create("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id)
                }
                input.skipFully(bytesToSkip.toInt())
                chunkHeader = ChunkHeader.peek(input, scratch)
            }
            return chunkHeader
        }

        @JvmStatic
        fun wsToHttp(url: String): String = if (url.startsWith("ws")) {
            url.replaceFirst("ws", "http")
        } else {
            url
        }

        @JvmStatic
        fun buildContentInfo(wrapper: DelegateWrapper, extras: Bundle?) {
            ClipData(wrapper.description2, ClipData.Item(wrapper.contentUri2))
            wrapper.description2
            wrapper.linkUri2
            if (extras == null) {
                val empty = Bundle.EMPTY
            }
        }

        // Shows each dialog back-stack entry that is at least STARTED (all entries in inspection
        // mode) as a platform Dialog. It reports transition completion to the navigator.
        // PopulateVisibleList then adds and removes entries as their lifecycles start and stop.
        // The saveable state holder is shared, so a dialog's saved state survives while its entry
        // stays on the back stack.
        @Composable
        @JvmStatic
        fun DialogHost(dialogNavigator: DialogNavigator) {
            val saveableStateHolder = rememberSaveableStateHolder()
            val dialogBackStack by dialogNavigator.backStack.collectAsState()
            val inspecting = LocalInspectionMode.current
            // Rebuilt only when the back stack changes; between changes the list is edited in
            // place by lifecycle observers.
            val visibleBackStack = remember(dialogBackStack) {
                SnapshotStateList<NavBackStackEntry>().also { list ->
                    list.addAll(
                        dialogBackStack.filter { entry ->
                            inspecting || entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                        },
                    )
                }
            }
            PopulateVisibleList(visibleBackStack, dialogBackStack)
            val transitionInProgress by dialogNavigator.transitionInProgress.collectAsState()
            val dialogsToDispose = remember { SnapshotStateList<NavBackStackEntry>() }
            for (backStackEntry in visibleBackStack) {
                // The cast assumes every entry on this navigator's stack uses a DialogNavigator
                // destination.
                val destination = backStackEntry.destination as DialogNavigator.Destination
                Dialog(
                    onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
                    properties = destination.dialogProperties,
                ) {
                    // While the dialog is composed, its entry sits in dialogsToDispose. When it
                    // leaves composition, the entry's transition is completed and the entry is
                    // removed from that list.
                    DisposableEffect(backStackEntry) {
                        dialogsToDispose.add(backStackEntry)
                        onDispose {
                            dialogNavigator.onTransitionComplete(backStackEntry)
                            dialogsToDispose.remove(backStackEntry)
                        }
                    }
                    // Provides the entry's lifecycle, view model and saved-state owners to the
                    // destination content.
                    backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                        destination.content(backStackEntry)
                    }
                }
            }
            // Entries still in transition but not currently shown are completed right away, since
            // no dialog disposal will complete them.
            LaunchedEffect(transitionInProgress, dialogsToDispose) {
                transitionInProgress.forEach { entry ->
                    if (!dialogsToDispose.contains(entry)) {
                        dialogNavigator.onTransitionComplete(entry)
                    }
                }
            }
        }

        /** DialogHost for callers in compiled form (a restart lambda's), with their composer. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun DialogNavHost(host: dialogs.DialogHost, composer: app.chat.dispatch.Composer, changed: Int) =
            composeutil.composeIn(composer) { DialogHost(host.navigator) }

        // Lays out a screen as a scaffold with the component's header and body. Content padding is
        // passed to the body. The background comes from the local palette, or from a palette made
        // by the local factory when none is provided.
        @Composable
        @JvmStatic
        fun ComponentScreen(component: ScreenComponent, modifier: Modifier = Modifier) {
            var palette = PaletteLocals.localPalette.current
            if (palette == null) {
                val factory = PaletteLocals.localPaletteFactory.current
                val themeSpec = ThemeLocals.localThemeSpec.current
                // A missing theme spec falls back to ContentBase's default spec.
                palette = factory.create(themeSpec ?: ContentBase.defaultThemeSpec())
            }
            Surface2.Scaffold(
                modifier = modifier,
                topBar = { ComponentHeader(component) },
                containerColor = palette.background,
                content = { padding -> ComponentBody(component, padding) },
            )
        }

        // Draws a toolbar action's icon as a clickable, clipped item that animates its placement
        // in the lazy list. The selected state uses less padding and a larger icon. Unselected:
        // 8dp padding and a 20dp icon; selected: 4dp padding and a 24dp icon.
        @Composable
        @JvmStatic
        fun ActionIcon(
            scope: LazyItemScope,
            action: ToolbarAction,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            selected: Boolean = false,
        ) {
            val outerSize = 28f
            val padding = if (!selected) 8f else 4f
            val icon = IconSource(action.icon, false)
            val tint: TintColor = ToolbarDefaults.iconTint()
            IconView.Icon(
                icon,
                TextResources.resolve(action.label()),
                with(scope) {
                    // clip comes before clickable, so the click ripple is clipped to the theme
                    // shape. padding comes before size, so the padding surrounds the sized icon.
                    modifier
                        .clip(LocalAppTheme.local.current.shape)
                        .clickable(onClick = onClick)
                        .padding(padding.dp)
                        .size((outerSize - padding).dp)
                        .animateItem()
                },
                tint.value,
            )
        }

        // Shows actions in a menu that fades in and out with expanded, aligned to the top end or
        // top start of the enclosing box. The graphics layer block receives a 6dp offset in pixels
        // along with alignment and direction. actionItem is passed through to the menu content.
        @Composable
        @JvmStatic
        fun ActionMenu(
            actions: ActionList,
            expanded: Boolean,
            actionItem: @Composable () -> Unit,
            alignEnd: Boolean,
            modifier: Modifier,
        ) {
            // The menu aligns itself inside the enclosing box; the passed modifier is not applied
            val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
            val offset = with(LocalDensity.current) { 6.dp.toPx() }
            val aligned = BoxScopeImpl.instance.align(Modifier, if (alignEnd) Alignment.TopEnd else Alignment.TopStart)
            // Remembered per direction, alignment and pixel offset, so the layer block is only
            // rebuilt when one of those changes.
            val layerBlock = remember(isRtl, alignEnd, offset) { MenuLayerBlock(offset, alignEnd, isRtl) }
            AnimatedVisibility(
                visible = expanded,
                modifier = aligned.graphicsLayer(layerBlock),
            ) {
                ActionMenuContent(actions, actionItem)
            }
        }

        // For each back-stack entry, observes its lifecycle while composed. The entry is added to
        // visibleEntries on ON_START and removed on ON_STOP. In inspection mode it is added on any
        // event. The contains checks keep an entry from being listed twice.
        @Composable
        @JvmStatic
        fun PopulateVisibleList(
            visibleEntries: SnapshotStateList<NavBackStackEntry>,
            backStack: List<NavBackStackEntry>,
        ) {
            val isInspecting = LocalInspectionMode.current
            for (entry in backStack) {
                DisposableEffect(entry.lifecycle) {
                    val observer = LifecycleEventObserver { _, event ->
                        if (isInspecting && !visibleEntries.contains(entry)) {
                            visibleEntries.add(entry)
                        }
                        if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                            visibleEntries.add(entry)
                        }
                        if (event == Lifecycle.Event.ON_STOP) {
                            visibleEntries.remove(entry)
                        }
                    }
                    entry.lifecycle.addObserver(observer)
                    // Removing the observer on dispose means entries that leave the back stack
                    // stop updating the list.
                    onDispose { entry.lifecycle.removeObserver(observer) }
                }
            }
        }

        // Waits for a first pointer down, then follows the gesture until every pointer lifts or
        // another handler consumes an event. Zoom, rotation and pan are accumulated until their
        // motion exceeds touch slop, or a second pointer arrives. From then on GestureStart is
        // sent once and each frame's change goes out as GestureTransform. Velocity is tracked only
        // for the first pointer. trySend does not suspend, so events are dropped when the channel
        // cannot take them.
        @JvmStatic
        suspend fun detectTransformEvents(
            scope: AwaitPointerEventScope,
            channel: SendChannel<Any>,
            canPan: (Offset) -> Boolean,
            velocityTracker: VelocityTracker,
        ) {
            // panZoomLock is always false, so lockedToPanZoom stays false and rotation is never
            // suppressed.
            val panZoomLock = false
            var rotation = 0f
            var zoom = 1f
            var pan = Offset.Zero
            var pastTouchSlop = false
            var lockedToPanZoom = false
            val down = scope.awaitFirstDown()
            do {
                val event = scope.awaitPointerEvent(PointerEventPass.Main)
                // If any change was already consumed in the Main pass, the gesture is cancelled
                // for this detector.
                val canceled = event.changes.any { it.isConsumed }
                if (!canceled) {
                    for (change in event.changes) {
                        if (change.id == down.id) {
                            velocityTracker.addPointerInputChange(change)
                        }
                    }
                    val zoomChange = event.calculateZoom()
                    val rotationChange = event.calculateRotation()
                    val panChange = event.calculatePan()
                    if (!pastTouchSlop) {
                        zoom *= zoomChange
                        rotation += rotationChange
                        pan += panChange
                        val centroidSize = event.calculateCentroidSize(useCurrent = false)
                        // Zoom motion is the relative scale change times the centroid size. A zoom
                        // of 1.1 over a 200px spread gives 20px.
                        val zoomMotion = abs(1 - zoom) * centroidSize
                        // Rotation in degrees becomes arc length at the centroid size. 10° over
                        // 100px gives π·10·100/180 ≈ 17.5px.
                        val rotationMotion = abs(3.1415927f * rotation * centroidSize / 180.0f)
                        val panMotion = pan.getDistance()
                        val viewConfiguration = scope.viewConfiguration
                        // Mouse pointers use a much smaller slop than touch
                        val touchSlop = if (event.changes[0].type == PointerType.Mouse) {
                            // For example, a touch slop of 8px gives 8 × 0.125 / 18 ≈ 0.056px for
                            // a mouse.
                            0.125f / 18 * viewConfiguration.touchSlop
                        } else {
                            viewConfiguration.touchSlop
                        }
                        // A second pointer passes slop immediately. Pan only counts when canPan
                        // accepts the frame's pan delta.
                        if (event.changes.size > 1 ||
                            zoomMotion > touchSlop ||
                            rotationMotion > touchSlop ||
                            (panMotion > touchSlop && canPan(panChange))
                        ) {
                            lockedToPanZoom = panZoomLock && rotationMotion < touchSlop
                            channel.trySend(GestureStart)
                            pastTouchSlop = true
                        }
                    }
                    if (pastTouchSlop) {
                        val centroid = event.calculateCentroid(useCurrent = false)
                        val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                        // Frames with no rotation, zoom or allowed pan send nothing, but their
                        // moved changes are still consumed.
                        if (effectiveRotation != 0f ||
                            zoomChange != 1f ||
                            (panChange != Offset.Zero && canPan(panChange))
                        ) {
                            channel.trySend(GestureTransform(zoomChange, panChange, effectiveRotation, centroid))
                        }
                        for (change in event.changes) {
                            if (change.positionChange() != Offset.Zero) {
                                // Consuming position changes keeps parents and siblings from also
                                // reacting to the drag.
                                change.consume()
                            }
                        }
                    }
                } else {
                    // Cancellation carries a zero offset. The loop then ends because canceled is
                    // true.
                    channel.trySend(GestureCancel(Offset.Zero))
                }
                val finalEvent = scope.awaitPointerEvent(PointerEventPass.Final)
                // Consumption seen in the Final pass ends the gesture only before slop is passed.
                // After that, this detector keeps the gesture.
                val finallyCanceled = finalEvent.changes.any { it.isConsumed } && !pastTouchSlop
            } while (!canceled && !finallyCanceled && event.changes.any { it.pressed })
        }

        // Reports the whole field to an input method. The text is the FieldText itself, and
        // partialStartOffset -1 marks the content as the full text rather than a partial update.
        // The selection is given as min and max, so a backwards selection is reported in order.
        // The single-line flag is set when the text has no '\n'.
        @JvmStatic
        fun toExtractedText(text: FieldText): ExtractedText {
            val extracted = ExtractedText()
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.text.length
            extracted.partialStartOffset = -1
            val selection = text.selection
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            extracted.flags = if (!text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            return extracted
        }

        // Returns the application context when it implements AppComponent; otherwise null.
        @JvmStatic
        fun appComponent(context: Context): AppComponent? {
            val applicationContext = context.applicationContext
            return applicationContext as? AppComponent
        }

        // Maps a view's alpha and visibility to a state number. A visible view with alpha 0 gives
        // 4, the same as INVISIBLE. Otherwise VISIBLE gives 2 and GONE gives 3. Any other
        // visibility value throws.
        @JvmStatic
        fun operationState(view: View): Int {
            val alpha = view.alpha
            var state = 4
            if (alpha != 0.0f || view.visibility != View.VISIBLE) {
                val visibility = view.visibility
                state = when (visibility) {
                    View.VISIBLE -> 2
                    View.INVISIBLE -> 4
                    View.GONE -> 3
                    else -> throw IllegalArgumentException("Unknown visibility " + visibility)
                }
            }
            return state
        }

        // Returns 0 when |delta| is below the minimum swipe distance in pixels, 1 for a positive
        // delta and 2 for a negative one.
        @JvmStatic
        fun swipeDirection(delta: Float, density: Density): Int =
            if (abs(delta) < with(density) { SwipeThresholds.minDistance.toPx() }) 0 else if (delta > 0.0f) 1 else 2

        // Accepts input only when the first chunk id is one of two known values and the four bytes
        // that follow match the expected form type. All reads are peeks, so the read position of
        // input is not advanced. An unexpected form type is logged before returning false.
        @JvmStatic
        fun checkWavHeader(input: ExtractorInput): Boolean {
            val scratch = ParsableByteArray(8)
            val id = ChunkHeader.peek(input, scratch).id
            if (id != 1380533830 && id != 1380333108) {
                return false
            }
            // Reuses the 8-byte scratch buffer; only its first 4 bytes are filled, and the
            // position is reset before readInt.
            input.peekFully(scratch.data, 0, 4, false)
            scratch.setPosition(0)
            val formType = scratch.readInt()
            if (formType != 1463899717) {
                MediaLog.w("WavHeaderReader", "Unsupported form type: " + formType)
                return false
            }
            return true
        }

        // Clamps value to 0..255. Negative input: value shr 31 is -1, so the first AND zeroes it,
        // 0 - 255 = -255, and the result is -255 + 255 = 0. For 300: 300 - 255 = 45, the second
        // AND zeroes it, and 0 + 255 = 255. For 100: 100 - 255 = -155 passes the AND unchanged,
        // and -155 + 255 = 100.
        @JvmStatic
        fun clampColorComponent(value: Int): Int {
            // Branch-free clamp to 0..255
            val shifted = (value and (value shr 31).inv()) - 255
            return (shifted and (shifted shr 31)) + 255
        }

        // Builds a BoringLayout with line spacing multiplier 1 and no extra spacing. metrics
        // should come from boringMetrics for the same text and paint.
        @JvmStatic
        fun createBoringLayout(
            text: CharSequence,
            paint: TextPaint,
            width: Int,
            alignment: Layout.Alignment,
            metrics: BoringLayout.Metrics,
            includePad: Boolean,
            ellipsize: TextUtils.TruncateAt?,
            ellipsizedWidth: Int,
        ): BoringLayout = BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth)

        // Returns EmojiCompat only when it is configured and its data has loaded successfully. The
        // grapheme helpers use the null result to fall back to BreakIterator.
        @JvmStatic
        fun loadedEmojiCompat(): EmojiCompat? {
            if (EmojiCompat.isConfigured()) {
                val emojiCompat = EmojiCompat.get()
                if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                    return emojiCompat
                }
            }
            return null
        }

        // Returns one shared word iterator. The locale is only used when the instance is first
        // created. Later calls return the same instance whatever locale they pass.
        @JvmStatic
        fun wordIterator(locale: Locale): WordTextSegmentIterator {
            if (WordTextSegmentIterator.instance == null) {
                val iterator = WordTextSegmentIterator(1)
                iterator.breakIterator = BreakIterator.getWordInstance(locale)
                WordTextSegmentIterator.instance = iterator
            }
            return WordTextSegmentIterator.instance as WordTextSegmentIterator
        }

        @JvmStatic
        fun textDirectionAt(layoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
            val layoutInput = layoutResult.layoutInput
            // Empty text has no runs to inspect, so it goes straight to the paragraph direction.
            if (layoutInput.text.text.length != 0) {
                val multiParagraph = layoutResult.multiParagraph
                val line = multiParagraph.getLineForOffset(offset)
                // The bidi run direction is used when the offset shares a line with a neighbouring
                // character. An offset standing alone on its line, such as at a line break, uses
                // the paragraph direction instead.
                if ((offset != 0 && line == multiParagraph.getLineForOffset(offset - 1)) ||
                    (offset != layoutInput.text.text.length && line == multiParagraph.getLineForOffset(offset + 1))
                ) {
                    return layoutResult.getBidiRunDirection(offset)
                }
            }
            return layoutResult.getParagraphDirection(offset)
        }

        // Builds a US-locale pattern of a date part, a space and a time part from two style
        // numbers in 0..3. Time styles 0 and 1 both include the zone. For example, date style 1
        // and time style 3 give "MMMM d, yyyy h:mm a". Out-of-range styles throw
        // IllegalArgumentException.
        @JvmStatic
        fun dateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val builder = StringBuilder()
            val datePattern = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: " + dateStyle)
            }
            val withDate = builder.append(datePattern).append(" ")
            val timePattern = when (timeStyle) {
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: " + timeStyle)
            }
            val pattern = withDate.append(timePattern).toString()
            return SimpleDateFormat(pattern, Locale.US)
        }

        /** An app bar action's button in [modifier] (ComposableDispatch kind 5): an empty box, as the action has no member the code reads. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun ActionButton(action: appbar.AppBarAction, modifier: androidx.compose.ui.Modifier, composer: Any?, changed: Int, defaults: Int) =
            composeutil.composeIn(composer) { androidx.compose.foundation.layout.Box(modifier) }
    }
}
