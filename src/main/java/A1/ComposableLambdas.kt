/*
 * Holds many UI bodies built on androidx.compose types, plus a few value-producing blocks, in one
 * class. invoke switches on kind, and each branch casts p1 to the scope type it expects, p2 to o_2
 * and then t_2, and p3 to Int flags; extra and owner are that branch's captured inputs. Kinds 13
 * and 17 to 25 hand off to the private methods, and the other kinds run inline, so the kind number
 * is the only link between a caller and its body. Most bodies return Qc.E_2.a, but kinds 8, 12 and
 * 22 return a built value. Each a0 call is closed by a q(false), and each e0 node is closed by a
 * later q(true); these pairings must stay balanced when code is moved.
 */
package A1

import Ab.D_2
import Ab.L_2
import Ad.H_2
import Ad.q0_2
import E2.T_2
import E2.w_2
import F1.E_2
import F1.F0
import F1.G_2
import F1.V0_2
import F1.p_2
import androidx.compose.foundation.layout.PaddingValues
import com.halilibo.richtext.markdown.node.AstNode
import Ga.W_2
import Ga.X_2
import P1.U0_2
import X2.H0_2
import X2.s0_2
import android.content.Context
import F1.HorizontalAlignElement
import F1.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import cb.A_2
import cb.q_2
import cb.u_2
import d2.f0_2
import d2.g0_2
import h3.O_2
import app.ui.inputs.Q3_2
import androidx.compose.material3.Shapes
import app.ui.inputs.c4_2
import app.ui.inputs.n5_2
import app.chat.dispatch.B
import app.chat.dispatch.E0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.dispatch.n
import app.chat.dispatch.o_2
import app.chat.dispatch.t_2
import app.history.ui.I0_2
import app.history.ui.L0_2
import x1.n0_2
import x1.p0_2
import x2.r_2
import app.brivevel.x_2
import app.brivevel.y_2
import zb.P_2
import zb.U_2
import zb.V_2
import zb.Z_2

/**
 * Composable lambda holder; [kind] selects which body [invoke] runs, [extra] and [owner] are its captured values.
 */
