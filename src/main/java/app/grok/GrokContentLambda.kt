/*
 * Emits composable UI for one callback, with the layout chosen by kind. Kind 0 builds a padded row
 * holding a column of badge icons above a gradient-tinted title, a weighted spacer and a button.
 * Kind 1 shows a toolbar button. Any other kind shows a top bar whose content is this class with
 * kind 1. Each branch takes the composer as p1 and change flags as p2, and skips its body when the
 * low two bits of p2 equal 2 and the composer is skipping. The callback is never invoked here; it
 * is wrapped in remembered CallbackLambda instances, kind 2 for the button and kind 14 for the
 * toolbar button.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.grok

import actions.ToolbarButton
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import compose.ComposeUtils
import controls.AppButton
import graphics.ColorValue
import graphics.GradientBrush
import icons.AppIcon
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayout
import layout.RowLayout
import layout.RowScopeImpl
import layout.SpacerLayout
import material.Texts
import node.NodeSetters
import resources.IconSource
import runtime.NodeUpdates
import runtime.SlotDefaults
import runtime.UiComposer
import runtime.UiComposerImpl
import styles.UpsellButtonStyle
import text.TextAppearance
import theme.AppTheme
import topbar.TopBarNavigation
import ui.Alignments
import ui.EmptyModifier
import app.compose.util.ComposeHelpers
import widgets.Widgets

/**
 * p1 must be a UiComposerImpl for every kind, and p2 must be a Number. Any other type throws
 * ClassCastException.
 */
