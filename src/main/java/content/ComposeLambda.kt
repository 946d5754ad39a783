/*
 * Runs one of fifteen composable bodies, chosen by caseIndex, each time the three-argument invoke
 * is called. Every body reads p2 as the composer and p3 as an integer flag word, and reads p1 as a
 * scope or parameter. The body's other inputs come from the three captured values. Most bodies
 * first merge and test the flag bits, and may return Unit early without emitting anything. Many
 * cache callbacks or state in a composer slot: they compare impl.M() with the shared `empty` value
 * and store a replacement with l0. Several bodies emit a layout node through a fixed e0, k/o0,
 * setter and q(true) sequence. Every a0 or b0 group must be closed by a matching q(false) in the
 * same order. Case 9 builds a fresh case-8 ComposeLambda as its item content.
 */
package content

import actionbar.MessageActionBar
import actions.ActionFunction
import actions.ActionLambda
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.a_2
import attachments.AttachmentComposables
import buttons.Buttons
import app.callbacks.FeedbackCallback
import callbacks.MessageActionState
import colors.AppColors
import colors.ColorLocals
import colors.ColorProvider
import common.CallbackLambda
import common.NodeUpdates
import design.ContentSlot
import design.DesignTheme
import events.EventHandler
import feedback.FeedbackComposables
import handlers.ClickHandler
import handlers.ValueHandler
import app.history.ui.HistoryComposables
import app.history.ui.HistoryListState
import kotlin.reflect.KFunction
import media.MediaImages
import messages.MessageDetails
import messages.MessageDraft
import messages.Suggestion
import models.ItemGroup
import models.ItemGroupEntry
import models.OptionsSheetState
import models.SheetComposables
import options.SheetOption
import runtime.GroupHelpers
import screen.MethodReference
import screen.ScreenActions
import selection.SelectionHandler
import settings.DisplaySettings
import sharing.ShareFailed
import sharing.ShareLoading
import sharing.ShareReady
import sharing.ShareUiState
import sharing.ShareViewModel
import sources.SourceLayout
import spacing.Spacers
import styles.ButtonConfig
import styles.ButtonStyles
import styles.RowStyles
import suggestions.SuggestionComposables
import theme.Palette
import theme.ThemeLocals
import theme.ThemeVariant
import transitions.AnimatedScope
import viewer.ViewerComposables
import viewer.ViewerEntry
import widgets.SourceWidgets
import widgets.SuggestionWidgets

/**
 * Several composable bodies merged into one function object; [caseIndex] selects the body to run.
 */
