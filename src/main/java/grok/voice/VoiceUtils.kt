/*
 * Top-level helpers: a linear rescale, StringBuilder and list formatters, compare-and-set
 * transitions on an AtomicReference state, and a name lookup for integer token codes. All six
 * transition helpers share one private retry loop. That loop returns true only when this call
 * itself moved the reference from the expected state to the target.
 */
@file:JvmName("VoiceUtils")

package grok.voice

import java.time.Instant
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Intrinsics
import app.chat.dispatch.s0_2

/**
 * The value is shifted, then scaled, then based. For example, value 5, offset 1, scale 2 and base
 * 10 give (5-1)*2+10 = 18.
 */
fun scaleOffset(value: Float, offset: Float, scale: Float, base: Float): Float =
    (value - offset) * scale + base

/**
 * The text is appended to the caller's builder, so sb keeps it afterwards. The return value is the
 * builder's whole content, not only the appended part.
 */
fun appendLongAndString(value: Long, suffix: String, sb: StringBuilder) = sb
    .append(value)
    .append(suffix)
    .toString()

fun appendFloatAndChar(sb: StringBuilder, f: Float, c: Char) = sb
    .append(f)
    .append(c)
    .toString()

fun appendLongAndChar(sb: StringBuilder, j: Long, c: Char) = sb
    .append(j)
    .append(c)
    .toString()

fun appendObjectAndChar(sb: StringBuilder, obj: Any?, c: Char) = sb
    .append(obj)
    .append(c)
    .toString()

fun appendListAndChar(sb: StringBuilder, list: List<*>?, c: Char) = sb
    .append(list)
    .append(c)
    .toString()

/**
 * Unlike the helpers above, this one and the next return nothing; their result is left in sb.
 */
fun appendFormattedFloat(f: Float, sb: StringBuilder, suffix: String) {
    sb.append(u3.f_2.b(f))
    sb.append(suffix)
}

fun appendFormattedLong(value: Long, suffix: String, sb: StringBuilder) {
    sb.append(E2.w_2.i(value))
    sb.append(suffix)
}

/**
 * A string template renders a null value as the text null, so the list receives the prefix
 * followed by null.
 */
fun addConcatenated(prefix: String, value: String?, list: ArrayList<String>) {
    list.add("$prefix$value")
}

fun addWithInstant(prefix: String, value: Instant?, list: ArrayList<String>) {
    list.add("$prefix$value")
}

fun addWithList(prefix: String, value: List<*>?, list: ArrayList<String>) {
    list.add("$prefix$value")
}

fun addWithBoolean(prefix: String, value: Boolean, list: ArrayList<String>) {
    list.add("$prefix$value")
}

fun requireNamedLists(list1: List<*>?, name1: String, list2: List<*>?, name2: String) {
    Intrinsics.checkNotNullParameter(list1, name1)
    Intrinsics.checkNotNullParameter(list2, name2)
    list1?.size
    list2?.size
}

/** Moves the state from [s0_2.InitialPending] to [s0_2.RecomposePending]. */
fun AtomicReference<s0_2>.tryInitialToRecomposePending(): Boolean =
    loop(s0_2.InitialPending, s0_2.RecomposePending)

/** Moves the state from [s0_2.RecomposePending] to [s0_2.Recomposing]. */
fun AtomicReference<s0_2>.tryRecomposePendingToRecomposing(): Boolean =
    loop(s0_2.RecomposePending, s0_2.Recomposing)

/** Moves the state from [s0_2.Recomposing] to [s0_2.RecomposePending]. */
fun AtomicReference<s0_2>.tryRecomposingToRecomposePending(): Boolean =
    loop(s0_2.Recomposing, s0_2.RecomposePending)

/** Moves the state from [s0_2.ApplyPending] to [s0_2.Applied]. */
fun AtomicReference<s0_2>.tryApplyPendingToApplied(): Boolean =
    loop(s0_2.ApplyPending, s0_2.Applied)

/** Moves the state from [s0_2.RecomposePending] to [s0_2.ApplyPending]. */
fun AtomicReference<s0_2>.tryRecomposePendingToApplyPending(): Boolean =
    loop(s0_2.RecomposePending, s0_2.ApplyPending)

/** Moves the state from [s0_2.ApplyPending] to [s0_2.RecomposePending]. */
fun AtomicReference<s0_2>.tryApplyPendingToRecomposePending(): Boolean =
    loop(s0_2.ApplyPending, s0_2.RecomposePending)

/**
 * Compare-and-set that retries while the reference still holds [initial],
 * so a spurious failure is not reported as a lost race.
 */
private inline fun AtomicReference<s0_2>.loop(
    initial: s0_2,
    target: s0_2
): Boolean {
    // For example, if the state is already Recomposing, tryInitialToRecomposePending fails the
    // compare-and-set. The state still differs from InitialPending, so the loop exits and the call
    // returns false.
    do {
        if (compareAndSet(initial, target)) return true
    } while (get() == initial)
    return false
}

/**
 * Any code outside 1 to 10, including 0 and negative values, yields the four-letter string "null"
 * rather than a Kotlin null.
 */
fun tokenTypeName(i: Int): String {
    return when (i) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}