internal class GrokContentLambda(
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch returns Unit; the UI is emitted into the composer as a side effect.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as UiComposerImpl
                // Worked example: p2 = 6 gives 6 and 3 = 2, so a skipping composer jumps to the
                // group end. p2 = 1 gives 1, so the body runs whether or not the composer is
                // skipping.
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val modifier = EmptyModifier
                    val paddedModifier = b_2.n(2, 16, modifier)
                    val spacing = Arrangements.spacedBy(8)
                    val top = Alignments.top
                    // The outer row's children use Arrangements.spacedBy(8) and Alignments.top.
                    // Only this row receives paddedModifier; the nested nodes below get the plain
                    // EmptyModifier.
                    val rowPolicy = RowLayout.measurePolicy(spacing, top, composer, 6)
                    // The key hash, locals and materialized modifier captured here are applied to
                    // the outer row node right after it is created or reused.
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ComposeUtils.materializeModifier(composer, paddedModifier)
                    val factory = NodeSetters.factory
                    // Outer row: badge column, flexible gap and upgrade button.
                    composer.startReusableNode()
                    // A node is created only while inserting. On recomposition the node already in
                    // this slot is reused, and the setters that follow update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdates.set(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdates.set(setLocals, rowLocals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key hash is reapplied only when inserting or when the
                    // remembered value differs from the current hash, so an unchanged node skips
                    // this call.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdates.set(setModifier, rowModifier, composer)
                    // The weight for the spacer is later taken from rowScope, tying that spacer to
                    // the outer row.
                    val rowScope = RowScopeImpl
                    // Column with the badge icons above the title.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposeUtils.materializeModifier(composer, modifier)
                    // This node opens while the outer row is still open, so it becomes that row's
                    // child. The same create-or-reuse and setter sequence repeats.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(setMeasurePolicy, columnPolicy, composer)
                    NodeUpdates.set(setLocals, columnLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(setModifier, columnModifier, composer)
                    // A third nested node, a row started at Alignments.start, holds the two badge
                    // icons.
                    val badgePolicy = RowLayout.measurePolicy(Arrangements.start, top, composer, 0)
                    val badgeKeyHash = composer.compoundKeyHash.hashCode()
                    val badgeLocals = composer.currentCompositionLocalMap
                    val badgeModifier = ComposeUtils.materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(setMeasurePolicy, badgePolicy, composer)
                    NodeUpdates.set(setLocals, badgeLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(setModifier, badgeModifier, composer)
                    // Both icons share the theme primary tint and the "Super Grok" description.
                    // They differ in icon source, in the number given to d_2.e (28 here, 24
                    // below), and in the second icon's alignment.
                    val largeIcon = IconSource(2131230956, false)
                    val largeIconColor = AppTheme.colors(composer).primary
                    AppIcon.draw(
                        largeIcon,
                        "Super Grok",
                        d_2.e(modifier, 28),
                        largeIconColor,
                        false,
                        composer,
                        432,
                        16,
                    )
                    Widgets.horizontalGap(composer, 0)
                    val smallIcon = IconSource(2131230819, false)
                    val smallIconColor = AppTheme.colors(composer).primary
                    val smallIconModifier = d_2.e(modifier, 24)
                    val bottom = Alignments.bottom
                    // VerticalAlignElement(bottom) overrides the badge row's top alignment for
                    // this icon alone.
                    AppIcon.draw(
                        smallIcon,
                        "Super Grok",
                        smallIconModifier.then(VerticalAlignElement(bottom)),
                        smallIconColor,
                        false,
                        composer,
                        48,
                        16,
                    )
                    // Closes the badge row node. The next two end(true) calls close the column and
                    // then the outer row, so the ends must mirror the order of the
                    // startReusableNode calls.
                    composer.end(true)
                    // This gap separates the badge row from the title inside the column.
                    Widgets.verticalGap(composer, 0)
                    val title = ComposeUtils.stringResource(composer, 2131821555)
                    val textStyle = AppTheme.typography(composer).headline
                    // The gradient runs from the theme primary color to the same color at 0.6
                    // alpha.
                    val brush = GradientBrush(
                        listOf(
                            ColorValue(AppTheme.colors(composer).primary),
                            ColorValue(ColorValue.withAlpha(0.6f, AppTheme.colors(composer).primary)),
                        ),
                        null,
                        0L,
                        9187343241974906880L,
                        0,
                    )
                    // The title takes the headline style copied with the gradient brush. The
                    // remaining positional arguments are passed as null, zero or false.
                    Texts.show(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextAppearance.copy(
                            textStyle,
                            brush,
                            null,
                            null,
                            0,
                            33554430,
                        ),
                        composer,
                        0,
                        0,
                        65534,
                    )
                    composer.end(true)
                    // The spacer is a direct child of the outer row, between the column and the
                    // button.
                    SpacerLayout.spacer(composer, rowScope.weight(modifier, true))
                    // The button is centered vertically, unlike the row's default top alignment.
                    val superGrokModifier = VerticalAlignElement(
                        Alignments.centerVertically,
                    )
                    val label = ComposeUtils.stringResource(composer, 2131821573)
                    val buttonStyle = UpsellButtonStyle
                    // The click lambda lives in its own replace group. It is rebuilt as
                    // CallbackLambda(callback, 2) only when callback changed or the slot is still
                    // SlotDefaults.Empty, so the same instance is handed to AppButton.show across
                    // recompositions.
                    composer.startReplaceGroup(5004770)
                    val didChange = composer.changed(callback)
                    var rememberedLambda = composer.rememberedValue()
                    if (didChange || rememberedLambda === SlotDefaults.Empty) {
                        rememberedLambda = CallbackLambda(callback, 2)
                        composer.updateRememberedValue(rememberedLambda)
                    }
                    // end(false) closes the replace group only; the outer row node stays open
                    // until its own end(true).
                    composer.end(false)
                    AppButton.show(
                        superGrokModifier,
                        label,
                        buttonStyle,
                        null,
                        null,
                        null,
                        null,
                        false,
                        rememberedLambda as Function0<Unit>,
                        composer,
                        384,
                        248,
                    )
                    // Closes the outer row, matching its startReusableNode.
                    composer.end(true)
                } else {
                    // When skipping, the row, icons, title and button already emitted stay as they
                    // were.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as UiComposerImpl
                if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    // This uses the same remember pattern as the button, but wraps callback with
                    // kind 14. No node is opened, so only the replace group needs closing.
                    val toolbarButton = ToolbarButton
                    composer.startReplaceGroup(5004770)
                    val didChange = composer.changed(callback)
                    var rememberedLambda = composer.rememberedValue()
                    if (didChange || rememberedLambda === SlotDefaults.Empty) {
                        rememberedLambda = CallbackLambda(callback, 14)
                        composer.updateRememberedValue(rememberedLambda)
                    }
                    composer.end(false)
                    toolbarButton.show(
                        0,
                        rememberedLambda as Function0<Unit>,
                        null,
                        composer,
                        null,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch serves every kind except 0 and 1. The composer is cast again to
                // UiComposerImpl to read skipping.
                val composer = p1 as UiComposer
                if (((p2 as Number).toInt() and 3) != 2 || !(composer as UiComposerImpl).skipping) {
                    val barColor = ColorValue.defaultBarColor
                    // The top bar's content is a GrokContentLambda of kind 1 over the same
                    // callback, remembered by ComposableLambdas under a fixed key. The toolbar
                    // button inside therefore reaches this callback through CallbackLambda kind
                    // 14.
                    Widgets.topBar(
                        ComposableLambdas.remember(
                            -1441691875,
                            GrokContentLambda(callback, 1),
                            composer,
                        ),
                        null,
                        TopBarNavigation,
                        null,
                        null,
                        barColor,
                        0L,
                        0L,
                        false,
                        false,
                        composer,
                        196998,
                        0,
                        2010,
                    )
                } else {
                    (composer as UiComposerImpl).skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
