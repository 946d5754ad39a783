/*
 * Provides a kotlinx.serialization decoder base and a companion of static helpers. In the decoder,
 * every element read forwards to the matching value read, and nested structures are read from one
 * flat stream. Most helpers are Compose functions for a chat screen: ChatMessageBody routes a
 * message to media or text content, DeepSearchSection, attachments and ChatMessageFooter, and
 * DeepSearchSection calls DeepSearchStepList. Each of these packs its arguments into dirty
 * bitmasks, either takes the early branch or builds its nodes, and then stores a lambda that calls
 * itself again with bit 0 of changed set. The other helpers are independent utilities: HTTP header
 * merging, Set-Cookie and expiry parsing, zipped JSON encoding and decoding, stream copying,
 * locale merging, range adjustment after a deletion, coroutine exception dispatch and small
 * request builders.
 */
package app.core

import android.content.Context
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.view.View
import F1.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import compose.platform.AndroidCompositionLocals_androidKt
import C.E_2
import com.google.android.gms.internal.play_billing.C1_2
import E2.T_2
import E2.w_2
import F1.F0
import F1.H_2
import F1.J0_2
import F1.V0_2
import F1.d0_2
import F1.p_2
import F1.v_2
import melbedor.CreateTaskScheduleRequest
import melbedor.TaskCadence
import H1.J
import app.ui.inputs.f4_2
import app.ui.inputs.h4_2
import app.ui.inputs.i4_2
import app.ui.inputs.n5_2
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import app.chat.dispatch.B
import app.chat.dispatch.o_2
import app.chat.dispatch.t_2
import l3.z_2
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import X2.s0_2

/**
 * Subclasses must supply decodeByte, decodeShort, decodeInt and decodeLong, plus
 * CompositeDecoder's element-index logic; every other primitive read ends in a throw unless it is
 * overridden. beginStructure and decodeInline return this and endStructure does nothing, so nested
 * objects and inline values are read from the same decoder with no framing. The order of the reads
 * alone then decides which value lands in which field.
 */
abstract class BaseDecoder : Decoder, CompositeDecoder {

