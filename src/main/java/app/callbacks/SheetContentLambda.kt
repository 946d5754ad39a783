/*
 * Emits one of two column layouts through the runtime composer, chosen by kind. Kind 0 builds a
 * feedback form: a heading, a text field whose text lives in remembered state, and a submit
 * button. Any other kind lays out an action row above a separator. Both branches keep the same
 * order: a skip check, then opening and configuring a reusable column node, then emitting
 * children, then closing the node with end(true). Each remembered value sits in its own replace
 * group closed with end(false), and the held callback reaches the children only through lambdas
 * that are rebuilt when it changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import app.actions.StateUpdateLambda

import androidx.compose.foundation.layout.HorizontalAlignElement

import buttons.Buttons

import composite.KeyHashes

import darkmode.ThemeGroups

import handlers.CallbackLambda

import app.history.ui.HistoryComposables

import input.FieldModifiers

import layout.Arrangements
import layout.ColumnPolicies

import material.InputFields
import material.TextComponents

import modifier.Alignments
import modifier.ModifierRoot

import node.NodeSetters

import platform.PreviewLocals

import app.chat.dispatch.ComposeStateHolder
import runtime.RuntimeComposer
import runtime.Slots
import runtime.StateUtils

import spacing.Spacers

import theme.AppTypography
import theme.ThemeLocals
import theme.ThemeMode
import theme.ThemeModeLocals
import theme.TypographyProvider

import uiutil.UiHelpers

/**
 * Holds the callback that the rendered controls forward to; kind selects the layout and is fixed
 * at construction.
 */
