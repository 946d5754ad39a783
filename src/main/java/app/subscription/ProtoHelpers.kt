/*
 * Stateless helpers. Several pass values to a composer of type t_2 in a fixed call order and
 * return a result. Several build or throw runtime exceptions for failed checks. Many build strings
 * by appending their arguments, often in an order that differs from the parameter order. No state
 * is kept between calls.
 */
package app.subscription

import Qc.g_2
import checks.Preconditions
import com.squareup.wire.ProtoReader
import java.time.Clock
import java.time.Instant
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import app.chat.dispatch.F_2
import app.chat.dispatch.t_2
import app.chat.dispatch.z0_2
import app.grok.ui.AppSupport
import app.compose.util.ComposeHelpers

internal object ProtoHelpers {

    /**
     * The flags go to q in argument order, flag1 first.
     */
    fun writeBooleans(composer: t_2, flag1: Boolean, flag2: Boolean, flag3: Boolean) {
        composer.q(flag1)
        composer.q(flag2)
        composer.q(flag3)
    }

    /**
     * Calls a0 with i before q with flag, and returns a new g_2 on each call.
     */
    fun writeTagAndBoolNew(i: Int, composer: t_2, flag: Boolean): g_2 {
        composer.a0(i)
        composer.q(flag)
        return g_2()
    }

    /**
     * Returns the exception without throwing it, so the caller must throw it; it carries no
     * message.
     */
    fun newClassCastException(o: Any): ClassCastException {
        o.javaClass
        return ClassCastException()
    }

    /**
     * Only 0 fails: the Kotlin null check gets a null and throws NullPointerException naming s as
     * the parameter. Any other value returns normally.
     */
    fun requireNonZeroMessage(i: Int, s: String) {
        if (i == 0) {
            Intrinsics.checkNotNullParameter(null, s)
        }
    }

    /**
     * Same test without a name: 0 throws a bare NullPointerException.
     */
    fun requireNonZero(i: Int) {
        if (i == 0) {
            Intrinsics.throwJavaNpe()
        }
    }

    /**
     * Returns i unchanged when it is 1 to 4 and throws NullPointerException otherwise, e.g. 3
     * gives 3, while 0 or 5 throws.
     */
    fun requireOneToFour(i: Int): Int {
        var i1 = 1
        if (i != 1) {
            i1 = 2
            if (i != 2) {
                i1 = 3
                if (i != 3) {
                    if (i != 4) {
                        val e = NullPointerException()
                        throw e
                    }
                    i1 = 4
                }
            }
        }
        return i1
    }

    /**
     * s only labels the expression in the check's message; the result is a new random UUID in its
     * standard string form.
     */
    fun randomUuidChecked(s: String): String {
        val uuid = UUID.randomUUID().toString()
        Intrinsics.checkNotNullExpressionValue(uuid, s)
        return uuid
    }

    /**
     * Reads the current instant from the UTC system clock; s plays the same role as in
     * randomUuidChecked.
     */
    fun currentInstantChecked(s: String): Instant {
        val instant = Clock.systemUTC().instant()
        Intrinsics.checkNotNullExpressionValue(instant, s)
        return instant
    }

    /**
     * inputFile is only null-checked and never read; the returned list is new and empty.
     */
    fun newListChecked(inputFile: ProtoReader, s: String): ArrayList<Any> {
        Intrinsics.checkNotNullParameter(inputFile, s)
        return ArrayList<Any>()
    }

    /**
     * s goes to Preconditions.fail first, and a g_2 is returned only if that call comes back
     * normally.
     */
    fun validateAndCreate(s: String): g_2 {
        Preconditions.fail(s)
        return g_2()
    }

    fun invokeWithLong(l: Long, f: F_2): z0_2 {
        return f.a(E2.w_2(l))
    }

    fun concatTwo(s: String, s1: String): String {
        return s + s1
    }

    fun concatThree(s: String, s1: String, s2: String): String {
        return s + s1 + s2
    }

    /**
     * i is appended after s despite the parameter order: (4, "n=") gives "n=4".
     */
    fun concatIntString(i: Int, s: String): String {
        return StringBuilder(s).append(i).toString()
    }