    /**
     * Each *Element method ignores descriptor and index and delegates to the plain read, so
     * element position has no effect on how a value is decoded.
     */
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    abstract override fun decodeByte(): Byte

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    abstract override fun decodeShort(): Short

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    /**
     * decodeDouble, decodeChar, decodeBoolean, decodeFloat, decodeString and decodeEnum all call
     * decodeValue and then throw, so none of them can return a value. With the default
     * decodeValue, the caller sees its SerializationException. A subclass that supports one of
     * these types must override that typed method itself, not only decodeValue.
     */
    override fun decodeDouble(): Double {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeChar(): Char {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * Always reports that a non-null value follows, so with the default behaviour no element is
     * ever decoded as null from a marker.
     */
    override fun decodeNotNullMark(): Boolean = true

    /**
     * Hands this decoder to the strategy, which then calls back into the primitive and structure
     * reads of this class.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)

    override fun decodeBoolean(): Boolean {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeFloat(): Float {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeString(): String {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    abstract override fun decodeInt(): Int

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    abstract override fun decodeLong(): Long

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    /**
     * previousValue is dropped, so every element is decoded fresh and never merged into an
     * existing value.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer)

    /**
     * Returning this means a nested class is decoded by the same instance, with no per-structure
     * state to set up or reset in endStructure.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // A nullable element type lets its deserializer handle null itself. Otherwise
        // decodeNotNullMark decides, and because it returns true here, null comes back only when a
        // subclass overrides that method to return false.
        val isMaybe = deserializer.descriptor.isNullable
        return if (isMaybe || decodeNotNullMark()) decodeSerializableValue(deserializer) else null
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Fallback for the untyped reads. Its message names the concrete subclass through this::class,
     * which helps tell apart which decoder lacked an override.
     */
    open fun decodeValue() {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    companion object {
        @JvmField
        var instance: K2.f_2? = null

        /**
         * Draws one chat item. It draws nothing when chatItem.message is null. Otherwise it shows
         * a loading block driven by message.isLoading(), then either a media response or text
         * content followed by DeepSearchSection, then attachments, and then ChatMessageFooter.
         * changed and changed1 carry caller-known bits for the same three-bit slots that the
         * function fills into dirty and dirty1.
         */
        @JvmStatic
        fun ChatMessageBody(
            sharedAnimationScope: cb.r_2,
            chatItem: app.chat2.ChatItem,
            onExport: () -> Unit,
            isLast: Boolean,
            showHeader: Boolean,
            maxBubbleWidthFraction: Float,
            isActiveEarAgent: Boolean,
            isJupiterResponse: Boolean,
            onStepToggle: (Any?) -> Unit,
            onFileClick: (Any?, Any?) -> Unit,
            onArtifactClick: (Any?, Any?) -> Unit,
            isJupiterSearch: Boolean,
            hasStartedAnswer: Boolean,
            composer: o_2,
            changed: Int,
            changed1: Int,
        ) {
            // scopeReceiver takes slot 0 (bits 1-3) of dirty like a parameter, which moves every
            // real parameter up one slot: sharedAnimationScope uses 16/32, chatItem 128/256,
            // onExport 1024/2048, and so on up to onStepToggle at bits 28-30.
            val scopeReceiver = H_2.a
            val composerImpl = composer as t_2
            composerImpl.c0(-1719852872)
            // Slot rule used throughout this file: when the caller left a slot's bits at zero, the
            // argument goes through a composerImpl comparison. The slot gets its higher value
            // (here 4) if the comparison returns true, or its lower value (2) if it returns false.
            // Non-zero caller bits are kept as given. Bit 0 only ever comes from changed.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(scopeReceiver)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(sharedAnimationScope)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // chatItem is compared with f while bit 0x200 of changed is clear and with h when
                // it is set, so the top bit of the caller's slot picks the comparison.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.f(chatItem) else composerImpl.h(chatItem)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onExport)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(isLast)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.g(showHeader)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.c(maxBubbleWidthFraction)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.g(isActiveEarAgent)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.g(isJupiterResponse)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.h(onStepToggle)) 536870912 else 268435456)
            }
            // Ten slots plus bit 0 use 31 bits of dirty, so the last four parameters restart at
            // bit 1 of dirty1: onFileClick 2/4, onArtifactClick 16/32, isJupiterSearch 128/256 and
            // hasStartedAnswer 1024/2048.
            var dirty1 = if ((changed1 and 6) == 0) (if (composerImpl.h(onFileClick)) 4 else 2) or changed1 else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(onArtifactClick)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(isJupiterSearch)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.g(hasStartedAnswer)) 2048 else 1024)
            }
            // Skips when no input changed since the last composition.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composerImpl.B()) {
                // Reached only with bit 0 of dirty clear, bits 1, 4, 7 … 28 of dirty set
                // (0x12492492) and bits 1, 4, 7 and 10 of dirty1 set (0x492). Any single slot
                // holding its higher value (4, 32, 256 …), or bit 0 coming from changed or 1,
                // sends control to the else branch.
                composerImpl.U()
            } else {
                val message = chatItem.message
                // A null message ends the function early. That path stores the same re-invocation
                // lambda as the end of the function before returning, so composerImpl.s() still
                // receives one.
                if (message == null) {
                    val scope = composerImpl.s()
                    if (scope != null) {
                        scope.d = { nextComposer, _ ->
                            ChatMessageBody(
                                sharedAnimationScope, chatItem, onExport, isLast, showHeader, maxBubbleWidthFraction,
                                isActiveEarAgent, isJupiterResponse, onStepToggle, onFileClick, onArtifactClick,
                                isJupiterSearch, hasStartedAnswer, nextComposer, changed or 1, changed1
                            )
                        }
                    }
                    return
                }
                val isLoading = message.isLoading()
                // The loading block is keyed 1524148112 around MessageBodyContent and handed to
                // s6.g_2.d together with isLoading. It is emitted for every non-null message,
                // before the media or text branch.
                val loadingContent = t2.e.d(
                    1524148112,
                    o.MessageBodyContent(message, sharedAnimationScope, showHeader, onStepToggle, isLast),
                    composerImpl
                )
                // Keeps only slot 0 (mask 0xe, scopeReceiver's bits) and adds 0x180000. The
                // attachments call below reuses these flags, so both s6.g_2.d calls receive
                // identical flags.
                val visibilityFlags = (dirty and 0xe) or 0x180000
                s6.g_2.d(isLoading, null, null, null, null, loadingContent, composerImpl, visibilityFlags, 30)
                val empty = l2.n.a
                // Media responses never reach DeepSearchSection; only the text branch shows it.
                if (message.isMediaResponse) {
                    composerImpl.a0(-1470962484)
                    // Media content gets 60% of the bubble fraction; for example, 0.8 becomes
                    // 0.48.
                    val width = maxBubbleWidthFraction * 0.6f
                    composerImpl.a0(-1633490746)
                    // onStepToggle's slot is bits 28-30 (mask 0x70000000) and onExport's is bits
                    // 10-12 (mask 0x1c00). The callback is rebuilt when either slot holds its
                    // higher value, or when M() returns the empty value. Otherwise the object
                    // returned by M() is reused as is.
                    val invalid = (dirty and 0x70000000) == 536870912 || (dirty and 0x1c00) == 2048
                    var cached = composerImpl.M()
                    if (invalid || cached === empty) {
                        // The last argument differs per call site (0 here, 1 and 2 in the text
                        // branch), so each site builds and stores its own MessageEventCallback.
                        cached = o.MessageEventCallback(onStepToggle, onExport, 0)
                        composerImpl.l0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composerImpl.q(false)
                    // Flags are moved into the callee's slot positions. isJupiterResponse's bits
                    // 25-27 shift down 21 to bits 4-6, the second argument. onArtifactClick's
                    // dirty1 bits 4-6 shift up 12 to bits 16-18, the sixth argument. The fixed 4
                    // is a separate last argument.
                    survey.ui.MediaResponseViews.MediaResponse(
                        message, isJupiterResponse, null, width, onClick, onArtifactClick, composerImpl,
                        ((dirty shr 21) and 0x70) or ((dirty1 shl 12) and 0x70000), 4
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(-1470568009)
                    composerImpl.a0(-1633490746)
                    val sendEventBits = dirty and 0x70000000
                    val exportBits = dirty and 0x1c00
                    // Same test as in the media branch. The two slot values are kept in locals so
                    // the second cached callback below can reuse them.
                    val invalid = exportBits == 2048 || sendEventBits == 536870912
                    var cached = composerImpl.M()
                    if (invalid || cached === empty) {
                        cached = o.MessageEventCallback(onStepToggle, onExport, 1)
                        composerImpl.l0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composerImpl.q(false)
                    // isActiveEarAgent (bits 22-24), showHeader (bits 16-18) and isJupiterResponse
                    // (bits 25-27) are shifted to bits 4-6, 7-9 and 10-12, the slots of the
                    // second, third and fourth arguments.
                    gf.MessageViews.MessageContent(
                        message, isActiveEarAgent, showHeader, isJupiterResponse, null, onClick, composerImpl,
                        ((dirty shr 18) and 0x70) or ((dirty shr 9) and 0x380) or ((dirty shr 15) and 0x1c00), 16
                    )
                    composerImpl.a0(-1633490746)
                    // This second callback is built and stored in its own a0/q(false) bracket,
                    // apart from onClick, with the same invalidation rule. Its tag is 2.
                    val invalid2 = exportBits == 2048 || sendEventBits == 536870912
                    var cached2 = composerImpl.M()
                    if (invalid2 || cached2 === empty) {
                        cached2 = o.MessageEventCallback(onStepToggle, onExport, 2)
                        composerImpl.l0(cached2)
                    }
                    val onDeepSearchComplete = cached2 as () -> Unit
                    composerImpl.q(false)
                    // isJupiterResponse fills isFirst and isJupiterSearch fills
                    // showReasoningLabel. maxBubbleWidthFraction's bits 19-21 shift down 6 to bits
                    // 13-15 (bubbleWidth), and onArtifactClick moves from dirty1 bits 4-6 to bits
                    // 19-21 (onDecisionClicked). defaults 8 sets DeepSearchSection's modifier bit,
                    // so the null modifier becomes x2.o_2.x there.
                    DeepSearchSection(
                        message, isJupiterResponse, isJupiterSearch, null, maxBubbleWidthFraction,
                        onDeepSearchComplete, onArtifactClick, composerImpl,
                        ((dirty shr 21) and 0x70) or (dirty1 and 0x380) or ((dirty shr 6) and 0xe000) or ((dirty1 shl 15) and 0x380000),
                        8
                    )
                    composerImpl.q(false)
                }
                // The block is shown when either list is non-empty. For example, a message with no
                // attachments but one source still shows it.
                s6.g_2.d(
                    !message.attachments.isEmpty() || !message.sources.isEmpty(), null, null, null, null,
                    t2.e.d(-124837753, A1.MessageAttachmentsContent(15, message, onFileClick), composerImpl),
                    composerImpl, visibilityFlags, 30
                )
                // shifted moves dirty1 up three bits, so isJupiterSearch (bits 7-9) and
                // hasStartedAnswer (bits 10-12) land on 10-12 and 13-15. The footer receives
                // chatItem, isActiveEarAgent, showHeader, isJupiterSearch, hasStartedAnswer and
                // onStepToggle in that order, and every slot is shifted to the matching argument
                // position.
                val shifted = dirty1 shl 3
                ChatMessageFooter(
                    chatItem, isActiveEarAgent, showHeader, isJupiterSearch, hasStartedAnswer, onStepToggle, composerImpl,
                    ((dirty shr 6) and 0xe) or ((dirty shr 18) and 0x70) or ((dirty shr 9) and 0x380) or
                        (shifted and 0x1c00) or (shifted and 0xe000) or ((dirty shr 12) and 0x70000)
                )
            }
            // Stores a lambda that calls ChatMessageBody again with the same arguments and changed
            // or 1. Bit 0 then fails the mask test above, so the re-invocation always runs the
            // full else branch.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    ChatMessageBody(
                        sharedAnimationScope, chatItem, onExport, isLast, showHeader, maxBubbleWidthFraction,
                        isActiveEarAgent, isJupiterResponse, onStepToggle, onFileClick, onArtifactClick,
                        isJupiterSearch, hasStartedAnswer, nextComposer, changed or 1, changed1
                    )
                }
            }
        }

        /**
         * Draws one step status inside an outer node padded 10 from x2.o_2.x. The outer node holds
         * an inner node that runs K3.d_2.k with StepStatusContent under key -1125176168, then an
         * icon chosen from status.status. Only status is compared.
         */
        @JvmStatic
        fun StepStatusRow(status: app.chat2.StepStatusItem, composer: o_2, changed: Int) {
            val composerImpl = composer as t_2
            composerImpl.c0(-1037976217)
            val dirty = if ((changed and 6) == 0) (if (composerImpl.h(status)) 4 else 2) or changed else changed
            // With a single slot, the mask 3 keeps bit 0 and the slot's low bit; 2 means bit 0 is
            // clear and status produced the lower value.
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val modifier = x2.o_2.x
                val outerPolicy = v_2.d(x2.c_2.k0, false)
                val outerHash = composerImpl.T.hashCode()
                val outerLocals = composerImpl.l()
                val outerModifier = E7.i_2.N(composerImpl, modifier)
                val constructor = W2.j_2.b
                // Node pattern used for every layout node in this file: e0, then k(constructor)
                // when S is true or o0 otherwise, then measure policy, locals, hash and modifier,
                // in that order. The hash is written only when S is true or M() differs from it.
                // Each e0 is closed by a later q(true).
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = W2.j_2.f
                B.B(setMeasurePolicy, outerPolicy, composerImpl)
                val setLocals = W2.j_2.e
                B.B(setLocals, outerLocals, composerImpl)
                val setHash = W2.j_2.g
                if (composerImpl.S || composerImpl.M() != outerHash) {
                    E_2.x(outerHash, composerImpl, outerHash, setHash)
                }
                val setModifier = W2.j_2.d
                B.B(setModifier, outerModifier, composerImpl)
                val padded = b_2.q(modifier, 10f, 0.0f, 0.0f, 0.0f, 14)
                val lineColor = s6.g_2.I(composerImpl).h
                val rectangle = T_2.a
                val lineModifier = androidx.compose.foundation.a_2.b(padded, lineColor, rectangle)
                val innerPolicy = v_2.d(x2.c_2.x, false)
                val innerHash = composerImpl.T.hashCode()
                val innerLocals = composerImpl.l()
                val innerModifier = E7.i_2.N(composerImpl, lineModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                B.B(setMeasurePolicy, innerPolicy, composerImpl)
                B.B(setLocals, innerLocals, composerImpl)
                if (composerImpl.S || composerImpl.M() != innerHash) {
                    E_2.x(innerHash, composerImpl, innerHash, setHash)
                }
                B.B(setModifier, innerModifier, composerImpl)
                K3.d_2.k(
                    b_2.q(
                        androidx.compose.foundation.a_2.b(
                            b_2.q(d_2.d(modifier, 1.0f), 1f, 0.0f, 0.0f, 0.0f, 14),
                            s6.g_2.I(composerImpl).n, rectangle
                        ),
                        18f, 0.0f, 0.0f, 0.0f, 14
                    ),
                    t2.e.d(-1125176168, app.search.sources.StepStatusContent(status, 0), composerImpl), composerImpl, 48, 0
                )
                // Closes the inner node, so the icon below is its sibling inside the outer node
                // rather than a child.
                composerImpl.q(true)
                // COMPLETED and FAILED get their own icons; every other status value falls through
                // to Fb.a_2.e.
                val icon = when (status.status) {
                    app.chat2.StepStatus.COMPLETED -> Fb.a_2.X
                    app.chat2.StepStatus.FAILED -> Fb.b_2(2131230942, true)
                    else -> Fb.a_2.e
                }
                val tint = s6.g_2.I(composerImpl).d_3
                id.a_2.d(
                    icon, null,
                    androidx.compose.foundation.a_2.b(b_2.m(d_2.l(modifier, 21f), 3f), s6.g_2.I(composerImpl).n, rectangle),
                    tint, false, composerImpl, 48, 16
                )
                // Closes the outer node opened first in this branch.
                composerImpl.q(true)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ -> StepStatusRow(status, nextComposer, changed or 1) }
            }
        }

        /**
         * Shows deepSearch's steps in a list capped by maxHeight, with item content from
         * SearchStepListContent. modifier, listState and onStepToggle can be defaulted through
         * bits 0x10, 0x20 and 0x40 of defaults, which match their positions 4, 5 and 6. Slots run
         * maxHeight 0 through onStepToggle 6.
         */
        @JvmStatic
        fun DeepSearchStepList(
            maxHeight: Float,
            deepSearch: app.chat2.DeepSearchState?,
            isEmptyText: Boolean,
            hasStartedAnswer: Boolean,
            modifier: x2.r_2?,
            listState: H1.G_2?,
            onStepToggle: ((Any?, Any?) -> Unit)?,
            composer: o_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as t_2
            composerImpl.c0(1983786226)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.c(maxHeight)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(deepSearch)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(isEmptyText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(hasStartedAnswer)) 2048 else 1024)
            }
            // A defaulted modifier sets both bits of its slot (0x6000) instead of being compared.
            val modifierDefault = defaults and 0x10
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
            }
            var resolvedListState = listState
            if ((0x30000 and changed) == 0) {
                // listState is compared only when its default bit is clear. With 0x20 set, the
                // slot first gets 65536 and is cleared completely further down, because the state
                // is then created here.
                dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.f(listState)) 131072 else 65536)
            }
            val toggleDefault = defaults and 0x40
            var resolvedToggle = onStepToggle
            if (toggleDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.h(onStepToggle)) 1048576 else 524288)
            }
            // 0x92493 covers bit 0 and the low bit of slots 0-6; the early branch needs exactly
            // 0x92492 (599186).
            if ((dirty and 0x92493) == 599186 && composerImpl.B()) {
                composerImpl.U()
            } else {
                composerImpl.W()
                // With bit 0 of changed set and composerImpl.z() false, the arguments are used as
                // passed and only a defaulted listState slot is cleared. Otherwise each defaulted
                // argument is filled in: modifier becomes x2.o_2.x, listState comes from J.a(0, 0,
                // composerImpl, 0, 3) and onStepToggle becomes null.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.U()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = x2.o_2.x
                    }
                    if ((defaults and 0x20) != 0) {
                        resolvedListState = J.a(0, 0, composerImpl, 0, 3)
                        dirty = dirty and 0x70000.inv()
                    }
                    if (toggleDefault != 0) {
                        resolvedToggle = null
                    }
                }
                composerImpl.r()
                val contentPadding = b_2.a(16f, 0.0f, 2)
                val listModifier = d_2.g(d_2.d(resolvedModifier!!, 1.0f), 0.0f, maxHeight, 1)
                composerImpl.a0(-1224400529)
                // Rebuilds the content lambda when deepSearch, isEmptyText, onStepToggle or
                // hasStartedAnswer holds its higher slot value; these are the four values
                // SearchStepListContent captures. maxHeight, modifier and listState are left out
                // because they go to e7.g_2.e directly.
                val invalid = (dirty and 0x70) == 32 || (dirty and 0x380) == 256 ||
                    (0x380000 and dirty) == 1048576 || (dirty and 0x1c00) == 2048
                var cached = composerImpl.M()
                if (invalid || cached === l2.n.a) {
                    cached = app.search.sources.SearchStepListContent(deepSearch, isEmptyText, resolvedToggle, hasStartedAnswer)
                    composerImpl.l0(cached)
                }
                val listContent = cached as (H1.y_2) -> Unit
                composerImpl.q(false)
                // listState's bits 16-18 shift down 12 to bits 4-6 (second argument), and 0x180
                // fills slot 2 for the fixed contentPadding. isEmptyText's bits 7-9 shift up 15 to
                // bits 22-24 (eighth argument). The last value, 376, sets bits 3-6 and 8, the
                // positions of the false and null arguments.
                e7.g_2.e(
                    listModifier, resolvedListState, contentPadding, false, null, null, null, isEmptyText, null, listContent,
                    composerImpl, ((dirty shr 12) and 0x70) or 0x180 or ((dirty shl 15) and 0x1c00000), 376
                )
            }
            // The lambda captures the resolved values but passes defaults unchanged, so the next
            // call resolves the defaulted arguments again.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    DeepSearchStepList(
                        maxHeight, deepSearch, isEmptyText, hasStartedAnswer, resolvedModifier, resolvedListState,
                        resolvedToggle, nextComposer, changed or 1, defaults
                    )
                }
            }
        }

        /**
         * Renders the deep-search block of a text response: a header row with an elapsed-time
         * label and an expand icon, a preview list with a source summary while collapsed and
         * running, and the full step list when expanded. It draws nothing unless item.deepSearch
         * is non-null, item.isLoading() is false and item.type is TEXT_RESPONSE. Defaults:
         * modifier (8), bubbleWidth (0x10) and onPlaybackComplete (0x20).
         */
        @JvmStatic
        fun DeepSearchSection(
            item: app.chat2.ChatMessage,
            isFirst: Boolean,
            showReasoningLabel: Boolean,
            modifier: x2.r_2?,
            bubbleWidth: Float,
            onPlaybackComplete: (() -> Unit)?,
            onDecisionClicked: (Any?, Any?) -> Unit,
            composer: o_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as t_2
            composerImpl.c0(-1949582994)
            // item is compared with f or h depending on bit 8 of changed, in the same pattern as
            // chatItem in ChatMessageBody.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.f(item) else composerImpl.h(item)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(isFirst)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(showReasoningLabel)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
            }
            val widthDefault = defaults and 0x10
            var width = bubbleWidth
            if (widthDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.c(bubbleWidth)) 16384 else 8192)
            }
            val callbackDefault = defaults and 0x20
            var onComplete = onPlaybackComplete
            if (callbackDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(onPlaybackComplete)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.h(onDecisionClicked)) 1048576 else 524288)
            }
            // Seven slots: 0x92493 keeps bit 0 and each slot's low bit, and 0x92492 means no slot
            // holds its higher value.
            if ((dirty and 0x92493) == 599186 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val base = x2.o_2.x
                if (modifierDefault != 0) {
                    resolvedModifier = base
                }
                if (widthDefault != 0) {
                    // The 400 default is later passed as the expanded list's maxHeight, not used
                    // as a width by this function.
                    width = 400f
                }
                val empty = l2.n.a
                // The default no-op callback is created only when M() returns the empty value, so
                // the same instance is reused on later passes.
                if (callbackDefault != 0) {
                    composerImpl.a0(1849434622)
                    var cached = composerImpl.M()
                    if (cached === empty) {
                        cached = {}
                        composerImpl.l0(cached)
                    }
                    onComplete = cached as () -> Unit
                    composerImpl.q(false)
                }
                // Each of the three checks below (non-null deepSearch, not loading, TEXT_RESPONSE)
                // has to hold, or the function emits only the a0/q(false) bracket.
                val deepSearch = item.deepSearch
                if (deepSearch != null) {
                    composerImpl.a0(-943497774)
                    if (!item.isLoading()) {
                        if (item.type == app.chat2.MessageType.TEXT_RESPONSE) {
                            // The same 12 is reused in the header row's modifier below.
                            val bottomPadding = 12f
                            val columnModifier = androidx.compose.animation.b_2.b(
                                e7.g_2.A(
                                    e7.g_2.u(
                                        d_2.d(b_2.q(resolvedModifier!!, 0.0f, 0.0f, 0.0f, bottomPadding, 7), 1.0f),
                                        1f, s6.g_2.I(composerImpl).h, s6.g_2.R(composerImpl).d
                                    ),
                                    s6.g_2.R(composerImpl).d
                                ),
                                null, 3
                            )
                            val verticalArrangement = p_2.c
                            val startAlignment = x2.c_2.t0
                            val columnPolicy = F1.E_2.a(verticalArrangement, startAlignment, composerImpl, 0)
                            val columnHash = composerImpl.T.hashCode()
                            val columnLocals = composerImpl.l()
                            val columnMaterialized = E7.i_2.N(composerImpl, columnModifier)
                            val constructor = W2.j_2.b
                            composerImpl.e0()
                            if (composerImpl.S) {
                                composerImpl.k(constructor)
                            } else {
                                composerImpl.o0()
                            }
                            val setMeasurePolicy = W2.j_2.f
                            B.B(setMeasurePolicy, columnPolicy, composerImpl)
                            val setLocals = W2.j_2.e
                            B.B(setLocals, columnLocals, composerImpl)
                            val setHash = W2.j_2.g
                            if (composerImpl.S || composerImpl.M() != columnHash) {
                                E_2.x(columnHash, composerImpl, columnHash, setHash)
                            }
                            val setModifier = W2.j_2.d
                            B.B(setModifier, columnMaterialized, composerImpl)
                            composerImpl.a0(5004770)
                            // The header lambda is rebuilt only when onPlaybackComplete's slot
                            // (bits 16-18) holds 131072. It calls the callback captured at build
                            // time and skips the call when that is null.
                            val clickInvalid = (0x70000 and dirty) == 131072
                            var clickCached = composerImpl.M()
                            if (clickInvalid || clickCached === empty) {
                                val callback = onComplete
                                clickCached = { callback?.invoke(); Unit }
                                composerImpl.l0(clickCached)
                            }
                            val onHeaderClick = clickCached as () -> Unit
                            composerImpl.q(false)
                            val clickableModifier = androidx.compose.foundation.a_2.f(base, false, null, null, onHeaderClick, 15)
                            val innerPolicy = F1.E_2.a(verticalArrangement, startAlignment, composerImpl, 0)
                            val innerHash = composerImpl.T.hashCode()
                            val innerLocals = composerImpl.l()
                            val innerMaterialized = E7.i_2.N(composerImpl, clickableModifier)
                            composerImpl.e0()
                            if (composerImpl.S) {
                                composerImpl.k(constructor)
                            } else {
                                composerImpl.o0()
                            }
                            B.B(setMeasurePolicy, innerPolicy, composerImpl)
                            B.B(setLocals, innerLocals, composerImpl)
                            if (composerImpl.S || composerImpl.M() != innerHash) {
                                E_2.x(innerHash, composerImpl, innerHash, setHash)
                            }
                            B.B(setModifier, innerMaterialized, composerImpl)
                            val centerVertically = x2.c_2.r0
                            val rowModifier = d_2.d(b_2.o(b_2.o(base, 16f, 0.0f, 2), 0.0f, bottomPadding, 1), 1.0f)
                            val rowPolicy = F0.a(p_2.a, centerVertically, composerImpl, 48)
                            val rowHash = composerImpl.T.hashCode()
                            val rowLocals = composerImpl.l()
                            val rowMaterialized = E7.i_2.N(composerImpl, rowModifier)
                            composerImpl.e0()
                            if (composerImpl.S) {
                                composerImpl.k(constructor)
                            } else {
                                composerImpl.o0()
                            }
                            B.B(setMeasurePolicy, rowPolicy, composerImpl)
                            B.B(setLocals, rowLocals, composerImpl)
                            if (composerImpl.S || composerImpl.M() != rowHash) {
                                E_2.x(rowHash, composerImpl, rowHash, setHash)
                            }
                            B.B(setModifier, rowMaterialized, composerImpl)
                            composerImpl.a0(1849434622)
                            var nowCached = composerImpl.M()
                            if (nowCached === empty) {
                                // nowState is created once, only while M() returns the empty
                                // value, and is kept from then on. DeepSearchTimerEffect below
                                // receives it, and the label reads its value.
                                nowCached = B.v(Ld.p_2(d.h0_2.w("instant(...)")))
                                composerImpl.l0(nowCached)
                            }
                            val nowState = nowCached as androidx.compose.runtime.MutableState<Ld.p_2>
                            composerImpl.q(false)
                            val inProgress: Boolean = item.isDeepSearchInProgress()
                            composerImpl.a0(-1746271574)
                            val itemChanged = composerImpl.h(item)
                            val startTime = deepSearch.startTime
                            // The timer effect is rebuilt when item or startTime compares
                            // differently. It captures item, startTime and nowState, and it goes
                            // to B.h together with inProgress and startTime.
                            val timerInvalid = itemChanged or composerImpl.f(startTime)
                            var timerCached = composerImpl.M()
                            if (timerInvalid || timerCached === empty) {
                                timerCached = app.search.sources.DeepSearchTimerEffect(item, startTime, nowState, null)
                                composerImpl.l0(timerCached)
                            }
                            val timerEffect = timerCached as suspend CoroutineScope.() -> Unit
                            composerImpl.q(false)
                            B.h(inProgress, startTime, timerEffect, composerImpl)
                            val label: String
                            // Four label cases, checked in this order. Running with a start time:
                            // seconds from nowState.value.a(startTime). Running without one:
                            // "DeepSearch...". Finished with a start time:
                            // deepSearchEndTime.a(startTime), or the nowState value when no end
                            // time is set. Anything else: "DeepSearch". The seconds come from
                            // qd.a_2.h with SECONDS and are joined by d.h0_2.n.
                            if (item.isDeepSearchInProgress() && startTime != null) {
                                label = d.h0_2.n("DeepSearch ", "s", qd.a_2.h(nowState.value.a(startTime), qd.c_2.SECONDS))
                            } else if (item.isDeepSearchInProgress()) {
                                label = "DeepSearch..."
                            } else if (startTime != null) {
                                val endTime = item.deepSearchEndTime
                                val elapsed = if (endTime != null) endTime.a(startTime) else nowState.value.a(startTime)
                                label = d.h0_2.n("DeepSearched for ", "s", qd.a_2.h(elapsed, qd.c_2.SECONDS))
                            } else {
                                label = "DeepSearch"
                            }
                            androidx.compose.animation.a_2.a(
                                item.isDeepSearchInProgress(), null, null, null, null, null,
                                app.search.sources.DeepSearchIndicators.progressIndicator, composerImpl, 1572864, 62
                            )
                            n5_2.b(
                                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                s6.g_2.S(composerImpl).g, composerImpl, 0, 0, 65534
                            )
                            if (!(1.0f > 0.0)) {
                                G1.a_2.a("invalid weight; must be greater than zero")
                            }
                            V0_2.a(composerImpl, LayoutWeightElement(true, r7.j_2.F(1.0f, Float.MAX_VALUE)))
                            val expanded = deepSearch.isExpanded
                            // Icon Fb.a_2.k when deepSearch.isExpanded is true, Fb.a_2.j
                            // otherwise. The flag is read from the model and nothing in this
                            // function changes it.
                            id.a_2.d(
                                if (expanded) Fb.a_2.k else Fb.a_2.j, null, null, s6.g_2.I(composerImpl).d_3, false,
                                composerImpl, 48, 20
                            )
                            // Closes the header row, so the blocks below sit under it in the
                            // column.
                            composerImpl.q(true)
                            composerImpl.a0(-1826466007)
                            // The collapsed preview appears only while the section is not expanded
                            // and is still running. listHeight 300 is used for both the preview
                            // node and the step list's maxHeight, so the faded list and its node
                            // share one height.
                            if (!expanded && item.isDeepSearchInProgress()) {
                                val listHeight = 300f
                                o9.u0_2.B(composerImpl, 0)
                                val topCenter = x2.c_2.x
                                val boxModifier = d_2.g(d_2.d(base, 1.0f), 0.0f, listHeight, 1)
                                val boxPolicy = v_2.d(topCenter, false)
                                val boxHash = composerImpl.T.hashCode()
                                val boxLocals = composerImpl.l()
                                val boxMaterialized = E7.i_2.N(composerImpl, boxModifier)
                                composerImpl.e0()
                                if (composerImpl.S) {
                                    composerImpl.k(constructor)
                                } else {
                                    composerImpl.o0()
                                }
                                B.B(setMeasurePolicy, boxPolicy, composerImpl)
                                B.B(setLocals, boxLocals, composerImpl)
                                if (composerImpl.S || composerImpl.M() != boxHash) {
                                    E_2.x(boxHash, composerImpl, boxHash, setHash)
                                }
                                B.B(setModifier, boxMaterialized, composerImpl)
                                val stepListState = J.a(0, 0, composerImpl, 0, 3)
                                val fadeColor = w_2.b
                                val endColor = w_2.j
                                // Fades the upper half of the step list.
                                val stops = arrayOf(
                                    Qc.m_2(0.5f, w_2(fadeColor)),
                                    Qc.m_2(0.5f, w_2(fadeColor)),
                                    Qc.m_2(1.0f, w_2(endColor))
                                )
                                val brush = D9.f_2.l(*stops)
                                val fadedModifier = a9.b_2.F(d_2.d(base, 1.0f), brush)
                                // defaults 64 marks only onStepToggle, which is already null here.
                                // 0x186 fills the slots of the fixed maxHeight and false
                                // arguments. showReasoningLabel's bits 7-9 move up 3 to bits
                                // 10-12, the hasStartedAnswer slot.
                                DeepSearchStepList(
                                    listHeight, item.deepSearch, false, showReasoningLabel, fadedModifier, stepListState,
                                    null, composerImpl, ((dirty shl 3) and 0x1c00) or 0x186, 64
                                )
                                val steps = deepSearch.steps
                                // resultCount adds up the results sizes across all steps, with
                                // null counting as 0. For example, steps with 3, null and 2
                                // results give 5.
                                var resultCount = 0
                                for (step in steps) {
                                    val results = step.results
                                    resultCount += results?.size ?: 0
                                }
                                // 20f is passed through m0 of the Density read from s0_2.h, so the
                                // offset varies with the device density.
                                val scrollOffset = (composerImpl.j(s0_2.h) as androidx.compose.ui.unit.Density).m0(20f)
                                val countKey: Int = resultCount
                                composerImpl.a0(-1633490746)
                                // The scroll effect is rebuilt when stepListState or scrollOffset
                                // compares differently. countKey goes to B.g with it and changes
                                // whenever any step gains or loses results.
                                val scrollInvalid = composerImpl.f(stepListState) or composerImpl.c(scrollOffset)
                                var scrollCached = composerImpl.M()
                                if (scrollInvalid || scrollCached === empty) {
                                    scrollCached = app.search.sources.ScrollToEndEffect(stepListState, scrollOffset, null)
                                    composerImpl.l0(scrollCached)
                                }
                                val scrollEffect = scrollCached as suspend CoroutineScope.() -> Unit
                                composerImpl.q(false)
                                B.g(scrollEffect, countKey, composerImpl)
                                composerImpl.q(true)
                                // The summary count comes from the last step only; it is 0 when
                                // steps is empty or that step's results is null.
                                val lastResults = (steps.lastOrNull() as app.chat2.SearchStep?)?.results
                                DeepSearchWidgets.SourcesSummary(lastResults?.size ?: 0, dirty and 0x70, composerImpl, isFirst)
                            }
                            // These two calls close the a0(-1826466007) bracket and then the inner
                            // clickable node, in that order.
                            composerImpl.q(false)
                            composerImpl.q(true)
                            composerImpl.a0(1636853114)
                            // The expanded list passes defaults 48, which sets the modifier and
                            // listState bits so DeepSearchStepList fills both. width's bits 13-15
                            // shift down 12 to bits 1-3 because width is passed as maxHeight, and
                            // onDecisionClicked keeps bits 19-21, the onStepToggle slot.
                            if (expanded) {
                                o9.u0_2.B(composerImpl, 0)
                                DeepSearchStepList(
                                    width, item.deepSearch, true, showReasoningLabel, null, null, onDecisionClicked,
                                    composerImpl,
                                    ((dirty shr 12) and 0xe) or 0x180 or ((dirty shl 3) and 0x1c00) or (0x380000 and dirty),
                                    48
                                )
                            }
                            composerImpl.q(false)
                            composerImpl.q(true)
                        }
                    }
                    // Closes the a0(-943497774) bracket opened when deepSearch was non-null.
                    composerImpl.q(false)
                }
            }
            // Captures resolvedModifier, width and onComplete as resolved, with defaults
            // unchanged, so the next call resolves them again.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    DeepSearchSection(
                        item, isFirst, showReasoningLabel, resolvedModifier, width, onComplete, onDecisionClicked,
                        nextComposer, changed or 1, defaults
                    )
                }
            }
        }

        /**
         * Passes modifier, two ArtifactTopBarSlot contents and an ArtifactContentSlot wrapping
         * content to i0.e.d. All six arguments are compared into slots 0-5 in parameter order.
         */
        @JvmStatic
        fun ArtifactActionBar(
            isActiveEarAgent: Boolean,
            onCloseClick: () -> Unit,
            onSaveClick: () -> Unit,
            onShareClick: () -> Unit,
            modifier: x2.r_2,
            content: t2.d_2,
            composer: o_2,
            changed: Int,
        ) {
            val composerImpl = composer as t_2
            composerImpl.c0(412447800)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(isActiveEarAgent)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onCloseClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onSaveClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onShareClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 131072 else 65536)
            }
            // 0x12493 keeps bit 0 and the low bit of the six slots; 74898 is 0x12492.
            if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
                composerImpl.U()
            } else {
                // Only modifier's slot reaches the callee: bits 13-15 shift down 12 to bits 1-3.
                // The remaining bits of 0x1801b0 are fixed.
                i0.e.d(
                    modifier,
                    t2.e.d(-617724728, T.ArtifactTopBarSlot(onCloseClick, isActiveEarAgent, onSaveClick), composerImpl),
                    t2.e.d(-1321587703, T.ArtifactTopBarSlot(isActiveEarAgent, onSaveClick, onShareClick), composerImpl),
                    null, null, 0, true, null, null, null, true, false,
                    t2.e.d(-964794115, T.ArtifactContentSlot(content, 0), composerImpl), composerImpl,
                    ((dirty shr 12) and 0xe) or 0x1801b0, 390
                )
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    ArtifactActionBar(
                        isActiveEarAgent, onCloseClick, onSaveClick, onShareClick, modifier, content, nextComposer,
                        changed or 1
                    )
                }
            }
        }

        /**
         * Shows the footer of a finished text response. Nothing is drawn when message is null,
         * when message.isLoading() is true, or when the type is not TEXT_RESPONSE. A markdown
         * style built from theme values is remembered and passed, together with the message, the
         * flags and onExport, to MessageFooterContent.
         */
        @JvmStatic
        fun ChatMessageFooter(
            chatItem: app.chat2.ChatItem,
            showCopy: Boolean,
            showShare: Boolean,
            isResearchMessage: Boolean,
            isLastMessage: Boolean,
            onExport: (Any?) -> Unit,
            composer: o_2,
            changed: Int,
        ) {
            val composerImpl = composer as t_2
            composerImpl.c0(-1342090357)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.f(chatItem) else composerImpl.h(chatItem)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(showCopy)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(showShare)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(isResearchMessage)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(isLastMessage)) 16384 else 8192)
            }
            // The sixth slot is folded in while the value is assigned, so the mask test below sees
            // all six slots.
            val fullDirty = if ((0x30000 and changed) == 0) dirty or (if (composerImpl.h(onExport)) 131072 else 65536) else dirty
            if ((fullDirty and 0x12493) == 74898 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val empty = l2.n.a
                val message = chatItem.message
                if (message == null) {
                    // A null message returns early after storing the same re-invocation lambda
                    // that the end of the function stores.
                    val scope = composerImpl.s()
                    if (scope != null) {
                        scope.d = { nextComposer, _ ->
                            ChatMessageFooter(
                                chatItem, showCopy, showShare, isResearchMessage, isLastMessage, onExport, nextComposer,
                                changed or 1
                            )
                        }
                    }
                    return
                }
                if (!message.isLoading()) {
                    if (message.type == app.chat2.MessageType.TEXT_RESPONSE) {
                        val surfaceColor = s6.g_2.L(composerImpl).d()
                        val codeTextColor = s6.g_2.L(composerImpl).k()
                        val linkColor = s6.g_2.L(composerImpl).b()
                        val textColor = s6.g_2.I(composerImpl).c
                        val shape = s6.g_2.R(composerImpl).c
                        // maxWidth is screenWidthDp times 0.7; for example, a 400 dp wide screen
                        // gives 280.
                        val maxWidth = (composerImpl.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp * 0.7f
                        composerImpl.a0(1849434622)
                        var cached = composerImpl.M()
                        // The style is built only when M() returns the empty value. The colors,
                        // shape and maxWidth read above are captured at that first build and are
                        // not put back into it on later passes.
                        if (cached === empty) {
                            val paragraphSpacing = o9.u0_2.g0(16)
                            val lineHeight = o9.u0_2.g0(16)
                            val lineHeightStyle = Ga.O_2.a(u3.o_2(lineHeight))
                            val codeBlockModifier = e7.g_2.A(
                                androidx.compose.foundation.a_2.b(d_2.d(x2.o_2.x, 1.0f), surfaceColor, shape), shape
                            )
                            val codeBlockPadding = o9.u0_2.g0(12)
                            val codeFontSize = o9.u0_2.g0(12)
                            val codeFontWeight = z_2.p0
                            val codeFontFamily = l3.p_2.k0_3
                            val codeTextStyle = h3.Y_2(
                                codeTextColor, codeFontSize, codeFontWeight, null, codeFontFamily, 0L, null, 0, 0, 0L, 16777176
                            )
                            val codeBlockStyle = Ga.k_2(codeTextStyle, codeBlockModifier, u3.o_2(codeBlockPadding), false)
                            val transparent = w_2.j
                            val inlineCodeSize = o9.u0_2.f0(0.5)
                            val inlineCodeStyle = h3.O_2(
                                linkColor, 0L, null, null, null, codeFontFamily, null, inlineCodeSize, null, null, null,
                                transparent, null, null, 63326
                            )
                            val underline = s3.l_2.c
                            val linkWeight = z_2.o0
                            val linkStyle = h3.O_2(
                                textColor, 0L, linkWeight, null, null, null, null, 0L, null, null, null, 0L, underline,
                                null, 61434
                            )
                            val linkStyles = h3.V_2(linkStyle, null, null, 14)
                            val textStyles = Ia.r_2(inlineCodeStyle, linkStyles, 63)
                            val tableWidth = Ga.l_2(maxWidth)
                            val tableSpacing = Ga.s_2.a
                            val tableStyle = Ga.r0_2(tableWidth, 0.0f, tableSpacing, 43)
                            // The finished style is wrapped by B.v and kept; it is read back
                            // through the MutableState cast below.
                            cached = B.v(
                                Ga.X_2(
                                    u3.o_2(paragraphSpacing), E7.m_2(21), lineHeightStyle, codeBlockStyle, tableStyle,
                                    textStyles, 200
                                )
                            )
                            composerImpl.l0(cached)
                        }
                        val markdownStyle = cached as androidx.compose.runtime.MutableState<Ga.X_2>
                        composerImpl.q(false)
                        K3.d_2.k(
                            null,
                            t2.e.d(
                                762585229,
                                o.MessageFooterContent(
                                    markdownStyle, message, showCopy, showShare, chatItem, onExport, isResearchMessage,
                                    isLastMessage
                                ),
                                composerImpl
                            ),
                            composerImpl, 48, 1
                        )
                    }
                }
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    ChatMessageFooter(
                        chatItem, showCopy, showShare, isResearchMessage, isLastMessage, onExport, nextComposer,
                        changed or 1
                    )
                }
            }
        }

        /**
         * Draws a full-width row holding the research indicator, driven by isResearch, an
         * o9.u0_2.B call, and title in the S(composerImpl).g style with the I(composerImpl).c
         * color.
         */
        @JvmStatic
        fun SectionHeader(title: String, isResearch: Boolean, composer: o_2, changed: Int) {
            val composerImpl = composer as t_2
            composerImpl.c0(-1856663385)
            val dirty0 = if ((changed and 6) == 0) (if (composerImpl.f(title)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) dirty0 or (if (composerImpl.g(isResearch)) 32 else 16) else dirty0
            // 0x13 keeps bit 0 and the low bits of the two slots; 18 is 0x12.
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val centerVertically = x2.c_2.r0
                val base = x2.o_2.x
                val rowModifier = androidx.compose.foundation.a_2.b(d_2.d(base, 1.0f), s6.g_2.I(composerImpl).n, T_2.a)
                val rowPolicy = F0.a(p_2.a, centerVertically, composerImpl, 48)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.l()
                val rowMaterialized = E7.i_2.N(composerImpl, rowModifier)
                val constructor = W2.j_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                B.B(W2.j_2.f, rowPolicy, composerImpl)
                B.B(W2.j_2.e, rowLocals, composerImpl)
                val setHash = W2.j_2.g
                if (composerImpl.S || composerImpl.M() != rowHash) {
                    E_2.x(rowHash, composerImpl, rowHash, setHash)
                }
                B.B(W2.j_2.d, rowMaterialized, composerImpl)
                // isResearch's slot (bits 4-6) shifts down 3 to bits 1-3, the slot of the
                // indicator's first argument.
                androidx.compose.animation.a_2.a(
                    isResearch, null, null, null, null, null, app.search.sources.DeepSearchIndicators.researchIndicator, composerImpl,
                    ((dirty shr 3) and 0xe) or 0x180000, 62
                )
                o9.u0_2.B(composerImpl, 0)
                val titleColor = s6.g_2.I(composerImpl).c
                val titleStyle = s6.g_2.S(composerImpl).g
                // title keeps its own slot bits (0xe), and 0x30 fills the slot of the fixed
                // modifier argument.
                n5_2.b(
                    title, b_2.o(base, 0.0f, 8f, 1), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, (dirty and 0xe) or 0x30, 0, 65528
                )
                composerImpl.q(true)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ -> SectionHeader(title, isResearch, nextComposer, changed or 1) }
            }
        }

        /**
         * Lays out a row with optional leading content, then a column holding text and a sub-row
         * of subtext plus optional trailing content. Defaults: modifier (4) becomes x2.o_2.x,
         * maxLines (8) becomes 1, and leading (0x10) and trailing (0x20) become null. Each default
         * bit matches the parameter's position.
         */
        @JvmStatic
        fun LabeledItem(
            text: String,
            subtext: String,
            modifier: x2.r_2?,
            maxLines: Int,
            leadingContent: ((o_2, Int) -> Unit)?,
            trailingContent: ((o_2, Int) -> Unit)?,
            composer: o_2,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as t_2
            composerImpl.c0(-811365387)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(subtext)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            val maxLinesDefault = defaults and 8
            var resolvedMaxLines = maxLines
            if (maxLinesDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                // maxLines is compared with d, the Int comparison; the other slots use f for
                // values and h for lambdas.
                dirty = dirty or (if (composerImpl.d(maxLines)) 2048 else 1024)
            }
            val leadingDefault = defaults and 0x10
            var leading = leadingContent
            if (leadingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(leadingContent)) 16384 else 8192)
            }
            val trailingDefault = defaults and 0x20
            var trailing = trailingContent
            if (trailingDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(trailingContent)) 131072 else 65536)
            }
            // 0x12493 covers bit 0 and the low bits of the six slots; a match with 0x12492 skips
            // the layout.
            if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val base = x2.o_2.x
                if (modifierDefault != 0) {
                    resolvedModifier = base
                }
                if (maxLinesDefault != 0) {
                    resolvedMaxLines = 1
                }
                if (leadingDefault != 0) {
                    leading = null
                }
                if (trailingDefault != 0) {
                    trailing = null
                }
                val outerModifier = o9.u0_2.m0(resolvedModifier!!)
                val centerVertically = x2.c_2.r0
                val spacing = cb.u_2.c
                val rowPolicy = F0.a(p_2.g(spacing), centerVertically, composerImpl, 48)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.l()
                val rowMaterialized = E7.i_2.N(composerImpl, outerModifier)
                val constructor = W2.j_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = W2.j_2.f
                B.B(setMeasurePolicy, rowPolicy, composerImpl)
                val setLocals = W2.j_2.e
                B.B(setLocals, rowLocals, composerImpl)
                val setHash = W2.j_2.g
                if (composerImpl.S || composerImpl.M() != rowHash) {
                    E_2.x(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = W2.j_2.d
                B.B(setModifier, rowMaterialized, composerImpl)
                val rowScope = J0_2.a
                composerImpl.a0(-16741671)
                // leading receives its own slot, with bits 13-15 shifted down 12 to bits 1-3. When
                // leading is null, nothing is invoked, but the a0/q(false) bracket is still
                // emitted.
                leading?.invoke(composerImpl, (dirty shr 12) and 0xe)
                composerImpl.q(false)
                val columnModifier = rowScope.a(base, true)
                val columnPolicy = F1.E_2.a(p_2.g(spacing), x2.c_2.t0, composerImpl, 0)
                val columnHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.l()
                val columnMaterialized = E7.i_2.N(composerImpl, columnModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                B.B(setMeasurePolicy, columnPolicy, composerImpl)
                B.B(setLocals, columnLocals, composerImpl)
                if (composerImpl.S || composerImpl.M() != columnHash) {
                    E_2.x(columnHash, composerImpl, columnHash, setHash)
                }
                B.B(setModifier, columnMaterialized, composerImpl)
                // text may wrap to resolvedMaxLines lines, and its maxLines slot (0x1c00) goes in
                // the second flags value. subtext below is fixed at 1 line.
                n5_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, resolvedMaxLines, 0, null, null,
                    composerImpl, dirty and 0xe, (dirty and 0x1c00) or 0x30, 120830
                )
                val subRowModifier = d_2.d(base, 1.0f)
                val subRowPolicy = F0.a(p_2.g(spacing), centerVertically, composerImpl, 48)
                val subRowHash = composerImpl.T.hashCode()
                val subRowLocals = composerImpl.l()
                val subRowMaterialized = E7.i_2.N(composerImpl, subRowModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                B.B(setMeasurePolicy, subRowPolicy, composerImpl)
                B.B(setLocals, subRowLocals, composerImpl)
                if (composerImpl.S || composerImpl.M() != subRowHash) {
                    E_2.x(subRowHash, composerImpl, subRowHash, setHash)
                }
                B.B(setModifier, subRowMaterialized, composerImpl)
                val subtextModifier = rowScope.a(base, true)
                val subtextStyle = s6.g_2.S(composerImpl).j
                n5_2.b(
                    subtext, subtextModifier, s6.g_2.I(composerImpl).d_3, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, subtextStyle, composerImpl, (dirty shr 3) and 0xe, 3120, 55288
                )
                composerImpl.a0(-1226912609)
                // trailing's bits 16-18 shift down 15 to bits 1-3, its first slot.
                trailing?.invoke(composerImpl, (dirty shr 15) and 0xe)
                composerImpl.q(false)
                // These close the sub-row, the column and the outer row, in that order.
                composerImpl.q(true)
                composerImpl.q(true)
                composerImpl.q(true)
            }
            // Passes the resolved values with the original defaults, so the defaulted arguments
            // are resolved again on the next call.
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    LabeledItem(
                        text, subtext, resolvedModifier, resolvedMaxLines, leading, trailing, nextComposer, changed or 1,
                        defaults
                    )
                }
            }
        }

        /**
         * Shows a column with text and, when showAction is true, an action row with an icon and a
         * string resource that calls onActionClick. The parameter order differs from the other
         * functions in this file: changed comes first.
         */
        @JvmStatic
        fun InfoRow(
            changed: Int,
            onActionClick: () -> Unit,
            text: String,
            composer: o_2,
            modifier: x2.r_2?,
            showAction: Boolean,
        ) {
            val composerImpl = composer as t_2
            composerImpl.c0(557489453)
            // text takes slot 0, slot 1 is set to 0x30 without comparing modifier, and showAction
            // and onActionClick take slots 2 and 3.
            var dirty = (if ((changed and 6) == 0) (if (composerImpl.f(text)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(showAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onActionClick)) 2048 else 1024)
            }
            val resolvedModifier: x2.r_2?
            if ((dirty and 0x493) == 1170 && composerImpl.B()) {
                // Taken when the 0x493 bits equal 0x492, meaning bit 0 is clear and the low bits
                // of slots 0-3 are set. The modifier argument is carried forward unchanged.
                composerImpl.U()
                resolvedModifier = modifier
            } else {
                // This branch builds from x2.o_2.x and records it as resolvedModifier, so the
                // modifier argument never reaches the layout.
                val base = x2.o_2.x
                val empty = l2.n.a
                val fullWidth = d_2.d(base, 1.0f)
                val padding = 16f
                val columnModifier = b_2.n(12f, padding, fullWidth)
                val centerHorizontally = x2.c_2.u0
                val columnPolicy = F1.E_2.a(p_2.c, centerHorizontally, composerImpl, 48)
                val columnHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.l()
                val columnMaterialized = E7.i_2.N(composerImpl, columnModifier)
                val constructor = W2.j_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = W2.j_2.f
                B.B(setMeasurePolicy, columnPolicy, composerImpl)
                val setLocals = W2.j_2.e
                B.B(setLocals, columnLocals, composerImpl)
                val setHash = W2.j_2.g
                if (composerImpl.S || composerImpl.M() != columnHash) {
                    E_2.x(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = W2.j_2.d
                B.B(setModifier, columnMaterialized, composerImpl)
                n5_2.b(
                    text, null, s6.g_2.I(composerImpl).c, 0L, null, null, null, 0L, null, s3.k_2(3), 0L, 0, false, 0, 0,
                    null, null, composerImpl, dirty and 0xe, 0, 130554
                )
                V0_2.a(composerImpl, d_2.e(base, padding))
                composerImpl.a0(-1204488534)
                if (showAction) {
                    val centerVertically = x2.c_2.r0
                    val chipModifier = e7.g_2.u(
                        androidx.compose.foundation.a_2.b(
                            e7.g_2.A(base, s6.g_2.R(composerImpl).d), s6.g_2.I(composerImpl).k, s6.g_2.R(composerImpl).d
                        ),
                        1f, s6.g_2.I(composerImpl).o, s6.g_2.R(composerImpl).d
                    )
                    composerImpl.a0(5004770)
                    // The click lambda is rebuilt when onActionClick's slot (bits 10-12) holds
                    // 2048, so a new callback from the caller replaces the stored one.
                    val invalid = (dirty and 0x1c00) == 2048
                    var cached = composerImpl.M()
                    if (invalid || cached === empty) {
                        cached = { onActionClick() }
                        composerImpl.l0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composerImpl.q(false)
                    val rowModifier = b_2.n(
                        padding, 8f, androidx.compose.foundation.a_2.f(chipModifier, false, null, null, onClick, 15)
                    )
                    val rowPolicy = F0.a(p_2.a, centerVertically, composerImpl, 48)
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = E7.i_2.N(composerImpl, rowModifier)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    B.B(setMeasurePolicy, rowPolicy, composerImpl)
                    B.B(setLocals, rowLocals, composerImpl)
                    if (composerImpl.S || composerImpl.M() != rowHash) {
                        E_2.x(rowHash, composerImpl, rowHash, setHash)
                    }
                    B.B(setModifier, rowMaterialized, composerImpl)
                    id.a_2.d(Fb.a_2.V, null, d_2.l(base, padding), 0L, false, composerImpl, 432, 24)
                    V0_2.a(composerImpl, d_2.p(base, 4f))
                    // 196608 is 0x30000, which fills slot 5, the position of the z_2.o0 argument.
                    n5_2.b(
                        E7.i_2.U(composerImpl, 2131821514), null, 0L, 0L, null, z_2.o0, null, 0L, null, s3.k_2(3), 0L, 0,
                        false, 0, 0, null, null, composerImpl, 196608, 0, 130526
                    )
                    composerImpl.q(true)
                }
                composerImpl.q(false)
                composerImpl.q(true)
                resolvedModifier = base
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    InfoRow(changed or 1, onActionClick, text, nextComposer, resolvedModifier, showAction)
                }
            }
        }

        /**
         * Builds a picker request. The maximum item count is MediaStore.getPickImagesMaxLimit() on
         * API 33 and up, or on API 30-32 when C0.f_2.b() is at least 2; otherwise it is
         * Int.MAX_VALUE. Field c is false and field d is C0.g_2.a.
         */
        @JvmStatic
        fun buildPhotoPickerRequest(): B0.m_2 {
            val finalMediaType = C0.i_2.a
            val initialMediaType = C0.h_2.a
            val sdkInt = Build.VERSION.SDK_INT
            val maxItems = if (sdkInt >= 33 || sdkInt >= 30 && C0.f_2.b() >= 2) MediaStore.getPickImagesMaxLimit() else Int.MAX_VALUE
            val defaultTab = C0.g_2.a
            if (sdkInt >= 33 || sdkInt >= 30 && C0.f_2.b() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            val request = B0.m_2()
            request.a = initialMediaType
            if (sdkInt >= 33 || sdkInt >= 30 && C0.f_2.b() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            // request.a ends as C0.i_2.a; the assignment of C0.h_2.a above is overwritten here.
            request.a = finalMediaType
            request.b = maxItems
            request.c = false
            request.d = defaultTab
            return request
        }

        /**
         * Has no parameters, so the early branch depends only on changed being 0 and B() returning
         * true. Otherwise it emits an outer node padded 10 from the start and a full-width inner
         * row that contains only o9.u0_2.B.
         */
        @JvmStatic
        fun EmptyPlaceholder(composer: o_2, changed: Int) {
            val composerImpl = composer as t_2
            composerImpl.c0(1929530669)
            if (changed == 0 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val base = x2.o_2.x
                val padded = b_2.q(base, 10f, 0.0f, 0.0f, 0.0f, 14)
                val lineColor = s6.g_2.I(composerImpl).h
                val rectangle = T_2.a
                val boxModifier = androidx.compose.foundation.a_2.b(padded, lineColor, rectangle)
                val boxPolicy = v_2.d(x2.c_2.x, false)
                val boxHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.l()
                val boxMaterialized = E7.i_2.N(composerImpl, boxModifier)
                val constructor = W2.j_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = W2.j_2.f
                B.B(setMeasurePolicy, boxPolicy, composerImpl)
                val setLocals = W2.j_2.e
                B.B(setLocals, boxLocals, composerImpl)
                val setHash = W2.j_2.g
                if (composerImpl.S || composerImpl.M() != boxHash) {
                    E_2.x(boxHash, composerImpl, boxHash, setHash)
                }
                val setModifier = W2.j_2.d
                B.B(setModifier, boxMaterialized, composerImpl)
                val rowModifier = androidx.compose.foundation.a_2.b(
                    b_2.q(d_2.d(base, 1.0f), 1f, 0.0f, 0.0f, 0.0f, 14), s6.g_2.I(composerImpl).n, rectangle
                )
                val rowPolicy = F0.a(p_2.a, x2.c_2.q0, composerImpl, 0)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.l()
                val rowMaterialized = E7.i_2.N(composerImpl, rowModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                B.B(setMeasurePolicy, rowPolicy, composerImpl)
                B.B(setLocals, rowLocals, composerImpl)
                if (composerImpl.S || composerImpl.M() != rowHash) {
                    E_2.x(rowHash, composerImpl, rowHash, setHash)
                }
                B.B(setModifier, rowMaterialized, composerImpl)
                o9.u0_2.B(composerImpl, 0)
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ -> EmptyPlaceholder(nextComposer, changed or 1) }
            }
        }

        /**
         * Renders textStep.lines through MarkdownText inside an outer node and an inner row, using
         * the same 10 start padding and lineColor as StepStatusRow. The inner row also adds 4
         * through b_2.o and repeats the start padding.
         */
        @JvmStatic
        fun MessageTextBlock(textStep: app.chat2.TextStepItem, isFirst: Boolean, modifier: x2.r_2, composer: o_2, changed: Int) {
            val composerImpl = composer as t_2
            composerImpl.c0(724842928)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(textStep)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(isFirst)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the low bits of the three slots; 146 is 0x92.
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.U()
            } else {
                val startPadding = 10f
                val padded = b_2.q(modifier, startPadding, 0.0f, 0.0f, 0.0f, 14)
                val lineColor = s6.g_2.I(composerImpl).h
                val rectangle = T_2.a
                val boxModifier = androidx.compose.foundation.a_2.b(padded, lineColor, rectangle)
                val boxPolicy = v_2.d(x2.c_2.x, false)
                val boxHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.l()
                val boxMaterialized = E7.i_2.N(composerImpl, boxModifier)
                val constructor = W2.j_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = W2.j_2.f
                B.B(setMeasurePolicy, boxPolicy, composerImpl)
                val setLocals = W2.j_2.e
                B.B(setLocals, boxLocals, composerImpl)
                val setHash = W2.j_2.g
                if (composerImpl.S || composerImpl.M() != boxHash) {
                    E_2.x(boxHash, composerImpl, boxHash, setHash)
                }
                val setModifier = W2.j_2.d
                B.B(setModifier, boxMaterialized, composerImpl)
                val topAlignment = x2.c_2.q0
                val rowModifier = b_2.q(
                    b_2.o(
                        androidx.compose.foundation.a_2.b(
                            b_2.q(d_2.d(x2.o_2.x, 1.0f), 1f, 0.0f, 0.0f, 0.0f, 14), s6.g_2.I(composerImpl).n, rectangle
                        ),
                        0.0f, 4f, 1
                    ),
                    startPadding, 0.0f, 0.0f, 0.0f, 14
                )
                val rowPolicy = F0.a(p_2.a, topAlignment, composerImpl, 48)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.l()
                val rowMaterialized = E7.i_2.N(composerImpl, rowModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                B.B(setMeasurePolicy, rowPolicy, composerImpl)
                B.B(setLocals, rowLocals, composerImpl)
                if (composerImpl.S || composerImpl.M() != rowHash) {
                    E_2.x(rowHash, composerImpl, rowHash, setHash)
                }
                B.B(setModifier, rowMaterialized, composerImpl)
                // lines go through Rc.r_2.B0 with "\n". isFirst's bits 4-6 shift up 6 to bits
                // 10-12, the fourth argument, and 0x1b0 fills the slots of the two false
                // arguments.
                gf.MessageViews.MarkdownText(
                    Rc.r_2.B0(textStep.lines, "\n", null, null, null, 62), false, false, isFirst, null, false,
                    composerImpl, ((dirty shl 6) and 0x1c00) or 0x1b0, 48
                )
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ -> MessageTextBlock(textStep, isFirst, modifier, nextComposer, changed or 1) }
            }
        }

        /**
         * Emits nothing for an empty items list, though the re-invocation lambda is still stored.
         * Otherwise it lays out items through F1.h_2.b with maxLines taken from visibleLines. An
         * expand indicator built by ExpandableListItems receives visibleLines and is wrapped as
         * the overflow content.
         */
        @JvmStatic
        fun ExpandableList(items: List<*>, composer: o_2, changed: Int) {
            val composerImpl = composer as t_2
            composerImpl.c0(-1714755191)
            val dirty = if ((changed and 6) == 0) (if (composerImpl.h(items)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.U()
            } else if (!items.isEmpty()) {
                val base = x2.o_2.x
                val startPadding = 10f
                val padded = b_2.q(base, startPadding, 0.0f, 0.0f, 0.0f, 14)
                val lineColor = s6.g_2.I(composerImpl).h
                val rectangle = T_2.a
                val boxModifier = androidx.compose.foundation.a_2.b(padded, lineColor, rectangle)
                val boxPolicy = v_2.d(x2.c_2.x, false)
                val boxHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.l()
                val boxMaterialized = E7.i_2.N(composerImpl, boxModifier)
                val constructor = W2.j_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = W2.j_2.f
                B.B(setMeasurePolicy, boxPolicy, composerImpl)
                val setLocals = W2.j_2.e
                B.B(setLocals, boxLocals, composerImpl)
                val setHash = W2.j_2.g
                if (composerImpl.S || composerImpl.M() != boxHash) {
                    E_2.x(boxHash, composerImpl, boxHash, setHash)
                }
                val setModifier = W2.j_2.d
                B.B(setModifier, boxMaterialized, composerImpl)
                val topAlignment = x2.c_2.q0
                val lineModifier = androidx.compose.foundation.a_2.b(
                    b_2.q(d_2.d(base, 1.0f), 1f, 0.0f, 0.0f, 0.0f, 14), s6.g_2.I(composerImpl).n, rectangle
                )
                val gap = 4f
                val rowModifier = b_2.q(b_2.o(lineModifier, 0.0f, gap, 1), startPadding, 0.0f, 0.0f, 0.0f, 14)
                val rowPolicy = F0.a(p_2.a, topAlignment, composerImpl, 48)
                val rowHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.l()
                val rowMaterialized = E7.i_2.N(composerImpl, rowModifier)
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                B.B(setMeasurePolicy, rowPolicy, composerImpl)
                B.B(setLocals, rowLocals, composerImpl)
                if (composerImpl.S || composerImpl.M() != rowHash) {
                    E_2.x(rowHash, composerImpl, rowHash, setHash)
                }
                B.B(setModifier, rowMaterialized, composerImpl)
                composerImpl.a0(1849434622)
                var cached = composerImpl.M()
                if (cached === l2.n.a) {
                    // visibleLines starts at 3 and is created only once. Its current value is read
                    // into maxLines on every pass, so a change made through ExpandableListItems
                    // shows up on the next pass.
                    cached = l2.m0_2(3)
                    composerImpl.l0(cached)
                }
                val visibleLines = cached as androidx.compose.runtime.MutableIntState
                composerImpl.q(false)
                val flowModifier = b_2.q(androidx.compose.animation.b_2.b(base, null, 3), 8f, 0.0f, 0.0f, 0.0f, 14)
                val horizontalArrangement = p_2.g(gap)
                val verticalArrangement = p_2.g(gap)
                val maxLines = (visibleLines as l2.m0_2).g()
                val expandIndicator = t2.e.d(882168854, app.search.sources.ExpandableListItems(items, visibleLines, 0), composerImpl)
                val overflowContent = app.bitmap.decode.DispatchingFunction(5, expandIndicator)
                F1.h_2.b(
                    flowModifier, horizontalArrangement, verticalArrangement, null, 0, maxLines,
                    d0_2(F1.X_2.ExpandIndicator, overflowContent, 22),
                    t2.e.d(-241820974, app.search.sources.ExpandableListContent(0, items), composerImpl), composerImpl, 12583344, 24
                )
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = { nextComposer, _ -> ExpandableList(items, nextComposer, changed or 1) }
            }
        }

        /**
         * Returns a new Feature on each call while Feature.enabled is true, and null otherwise;
         * isEnabled reads the same flag.
         */
        @JvmStatic
        fun createIfEnabled(): Feature? = if (Feature.enabled) Feature() else null

        /**
         * Merges cached and network response headers into a new header set built by ie.s_2 and
         * finished by f(). Cached headers are added first, then network headers, in their original
         * order within each source.
         */
        @JvmStatic
        fun combineHeaders(cachedHeaders: ie.t_2, networkHeaders: ie.t_2): ie.t_2 {
            val result = ie.s_2()
            var i = 0
            val size = cachedHeaders.size()
            while (i < size) {
                val fieldName = cachedHeaders.f(i)
                val value = cachedHeaders.o(i)
                // A cached header is dropped if it is a Warning for which pd.v_2.t0(value, "1",
                // false) is true. It is also dropped if it is end-to-end, is not Content-Length,
                // Content-Encoding or Content-Type, and networkHeaders.d finds the same name. For
                // example, cached Content-Type and ETag with a network ETag keep the cached
                // Content-Type and drop the cached ETag.
                if ((!"Warning".equals(fieldName, ignoreCase = true) || !pd.v_2.t0(value, "1", false)) &&
                    ("Content-Length".equals(fieldName, ignoreCase = true) ||
                            "Content-Encoding".equals(fieldName, ignoreCase = true) ||
                            "Content-Type".equals(fieldName, ignoreCase = true) ||
                            !isEndToEnd(fieldName) ||
                            networkHeaders.d(fieldName) == null)
                ) {
                    result.e(fieldName, value)
                }
                i++
            }
            var i2 = 0
            val size2 = networkHeaders.size()
            while (i2 < size2) {
                val fieldName2 = networkHeaders.f(i2)
                // Network headers are added except the three content headers and the names
                // isEndToEnd rejects. Other end-to-end values therefore come from the network,
                // while content headers and connection-level names come only from the cache.
                if (!"Content-Length".equals(fieldName2, ignoreCase = true) &&
                    !"Content-Encoding".equals(fieldName2, ignoreCase = true) &&
                    !"Content-Type".equals(fieldName2, ignoreCase = true) &&
                    isEndToEnd(fieldName2)
                ) {
                    result.e(fieldName2, networkHeaders.o(i2))
                }
                i2++
            }
            return result.f()
        }

        /**
         * Merges two locale lists, putting the first list's locales first and keeping the first
         * occurrence of each locale.
         */
        @JvmStatic
        fun combineLocales(newIsland: Q3.c_2?, otherNewIsland: Q3.c_2): Q3.c_2 {
            // Only merge when the first list has entries.
            if (newIsland == null || newIsland.a.a.isEmpty) {
                return Q3.c_2.b
            }

            val thisA = newIsland.a
            val otherA = otherNewIsland.a

            // LinkedHashSet keeps insertion order and drops repeats: [en-US, fr] and [fr, de] give
            // [en-US, fr, de]. LocaleList's constructor rejects duplicate locales, so it must
            // receive the deduplicated array.
            val combinedLocaleSet = LinkedHashSet<Locale>()
            var i = 0
            while (i < thisA.a.size() + otherA.a.size()) {
                // If the index is within the bounds of the first list, take from it.
                // Otherwise, calculate the corresponding index in the other list.
                val currentLocale: Locale? = if (i < thisA.a.size()) {
                    thisA.a.get(i)
                } else {
                    otherA.a.get(i - thisA.a.size())
                }
                // Add the locale if it's not null
                currentLocale?.let { combinedLocaleSet.add(it) }
                i++
            }

            // Convert the unique set of Locales into a native Android LocaleList
            val formattedLocaleList = LocaleList(*combinedLocaleSet.toTypedArray())

            // When the second list is empty, the result holds exactly the first list's locales.
            return Q3.c_2(Q3.d_2(formattedLocaleList))
        }

        @JvmStatic
        fun combine(f1: kotlinx.coroutines.flow.StateFlow<Any?>, f2: kotlinx.coroutines.flow.Flow<Any?>): Dd.o0_2<Any?, Any?, Any?> {
            val transform = U0.d_2(3, null, 1)
            return Dd.o0_2(f1, f2, transform)
        }

        /**
         * Copies until read returns a negative value and returns the number of bytes written.
         * Neither stream is closed or flushed here. bufferSize must be at least 1, because read
         * into an empty array returns 0 and the loop keeps going.
         */
        @JvmStatic
        fun copyTo(input: InputStream, output: OutputStream, bufferSize: Int): Long {
            val buffer = ByteArray(bufferSize)
            var totalCopied = 0L
            var bytesRead = input.read(buffer)
            // A read of 0 bytes writes nothing and loops again; only a negative result ends the
            // copy.
            while (bytesRead >= 0) {
                output.write(buffer, 0, bytesRead)
                totalCopied += bytesRead
                bytesRead = input.read(buffer)
            }
            return totalCopied
        }

        @JvmStatic
        fun fromContext(context: Context): P5.o_2 {
            // Falls back to context itself when applicationContext is null.
            val appContext = context.applicationContext ?: context
            val systemAudioDevices = P8.g_2(appContext)
            return P5.o_2(systemAudioDevices)
        }

        /**
         * Calls the bc.G_2 constructor only while the static flag bc.G_2.h is true. A throwable is
         * turned into a value by G7.e.u. When Qc.p_2.a returns non-null for the result, the flag
         * is cleared, so this call and every later one return null without trying again.
         */
        @JvmStatic
        fun tryCreate(node: bc.j_2): bc.G_2? {
            var created: bc.G_2? = null
            if (bc.G_2.h) {
                val result: Any = try {
                    bc.G_2(node)
                } catch (th: Throwable) {
                    G7.e.u(th)
                }

                if (Qc.p_2.a(result) != null) {
                    bc.G_2.h = false
                }
                created = result as? bc.G_2
            }
            return created
        }

        /**
         * Always marks the schedule active and fills timezone with the id from Ld.y_2.a().a.
         * minute, weekdays and cron stay null unless they are given.
         */
        @JvmStatic
        fun createTaskScheduleRequest(
            cadence: TaskCadence,
            datetime: String,
            minute: Int? = null,
            weekdays: Int? = null,
            cron: String? = null,
        ): CreateTaskScheduleRequest {
            val timezoneId = Ld.y_2.a().a.id
            return CreateTaskScheduleRequest(
                cadence = cadence,
                is_active = true,
                timezone = timezoneId,
                datetime = datetime,
                minute = minute,
                weekdays = weekdays,
                cron = cron,
            )
        }

        /**
         * Each NaN edge falls back to the image bounds: left and top to 0, right to
         * imageSize.width and bottom to imageSize.height. For example, a 640x480 image with NaN
         * right and bottom gives (left, top, 640, 480).
         */
        @JvmStatic
        fun toRectF(segment: q1.b_2, imageSize: Size): RectF {
            val left = segment.c.takeIf { !it.isNaN() } ?: 0f
            val top = segment.d_3.takeIf { !it.isNaN() } ?: 0f
            val right = segment.e.takeIf { !it.isNaN() } ?: imageSize.width.toFloat()
            val bottom = segment.f.takeIf { !it.isNaN() } ?: imageSize.height.toFloat()
            return RectF(left, top, right, bottom)
        }

        /**
         * Returns the first index in [offset, limit) whose class matches the request. With invert
         * false it looks for a date character: a digit, an ASCII letter, ':', a control character
         * other than tab, or anything at or above 0x7f. With invert true it looks for any other
         * character. It returns limit when nothing matches. For "Wed, 09" from 1 with invert true,
         * the result is 3, the comma.
         */
        @JvmStatic
        fun dateCharacterOffset(input: String, offset: Int, limit: Int, invert: Boolean): Int {
            for (i in offset until limit) {
                val c = input[i]
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || c in '0'..'9' ||
                    c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                if (dateCharacter == !invert) {
                    return i
                }
            }
            return limit
        }

        /**
         * Reads only the first zip entry and decodes it as JSON with the M7.j_2.a configuration.
         * This matches encodeZipped, which writes a single entry.
         */
        @JvmStatic
        fun decodeZipped(data: ByteArray, strategy: KSerializer<*>): Any? {
            ZipInputStream(ByteArrayInputStream(data)).use { zipInputStream ->
                zipInputStream.nextEntry
                BufferedInputStream(zipInputStream, 8192).use { buffer ->
                    val json = M7.j_2.a
                    val reader = U4.c_2(buffer)
                    val charBuffer = reader.Y as Yd.k_2
                    try {
                        return Yd.u_2.k(json, strategy, reader)
                    } finally {
                        // Runs in finally, so the char array goes back to Yd.e.c.a even when
                        // decoding throws.
                        Yd.e.c.a(charBuffer.c.array())
                    }
                }
            }
        }

        /**
         * value must be a Collection, because it is cast before sorting. The sorted copy by
         * A3.f_2(4) is walked from its last element backwards, and the first element for which
         * element.c.a(element, J7.b_2.d[0]) is true is returned. The result is null for an empty
         * input or when nothing matches.
         */
        @JvmStatic
        fun lastActive(value: Iterable<*>): J7.b_2? {
            val sorted = Rc.r_2.Q0(value as Collection<*>, A3.f_2(4))
            val iterator = sorted.listIterator(sorted.size)
            while (iterator.hasPrevious()) {
                val element = iterator.previous() as J7.b_2
                if (element.c.a(element, J7.b_2.d[0]) as Boolean) {
                    return element
                }
            }
            return null
        }

        @JvmStatic
        fun allViews(view: View): od.m_2 {
            val viewTreeSequence = U3.W_2(view, null)
            return od.m_2(viewTreeSequence)
        }

        @JvmStatic
        fun ancestors(view: View): od.j_2 {
            // The seed passed to od.l_2.h0 is view.parent, not view.
            val parent = view.parent
            return od.l_2.h0(U3.X_2.x, parent)
        }

        /**
         * Calls every handler in Fd.e.a with the exception. A handler that throws does not stop
         * the loop; its failure goes to the current thread's uncaught handler. After the loop,
         * Fd.f_2(context) is attached to exception, with any failure ignored, and exception is
         * then always passed to the thread's uncaught handler as well.
         */
        @JvmStatic
        fun handleUncaughtCoroutineException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
            for (handler in Fd.e.a as List<CoroutineExceptionHandler>) {
                try {
                    handler.handleException(context, exception)
                } catch (t: Throwable) {
                    // If the handler rethrew exception itself, that exception is reported as is.
                    // Any other throwable is wrapped in a RuntimeException with exception attached
                    // through E4.a_2.m.
                    val reported = if (exception === t) {
                        exception
                    } else {
                        val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", t)
                        E4.a_2.m(runtimeException, exception)
                        runtimeException
                    }
                    val currentThread = Thread.currentThread()
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, reported)
                }
            }

            try {
                E4.a_2.m(exception, Fd.f_2(context))
            } catch (ignored: Throwable) {
            }

            val currentThread2 = Thread.currentThread()
            currentThread2.uncaughtExceptionHandler.uncaughtException(currentThread2, exception)
        }

        /**
         * Returns false for the eight connection-level names below, compared ignoring case.
         * combineHeaders keeps these names from the cached side and never takes them from the
         * network side.
         */
        @JvmStatic
        fun isEndToEnd(name: String): Boolean =
            !"Connection".equals(name, ignoreCase = true) &&
                    !"Keep-Alive".equals(name, ignoreCase = true) &&
                    !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
                    !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                    !"TE".equals(name, ignoreCase = true) &&
                    !"Trailers".equals(name, ignoreCase = true) &&
                    !"Transfer-Encoding".equals(name, ignoreCase = true) &&
                    !"Upgrade".equals(name, ignoreCase = true)

        @JvmStatic
        fun isEnabled(): Boolean {
            return Feature.enabled
        }

        /**
         * Declared to return Nothing because it always throws IllegalArgumentException with key in
         * the message, so callers can use it where a value is expected.
         */
        @JvmStatic
        fun savedStateNotFound(key: String): Nothing {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. " +
                        "It may be missing, null, or not of the expected type. " +
                        "This can occur if the value was saved with a different type " +
                        "or if the saved state was modified unexpectedly."
            )
        }

        /**
         * Only logs under the ComposeInternal tag; the throwable is not rethrown.
         */
        @JvmStatic
        fun logComposeError(e: Throwable) {
            Log.e("ComposeInternal", "Error was captured in composition while live edit was enabled.", e)
        }

        /**
         * Adds one list item by passing chatItem.key and content keyed 421053685 to H1.y_2.b. The
         * content is MessageItemContent built from every argument. By default only
         * hideDeleteButton is true; the other flags are false, progress is 0 and the callbacks do
         * nothing.
         */
        @JvmStatic
        fun H1.y_2.messageItems(
            chatItem: app.chat2.ChatItem,
            userAvatarUrl: String?,
            isResearch: Boolean,
            sharedAnimationScope: cb.r_2,
            isFamily: Boolean = false,
            canBeProtected: Boolean = false,
            canBeReported: Boolean = false,
            showBookmark: Boolean = false,
            showShare: Boolean = false,
            hideDeleteButton: Boolean = true,
            progress: Float = 0f,
            sendEvent: (Any?) -> Unit = {},
            onPillClicked: (Any?, Any?) -> Unit = { _, _ -> },
            onDecisionClicked: (Any?, Any?) -> Unit = { _, _ -> },
        ) {
            val itemContent = o.MessageItemContent(
                chatItem, isResearch, progress, canBeReported, sendEvent, sharedAnimationScope, isFamily,
                onPillClicked, onDecisionClicked, showBookmark, userAvatarUrl, showShare, canBeProtected,
                hideDeleteButton
            )
            val content = t2.d_2(421053685, itemContent, true)
            H1.y_2.b(this, chatItem.key, content, 2)
        }

        /**
         * Parses every Set-Cookie value in headers against url. A value that breaks any rule below
         * is dropped on its own, and the other headers are still parsed. The result is
         * unmodifiable. When no cookie is accepted, the shared empty list is returned instead
         * of a new one.
         */
        @JvmStatic
        fun parseAll(url: ie.v_2, headers: ie.t_2): List<ie.p_2> {
            // headers.p collects every Set-Cookie value. Each value is parsed on its own, with the
            // current time read again per value.
            val cookieStrings = headers.p("Set-Cookie")
            val size = cookieStrings.size
            var cookies: MutableList<ie.p_2>? = null
            for (i in 0 until size) {
                val setCookie = cookieStrings[i] as String
                val currentTimeMillis = System.currentTimeMillis()
                val cookie: ie.p_2? = run parse@{
                    // The name=value pair ends at the first ';' or at the end of the string. A
                    // pair with no '=' makes pairEqualsSign equal cookiePairEnd, and the cookie is
                    // dropped.
                    val cookiePairEnd = je.b_2.g(setCookie, ';', 0, 0, 6)
                    val pairEqualsSign = je.b_2.g(setCookie, '=', 0, cookiePairEnd, 2)
                    if (pairEqualsSign == cookiePairEnd) return@parse null
                    val cookieName = je.b_2.z(0, pairEqualsSign, setCookie)
                    // An empty name, or a name or value for which je.b_2.m returns something other
                    // than -1, drops the cookie.
                    if (cookieName.length == 0 || je.b_2.m(cookieName) != -1) return@parse null
                    val cookieValue = je.b_2.z(pairEqualsSign + 1, cookiePairEnd, setCookie)
                    if (je.b_2.m(cookieValue) != -1) return@parse null
                    var pos = cookiePairEnd + 1
                    val limit = setCookie.length
                    var secureOnly = false
                    var httpOnly = false
                    var persistent = false
                    // -1 means no Max-Age was seen. expiresAt starts at the same cap that is used
                    // for overflowing results below.
                    var deltaSeconds = -1L
                    var expiresAt = 253402300799999L
                    var path: String? = null
                    var domain: String? = null
                    var hostOnly = true
                    while (pos < limit) {
                        val attributePairEnd = je.b_2.f(setCookie, ';', pos, limit)
                        val attributeEqualsSign = je.b_2.f(setCookie, '=', pos, attributePairEnd)
                        val attributeName = je.b_2.z(pos, attributeEqualsSign, setCookie)
                        // An attribute without '=', such as Secure, gets the empty string as its
                        // value.
                        val attributeValue = if (attributeEqualsSign < attributePairEnd) {
                            je.b_2.z(attributeEqualsSign + 1, attributePairEnd, setCookie)
                        } else {
                            ""
                        }
                        if (attributeName.equals("expires", ignoreCase = true)) {
                            try {
                                // An unparsable Expires date throws from parseExpires and is
                                // ignored, leaving expiresAt and persistent as they were.
                                expiresAt = parseExpires(attributeValue.length, attributeValue)
                                persistent = true
                            } catch (ignored: IllegalArgumentException) {
                            }
                        } else if (!attributeName.equals("max-age", ignoreCase = true)) {
                            if (attributeName.equals("domain", ignoreCase = true)) {
                                try {
                                    // A Domain value for which pd.v_2.l0(value, ".", false) is
                                    // true, or one that s6.g_2.m0 turns into null, is ignored, and
                                    // the cookie stays host-only.
                                    if (pd.v_2.l0(attributeValue, ".", false)) {
                                        throw IllegalArgumentException("Failed requirement.")
                                    }
                                    val canonicalDomain = s6.g_2.m0(pd.o_2.N0(attributeValue, "."))
                                        ?: throw IllegalArgumentException()
                                    domain = canonicalDomain
                                    hostOnly = false
                                } catch (ignored: IllegalArgumentException) {
                                }
                            } else if (attributeName.equals("path", ignoreCase = true)) {
                                path = attributeValue
                            } else if (attributeName.equals("secure", ignoreCase = true)) {
                                secureOnly = true
                            } else if (attributeName.equals("httponly", ignoreCase = true)) {
                                httpOnly = true
                            }
                        } else {
                            try {
                                val parsed = java.lang.Long.parseLong(attributeValue)
                                // Max-Age of 0 or below is stored as Long.MIN_VALUE, which later
                                // sets expiresAt to Long.MIN_VALUE.
                                deltaSeconds = if (parsed > 0L) parsed else Long.MIN_VALUE
                                persistent = true
                            } catch (e: NumberFormatException) {
                                // Out-of-range integers are clamped instead of rejected.
                                val pattern = Pattern.compile("-?\\d+")
                                if (pattern.matcher(attributeValue).matches()) {
                                    deltaSeconds = if (pd.v_2.t0(attributeValue, "-", false)) Long.MIN_VALUE else Long.MAX_VALUE
                                    persistent = true
                                }
                            }
                        }
                        pos = attributePairEnd + 1
                    }
                    // Max-Age is applied after all attributes are read, so it overrides Expires
                    // whatever their order in the header.
                    if (deltaSeconds == Long.MIN_VALUE) {
                        expiresAt = Long.MIN_VALUE
                    } else if (deltaSeconds != -1L) {
                        var deltaMilliseconds = Long.MAX_VALUE
                        // 9223372036854775 is Long.MAX_VALUE / 1000, the largest seconds value
                        // whose milliseconds fit in a Long; larger values use Long.MAX_VALUE. A
                        // sum that overflows comes out below currentTimeMillis and is replaced by
                        // the cap. For example, Max-Age=3600 gives currentTimeMillis + 3,600,000.
                        if (deltaSeconds <= 9223372036854775L) {
                            deltaMilliseconds = deltaSeconds * 1000
                        }
                        val candidate = currentTimeMillis + deltaMilliseconds
                        expiresAt = if (candidate >= currentTimeMillis && candidate <= 253402300799999L) candidate else 253402300799999L
                    }
                    val urlHost = url.d
                    if (domain == null) {
                        domain = urlHost
                    } else if (urlHost != domain && (!pd.v_2.l0(urlHost, domain, false) ||
                                urlHost[urlHost.length - domain.length - 1] != '.' || je.b_2.f.c(urlHost))
                    ) {
                        return@parse null
                    }
                    // A domain shorter than the host is dropped when
                    // PublicSuffixDatabase.g.a(domain) returns null.
                    if (urlHost.length != domain.length && PublicSuffixDatabase.g.a(domain) == null) {
                        return@parse null
                    }
                    var cookiePath = "/"
                    // A missing Path, or one for which pd.v_2.t0(path, "/", false) is false, is
                    // replaced by url.b() cut before lastSlash. A lastSlash of 0 keeps "/".
                    if (path == null || !pd.v_2.t0(path, "/", false)) {
                        val encodedPath = url.b()
                        val lastSlash = pd.o_2.K0(encodedPath, '/', 0, 6)
                        if (lastSlash != 0) {
                            cookiePath = encodedPath.substring(0, lastSlash)
                        }
                        path = cookiePath
                    }
                    ie.p_2(cookieName, cookieValue, expiresAt, domain, path, secureOnly, httpOnly, persistent, hostOnly)
                }
                if (cookie != null) {
                    if (cookies == null) {
                        cookies = ArrayList()
                    }
                    cookies.add(cookie)
                }
            }
            return if (cookies != null) Collections.unmodifiableList(cookies) else emptyList()
        }

        /**
         * Scans input up to limit, token by token, using dateCharacterOffset to find token bounds.
         * Each of time, day, month and year is filled from the first token that matches its
         * pattern, and later matches for a field that is already filled are ignored. A missing or
         * out-of-range field fails a require with IllegalArgumentException, which parseAll
         * catches.
         */
        @JvmStatic
        fun parseExpires(limit: Int, input: String): Long {
            var pos = dateCharacterOffset(input, 0, limit, false)
            val matcher = ie.p_2.m.matcher(input)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (pos < limit) {
                val end = dateCharacterOffset(input, pos + 1, limit, true)
                matcher.region(pos, end)
                // The patterns are tried in the order time, day, month, year, and each is tried
                // only while its field is still -1, so a token goes to the first unfilled field
                // whose pattern it matches.
                if (hour == -1 && matcher.usePattern(ie.p_2.m).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(ie.p_2.l).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(ie.p_2.k).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    val monthPattern = ie.p_2.k.pattern()
                    // month is the index of the lowercased name inside the month pattern's own
                    // source text, divided by 4, so the layout of that text fixes each month
                    // number. calendar.set below subtracts 1.
                    month = pd.o_2.F0(monthPattern, monthString, 0, false, 6) / 4
                } else if (year == -1 && matcher.usePattern(ie.p_2.j).matches()) {
                    year = matcher.group(1).toInt()
                }
                pos = dateCharacterOffset(input, end + 1, limit, false)
            }
            // Two-digit years get 1900 added when they are 70-99 and 2000 when they are 0-69.
            // Values from 100 to 1600 fail the first require.
            if (70 <= year && year < 100) {
                year += 1900
            }
            if (year >= 0 && year < 70) {
                year += 2000
            }

            require(year >= 1601)
            require(month != -1)
            require(1 <= dayOfMonth && dayOfMonth < 32)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            // Calendar fields 1, 2, 5, 11, 12, 13 and 14 are YEAR, MONTH (zero-based),
            // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. With isLenient false, a
            // day that does not exist in the month, such as day 31 of a 30-day month, throws
            // IllegalArgumentException when timeInMillis is computed.
            val calendar = GregorianCalendar(je.b_2.e)
            calendar.isLenient = false
            calendar.set(1, year)
            calendar.set(2, month - 1)
            calendar.set(5, dayOfMonth)
            calendar.set(11, hour)
            calendar.set(12, minute)
            calendar.set(13, second)
            calendar.set(14, 0)
            return calendar.timeInMillis
        }

        /**
         * Sizes the buffer to the larger of 8192 and stream.available(), then copies to end of
         * stream through copyTo. stream is left open.
         */
        @JvmStatic
        fun readBytes(stream: InputStream): ByteArray {
            val outputStream = ByteArrayOutputStream(Math.max(8192, stream.available()))
            copyTo(stream, outputStream, 8192)
            return outputStream.toByteArray()
        }

        /**
         * The application context is cast to the accessor interface, which throws
         * ClassCastException if it does not implement it. appComponent() is called only when M()
         * returns the empty value; after that, the stored component is returned.
         */
        @JvmStatic
        fun rememberAppComponent(composer: o_2): app.logging.AppComponent {
            val composerImpl = composer as t_2
            composerImpl.a0(429997074)
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.a0(1849434622)
            var cached = composerImpl.M()
            if (cached === l2.n.a) {
                val applicationContext = context.applicationContext
                cached = (applicationContext as jb.GrokAppComponentAccessor).appComponent()
                composerImpl.l0(cached)
            }
            val component = cached as app.logging.AppComponent
            composerImpl.q(false)
            composerImpl.q(false)
            return component
        }

        /**
         * state's slot bits 1-3 shift up 6 to bits 7-9, the third argument's slot, and 0xc00 fills
         * the fourth slot for the literal false.
         */
        @JvmStatic
        fun refreshIndicatorState(state: i4_2, composer: o_2, changed: Int): h4_2 {
            return f4_2.a(false, app.ui.inputs.T_2.Y, state, false, composer, ((changed shl 6) and 0x380) or 0xc00, 1)
        }

        /**
         * Writes value as JSON with M7.j_2.a into a single zip entry named "Entry" at compression
         * level 7, in the form decodeZipped reads back.
         */
        @JvmStatic
        fun encodeZipped(value: Any?, strategy: KSerializer<*>): ByteArray {
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                ZipOutputStream(byteArrayOutputStream).use { zipOutputStream ->
                    zipOutputStream.setLevel(7)
                    zipOutputStream.putNextEntry(ZipEntry("Entry"))
                    BufferedOutputStream(zipOutputStream, 8192).use { buffer ->
                        val json = M7.j_2.a
                        val writer = l8.n(buffer)
                        val byteBuffer = writer.Z as ByteArray
                        try {
                            Yd.u_2.l(json, writer, strategy, value)
                        } finally {
                            // finally runs writer.d() and hands the char and byte arrays back,
                            // even when encoding throws.
                            writer.d()
                            Yd.h_2.c.b(writer.k0 as CharArray)
                            Yd.f_2.c.a(byteBuffer)
                        }
                    }
                }
                // Read after the ZipOutputStream block has closed it, so the bytes include the
                // finished entry and the archive's closing records.
                return byteArrayOutputStream.toByteArray()
            }
        }

        /**
         * An N6.a_2 bound yields its own value. Any other bound maps by overflowStrategy.ordinal:
         * 0 gives Int.MIN_VALUE, 1 gives Int.MAX_VALUE, and any other ordinal throws Qc.g_2.
         */
        @JvmStatic
        fun resolveBound(bound: N6.c_2, overflowStrategy: N6.h_2): Int =
            if (bound is N6.a_2) bound.a
            else when (overflowStrategy.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw Qc.g_2()
            }

        /**
         * Adjusts the range packed in target after the range packed in deleted is removed. It
         * reads the bounds through h3.X_2.g and f into start and end, and uses e as the amount to
         * subtract. If deleted covers target, target collapses to deleted's start. If target
         * covers deleted, end shrinks. A partial overlap either cuts target at deleted's start or
         * moves start there and shrinks end.
         */
        @JvmStatic
        fun updateRangeAfterDelete(target: Long, deleted: Long): Long {
            var start = h3.X_2.g(target)
            var end = h3.X_2.f(target)

            val overlaps = (h3.X_2.g(deleted) < h3.X_2.f(target)) and (h3.X_2.g(target) < h3.X_2.f(deleted))

            if (overlaps) {
                if (h3.X_2.a(deleted, target)) {
                    start = h3.X_2.g(deleted)
                    end = start
                } else if (h3.X_2.a(target, deleted)) {
                    end -= h3.X_2.e(deleted)
                } else {
                    val deletedStart = h3.X_2.g(deleted)
                    if (start >= h3.X_2.f(deleted) || deletedStart > start) {
                        end = h3.X_2.g(deleted)
                    } else {
                        start = h3.X_2.g(deleted)
                        end -= h3.X_2.e(deleted)
                    }
                }
            } else if (end > h3.X_2.g(deleted)) {
                start -= h3.X_2.e(deleted)
                end -= h3.X_2.e(deleted)
            }

            return s6.g_2.q(start, end)
        }

        /**
         * The caller supplies the server client id and the authorized-accounts filter. Nonce,
         * linked service id and token deposition scopes are null, and verified phone number and
         * auto-select are false.
         */
        @JvmStatic
        fun createGoogleIdRequestBundle(serverClientId: String, filterByAuthorizedAccounts: Boolean): Bundle {
            val requestData = Bundle()

            requestData.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
            requestData.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null)
            requestData.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filterByAuthorizedAccounts)
            requestData.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null)
            requestData.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", null)
            requestData.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", false)
            requestData.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false)

            return requestData
        }

        /**
         * Retries compareAndSet while the field still holds expect (compared with ===), so a
         * failed attempt that left expect in place is tried again. It returns true as soon as one
         * attempt succeeds, and false only after reading some other value.
         */
        @JvmStatic
        fun compareAndSetValue(
            updater: AtomicReferenceFieldUpdater<C1_2, Any?>,
            target: C1_2,
            expect: Any?,
            update: Any?
        ): Boolean {
            do {
                if (updater.compareAndSet(target, expect, update)) return true
            } while (updater.get(target) === expect || updater.get(target) === expect)
            return false
        }
    }
}
