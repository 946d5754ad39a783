// Stands in for the Compose runtime's Composer, ComposerImpl and RecomposeScopeImpl under the names the compiled-form code uses.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.dispatch

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer as RealComposer

/*
 * Not typealiases: Java callers cast to these names, their member names exist nowhere in the runtime,
 * and 1.11 has no class ComposerImpl (GapComposer / LinkComposer behind the sealed interface Composer).
 * One thin wrapper per real composer; every member is one call on the real composer. The one concrete
 * class t_2 is at once o_2, Composer and ComposerImpl, so every cast in the code succeeds.
 */

/** Obfuscated name of the runtime interface Composer. */
interface o_2 {
    val real: RealComposer
    fun U() = real.skipToGroupEnd()
}

/** Readable name of the runtime interface Composer. */
interface Composer : o_2

/** Readable name of the runtime class ComposerImpl. */
open class ComposerImpl internal constructor(final override val real: RealComposer) : Composer {
    val skipping: Boolean get() = real.skipping
    fun isSkipping(): Boolean = real.skipping
    fun skipToGroupEnd() = real.skipToGroupEnd()
    val inserting: Boolean get() = real.inserting
    /** Read as compoundKeyHash.hashCode(): a Long in this runtime, exactly what Layout hashes. */
    val compoundKeyHash: Long get() = real.compositeKeyHashCode
    fun currentCompositionLocalMap(): CompositionLocalMap = real.currentCompositionLocalMap
    fun currentLocals(): CompositionLocalMap = real.currentCompositionLocalMap
    fun consume(key: Any?): Any? = real.consume(key as CompositionLocal<*>)
    fun rememberedValue(): Any? = real.rememberedValue()
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    fun changed(value: Any?): Boolean = real.changed(value)
    fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    fun changedBoolean(value: Boolean): Boolean = real.changed(value)
    fun changedInt(value: Int): Boolean = real.changed(value)
    fun changedLong(value: Long): Boolean = real.changed(value)
    fun changedFloat(value: Float): Boolean = real.changed(value)
    fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    fun startRestartGroup(key: Int): ComposerImpl { real.startRestartGroup(key); return this }
    fun endRestartGroup(): B0_2? = real.endRestartGroup()?.let(::B0_2)
    fun startDefaults() = real.startDefaults()
    fun endDefaults() = real.endDefaults()
    fun defaultsInvalid(): Boolean = real.defaultsInvalid
    /** R8 put the flags first. */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = real.shouldExecute(parametersChanged, flags)
    fun startReusableNode() = real.startReusableNode()
    @Suppress("UNCHECKED_CAST")
    fun createNode(factory: Any?) = real.createNode(factory as () -> Any?)
    fun useNode() = real.useNode()
    /**
     * The runtime's private end(isNode): R8 folded endNode() into end(true) and the ends of replace,
     * replaceable and movable groups into end(false); the public ends land there again.
     */
    fun end(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun endGroup(isNode: Boolean) = end(isNode)
}

/** Obfuscated name of ComposerImpl; the only composer class ever instantiated. */
open class t_2 internal constructor(real: RealComposer) : ComposerImpl(real) {
    fun c0(key: Int): t_2 { real.startRestartGroup(key); return this }     // startRestartGroup
    fun s(): B0_2? = endRestartGroup()                                      // endRestartGroup
    fun a0(key: Int) = real.startReplaceGroup(key)                          // startReplaceGroup
    fun b0(key: Int) = real.startReplaceableGroup(key)                      // startReplaceableGroup
    fun q(isNode: Boolean) = end(isNode)                                    // end(Boolean)
    fun W() = real.startDefaults()                                          // startDefaults
    fun z(): Boolean = real.defaultsInvalid                                 // getDefaultsInvalid
    fun r() = real.endDefaults()                                            // endDefaults
    fun R(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)
    fun B(): Boolean = real.skipping                                        // getSkipping
    fun h(value: Any?): Boolean = real.changed(value)                       // changed(Object)
    fun f(value: Any?): Boolean = real.changedInstance(value)               // changedInstance
    fun g(value: Boolean): Boolean = real.changed(value)                    // changed(Boolean)
    fun c(value: Float): Boolean = real.changed(value)                      // changed(Float)
    fun d(value: Int): Boolean = real.changed(value)                        // changed(Int)
    fun e(value: Long): Boolean = real.changed(value)                       // changed(Long)
    fun j(key: Any?): Any? = consume(key)                                   // consume
    val S: Boolean get() = real.inserting                                   // getInserting
    val T: Long get() = real.compositeKeyHashCode                           // compoundKeyHash
    fun l(): CompositionLocalMap = real.currentCompositionLocalMap          // currentCompositionLocalMap
    fun M(): Any? = real.rememberedValue()                                  // rememberedValue
    fun l0(value: Any?) = real.updateRememberedValue(value)                 // updateRememberedValue
    fun e0() = real.startReusableNode()                                     // startReusableNode
    fun k(factory: Any?) = createNode(factory)                              // createNode
    fun o0() = real.useNode()                                               // useNode
}

/**
 * What endRestartGroup() returns (the runtime's RecomposeScopeImpl, whose updateScope R8 inlined into
 * a field store). Storing the block registers it with the real scope, handing it the stand-in composer.
 */
class B0_2 internal constructor(private val real: ScopeUpdateScope) {
    /** release(): the scope leaves the composition. */
    fun e() = RuntimeAccess.release(real)

    var block: Function2<Composer, Int, Any?>? = null
        set(value) { field = value; if (value != null) real.updateScope { c, ch -> value.invoke(Composers.wrap(c), ch) } }
    /** Obfuscated name of the same field. */
    var d: Function2<o_2, Int, Any?>? = null
        set(value) { field = value; if (value != null) real.updateScope { c, ch -> value.invoke(Composers.wrap(c), ch) } }
}

object Composers {
    private var last: t_2? = null
    /** Real or stand-in composer -> the stand-in (one wrapper is reused while the composer stays the same). */
    @JvmStatic fun wrap(c: Any?): t_2 = when (c) {
        is t_2 -> c
        is RealComposer -> last?.takeIf { it.real === c } ?: t_2(c).also { last = it }
        else -> throw ClassCastException("not a composer: $c")
    }
    /** Stand-in or real composer -> the real one, for calls into the library. */
    @JvmStatic fun unwrap(c: Any?): RealComposer = when (c) {
        is o_2 -> c.real
        is RealComposer -> c
        else -> throw ClassCastException("not a composer: $c")
    }
}
