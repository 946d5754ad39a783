/*
 * Holds the arguments of one composable call so the call can be made again. Each block is a
 * two-argument function: invoke casts the first argument to Composer, ignores the second, and
 * repeats the call with the saved values. The saved flags get their lowest bit set before
 * RuntimeFunctions.updateChangedFlags, so flags of 6 go in as 7. PanelRestartBlock and
 * SectionRestartBlock each cover two calls with untyped fields and a saved selector, so the order
 * in which a constructor stores its values must match the casts in invoke.
 */
package conversationui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composer
import app.compose.util.ComposeHelpers
import blur.BlurState
import conversation.ConversationComponent
import conversation.InputPresentation
import conversation.InputState
import launchers.ResultLauncher
import messages.MessageDraft
import runtime.RuntimeFunctions
import theme.ThemeScope

/** Restarts the input field with the caller's flags. */
class FieldRestartBlock(
    private val inputState: InputState,
    private val component: ConversationComponent,
    private val blurState: BlurState,
    private val presentation: InputPresentation,
    private val launcher: ResultLauncher,
    private val secondLauncher: ResultLauncher,
    private val modifier: Modifier,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeHelpers.InputField(
            inputState, component, blurState, presentation, launcher, secondLauncher, modifier, composer as Composer,
            RuntimeFunctions.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}

/** Restarts the attachment panel ([kind] 0) or the draft chip with the caller's flags. */
class PanelRestartBlock private constructor(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int) :
    (Any?, Any?) -> Any? {
    /**
     * Stores visible, content and modifier as a, b and c under the caller's kind. Only kind 0 fits
     * these values, because any other kind takes the draft chip branch, whose casts expect a
     * MessageDraft in a.
     */
    constructor(visible: Boolean, content: Function1<*, *>, modifier: Modifier, changed: Int, kind: Int) : this(kind, visible, content, modifier, changed)

    /**
     * Fixes the kind at 1, so invoke always draws the draft chip for these values.
     */
    constructor(draft: MessageDraft, component: ConversationComponent, disabled: Boolean, changed: Int) : this(1, draft, component, disabled, changed)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = RuntimeFunctions.updateChangedFlags(changed or 1)
        if (kind == 0) {
            // The arguments go in a different order from storage: flags, content (b), composer,
            // modifier (c), visible (a).
            ComposeHelpers.AnimatedSlideVisibility(flags, b as Function1<*, *>, composer as Composer, c as Modifier, a as Boolean)
        } else {
            ComposeHelpers.DraftChip(a as MessageDraft, b as ConversationComponent, c as Boolean, composer as Composer, flags)
        }
        return Unit
    }
}

/** Restarts the scaffold (scope first) or the input section (blur state first) with the caller's flags. */
class SectionRestartBlock private constructor(
    private val scaffold: Boolean,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val f: Any?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    constructor(
        scope: ThemeScope, component: ConversationComponent, blurState: BlurState, contentPadding: PaddingValues, enabled: Boolean,
        modifier: Modifier, changed: Int,
    ) : this(true, scope, component, blurState, contentPadding, enabled, modifier, changed)

    /**
     * Sets the selector to false. Here e holds the modifier and f a Boolean, which is the reverse
     * of the scaffold constructor, where e is the Boolean and f the modifier.
     */
    constructor(
        blurState: BlurState, inputState: InputState, component: ConversationComponent, presentation: InputPresentation, modifier: Modifier,
        hideDivider: Boolean, changed: Int,
    ) : this(false, blurState, inputState, component, presentation, modifier, hideDivider, changed)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = RuntimeFunctions.updateChangedFlags(changed or 1)
        if (scaffold) {
            ComposeHelpers.ConversationScaffold(
                a as ThemeScope, b as ConversationComponent, c as BlurState, d as PaddingValues, e as Boolean, f as Modifier, composer as Composer, flags,
            )
        } else {
            ComposeHelpers.ConversationInputSection(
                a as BlurState, b as InputState, c as ConversationComponent, d as InputPresentation, e as Modifier, f as Boolean, composer as Composer, flags,
            )
        }
        return Unit
    }
}