    /**
     * A null o is appended as the text "null", as StringBuilder.append(Object) does.
     */
    fun concatObjectString(o: Any?, s: String): String {
        return StringBuilder(s).append(o).toString()
    }

    /**
     * builder is appended through its toString and is not changed.
     */
    fun concatBuilder(s: String, builder: StringBuilder): String {
        return StringBuilder(s).append(builder as Any?).toString()
    }

    fun concatFour(s: String, s1: String, s2: String, s3: String): String {
        return StringBuilder(s).append(s1).append(s2).append(s3).toString()
    }

    fun concatFive(s: String, s1: String, s2: String, s3: String, s4: String): String {
        return StringBuilder(s).append(s1).append(s2).append(s3).append(s4).toString()
    }

    fun joinThreeStrings(s: String, s1: String, s2: String): String {
        return StringBuilder(s).append(s1).append(s2).toString()
    }

    /**
     * The output order is s, i, s2, i2: (1, 2, "a", "b") gives "a1b2".
     */
    fun concatIntIntStrings(i: Int, i2: Int, s: String, s2: String): String {
        return StringBuilder(s).append(i).append(s2).append(i2).toString()
    }

    /**
     * The long sits between the strings: ("x", ";", 7) gives "x7;".
     */
    fun concatWithLong(s: String, s1: String, l: Long): String {
        return StringBuilder(s).append(l).append(s1).toString()
    }

    /**
     * Changes the caller's builder and returns its whole content, not only the part appended here.
     */
    fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {
        builder.append(i)
        builder.append(c)
        return builder.toString()
    }

    /** [s] followed by [s1]. */
    fun append(s: String, s1: String): String = s + s1

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    fun buildMixed(s: String, i: Int, s1: String, i2: Int, s2: String): StringBuilder {
        return StringBuilder(s).append(i).append(s1).append(i2).append(s2)
    }

    @JvmStatic
    fun buildWithLong(s: String, s1: String, l: Long): StringBuilder {
        return StringBuilder(s).append(l).append(s1)
    }

    /**
     * Calls a0 with value, then reads ComposeHelpers.isDarkTheme for other, then calls q with
     * flag, and returns the theme result.
     */
    @JvmStatic
    fun writeIntRefAndBool(composer: t_2, value: Int, other: t_2, flag: Boolean): Boolean {
        composer.a0(value)
        val k0 = ComposeHelpers.isDarkTheme(other)
        composer.q(flag)
        return k0
    }

    /** The same, for callers holding the composer as ComposerImpl (the one composer class is t_2). */
    @JvmStatic
    fun writeIntRefAndBool(composer: app.chat.dispatch.ComposerImpl, value: Int, other: app.chat.dispatch.ComposerImpl, flag: Boolean): Boolean =
        writeIntRefAndBool(composer as t_2, value, other as t_2, flag)

    /**
     * Follows the same order as writeIntRefAndBool, except that the value read between the two
     * composer calls is string resource i2, fetched through composer2.
     */
    fun readStringField(composer: t_2, i: Int, i2: Int, composer2: t_2, flag: Boolean): String {
        composer.a0(i)
        val s = AppSupport.stringResource(composer2, i2)
        composer.q(flag)
        return s
    }

    /**
     * Adds, scales, then rounds half up: (1.0, 0.5, 3.0) gives 4.5, which rounds to 5.
     */
    fun roundedProduct(f: Float, f2: Float, f3: Float): Int {
        return Math.round((f + f2) * f3)
    }

    /**
     * Float.hashCode is the float's bit pattern, so 0.0f hashes to 0 and (3, 0f, 31) gives 93. The
     * Int product wraps on overflow.
     */
    fun hashFloatCombine(i: Int, f: Float, i2: Int): Int {
        return (f.hashCode() + i) * i2
    }

    @JvmStatic
    fun hashLongCombine(l: Long, i: Int, i2: Int): Int {
        return (l.hashCode() + i) * i2
    }

    /**
     * Creates a new D1.m_2, passes it to l0 on the composer, and returns that same instance.
     */
    fun decodeMessage(composer: t_2): D1.m_2 {
        val m = D1.m_2()
        composer.l0(m)
        return m
    }
}
