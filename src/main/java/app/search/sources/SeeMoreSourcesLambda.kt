/*
 * Renders the expand-indicator content as one chip labelled "See more", whose icons are the
 * converted first four search results and whose click runs a SeeMoreClick built from the held
 * state. Each pass first checks whether it may skip, then builds or reuses a remembered icon list
 * keyed on those sources, resolves the theme colours, builds or reuses a remembered click action
 * keyed on the state, and finally shows the chip. The two kind branches match except for the
 * number given to SeeMoreClick.
 */
package app.search.sources

import app.chat.dispatch.ComposerDefaults
import app.chat.dispatch.ComposerImpl
import app.chat.dispatch.StateHolder
import app.composables.ExpandIndicatorScope
import chips.SourceChip
import collections.IterableUtils
import display.ThemeChecks
import functions.ComposeContentFunction
import kotlin.jvm.functions.Function0
import pellevo.WebSearchResult
import platform.LocalBoolean
import theme.ThemeColors
import theme.ThemeDefaults
import theme.ThemeKeys
import theme.ThemeMode
import theme.ThemeProvider
import web.WebSearchConverter

// Content of the expand indicator: a "See more" chip showing the icons of the first four sources.
// The kind is handed on to the click action.
class SeeMoreSourcesLambda(
    val results: List<WebSearchResult>,
    val state: StateHolder,
    val kind: Int,
) : ComposeContentFunction {
    /**
     * The result is always Unit; p1 is only cast to check its type, p2 must be the composer and p3
     * a Number holding change flags. Any kind other than 0 takes the else branch, so kind 2 or -1
     * behaves exactly like kind 1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
            0 -> {
                p1 as ExpandIndicatorScope
                val composer = p2 as ComposerImpl
                val changedFlags = (p3 as Number).toInt()

                // Masking with 0x11 keeps bits 0 and 4, and 16 means bit 4 set with bit 0 clear;
                // only then, and only if the composer also reports it may skip, is the body
                // skipped and the earlier output kept.
                if ((changedFlags and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Capped before it becomes the change key, so nine results are compared and
                    // converted as their first four; an empty list gives an empty icon list and no
                    // chip.
                    val sources = results.take(4)
                    composer.startReplaceGroup(5004770)
                    val dirty = composer.changed(sources)
                    var value = composer.rememberedValue()
                    val emptyBlock = ComposerDefaults.Empty
                    // The icon list is rebuilt only when the composer reports the sources changed
                    // or nothing has been stored yet, which the Empty sentinel marks; otherwise
                    // the list stored on an earlier pass is reused.
                    if (dirty || value === emptyBlock) {
                        value = ArrayList<Any?>(
                            IterableUtils.sizeOrDefault(sources, 10)
                        ).also { list ->
                            for (webSearchResult in sources) {
                                list.add(
                                    WebSearchConverter.convert(webSearchResult as WebSearchResult)
                                )
                            }
                        }
                        // Since sources already holds at most four entries, this second take(4)
                        // keeps every converted icon; the result is what gets stored and reused.
                        value = value.take(4).also { composer.updateRememberedValue(it) }
                    }
                    val searchResults = value as List<*>
                    composer.end(false)
                    // With no sources nothing more happens here: no theme lookup, no click action
                    // and no chip.
                    if (!sources.isEmpty()) {
                        // Colours provided through LocalColors win; only when they are null does
                        // the provider build colours for a resolved mode.
                        var colors = composer.consume(ThemeKeys.LocalColors) as ThemeColors?
                        if (colors == null) {
                            val provider = composer.consume(ThemeKeys.LocalProvider) as ThemeProvider
                            var mode = composer.consume(ThemeDefaults.LocalMode) as ThemeMode?
                            if (mode == null) {
                                composer.startReplaceGroup(1295570122)
                                val useStandard = composer.consume(LocalBoolean.key) as Boolean
                                composer.end(false)
                                mode = if (useStandard) {
                                    ThemeMode.STANDARD
                                } else if (ThemeChecks.isDark(composer, 1295571704, composer, false)) {
                                    ThemeMode.LIGHTS_OUT
                                } else {
                                    ThemeMode.STANDARD
                                }
                            }
                            colors = provider.colors(mode, composer)
                        }
                        val labelStyle = colors.labelStyle
                        composer.startReplaceGroup(5004770)
                        val stateChanged = composer.changed(state)
                        var clickLambda = composer.rememberedValue()
                        // The state is the change key here, so the action is rebuilt whenever a
                        // later instance is built with a different one.
                        if (stateChanged || clickLambda === emptyBlock) {
                            // Only kind 0 reaches here, so this action always receives 0.
                            val fn = SeeMoreClick(state, 0)
                            composer.updateRememberedValue(fn)
                            clickLambda = fn
                        }
                        composer.end(false)
                        // The chip gets the remembered icon list rather than the raw results, and
                        // keeps the same click action across passes until the state changes.
                        SourceChip.show("See more", searchResults, clickLambda as Function0<*>, null, labelStyle, 16f, composer, 196998, 8)
                    }
                }
                Unit
            }
            else -> {
                // Mirrors the kind 0 branch step for step, so a change to the skip check, icon
                // list, theme lookup or chip call has to be made in both branches.
                p1 as ExpandIndicatorScope
                val composer = p2 as ComposerImpl
                val changedFlags = (p3 as Number).toInt()

                if ((changedFlags and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sources = results.take(4)
                    composer.startReplaceGroup(5004770)
                    val dirty = composer.changed(sources)
                    var value = composer.rememberedValue()
                    val emptyBlock = ComposerDefaults.Empty
                    if (dirty || value === emptyBlock) {
                        value = ArrayList<Any?>(
                            IterableUtils.sizeOrDefault(sources, 10)
                        ).also { list ->
                            for (webSearchResult in sources) {
                                list.add(
                                    WebSearchConverter.convert(webSearchResult as WebSearchResult)
                                )
                            }
                        }
                        value = value.take(4).also { composer.updateRememberedValue(it) }
                    }
                    val searchResults = value as List<*>
                    composer.end(false)
                    if (!sources.isEmpty()) {
                        var colors = composer.consume(ThemeKeys.LocalColors) as ThemeColors?
                        if (colors == null) {
                            val provider = composer.consume(ThemeKeys.LocalProvider) as ThemeProvider
                            var mode = composer.consume(ThemeDefaults.LocalMode) as ThemeMode?
                            if (mode == null) {
                                composer.startReplaceGroup(1295570122)
                                val useStandard = composer.consume(LocalBoolean.key) as Boolean
                                composer.end(false)
                                mode = if (useStandard) {
                                    ThemeMode.STANDARD
                                } else if (ThemeChecks.isDark(composer, 1295571704, composer, false)) {
                                    ThemeMode.LIGHTS_OUT
                                } else {
                                    ThemeMode.STANDARD
                                }
                            }
                            colors = provider.colors(mode, composer)
                        }
                        val labelStyle = colors.labelStyle
                        composer.startReplaceGroup(5004770)
                        val stateChanged = composer.changed(state)
                        var clickLambda = composer.rememberedValue()
                        if (stateChanged || clickLambda === emptyBlock) {
                            // Every nonzero kind reaches this line, so the action is built with 1
                            // whatever the actual kind value is.
                            val fn = SeeMoreClick(state, 1)
                            composer.updateRememberedValue(fn)
                            clickLambda = fn
                        }
                        composer.end(false)
                        SourceChip.show("See more", searchResults, clickLambda as Function0<*>, null, labelStyle, 16f, composer, 196998, 8)
                    }
                }
                Unit
            }
        }
}
