/*
 * Renders a string in one of several layouts behind one Function2: kind picks the body, text is
 * the string shown, and invoke gets the composer and an int of change flags. Every body skips when
 * the flags masked with 3 equal 2 and the composer is skipping. Otherwise a body composes one of
 * the following: a row with text and a button, an icon label, plain text, or text styled from the
 * theme. Two bodies resolve theme colors from composition locals. They fall back to the theme
 * provider and a mode chosen from preview state when no colors are provided.
 */
package app.actions

import androidx.compose.foundation.layout.b_2
import app.buttons.Buttons
import app.chat.dispatch.ComposeUpdater
import app.chat.dispatch.Composer
import app.chat.dispatch.ComposerImpl
import app.compose.ComposeUtils
import app.composables.Arrangements
import app.composables.RowLayouts
import app.fonts.FontWeights
import app.glyphs.Glyphs
import app.helpers.KeyHashHelper
import app.labels.IconLabel
import app.modifiers.Alignments
import app.modifiers.BaseModifier
import app.nodes.NodeOps
import app.palette.ButtonPalette
import app.preview.PreviewLocals
import app.richtext.StyledText
import app.spacing.Spacers
import app.subscription.ProtoHelpers
import app.text.TextComposables
import app.textstyle.TextAppearance
import theme.ThemeColors
import theme.ThemeDefaults
import theme.ThemeKeys
import theme.ThemeMode
import theme.ThemeProvider
import app.ui.AppUi

