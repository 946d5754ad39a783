/*
 * Shows the attachment set through e7.g_2.g only when the set is non-empty, and registers a
 * restart lambda that re-runs the same call with the same arguments. Per-parameter bits collected
 * in dirty decide whether the body is skipped. They also decide whether the ActionInvoker stored
 * with composer.l0 is rebuilt or read back from composer.M.
 */
package app.dispatch2

import app.ui.actions.ActionInvoker
import androidx.compose.foundation.layout.d_2

fun AttachmentList(
    uriList: Set<Any?>,
    modifier: x2.r_2,
    onRemoveAttachment: (Any?) -> Unit,
    composer: l2.o_2,
    changed: Int
) {
    val composer = composer as l2.t_2
    composer.c0(2009197206)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(uriList)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.f(modifier)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.h(onRemoveAttachment)) 256 else 128
    }
    // Mask 0x93 is 147, so matching 146 needs bits 2, 16 and 128 set and bit 1 clear, meaning
    // every parameter took its else value above. The body is replaced by composer.U() only when
    // that holds and composer.B() is also true.
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.U()
    } else if (uriList.isNotEmpty()) {
        val modifier2 = d_2.e(d_2.d(modifier, 1.0f), 136f)
        val spacing = 8f
        val padding = F1.A0_2(spacing, spacing, spacing, spacing)
        val hAlign: x2.i_2 = x2.c_2.r0
        val spacedBy = F1.p_2.g(spacing)
        composer.a0(-1633490746)
        // Mask 0x380 keeps the third parameter's bits, and 256 means its check returned true.
        // Together with the uriList check and an l2.n.a placeholder, this forces a new
        // ActionInvoker.
        val rememberedValue = ((dirty and 0x380) == 256) or composer.h(uriList)
        var rememberedValue2 = composer.M()
        if (rememberedValue || rememberedValue2 == l2.n.a) {
            rememberedValue2 = ActionInvoker(1, uriList, onRemoveAttachment)
            composer.l0(rememberedValue2)
        }
        val dispatch = rememberedValue2 as (Any?) -> Unit
        composer.q(false)
        e7.g_2.g(modifier2, null, padding, false, spacedBy, hAlign, null, false, null, dispatch, composer, 221568, 458)
    }
    // The restart lambda passes the original changed mask rather than dirty and ignores its own
    // Int argument.
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = { composer2: l2.o_2, value: Int ->
            AttachmentList(uriList, modifier, onRemoveAttachment, composer2, changed)
        }

    }

}

/**
 * LazyThreadSafetyMode.NONE adds no locking, so first access must not race between threads.
 */
val lazyValue: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, LazyInitializer(0))