class SheetContentLambda(
    val callback: Function1<Any?, Any?>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val composer = (p2 as RuntimeComposer)
            val intValue = (p3 as Number).toInt()
            // Skips only when bit 0 of the flags is clear, bit 4 is set and the composer reports
            // it can skip; e.g. 16 or 18 may skip, while 17 or 0 always run the body.
            if ((intValue and 0x11) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val oo =
                    ModifierRoot.Empty
                val padded = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.b_2.m(oo, 16f), 1.0f,
                )
                val oo1 =
                    ColumnPolicies.measurePolicy(
                        Arrangements.top, Alignments.start, composer, 0,
                    )
                val rled1 = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()

                val modifier =
                    UiHelpers.resolveModifier(composer, padded)

                // Column node creation and setup
                val nodeFactory = NodeSetters.nodeFactory
                // The node is started before any setter runs. On first insertion it is created
                // from the factory, otherwise the existing node is reused. Both cases are closed
                // by end(true) at the end of the branch.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                StateUtils.update(NodeSetters.setMeasurePolicy, oo1, composer)
                StateUtils.update(NodeSetters.setLocals, locals, composer)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash setter is applied only when inserting or when the remembered slot
                // no longer equals the current hash, so an unchanged hash skips the write.
                if (composer.inserting || composer.rememberedValue() != rled1) {
                    KeyHashes.apply(rled1, composer, rled1, setKeyHash)
                }
                StateUtils.update(NodeSetters.setModifier, modifier, composer)

                val hhhh = UiHelpers.resourceString(composer, 2131820800)
                // Typography falls back in steps: the local typography if one is provided;
                // otherwise the provider resolves one for a theme mode. That mode comes from the
                // local mode or, failing that, from the preview and dark-theme checks below.
                var typography = composer.consume(ThemeLocals.localTypography) as AppTypography?
                if (typography == null) {
                    val provider = composer.consume(ThemeLocals.localTypographyProvider) as TypographyProvider
                    var mode = composer.consume(ThemeModeLocals.localMode) as ThemeMode?
                    if (mode == null) {
                        composer.startReplaceGroup(1295570122)
                        val preview = composer.consume(PreviewLocals.localPreview) as Boolean
                        composer.end(false)
                        // In preview the mode is always STANDARD; otherwise a dark theme maps to
                        // LIGHTS_OUT and a light one to STANDARD.
                        mode = if (preview) {
                            ThemeMode.STANDARD
                        } else if (ThemeGroups.isDarkTheme(composer, 1295571704, composer, false)) {
                            ThemeMode.LIGHTS_OUT
                        } else {
                            ThemeMode.STANDARD
                        }
                    }
                    typography = provider.resolve(mode, composer)
                }
                // Only the body style of the resolved typography is used for the heading.
                val ttyp = typography.body
                TextComponents.text(
                    hhhh, androidx.compose.foundation.layout.b_2.q(oo, 0f, 0f, 0f, 8f, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ttyp, composer, 48, 0, 65532,
                )
                Spacers.gap(composer, 0)

                // The field text lives in a state holder remembered across passes. It is created
                // with an empty string only while the slot still holds Slots.EMPTY, so typed text
                // survives later recompositions.
                composer.startReplaceGroup(1849434622)
                var remembered = composer.rememberedValue()
                val empty = Slots.EMPTY
                if (remembered == empty) {
                    remembered = StateUtils.stateOf("")
                    composer.updateRememberedValue(remembered)
                }
                val value2 = remembered as ComposeStateHolder
                composer.end(false)
                // The current text is read from the holder on each pass and handed to the field
                // together with the change handler.
                val currentText = value2.value as String

                composer.startReplaceGroup(5004770)
                // The change handler wraps the same holder and is remembered without a change key,
                // because the holder itself stays the same object after the first pass.
                var onChange = composer.rememberedValue()
                if (onChange == empty) {
                    onChange = StateUpdateLambda(value2, 11)
                    composer.updateRememberedValue(onChange)
                }
                val onValueChange = onChange as Function1<String, Unit>
                composer.end(false)

                InputFields.textField(
                    currentText, onValueChange,
                    FieldModifiers.decorate(
                        composer,
                        androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(oo, 1.0f), 100f),
                    ),
                    false, false, null, null, SheetContent.placeholder, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 12582960, 0, 0, 8388472,
                )
                Spacers.gap(
                    composer, 0,
                )

                // The click handler is keyed on the callback. When composer.changed reports a new
                // callback, or the slot is empty, the handler is rebuilt from the callback and the
                // text holder, so a click never reaches a stale callback.
                composer.startReplaceGroup(-1633490746)
                val contentLambda1 =
                    callback
                val changed = composer.changed(contentLambda1)
                var onClick = composer.rememberedValue()
                if (changed || onClick == empty) {
                    onClick = io.intercom.android.sdk.survey.ui.questiontype.choice.g_2(contentLambda1, value2, 1)
                    composer.updateRememberedValue(onClick)
                }
                val onClickAction = onClick as Function0<Any?>
                composer.end(false)
                Buttons.button(
                    onClickAction, HorizontalAlignElement(Alignments.centerHorizontally), null, null, null, false, null, null, SheetContent.submitLabel, composer, 100663296, 252,
                )
                // Closes the column node opened by startReusableNode.
                composer.end(true)
            }
            Unit
        }
        else -> {
            val tmp =
                (p2 as RuntimeComposer)
            val n = (p3 as Number).toInt()
            // Same skip rule as kind 0: the flags masked with 0x11 must equal 16 and the composer
            // must be skipping.
            if ((n and 0x11) == 16 && tmp.isSkipping()) {
                tmp.skipToGroupEnd()
            } else {
                // Here the column takes the empty modifier as is, whereas kind 0 first passes it
                // through two helper calls.
                val oo = ModifierRoot.Empty
                val oo1 =
                    ColumnPolicies.measurePolicy(
                        Arrangements.top,
                        Alignments.start,
                        tmp,
                        0,
                    )
                val rled1 = tmp.compoundKeyHash.hashCode()
                val locals = tmp.currentLocals()
                val modifier = UiHelpers.resolveModifier(tmp, oo)

                // Column node creation and setup
                val nodeFactory = NodeSetters.nodeFactory
                tmp.startReusableNode()
                if (tmp.inserting) {
                    tmp.createNode(nodeFactory)
                } else {
                    tmp.useNode()
                }
                StateUtils.update(NodeSetters.setMeasurePolicy, oo1, tmp)
                StateUtils.update(NodeSetters.setLocals, locals, tmp)
                val setKeyHash = NodeSetters.setKeyHash
                if (tmp.inserting || tmp.rememberedValue() != rled1) {
                    KeyHashes.apply(rled1, tmp, rled1, setKeyHash)
                }
                StateUtils.update(NodeSetters.setModifier, modifier, tmp)

                // The row's handler is CallbackLambda(callback, 14), rebuilt only when the
                // callback changes or the slot is still empty.
                tmp.startReplaceGroup(5004770)
                val lambda = callback
                val changed = tmp.changed(lambda)
                var remembered = tmp.rememberedValue()
                if (changed || remembered == Slots.EMPTY) {
                    remembered = CallbackLambda(lambda, 14)
                    tmp.updateRememberedValue(remembered)
                }
                val tmp_4 = remembered as Function1<Any?, Any?>
                tmp.end(false)

                // The action row and the separator each get a modifier from the same helper call
                // on the empty modifier with 1.0f.
                HistoryComposables.actionRow(
                    48, tmp_4, tmp, androidx.compose.foundation.layout.d_2.d(oo, 1.0f),
                )
                HistoryComposables.separator(
                    androidx.compose.foundation.layout.d_2.d(oo, 1.0f), tmp, 6,
                )
                // Closes the column node opened by startReusableNode.
                tmp.end(true)
            }
            Unit
        }
    }
}