/** Text composable bodies in one class; [kind] picks the one that [invoke] runs. */
class TextContent(
    val text: String?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 is the composer and p2 the change flags as a Number; Unit is returned on every path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val rowComposer = p1 as Composer

                val rowFlags = (p2 as Number).toInt()

                // Flags 2 (bit 1 set, bit 0 clear) allow a skip, while flags 0, 1 or 3 always
                // compose; every branch opens with this same test.
                if ((rowFlags and 3) == 2 && (rowComposer as ComposerImpl).isSkipping()) {
                    (rowComposer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifierBase = BaseModifier.instance
                    // Builds a row node: the measure policy, locals and modifier are computed
                    // first, then the node is created when inserting or reused otherwise.
                    val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, Alignments.top, rowComposer, 0)
                    val impl = rowComposer as ComposerImpl
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ComposeUtils.materialize(rowComposer, modifierBase)
                    val factory = NodeOps.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUpdater.set(NodeOps.setMeasurePolicy, rowPolicy, rowComposer)
                    ComposeUpdater.set(NodeOps.setLocals, locals, rowComposer)
                    val setKeyHash = NodeOps.setKeyHash
                    // Writes the key hash only on insert or when the stored value differs.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        KeyHashHelper.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUpdater.set(NodeOps.setModifier, materialized, rowComposer)

                    // The text, spacer and button become children of the row because they are
                    // composed between startReusableNode and the end(true) below.
                    TextComposables.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowComposer, 0, 0, 131070)

                    Spacers.flexible(rowComposer, 0)

                    val label = ComposeUtils.stringResource(rowComposer, 2131821547)

                    // The button palette is built inside its own replace group from the theme's
                    // accent and on-accent colors, then used with the label typography.
                    impl.startReplaceGroup(586194860)

                    val palette = ButtonPalette(AppUi.colors(impl).accent(), AppUi.colors(impl).onAccent())

                    impl.end(false)

                    Buttons.textButton(label, null, palette, AppUi.typography(rowComposer).label, null, rowComposer, 0, 18)

                    // Closes the row node opened above; it must stay after all of the row's
                    // children.
                    impl.end(true)
                }
            }

            1 -> {
                val outComposer = p1 as Composer

                val outFlags = (p2 as Number).toInt()

                if ((outFlags and 3) == 2 && (outComposer as ComposerImpl).isSkipping()) {
                    (outComposer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kinds 1 and 3 differ only in the glyph they pass to the same label call.
                    IconLabel.show(Glyphs.labelGlyph, text, null, 0L, false, outComposer, 0, 28)
                }
            }

            2 -> {
                val ctxComposer = p1 as Composer
                val ctxFlags = (p2 as Number).toInt()

                if ((ctxFlags and 3) == 2 && (ctxComposer as ComposerImpl).isSkipping()) {
                    (ctxComposer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Unlike kinds 1 and 3, this passes true along with different trailing flag
                    // arguments.
                    IconLabel.show(Glyphs.emphasisGlyph, text, null, 0L, true, ctxComposer, 24576, 12)
                }
            }

            3 -> {
                val reviewComposer = p1 as Composer
                val reviewFlags = (p2 as Number).toInt()

                if ((reviewFlags and 3) == 2 && (reviewComposer as ComposerImpl).isSkipping()) {
                    (reviewComposer as ComposerImpl).skipToGroupEnd()
                } else {
                    IconLabel.show(Glyphs.noteGlyph, text, null, 0L, false, reviewComposer, 0, 28)
                }
            }

            4 -> {
                val codeComposer = p1 as Composer
                val codeFlags = (p2 as Number).toInt()

                if ((codeFlags and 3) == 2 && (codeComposer as ComposerImpl).isSkipping()) {
                    (codeComposer as ComposerImpl).skipToGroupEnd()
                } else {
                    val value = text
                    // Null or blank text composes nothing; for example "  " skips both the color
                    // lookup and the text call.
                    if (value != null && !value.isBlank()) {
                        val colorsKey = ThemeKeys.localColors
                        val impl = codeComposer as ComposerImpl
                        var themeColors = impl.consume(colorsKey) as ThemeColors?
                        // No colors provided: resolve them from the current theme mode.
                        if (themeColors == null) {
                            // The provider cast is non-null, so it fails if the local yields null.
                            val provider = impl.consume(ThemeKeys.localProvider) as ThemeProvider
                            var mode = impl.consume(ThemeDefaults.localMode) as ThemeMode?
                            if (mode == null) {
                                // Inside a preview the mode is STANDARD; outside one, LIGHTS_OUT
                                // is chosen when ProtoHelpers.writeIntRefAndBool returns true, and
                                // STANDARD otherwise.
                                impl.startReplaceGroup(1295570122)
                                val inPreview = impl.consume(PreviewLocals.inPreview) as Boolean
                                impl.end(false)
                                mode = if (inPreview) {
                                    ThemeMode.STANDARD
                                } else if (ProtoHelpers.writeIntRefAndBool(impl, 1295571704, impl, false)) {
                                    ThemeMode.LIGHTS_OUT
                                } else {
                                    ThemeMode.STANDARD
                                }
                            }
                            themeColors = provider.resolve(mode, impl)
                        }

                        // The resolved colors' normal style becomes the text style.
                        val textStyle = themeColors.normalStyle

                        TextComposables.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, codeComposer, 0, 0, 65534)
                    }
                }
            }

            5, 6, 7, 8 -> {
                val text1Composer = p1 as Composer
                val text1FlagsVal = (p2 as Number).toInt()

                if ((text1FlagsVal and 3) == 2 && (text1Composer as ComposerImpl).isSkipping()) {
                    (text1Composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Kinds 5 through 8 share this body: the text with default arguments and no
                    // style.
                    TextComposables.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, text1Composer, 0, 0, 131070)
                }
            }

            9 -> {
                val linkComposer = p1 as Composer

                val linkFlags = (p2 as Number).toInt()

                if ((linkFlags and 3) == 2 && (linkComposer as ComposerImpl).isSkipping()) {
                    (linkComposer as ComposerImpl).skipToGroupEnd()
                } else {
                    val padded = b_2.n(16, 12, BaseModifier.instance)
                    val colorsKey = ThemeKeys.localColors
                    val impl = linkComposer as ComposerImpl
                    // Same color resolution as kind 4: provided colors first, otherwise the
                    // provider resolves a mode that is STANDARD in previews. This body has no null
                    // or blank check on text.
                    var colorsLink = impl.consume(colorsKey) as ThemeColors?
                    if (colorsLink == null) {
                        val provider = impl.consume(ThemeKeys.localProvider) as ThemeProvider
                        var mode = impl.consume(ThemeDefaults.localMode) as ThemeMode?
                        if (mode == null) {
                            impl.startReplaceGroup(1295570122)

                            val inPreview = impl.consume(PreviewLocals.inPreview) as Boolean

                            impl.end(false)

                            mode = if (inPreview) {
                                ThemeMode.STANDARD
                            } else if (ProtoHelpers.writeIntRefAndBool(impl, 1295571704, impl, false)) {
                                ThemeMode.LIGHTS_OUT
                            } else {
                                ThemeMode.STANDARD
                            }
                        }

                        colorsLink = provider.resolve(mode, impl)
                    }

                    // Copies the normal style with the emphasis weight and the other listed
                    // overrides before it is passed to StyledText.
                    val linkStyle = TextAppearance.copyWith(colorsLink.normalStyle, 0L, 0L, FontWeights.emphasis, null, 0L, null, 5, 0L, null, null, 131587, 14647291)

                    StyledText.render(text, padded, linkStyle, 0L, linkComposer, 0)
                }
            }

            else -> {
                val plainComposer = p1 as Composer
                val plainFlags = (p2 as Number).toInt()
                if ((plainFlags and 3) == 2 && (plainComposer as ComposerImpl).isSkipping()) {
                    (plainComposer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Default for any other kind: the body text style recolored with the palette's
                    // muted color.
                    val style = TextAppearance.copyWith(AppUi.textStyles(plainComposer).body, AppUi.palette(plainComposer).muted, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777214)
                    TextComposables.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, plainComposer, 0, 0, 65534)
                }
            }
        }
        // Every branch, skipped or not, ends here.
        return Unit
    }
}
