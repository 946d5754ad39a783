/*
 * Bundles several Compose content bodies behind one Function3, so one class can stand in for
 * different lambdas. kind picks the body, first and second carry its captured values, and invoke
 * receives a scope, a composer and an int of change flags. Most bodies first decide whether they
 * may skip: they fold the scope's change state into the flags and, when the masked flags match and
 * the composer is skipping, jump to the group end. Otherwise they remember callbacks inside
 * replace groups, rebuilding each only when its key input changed or nothing is stored, and pass
 * them to screen composables. Kind 4 also emits a layout node directly, so its start and end calls
 * must stay paired.
 */
package app.actions

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import app.animation.SharedScope
import app.animation.VisibilityScope
import app.callbacks.ForwardingCallback
import app.chat.dispatch.ComposeStateHolder
import app.chat.dispatch.ComposeUpdater
import app.chat.dispatch.Composer
import app.chat.dispatch.ComposerDefaults
import app.chat.dispatch.ComposerImpl
import app.compose.ComposeUtils
import app.composables.BoxLayouts
import app.composables.ColumnContentScope
import app.composables.RowContentScope
import app.grok.ErrorState
import app.grok.ErrorStateAction
import app.grok.LoadingState
import app.grok.PanelStateCallback
import app.grok.SelectorPanelBase
import app.grok.SelectorPanelState
import app.helpers.KeyHashHelper
import app.icons.AppIcons
import app.input.InputController
import app.menu.MenuItems
import app.modifiers.Alignments
import app.modifiers.BaseModifier
import app.modifiers.UiModifier
import app.navigation.AnimatedScope
import app.navigation.NavEntry
import app.navigation.NavTransitions
import app.navstack.NavStack
import app.nodes.NodeOps
import app.panels.PanelContent
import app.personality.PersonalityPicker
import app.settings.SettingsRows
import app.subscription.ProtoHelpers
import app.suggestions.SuggestionActionReference
import app.suggestions.SuggestionState
import theme.ThemeMode
import app.transitions.SharedTransitionHolder
import app.ui.AppUi
import app.ui.ScreenRenderer