class ComposeLambda(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1, p2 and p3 are untyped and are cast inside each case, so passing the wrong type for the
     * chosen caseIndex throws ClassCastException at the cast. Every path returns Unit or throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once per call and used as the starting value for every modifier chain built below,
        // for example d_2.d(modifier, 1.0f) for full-width children.
        val modifier = x2.o_2.x
        // Identity sentinel. Each remember block compares impl.M() against it with ===, and a
        // match makes the block build a fresh value and store it with l0. Without this check, a
        // first-time call would reuse whatever M() returned.
        val empty = l2.n.a
        // Indices 0 to 13 have their own bodies. Any other value, including a negative one, runs
        // the final else body.
        return when (caseIndex) {
            0 -> {
                val scope = p1 as ContentScope
                val composer = p2 as l2.o_2
                var flags = (p3 as Number).toInt()
                // When the three bits under 0xe are all clear, they are filled from impl.f(scope):
                // 4 when it returns true, 2 when it returns false. Bits already supplied by the
                // caller are kept as they are.
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as l2.t_2).f(scope)) 4 else 2
                }
                // The early return is taken only when the masked flags equal 18 and impl.B() is
                // true. For example, p3 = 16 with f(scope) false gives 16 or 2 = 18, and 18 and
                // 0x5b = 18. With f(scope) true the flags become 20, 20 and 0x5b = 16, and the
                // body always runs.
                if ((flags and 0x5b) == 18) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                // The state is read from the scope's controller on every call. If the stored value
                // is not a ContentState, the cast throws before any group is opened.
                val state = (scope as ContentScopeImpl).controller.state.value as ContentState
                val impl = composer as l2.t_2
                // Falls back to the default placeholder when no slot is given for the state
                val showDefault: Boolean
                if (state is LoadingState) {
                    impl.b0(1739512213)
                    // Loading, Error and Empty each have their own optional slot: capture1,
                    // capture2 and capture3. A null slot leaves showDefault true, so a state
                    // without a custom slot still shows the placeholder.
                    val slot = capture1 as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (slot != null) {
                        // The slot receives the scope's three flag bits plus 0x40. For example,
                        // flags = 0x14 gives 0x14 and 0xe = 0x4, then 0x4 or 0x40 = 0x44.
                        slot.invoke(scope, state, impl, flags and 0xe or 0x40)
                        showDefault = false
                    } else {
                        showDefault = true
                    }
                    // This q(false) closes the b0 group opened at the top of the branch. Each of
                    // the four branches opens and closes exactly one group.
                    impl.q(false)
                } else if (state is ErrorState) {
                    impl.b0(1739605461)
                    val slot = capture2 as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (slot != null) {
                        slot.invoke(scope, state, impl, flags and 0xe or 0x40)
                        showDefault = false
                    } else {
                        showDefault = true
                    }
                    impl.q(false)
                } else if (state is EmptyState) {
                    impl.b0(1739696601)
                    val slot = capture3 as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (slot != null) {
                        slot.invoke(scope, state, impl, flags and 0xe or 0x40)
                        showDefault = false
                    } else {
                        showDefault = true
                    }
                    impl.q(false)
                } else {
                    // Any ContentState subtype other than the four handled still gets its group
                    // opened and closed before NoWhenBranchMatchedException is thrown. The group
                    // pairing therefore stays balanced even on this failing path.
                    if (state !is IdleState) {
                        impl.b0(-82435959)
                        impl.q(false)
                        throw NoWhenBranchMatchedException()
                    }
                    // The Idle state has no slot, so it always falls through to the default
                    // placeholder.
                    impl.b0(1739782316)
                    impl.q(false)
                    showDefault = true
                }
                if (showDefault) {
                    // Only the scope's bits (flags and 0xe) are forwarded. The nine explicit null
                    // and zero arguments are passed as fixed literals on every call.
                    ContentDefaults.Placeholder(scope, null, null, null, null, null, 0.0f, null, false, composer, flags and 0xe)
                }
                Unit
            }
            1 -> {
                val scope = p1 as F1.C_2
                val composer = p2 as l2.o_2
                val flags = (p3 as Number).toInt()
                // Same merge as case 0, but the result is kept in a new val, and the skip test
                // below uses mask 0x13. For example, flags = 16 with f(scope) false gives 18, and
                // 18 and 0x13 = 18.
                val changedFlags = if ((6 and flags) == 0) flags or (if ((composer as l2.t_2).f(scope)) 4 else 2) else flags
                if ((changedFlags and 0x13) == 18) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                val impl = composer as l2.t_2
                // The cached modifier state is keyed on both density and source. A change to
                // either one rebuilds it through B.p.
                impl.a0(-1276832123)
                val density = capture1 as androidx.compose.ui.unit.Density
                val densityChanged = impl.f(density)
                val source = capture2 as ImageSource
                // The non-short-circuit `or` means impl.f(source) is called even when
                // densityChanged is already true, so both comparisons are made on every call.
                val changed = densityChanged or impl.f(source)
                var remembered = impl.M()
                if (changed || remembered === empty) {
                    // The new value wraps an ActionLambda built from source, scope and density
                    // with case tag 3. It is stored with l0, so later calls with the same keys
                    // reuse it.
                    remembered = app.chat.dispatch.B.p(ActionLambda(source, scope, density, 3))
                    impl.l0(remembered)
                }
                val modifierState = remembered as l2.l1_2
                impl.q(false)
                // The value is read from the cached state on each call rather than captured once.
                // The image therefore picks up the latest modifier stored in that state.
                val imageModifier = modifierState.value as x2.r_2
                // capture3 is passed as a nullable String, so a null capture is allowed here.
                MediaImages.MediaImage(source, capture3 as String?, imageModifier, null, U2.r_2.m0, 0.0f, null, impl, 0, 104)
                Unit
            }
            2 -> {
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = p2 as l2.o_2
                var flags = (p3 as Number).toInt()
                // If the padding bits are missing, they are computed from impl.f(padding) the same
                // way as the scope bits in case 0.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as l2.t_2).f(padding)) 4 else 2
                }
                if ((flags and 0x13) == 18) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                // Moves the three bits at 0xe up six places into 0x380, the slot of the third
                // argument, which is where padding is passed to h_2.d. For example, flags = 0x14
                // gives 0x500, and 0x500 and 0x380 = 0x100.
                val changedFlags = flags shl 6 and 0x380
                val actions = capture2 as ScreenActions
                val displaySettings = capture3 as DisplaySettings
                com.google.android.gms.internal.play_billing.h_2.d(capture1 as Palette, actions, padding, displaySettings, null, composer, changedFlags)
                Unit
            }
            3 -> {
                val columnScope = p1 as F1.G_2
                val composer = p2 as l2.o_2
                val flags = (p3 as Number).toInt()
                // There is no merge step here because columnScope is never compared. Only flags 16
                // with bit 0 clear reach the B() check.
                if ((flags and 0x11) == 16) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                val sized = d_2.o(d_2.d(modifier, 1.0f), 0.0f, 200f, 0.0f, 0.0f, 13)
                val gap = 16f
                val padded = b_2.q(sized, gap, 0.0f, gap, gap, 2)
                val alignment = x2.c_2.u0
                val measurePolicy = F1.E_2.a(F1.p_2.c, alignment, composer, 48)
                val impl = composer as l2.t_2
                // This starts the node-emission sequence, also used in cases 4, 10 and 12. It
                // captures the key hash, the local map and the materialized modifier, calls e0,
                // then builds the node with k(constructor) when impl.S is true, or calls o0()
                // otherwise. The setters must run in this order, and the node is closed by q(true)
                // at the end of the case.
                val keyHash = impl.T.hashCode()
                val localMap = impl.l()
                val materialized = E7.i_2.N(composer, padded)
                val constructor = W2.j_2.b
                impl.e0()
                if (impl.S) {
                    impl.k(constructor)
                } else {
                    impl.o0()
                }
                app.chat.dispatch.B.B(W2.j_2.f, measurePolicy, composer)
                app.chat.dispatch.B.B(W2.j_2.e, localMap, composer)
                val setKeyHash = W2.j_2.g
                // The key hash is written only when impl.S is true or the stored value differs
                // from keyHash. When neither holds, the setter call is skipped.
                if (impl.S || impl.M() != keyHash) {
                    NodeUpdates.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                app.chat.dispatch.B.B(W2.j_2.d, materialized, composer)
                i2.n5_2.b(
                    E7.i_2.U(composer, 2131820901),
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
                    DesignTheme.typography(composer).titleStyle,
                    composer,
                    0,
                    0,
                    65534,
                )
                Spacers.SpacerMedium(composer, 0)
                // The share state is read from the MutableState in capture3 on every call.
                // Loading, Failed and Ready each draw different content below the title.
                val shareState = (capture3 as androidx.compose.runtime.MutableState<Any?>).value as ShareUiState
                if (shareState is ShareLoading) {
                    impl.a0(-1816992167)
                    Spacers.SpacerSmall(composer, 0)
                    // The loading branch adds an extra small spacer before the indicator tinted
                    // with the theme's primary color. The group opened at 248 is closed right
                    // after.
                    G.q_2.b(0.0f, 0, 5, DesignTheme.colors(composer).primary, composer, null)
                    impl.q(false)
                } else if (shareState is ShareFailed) {
                    impl.a0(-1816819590)
                    Spacers.SpacerSmall(composer, 0)
                    i2.n5_2.b(
                        E7.i_2.U(composer, 2131820754),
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
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                    impl.q(false)
                } else {
                    // A state that is none of the three known types throws through
                    // GroupHelpers.unexpectedBranch, with the composer and a key passed along.
                    // Nothing is drawn for it.
                    if (shareState !is ShareReady) {
                        throw GroupHelpers.unexpectedBranch(-474256073, impl, false)
                    }
                    impl.a0(-474242757)
                    // Two nested a0(5004770) groups sit inside the outer a0(-474242757). Each
                    // inner group is closed by q(false) before the next opens, and the outer group
                    // is closed at 307.
                    impl.a0(5004770)
                    val viewModel = capture2 as ShareViewModel
                    // The bound reference is rebuilt when impl.h(viewModel) reports a change or
                    // the slot is empty. Otherwise the stored reference is reused.
                    val continueChanged = impl.h(viewModel)
                    var continueReference = impl.M()
                    if (continueChanged || continueReference === empty) {
                        // Builds a method reference bound to viewModel for onContinueClick with
                        // the no-argument, void signature. It is then cast to () -> Unit for the
                        // button callback.
                        continueReference = MethodReference(0, viewModel, ShareViewModel::class.java, "onContinueClick", "onContinueClick()V", 0, 9)
                        impl.l0(continueReference)
                    }
                    val continueFunction = continueReference as KFunction<*>
                    impl.q(false)
                    val onContinueClick = continueFunction as () -> Unit
                    impl.a0(5004770)
                    val shareChanged = impl.h(viewModel)
                    var shareReference = impl.M()
                    if (shareChanged || shareReference === empty) {
                        // Same pattern as the continue reference, but bound to onShareClick with
                        // its own slot.
                        shareReference = MethodReference(0, viewModel, ShareViewModel::class.java, "onShareClick", "onShareClick()V", 0, 10)
                        impl.l0(shareReference)
                    }
                    val shareFunction = shareReference as KFunction<*>
                    impl.q(false)
                    val onShareClick = shareFunction as () -> Unit
                    val fullWidth = d_2.d(modifier, 1.0f)
                    com.google.android.gms.internal.play_billing.h_2.g(capture1 as Palette, shareState, onContinueClick, onShareClick, fullWidth, composer, 24576)
                    impl.q(false)
                }
                // Closes the node opened by e0 at 209. All groups opened inside the node must
                // already be closed by this point.
                impl.q(true)
                Unit
            }
            4 -> {
                val columnScope = p1 as F1.G_2
                val composer = p2 as l2.o_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                val gap = 16f
                // Unlike case 3, the padded modifier starts straight from modifier with no size
                // step, and the column is built with alignment x2.c_2.t0 and flag 0.
                val padded = b_2.q(modifier, gap, 0.0f, gap, gap, 2)
                val measurePolicy = F1.E_2.a(F1.p_2.c, x2.c_2.t0, composer, 0)
                val impl = composer as l2.t_2
                val keyHash = impl.T.hashCode()
                val localMap = impl.l()
                val materialized = E7.i_2.N(composer, padded)
                val constructor = W2.j_2.b
                impl.e0()
                if (impl.S) {
                    impl.k(constructor)
                } else {
                    impl.o0()
                }
                app.chat.dispatch.B.B(W2.j_2.f, measurePolicy, composer)
                app.chat.dispatch.B.B(W2.j_2.e, localMap, composer)
                val setKeyHash = W2.j_2.g
                if (impl.S || impl.M() != keyHash) {
                    NodeUpdates.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                app.chat.dispatch.B.B(W2.j_2.d, materialized, composer)
                val title = E7.i_2.U(composer, 2131820829)
                val titleStyle = DesignTheme.typography(composer).titleStyle
                // The title is passed s3.k_2(3) and the subtitle below is passed s3.k_2(4). Apart
                // from that, both calls use the same full-width modifier and flag constants.
                i2.n5_2.b(
                    title,
                    d_2.d(modifier, 1.0f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    s3.k_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    48,
                    0,
                    65020,
                )
                Spacers.SpacerSmall(composer, 0)
                val subtitle = E7.i_2.U(composer, 2131820828)
                val bodyStyle = DesignTheme.typography(composer).bodyStyle
                i2.n5_2.b(
                    subtitle,
                    d_2.d(modifier, 1.0f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    s3.k_2(4),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    48,
                    0,
                    65020,
                )
                Spacers.SpacerLarge(composer, 0)
                // One group wraps the whole option loop and is closed at 424, after the last
                // option.
                impl.a0(829263143)
                // Each SheetOption is mapped by its ordinal to an icon and a label resource. Only
                // ordinals 0, 1 and 2 are handled, and any other ordinal throws
                // NoWhenBranchMatchedException partway through the list.
                for (option in (capture1 as OptionsSheetState).options as List<SheetOption>) {
                    val icon = when (option.ordinal) {
                        0 -> Fb.a_2.c
                        1 -> Fb.a_2.f0
                        2 -> Fb.a_2.K
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val labelId = when (option.ordinal) {
                        0 -> 2131820751
                        1 -> 2131820753
                        2 -> 2131820752
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val label = E7.i_2.U(composer, labelId)
                    // Each option gets its own remembered click callback, keyed on onSelect and
                    // the option's ordinal. Reordering the options therefore rebuilds the
                    // callbacks whose ordinal changed.
                    impl.a0(-1633490746)
                    val onSelect = capture2 as (Any?) -> Unit
                    val changed = impl.f(onSelect) or impl.d(option.ordinal)
                    var remembered = impl.M()
                    if (changed || remembered === empty) {
                        // The callback captures onSelect and the option itself, with case tag 23.
                        remembered = CallbackLambda(23, onSelect, option)
                        impl.l0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    impl.q(false)
                    e7.g_2.o(icon, label, onClick, d_2.d(modifier, 1.0f), RowStyles.Default, false, composer, 27648, 32)
                    Spacers.SpacerExtraSmall(composer, 0)
                }
                impl.q(false)
                val colorsLocal = ColorLocals.LocalColors
                // Resolves the divider colors in order: LocalColors if it is set, otherwise
                // colorProvider.colorsFor(variant). The variant comes from LocalThemeVariant, or
                // is derived from inspection mode and the dark-theme check.
                var themeColors = impl.j(colorsLocal) as AppColors?
                if (themeColors == null) {
                    val colorProvider = impl.j(ColorLocals.LocalColorProvider) as ColorProvider
                    var variant = impl.j(ThemeLocals.LocalThemeVariant) as ThemeVariant?
                    if (variant == null) {
                        impl.a0(1295570122)
                        // The read of inspectionMode is wrapped in its own a0/q(false) group so
                        // that it stays separate from the dark-theme check that follows.
                        val inspectionMode = impl.j(X2.H0_2.a) as Boolean
                        impl.q(false)
                        // Trace with no colors and no variant set: inspectionMode true gives
                        // STANDARD. Otherwise a dark theme gives LIGHTS_OUT and a light theme
                        // gives STANDARD. Inspection mode is checked first, so it wins over the
                        // dark-theme result.
                        variant = if (inspectionMode) {
                            ThemeVariant.STANDARD
                        } else if (GroupHelpers.isDarkTheme(impl, 1295571704, impl, false)) {
                            ThemeVariant.LIGHTS_OUT
                        } else {
                            ThemeVariant.STANDARD
                        }
                    }
                    themeColors = colorProvider.colorsFor(variant, impl)
                }
                app.ui.inputs.S3_2.b(0.0f, 6, 2, themeColors.dividerColor, composer, b_2.o(d_2.d(modifier, 1.0f), 32f, 0.0f, 2))
                Spacers.SpacerExtraSmall(composer, 0)
                val buttonConfig = ButtonConfig(false)
                val buttonStyle = ButtonStyles.Primary
                val buttonModifier = d_2.q(d_2.d(modifier, 1.0f), 196f, 0.0f, 2)
                val buttonContent = SheetComposables.buttonContent
                // capture3 is the button's click callback. The button gets a full-width modifier
                // passed through d_2.q with 196f, ButtonStyles.Primary, and the content from
                // SheetComposables.buttonContent.
                Buttons.PrimaryButton(capture3 as () -> Unit, buttonModifier, buttonStyle, buttonConfig, null, false, null, null, buttonContent, composer, 100663728, 240)
                Spacers.SpacerMedium(composer, 0)
                ViewerComposables.BottomInset(0, 0, 7, composer, null, false)
                // Closes the column node opened by e0 at 331, after the bottom inset has been
                // emitted inside it.
                impl.q(true)
                Unit
            }
            5 -> {
                val scope = p1 as a_2
                val composer = p2 as l2.o_2
                val flags = (p3 as Number).toInt()
                val changedFlags = if ((6 and flags) == 0) flags or (if ((composer as l2.t_2).f(scope)) 4 else 2) else flags
                if ((changedFlags and 0x13) == 18) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                // capture1 is unwrapped through ItemGroupEntry.group. Case 6 differs by taking
                // capture1 directly as an ItemGroup and adding an animation modifier.
                SuggestionComposables.SuggestionGroup(
                    (capture1 as ItemGroupEntry).group,
                    a_2.b(scope, modifier),
                    capture2 as (Any?) -> Unit,
                    capture3 as (Any?, Any?) -> Unit,
                    composer,
                    0,
                )
                Unit
            }
            6 -> {
                val scope = p1 as a_2
                val composer = p2 as l2.o_2
                val flags = (p3 as Number).toInt()
                val changedFlags = if ((6 and flags) == 0) flags or (if ((composer as l2.t_2).f(scope)) 4 else 2) else flags
                if ((changedFlags and 0x13) == 18) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                // The item modifier wraps modifier through androidx.compose.animation.b_2.b before
                // a_2.b applies the scope. Case 5 passes modifier to a_2.b without that extra
                // step.
                val itemModifier = a_2.b(scope, androidx.compose.animation.b_2.b(modifier, null, 3))
                SuggestionComposables.SuggestionGroup(
                    capture1 as ItemGroup,
                    itemModifier,
                    capture2 as (Any?) -> Unit,
                    capture3 as (Any?, Any?) -> Unit,
                    composer,
                    0,
                )
                Unit
            }
            7 -> {
                val columnScope = p1 as F1.G_2
                val composer = p2 as l2.o_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                val detailsState = capture1 as androidx.compose.runtime.MutableState<Any?>
                // Sources and citations each prefer the MessageDetails values. If details are
                // null, or their list is null, the draft's list is used instead, and an empty list
                // is used when there is no draft. For example, null details with a present draft
                // gives the draft's sources and citations.
                val details = detailsState.value as MessageDetails?
                val noItems = emptyList<Any?>()
                val draftState = capture2 as androidx.compose.runtime.MutableState<Any?>
                var sources: List<*>? = details?.sources
                if (sources == null) {
                    val draft = draftState.value as MessageDraft?
                    sources = if (draft != null) draft.sources else noItems
                }
                // The details state is read a second time for citations, so each list is resolved
                // independently of the other.
                val latestDetails = detailsState.value as MessageDetails?
                var citations: List<*>? = latestDetails?.citations
                if (citations == null) {
                    val draft = draftState.value as MessageDraft?
                    citations = if (draft != null) draft.citations else noItems
                }
                // The sheet layout comes from the MutableState in capture3, read on each call, and
                // may be null.
                SourceWidgets.SourcesSheet(sources, citations, null, (capture3 as androidx.compose.runtime.MutableState<Any?>).value as SourceLayout?, composer, 0)
                Unit
            }
            8 -> {
                val onClick = p1 as () -> Unit
                val composer = p2 as l2.o_2
                var flags = (p3 as Number).toInt()
                if ((6 and flags) == 0) {
                    // Here p1 is a callback, and its bits come from impl.h(onClick) rather than
                    // impl.f.
                    flags = flags or if ((composer as l2.t_2).h(onClick)) 4 else 2
                }
                if ((flags and 0x13) == 18) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                val impl = composer as l2.t_2
                impl.a0(-1746271574)
                val actionState = capture2 as MessageActionState
                val stateChanged = impl.f(actionState)
                val extra = capture3 as app.chat.dispatch.E0_2
                // The rebuild also happens when the flag bits at 0xe equal 4, the value that the
                // merge step above sets when h(onClick) returns true. A changed onClick therefore
                // replaces the wrapped click.
                val changed = stateChanged or impl.f(extra) or ((flags and 0xe) == 4)
                var remembered = impl.M()
                if (changed || remembered === empty) {
                    // The wrapped click combines the action state, extra and the incoming onClick,
                    // with case tag 12.
                    remembered = ActionLambda(actionState, extra, onClick, 12)
                    impl.l0(remembered)
                }
                val wrappedClick = remembered as () -> Unit
                impl.q(false)
                // capture1 must be the a_2 scope passed in by case 9, and capture2 is the same
                // MessageActionState used to key the remembered callback.
                MessageActionBar.ActionItem(capture1 as a_2, capture2 as MessageActionState, wrappedClick, null, false, impl, 0, 12)
                Unit
            }
            9 -> {
                val scope = p1 as a_2
                val composer = p2 as l2.o_2
                val flags = (p3 as Number).toInt()
                val changedFlags = if ((flags and 6) == 0) flags or (if ((composer as l2.t_2).f(scope)) 4 else 2) else flags
                if ((changedFlags and 0x13) == 18) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                val impl = composer as l2.t_2
                impl.a0(1849434622)
                // The dialog flag is created once with value false, only when the slot is empty.
                // It is never re-keyed, so it keeps its value across calls.
                var rememberedState = impl.M()
                if (rememberedState === empty) {
                    rememberedState = app.chat.dispatch.B.v(false)
                    impl.l0(rememberedState)
                }
                val showDialog = rememberedState as androidx.compose.runtime.MutableState<Any?>
                impl.q(false)
                val itemModifier = a_2.b(scope, modifier)
                impl.a0(-1633490746)
                val extra = capture2 as app.chat.dispatch.E0_2
                val extraChanged = impl.f(extra)
                var rememberedFeedback = impl.M()
                if (extraChanged || rememberedFeedback === empty) {
                    // Feedback from the actions row goes through FeedbackCallback with tag 0,
                    // which receives showDialog along with extra. The dialog below shows only when
                    // showDialog's value is true.
                    rememberedFeedback = FeedbackCallback(extra, showDialog, 0)
                    impl.l0(rememberedFeedback)
                }
                val onFeedback = rememberedFeedback as (Any?) -> Unit
                impl.q(false)
                // Builds a case-8 ComposeLambda whose captures are this body's scope, capture3 and
                // extra. Case 8 then reads them back as capture1, capture2 and capture3.
                val itemContent = t2.e.d(1325259952, ComposeLambda(scope, capture3 as MessageActionState, extra, 8), impl)
                FeedbackComposables.FeedbackActions(itemModifier, capture1 as List<*>, onFeedback, itemContent, impl, 3072)
                // The dialog's groups are opened only while showDialog is true, so its callbacks
                // are built only when the dialog is shown.
                if (showDialog.value as Boolean) {
                    impl.a0(5004770)
                    var rememberedDismiss = impl.M()
                    if (rememberedDismiss === empty) {
                        // The dismiss callback is built once from showDialog with tag 29, because
                        // its only key is the empty-slot check.
                        rememberedDismiss = ActionFunction(showDialog, 29)
                        impl.l0(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as () -> Unit
                    impl.q(false)
                    impl.a0(-1633490746)
                    val extraChangedAgain = impl.f(extra)
                    var rememberedSubmit = impl.M()
                    if (extraChangedAgain || rememberedSubmit === empty) {
                        // The submit callback is keyed on extra like the one at 587 and receives
                        // showDialog, but uses tag 1.
                        rememberedSubmit = FeedbackCallback(extra, showDialog, 1)
                        impl.l0(rememberedSubmit)
                    }
                    val onSubmit = rememberedSubmit as (Any?) -> Unit
                    impl.q(false)
                    FeedbackComposables.FeedbackDialog(onDismiss, onSubmit, impl, 6)
                }
                Unit
            }
            10 -> {
                val scope = p1 as a_2
                val composer = p2 as l2.o_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                // The column has no padding. The node is built directly on modifier and closed by
                // q(true) after the row and divider.
                val measurePolicy = F1.E_2.a(F1.p_2.c, x2.c_2.t0, composer, 0)
                val impl = composer as l2.t_2
                val keyHash = impl.T.hashCode()
                val localMap = impl.l()
                val materialized = E7.i_2.N(composer, modifier)
                val constructor = W2.j_2.b
                impl.e0()
                if (impl.S) {
                    impl.k(constructor)
                } else {
                    impl.o0()
                }
                app.chat.dispatch.B.B(W2.j_2.f, measurePolicy, composer)
                app.chat.dispatch.B.B(W2.j_2.e, localMap, composer)
                val setKeyHash = W2.j_2.g
                if (impl.S || impl.M() != keyHash) {
                    NodeUpdates.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                app.chat.dispatch.B.B(W2.j_2.d, materialized, composer)
                val historyState = capture1 as HistoryListState
                val fullWidth = d_2.d(modifier, 1.0f)
                impl.a0(5004770)
                // All three handlers wrap the same onEvent. Each has its own group and slot, and
                // each is rebuilt only when impl.f(onEvent) reports a change.
                val onEvent = capture3 as (Any?) -> Unit
                val clickChanged = impl.f(onEvent)
                var rememberedClick = impl.M()
                if (clickChanged || rememberedClick === empty) {
                    rememberedClick = ClickHandler(onEvent, 9)
                    impl.l0(rememberedClick)
                }
                val onClick = rememberedClick as () -> Unit
                impl.q(false)
                impl.a0(5004770)
                val firstChanged = impl.f(onEvent)
                var rememberedFirst = impl.M()
                if (firstChanged || rememberedFirst === empty) {
                    // Two ValueHandler instances differ only by tag, 15 and 16, and go to the
                    // row's two value callbacks in that order.
                    rememberedFirst = ValueHandler(onEvent, 15)
                    impl.l0(rememberedFirst)
                }
                val onFirstValue = rememberedFirst as (Any?) -> Unit
                impl.q(false)
                impl.a0(5004770)
                val secondChanged = impl.f(onEvent)
                var rememberedSecond = impl.M()
                if (secondChanged || rememberedSecond === empty) {
                    rememberedSecond = ValueHandler(onEvent, 16)
                    impl.l0(rememberedSecond)
                }
                val onSecondValue = rememberedSecond as (Any?) -> Unit
                impl.q(false)
                val palette = capture2 as Palette
                // Selection is read from historyState on each call and passed straight to the row.
                val selected = historyState.isSelected
                HistoryComposables.HistoryRow(
                    palette,
                    historyState.item,
                    selected,
                    onClick,
                    onFirstValue,
                    onSecondValue,
                    fullWidth,
                    composer,
                    1572864,
                )
                HistoryComposables.HistoryDivider(
                    d_2.d(modifier, 1.0f),
                    composer,
                    6,
                )
                impl.q(true)
                Unit
            }
            11 -> {
                val scope = p1 as u1.C_2
                val composer = p2 as l2.o_2
                (p3 as Number).toInt()
                val fullWidth = d_2.d(modifier, 1.0f)
                val impl = composer as l2.t_2
                impl.a0(5004770)
                val onEvent = capture3 as (Any?) -> Unit
                val eventChanged = impl.f(onEvent)
                var remembered = impl.M()
                if (eventChanged || remembered === empty) {
                    // The attachment callback takes two arguments and wraps onEvent with tag 1. It
                    // is rebuilt only when onEvent changes.
                    remembered = EventHandler(onEvent, 1)
                    impl.l0(remembered)
                }
                val onItemEvent = remembered as (Any?, Any?) -> Unit
                impl.q(false)
                val items = capture2 as List<*>
                AttachmentComposables.AttachmentList(capture1 as Palette, items, fullWidth, onItemEvent, impl, 384)
                Spacers.SpacerBottom(impl, 0)
                Unit
            }
            12 -> {
                val scope = p1 as AnimatedScope
                val composer = p2 as l2.o_2
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    val impl = composer as l2.t_2
                    // When bit 8 is clear, the scope is compared with impl.f. When it is set,
                    // impl.h is used. Either way the result sets bit 2 or bit 4 as in the other
                    // cases.
                    val changed = if ((8 and flags) == 0) impl.f(scope) else impl.h(scope)
                    flags = flags or if (changed) 4 else 2
                }
                if ((flags and 0x13) == 18) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                val measurePolicy = F1.v_2.d(x2.c_2.x, false)
                // The key hash here comes from B.r(composer) rather than from impl.T.hashCode() as
                // in cases 3, 4 and 10.
                val keyHash = app.chat.dispatch.B.r(composer)
                val impl = composer as l2.t_2
                val localMap = impl.l()
                // The node's modifier comes from capture1, not from the shared modifier.
                val materialized = E7.i_2.N(composer, capture1 as x2.r_2)
                val constructor = W2.j_2.b
                impl.e0()
                if (impl.S) {
                    impl.k(constructor)
                } else {
                    impl.o0()
                }
                app.chat.dispatch.B.B(W2.j_2.f, measurePolicy, composer)
                app.chat.dispatch.B.B(W2.j_2.e, localMap, composer)
                val setKeyHash = W2.j_2.g
                if (impl.S || impl.M() != keyHash) {
                    NodeUpdates.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                app.chat.dispatch.B.B(W2.j_2.d, materialized, composer)
                // The ContentSlot call is wrapped in a group that is closed before the node's
                // closing q(true).
                impl.a0(638209251)
                val item = (capture3 as ViewerEntry).item
                (capture2 as ContentSlot).Content(scope, item, composer, 0xe and flags)
                impl.q(false)
                impl.q(true)
                Unit
            }
            13 -> {
                val scope = p1 as a_2
                val composer = p2 as l2.o_2
                val flags = (p3 as Number).toInt()
                val changedFlags = if ((flags and 6) == 0) flags or (if ((composer as l2.t_2).f(scope)) 4 else 2) else flags
                if ((changedFlags and 0x13) == 18) {
                    val impl = composer as l2.t_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                val impl = composer as l2.t_2
                impl.a0(-1633490746)
                val onEvent = capture3 as (Any?) -> Unit
                val eventChanged = impl.f(onEvent)
                val suggestion = capture1 as Suggestion
                // The callback is keyed on onEvent through impl.f and on the suggestion through
                // impl.h. A change in either rebuilds it with tag 14.
                val changed = eventChanged or impl.h(suggestion)
                var remembered = impl.M()
                if (changed || remembered === empty) {
                    remembered = io.intercom.android.sdk.m5.home.ui.c_2(14, onEvent, suggestion)
                    impl.l0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                val itemModifier = a_2.b(scope, modifier)
                val displaySettings = capture2 as DisplaySettings
                // capture1 is cast to Suggestion a second time to pass the same suggestion to the
                // row.
                SuggestionWidgets.SuggestionRow(capture1 as Suggestion, displaySettings, onClick, itemModifier, impl, 0)
                Unit
            }
            else -> {
                // As in case 11, the flag value is unused and the body runs on every call without
                // an early-return check.
                val scope = p1 as u1.C_2
                val composer = p2 as l2.o_2
                (p3 as Number).toInt()
                val gap = 8f
                // The row is full width, with gap 8f given to b_2.q. The same gap sets the spacing
                // of the arrangement below.
                val rowModifier = d_2.d(b_2.q(modifier, 0.0f, gap, 0.0f, 0.0f, 13), 1.0f)
                val contentPadding = b_2.a(16f, 0.0f, 2)
                val start = F1.p_2.a
                val arrangement = F1.p_2.h(gap, x2.c_2.u0)
                val impl = composer as l2.t_2
                impl.a0(-1746271574)
                val selected = capture1 as Set<*>
                // The selected set is compared with impl.h, while displaySettings and onToggle are
                // compared with impl.f. A change in any of the three rebuilds the row content.
                val selectedChanged = impl.h(selected)
                val displaySettings = capture2 as DisplaySettings
                val changed = selectedChanged or impl.f(displaySettings)
                val onToggle = capture3 as (Any?) -> Unit
                val anyChanged = changed or impl.f(onToggle)
                var remembered = impl.M()
                if (anyChanged || remembered === empty) {
                    // The row content is built from all three captures with tag 25 and passed as
                    // the last lambda argument to e7.g_2.g.
                    remembered = SelectionHandler(selected, displaySettings, onToggle, 25)
                    impl.l0(remembered)
                }
                val rowContent = remembered as (Any?) -> Unit
                impl.q(false)
                e7.g_2.g(rowModifier, null, contentPadding, false, arrangement, null, null, false, null, rowContent, impl, 24966, 490)
                Unit
            }
        }
    }
}
