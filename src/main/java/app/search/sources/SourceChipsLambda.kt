/*
 * Renders one chip per search result inside a flow row, each labelled with the host parsed from
 * the result's URL, showing that result's converted icon and opening it through an OpenSource
 * action. For each result in list order the body reads the Android context, parses the URL,
 * resolves the theme colours, then builds or reuses a remembered click action keyed on the context
 * and the result before showing the chip. The two kind branches differ only in the number given to
 * OpenSource.
 */
package app.search.sources

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.chat.dispatch.ComposerDefaults
import app.chat.dispatch.ComposerImpl
import app.composables.FlowRowScope
import chips.SourceChip
import com.squareup.wire.toHttpUrl
import display.ThemeChecks
import functions.ComposeContentFunction
import kotlin.jvm.functions.Function0
import pellevo.WebSearchResult
import lists.IconKt
import platform.LocalBoolean
import theme.ThemeColors
import theme.ThemeDefaults
import theme.ThemeKeys
import theme.ThemeMode
import theme.ThemeProvider
import web.WebSearchConverter

// Content of a flow row: one chip per search result, labelled with the host of its URL.
// The kind is handed on to the click action.
class SourceChipsLambda(
    val kind: Int,
    val results: List<WebSearchResult>,
) : ComposeContentFunction {
    /**
     * p1 is cast only to check it is a FlowRowScope, p2 must be the composer and p3 a Number of
     * change flags; the result is always Unit, and any kind other than 0 takes the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
            0 -> {
                p1 as FlowRowScope
                val composer = p2 as ComposerImpl
                val changedFlags = (p3 as Number).toInt()

                // The whole row is skipped only when the masked flags equal 16, bit 4 set and bit
                // 0 clear, and the composer also agrees it may skip.
                if ((changedFlags and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // No cap applies here: every result yields a chip and an empty list yields
                    // none, and every step below, theme lookup included, repeats per result.
                    for (webSearchResult in results) {
                        // The context is read inside the loop and handed to the click action, so
                        // each chip's action carries the context current on this pass.
                        val context = composer.consume(LocalContext)
                        context as Context
                        val httpUrl = webSearchResult.url.toHttpUrl()
                        // Only the host of the parsed URL becomes the label; its path and query
                        // are not shown.
                        val host = httpUrl.host
                        // The chip's icon list holds just this one result's converted icon.
                        val iconPair = IconKt.listOf(
                            WebSearchConverter.convert(webSearchResult)
                        )
                        // Same fallback as the other chips: LocalColors if present, else provider
                        // colours for LocalMode, else STANDARD when LocalBoolean is true,
                        // LIGHTS_OUT when ThemeChecks reports dark, otherwise STANDARD.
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
                        composer.startReplaceGroup(-1633490746)
                        val tracerProbe = composer.changedInstance(context)
                        val outerTracerProbe = composer.changedInstance(webSearchResult)
                        // Both instance checks run on every pass as their own statements and are
                        // joined with a non-short-circuit or; the action is rebuilt when either
                        // the context or this result is a different instance, or when nothing is
                        // stored yet.
                        val exitingLambda = tracerProbe or outerTracerProbe
                        var value = composer.rememberedValue()
                        val emptyBlock = ComposerDefaults.Empty
                        if (exitingLambda || value === emptyBlock) {
                            // Only kind 0 reaches here, so OpenSource always receives 0.
                            val fn = OpenSource(context, webSearchResult, 0)
                            composer.updateRememberedValue(fn)
                            value = fn
                        }
                        val onClick = value as Function0<*>
                        composer.end(false)
                        // Each chip is shown inside the loop, so chips appear in the same order as
                        // the results.
                        SourceChip.show(host, iconPair, onClick, null, labelStyle, 16f, composer, 196608, 8)
                    }
                }
                Unit
            }
            else -> {
                // Same steps as the kind 0 branch; edits to URL parsing, the theme lookup or the
                // remembered action have to be repeated here.
                p1 as FlowRowScope
                val composer = p2 as ComposerImpl
                val changedFlags = (p3 as Number).toInt()

                if ((changedFlags and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    for (webSearchResult in results) {
                        val context = composer.consume(LocalContext)
                        context as Context
                        val httpUrl = webSearchResult.url.toHttpUrl()
                        val host = httpUrl.host
                        val iconPair = IconKt.listOf(
                            WebSearchConverter.convert(webSearchResult)
                        )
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
                        composer.startReplaceGroup(-1633490746)
                        val tracerProbe = composer.changedInstance(context)
                        val outerTracerProbe = composer.changedInstance(webSearchResult)
                        val exitingLambda = tracerProbe or outerTracerProbe
                        var value = composer.rememberedValue()
                        val emptyBlock = ComposerDefaults.Empty
                        if (exitingLambda || value === emptyBlock) {
                            // Every nonzero kind reaches this line, so OpenSource is built with 1.
                            val fn = OpenSource(context, webSearchResult, 1)
                            composer.updateRememberedValue(fn)
                            value = fn
                        }
                        val onClick = value as Function0<*>
                        composer.end(false)
                        SourceChip.show(host, iconPair, onClick, null, labelStyle, 16f, composer, 196608, 8)
                    }
                }
                Unit
            }
        }
}
