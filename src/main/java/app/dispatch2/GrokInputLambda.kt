/*
 * Implements two composable bodies bound to one conversation component, chosen by variant. Variant
 * 0 shows the overlay bar for the component's overlay state, with a modifier built from two inset
 * holders and a click callback. Any other variant emits a layout node that hosts the app bar
 * actions and forwards their events to the component's onEvent. Both callbacks are remembered and
 * rebuilt only when the component instance changes, so recompositions pass the same function
 * objects down.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import app.chat.conversation.ConversationComponent as GrokConversationComponent
import app.chat.conversation.ConversationEvent as GrokConversationEvent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.appbar.AppBarActions
import app.callbacks.ComponentCallback
import app.overlay.OverlayBar

class GrokInputLambda(val component: GrokConversationComponent, val variant: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // Content of the AnimatedVisibility block.
                val composer = p2 as Composer
                val component = component
                val overlayState = component.overlayState
                // The holders are read twice from F1.i_2.c; field e of the first and field c of
                // the second build the modifier through F1.V0_2.l.
                val insetsHolder = F1.i_2.c(composer)
                val otherInsetsHolder = F1.i_2.c(composer)
                val modifier = F1.V0_2.l(Modifier, F1.M0_2(insetsHolder.e, otherInsetsHolder.c))
                composer.startReplaceGroup(5004770)
                val componentChanged = composer.changedInstance(component)
                var onClick = composer.rememberedValue()
                // ComponentCallback is built with code 2 and the component, and it is reused until
                // the component instance changes.
                if (componentChanged || onClick === Composer.Empty) {
                    onClick = ComponentCallback(2, component)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // The overlay bar gets a null third argument and a changed mask of 0, so it
                // computes its own parameter states.
                OverlayBar(overlayState, modifier, null, onClick as () -> Unit, composer, 0)
                return Unit
            }
            else -> {
                // Actions slot of the HorizonAppBar.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips and returns early only when the mask (and 0x11) equals 16 and the composer
                // is skipping; otherwise the node is emitted.
                if (changed and 0x11 == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The measure policy comes from F1.F0.a and is computed on every non-skipped pass,
                // not remembered here.
                val measurePolicy = F1.F0.a(F1.p_2.a, x2.c_2.q0, composer, 0)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val modifier = composer.materializeModifier(Modifier)
                val factory = ComposeUiNode.Constructor
                // Follows the same node emission order as the inline content host: create or reuse
                // the node, set its policy, locals, key hash and modifier, add the children, then
                // end the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                app.chat.dispatch.B.B(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                app.chat.dispatch.B.B(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the remembered hash
                // differs.
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    CompositeKeyHashes.set(hashCode, composer, hashCode, setKeyHash)
                }
                app.chat.dispatch.B.B(ComposeUiNode.SetModifier, modifier, composer)
                composer.startReplaceGroup(5004770)
                val component = component
                val componentChanged = composer.changedInstance(component)
                var onEvent = composer.rememberedValue()
                if (componentChanged || onEvent === Composer.Empty) {
                    // A bound reference creates a new object each time it is evaluated, so
                    // remembering it keeps the same onEvent instance across recompositions until
                    // the component changes.
                    onEvent = component::onEvent
                    composer.updateRememberedValue(onEvent)
                }
                composer.endReplaceGroup()
                // AppBarActions receives 0 first and null last, with events routed straight to the
                // component.
                AppBarActions(0, onEvent as (GrokConversationEvent) -> Unit, composer, null)
                // Closes the node started by startReusableNode after its children are emitted.
                composer.endNode()
                return Unit
            }
        }
    }
}
