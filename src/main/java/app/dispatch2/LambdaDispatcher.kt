/*
 * Packs many small callbacks into one no-argument function object. invoke picks a branch by index
 * and casts receiver and argument to that branch's types, so a mismatched pairing fails with
 * ClassCastException at call time. The fields are fixed at construction, and each call re-reads
 * whatever state the captured objects hold. Branches forward to lambdas, decode images, trim a
 * back stack under a lock, build serialization descriptors and name maps, send a
 * text-classification intent, and compute packed selection-handle offsets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.ImageDecoder
import android.os.Build
import android.util.Log
import android.view.Window
import android.view.textclassifier.TextClassification
import com.google.android.gms.internal.play_billing.q0_2
import conversation.ConversationUiState
import conversation.ConversationViewModel
import conversation.ImageTabLaunchTask
import conversation.showImageTab
import d2.K0_2
import d2.n0_2
import d2.p0_2
import files.FileAttachment
import helpers.ComposeArgs
import helpers.ComposeHelper
import app.ui.inputs.W5_2
import imagetab.ImageTabVariant
import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import menu.MenuItemHolder
import auth.login.SessionRequest
import Z1.t0_2

// Packed form of an offset whose x and y are both NaN (an unspecified position).
private const val UNSPECIFIED_OFFSET = 9205357640488583168L

// Runs one of several small callbacks, chosen by [index], on the captured [receiver] and [argument].
class LambdaDispatcher(
    @JvmField val index: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : () -> Any? {

    /**
     * Builds the index-4 back-stack branch with state as receiver and entry as argument.
     */
    constructor(state: L5.m_2, entry: L5.j_2, keepState: Boolean) : this(4, state, entry)

    /**
     * Each branch's last expression is the result: Unit for callback branches, otherwise a
     * drawable, descriptor, map or packed offset. Indexes outside 0 to 28 reach the final window
     * branch.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            (receiver as (FileAttachment) -> Unit).invoke(argument as FileAttachment)
            Unit
        }
        1 -> {
            val result = argument as Ref.BooleanRef
            // Given to the hook so finally can close any decoder it stores; stays null if the hook
            // never sets it.
            val decoderRef = Ref.ObjectRef<ImageDecoder?>()
            val imageSource = receiver as D6.y_2
            var realSource: D6.z_2 = imageSource.a
            // Only when imageSource.c is set and b0() matches either D6.r_2 marker at offset 0 is
            // the source swapped for a buffered D6.C_2 built from it.
            if (imageSource.c) {
                val magic = realSource.b0()
                if (magic.v(0L, D6.r_2.b) || magic.v(0L, D6.r_2.a)) {
                    val buffered = xe.b_2.c(D6.q_2(realSource.b0()))
                    val context = imageSource.b.a
                    realSource = D6.C_2(buffered, D6.A_2(context, 1), null)
                }
            }
            // The drawable returned by decodeDrawable is the branch result. finally closes the
            // decoder and source after success and after a thrown decode error alike.
            try {
                val decodeSource = imageSource.a(realSource)
                val hook = D6.v_2(decoderRef, imageSource, result)
                ImageDecoder.decodeDrawable(decodeSource, hook)
            } finally {
                val decoder = decoderRef.element
                if (decoder != null) decoder.close()
                realSource.close()
            }
        }
        // Branches 2 and 3 share one shape. The pending value is the new state, and I9.b_2 pairs
        // it with the owner's current md.h_2. Both then go to the owner-specific update call.
        2 -> {
            val pending = receiver as app.chat.dispatch.I_2
            val newState = pending.value as I1.i_2
            val owner = argument as I1.D_2
            val current = (owner.d.e_2 as J1.W_2).value as md.h_2
            val pair = I9.b_2(current, newState)
            I1.j_2(owner, newState, pair)
        }
        3 -> {
            val pending = receiver as app.chat.dispatch.I_2
            val newState = pending.value as K1.d_2
            val owner = argument as K1.y_2
            val current = (owner.c.h as J1.W_2).value as md.h_2
            val pair = I9.b_2(current, newState)
            K1.e(owner, newState, pair)
        }
        // Keeps the entries before the first one equal to entry, so [A, B, C, D] with entry C
        // gives [A, B]. An absent entry copies the whole list. Reading and replacing happen inside
        // backStack.a's lock.
        4 -> {
            val backStack = receiver as L5.m_2
            val entry = argument as L5.j_2
            synchronized(backStack.a) {
                val stack = backStack.b
                val newList = ArrayList<Any?>()
                for (item in stack.value as Iterable<*>) {
                    if (item == entry) break
                    newList += item
                }
                stack.k(null, newList)
            }
            Unit
        }
        // launch returns without waiting for ImageTabLaunchTask, so the navigation choice below
        // runs alongside it.
        5 -> {
            val vm = receiver as ConversationViewModel
            vm.scope.launch(block = ImageTabLaunchTask(vm, null))
            val state = argument as androidx.compose.runtime.MutableState<Any?>
            if ((state.value as ConversationUiState).imageTabVariant == ImageTabVariant.Upsell) {
                vm.router.navigate("image_tab_nux")
            } else {
                showImageTab(vm, 1)
            }
            Unit
        }
        6 -> {
            val dialogHost = receiver as M5.r_2
            val entry = argument as L5.j_2
            dialogHost.e(entry, false)
            Unit
        }
        7 -> re.d_2.r0(receiver as M7.i_2, argument as KSerializer<*>)
        8 -> {
            (receiver as () -> Unit).invoke()
            (argument as MenuItemHolder).action.invoke()
            Unit
        }
        // Writes only on a real change, either a different b or the same b with a different c. Old
        // (b=1, c=P) against new (b=1, c=P) leaves the state untouched.
        9 -> {
            val newValue = receiver as m3.w_2
            val owner = argument as androidx.compose.runtime.MutableState<Any?>
            val oldValue = owner.value as m3.w_2
            if (newValue.b == oldValue.b) {
                val oldCoords = (owner.value as m3.w_2).c
                if (newValue.c != oldCoords) {
                    owner.value = newValue
                }
            } else {
                owner.value = newValue
            }
            Unit
        }
        10 -> {
            val result = (argument as () -> Any?).invoke()
            (receiver as Ref.ObjectRef<Any?>).element = result
        }
        11 -> {
            val block = argument as () -> Any?
            val placeable = block.invoke() as androidx.compose.ui.layout.Placeable
            val size = e7.g_2.U((receiver as W1.e).w(placeable))
            u3.j_2(size)
        }
        12 -> {
            (receiver as S1.d_2).d_3.invoke(argument as S1.g_2)
            Unit
        }
        13 -> {
            val context = receiver as Context
            val classification = argument as TextClassification
            // The request code is the hash of the classification text, or 0 without text, so
            // different texts get different request codes unless their hashes collide.
            val pendingIntent = PendingIntent.getActivity(
                context,
                classification.text?.hashCode() ?: 0,
                classification.intent,
                201326592
            )
            // From API 34 a cancelled intent is only logged; below 34,
            // PendingIntent.CanceledException reaches the caller.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(E2.C_2.f(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }
        // Adds one non-optional element per enum constant in declaration order, so three constants
        // yield elements 0, 1 and 2.
        14 -> {
            val serializer = receiver as Sb.f_2
            val values = serializer.b as Array<Enum<*>>
            val descriptor: PluginGeneratedSerialDescriptor = Wd.x_2(argument as String, values.size)
            var idx = 0
            while (idx < values.size) {
                val e = values[idx]
                descriptor.addElement(e.name, false)
                idx++
            }
            descriptor
        }
        15 -> {
            val args = argument as Ref.BooleanRef
            val request = receiver as Y6.e
            var realSource: V6.p_2 = request.a
            if (request.c) {
                val magic = realSource.b0()
                if (magic.v(0L, Y6.f_2.b) || magic.v(0L, Y6.f_2.a)) {
                    realSource = D8.b_2.g(xe.b_2.c(Z6.a_2(realSource.b0())), realSource.T())
                }
            }
            // use closes the source after decoding or when decoding throws.
            realSource.use { source ->
                var decodeSource = q0_2.I(source, request.b, true)
                // When q0_2.I yields no source, the bytes are copied into a direct buffer and
                // decoded from memory.
                if (decodeSource == null) {
                    // Fall back to copying the whole source into a direct buffer.
                    val buffer = source.b0().use { bytes ->
                        bytes.N(Long.MAX_VALUE)
                        val direct = ByteBuffer.allocateDirect(bytes.b().Y.toInt())
                        while (!bytes.b().p()) {
                            bytes.b().read(direct)
                        }
                        (direct as Buffer).flip()
                        direct
                    }
                    decodeSource = ImageDecoder.createSource(buffer)
                }
                val listener = V6.v_2(request, args, 1)
                ImageDecoder.decodeDrawable(decodeSource, listener)
            }
        }
        16 -> {
            val map = LinkedHashMap<String, Int>()
            val json = argument as Xd.c_2
            val descriptor = receiver as SerialDescriptor
            // Case-insensitive mode needs both json.a.m and kind Ud.i_2.b. Names are then
            // lowercased with Locale.ROOT so the result ignores the device locale.
            val ignoreCase = json.a.m && descriptor.kind == Ud.i_2.b
            Yd.u_2.q(json, descriptor)
            for (i in 0 until descriptor.elementsCount) {
                val annotations = descriptor.getElementAnnotations(i)
                // singleOrNull yields no aliases when an element has zero Xd.q_2 annotations or
                // more than one.
                val aliases = annotations.filterIsInstance<Xd.q_2>().singleOrNull()?.names
                if (aliases != null) {
                    for (j in aliases.indices) {
                        val name = if (ignoreCase) aliases[j].lowercase(Locale.ROOT) else aliases[j]
                        Yd.u_2.g(map, descriptor, name, i)
                    }
                }
                // The element's own name is passed only in case-insensitive mode. Element 2 named
                // UserId with alias uid passes uid, then userid, both with index 2; without
                // ignoreCase only uid is passed.
                val elementName = if (ignoreCase) descriptor.getElementName(i).lowercase(Locale.ROOT) else null
                if (elementName != null) {
                    Yd.u_2.g(map, descriptor, elementName, i)
                }
            }
            // An empty result comes back as the shared empty map, not the new LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        17 -> {
            ComposeHelper.attach(receiver as ComposeHelper, argument as ComposeArgs)
            Unit
        }
        18 -> {
            (receiver as (Any?) -> Unit).invoke(argument)
            Unit
        }
        19 -> {
            if (!(receiver as a2.N_2).f) {
                val dialogState = argument as t0_2
                val node = dialogState.H0
                val property = node.u0
                if (property) {
                    C2.B.k1(node.C0)
                }
            }
            Unit
        }
        20 -> {
            val state = argument as androidx.compose.runtime.MutableState<Any?>
            val offset = (state.value as u3.l_2).a
            val coords = receiver as n0_2
            // A null anchor or null handle gives UNSPECIFIED_OFFSET. Start and end handles measure
            // from anchor.a and anchor.b, and a cursor handle throws IllegalStateException.
            val anchor = coords.j()
            if (anchor != null) {
                when (coords.i()) {
                    null -> UNSPECIFIED_OFFSET
                    P1.h0_2.SelectionStart -> p0_2.b(coords, offset, anchor.a)
                    P1.h0_2.SelectionEnd -> p0_2.b(coords, offset, anchor.b)
                    P1.h0_2.Cursor -> throw IllegalStateException("SelectionContainer does not support cursor")
                }
            } else {
                UNSPECIFIED_OFFSET
            }.let { D2.b_2(it) }
        }
        21 -> {
            val state = argument as androidx.compose.runtime.MutableState<Any?>
            val offset = (state.value as u3.l_2).a
            val signal = receiver as K0_2
            val pressed = signal.j()
            // Each missing piece (press, text, holder, layout or source) and an empty text end the
            // block early with UNSPECIFIED_OFFSET.
            val clipped = run {
                if (pressed == null) return@run UNSPECIFIED_OFFSET
                val text = signal.m()
                if (text == null || text.Y.length == 0) return@run UNSPECIFIED_OFFSET
                val point = when (signal.q.value as P1.h0_2?) {
                    null -> return@run UNSPECIFIED_OFFSET
                    // Cursor and SelectionStart take the high 32 bits of signal.n().b, and
                    // SelectionEnd the low 32. For example, 0x0000000300000007 gives 3 or 7.
                    P1.h0_2.Cursor, P1.h0_2.SelectionStart -> signal.n().b shr 32
                    P1.h0_2.SelectionEnd -> signal.n().b and 0xffffffffL
                }.toInt()
                val holder = signal.d ?: return@run UNSPECIFIED_OFFSET
                val layoutInfo = holder.d() ?: return@run UNSPECIFIED_OFFSET
                val layoutHolder = signal.d ?: return@run UNSPECIFIED_OFFSET
                val source = layoutHolder.a.a ?: return@run UNSPECIFIED_OFFSET
                val selection = signal.b.x(point).coerceIn(0, source.Y.length)
                val pushX = Float.fromBits((layoutInfo.d(pressed.a_3) shr 32).toInt())
                val input = layoutInfo.a
                val words = input.b
                val lineIndex = words.d(selection)
                val left = input.e(lineIndex)
                val right = input.f(lineIndex)
                // coerceIn throws when its minimum exceeds its maximum, so minOf and maxOf order
                // the line edges first.
                val x = pushX.coerceIn(minOf(left, right), maxOf(left, right))
                // The press snaps only when offset is 0 or pushX lies within half of offset's high
                // 32-bit integer (integer division) of the clamped x. For edges 10 and 50 and
                // pushX 60, x is 50 and the gap is 10. A high half of 40 gives a limit of 20 and
                // allows the snap; 16 gives a limit of 8 and UNSPECIFIED_OFFSET.
                if (offset == 0L || !(abs(pushX - x) > (offset shr 32).toInt() / 2)) {
                    val cursorY = words.f(lineIndex)
                    // snapY is the midpoint of words.f and words.b, so 100 and 120 give 110. y's
                    // raw bits are masked to 32 bits before the OR so sign extension from a
                    // negative y cannot overwrite x in the high half.
                    val snapY = (words.b(lineIndex) - cursorY) / 2 + cursorY
                    (x.toRawBits().toLong() shl 32) or (snapY.toRawBits().toLong() and 0xffffffffL)
                } else {
                    UNSPECIFIED_OFFSET
                }
            }
            D2.b_2(clipped)
        }
        22 -> {
            val windowInfo = argument as W5_2
            // Seconds and nanoseconds are zero; LocalTime throws IllegalArgumentException if the
            // hour or minute is out of range.
            val info = kotlinx.datetime.LocalTime(windowInfo.b(), windowInfo.e.g(), 0, 0)
            (receiver as (kotlinx.datetime.LocalTime) -> Unit).invoke(info)
            Unit
        }
        23 -> {
            (receiver as (Any?) -> Unit).invoke(argument)
            Unit
        }
        24 -> {
            (receiver as (SessionRequest) -> Unit).invoke(argument as SessionRequest)
            Unit
        }
        25 -> ConversationRatingCard.a(receiver as ConversationRatingCard, argument as Context)
        26 -> {
            // The bare cast checks the receiver and smart-casts it for the call below.
            receiver as (Any?) -> Unit
            ArticleResultRowComponentKt.a(receiver, argument as ArticleSearchResultRow.ArticleResultRow)
        }
        27 -> {
            receiver as (Any?) -> Unit
            ArticleRowComponentKt.c(receiver, argument as CollectionDetailsRow.ArticleRow)
        }
        28 -> {
            receiver as (Any?) -> Unit
            CollectionRowComponentKt.a(receiver, argument as CollectionRowData)
        }

        else -> {
            // Reached for any unlisted index, such as 29 or -1.
            val window = receiver as Window
            val state = argument as androidx.compose.runtime.MutableState<Any?>
            HomeScreenKt.d(window, state)
        }
    
    }
    
}
