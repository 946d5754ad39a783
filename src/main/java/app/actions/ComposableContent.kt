/*
 * Renders the captured text as Compose UI, choosing one of ten bodies by the kind index through a
 * single Function3 entry point that the Compose runtime can call as a composable lambda. Each body
 * casts p1 to the scope type that its kind expects, p2 to the Composer, and p3 to the
 * changed-flags integer. All kinds except 4 first test those flags and skip the group if nothing
 * changed. Kinds 1 and 2 resolve a theme in three steps: the local theme, then the provider with
 * the local mode, then a mode derived from LocalBoolean. The text then goes to a section frame,
 * text, chart, rich text, survey header or message content composable.
 */
package app.actions

import androidx.compose.foundation.layout.ColumnScope
import layout.MessageCardScope
import richtext.ChartContent
import chat.UiHelpers as ShortcutUi
import platform.LocalBoolean
import theme.ThemeColors
import theme.ThemeDefaults
import theme.ThemeKeys
import theme.ThemeMode
import theme.ThemeProvider
import app.subscription.ProtoHelpers
import textstyle.TextStyle2
import material.TextKt
import app.chat.dispatch.Composer
import app.chat.dispatch.ComposerImpl
import settings.UiHelpers
import design.ItemIndex
import composable.ComposableLambdaKt
import survey.ui.SurveyComposables
import modifier.Modifier2
import richtext.GraphicsLayerScope
import styling.ComposeModifiersKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.font.FontWeight
import markdown.RichTextContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedVisibilityScope

/** Composable content lambdas that render the captured [text]; [kind] selects which one. */
class ComposableContent(val text: String?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns Unit. A p1 of the wrong scope type for the kind, or a non-Number p3,
     * fails its cast with ClassCastException before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The flags in p3 tell which arguments changed; with nothing changed and a skipping composer the group is skipped.
        return when (kind) {
            // Kind 0 wraps TextContent variant 0 of the same text in a remembered composable
            // lambda and places it in a section frame between the shared leading and trailing
            // content lambdas.
            0 -> {
                val scope : ColumnScope = p1 as ColumnScope
                val composer : Composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // The skip test needs bit 0x10 set and bit 0x1 clear. For example, flags 16 gives
                // 16 and 0x11 = 16 and can skip, while flags 17 gives 17 and always renders.
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    UiHelpers.ComposableSectionFrame(ComposableLambdaKt.composableLambda(931351309, TextContent(text, 0), composer), null, ContentLambdas.leadingContent, false, ContentLambdas.trailingContent, null, composer, 24966, 42)
                }
                Unit
            }
            1 -> {
                val scope : ColumnScope = p1 as ColumnScope
                val composer : Composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The theme is looked up in order: an explicitly provided ThemeColors wins,
                    // and only when it is null are the provider and mode consulted.
                    val local = ThemeKeys.localTheme
                    val impl = composer as ComposerImpl
                    var theme = impl.consume(local) as ThemeColors?
                    if (theme == null) {
                        val provider = impl.consume(ThemeKeys.localThemeProvider) as ThemeProvider
                        var mode = impl.consume(ThemeDefaults.localThemeMode) as ThemeMode?
                        if (mode == null) {
                            // Reading LocalBoolean happens inside its own replace group, which
                            // end(false) closes before the mode is chosen.
                            impl.startReplaceGroup(1295570122)
                            val flag = impl.consume(LocalBoolean.local) as Boolean
                            impl.end(false)
                            // When LocalBoolean is true, STANDARD is chosen without consulting
                            // writeIntRefAndBool. LIGHTS_OUT is chosen only when the flag is false and
                            // writeIntRefAndBool returns true.
                            mode = if (flag) {
                                ThemeMode.STANDARD
                            } else if (ProtoHelpers.writeIntRefAndBool(impl, 1295571704, impl, false)) {
                                ThemeMode.LIGHTS_OUT
                            } else {
                                ThemeMode.STANDARD
                            }
                        }
                        // The provider builds the theme from the resolved mode, so a non-null
                        // local mode bypasses the LocalBoolean fallback entirely.
                        theme = provider.theme(mode, impl)
                    }
                    // Kind 1 uses the primary text style, while kind 2 uses the secondary one.
                    // Otherwise both draw the text with the same modifier and parameters.
                    val style = theme.primaryTextStyle
                    val modifier = androidx.compose.foundation.layout.b_2.o(Modifier2.INSTANCE, 2, 0.0f, 2)
                    // Kind 1 passes text straight through, even when it is null or blank.
                    TextKt.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532)
                }
                Unit
            }
            2 -> {
                val scope : ColumnScope = p1 as ColumnScope
                val composer : Composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kind 2 emits nothing for null, empty or whitespace-only text, and the theme
                    // is resolved only once this check passes.
                    if (text != null && !text.isBlank()) {
                        val local = ThemeKeys.localTheme
                        val impl = composer as ComposerImpl
                        var theme = impl.consume(local) as ThemeColors?
                        if (theme == null) {
                            val provider = impl.consume(ThemeKeys.localThemeProvider) as ThemeProvider
                            var mode = impl.consume(ThemeDefaults.localThemeMode) as ThemeMode?
                            if (mode == null) {
                                impl.startReplaceGroup(1295570122)
                                val flag = impl.consume(LocalBoolean.local) as Boolean
                                impl.end(false)
                                mode = if (flag) {
                                    ThemeMode.STANDARD
                                } else if (ProtoHelpers.writeIntRefAndBool(impl, 1295571704, impl, false)) {
                                    ThemeMode.LIGHTS_OUT
                                } else {
                                    ThemeMode.STANDARD
                                }
                            }
                            theme = provider.theme(mode, impl)
                        }
                        val style = theme.secondaryTextStyle
                        val modifier = androidx.compose.foundation.layout.b_2.o(Modifier2.INSTANCE, 2, 0.0f, 2)
                        TextKt.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532)
                    }
                }
                Unit
            }
            3 -> {
                val scope : GraphicsLayerScope = p1 as GraphicsLayerScope
                val composer : Composer = p2 as Composer
                var flags = (p3 as Number).toInt()
                // If neither bit of mask 6 is set, the scope's state is computed: 4 if the
                // composer reports it changed, otherwise 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // A worked case: flags 16 with an unchanged scope become 18, and 18 and 0x13 = 18,
                // so the group may be skipped. With a changed scope they become 20, and 20 and
                // 0x13 = 16, so the chart is drawn.
                if ((flags and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Only the scope bits (mask 0xe) are forwarded. For example, flags 20 pass on
                    // 4.
                    ChartContent.content(scope, text, null, null, 0, false, 0, composer, flags and 0xe)
                }
                Unit
            }
            4 -> {
                // Kind 4 never reads p3 and never skips, so it recomposes the text each time it is
                // invoked.
                val scope : AnimatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer : Composer = p2 as Composer
                val modifier = androidx.compose.foundation.layout.d_2.d(Modifier2.INSTANCE, 1.0f)
                // The colour comes from the design colours, and the style keeps only the small
                // body font size from the typography, leaving the other fields at their defaults.
                val color = ItemIndex.colors(composer).contentColor
                val style = TextStyle2(0L, ItemIndex.typography(composer).body.small.fontSize, null, null, null, 0L, null, 0, 0, 0L, 16777213)
                TextKt.Text(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 48, 3120, 55288)
                Unit
            }
            5 -> {
                val scope : GraphicsLayerScope = p1 as GraphicsLayerScope
                val composer : Composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // This is the same scope-change computation as kind 3, done inline. The updated
                // flags are used only for the skip test and are not passed on.
                if (((if ((flags and 6) == 0) flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else flags) and 0x13) == 18
                    && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kinds 5 and 6 differ only in the TextAlign value, the lambda key and the
                    // RichTextContent variant (0 or 1). Each provides a text style around rich
                    // content built from the scope and the text.
                    ComposeModifiersKt.provideTextStyle(null, 0L, 0L, null, null, null, 0L, null, TextAlign(5), 0L, ComposableLambdaKt.composableLambda(1623315764, RichTextContent(scope, text, 0), composer), composer, 0, 6, 767)
                }
                Unit
            }
            6 -> {
                val scope : GraphicsLayerScope = p1 as GraphicsLayerScope
                val composer : Composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if (((if ((flags and 6) == 0) flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else flags) and 0x13) == 18
                    && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ComposeModifiersKt.provideTextStyle(null, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, ComposableLambdaKt.composableLambda(2085136665, RichTextContent(scope, text, 1), composer), composer, 0, 6, 767)
                }
                Unit
            }
            7 -> {
                val scope : ColumnScope = p1 as ColumnScope
                val composer : Composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val local = TextKt.localTextStyle
                    val impl = composer as ComposerImpl
                    // Kind 7 copies the ambient text style, replacing only its font weight with
                    // the label weight, so size and colour still follow the surrounding style.
                    val style = TextStyle2.copyWith(impl.consume(local) as TextStyle2, 0L, 0L, FontWeight.labelWeight, null, 0L, null, 0, 0L, null, null, 0, 16777211)
                    // No modifier is passed here, so the text takes the layout defaults of its
                    // parent column.
                    TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65534)
                }
                Unit
            }
            8 -> {
                val scope : LazyItemScope = p1 as LazyItemScope
                val composer : Composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kind 8 hands the text to the survey section header and does no theming of
                    // its own.
                    SurveyComposables.sectionHeader(text, composer, 0)
                }
                Unit
            }
            else -> {
                // Every kind not matched above falls through to this branch, including negative
                // values and values above 8. It wraps TextContent variant 9 as the message body
                // for the shortcut UI.
                val scope : MessageCardScope = p1 as MessageCardScope
                val composer : Composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ShortcutUi.messageContent(null, ComposableLambdaKt.composableLambda(806600019, TextContent(text, 9), composer), composer, 48, 1)
                }
                Unit
            }
        }
    }
}