class ComposableLambdas(
    val kind: Int,
    val extra: Any?,
    val owner: Any?,
) : gd.f_2 {

    /**
     * Lets callers whose extra is typed gd.c_2 reach the primary constructor. The upcast to Any?
     * only picks that overload; kind and owner pass through as given.
     */
    constructor(kind: Int, extra: gd.c_2, owner: Any?) : this(kind, extra as Any?, owner)

    /**
     * Builds the sheet from extra, a g0.g_2 component, and owner, a MutableState<Any?> whose value is g0.m_2.
     * The order is: the save and dismiss bar, then the title, recurrence, prompt and model fields,
     * then the push and email toggles.
     */
    private fun renderModalSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is cast only so that a scope of another type fails here with ClassCastException. Its
        // value is not read afterwards.
        p1 as G_2
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        // The body is skipped only when bit 4 of changed is set, bit 0 is clear and B() returns
        // true; U() is then called and nothing below runs. Example: changed = 16 gives 16 and 0x11
        // = 16, so B() decides. Changed = 17 gives 17, which is not 16, so the sheet is drawn
        // whatever B() returns.
        if ((changed and 0x11) == 16 && (composer as t_2).B()) {
            composer.U()
        } else {
            // x2.o_2.x is the starting value of every modifier chain in this method, so each child
            // builds its own chain from it rather than from a parent's.
            val modifier = x2.o_2.x
            val outerModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val topArrangement = p_2.c
            val startAlignment = x2.c_2.t0
            // topArrangement and startAlignment are reused unchanged for the scroll column and the
            // fields column below, so all three nested columns share one arrangement and
            // alignment.
            val outerPolicy = E_2.a(topArrangement, startAlignment, composer, 0)
            val composerImpl = composer as t_2
            // The key is taken from T.hashCode() before e0 opens the node, and it is compared with
            // M() after the setters run.
            val outerKey = composerImpl.T.hashCode()
            val outerLocals = composerImpl.l()
            val outerMaterialized = E7.i_2.N(composer, outerModifier)
            val nodeFactory = W2.j_2.b
            // e0 opens the outer node. k(nodeFactory) runs when S is true and o0 otherwise. The
            // node stays open until the last of the three closing q(true) calls, so the bar, the
            // scroll column and the toggles all sit inside it.
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = W2.j_2.f
            // The setters are applied in a fixed order: measure policy, then locals, then the key
            // check, then the materialized modifier. The two nested columns below repeat that
            // order with their own values.
            B.B(setMeasurePolicy, outerPolicy, composer)
            val setLocals = W2.j_2.e
            B.B(setLocals, outerLocals, composer)
            val setCompositeKey = W2.j_2.g
            // C.E_2.x runs when S is true or when the value from M() differs from outerKey.
            // Example: with S false and M() already equal to outerKey, the call is skipped and the
            // stored key is left as it is.
            if (composerImpl.S || composerImpl.M() != outerKey) {
                C.E_2.x(outerKey, composerImpl, outerKey, setCompositeKey)
            }
            val setModifier = W2.j_2.d
            B.B(setModifier, outerMaterialized, composer)
            // owner must be a MutableState whose value is a g0.m_2, or each `as g0.m_2` cast below
            // throws. The value is read again at each field rather than once, so every control
            // gets whatever the state holds when that line runs.
            val state: State<Any?> = owner as MutableState<Any?>
            // saveEnabled is field a of the state value and goes to q7.a_2.r together with the
            // dismiss and save callbacks.
            val saveEnabled = (state.value as g0.m_2).a
            // Each callback block in this method opens with a0(5004770) and closes with q(false).
            // Adding a callback without the matching q(false) would leave the group open around
            // the next control.
            composerImpl.a0(5004770)
            val component = extra as g0.g_2
            val dismissChanged = composerImpl.h(component)
            var onDismiss = composerImpl.M()
            val empty = n.a
            // The M() result is used as is unless h(component) reports true or M() returned n.a.
            // In either of those cases a new callback bound to the current component is built and
            // passed to l0, so a new component never keeps the previous one's callback.
            if (dismissChanged || onDismiss == empty) {
                // M.p_2 is given 17 and 18 as its last argument, and q0_2 is given 18 through 24.
                // Each pairing of class and number appears once in this method, and each one comes
                // with its own method name and signature strings.
                onDismiss = M.p_2(0, component, g0.n::class.java, "onDismissRequest", "onDismissRequest()V", 0, 17)
                composerImpl.l0(onDismiss)
            }
            composerImpl.q(false)
            val dismissAction = onDismiss as gd.a_2
            composerImpl.a0(5004770)
            val saveChanged = composerImpl.h(component)
            var onSave = composerImpl.M()
            if (saveChanged || onSave == empty) {
                onSave = M.p_2(0, component, g0.n::class.java, "onSaveClick", "onSaveClick()V", 0, 18)
                composerImpl.l0(onSave)
            }
            composerImpl.q(false)
            // The bar is drawn before any field, so it stays outside the scroll column that is
            // opened next.
            q7.a_2.r(
                saveEnabled,
                dismissAction,
                onSave as gd.a_2,
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                composer,
                3072
            )
            o9.u0_2.B(composer, 0)
            // The scroll modifier wraps a full-width chain in s6.g_2.q0 with the value from
            // s6.g_2.d0(0, composer, 0, 1). It then applies b_2.q, where 8f is the only non-zero
            // size and 7 is the final int argument.
            val scrollModifier = androidx.compose.foundation.layout.b_2.q(
                s6.g_2.q0(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    s6.g_2.d0(0, composer, 0, 1),
                    false,
                    14
                ),
                0.0f,
                0.0f,
                0.0f,
                8f,
                7
            )
            // This second column gets its own policy, key, locals and materialized modifier. It
            // reuses the setters and nodeFactory taken for the outer node.
            val scrollPolicy = E_2.a(topArrangement, startAlignment, composer, 0)
            val scrollKey = composerImpl.T.hashCode()
            val scrollLocals = composerImpl.l()
            val scrollMaterialized = E7.i_2.N(composer, scrollModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            B.B(setMeasurePolicy, scrollPolicy, composer)
            B.B(setLocals, scrollLocals, composer)
            if (composerImpl.S || composerImpl.M() != scrollKey) {
                C.E_2.x(scrollKey, composerImpl, scrollKey, setCompositeKey)
            }
            B.B(setModifier, scrollMaterialized, composer)
            o9.u0_2.B(composer, 0)
            // The fields column adds b_2.o with 16f and 0.0f on top of a full-width base. Only
            // controls drawn before the first q(true) get this extra padding.
            val fieldsModifier = androidx.compose.foundation.layout.b_2.o(
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                16f,
                0.0f,
                2
            )
            val fieldsPolicy = E_2.a(topArrangement, startAlignment, composer, 0)
            val fieldsKey = composerImpl.T.hashCode()
            val fieldsLocals = composerImpl.l()
            val fieldsMaterialized = E7.i_2.N(composer, fieldsModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            B.B(setMeasurePolicy, fieldsPolicy, composer)
            B.B(setLocals, fieldsLocals, composer)
            if (composerImpl.S || composerImpl.M() != fieldsKey) {
                C.E_2.x(fieldsKey, composerImpl, fieldsKey, setCompositeKey)
            }
            B.B(setModifier, fieldsMaterialized, composer)
            // Title is field b and prompt is field c. Both are drawn with w8.a_2.d and differ in
            // their label values, the two ints (1 and 0 for the title, 5 and 1 for the prompt),
            // the modifier and the flag ints.
            val title = (state.value as g0.m_2).b
            composerImpl.a0(5004770)
            val titleChanged = composerImpl.h(component)
            var onTitle = composerImpl.M()
            if (titleChanged || onTitle == empty) {
                onTitle = q0_2(1, component, g0.n::class.java, "onTitleChange", "onTitleChange(Ljava/lang/String;)V", 0, 18)
                composerImpl.l0(onTitle)
            }
            composerImpl.q(false)
            val titleModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            // The fourteenth and fifteenth arguments from the start stay null here, and the last
            // three ints are flag values passed through unchanged.
            w8.a_2.d(
                title,
                onTitle as gd.c_2,
                titleModifier,
                false,
                false,
                null,
                g0.c_2.a,
                g0.c_2.b,
                null,
                null,
                1,
                0,
                null,
                null,
                null,
                composer,
                14156160,
                6,
                31544
            )
            o9.u0_2.u(composer, 0)
            // recurrenceType and recurrence below both read field d of the same state value. So
            // q7.a_2.l and q7.a_2.k receive the same object, each with its own callback.
            val recurrenceType = (state.value as g0.m_2).d
            composerImpl.a0(5004770)
            val typeChanged = composerImpl.h(component)
            var onType = composerImpl.M()
            if (typeChanged || onType == empty) {
                // This callback is a q0_2 with arity 1, so it is cast to gd.c_2, unlike the
                // dismiss and save callbacks, which are cast to gd.a_2.
                onType = q0_2(
                    1,
                    component,
                    g0.n::class.java,
                    "onRecurrenceTypeChange",
                    "onRecurrenceTypeChange(Lai/x/grok/tasks/upsert/GrokTaskUpsertComponent\$RecurrenceType;)V",
                    0,
                    19
                )
                composerImpl.l0(onType)
            }
            composerImpl.q(false)
            q7.a_2.l(
                recurrenceType,
                onType as gd.c_2,
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                composer,
                384
            )
            o9.u0_2.u(composer, 0)
            val recurrence = (state.value as g0.m_2).d
            composerImpl.a0(5004770)
            val recurrenceChanged = composerImpl.h(component)
            var onRecurrence = composerImpl.M()
            if (recurrenceChanged || onRecurrence == empty) {
                onRecurrence = q0_2(
                    1,
                    component,
                    g0.n::class.java,
                    "onRecurrenceChange",
                    "onRecurrenceChange(Lai/x/grok/tasks/GrokTaskRecurrence;)V",
                    0,
                    20
                )
                composerImpl.l0(onRecurrence)
            }
            composerImpl.q(false)
            q7.a_2.k(
                recurrence,
                onRecurrence as gd.c_2,
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                composer,
                384
            )
            o9.u0_2.u(composer, 0)
            val prompt = (state.value as g0.m_2).c
            composerImpl.a0(5004770)
            val promptChanged = composerImpl.h(component)
            var onPrompt = composerImpl.M()
            if (promptChanged || onPrompt == empty) {
                onPrompt = q0_2(1, component, g0.n::class.java, "onPromptChange", "onPromptChange(Ljava/lang/String;)V", 0, 21)
                composerImpl.l0(onPrompt)
            }
            composerImpl.q(false)
            // The prompt field's modifier passes 148f through d_2.o on a full-width base, with 13
            // as the final int. The title field gets a plain full-width modifier instead.
            val promptModifier = androidx.compose.foundation.layout.d_2.o(
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                0.0f,
                148f,
                0.0f,
                0.0f,
                13
            )
            w8.a_2.d(
                prompt,
                onPrompt as gd.c_2,
                promptModifier,
                false,
                false,
                null,
                g0.c_2.c,
                g0.c_2.d,
                null,
                null,
                5,
                1,
                null,
                null,
                null,
                composer,
                14156160,
                54,
                29496
            )
            o9.u0_2.u(composer, 0)
            // The model mode, push and email values all come from the nested e of the state value,
            // as fields a, b and c.
            val modelMode = (state.value as g0.m_2).e.a
            composerImpl.a0(5004770)
            val modeChanged = composerImpl.h(component)
            var onModelMode = composerImpl.M()
            if (modeChanged || onModelMode == empty) {
                onModelMode = q0_2(
                    1,
                    component,
                    g0.n::class.java,
                    "onModelModeChange",
                    "onModelModeChange(Lai/x/grok/tasks/GrokTaskModelMode;)V",
                    0,
                    22
                )
                composerImpl.l0(onModelMode)
            }
            composerImpl.q(false)
            q7.a_2.j(
                modelMode,
                onModelMode as gd.c_2,
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                composer,
                384
            )
            o9.u0_2.u(composer, 0)
            // This q(true) closes the fields column. The push and email toggles drawn after it
            // belong to the scroll column, so they do not get the fields column's 16f padding.
            composerImpl.q(true)
            val pushEnabled = (state.value as g0.m_2).e.b
            // Toggle labels are looked up each pass by E7.i_2.U from numeric resource ids. The
            // push and email toggles differ only in id, value and callback.
            val pushLabel = E7.i_2.U(composer, 2131820939)
            composerImpl.a0(5004770)
            val pushChanged = composerImpl.h(component)
            var onPush = composerImpl.M()
            if (pushChanged || onPush == empty) {
                onPush = q0_2(
                    1,
                    component,
                    g0.n::class.java,
                    "onPushNotificationsSettingChange",
                    "onPushNotificationsSettingChange(Z)V",
                    0,
                    23
                )
                composerImpl.l0(onPush)
            }
            composerImpl.q(false)
            s6.g_2.o(
                pushLabel,
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                null,
                null,
                pushEnabled,
                false,
                onPush as gd.c_2,
                composer,
                48,
                44
            )
            val emailEnabled = (state.value as g0.m_2).e.c
            val emailLabel = E7.i_2.U(composer, 2131820935)
            composerImpl.a0(5004770)
            val emailChanged = composerImpl.h(component)
            var onEmail = composerImpl.M()
            if (emailChanged || onEmail == empty) {
                onEmail = q0_2(
                    1,
                    component,
                    g0.n::class.java,
                    "onEmailNotificationsSettingChange",
                    "onEmailNotificationsSettingChange(Z)V",
                    0,
                    24
                )
                composerImpl.l0(onEmail)
            }
            composerImpl.q(false)
            s6.g_2.o(
                emailLabel,
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                null,
                null,
                emailEnabled,
                false,
                onEmail as gd.c_2,
                composer,
                48,
                44
            )
            // The first q(true) closes the scroll column and the second closes the outer column,
            // in the reverse of the order they were opened.
            composerImpl.q(true)
            composerImpl.q(true)
        }
        // Both the skipped branch and the drawn branch return the same Qc.E_2.a.
        return Qc.E_2.a
    }

    /**
     * Draws one column holding a header text and then D8.b_2.i. D8.b_2.i receives extra as a
     * gd.c_2 and owner as a list, and both are cast without checks.
     */
    private fun renderListHeader(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as G_2
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        // Same skip rule as the sheet. Example: changed = 0x10 skips through U() when B() is true,
        // while changed = 0x01 always draws.
        if ((changed and 0x11) == 16 && (composer as t_2).B()) {
            composer.U()
        } else {
            val modifier = x2.o_2.x
            val columnPolicy = E_2.a(p_2.c, x2.c_2.t0, composer, 0)
            val composerImpl = composer as t_2
            val compositeKey = composerImpl.T.hashCode()
            val locals = composerImpl.l()
            val materialized = E7.i_2.N(composer, modifier)
            val nodeFactory = W2.j_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            B.B(W2.j_2.f, columnPolicy, composer)
            B.B(W2.j_2.e, locals, composer)
            val setCompositeKey = W2.j_2.g
            if (composerImpl.S || composerImpl.M() != compositeKey) {
                C.E_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            B.B(W2.j_2.d, materialized, composer)
            // The header string comes from a numeric resource id through E7.i_2.U on every pass.
            val header = E7.i_2.U(composer, 2131820982)
            val typographyLocal = cb.p_2.a
            val themeComposer = composer as t_2
            // The typography is read from cb.p_2.a. Only when that read gives null is it built
            // from the factory at cb.p_2.b, using a theme mode worked out below.
            var typography = themeComposer.j(typographyLocal) as cb.o_2?
            if (typography == null) {
                val typographyFactory = themeComposer.j(cb.p_2.b) as q_2
                // When j(cb.B.a) gives null, the mode is chosen like this: STANDARD if j(H0_2.a)
                // is true; otherwise LIGHTS_OUT if d.h0_2.C returns true, and STANDARD if not. The
                // same fallback appears in kinds 5, 10, 11 and 14.
                var themeMode = themeComposer.j(cb.B.a) as A_2?
                if (themeMode == null) {
                    themeComposer.a0(1295570122)
                    val inInspection = themeComposer.j(H0_2.a) as Boolean
                    themeComposer.q(false)
                    themeMode = if (inInspection) {
                        A_2.STANDARD
                    } else if (d.h0_2.C(themeComposer, 1295571704, themeComposer, false)) {
                        A_2.LIGHTS_OUT
                    } else {
                        A_2.STANDARD
                    }
                }
                typography = typographyFactory.a(themeMode, themeComposer)
            }
            val headerStyle = typography.f
            // The header gets a full-width modifier, s3.k_2(3) and style f of the resolved
            // typography. Every other argument is left at 0, null or false.
            n5_2.b(
                header,
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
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
                headerStyle,
                composer,
                48,
                0,
                65020
            )
            o9.u0_2.w(composer, 0)
            // The list is cast to List<*>, so its element type is not checked here. Whatever
            // D8.b_2.i does with the elements decides what is valid.
            val list = owner as List<*>
            D8.b_2.i(
                0,
                extra as gd.c_2,
                list,
                composer,
                null
            )
            o9.u0_2.z(composer, 0)
            composerImpl.q(true)
        }
        return Qc.E_2.a
    }

    /**
     * Turns the code string in extra into styled text for the language named by owner. It first
     * builds a list of colored spans, then builds text with span ranges, each in its own
     * a0/q(false) group, and then draws the result with n5_2.c.
     */
    private fun renderCodeBlock(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as W_2
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as t_2).B()) {
            composer.U()
        } else {
            // defaultColor, themeMode and darkTheme are read on every pass, before either group
            // opens.
            val defaultColor = s6.g_2.L(composer).b()
            val themeMode = s6.g_2.T(composer)
            val darkTheme = cb.B.a(composer)
            val composerImpl = composer as t_2
            composerImpl.a0(-1746271574)
            val code = extra as String
            val codeChanged = composerImpl.f(code)
            val languageName = owner as String?
            val inputsChanged = codeChanged or composerImpl.f(languageName)
            // The highlights are rebuilt when f reports a change in code or languageName, when d
            // reports a change in themeMode.ordinal, or when M() returned n.a. Example: switching
            // the theme mode with the same code changes the ordinal and forces a rebuild.
            val anyChanged = composerImpl.d(themeMode.ordinal) or inputsChanged
            var highlights = composerImpl.M()
            val empty = n.a
            if (anyChanged || highlights == empty) {
                if (languageName != null) {
                    // Languages are matched by enum name with case ignored, so two names differing
                    // only in case pick the same entry. A name with no match, or a null name,
                    // yields an empty list instead of token spans.
                    val language = ec.o_2.Z.firstOrNull { it.name.equals(languageName, ignoreCase = true) }
                    if (language != null) {
                        // The palette map returned for darkTheme must hold the key "darcula". If
                        // it does not, the !! throws NullPointerException before any token is
                        // styled.
                        val palette = ec.q_2.a(darkTheme).get("darcula")!! as ec.p_2
                        // Only the low 24 bits of the default color are kept. Example: 0x80123456
                        // and 0xffffff gives 0x123456; the alpha is put back when the spans are
                        // built.
                        val defaultArgb = T_2.I(defaultColor) and 0xffffff
                        H_2.b(Ad.T_2.a)
                        // Each ordinal from 0 to 17 picks one cc.a_2 field, and the order is not
                        // alphabetical (0 picks r, 3 picks n, 15 picks q). A language whose
                        // ordinal is 18 or more reaches the else branch and throws Qc.g_2.
                        val result: ec.h_2 = when (language.ordinal) {
                            0 -> gf.h_2.j(code, cc.a_2.r)
                            1 -> gf.h_2.j(code, cc.a_2.a)
                            2 -> gf.h_2.j(code, cc.a_2.b)
                            3 -> gf.h_2.j(code, cc.a_2.n)
                            4 -> gf.h_2.j(code, cc.a_2.c)
                            5 -> gf.h_2.j(code, cc.a_2.d)
                            6 -> gf.h_2.j(code, cc.a_2.e)
                            7 -> gf.h_2.j(code, cc.a_2.f)
                            8 -> gf.h_2.j(code, cc.a_2.g)
                            9 -> gf.h_2.j(code, cc.a_2.h)
                            10 -> gf.h_2.j(code, cc.a_2.i)
                            11 -> gf.h_2.j(code, cc.a_2.j)
                            12 -> gf.h_2.j(code, cc.a_2.k)
                            13 -> gf.h_2.j(code, cc.a_2.l)
                            14 -> gf.h_2.j(code, cc.a_2.m)
                            15 -> gf.h_2.j(code, cc.a_2.q)
                            16 -> gf.h_2.j(code, cc.a_2.o)
                            17 -> gf.h_2.j(code, cc.a_2.p)
                            else -> throw Qc.g_2()
                        }
                        // The eight token sets are wrapped in ec.k_2 in the order a, b, c, d, e,
                        // h, f, g. Set c takes defaultArgb and the other sets take palette fields.
                        // The span list keeps this order.
                        val styled = ArrayList<Any?>()
                        for (token in result.a as Set<ec.n>) {
                            styled.add(ec.k_2(palette.j, token))
                        }
                        for (token in result.b as Set<ec.n>) {
                            styled.add(ec.k_2(palette.i, token))
                        }
                        for (token in result.c as Set<ec.n>) {
                            styled.add(ec.k_2(defaultArgb, token))
                        }
                        for (token in result.d as Set<ec.n>) {
                            styled.add(ec.k_2(palette.d_3, token))
                        }
                        for (token in result.e as Set<ec.n>) {
                            styled.add(ec.k_2(palette.e, token))
                        }
                        for (token in result.h as Set<ec.n>) {
                            styled.add(ec.k_2(palette.g, token))
                        }
                        for (token in result.f as Set<ec.n>) {
                            styled.add(ec.k_2(palette.f, token))
                        }
                        for (token in result.g as Set<ec.n>) {
                            styled.add(ec.k_2(palette.h, token))
                        }
                        // Whichever branch ran, the resulting list is passed to l0 once, after the
                        // if.
                        highlights = styled
                    } else {
                        // An empty list is still passed to l0, so an unknown or null language does
                        // not cause a rebuild on the next pass unless a key changes.
                        highlights = emptyList<Nothing>()
                    }
                } else {
                    highlights = emptyList<Nothing>()
                }
                composerImpl.l0(highlights)
            }
            val highlightList = highlights as List<*>
            composerImpl.q(false)
            composerImpl.a0(-1633490746)
            // The text group depends only on code and the highlight list. Changing the theme
            // reaches it only through a new highlight list.
            val textChanged = composerImpl.f(code) or composerImpl.f(highlightList)
            var annotated = composerImpl.M()
            if (textChanged || annotated == empty) {
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val spans = ArrayList<Any?>()
                ArrayList<Any?>()
                // Only code is appended, so builder.length equals code.length. That is the length
                // given to every span below.
                builder.append(code)
                for (element in highlightList) {
                    element as ec.e
                    // A ec.k_2 element gets its own color with the top byte forced to 0xff.
                    // Example: c = 0x123456 gives 0xff123456. Any other element gets w_2.k.
                    val colored = if (element is ec.k_2) element else null
                    val color = if (colored != null) T_2.c((colored.c and 0xffffff) or 0xff000000.toInt()) else w_2.k
                    // Only elements that are ec.c_2 get the weight l3.z_2.q0. All others pass
                    // null.
                    val weight = if ((if (element is ec.c_2) element else null) != null) l3.z_2.q0 else null
                    val spanStyle = O_2(color, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                    // start and end come straight from element.a() and are not checked against
                    // code.length here.
                    val start = element.a().a
                    val end = element.a().b
                    spans.add(h3.c_2(spanStyle, start, end, null, 8))
                }
                val text = builder.toString()
                val ranges = ArrayList<Any?>(spans.size)
                val size = spans.size
                for (index in 0 until size) {
                    // Each span is turned into a range by calling a with the full text length. The
                    // ranges keep the order of the spans.
                    ranges.add((spans[index] as h3.c_2).a(builder.length))
                }
                val result = h3.g_2(text, ranges)
                composerImpl.l0(result)
                annotated = result
            }
            val annotatedText = annotated as h3.g_2
            composerImpl.q(false)
            // Only the styled text is given; every other argument is left at its default value,
            // with 262_142 as the final int.
            n5_2.c(
                annotatedText,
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
                null,
                composerImpl,
                0,
                0,
                262_142
            )
        }
        return Qc.E_2.a
    }

    /**
     * Draws s6.g_2.i for screen.q0 from extra. The padding in p1 goes into the content lambda
     * rather than into the modifier.
     */
    private fun renderPaddedContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        // When bits 1 and 2 of changed are both clear, 4 is added if f(padding) reports a change
        // and 2 if not. Example: changed = 16 and no change gives 18, and 18 and 0x13 = 18, so B()
        // may skip the body. A change gives 20, so the body runs.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as t_2).f(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as t_2).B()) {
            composer.U()
        } else {
            val modifier = x2.o_2.x
            // contentModifier wraps x2.o_2.x with V0_2.l using field c of F1.i_2.c(composer), then
            // applies d_2.c with 1.0f.
            val contentModifier =
                androidx.compose.foundation.layout.d_2.c(
                    V0_2.l(modifier, F1.i_2.c(composer).c),
                    1.0f
                )
            val screen = extra as sb.l_2
            val transition =
                E7.i_2.S(
                    s6.g_2.G(),
                    null,
                    6
                )
            // h1.a_2 is given 23, owner cast to cb.r_2, the padding and false. This is the only
            // place where the padding is used.
            val content = h1.a_2(
                23,
                owner as cb.r_2,
                padding,
                false
            )
            s6.g_2.i(
                screen.q0,
                contentModifier,
                transition,
                content,
                composer,
                0
            )
        }
        return Qc.E_2.a
    }

    /**
     * Draws L0_2.n across the full width and then hands the size of the owner list to B.g together
     * with an I0_2 block.
     */
    private fun renderLazyItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as androidx.compose.foundation.lazy.a_2
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as t_2).B()) {
            composer.U()
        } else {
            L0_2.n(
                androidx.compose.foundation.layout.d_2.d(
                    x2.o_2.x,
                    1.0f
                ),
                composer,
                6
            )
            // The count is read from owner on every pass and is not kept between passes; only the
            // block built from extra is reused.
            val count: Int = (owner as kotlinx.collections.immutable.ImmutableList<*>).size
            val composerImpl = composer as t_2
            composerImpl.a0(5_004_770)
            val onCount = extra as gd.c_2
            val callbackChanged = composerImpl.f(onCount)
            var effect = composerImpl.M()
            // The I0_2 block is rebuilt only when f(onCount) reports a change or M() returned n.a.
            // A new list alone reuses the previous block with the new count.
            if (callbackChanged || effect == n.a) {
                effect = I0_2(
                    onCount,
                    null
                )
                composerImpl.l0(effect)
            }
            val effectBlock = effect as gd.e
            composerImpl.q(false)
            B.g(
                effectBlock,
                count,
                composerImpl
            )
        }
        return Qc.E_2.a
    }

    /**
     * Draws a card column from the a0.c_2 in extra: text b, a row holding an icon and schedule
     * text d, prompt text c, and then a button whose action is owner.
     */
    private fun renderOutgoingMessageCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as G_2
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as t_2).B()) {
            composer.U()
        } else {
            val modifier = x2.o_2.x
            // cardModifier is o9.u0_2.m0 applied to a full-width base, and it is the materialized
            // modifier of the outer column.
            val cardModifier = o9.u0_2.m0(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f))
            val columnPolicy = E_2.a(p_2.c, x2.c_2.t0, composer, 0)
            val composerImpl = composer as t_2
            val columnKey = composerImpl.T.hashCode()
            val columnLocals = composerImpl.l()
            val columnMaterialized = E7.i_2.N(composer, cardModifier)
            val nodeFactory = W2.j_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = W2.j_2.f
            B.B(setMeasurePolicy, columnPolicy, composer)
            val setLocals = W2.j_2.e
            B.B(setLocals, columnLocals, composer)
            val setCompositeKey = W2.j_2.g
            if (composerImpl.S || composerImpl.M() != columnKey) {
                C.E_2.x(columnKey, composerImpl, columnKey, setCompositeKey)
            }
            val setModifier = W2.j_2.d
            B.B(setModifier, columnMaterialized, composer)
            val message = extra as a0.c_2
            n5_2.b(
                message.b,
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                s6.g_2.S(composer).g,
                composer,
                48,
                3120,
                55_292
            )
            o9.u0_2.B(composer, 0)
            val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val centerVertically = x2.c_2.r0
            // The row uses F0.a with p_2.g(u_2.b) and centerVertically, and passes 48 where the
            // columns pass 0.
            val rowPolicy = F0.a(p_2.g(u_2.b), centerVertically, composer, 48)
            val rowKey = composerImpl.T.hashCode()
            val rowLocals = composerImpl.l()
            val rowMaterialized = E7.i_2.N(composer, rowModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            B.B(setMeasurePolicy, rowPolicy, composer)
            B.B(setLocals, rowLocals, composer)
            if (composerImpl.S || composerImpl.M() != rowKey) {
                C.E_2.x(rowKey, composerImpl, rowKey, setCompositeKey)
            }
            B.B(setModifier, rowMaterialized, composer)
            val scheduleIcon = i0.e.a
            val schedule = message.d
            // The icon takes grok.tasks.W_2.f(schedule, composer) as its second argument, along
            // with an 18f size and color c of s6.g_2.I(composer).
            id.a_2.d(
                scheduleIcon,
                grok.tasks.W_2.f(schedule, composer),
                androidx.compose.foundation.layout.d_2.l(modifier, 18f),
                s6.g_2.I(composer).c,
                false,
                composer,
                384,
                16
            )
            // grok.tasks.W_2.f is called a second time with the same schedule for the text, so the
            // icon and the text both get that call's result.
            val scheduleText = grok.tasks.W_2.f(schedule, composer)
            if (!(1.0f > 0.0)) {
                G1.a_2.a("invalid weight; must be greater than zero")
            }
            // The schedule text's modifier is the weight element alone; the row's other children
            // have no weight.
            val weightElement = LayoutWeightElement(true, r7.j_2.F(1.0f, Float.MAX_VALUE))
            n5_2.b(
                scheduleText,
                weightElement,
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
                131_068
            )
            // This q(true) closes the row, so the prompt text and the button are drawn back in the
            // card column.
            composerImpl.q(true)
            o9.u0_2.B(composer, 0)
            val promptModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val promptStyle = s6.g_2.S(composer).i
            val promptColor = s6.g_2.I(composer).d_3
            // The prompt is the only text here with an explicit color, d_3 of s6.g_2.I(composer),
            // and it uses style i from s6.g_2.S(composer).
            n5_2.b(
                message.c,
                promptModifier,
                promptColor,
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
                promptStyle,
                composer,
                48,
                0,
                65_528
            )
            o9.u0_2.u(composer, 0)
            val endAlignment = x2.c_2.v0
            // The button is placed with HorizontalAlignElement(endAlignment) and uses style
            // Ob.b_2.a. owner must be a gd.a_2 and is passed as the action.
            E4.a_2.e(
                HorizontalAlignElement(
                    endAlignment
                ),
                E7.i_2.U(
                    composer,
                    2_131_820_924
                ),
                Ob.b_2.a,
                null,
                null,
                null,
                null,
                false,
                owner as gd.a_2,
                composer,
                384,
                248
            )
            // The closing q(true) ends the outer column opened before the message text.
            composerImpl.q(true)
        }
        return Qc.E_2.a
    }

    /**
     * Unlike the render methods, this returns a p0_2 built from n0_2.a. p1 and p3 are cast only
     * for their types.
     */
    private fun rememberTaskCallbacks(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as r_2
        val composer = p2 as o_2
        (p3 as Number).toInt()
        val composerImpl = composer as t_2
        composerImpl.a0(-353_972_293)
        // n0_2.a runs on every call with owner as the MutableInteractionSource. Only the p0_2
        // wrapper around its result is reused between calls.
        val callbacks =
            (extra as n0_2).a(
                owner as androidx.compose.foundation.interaction.MutableInteractionSource,
                composerImpl
            )
        val callbacksChanged = composerImpl.f(callbacks)
        var remembered = composerImpl.M()
        // A new p0_2 is built when f(callbacks) reports a change or M() returned n.a. So the
        // wrapper follows n0_2.a's result and not the captured values themselves.
        if (callbacksChanged || remembered == n.a) {
            remembered = p0_2(
                callbacks
            )
            composerImpl.l0(remembered)
        }
        val result = remembered as p0_2
        composerImpl.q(false)
        // The value is returned after q(false) closes the group, so callers get the wrapper with
        // the group already balanced.
        return result
    }

    /**
     * Draws up to three toggles and two links from owner, a MutableState<Any?> holding x_2, with extra, a y_2,
     * bound into every callback.
     */
    private fun renderSettingsSection(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        // Same dirty rule as renderPaddedContent, with padding as the only tracked parameter.
        // Example: changed = 2 gives 2 and 0x13 = 2, which is not 18, so the body always runs.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as t_2).f(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as t_2).B()) {
            composer.U()
        } else {
            val modifier = x2.o_2.x
            // The incoming padding is applied with b_2.l before s6.g_2.q0, so the whole column,
            // links included, sits inside that padding.
            val scrollModifier = s6.g_2.q0(
                androidx.compose.foundation.layout.b_2.l(modifier, padding),
                s6.g_2.d0(0, composer, 0, 1),
                false,
                14
            )
            val columnPolicy = E_2.a(p_2.c, x2.c_2.t0, composer, 0)
            val composerImpl = composer as t_2
            val compositeKey = composerImpl.T.hashCode()
            val locals = composerImpl.l()
            val materialized = E7.i_2.N(composer, scrollModifier)
            val nodeFactory = W2.j_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            B.B(W2.j_2.f, columnPolicy, composer)
            B.B(W2.j_2.e, locals, composer)
            val setCompositeKey = W2.j_2.g
            if (composerImpl.S || composerImpl.M() != compositeKey) {
                C.E_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            B.B(W2.j_2.d, materialized, composer)
            // The group opened by a0(519_793_964) is closed by the q(false) placed after the if.
            // It therefore closes whether or not the first toggle is shown; moving that q(false)
            // inside the if would leave the group open when field a is false.
            composerImpl.a0(519_793_964)
            val state: State<Any?> = owner as MutableState<Any?>
            // Field a of the state value only decides whether the first toggle is drawn. The
            // second and third toggles and both links are drawn in every case.
            val showFirstToggle = (state.value as x_2).a
            val empty = n.a
            val component = extra as y_2
            if (showFirstToggle) {
                val firstModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val firstTitle = E7.i_2.U(composer, 2_131_820_769)
                val firstSubtitle = E7.i_2.U(composer, 2_131_820_768)
                val firstChecked = (state.value as x_2).b.a
                composerImpl.a0(5_004_770)
                val firstChanged = composerImpl.h(component)
                var firstCallback = composerImpl.M()
                if (firstChanged || firstCallback == empty) {
                    // The index given to app.brivevel.B (0, 1 or 2) is all that tells the
                    // three toggle callbacks apart. Keep each index beside its checked value: b.a,
                    // b.b and b.c.
                    firstCallback = app.brivevel.B(component, 0)
                    composerImpl.l0(firstCallback)
                }
                val onFirstChange = firstCallback as gd.c_2
                composerImpl.q(false)
                // All three toggles call s6.g_2.o with a title, a subtitle, the checked value and
                // the callback, and pass 48 and 40 as the last two ints. The push and email
                // toggles of the sheet pass 44 and no subtitle.
                s6.g_2.o(
                    firstTitle,
                    firstModifier,
                    firstSubtitle,
                    null,
                    firstChecked,
                    false,
                    onFirstChange,
                    composer,
                    48,
                    40
                )
            }
            composerImpl.q(false)
            val secondModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val secondTitle = E7.i_2.U(composer, 2_131_820_767)
            val secondSubtitle = E7.i_2.U(composer, 2_131_820_766)
            val secondChecked = (state.value as x_2).b.b
            composerImpl.a0(5_004_770)
            val secondChanged = composerImpl.h(component)
            var secondCallback = composerImpl.M()
            if (secondChanged || secondCallback == empty) {
                secondCallback = app.brivevel.B(component, 1)
                composerImpl.l0(secondCallback)
            }
            val onSecondChange = secondCallback as gd.c_2
            composerImpl.q(false)
            s6.g_2.o(
                secondTitle,
                secondModifier,
                secondSubtitle,
                null,
                secondChecked,
                false,
                onSecondChange,
                composer,
                48,
                40
            )
            val thirdModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val thirdTitle = E7.i_2.U(composer, 2_131_820_771)
            val thirdSubtitle = E7.i_2.U(composer, 2_131_820_770)
            val thirdChecked = (state.value as x_2).b.c
            composerImpl.a0(5_004_770)
            val thirdChanged = composerImpl.h(component)
            var thirdCallback = composerImpl.M()
            if (thirdChanged || thirdCallback == empty) {
                thirdCallback = app.brivevel.B(component, 2)
                composerImpl.l0(thirdCallback)
            }
            val onThirdChange = thirdCallback as gd.c_2
            composerImpl.q(false)
            s6.g_2.o(
                thirdTitle,
                thirdModifier,
                thirdSubtitle,
                null,
                thirdChecked,
                false,
                onThirdChange,
                composer,
                48,
                40
            )
            // Each link callback is a yb.z_2 bound to the component with its own number, 4 or 5.
            // Its clickable modifier is padded by linkPadding before r7.j_2.q draws the link.
            val firstLink = yb.b_2.b
            composerImpl.a0(5_004_770)
            val firstLinkChanged = composerImpl.h(component)
            var firstLinkCallback = composerImpl.M()
            if (firstLinkChanged || firstLinkCallback == empty) {
                firstLinkCallback = yb.z_2(component, 4)
                composerImpl.l0(firstLinkCallback)
            }
            val onFirstLink = firstLinkCallback as gd.a_2
            composerImpl.q(false)
            // The click wrapper is applied before the 16f padding, so the padding surrounds the
            // wrapped area instead of sitting inside it.
            val firstLinkModifier = androidx.compose.foundation.a_2.f(modifier, false, null, null, onFirstLink, 15)
            val linkPadding = 16f
            r7.j_2.q(
                firstLink,
                androidx.compose.foundation.layout.b_2.m(firstLinkModifier, linkPadding),
                null,
                false,
                null,
                null,
                composer,
                6,
                60
            )
            val secondLink = yb.b_2.c
            composerImpl.a0(5_004_770)
            val secondLinkChanged = composerImpl.h(component)
            var secondLinkCallback = composerImpl.M()
            if (secondLinkChanged || secondLinkCallback == empty) {
                secondLinkCallback = yb.z_2(component, 5)
                composerImpl.l0(secondLinkCallback)
            }
            val onSecondLink = secondLinkCallback as gd.a_2
            composerImpl.q(false)
            r7.j_2.q(
                secondLink,
                androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.a_2.f(modifier, false, null, null, onSecondLink, 15),
                    linkPadding
                ),
                null,
                false,
                null,
                null,
                composer,
                6,
                60
            )
            // The single q(true) closes the scrolling column opened at the start of the method.
            composerImpl.q(true)
        }
        return Qc.E_2.a
    }

    /**
     * Draws a box whose content depends on the type of owner's field a. After the box it always
     * draws the sheet in field b and field c, each with extra as the event callback.
     */
    private fun renderTaskPanel(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as PaddingValues
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        // Same dirty rule, tracking innerPadding. Example: changed = 16 with f(innerPadding) false
        // gives 18, so the panel may be skipped through B().
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as t_2).f(innerPadding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as t_2).B()) {
            composer.U()
        } else {
            val topCenter = x2.c_2.l0
            val modifier = x2.o_2.x
            // The inner padding is applied after the full-width sizing, and then b_2.o adds
            // spacing (12f) through its second value with mask 1.
            val paddedModifier =
                androidx.compose.foundation.layout.b_2.l(
                    androidx.compose.foundation.layout.d_2.d(
                        modifier,
                        1.0f
                    ),
                    innerPadding
                )
            val spacing = 12f
            val boxModifier =
                androidx.compose.foundation.layout.b_2.o(
                    paddedModifier,
                    0.0f,
                    spacing,
                    1
                )
            // The box policy uses topCenter and false, so every branch below is positioned by the
            // same box.
            val boxPolicy = F1.v_2.d(topCenter, false)
            val composerImpl = composer as t_2
            val compositeKey = composerImpl.T.hashCode()
            val locals = composerImpl.l()
            val materialized = E7.i_2.N(composer, boxModifier)
            val nodeFactory = W2.j_2.b
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            B.B(W2.j_2.f, boxPolicy, composer)
            B.B(W2.j_2.e, locals, composer)
            val setCompositeKey = W2.j_2.g
            if (composerImpl.S || composerImpl.M() != compositeKey) {
                C.E_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            B.B(W2.j_2.d, materialized, composer)
            val panelState = owner as zb.E_2
            val content = panelState.a
            // V_2 and Z_2 are matched by equality and U_2 by type. Any other value throws the
            // exception built by d.h0_2.f before anything is drawn for it.
            if (content == V_2) {
                // Each content branch opens its own a0 with a distinct number and closes it with
                // q(false) before the box is closed.
                composerImpl.a0(2_083_954_981)
                t7.c_2.c(
                    null,
                    composer,
                    0
                )
                composerImpl.q(false)
            } else if (content == Z_2) {
                composerImpl.a0(2_084_065_000)
                // The Z_2 branch draws Q3_2.b with the 12f spacing as padding, and passes 6 and 30
                // as its last ints.
                Q3_2.b(
                    androidx.compose.foundation.layout.b_2.m(modifier, spacing),
                    0L,
                    0.0f,
                    0L,
                    0,
                    6,
                    composer,
                    30
                )
                composerImpl.q(false)
            } else {
                if (content !is U_2) {
                    throw d.h0_2.f(-1_179_704_468, composerImpl, false)
                }
                composerImpl.a0(2_084_210_762)
                val loaded = content
                // loadingMore is field c of the loaded value and is passed next to the loaded
                // value itself.
                val loadingMore = loaded.c
                composerImpl.a0(5_004_770)
                val onEvent = extra as gd.c_2
                val eventChanged = composerImpl.f(onEvent)
                var loadMore = composerImpl.M()
                // The D.h_2 callback is rebuilt only when f(onEvent) reports a change or M()
                // returned n.a. A new loaded value reuses the existing callback.
                if (eventChanged || loadMore == n.a) {
                    loadMore = D.h_2(
                        onEvent,
                        15
                    )
                    composerImpl.l0(loadMore)
                }
                val onLoadMore = loadMore as gd.a_2
                composerImpl.q(false)
                // t6.f_2.h gets the loaded value, the raw onEvent, loadingMore and the derived
                // callback.
                t6.f_2.h(
                    loaded,
                    onEvent,
                    loadingMore,
                    onLoadMore,
                    null,
                    composer,
                    0
                )
                composerImpl.q(false)
            }
            // This q(true) closes the box, so the sheet and field c below are drawn outside it and
            // appear in every content state.
            composerImpl.q(true)
            val sheet = panelState.b
            // extra is cast to gd.c_2 again because the onEvent declared above is visible only
            // inside the U_2 branch.
            val onEvent = extra as gd.c_2
            t6.f_2.g(
                sheet,
                onEvent,
                composer,
                0
            )
            t6.f_2
                .b(
                    panelState.c,
                    onEvent,
                    composer,
                    0
                )
        }
        return Qc.E_2.a
    }

    /**
     * Draws two actions, both built from the event callback in extra and the zb.B in owner, and
     * then o9.u0_2.t.
     */
    private fun renderModalActions(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as G_2
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as t_2).B()) {
            composer.U()
        } else {
            val composerImpl = composer as t_2
            composerImpl.a0(-1_633_490_746)
            val onEvent = extra as gd.c_2
            val eventChanged = composerImpl.f(onEvent)
            val sheet = owner as zb.B
            // f is used for the callback and h for the sheet, and either reporting a change
            // rebuilds the action.
            val firstChanged = eventChanged or composerImpl.h(sheet)
            var firstCallback = composerImpl.M()
            val empty = n.a
            if (firstChanged || firstCallback == empty) {
                // zb.O_2 is given 0 for the first action and 1 for the second. That number is the
                // only difference between the two callbacks, so it must match the control each one
                // is passed to.
                firstCallback = zb.O_2(onEvent, sheet, 0)
                composerImpl.l0(firstCallback)
            }
            val onFirstAction = firstCallback as gd.a_2
            composerImpl.q(false)
            val modifier = x2.o_2.x
            // Here the flags (48) come first and the modifier comes last, an order that differs
            // from the other calls in this file.
            t6.f_2.i(
                48,
                onFirstAction,
                composerImpl,
                androidx.compose.foundation.layout.d_2.d(
                    modifier,
                    1.0f
                )
            )
            composerImpl.a0(-1_633_490_746)
            // The second group repeats the checks on onEvent and sheet, so the two actions are
            // rebuilt independently of each other.
            val secondChanged = composerImpl.f(onEvent) or composerImpl.h(sheet)
            var secondCallback = composerImpl.M()
            if (secondChanged || secondCallback == empty) {
                secondCallback = zb.O_2(onEvent, sheet, 1)
                composerImpl.l0(secondCallback)
            }
            val onSecondAction = secondCallback as gd.a_2
            composerImpl.q(false)
            t6.f_2.a(
                48,
                onSecondAction,
                composerImpl,
                androidx.compose.foundation.layout.d_2.d(
                    modifier,
                    1.0f
                )
            )
            o9.u0_2.t(composerImpl, 0)
        }
        return Qc.E_2.a
    }

    /**
     * Runs the body chosen by kind. Kinds 13 and 17 to 25 call the private methods; 0 to 12, 14 to
     * 16 and any other value run inline, and any other value falls into the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as G_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // shouldRender is true unless bit 4 is set and bit 0 is clear, and forceFlag is
                // bit 0. Example: changed = 16 gives false and 0, while changed = 17 gives true
                // and 1. R decides from both whether the body runs.
                val shouldRender = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as t_2
                if (composerImpl.R(forceFlag, shouldRender)) {
                    var remembered = composerImpl.M()
                    // The f_2 builder is checked only against n.a, so one builder is reused for
                    // every later pass, whatever extra and owner hold.
                    if (remembered == n.a) {
                        remembered = f_2()
                        composerImpl.l0(remembered)
                    }
                    val builder = remembered as f_2
                    // builder.a is cleared before extra is invoked with the builder, so each pass
                    // starts from an empty a instead of one left over from the previous pass.
                    builder.a.clear()
                    (extra as gd.c_2).invoke(builder)
                    // owner must be a c_2. It is handed to the builder's a only after extra has
                    // filled it.
                    builder.a(owner as c_2, composerImpl, 0)
                } else {
                    composerImpl.U()
                }
                return Qc.E_2.a
            }
            1 -> {
                // Draws an image tile for the U.i_2 attachment in owner. The tile has a button
                // whose action is built from the gd.c_2 in extra and the attachment.
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // Same dirty rule, tracking the item scope. Example: changed = 0 with f false
                // gives 2, so the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as t_2).f(itemScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    val modifier = x2.o_2.x
                    // The tile modifier applies e7.g_2.A with the value held in C.a0_2.a, sizes it
                    // to 120f with d_2.l, and is then passed through the item scope's b.
                    val itemModifier = androidx.compose.foundation.lazy.a_2.b(
                        itemScope,
                        androidx.compose.foundation.layout.d_2.l(
                            e7.g_2.A(modifier, (C.a0_2.a as Qc.j_2).value as O1.e),
                            120f
                        )
                    )
                    val boxPolicy = F1.v_2.d(x2.c_2.x, false)
                    val composerImpl = composer as t_2
                    val compositeKey = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = E7.i_2.N(composer, itemModifier)
                    val nodeFactory = W2.j_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    B.B(W2.j_2.f, boxPolicy, composer)
                    B.B(W2.j_2.e, locals, composer)
                    val setCompositeKey = W2.j_2.g
                    if (composerImpl.S || composerImpl.M() != compositeKey) {
                        C.E_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    B.B(W2.j_2.d, materialized, composer)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    composerImpl.a0(1_849_434_622)
                    var remembered = composerImpl.M()
                    val empty = n.a
                    var cacheKey: coil3.memory.MemoryCache.Key? = null
                    // cacheKeyState starts at B.v(null), so the first request carries no cache
                    // key. A coil3.memory.MemoryCache.Key is set only once the state's value is a non-null string, and
                    // the only holder of that state given out here is the D_2 callback below.
                    if (remembered == empty) {
                        remembered = B.v(null)
                        composerImpl.l0(remembered)
                    }
                    val cacheKeyState = remembered as MutableState<Any?>
                    composerImpl.q(false)
                    // The context is read through LocalContext on each pass and used only to start
                    // the request builder.
                    val context = composerImpl.j(LocalContext) as Context
                    val requestBuilder = i7.d_2(context)
                    val attachment = owner as U.i_2
                    // The request takes attachment.b as field c and the cache key as field k, and
                    // is then built by a().
                    requestBuilder.c = attachment.b
                    val keyValue = cacheKeyState.value as String?
                    if (keyValue != null) {
                        cacheKey = coil3.memory.MemoryCache.Key(keyValue, Rc.B.x)
                    }
                    requestBuilder.k = cacheKey
                    val request = requestBuilder.a()
                    // placeholderColor is d_3 at 0.05f from s6.g_2.I(composer). It goes both to
                    // the image modifier and to the J2.b_2 placeholder, so both use the same tint.
                    val placeholderColor = w_2.b(0.05f, s6.g_2.I(composer).d_3)
                    val imageModifier = androidx.compose.foundation.a_2.b(boxScope.b(), placeholderColor, T_2.a)
                    val placeholder = J2.b_2(placeholderColor)
                    val contentScale = U2.r_2.Y
                    composerImpl.a0(5_004_770)
                    var onSuccess = composerImpl.M()
                    // The D_2 callback is checked only against n.a. It stays bound to the
                    // cacheKeyState from the first pass, and that state is also created only once.
                    if (onSuccess == empty) {
                        onSuccess = D_2(cacheKeyState, 2)
                        composerImpl.l0(onSuccess)
                    }
                    val onImageState = onSuccess as gd.c_2
                    composerImpl.q(false)
                    T6.l_2.c(request, null, imageModifier, placeholder, null, onImageState, contentScale, null, composer, 12_582_960, 31_600)
                    val dismissIcon = Fb.a_2.m
                    // The dismiss modifier nests, from the inside out: 4f padding, 32f size, a
                    // fill at 0.8f of color k, a 1f chain with color o, and 8f padding. Both shape
                    // arguments use field e of s6.g_2.R(composer).
                    val dismissModifier = androidx.compose.foundation.layout.b_2.m(
                        e7.g_2.u(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.l(
                                    androidx.compose.foundation.layout.b_2.m(modifier, 4f),
                                    32f
                                ),
                                w_2.b(0.8f, s6.g_2.I(composer).k),
                                s6.g_2.R(composer).e
                            ),
                            1f,
                            s6.g_2.I(composer).o,
                            s6.g_2.R(composer).e
                        ),
                        8f
                    )
                    composerImpl.a0(-1_633_490_746)
                    val onRemove = extra as gd.c_2
                    // The remove callback is rebuilt when f(onRemove) or h(attachment) reports a
                    // change. So a recycled tile never removes the attachment it showed before.
                    val removeChanged = composerImpl.f(onRemove) or composerImpl.h(attachment)
                    var removeCallback = composerImpl.M()
                    if (removeChanged || removeCallback == empty) {
                        removeCallback = C.Z_2(0, onRemove, attachment)
                        composerImpl.l0(removeCallback)
                    }
                    val onDismissClick = removeCallback as gd.a_2
                    composerImpl.q(false)
                    // The click wrapper comes before boxScope.a with x2.c_2.Z, so the whole padded
                    // shape responds, and "dismiss" is passed as the description.
                    id.a_2.d(
                        dismissIcon,
                        "dismiss",
                        boxScope.a(
                            androidx.compose.foundation.a_2.f(dismissModifier, false, null, null, onDismissClick, 15),
                            x2.c_2.Z
                        ),
                        0L,
                        false,
                        composer,
                        48,
                        24
                    )
                    composerImpl.q(true)
                }
                return Qc.E_2.a
            }
            2 -> {
                // Runs the t2.d_2 in extra for the AstNode in owner, under the same skip rule as
                // the sheet.
                p1 as W_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    // The callee always gets 0 as its flags, whatever changed held.
                    val noChanges: Int = 0
                    (extra as t2.d_2).invoke(owner as AstNode, composer, noChanges)
                }
                return Qc.E_2.a
            }
            3 -> {
                // Wraps the gd.f_2 in owner in a column whose spacing comes from the resolved
                // paragraph style. The modifier comes from extra.
                val styleScope = p1 as W_2
                val composer = p2 as o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as t_2).f(styleScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    // Only bits 1 to 3 of the flags are passed on to owner. Example: changed = 20
                    // gives 20 and 0xe = 4.
                    val scopeChanged = changed and 0xe
                    val resolvedStyle = Ga.Y_2.c(Ga.Y_2.b(styleScope, composer))
                    val densityLocal = s0_2.h
                    val composerImpl = composer as t_2
                    val density = composerImpl.j(densityLocal) as androidx.compose.ui.unit.Density
                    // Field a of the resolved style must be non-null, or the !! throws before the
                    // column opens.
                    val paragraphStyle = resolvedStyle.a!!
                    // The spacing is paragraphStyle.a converted by the density read from s0_2.h,
                    // so the column spacing follows that field.
                    val columnPolicy = E_2.a(p_2.g(density.D(paragraphStyle.a)), x2.c_2.t0, composerImpl, 0)
                    val compositeKey = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    // extra must be an r_2 and is used directly as the column modifier, with
                    // nothing added to it.
                    val materialized = E7.i_2.N(composerImpl, extra as r_2)
                    val nodeFactory = W2.j_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    B.B(W2.j_2.f, columnPolicy, composerImpl)
                    B.B(W2.j_2.e, locals, composerImpl)
                    val setCompositeKey = W2.j_2.g
                    if (composerImpl.S || composerImpl.M() != compositeKey) {
                        C.E_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    B.B(W2.j_2.d, materialized, composerImpl)
                    val scopeChangedFlags: Int = scopeChanged
                    (owner as gd.f_2).invoke(styleScope, composerImpl, scopeChangedFlags)
                    composerImpl.q(true)
                }
                return Qc.E_2.a
            }
            4 -> {
                // Draws one label from the string array in owner using the W_2 in extra. p1 is the
                // index.
                val index = (p1 as Number).toInt()
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // Same dirty rule, but the index is checked with d. Example: changed = 16 with d
                // false gives 18, so the body may be skipped.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as t_2).d(index)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    val labels = owner as Array<String>
                    // The index wraps around the array size. Example: 3 labels and index 7 give 7
                    // % 3 = 1. An empty array makes the modulo throw ArithmeticException, and a
                    // negative index gives a negative remainder that is out of bounds.
                    val label = labels[index % labels.size]
                    Ga.V_2.b(extra as W_2, label, null, null, 0, false, 0, composer, 0)
                }
                return Qc.E_2.a
            }
            5 -> {
                // Chooses a theme mode for the destination and then calls E4.a_2.g with content
                // built from the navigator in extra and the content in owner.
                val destination = p1 as M.x_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // When bit 3 of changed is clear the destination is checked with f, otherwise with
                // h. Example: changed = 8 uses h, and a change gives 12.
                val dirty = if ((changed and 6) == 0) {
                    val destinationChanged = if ((changed and 8) == 0) {
                        (composer as t_2).f(destination)
                    } else {
                        (composer as t_2).h(destination)
                    }
                    changed or (if (destinationChanged) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    val composerImpl = composer as t_2
                    composerImpl.a0(1_298_443_308)
                    var themeMode: A_2?
                    if (destination is M.w_2) {
                        themeMode = A_2.LIGHTS_OUT
                    } else {
                        themeMode = composerImpl.j(cb.B.a) as A_2?
                        if (themeMode == null) {
                            composerImpl.a0(1_295_570_122)
                            val inInspection = composerImpl.j(H0_2.a) as Boolean
                            composerImpl.q(false)
                            themeMode = if (inInspection) {
                                A_2.STANDARD
                            } else if (d.h0_2.C(composerImpl, 1_295_571_704, composerImpl, false)) {
                                A_2.LIGHTS_OUT
                            } else {
                                A_2.STANDARD
                            }
                        }
                    }
                    composerImpl.q(false)
                    val navigator = extra as M.i_2
                    val destinationContent = owner as bc.p_2
                    // The content is wrapped by t2.e.d with M.q_2 bound to the navigator, the
                    // destination content and 1, all built again on each pass.
                    E4.a_2.g(themeMode, t2.e.d(1_603_618_416, M.q_2(navigator, destinationContent, 1), composerImpl), composerImpl, 48)
                }
                return Qc.E_2.a
            }
            6 -> {
                // Draws an optional icon from extra and then the string in owner.
                p1 as F1.I0_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    val composerImpl = composer as t_2
                    composerImpl.a0(1_680_174_376)
                    // A null extra draws text only. The icon's modifier carries the tag
                    // "label-icon", and the a0/q(false) pair wraps only that optional part.
                    if (extra as Fb.b_2? != null) {
                        val iconModifier = androidx.compose.ui.platform.a_2.a(
                            androidx.compose.foundation.layout.d_2.b,
                            "label-icon"
                        )
                        id.a_2.d(extra as Fb.b_2, null, iconModifier, 0L, false, composerImpl, 432, 24)
                    }
                    composerImpl.q(false)
                    // The text passes 1 and 3072 where the sheet's labels pass 0.
                    n5_2.b(
                        (owner as String).toString(),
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
                        1,
                        0,
                        null,
                        null,
                        composerImpl,
                        0,
                        3072,
                        122_878
                    )
                }
                return Qc.E_2.a
            }
            7 -> {
                // Draws the Nb.d_2.a menu for the list in extra, with a dismiss callback bound to
                // the state in owner.
                val menuScope = p1 as G_2
                val composer = p2 as o_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as t_2).f(menuScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    val menu = Nb.d_2.a
                    val composerImpl = composer as t_2
                    composerImpl.a0(5_004_770)
                    var remembered = composerImpl.M()
                    // The Ab.t_2 callback is checked only against n.a. It keeps the owner state
                    // seen on the first pass, so owner must stay the same state object.
                    if (remembered == n.a) {
                        val expandedState = owner as MutableState<Any?>
                        remembered = Ab.t_2(expandedState, 8)
                        composerImpl.l0(remembered)
                    }
                    val onDismiss = remembered as gd.a_2
                    composerImpl.q(false)
                    // The flags passed on keep bits 1 to 3 of changed and add 0xd80. Example:
                    // changed = 4 gives 0xd84.
                    menu.b(menuScope, extra as kotlinx.collections.immutable.ImmutableList<*>, onDismiss, composerImpl, (changed and 0xe) or 0xd80)
                }
                return Qc.E_2.a
            }
            8 -> {
                // Returns a modifier from Q2.F_2.b rather than drawing anything. It ties the
                // interaction source in owner to a pointer handler that calls extra.
                p1 as r_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                val composerImpl = composer as t_2
                composerImpl.a0(-102_778_667)
                var remembered = composerImpl.M()
                val empty = n.a
                // The scope from B.n and the B.v(null) state are each created once and then shared
                // by the dispose block and the pointer handler.
                if (remembered == empty) {
                    remembered = B.n(composerImpl)
                    composerImpl.l0(remembered)
                }
                val coroutineScope = remembered as kotlinx.coroutines.CoroutineScope
                var rememberedState = composerImpl.M()
                if (rememberedState == empty) {
                    rememberedState = B.v(null)
                    composerImpl.l0(rememberedState)
                }
                val pressState = rememberedState as MutableState<Any?>
                // B.A runs on every pass with the current extra, and its result is one of the
                // handler's keys.
                val latestCallback = B.A(extra as gd.c_2, composerImpl)
                val interactionSource = owner as androidx.compose.foundation.interaction.MutableInteractionSource
                val sourceChanged = composerImpl.f(interactionSource)
                var disposeEffect = composerImpl.M()
                // The Ab.F_2 block is rebuilt only when f(interactionSource) reports a change, and
                // B.c receives the interaction source alongside it.
                if (sourceChanged || disposeEffect == empty) {
                    disposeEffect = Ab.F_2(14, pressState, interactionSource)
                    composerImpl.l0(disposeEffect)
                }
                B.c(interactionSource, disposeEffect as gd.c_2, composerImpl)
                val modifier = x2.o_2.x
                // Any change to the scope, the source or the callback result gives a new U0_2
                // handler, so the handler never keeps an old source.
                val handlerChanged = composerImpl.h(coroutineScope) or composerImpl.f(interactionSource) or composerImpl.f(latestCallback)
                var pointerHandler = composerImpl.M()
                if (handlerChanged || pointerHandler == empty) {
                    pointerHandler = U0_2(coroutineScope, pressState, interactionSource, latestCallback)
                    composerImpl.l0(pointerHandler)
                }
                val result = Q2.F_2.b(modifier, interactionSource, pointerHandler as PointerInputEventHandler)
                composerImpl.q(false)
                return result
            }
            9 -> {
                // Draws a row of two buttons: extra is the first action and owner the second.
                p1 as F1.I0_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(x2.o_2.x, 1.0f)
                    val rowPolicy = F0.a(p_2.h, x2.c_2.q0, composer, 6)
                    val composerImpl = composer as t_2
                    val compositeKey = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = E7.i_2.N(composer, rowModifier)
                    val nodeFactory = W2.j_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    B.B(W2.j_2.f, rowPolicy, composer)
                    B.B(W2.j_2.e, locals, composer)
                    val setCompositeKey = W2.j_2.g
                    if (composerImpl.S || composerImpl.M() != compositeKey) {
                        C.E_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    B.B(W2.j_2.d, materialized, composer)
                    val buttonStyle = Ob.e.a
                    val firstIcon = Fb.b_2(2_131_231_674, false)
                    val firstLabel = E7.i_2.U(composer, 2_131_820_844)
                    // The same resource id is looked up twice, once as the second argument and
                    // once as the label next to the icon. The second button does the same with the
                    // next id.
                    E4.a_2.e(null, E7.i_2.U(composer, 2_131_820_844), buttonStyle, null, firstIcon, firstLabel, null, false, extra as gd.a_2, composer, 384, 201)
                    val secondIcon = Fb.a_2.Z
                    val secondLabel = E7.i_2.U(composer, 2_131_820_845)
                    E4.a_2.e(null, E7.i_2.U(composer, 2_131_820_845), buttonStyle, null, secondIcon, secondLabel, null, false, owner as gd.a_2, composer, 384, 201)
                    composerImpl.q(true)
                }
                return Qc.E_2.a
            }
            10 -> {
                // Draws a background image sized by the scope's constraint and, over it, a list
                // whose content comes from the state in owner.
                val constraintsScope = p1 as F1.C_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as t_2).f(constraintsScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    val composerImpl = composer as t_2
                    composerImpl.a0(275_756_031)
                    // The scope is cast to F1.D_2 to read its field b, so the scope passed in must
                    // be that type. The size is the density's c0 of u3.a_2.i(b).
                    val maxWidth = (composerImpl.j(s0_2.h) as androidx.compose.ui.unit.Density).c0(u3.a_2.i((constraintsScope as F1.D_2).b))
                    val backgroundPainter = E4.a_2.V(2_131_230_816, composerImpl, 0)
                    val modifier = x2.o_2.x
                    val sizedModifier = androidx.compose.foundation.layout.d_2.l(modifier, maxWidth)
                    val imageAlignment = x2.c_2.Y
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    val imageModifier = boxScope.a(sizedModifier, imageAlignment)
                    // The color set comes from fb.b_2.a and falls back to the factory at fb.b_2.b
                    // with the usual theme fallback. Its field n tints the image through
                    // E2.n(tint, 17).
                    var colors = composerImpl.j(fb.b_2.a) as fb.a_2?
                    if (colors == null) {
                        val colorsFactory = composerImpl.j(fb.b_2.b) as fb.c_2
                        var themeMode = composerImpl.j(cb.B.a) as A_2?
                        if (themeMode == null) {
                            composerImpl.a0(1_295_570_122)
                            val inInspection = composerImpl.j(H0_2.a) as Boolean
                            composerImpl.q(false)
                            themeMode = if (inInspection) {
                                A_2.STANDARD
                            } else if (d.h0_2.C(composerImpl, 1_295_571_704, composerImpl, false)) {
                                A_2.LIGHTS_OUT
                            } else {
                                A_2.STANDARD
                            }
                        }
                        colors = colorsFactory.a(themeMode, composerImpl)
                    }
                    val tint = colors.n
                    r7.j_2.l(backgroundPainter, null, imageModifier, null, null, 0.0f, E2.n(tint, 17), composerImpl, 48, 56)
                    // The group opened before the image closes here, so the list below lies
                    // outside it.
                    composerImpl.q(false)
                    val listModifier = boxScope.a(modifier, x2.c_2.o0)
                    val itemSpacing = p_2.g(24f)
                    composerImpl.a0(5_004_770)
                    val listState = owner as MutableState<Any?>
                    val stateChanged = composerImpl.f(listState)
                    var remembered = composerImpl.M()
                    // The D_2 content is rebuilt only when f(listState) reports a change, and it
                    // is bound to the owner state with 6.
                    if (stateChanged || remembered == n.a) {
                        remembered = D_2(listState, 6)
                        composerImpl.l0(remembered)
                    }
                    val listContent = remembered as gd.c_2
                    composerImpl.q(false)
                    // extra must be a PaddingValues and is given to the list as its padding, with
                    // itemSpacing (24f) and flags 24_576 and 490.
                    e7.g_2.e(listModifier, null, extra as PaddingValues, false, itemSpacing, null, null, false, null, listContent, composerImpl, 24_576, 490)
                }
                return Qc.E_2.a
            }
            11 -> {
                // Draws a column with a title from the owner state and then b0.l_2.c for the
                // b0.d_2 in extra.
                p1 as G_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    val modifier = x2.o_2.x
                    val columnModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val columnPolicy = E_2.a(p_2.c, x2.c_2.t0, composer, 0)
                    val composerImpl = composer as t_2
                    val compositeKey = composerImpl.T.hashCode()
                    val locals = composerImpl.l()
                    val materialized = E7.i_2.N(composer, columnModifier)
                    val nodeFactory = W2.j_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    B.B(W2.j_2.f, columnPolicy, composer)
                    B.B(W2.j_2.e, locals, composer)
                    val setCompositeKey = W2.j_2.g
                    if (composerImpl.S || composerImpl.M() != compositeKey) {
                        C.E_2.x(compositeKey, composerImpl, compositeKey, setCompositeKey)
                    }
                    B.B(W2.j_2.d, materialized, composer)
                    // The title is field b of field a of the state value. A different value type
                    // throws at the cast.
                    val title = ((owner as MutableState<Any?>).value as b0.g_2).a.b
                    val titleBase = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val titlePadding = 16f
                    // The title padding passes 16f three times and 0.0f once, with 2 as the final
                    // int.
                    val titleModifier = androidx.compose.foundation.layout.b_2.q(titleBase, titlePadding, 0.0f, titlePadding, titlePadding, 2)
                    val typographyLocal = cb.p_2.a
                    val themeComposer = composer as t_2
                    var typography = themeComposer.j(typographyLocal) as cb.o_2?
                    if (typography == null) {
                        val typographyFactory = themeComposer.j(cb.p_2.b) as q_2
                        var themeMode = themeComposer.j(cb.B.a) as A_2?
                        if (themeMode == null) {
                            themeComposer.a0(1_295_570_122)
                            val inInspection = themeComposer.j(H0_2.a) as Boolean
                            themeComposer.q(false)
                            themeMode = if (inInspection) {
                                A_2.STANDARD
                            } else if (d.h0_2.C(themeComposer, 1_295_571_704, themeComposer, false)) {
                                A_2.LIGHTS_OUT
                            } else {
                                A_2.STANDARD
                            }
                        }
                        typography = typographyFactory.a(themeMode, themeComposer)
                    }
                    val titleStyle = typography.f
                    n5_2.b(
                        title,
                        titleModifier,
                        0L,
                        0L,
                        null,
                        l3.z_2.o0,
                        null,
                        0L,
                        null,
                        s3.k_2(3),
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        titleStyle,
                        composer,
                        196_656,
                        3120,
                        54_748
                    )
                    val contentModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    // Only the content gets a plain full-width modifier. The title's padding does
                    // not apply to it.
                    b0.l_2.c(extra as b0.d_2, contentModifier, composer, 48)
                    composerImpl.q(true)
                }
                return Qc.E_2.a
            }
            12 -> {
                // Returns the r_2 built by extra from a value provider. It keeps an animatable
                // that follows a target state derived from owner.
                p1 as r_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                val composerImpl = composer as t_2
                composerImpl.a0(759_876_635)
                var remembered = composerImpl.M()
                val empty = n.a
                // B.p(owner) is created once, so the gd.a_2 in owner is taken from the first pass
                // only.
                if (remembered == empty) {
                    remembered = B.p(owner as gd.a_2)
                    composerImpl.l0(remembered)
                }
                val targetState = remembered as State<Any?>
                var rememberedAnimatable = composerImpl.M()
                // The animatable starts from the target's packed value at that moment and uses
                // threshold g0_2.c. It is also created only once, so later targets reach it only
                // through the effect.
                if (rememberedAnimatable == empty) {
                    val packedTarget = (targetState.value as D2.b_2).a_3
                    val initialValue = D2.b_2(packedTarget)
                    val converter = g0_2.b
                    val packedThreshold = g0_2.c
                    val visibilityThreshold = D2.b_2(packedThreshold)
                    rememberedAnimatable = v1.d_2(initialValue, converter, visibilityThreshold, 8)
                    composerImpl.l0(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as v1.d_2
                val effectKey = Qc.E_2.a
                val animatableChanged = composerImpl.h(animatable)
                var effect = composerImpl.M()
                // The f0_2 effect is rebuilt when h(animatable) reports a change. B.g gets the
                // constant Qc.E_2.a as its second argument.
                if (animatableChanged || effect == empty) {
                    effect = f0_2(null, targetState, animatable)
                    composerImpl.l0(effect)
                }
                B.g(effect as gd.e, effectKey, composerImpl)
                val animatedState = animatable.c
                val stateChanged = composerImpl.f(animatedState)
                var valueProvider = composerImpl.M()
                // The provider is rebuilt only when animatable.c changes. extra receives the
                // provider, not a value read at this point.
                if (stateChanged || valueProvider == empty) {
                    valueProvider = B1.o0_2(21, animatedState)
                    composerImpl.l0(valueProvider)
                }
                val currentValue = valueProvider as gd.a_2
                // The result of extra must be an r_2, and q(false) runs before it is returned.
                val result = (extra as gd.c_2).invoke(currentValue) as r_2
                composerImpl.q(false)
                return result
            }
            // Kind 13 runs renderModalSheet, which needs a g0.g_2 in extra and a state holding
            // g0.m_2 in owner.
            13 -> return renderModalSheet(p1, p2, p3)
            14 -> {
                // Draws a box holding a row: a leading icon, a title rendered as markdown, and a
                // close button built from the r7.g_2 in extra.
                p1 as G_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    val modifier = x2.o_2.x
                    val spacing = 8f
                    // spacing (8f) is reused for the box padding, the icon padding, the markdown
                    // padding and the close button padding, so changing it moves all of them.
                    val boxModifier = androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, spacing, 1)
                    val boxPolicy = F1.v_2.d(x2.c_2.x, false)
                    val composerImpl = composer as t_2
                    val boxKey = composerImpl.T.hashCode()
                    val boxLocals = composerImpl.l()
                    val boxMaterialized = E7.i_2.N(composer, boxModifier)
                    val nodeFactory = W2.j_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = W2.j_2.f
                    B.B(setMeasurePolicy, boxPolicy, composer)
                    val setLocals = W2.j_2.e
                    B.B(setLocals, boxLocals, composer)
                    val setCompositeKey = W2.j_2.g
                    if (composerImpl.S || composerImpl.M() != boxKey) {
                        C.E_2.x(boxKey, composerImpl, boxKey, setCompositeKey)
                    }
                    val setModifier = W2.j_2.d
                    B.B(setModifier, boxMaterialized, composer)
                    // The row inside the box uses x2.o_2.x without any sizing, and it shares the
                    // box's setters and nodeFactory.
                    val rowPolicy = F0.a(p_2.a, x2.c_2.q0, composer, 0)
                    val rowKey = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = E7.i_2.N(composer, modifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.o0()
                    }
                    B.B(setMeasurePolicy, rowPolicy, composer)
                    B.B(setLocals, rowLocals, composer)
                    if (composerImpl.S || composerImpl.M() != rowKey) {
                        C.E_2.x(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    B.B(setModifier, rowMaterialized, composer)
                    // The leading icon is padded with b_2.n(12f, spacing, modifier) and sized to
                    // 24f.
                    id.a_2.d(
                        Fb.a_2.D,
                        null,
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.layout.b_2.n(12f, spacing, modifier),
                            24f
                        ),
                        0L,
                        false,
                        composer,
                        432,
                        24
                    )
                    // The resource title is the default. A null custom title keeps it, and any
                    // non-blank custom title replaces it.
                    var title = E7.i_2.U(composer, 2_131_820_950)
                    var customTitle = ((owner as MutableState<Any?>).value as nb.c_2).c
                    // A blank custom title falls back to the default one.
                    if (customTitle != null) {
                        if (customTitle.isBlank()) {
                            customTitle = title
                        }
                        if (customTitle != null) {
                            title = customTitle
                        }
                    }
                    val themeComposer = composer as t_2
                    var colors = themeComposer.j(fb.b_2.a) as fb.a_2?
                    if (colors == null) {
                        val colorsFactory = themeComposer.j(fb.b_2.b) as fb.c_2
                        var themeMode = themeComposer.j(cb.B.a) as A_2?
                        if (themeMode == null) {
                            themeComposer.a0(1_295_570_122)
                            val inInspection = themeComposer.j(H0_2.a) as Boolean
                            themeComposer.q(false)
                            themeMode = if (inInspection) {
                                A_2.STANDARD
                            } else if (d.h0_2.C(themeComposer, 1_295_571_704, themeComposer, false)) {
                                A_2.LIGHTS_OUT
                            } else {
                                A_2.STANDARD
                            }
                        }
                        colors = colorsFactory.a(themeMode, themeComposer)
                    }
                    val titleColor = colors.c
                    val decoration = s3.l_2.c
                    val fontWeight = l3.z_2.o0
                    // Link text gets color c of the colors, the o0 weight and decoration s3.l_2.c.
                    // This style is wrapped by h3.V_2, Ia.r_2 and X_2 before it reaches the
                    // markdown call.
                    val spanStyle = O_2(titleColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61_434)
                    val linkStyles = h3.V_2(spanStyle, null, null, 14)
                    val textStyles = Ia.r_2(null, linkStyles, 127)
                    val markdownStyle = X_2(null, null, null, null, null, textStyles, 255)
                    if (!(1.0f > 0.0)) {
                        G1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = r7.j_2.F(1.0f, Float.MAX_VALUE)
                    // The markdown gets the weight element padded by spacing, and content built by
                    // t2.e.d from L_2(title, 5), so the title goes in as the markdown source text.
                    Ha.d_2.a(
                        androidx.compose.foundation.layout.b_2.o(LayoutWeightElement(true, weight), 0.0f, spacing, 1),
                        markdownStyle,
                        t2.e.d(2_087_008_557, L_2(title, 5), composer),
                        composer,
                        384,
                        0
                    )
                    val closeIcon = Fb.a_2.m
                    val closeDescription = E7.i_2.U(composer, 2_131_820_747)
                    // The close modifier adds 6f padding and clips to shape d of the Shapes read
                    // through c4_2.a. It is then wrapped for clicks, padded and sized to 20f.
                    val closeModifier = e7.g_2.A(
                        androidx.compose.foundation.layout.b_2.o(modifier, 6f, 0.0f, 2),
                        (themeComposer.j(c4_2.a) as Shapes).d
                    )
                    composerImpl.a0(5_004_770)
                    val closeHandler = extra as r7.g_2
                    val handlerChanged = composerImpl.h(closeHandler)
                    var remembered = composerImpl.M()
                    // The k6.o_2 callback is rebuilt only when h(closeHandler) reports a change.
                    if (handlerChanged || remembered == n.a) {
                        remembered = k6.o_2(1, closeHandler)
                        composerImpl.l0(remembered)
                    }
                    val onClose = remembered as gd.a_2
                    composerImpl.q(false)
                    id.a_2.d(
                        closeIcon,
                        closeDescription,
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.layout.b_2.m(
                                androidx.compose.foundation.a_2.f(closeModifier, false, null, null, onClose, 15),
                                spacing
                            ),
                            20f
                        ),
                        0L,
                        false,
                        composer,
                        0,
                        24
                    )
                    // The first q(true) closes the row and the second closes the box.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                return Qc.E_2.a
            }
            15 -> {
                // Draws gf.h_2.a with items derived from fields h and i of the l.i_2 in extra, and
                // with the gd.e in owner.
                p1 as u1.C_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                val panel = extra as l.i_2
                // Both item lists go through r7.j_2.l0 on every pass, and nothing is kept between
                // passes.
                val firstItems = r7.j_2.l0(panel.h)
                val secondItems = r7.j_2.l0(panel.i)
                val onItem = owner as gd.e
                gf.h_2.a(firstItems, secondItems, extra as l.i_2, onItem, null, composer, 0)
                return Qc.E_2.a
            }
            16 -> {
                // Draws a row of items from the list in extra. Its content is an E0_2 bound to
                // that list and the gd.e in owner.
                p1 as u1.C_2
                val composer = p2 as o_2
                (p3 as Number).toInt()
                val modifier = x2.o_2.x
                val topPadding: Float
                // itemSpacing and topPadding both get 12f, so the row's top padding equals its gap
                // between items.
                val itemSpacing = 12f.also { topPadding = it }
                val rowModifier = androidx.compose.foundation.layout.b_2.q(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val centerVertically = x2.c_2.r0
                val arrangement = p_2.g(itemSpacing)
                val composerImpl = composer as t_2
                composerImpl.a0(-1_633_490_746)
                val items = extra as kotlinx.collections.immutable.ImmutableList<*>
                val itemsChanged = composerImpl.h(items)
                val onItem = owner as gd.e
                val anyChanged = itemsChanged or composerImpl.f(onItem)
                var remembered = composerImpl.M()
                // A change reported by h(items) or f(onItem) gives a new E0_2. Otherwise the M()
                // result is used as the row content.
                if (anyChanged || remembered == n.a) {
                    remembered = E0_2(4, items, onItem)
                    composerImpl.l0(remembered)
                }
                val rowContent = remembered as gd.c_2
                composerImpl.q(false)
                e7.g_2.g(rowModifier, null, null, false, arrangement, centerVertically, null, false, null, rowContent, composerImpl, 221_190, 462)
                return Qc.E_2.a
            }
            // Kind 17 needs a gd.c_2 in extra and a List in owner.
            17 -> return renderListHeader(p1, p2, p3)
            // Kind 18 needs the code String in extra and a language name String or null in owner.
            18 -> return renderCodeBlock(p1, p2, p3)
            19 -> return renderPaddedContent(p1, p2, p3)
            // Kind 20 takes the callback from extra and the list from owner, which is the reverse
            // of the else branch.
            20 -> return renderLazyItem(p1, p2, p3)
            21 -> return renderOutgoingMessageCard(p1, p2, p3)
            // Kind 22 returns a p0_2 and not Qc.E_2.a.
            22 -> return rememberTaskCallbacks(p1, p2, p3)
            23 -> return renderSettingsSection(p1, p2, p3)
            24 -> return renderTaskPanel(p1, p2, p3)
            25 -> return renderModalActions(p1, p2, p3)
            else -> {
                // Reached for kind 26 and above and for any negative kind. It needs a U_2 in extra
                // and a gd.a_2 in owner, or the casts throw.
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as t_2).B()) {
                    composer.U()
                } else {
                    t6.f_2.f(androidx.compose.foundation.layout.d_2.d(x2.o_2.x, 1.0f), composer, 6)
                    // The count is the size of field a of U_2, read on every pass.
                    val count: Int = (extra as U_2).a.size
                    val composerImpl = composer as t_2
                    composerImpl.a0(5_004_770)
                    val onCount = owner as gd.a_2
                    val callbackChanged = composerImpl.f(onCount)
                    var effect = composerImpl.M()
                    // The P_2 block is rebuilt only when f(onCount) reports a change, and B.g
                    // receives the current count with it.
                    if (callbackChanged || effect == n.a) {
                        effect = P_2(onCount, null)
                        composerImpl.l0(effect)
                    }
                    val effectBlock = effect as gd.e
                    composerImpl.q(false)
                    B.g(effectBlock, count, composerImpl)
                }
                return Qc.E_2.a
            }
        }
    }
}