/** Several composable bodies in one class; [kind] picks the one that [invoke] runs. */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 3: the navigation stack becomes first and the transitions become second, matching the
     * casts in the kind 3 branch of invoke.
     */
    constructor(stack: NavStack, transitions: NavTransitions) : this(3, stack, transitions) {
        AppIcons.primary
    }

    /**
     * Kind 5 is served by the else branch of invoke; the state holder goes into first and the
     * controller into second, the reverse of the parameter order.
     */
    constructor(controller: InputController, state: ComposeStateHolder) : this(5, state, controller)

    /**
     * p1 is the content scope, p2 the composer and p3 the change flags as a Number. Every branch
     * casts them to the types its body expects, so pairing a kind with the wrong arguments fails
     * with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierBase = BaseModifier.instance
        // OR'd into the flags when the composer reports the scope as changed; 2 is used when it is
        // unchanged.
        val changedBit = 4
        // Sentinel that rememberedValue returns when nothing is stored yet; each remember step
        // below compares against it by identity.
        val empty = ComposerDefaults.Empty
        when (kind) {
            0 -> {
                val rowContent = p1 as RowContentScope
                val composer = p2 as Composer
                var bits = (p3 as Number).toInt()
                // When bits 2 and 4 are both clear, the caller did not say whether the scope
                // changed, so the composer is asked here. For example, flags 16 with an unchanged
                // scope become 18.
                if ((bits and 6) == 0) {
                    bits = bits or if (!(composer as ComposerImpl).changed(rowContent)) 2 else changedBit
                }

                // Nothing changed: let the composer skip this group.
                if ((bits and 0x13) == 18) {
                    // The mask keeps bits 1, 2 and 16, and 18 means bit 16 and bit 2 set with bit
                    // 1 clear. Flags 18 pass this test, while 20 (scope changed) gives 16 and does
                    // not.
                    val skipCheck = composer as ComposerImpl
                    if (skipCheck.isSkipping()) {
                        // Returning here skips the rest of the body, including the replace group
                        // below; this is only valid because the composer is told to jump past it.
                        skipCheck.skipToGroupEnd()
                        return Unit
                    }
                }

                val impl = composer as ComposerImpl
                // Wraps the remember step in its own group so the remembered slot lines up on
                // recomposition; the group is closed before the row is composed.
                impl.startReplaceGroup(5004770)

                val composeState = first as ComposeStateHolder

                val changed = impl.changed(composeState)

                var onModeChange = impl.rememberedValue()

                // The theme-mode callback is rebuilt only when the state holder changed or the
                // slot is still empty, so recompositions with the same holder reuse the same
                // callback object.
                if (changed || onModeChange === empty) {
                    onModeChange = SurveyValueConsumer(composeState, 2)

                    impl.updateRememberedValue(onModeChange)
                }

                val callback = onModeChange as Function1<Any?, Any?>

                impl.end(false)

                // Only bits 1 to 3 of the flags (mask 0xe) are passed on, carrying the row scope's
                // change state to the row.
                SettingsRows.themeModeRow(rowContent, callback, second as ThemeMode, impl, bits and 0xe)
            }

            1 -> {
                p1 as VisibilityScope
                // This body has no skip check, so it composes the panel on every invocation.
                val colComposer = p2 as Composer

                (p3 as Number).toInt()

                val paddedModifier = b_2.q(first as UiModifier, 0.0f, 0.0f, 0.0f, 12, 7)

                // first supplies the modifier that is passed through b_2.q, and second supplies
                // the callback handed to the panel.
                PanelContent.show(0, second as Function1<Any?, Any?>, null, colComposer, paddedModifier)
            }

            2 -> {
                p1 as ColumnContentScope
                val errorComposer = p2 as Composer
                val errFlags = (p3 as Number).toInt()

                // There is no scope change check here; only bits 1 and 16 are examined. Flags 16
                // may skip, while 17 or 0 always compose.
                if ((errFlags and 0x11) == 16) {
                    val skipCheck = errorComposer as ComposerImpl
                    if (skipCheck.isSkipping()) {
                        skipCheck.skipToGroupEnd()
                        return Unit
                    }
                }

                // The panel state's subtype decides which of three groups is composed. Each group
                // uses a different key, so switching between selector, error and loading states
                // replaces the previous content instead of reusing its slots.
                val stateObj = first as SelectorPanelBase
                val onEvent = second as Function1<Any?, Any?>
                if (stateObj is SelectorPanelState) {
                    val impl = errorComposer as ComposerImpl
                    impl.startReplaceGroup(1558509538)

                    // Two separate remember groups, both keyed on onEvent, build the select and
                    // state callbacks; a new onEvent rebuilds both.
                    impl.startReplaceGroup(5004770)

                    val f1 = impl.changed(onEvent)

                    var sc = impl.rememberedValue()

                    if (f1 || sc === empty) {
                        sc = ForwardingCallback(1, onEvent)

                        impl.updateRememberedValue(sc)
                    }

                    val onSelect = sc as Function1<Any?, Any?>

                    impl.end(false)

                    impl.startReplaceGroup(5004770)

                    val f2 = impl.changed(onEvent)

                    var sc2 = impl.rememberedValue()

                    if (f2 || sc2 === empty) {
                        sc2 = PanelStateCallback(onEvent, 0)

                        impl.updateRememberedValue(sc2)
                    }

                    val onState = sc2 as Function1<Any?, Any?>

                    impl.end(false)

                    MenuItems.selectorItems(stateObj, onSelect, onState, null, impl, 0)

                    // Closes the outer selector group; it must come after the inner end calls so
                    // the groups nest correctly.
                    impl.end(false)
                } else if (stateObj is ErrorState) {
                    val impl = errorComposer as ComposerImpl
                    impl.startReplaceGroup(-1196638847)

                    impl.startReplaceGroup(5004770)

                    val f1 = impl.changed(onEvent)

                    var sc = impl.rememberedValue()

                    if (f1 || sc === empty) {
                        // The error action wraps onEvent as a no-argument callback and is rebuilt
                        // only when onEvent changes.
                        sc = ErrorStateAction(onEvent, 1)

                        impl.updateRememberedValue(sc)
                    }

                    val onErrorAction = sc as Function0<Any?>

                    impl.end(false)

                    MenuItems.errorItem(0, onErrorAction, impl, null)

                    impl.end(false)
                } else {
                    // Any subtype other than the three handled here reaches the throw below, so a
                    // new subclass of SelectorPanelBase needs its own branch.
                    if (stateObj !is LoadingState) {
                        throw ProtoHelpers.throwCce(-1196653146, errorComposer as ComposerImpl, false)
                    }
                    val impl = errorComposer as ComposerImpl
                    // The loading state needs no callbacks, so its group holds only the loading
                    // item.
                    impl.startReplaceGroup(-1196634130)

                    MenuItems.loadingItem(0, null, impl, null)

                    impl.end(false)
                }
            }

            3 -> {
                val scope = p1 as SharedScope
                val drawerComposer = p2 as Composer

                val bits = (p3 as Number).toInt()

                // Same change check as kind 0, but the result goes into a new value instead of
                // reassigning the flags.
                val checkedBits = if ((bits and 6) == 0) {
                    bits or if (!(drawerComposer as ComposerImpl).changed(scope)) 2 else changedBit
                } else {
                    bits
                }
                if ((checkedBits and 0x13) == 18) {
                    val skipCheck = drawerComposer as ComposerImpl
                    if (skipCheck.isSkipping()) {
                        skipCheck.skipToGroupEnd()
                        return Unit
                    }
                }

                val fullSize = d_2.c(modifierBase, 1.0f)
                AppIcons.primary
                // A new holder wrapping the current shared scope is created each time this body
                // runs. It is passed to the navigation host together with the stack, the
                // transitions and the modifier from d_2.c.
                val holder = SharedTransitionHolder(scope)
                val transitions = second as NavTransitions
                AppUi.navigationHost(first as NavStack, fullSize, transitions, holder, drawerComposer, 48)
            }

            4 -> {
                val scope = p1 as AnimatedScope
                val animComposer = p2 as Composer
                var animFlags = (p3 as Number).toInt()

                if ((animFlags and 6) == 0) {
                    // Bit 8 selects how the scope is compared: changed when the bit is clear,
                    // changedInstance when it is set.
                    val changed = if ((animFlags and 8) == 0) {
                        (animComposer as ComposerImpl).changed(scope)
                    } else {
                        (animComposer as ComposerImpl).changedInstance(scope)
                    }
                    animFlags = animFlags or if (!changed) 2 else changedBit
                }

                if ((animFlags and 0x13) == 18) {
                    val skipCheck = animComposer as ComposerImpl
                    if (skipCheck.isSkipping()) {
                        skipCheck.skipToGroupEnd()
                        return Unit
                    }
                }

                val entry = first as NavEntry
                val modifierProvider = entry.modifierProvider
                val impl = animComposer as ComposerImpl
                // Because x xor x is 0, this key reduces to -1963451828.
                impl.startReplaceGroup(-904202027 xor -904202027 or -1963451828)
                var providedModifier: UiModifier? = null
                // Entries without a modifier provider fall back to the base modifier below. The
                // provider call stays inside its replace group so its slots are grouped.
                if (modifierProvider != null) {
                    providedModifier = modifierProvider.modifierFor(scope, entry.key, impl, animFlags and 0xe)
                }
                impl.end(false)

                val modifier = providedModifier ?: modifierBase

                // Emits a box layout node around the screen content.
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                // The key hash, composition locals and materialized modifier are read before the
                // node is started, then written onto it by the setters below.
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap()
                val materialized = ComposeUtils.materialize(impl, modifier)
                val factory = NodeOps.nodeFactory
                impl.startReusableNode()
                // On first composition a node is created from the factory; on recomposition the
                // existing node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.set(NodeOps.setMeasurePolicy, measurePolicy, impl)
                ComposeUpdater.set(NodeOps.setLocals, locals, impl)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only when inserting or when it differs from the stored
                // value.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashHelper.update(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUpdater.set(NodeOps.setModifier, materialized, impl)

                impl.startReplaceGroup(-904202027)

                (second as ScreenRenderer).render(scope, entry.content, impl, animFlags and 0xe)

                impl.end(false)

                // end(true) closes the node started by startReusableNode. Dropping it, or moving
                // it before the content group's end, would unbalance the composer's groups.
                impl.end(true)
            }

            else -> {
                p1 as VisibilityScope
                val ppComposer = p2 as Composer
                (p3 as Number).toInt()

                // The holder's value must be a SuggestionState, otherwise the cast throws.
                val items = ((first as ComposeStateHolder).value as SuggestionState).panel.items

                val actions = (second as InputController).actions()

                val impl = ppComposer as ComposerImpl
                impl.startReplaceGroup(5004770)

                // Compares actions with changedInstance rather than changed before deciding
                // whether to rebuild the reference.
                val f1 = impl.changedInstance(actions)

                var sc = impl.rememberedValue()

                if (f1 || sc === empty) {
                    sc = SuggestionActionReference(actions)

                    impl.updateRememberedValue(sc)
                }

                val callback = sc as Function1<Any?, Any?>

                impl.end(false)

                // This body has no skip check, so the picker is composed on every invocation.
                PersonalityPicker.show(0, callback, items, impl, null)
            }
        }
        // Reached by every branch that did not return early from a skip.
        return Unit
    }
}
