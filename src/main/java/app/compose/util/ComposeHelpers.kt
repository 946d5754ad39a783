/*
 * Collects static helpers used to draw a conversation screen's UI, plus utilities for emoji font
 * lookup, HTTP cache headers, image error results, graphics layer drawing and coroutine channels.
 * The composable helpers share one calling protocol. Each takes a Composer and a changed bit word,
 * opens a restart group, and merges per-argument comparison results into a dirty word. It skips
 * its body when every argument reads as unchanged and registers a restart block that re-invokes it
 * with the same arguments. Larger pieces call smaller ones in layers, such as SimpleTopBar into
 * TopBarWrapper into ConversationTopBarLayout, or ConversationInputSection into
 * AnimatedSlideVisibility and InputField, and each repacks its dirty bits into the callee's
 * changed word. Remembered values depend on rememberedValue and changed calls happening in the
 * same order on every pass, so adding or reordering one shifts every slot after it.
 */
package app.compose.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Canvas
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewParent
import app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import compose.platform.AndroidCompositionLocals_androidKt
import animations.FloatAnimations
import blur.BlurState
import blur.BlurStyle
import collections.builders.SetBuilder
import buttons.ButtonRestartBlock
import buttonstyles.ButtonStyle
import call.CallState
import call.ConnectionStatus
import callbacks.BodyRestartBlock
import callbacks.MediaRestartBlock
import callbacks.SendRestartBlock
import callbacks.VisibilityContent
import callbacks.VisibilityRestartBlock
import common.CommonUtils
import composeutil.ComposeUtils
import consent.ConsentState
import consent.ConsentStatus
import consent.LoadedConsentState
import contracts.PickContract
import contracts.ResultContract
import conversation.BodyContent
import conversation.ButtonIcons
import conversation.ConversationComponent
import conversation.InputPresentation
import conversation.InputState
import conversationui.AttachmentActions
import conversationui.AttachmentToggle
import conversationui.CaptureResultHandler
import conversationui.ComponentAction
import conversationui.ComponentContent
import conversationui.ComponentEventHandler
import conversationui.ConversationRestartBlock
import conversationui.EventAction
import conversationui.FieldRestartBlock
import conversationui.InputAction
import conversationui.InputBarContent
import conversationui.KeyboardAction
import conversationui.LaunchAction
import conversationui.ModeToggles
import conversationui.NodeUpdates
import conversationui.PanelRestartBlock
import conversationui.SectionRestartBlock
import conversationui.TitleContent
import conversationviews.ConversationViews
import decor.Decorations
import drawing.CanvasDrawScope
import drawing.DrawScope
import effects.DisposeAction
import effects.ItemAnimator
import emoji.EmojiFontProvider
import emoji.EmojiProviderRequest
import emojiconfig.EmojiOptions
import flows.SlideOffsetFunction
import androidx.compose.ui.focus.FocusManager
import app.font.FontRequestConfig
import geometry.GeometryUtils
import graphics.Colors
import graphics.DrawCanvas
import graphics.GenericOutline
import graphics.GraphicsErrors
import graphics.GraphicsUtils
import graphics.NativeCanvasAccess
import graphics.PathFactory
import graphics.PathUtils
import graphics.RectangleOutline
import graphics.RoundedOutline
import holders.ContentHolder
import host.HostActivity
import http.CacheControl
import http.Headers
import httputil.HttpUtils
import images.ErrorResult
import images.ImageRequest
import images.MissingDataException
import imaging.Image
import indicators.CallIndicators
import inputs.InputChips
import inputs.ModelSelectorState
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.suspendCancellableCoroutine
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import launchers.ResultLauncher
import layers.GraphicsLayer
import layoutkit.Arrangements
import layoutkit.BoxPolicies
import layoutkit.ColumnPolicies
import layoutkit.ContentInsets
import layoutkit.LayoutPrimitives
import app.composables.PaddingValues
import lazylayout.LazyMeasureScope
import lazylayout.SelectorContent
import lazylayout.SlotContent
import lazylist.LazyItemProvider
import lazylist.MeasuredItem
import material.BarDefaults
import material.IconButtons
import material.ScaffoldLayout
import material.TopBars
import measure.Measurable
import media.MediaItem
import messages.MessageDraft
import messages.MessageState
import misc.SharedFunctions
import motion.MotionSpec
import navslots.NavigationSlot
import nodes.NodeSetters
import owners.ViewOwner
import palette.ColorPalette
import palette.PaletteFactory
import palette.PaletteLocals
import paragraphs.ParagraphIntrinsics
import platform.KeyboardController
import platform.PlatformLocals
import provided.ProvidedContent
import providers.ProvideRestartBlock
import references.ComponentFunctionReference
import app.chat.dispatch.Composer
import runtime.ComposerConstants
import app.chat.dispatch.ComposerImpl
import runtime.MutableState
import runtime.ProvidableLocal
import runtime.RuntimeFunctions
import runtime.RuntimeMarker
import runtime.SavedMutableState
import scatter.IntObjectCache
import scatter.LayerSet
import slots.DefaultSlots
import system.SystemTheme
import text.TextParagraph
import androidx.compose.ui.text.TextStyle
import theme.SpacerRecomposeBlock
import theme.SpacerRestartBlock
import theme.ThemeBackground
import theme.ThemeDefaults
import theme.ThemeLocals
import theme.ThemeMode
import theme.ThemeScope
import theme.ThemeSpacerRestartBlock
import topbar.ActionsSlot
import topbar.DividerSlot
import topbar.SimpleTopBarRestartBlock
import topbar.TitleSlot
import topbar.TopBarRestartBlock
import topbar.TopBarWrapperRestartBlock
import topbars.TopBarContent
import typeface.FontFamilyResolver
import ui.Alignment
import ui.EmptyModifier
import ui.HorizontalAlignment
import androidx.compose.ui.Modifier
import ui.VerticalAlignment
import units.Density
import units.LayoutDirection
import units.UnitErrors
import views.ViewUtils
import widgets.Visibility

/**
 * Subclasses supply byte decoding and encoding, reflection lookups, the SDK level and several mode
 * flags. Nothing in the companion calls these members, so every static helper below works without
 * an instance.
 */
abstract class ComposeHelpers {
    /**
     * Both tag getters return null unless a subclass overrides them, so callers need a path for a
     * missing tag.
     */
    open fun getFallbackTag(): String? = null

    open fun getOverrideTag(): String? = null

    @Throws(androidx.datastore.preferences.protobuf.y_2::class)
    abstract fun decodeProtoBytes(
        src: ByteArray,
        srcOffset: Int,
        srcLen: Int
    ): String

    abstract fun encodeUtf8Into(
        source: String,
        dst: ByteArray,
        destStart: Int,
        destLen: Int
    ): Int

    /**
     * The nullable result lets an implementation report that a field has no accessor, and callers
     * must check for null before invoking it.
     */
    abstract fun resolveFieldAccessor(clazz: Class<*>, field: Field): Method?

    abstract fun currentSdkLevel(): Int?

    abstract fun findConstructorFor(targetClass: Class<*>): Constructor<*>?

    abstract fun isStrictMode(): Boolean

    /**
     * The nullable array lets an implementation answer null instead of a list of names, so check
     * for null before iterating.
     */
    abstract fun getRecordComponentNames(fromClazz: Class<*>): Array<String>?

    abstract fun isUnsafeAccessible(): Boolean

    abstract fun supportsRecords(fromClazz: Class<*>): Boolean

    abstract fun setRetainState(value: Boolean)

    abstract fun setLazyInit(value: Boolean)

    companion object {
        /**
         * material3's TopAppBar for compiled-form callers: [navigationIcon], [title] and [actions] are composable lambdas
         * of (composer, changed); bits of [mask] leave the modifier, the fourth slot and the colours (0L) to their defaults.
         */
        @JvmStatic
        @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
        fun AppBar(
            navigationIcon: Any?, modifier: androidx.compose.ui.Modifier?, title: Any?, unused: Any?, actions: Any?,
            containerColor: Long, titleColor: Long, iconColor: Long, expanded: Boolean, scrolled: Boolean,
            composer: Any?, changed: Int, changed1: Int, mask: Int,
        ) = material.TopBars.topBar(
            title, modifier, navigationIcon,
            // The actions arrive without the row's scope: they are drawn in it as they are.
            { _: Any?, c: Any?, ch: Any? -> @Suppress("UNCHECKED_CAST") (actions as Function2<Any?, Any?, Any?>).invoke(c, ch) }, 0f, null,
            material.BarDefaults.colors(containerColor, containerColor, iconColor, titleColor, iconColor, composer, if (mask and 0xe0 != 0) 31 else 0),
            composer, changed, 2 or 16 or 32,
        )

        /** A thin upright line between the voice control row's last two labels. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun Separator() {
            // Vertical padding of 16dp on each side plus a 32dp height gives the separator a 64dp
            // footprint at 1dp wide. It takes the enclosing LocalContentColor at 30% alpha, so its
            // tint changes with whatever content colour surrounds it.
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.padding(vertical = 16.dp).width(1.dp).height(32.dp)
                    .background(androidx.compose.material3.LocalContentColor.current.copy(alpha = 0.3f))
            )
        }

        /** A progress bar filled to [state]'s progress (ComposableInvoker kind 6). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun ProgressIndicatorHost(state: progress.ProgressState, modifier: androidx.compose.ui.Modifier, composer: Any?, changed: Int) {
            // Progress is passed as a lambda, so the indicator reads state.progress each time it
            // needs it rather than capturing one value at call time. The caller's changed bits are
            // not used; 0 is passed down instead.
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.material3.LinearProgressIndicator(progress = { state.progress }, modifier = modifier)
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(app.chat.dispatch.Composers.unwrap(composer), 0)
        }

        // Takes no arguments of its own. When the caller's changed word is 0 and the composer is
        // skipping, there is nothing to compare and the whole group is skipped. Otherwise it draws
        // ThemeSpacer at ThemeDefaults.spacingA and passes 6 so the height slot reads as static
        // and is never compared. The restart block re-runs it with the same changed word.
        @JvmStatic
        fun ThemeSpacerA(composer: Composer, changed: Int) {
            // Throws ClassCastException if handed a Composer that is not a ComposerImpl; every
            // composable helper here makes the same cast.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1877459225)
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                ThemeSpacer(ThemeDefaults.spacingA, composerImpl, 6)
            }
            // endRestartGroup yields null when the group needs no restart scope. Only a non-null
            // scope receives the block that re-invokes this function after an invalidation.
            composerImpl.endRestartGroup()?.block = SpacerRecomposeBlock(changed, 1)
        }

        // Draws ThemeSpacer at ThemeDefaults.spacingB. Like the other lettered spacers, it has no
        // arguments, passes 6 so the height counts as static, and differs from the others only in
        // group key, height and restart block.
        @JvmStatic
        fun ThemeSpacerB(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(50813477)
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                ThemeSpacer(ThemeDefaults.spacingB, composerImpl, 6)
            }
            composerImpl.endRestartGroup()?.block = SpacerRestartBlock(changed, 4)
        }

        // spacingC variant. It is skipped outright when changed is 0 and the composer is skipping,
        // so re-running the parent with no changes costs no spacer work.
        @JvmStatic
        fun ThemeSpacerC(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-387608415)
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                ThemeSpacer(ThemeDefaults.spacingC, composerImpl, 6)
            }
            composerImpl.endRestartGroup()?.block = SpacerRestartBlock(changed, 3)
        }

        // spacingD variant. Its restart block carries changed, so a re-run hands the same word
        // back to this function.
        @JvmStatic
        fun ThemeSpacerD(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(163532516)
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                ThemeSpacer(ThemeDefaults.spacingD, composerImpl, 6)
            }
            composerImpl.endRestartGroup()?.block = SpacerRestartBlock(changed, 1)
        }

        // spacingE variant. withDefaultPadding uses the same ThemeDefaults.spacingE value, as
        // padding rather than as a spacer height.
        @JvmStatic
        fun ThemeSpacerE(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-274889376)
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                ThemeSpacer(ThemeDefaults.spacingE, composerImpl, 6)
            }
            composerImpl.endRestartGroup()?.block = SpacerRestartBlock(changed, 6)
        }

        // spacingF variant, with the same skip rule and the static height marker 6.
        @JvmStatic
        fun ThemeSpacerF(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-232222621)
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                ThemeSpacer(ThemeDefaults.spacingF, composerImpl, 6)
            }
            composerImpl.endRestartGroup()?.block = SpacerRestartBlock(changed, 5)
        }

        // spacingG variant, with the same skip rule and the static height marker 6.
        @JvmStatic
        fun ThemeSpacerG(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-189555866)
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                ThemeSpacer(ThemeDefaults.spacingG, composerImpl, 6)
            }
            composerImpl.endRestartGroup()?.block = SpacerRestartBlock(changed, 2)
        }

        // spacingH variant. Like ThemeSpacerA, it registers a SpacerRecomposeBlock rather than a
        // SpacerRestartBlock.
        @JvmStatic
        fun ThemeSpacerH(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1023732895)
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                ThemeSpacer(ThemeDefaults.spacingH, composerImpl, 6)
            }
            composerImpl.endRestartGroup()?.block = SpacerRecomposeBlock(changed, 0)
        }

        // spacingI variant, with the same skip rule and the static height marker 6.
        @JvmStatic
        fun ThemeSpacerI(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-981066140)
            if (changed == 0 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                ThemeSpacer(ThemeDefaults.spacingI, composerImpl, 6)
            }
            composerImpl.endRestartGroup()?.block = SpacerRestartBlock(changed, 0)
        }

        // setOf with one argument gives a read-only set holding that value; a null argument is
        // kept as a real member, so the set always has size 1.
        @JvmStatic
        fun singletonSet(value: Any?): Set<Any?> = setOf(value)

        // Compares height only when the caller left slot 0 undecided (changed and 6 == 0): a
        // changed float ORs in 4 and an equal one ORs in 2. The body is skipped when (dirty and 3)
        // is 2, meaning the "same" bit is set and bit 0 is clear. For example, ThemeSpacer(8f, c,
        // 0) called twice with 8f skips the second time. The lettered wrappers pass 6, so no
        // comparison runs and 6 and 3 = 2 lets the group skip whenever the composer is skipping.
        @JvmStatic
        fun ThemeSpacer(height: Float, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1880268817)
            val dirty = if ((changed and 6) == 0) (if (composerImpl.changedFloat(height)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                LayoutPrimitives.spacer(composerImpl, androidx.compose.foundation.layout.d_2.l(EmptyModifier.INSTANCE, height))
            }
            // The restart block keeps the caller's changed word rather than dirty, so a re-run
            // recomputes the comparison from scratch.
            composerImpl.endRestartGroup()?.block = ThemeSpacerRestartBlock(height, changed)
        }

        // The argument order differs from the slot order. visible is slot 0 (bits 1–3), content is
        // slot 1 (bits 4–6) and modifier is slot 2 (bits 7–9). The body is skipped only when all
        // three read unchanged. 0x93 is binary 1001_0011 and 146 is 1001_0010, so bit 0 must be
        // clear and the low "same" bit of each slot must be set. A content lambda that is a new
        // instance sets 32 instead of 16 and forces the body to run.
        @JvmStatic
        fun AnimatedSlideVisibility(
            changed: Int,
            content: Function1<*, *>,
            composer: Composer,
            modifier: Modifier,
            visible: Boolean
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-645802169)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedBoolean(visible)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The offset function is remembered under its own replace group with no key. It is
                // built on the first pass only, and every later pass reads back the same instance
                // from the slot.
                composerImpl.startReplaceGroup(1849434622)
                var enterOffset = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (enterOffset === empty) {
                    enterOffset = SlideOffsetFunction(3)
                    composerImpl.updateRememberedValue(enterOffset)
                }
                val enterOffsetFunction = enterOffset as Function1<*, *>
                // end(false) closes the replace group opened above. Every start must pair with an
                // end, or the group nesting of the slot table goes out of step for everything
                // composed later.
                composerImpl.end(false)
                // The enter transition joins the remembered enter offset function with a second
                // transition through plus. The exit side below does the same with the exit offset
                // function, so both keep stable inputs across passes.
                val enter = androidx.compose.animation.c_2.n(enterOffsetFunction)
                    .plus(androidx.compose.animation.c_2.f(null, 0.0f, 3))
                composerImpl.startReplaceGroup(1849434622)
                var exitOffset = composerImpl.rememberedValue()
                if (exitOffset === empty) {
                    exitOffset = SlideOffsetFunction(4)
                    composerImpl.updateRememberedValue(exitOffset)
                }
                val exitOffsetFunction = exitOffset as Function1<*, *>
                composerImpl.end(false)
                // (dirty and 0xe) forwards visible's comparison bits as slot 0 of
                // animatedVisibility. The content lambda is remembered under its own key, with the
                // caller's modifier and content captured through VisibilityContent, so the
                // animated body sees the caller's modifier even though this function never applies
                // it directly.
                Visibility.animatedVisibility(
                    visible, null, enter,
                    androidx.compose.animation.c_2.o(exitOffsetFunction, 1).plus(androidx.compose.animation.c_2.g(null, 3)),
                    null,
                    ComposableLambdas.rememberComposableLambda(-1666626193, VisibilityContent(1, modifier, content), composerImpl),
                    composerImpl, (dirty and 0xe) or 0x30d80, 18
                )
            }
            composerImpl.endRestartGroup()?.block = PanelRestartBlock(visible, content, modifier, changed, 0)
        }

        // When bit 0x40 of changed is set, the component is compared by identity with
        // changedInstance; otherwise it is compared with changed. The click action is rebuilt only
        // when the component is marked different or fails that check, so the chip receives the
        // same onClick instance across passes and does not recompose for a new lambda.
        @JvmStatic
        fun DraftChip(draft: MessageDraft, component: ConversationComponent, disabled: Boolean, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1502034689)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(draft)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                val componentChanged =
                    if ((changed and 0x40) == 0) composerImpl.changed(component) else composerImpl.changedInstance(component)
                dirty = dirty or (if (componentChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(disabled)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val title = draft.title
                val enabled = !disabled
                composerImpl.startReplaceGroup(5004770)
                // (dirty and 0x70) == 32 means slot 1 was marked different. With bit 0x40 set, the
                // identity check runs once more here. For example, passing a new component
                // instance ORs 32 into slot 1, and a fresh ComponentAction replaces the remembered
                // one.
                val invalid = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))
                var action = composerImpl.rememberedValue()
                if (invalid || action === ComposerConstants.EMPTY) {
                    action = ComponentAction(component, 4)
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as Function0<*>
                composerImpl.end(false)
                InputChips.chip(title, draft.subtitle, enabled, draft.badge, draft.icon, null, false, null, onClick, composerImpl, 1572864, 160)
            }
            composerImpl.endRestartGroup()?.block = PanelRestartBlock(draft, component, disabled, changed)
        }

        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: Function0<*>) {
            // Compares the Job of the calling coroutine with scope by identity, so the check
            // passes only when awaitClose runs directly in the producer coroutine. A child
            // coroutine launched inside the producer has its own Job and gets
            // IllegalStateException.
            if (coroutineContext[Job] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            // Suspends until the channel closes; invokeOnClose resumes the continuation with Unit.
            // Because the suspension is cancellable, cancelling the producer also ends the wait.
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.channel.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // finally runs block after a normal close and after cancellation alike, so the
                // cleanup passed in runs once per call on either path.
                block.invoke()
            }
        }

        // Keeps one ContentHolder per call site and a dispose action bound to it, and registers a
        // disposable effect keyed on the holder. The content comparison depends on bits 1–3 of
        // changed. A value of 0 gives (0 xor 6) = 6 > 4 and runs changed(content). A value of 2
        // gives 4 and skips the check as "same". A value of 4 gives 2, but the second clause,
        // (changed and 6) == 4, marks the holder invalid outright.
        @JvmStatic
        fun rememberContentHolder(content: ComposableLambda, composer: Composer, changed: Int): ContentHolder {
            val invalid = (((changed and 0xe) xor 6) > 4 && (composer as ComposerImpl).changed(content)) || (changed and 6) == 4
            val composerImpl = composer as ComposerImpl
            var holder = composerImpl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            // A new holder replaces the old one when the content differs. The next block then sees
            // holderChanged and rebuilds the dispose action, so the effect restarts for the new
            // holder.
            if (invalid || holder === empty) {
                holder = ContentHolder(content)
                composerImpl.updateRememberedValue(holder)
            }
            val contentHolder = holder as ContentHolder
            // changed(contentHolder) reads and updates a slot on every pass. It must stay between
            // the two rememberedValue reads to keep the slot order the same each time.
            val holderChanged = composerImpl.changed(contentHolder)
            var disposeAction = composerImpl.rememberedValue()
            if (holderChanged || disposeAction === empty) {
                disposeAction = DisposeAction(19, contentHolder)
                composerImpl.updateRememberedValue(disposeAction)
            }
            // Keyed on the holder, the effect disposes and re-runs only when a different holder
            // comes back from the block above. The action runs with the holder captured by
            // DisposeAction.
            RuntimeFunctions.disposableEffect(contentHolder, disposeAction as Function1<*, *>, composerImpl)
            return contentHolder
        }

        // Marks the backing map read-only and hands out the shared empty set when nothing was added.
        @JvmStatic
        fun buildReadOnly(builder: SetBuilder): SetBuilder {
            val backing = builder.backing
            backing.build()
            return if (backing.size <= 0) SetBuilder.EMPTY else builder
        }

        // The mask 0xff00000000 covers bits 32–39 of the packed value, and the operation fails
        // when they are all zero. Values from packDoubleWide or packIntWide carry 1 there and
        // values from packDoubleLong or packIntLong carry 2, so all four pass. For example,
        // 0x0000_0000_4040_0000 fails and 0x0000_0001_4040_0000 passes.
        @JvmStatic
        fun checkSpecifiedUnit(packedValue: Long) {
            if ((packedValue and 0xff00000000L) == 0L) {
                UnitErrors.fail("Cannot perform operation for Unspecified type.")
            }
        }

        // Throws NullPointerException with lazyMessage as given. Despite the name, the message is
        // a plain String that the caller builds before the check, even when value turns out to be
        // non-null.
        @JvmStatic
        fun requireNonNullWithMessage(value: Any?, lazyMessage: String) {
            if (value == null) throw NullPointerException(lazyMessage)
        }

        // Finds an emoji font provider on the device and wraps it in an EmojiFontProvider, or
        // returns null when none qualifies. It queries the content providers that answer the emoji
        // font intent and takes the first one whose application carries the system flag. It then
        // reads that package's signatures and packs the authority, package, query string and
        // certificate list into a FontRequestConfig.
        @JvmStatic
        fun findEmojiFontProvider(context: Context): EmojiFontProvider? {
            val packageManager = context.packageManager
            CommonUtils.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val emojiIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val queryIntentEmojis: Iterator<ResolveInfo> =
                packageManager.queryIntentContentProviders(emojiIntent, 0).iterator()
            var providerInfo: ProviderInfo?
            // Pick the first provider that belongs to a system app.
            while (true) {
                if (!queryIntentEmojis.hasNext()) {
                    providerInfo = null
                    break
                }
                providerInfo = queryIntentEmojis.next().providerInfo
                // Resolve results without providerInfo are passed over instead of ending the loop.
                if (providerInfo == null) {
                    continue
                }
                val applicationInfo: ApplicationInfo? = providerInfo.applicationInfo
                // flags and 1 tests ApplicationInfo.FLAG_SYSTEM. A non-system match just moves on
                // to the next entry. If the entries run out, providerInfo is reset to null, so a
                // non-system provider is never used.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            val request = if (providerInfo != null) {
                try {
                    val providerAuthority = providerInfo.authority
                    val providerPackage = providerInfo.packageName
                    // 64 is PackageManager.GET_SIGNATURES, without which the signatures field is
                    // not filled in. The !! throws NullPointerException if the package info still
                    // carries none.
                    val signatures: Array<Signature> =
                        packageManager.getPackageInfo(providerPackage, 64).signatures!!
                    val signatureBytes = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        signatureBytes.add(signature.toByteArray())
                    }
                    // The certificates go in a one-element outer list whose single inner list
                    // holds every signature of the provider's package.
                    FontRequestConfig(
                        providerAuthority, providerPackage, "emojicompat-emoji-font",
                        Collections.singletonList(signatureBytes)
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that disappears between the query and getPackageInfo lands here.
                    // Log.wtf records it, and the method returns null instead of throwing.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (request != null) EmojiFontProvider(EmojiProviderRequest(context, request)) else null
        }

        @JvmStatic
        fun createDefaultEmojiOptions(): EmojiOptions = EmojiOptions(true)

        // Prefixes the tag with "TRuntime.", so a caller's "Upload" becomes "TRuntime.Upload".
        // String.format runs only when debug logging is enabled for that tag, so a disabled tag
        // costs no formatting. On older Android releases Log.isLoggable throws
        // IllegalArgumentException for tags over 23 characters, which leaves 14 characters for the
        // caller's part after the 9-character prefix.
        @JvmStatic
        fun logDebugFormatted(tag: String, format: String, arg: Any?) {
            val tag = "TRuntime.$tag"
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, String.format(format, arg))
            }
        }

        // Draws layer into the canvas of drawScope and records it as a dependency of the layer
        // currently drawing, if there is one. A released layer draws nothing. The work splits on
        // hardware acceleration. A hardware canvas replays the recorded content through impl.draw.
        // A software canvas gets bounds, alpha, blend mode, colour filter, matrix and clip applied
        // here, and the layer's draw block is re-run through a reusable CanvasDrawScope.
        @JvmStatic
        fun drawLayer(drawScope: DrawScope, layer: GraphicsLayer) {
            // Canvas and parent layer are read from the draw context before anything in it
            // changes, so the dependency tracking below attributes this layer to the caller's
            // layer.
            val canvas = drawScope.getDrawContext().getCanvas()
            val parentLayer = drawScope.getDrawContext().layer as GraphicsLayer?
            if (!layer.isReleased) {
                // The outline is refreshed first because the clip step further down reads it.
                layer.updateOutline()
                val impl = layer.impl
                // Only an invalid implementation re-records. A Throwable thrown while recording is
                // caught and dropped, and drawing continues with whatever the implementation
                // holds.
                if (!impl.isValid()) {
                    try {
                        impl.record(layer.density, layer.layoutDirection, layer, layer.drawBlock)
                    } catch (ignored: Throwable) {
                    }
                }
                // Shadow elevation above zero turns on Z ordering for the canvas. It is switched
                // off again near the end, after the layer content has drawn.
                val hasShadow = impl.getShadowElevation() > 0.0f
                if (hasShadow) {
                    canvas.enableZ()
                }
                val nativeCanvas: Canvas = NativeCanvasAccess.nativeCanvas(canvas)
                val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
                // On a software canvas, the layer's position, alpha, blend mode, colour filter and
                // matrix are applied here by hand, before any content draws.
                if (!hardwareAccelerated) {
                    val topLeft = layer.topLeft
                    // topLeft and size each pack two 32-bit ints, with x or width in the high half
                    // and y or height in the low half. For example, topLeft 0x0000000A_00000014
                    // and size 0x00000064_00000032 give left 10, top 20, right 110 and bottom 70.
                    val left = (topLeft shr 32).toInt().toFloat()
                    val top = (topLeft and 0xffffffffL).toInt().toFloat()
                    val size = layer.size
                    val right = (size shr 32).toInt() + left
                    val bottom = top + (size and 0xffffffffL).toInt()
                    val alpha = impl.getAlpha()
                    val colorFilter = impl.getColorFilter()
                    val blendMode = impl.getBlendMode()
                    // A plain save is enough when alpha is 1, the blend mode equals 3, there is no
                    // colour filter and the compositing strategy is not 1. Any other combination
                    // needs an offscreen layer through saveLayer, with a paint carrying alpha,
                    // blend mode and filter, clipped to the computed bounds.
                    if (!(alpha < 1.0f) && GraphicsUtils.blendModeEquals(blendMode, 3) && colorFilter == null &&
                        !GeometryUtils.strategyEquals(impl.getCompositingStrategy(), 1)
                    ) {
                        nativeCanvas.save()
                    } else {
                        // The software paint is created once, cached on the layer and reconfigured
                        // on every draw, so repeated frames allocate nothing.
                        var paint = layer.softwarePaint
                        if (paint == null) {
                            paint = GraphicsUtils.createPaint()
                            layer.softwarePaint = paint
                        }
                        paint.setAlpha(alpha)
                        paint.setBlendMode(blendMode)
                        paint.setColorFilter(colorFilter)
                        nativeCanvas.saveLayer(left, top, right, bottom, paint.nativePaint)
                    }
                    // Translation comes before the matrix, so the matrix acts in the layer's local
                    // coordinates, with the origin moved to topLeft.
                    nativeCanvas.translate(left, top)
                    nativeCanvas.concat(impl.calculateMatrix())
                }
                // Clipping happens here only on a software canvas, and only when the layer's clip
                // flag is set.
                val clip = !hardwareAccelerated && layer.clip
                if (clip) {
                    canvas.save()
                    val outline = layer.getOutline()
                    if (outline is RectangleOutline) {
                        DrawCanvas.clipRect(canvas, outline.rect)
                    } else if (outline is RoundedOutline) {
                        // A rounded outline reuses the layer's cached clip path, rewinding it
                        // rather than allocating a new one, then adds the rounded rectangle before
                        // clipping.
                        var path = layer.clipPath
                        if (path != null) {
                            path.internalPath.rewind()
                        } else {
                            path = PathFactory.create()
                            layer.clipPath = path
                        }
                        PathUtils.addRoundRect(path, outline.roundRect)
                        canvas.clipPath(path, 1)
                    } else {
                        // Any other outline type throws NoWhenBranchMatchedException, so a new
                        // outline subclass needs its own branch here.
                        if (outline !is GenericOutline) {
                            throw NoWhenBranchMatchedException()
                        }
                        canvas.clipPath(outline.path, 1)
                    }
                }
                // Dependency tracking holds a single layer in tracker.dependency and promotes to a
                // LayerSet when a second one arrives. A first child A sets dependency = A; a
                // second child B creates the set {A, B} and clears dependency. Tracking must
                // already be on, or the check calls throwIllegalState.
                if (parentLayer != null) {
                    val tracker = parentLayer.childTracker
                    if (!tracker.tracking) {
                        GraphicsErrors.throwIllegalState("Only add dependencies during a tracking")
                    }
                    val dependencies = tracker.dependencies as LayerSet?
                    if (dependencies != null) {
                        dependencies.add(layer)
                    } else if (tracker.dependency as GraphicsLayer? != null) {
                        val set = LayerSet()
                        val dependency = tracker.dependency as GraphicsLayer?
                        set.add(dependency!!)
                        set.add(layer)
                        tracker.dependencies = set
                        tracker.dependency = null
                    } else {
                        tracker.dependency = layer
                    }
                    // A layer found among the previous pass's dependencies is removed from them
                    // and counts as already used. Only a layer not seen last pass raises
                    // parentLayerUsages. For example, a child A drawn in both passes leaves the
                    // count alone, while a newly drawn child C raises it by one.
                    val oldDependencies = tracker.oldDependencies as LayerSet?
                    val newlyAdded: Boolean
                    if (oldDependencies != null) {
                        newlyAdded = !oldDependencies.remove(layer)
                    } else if (tracker.oldDependency as GraphicsLayer? !== layer) {
                        newlyAdded = true
                    } else {
                        tracker.oldDependency = null
                        newlyAdded = false
                    }
                    if (newlyAdded) {
                        layer.parentLayerUsages++
                    }
                }
                // Software canvases re-run the layer's own draw block. The CanvasDrawScope used
                // for that is created once per layer and stored on it.
                if (!NativeCanvasAccess.nativeCanvas(canvas).isHardwareAccelerated) {
                    var scope = layer.drawScope
                    if (scope == null) {
                        scope = CanvasDrawScope()
                        layer.drawScope = scope
                    }
                    val density = layer.density
                    val layoutDirection = layer.layoutDirection
                    val size = GeometryUtils.toSize(layer.size)
                    val context = scope.drawContext
                    // The context's density, layout direction, canvas, size and layer are saved
                    // before being pointed at this layer and restored in finally. A throwing draw
                    // block therefore still leaves the shared scope as it found it.
                    val previousDensity = context.getDensity()
                    val previousLayoutDirection = context.getLayoutDirection()
                    val previousCanvas = context.getCanvas()
                    val previousSize = context.getSize()
                    val previousLayer = context.layer as GraphicsLayer?
                    context.setDensity(density)
                    context.setLayoutDirection(layoutDirection)
                    context.setCanvas(canvas)
                    context.setSize(size)
                    context.layer = layer
                    canvas.save()
                    try {
                        layer.drawWithScope(scope)
                    } finally {
                        canvas.restore()
                        context.setDensity(previousDensity)
                        context.setLayoutDirection(previousLayoutDirection)
                        context.setCanvas(previousCanvas)
                        context.setSize(previousSize)
                        context.layer = previousLayer
                    }
                } else {
                    // A hardware canvas replays the content the implementation recorded above.
                    impl.draw(canvas)
                }
                // Restores run in the reverse order of the saves: the clip, then Z ordering, then
                // the native save or saveLayer from the software path.
                if (clip) {
                    canvas.restore()
                }
                if (hasShadow) {
                    canvas.disableZ()
                }
                if (!hardwareAccelerated) {
                    nativeCanvas.restore()
                }
            }
        }

        // Uses the same tag prefix and loggability check as logDebugFormatted, at ERROR level. A
        // null throwable logs the message alone.
        @JvmStatic
        fun logError(tag: String, message: String, throwable: Exception?) {
            val tag = "TRuntime.$tag"
            if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, message, throwable)
        }

        @JvmStatic
        fun intsEqual(left: Int, right: Int): Boolean = left == right

        // Walks up the view hierarchy until a view carries an owner tag.
        @JvmStatic
        fun requireRootViewOwner(view: View?): ViewOwner? {
            var current = view
            while (current != null) {
                val tag = current.getTag(R.id.shr_tag_root_view_owner)
                // A tag of any other type counts as no owner, and the walk continues upward.
                val owner = if (tag is ViewOwner) tag else null
                if (owner != null) {
                    return owner
                }
                // A parent that is not a View, such as the view root at the top of a window, ends
                // the walk with null.
                val parent: ViewParent? = ViewUtils.parentOf(current)
                if (parent is View) {
                    current = parent
                    continue
                }
                current = null
            }
            return null
        }

        // Measures every measurable of the item at index once and stores the placeables in cache
        // under that index. The cache is keyed only by index, so a later call for the same index
        // reuses those placeables whatever constraints it passes; a caller that changes
        // constraints must clear the cache first. The key comes from the item provider on every
        // call, and all layout settings pass straight into MeasuredItem.
        @JvmStatic
        fun getMeasuredItem(
            measureScope: LazyMeasureScope,
            index: Int,
            constraints: Long,
            itemProvider: LazyItemProvider,
            visualOffset: Long,
            animator: ItemAnimator,
            horizontalAlignment: HorizontalAlignment,
            verticalAlignment: VerticalAlignment,
            layoutDirection: LayoutDirection,
            reverseLayout: Boolean,
            spacing: Int,
            cache: IntObjectCache
        ): MeasuredItem {
            val key = itemProvider.getKey(index)
            var placeables = cache.get(index) as List<*>?
            if (placeables == null) {
                val measurables = measureScope.measurablesAt(index)
                val size = measurables.size
                val measured = ArrayList<Any?>(size)
                // Placeables keep the measurables' order, one placeable per measurable.
                for (i in 0 until size) {
                    measured.add((measurables[i] as Measurable).measure(constraints))
                }
                cache.set(index, measured)
                placeables = measured
            }
            return MeasuredItem(
                index, spacing, placeables, visualOffset, key, animator, horizontalAlignment, verticalAlignment,
                layoutDirection, reverseLayout
            )
        }

        // The flow's current value is cast to ConsentState, so a null or different value throws
        // ClassCastException. needsConsentAction and isConfirmedState both go through here.
        @JvmStatic
        fun getConsentState(activity: HostActivity): ConsentState =
            activity.consentState.value as ConsentState

        // Narrows the Double to a Float, losing any precision beyond Float, then tags the result
        // with 2 in the high word. For example, 0.5 has raw bits 0x3F000000 and becomes
        // 0x2_3F00_0000.
        @JvmStatic
        fun packDoubleLong(value: Double): Long = packFloatBits(value.toFloat(), 0x2_0000_0000L)

        // Large Ints lose precision in the Float conversion. For example, 16_777_217 becomes
        // 16_777_216 before packing.
        @JvmStatic
        fun packIntLong(value: Int): Long = packFloatBits(value.toFloat(), 0x2_0000_0000L)

        // Slot 1 is ORed with 0x30, so the modifier counts as static and is never compared; only
        // visible (slot 0) and content (slot 2, bits 7–9) are checked. The body always hands
        // EmptyModifier to animatedVisibility. The restart block receives the caller's modifier
        // only when the body was skipped.
        @JvmStatic
        fun FadingVisibility(visible: Boolean, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1675589544)
            var dirty = (if ((changed and 6) == 0) (if (composerImpl.changedBoolean(visible)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
            }
            val resultModifier: Modifier
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val defaultModifier = EmptyModifier.INSTANCE
                // (dirty and 0x70) forwards the modifier slot, which always holds the forced 0x30.
                // The content is remembered inside a ContentWrapper under its own lambda key.
                Visibility.animatedVisibility(
                    visible, defaultModifier, androidx.compose.animation.c_2.f(null, 0.0f, 3),
                    androidx.compose.animation.c_2.g(null, 3), null,
                    ComposableLambdas.rememberComposableLambda(1038604080, wrappers.ContentWrapper(content, 3), composerImpl),
                    composerImpl, (dirty and 0xe) or 0x30d80 or (dirty and 0x70), 16
                )
                resultModifier = defaultModifier
            }
            composerImpl.endRestartGroup()?.block = VisibilityRestartBlock(visible, resultModifier, content, changed, 8)
        }

        // Only a LoadedConsentState can need action, and only when it is pending or expired. Every
        // other state yields false.
        @JvmStatic
        fun needsConsentAction(activity: HostActivity): Boolean {
            val state = getConsentState(activity)
            val loaded = if (state is LoadedConsentState) state else null
            return loaded != null && loaded.isPending() || loaded != null && loaded.isExpired()
        }

        // require throws IllegalArgumentException with "px must be > 0." for zero and negative
        // values, so 1 is the smallest accepted value.
        @JvmStatic
        fun requirePositivePx(px: Int) {
            require(px > 0) { "px must be > 0." }
        }

        // Chooses the image for a failed request. A MissingDataException tries four factories in
        // order: the request's fallback, the default fallback, the request's error factory and the
        // default error factory. Any other throwable skips the fallbacks and tries the request's
        // error factory, then the default one. Each later factory runs only when the earlier ones
        // returned null, and the result keeps a null image when all of them do.
        @JvmStatic
        fun errorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            var image: Image?
            if (throwable is MissingDataException) {
                image = request.fallbackFactory.invoke(request) as Image?
                val defaults = request.defaults
                if (image == null) {
                    image = defaults.fallbackFactory.invoke(request) as Image?
                }
                if (image == null) {
                    image = request.errorFactory.invoke(request) as Image?
                    if (image == null) {
                        image = defaults.errorFactory.invoke(request) as Image?
                    }
                }
            } else {
                image = request.errorFactory.invoke(request) as Image?
                if (image == null) {
                    image = request.defaults.errorFactory.invoke(request) as Image?
                }
            }
            return ErrorResult(image, request, throwable)
        }

        // Lays out a centred box holding two animated regions. One shows the component content
        // while a call is connected and transcripts are enabled; the other shows the input bar
        // while no call is connected. Slot 0 is the component, and bit 8 of changed switches its
        // comparison to identity. Slot 1 is blurState. The modifier slot is forced with 0x180 and
        // never compared, and the box is built on EmptyModifier.
        @JvmStatic
        fun ConversationOverlay(
            changed: Int,
            blurState: BlurState,
            composer: Composer,
            modifier: Modifier,
            component: ConversationComponent
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1141188626)
            var dirty = if ((changed and 6) == 0) {
                val componentChanged =
                    if ((changed and 8) == 0) composerImpl.changed(component) else composerImpl.changedInstance(component)
                (if (componentChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(blurState)) 32 else 16)
            }
            dirty = dirty or 0x180
            val resultModifier: Modifier
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = EmptyModifier.INSTANCE
                // collectAsState subscribes to both flows and invalidates this group when they
                // emit. The call state's connection status decides which region shows.
                val viewState = RuntimeFunctions.collectAsState(component.state, null, composerImpl, 0, 1)
                val callState = RuntimeFunctions.collectAsState(component.callSession().state, null, composerImpl, 0, 1)
                // Every status value other than Disconnected counts as connected here.
                val connected = (callState.value as CallState).connectionStatus != ConnectionStatus.Disconnected
                val measurePolicy = BoxPolicies.measurePolicy(Alignment.CENTER, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposeUtils.materializeModifier(composerImpl, resultModifier)
                val constructor = NodeSetters.CONSTRUCTOR
                // Node setup starts a reusable node, creating it only while inserting and reusing
                // it otherwise. It then sets the measure policy, composition locals, the compound
                // key hash and the modifier. The key hash is written only when inserting or when
                // the remembered value differs. end(true) further down closes the node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composerImpl)
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_LOCAL_MAP, localMap, composerImpl)
                val keySetter = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keySetter)
                }
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_MODIFIER, materialized, composerImpl)
                // The transcript region sits in its own replace group, so turning transcripts on
                // or off does not shift the slots of the input bar that follows.
                composerImpl.startReplaceGroup(1437911330)
                if ((callState.value as CallState).transcript.settings.enabled) {
                    Visibility.animatedVisibility(
                        connected, null, androidx.compose.animation.c_2.f(null, 0.0f, 3),
                        androidx.compose.animation.c_2.g(null, 3), null,
                        ComposableLambdas.rememberComposableLambda(195868491, ComponentContent(component, 0), composerImpl),
                        composerImpl, 200064, 18
                    )
                }
                composerImpl.end(false)
                // hidden is true exactly when the call is Disconnected. Because the bar uses
                // hidden and the call content uses connected, the two swap as the connection
                // status changes.
                val hidden = !connected
                val fadeIn = androidx.compose.animation.c_2.f(null, 0.0f, 3)
                composerImpl.startReplaceGroup(1849434622)
                var enterOffset = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (enterOffset === empty) {
                    enterOffset = SlideOffsetFunction(5)
                    composerImpl.updateRememberedValue(enterOffset)
                }
                val enterOffsetFunction = enterOffset as Function1<*, *>
                composerImpl.end(false)
                val enter = fadeIn.plus(androidx.compose.animation.c_2.n(enterOffsetFunction))
                composerImpl.startReplaceGroup(1849434622)
                var exitOffset = composerImpl.rememberedValue()
                if (exitOffset === empty) {
                    exitOffset = SlideOffsetFunction(6)
                    composerImpl.updateRememberedValue(exitOffset)
                }
                val exitOffsetFunction = exitOffset as Function1<*, *>
                composerImpl.end(false)
                Visibility.animatedVisibility(
                    hidden, null, enter,
                    androidx.compose.animation.c_2.o(exitOffsetFunction, 1).plus(androidx.compose.animation.c_2.g(null, 3)),
                    null,
                    ComposableLambdas.rememberComposableLambda(-589473680, InputBarContent(component, blurState, viewState, 0), composerImpl),
                    composerImpl, 200064, 18
                )
                composerImpl.end(true)
            }
            composerImpl.endRestartGroup()?.block = ConversationRestartBlock(component, blurState, resultModifier, changed)
        }

        // The six arguments occupy slots 0–5, three bits each from bit 1 upward. The skip mask
        // 0x12493 picks bit 0 plus the low bit of each slot, and 74898 (0x12492) is that mask with
        // bit 0 clear. The body is therefore skipped only when all six compare unchanged and no
        // forced run is asked for. The scaffold's top bar, bottom slot and body are separate
        // remembered lambdas, each capturing only the values it reads.
        @JvmStatic
        fun ConversationScaffold(
            scope: ThemeScope,
            component: ConversationComponent,
            blurState: BlurState,
            contentPadding: ContentInsets,
            enabled: Boolean,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-321501461)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                val componentChanged =
                    if ((changed and 0x40) == 0) composerImpl.changed(component) else composerImpl.changedInstance(component)
                dirty = dirty or (if (componentChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(blurState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(enabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // (dirty shr 3) and 0xe moves the component's bits 4–6 down to bits 1–3. A
                // component marked different (32) therefore reaches componentEffects as 4.
                ConversationViews.componentEffects(component, composerImpl, (dirty shr 3) and 0xe)
                // (dirty shr 15) and 0xe moves the modifier's bits 16–18 into slot 0 of the
                // scaffold. A changed modifier (131072) therefore arrives as 4.
                ScaffoldLayout.scaffold(
                    modifier,
                    ComposableLambdas.rememberComposableLambda(1774609071, TopBarContent(1, blurState, component, enabled), composerImpl),
                    ComposableLambdas.rememberComposableLambda(-1513435536, SlotContent(8, component, blurState), composerImpl),
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberComposableLambda(
                        -1427220294, BodyContent(contentPadding, scope, blurState, component), composerImpl
                    ),
                    composerImpl, ((dirty shr 15) and 0xe) or 0x300001b0, 504
                )
            }
            composerImpl.endRestartGroup()?.block =
                SectionRestartBlock(scope, component, blurState, contentPadding, enabled, modifier, changed)
        }

        // Uses the same packing as packDoubleLong but with 1 in the high word. For example, 0.5
        // becomes 0x1_3F00_0000.
        @JvmStatic
        fun packDoubleWide(value: Double): Long = packFloatBits(value.toFloat(), 0x1_0000_0000L)

        // Stacks, inside a top-start box, a model selector bar, a call indicator, a model picker
        // and an animated transcript view. Scope, blurState and padding fill slots 0–2 and the
        // component fills slot 3, where bit 0x1000 of changed switches its comparison to identity.
        // The modifier slot is forced with 0x6000 and the box uses EmptyModifier.
        @JvmStatic
        fun ConversationBody(
            scope: ThemeScope,
            blurState: BlurState,
            padding: PaddingValues,
            component: ConversationComponent,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1560137293)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(blurState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(padding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                val componentChanged =
                    if ((changed and 0x1000) == 0) composerImpl.changed(component) else composerImpl.changedInstance(component)
                dirty = dirty or (if (componentChanged) 2048 else 1024)
            }
            dirty = dirty or 0x6000
            val resultModifier: Modifier
            // 0x2493 keeps bit 0 and the low bit of slots 0–3. 9362 (0x2492) requires all four of
            // those slots unchanged with bit 0 clear.
            if ((dirty and 0x2493) == 9362 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val defaultModifier = EmptyModifier.INSTANCE
                val measurePolicy = BoxPolicies.measurePolicy(Alignment.TOP_START, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposeUtils.materializeModifier(composerImpl, defaultModifier)
                val constructor = NodeSetters.CONSTRUCTOR
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composerImpl)
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_LOCAL_MAP, localMap, composerImpl)
                val keySetter = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keySetter)
                }
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_MODIFIER, materialized, composerImpl)
                val boxScope = androidx.compose.foundation.layout.c_2.a
                val selectorState =
                    RuntimeFunctions.collectAsState(component.modelState(), null, composerImpl, 0, 1).value as ModelSelectorState
                composerImpl.startReplaceGroup(5004770)
                // componentBits holds slot 3, and 2048 there means the component was marked
                // different. Both handlers below are rebuilt in that case, or when the identity
                // check fails.
                val componentBits = dirty and 0x1c00
                val handlerInvalid =
                    componentBits == 2048 || ((dirty and 0x1000) != 0 && composerImpl.changedInstance(component))
                var handler = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (handlerInvalid || handler === empty) {
                    // The handler is a function reference to a method of ConversationComponent,
                    // bound to this component and rebuilt only with it. The same object is used as
                    // a KFunction and then as a Function1 for the selector bar.
                    handler = ComponentFunctionReference(
                        1, component, ConversationComponent::class.java, "onGrokModelEvent",
                        "onGrokModelEvent(Lai/x/grok/conversation/modelselector/GrokModelEvent;)V", 0, 6
                    )
                    composerImpl.updateRememberedValue(handler)
                }
                val modelEventHandler = handler as KFunction<*>
                composerImpl.end(false)
                ConversationViews.modelSelectorBar(
                    selectorState, blurState, androidx.compose.foundation.layout.d_2.c(defaultModifier, 1.0f),
                    modelEventHandler as Function1<*, *>, composerImpl, (dirty and 0x70) or 0x180
                )
                val callState = RuntimeFunctions.collectAsState(component.callSession().state, null, composerImpl, 0, 1)
                val status = (callState.value as CallState).connectionStatus
                val disconnected = ConnectionStatus.Disconnected
                val connected = status != disconnected
                // The call indicator shows only when transcripts are enabled and the call is
                // connected. Its replace group keeps the slots after it in place when it appears
                // or vanishes.
                composerImpl.startReplaceGroup(498200050)
                if ((callState.value as CallState).transcript.settings.enabled && connected) {
                    CallIndicators.callIndicator(
                        component.callSession(), boxScope.a(defaultModifier, Alignment.CENTER), composerImpl, 0
                    )
                }
                composerImpl.end(false)
                val models = component.models()
                val primaryMotion = Visibility.defaultMotionSpec()
                val secondaryMotion = CommonUtils.secondaryMotionSpec()
                val combinedMotion = MotionSpec(1, primaryMotion, secondaryMotion)
                composerImpl.startReplaceGroup(5004770)
                val selectInvalid =
                    componentBits == 2048 || ((dirty and 0x1000) != 0 && composerImpl.changedInstance(component))
                var select = composerImpl.rememberedValue()
                if (selectInvalid || select === empty) {
                    select = ComponentEventHandler(component, 7)
                    composerImpl.updateRememberedValue(select)
                }
                val onSelect = select as Function1<*, *>
                composerImpl.end(false)
                // The picker's motion joins the default and secondary motion specs and binds the
                // remembered onSelect handler, so selecting a model goes through
                // ComponentEventHandler.
                val motion = ComposeUtils.bindMotion(combinedMotion, onSelect, 2)
                Visibility.itemPicker(
                    models, androidx.compose.foundation.layout.d_2.c(defaultModifier, 1.0f), motion,
                    SelectorContent(padding, blurState, connected, scope), composerImpl, 48
                )
                // The transcript view appears only when there are entries, transcripts are enabled
                // and the call is not Disconnected. For example, an enabled, connected call with
                // no entries yet keeps it hidden.
                val latestCallState = callState.value as CallState
                val transcript = latestCallState.transcript
                Visibility.animatedVisibility(
                    !transcript.entries.isEmpty() && transcript.settings.enabled && latestCallState.connectionStatus != disconnected,
                    androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.d_2.d(defaultModifier, 1.0f), padding),
                    null, null, null,
                    ComposableLambdas.rememberComposableLambda(750667409, VisibilityContent(component, callState), composerImpl),
                    composerImpl, 196608, 28
                )
                composerImpl.end(true)
                resultModifier = defaultModifier
            }
            composerImpl.endRestartGroup()?.block =
                BodyRestartBlock(scope, blurState, padding, component, resultModifier, changed, 4)
        }

        // For example, 3 becomes 3.0f with raw bits 0x40400000, giving 0x1_4040_0000.
        @JvmStatic
        fun packIntWide(value: Int): Long = packFloatBits(value.toFloat(), 0x1_0000_0000L)

        // Builds the conversation's top bar. It is a column whose modifier chains a haze from
        // topBarBlur, tinted by call status, with system bar padding, and it holds a
        // ConversationTopBarLayout with a transparent container, a centred title and no divider.
        // blurState is slot 0 and the component is slot 1. The modifier slot is forced with 0x180,
        // and the column starts from EmptyModifier.
        @JvmStatic
        fun ConversationTopBar(
            changed: Int,
            blurState: BlurState,
            composer: Composer,
            modifier: Modifier,
            component: ConversationComponent
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(898802319)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(blurState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                val componentChanged =
                    if ((changed and 0x40) == 0) composerImpl.changed(component) else composerImpl.changedInstance(component)
                dirty = dirty or (if (componentChanged) 32 else 16)
            }
            dirty = dirty or 0x180
            val resultModifier: Modifier
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val defaultModifier = EmptyModifier.INSTANCE
                // All three flows are collected on every pass. The title lambda reads model and
                // message state, and the trailing navigation slot reads message state.
                val modelState = RuntimeFunctions.collectAsState(component.modelState(), null, composerImpl, 0, 1)
                val messageState = RuntimeFunctions.collectAsState(component.messageState(), null, composerImpl, 0, 1)
                val callState = RuntimeFunctions.collectAsState(component.callSession().state, null, composerImpl, 0, 1)
                val barModifier = LayoutPrimitives.systemBarsPadding(
                    topBarBlur(
                        androidx.compose.ui.platform.a_2.a(defaultModifier, "conversation_top_bar"), blurState,
                        (callState.value as CallState).connectionStatus, composerImpl, 0
                    )
                )
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignment.START, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposeUtils.materializeModifier(composerImpl, barModifier)
                val constructor = NodeSetters.CONSTRUCTOR
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composerImpl)
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_LOCAL_MAP, localMap, composerImpl)
                val keySetter = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keySetter)
                }
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_MODIFIER, materialized, composerImpl)
                // The palette comes from LOCAL_PALETTE when one is provided. Otherwise
                // LOCAL_PALETTE_FACTORY builds one for the provided theme mode, falling back to
                // the system mode. The same lookup recurs in topBarBlur and in both top bar
                // layouts.
                var palette = composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette?
                if (palette == null) {
                    val factory = composerImpl.consume(PaletteLocals.LOCAL_PALETTE_FACTORY) as PaletteFactory
                    val themeMode = composerImpl.consume(ThemeLocals.LOCAL_THEME_MODE) as ThemeMode?
                    palette = factory.create(themeMode ?: SystemTheme.currentMode(composerImpl), composerImpl)
                }
                val outline = palette.outline
                val transparent = Colors.TRANSPARENT
                // The defaults word 273 is 0x111. Bit 0 defaults the modifier, bit 0x10 replaces
                // the 0L content colour with the palette's onSurface, and bit 0x100 defaults the
                // trailing argument. centered true picks the centre-aligned bar, and showDivider
                // false keeps the divider hidden.
                ConversationTopBarLayout(
                    null,
                    ComposableLambdas.rememberComposableLambda(742476312, TitleContent(component, modelState, messageState, 4), composerImpl),
                    ComposableLambdas.rememberComposableLambda(-146162751, ComponentContent(component, 1), composerImpl),
                    transparent, 0L, outline, true, false,
                    ComposableLambdas.rememberComposableLambda(-217875936, SlotContent(9, component, messageState), composerImpl),
                    composerImpl, 819465648, 273
                )
                composerImpl.end(true)
                resultModifier = defaultModifier
            }
            composerImpl.endRestartGroup()?.block = ConversationRestartBlock(blurState, component, resultModifier, changed)
        }

        // Returns modifier with a haze layer whose tint is the palette surface at an animated
        // alpha chosen by connection status. Ordinal 1 gives 0.4, ordinal 3 gives 0.6 and any
        // other ordinal gives 0.75. Bit 2 of defaults substitutes Disconnected for status; without
        // that bit, a null status throws NullPointerException on the !!.
        @JvmStatic
        fun topBarBlur(
            modifier: Modifier,
            hazeState: BlurState,
            status: ConnectionStatus?,
            composer: Composer,
            defaults: Int
        ): Modifier {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(-295096984)
            // For example, a status with ordinal 3 animates alpha toward 0.6, and a later switch
            // to ordinal 1 animates it down to 0.4 instead of jumping.
            val ordinal = (if ((defaults and 2) != 0) ConnectionStatus.Disconnected else status!!).ordinal
            val alpha = FloatAnimations.animateFloat(
                if (ordinal != 1) (if (ordinal != 3) 0.75f else 0.6f) else 0.4f, null, null, composerImpl, 0, 30
            )
            val backgroundColor = ThemeBackground.backgroundColor(composerImpl)
            var palette = composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette?
            if (palette == null) {
                val factory = composerImpl.consume(PaletteLocals.LOCAL_PALETTE_FACTORY) as PaletteFactory
                val themeMode = composerImpl.consume(ThemeLocals.LOCAL_THEME_MODE) as ThemeMode?
                palette = factory.create(themeMode ?: SystemTheme.currentMode(composerImpl), composerImpl)
            }
            val surface = palette.surface
            val tint = Colors.withAlpha((alpha.value as Number).toFloat(), surface)
            val result = ViewUtils.applyHaze(modifier, hazeState, backgroundColor, BlurStyle(tint), 0.0f, false, 0.0f, 120)
            composerImpl.end(false)
            return result
        }

        // Slot 0, the modifier, is forced with 6 and never compared, and the button always draws
        // on EmptyModifier. The click action is remembered against onEvent and the keyboard
        // controller, so a new handler or a new keyboard controller rebuilds it.
        @JvmStatic
        fun DismissButton(changed: Int, onEvent: Function1<*, *>, composer: Composer, modifier: Modifier) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1260238880)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
            }
            var resultModifier = modifier
            if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                resultModifier = EmptyModifier.INSTANCE
                val keyboard = composerImpl.consume(PlatformLocals.LOCAL_KEYBOARD) as KeyboardController?
                composerImpl.startReplaceGroup(-1633490746)
                // or, rather than ||, makes changed(keyboard) run on every pass, so its slot is
                // read each time even when onEvent already differs.
                val invalid = ((dirty and 0x70) == 32) or composerImpl.changed(keyboard)
                var action = composerImpl.rememberedValue()
                if (invalid || action === ComposerConstants.EMPTY) {
                    action = KeyboardAction(22, onEvent, keyboard)
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as Function0<*>
                composerImpl.end(false)
                // (dirty shl 3) and 0x70 moves slot 0's forced bits into the icon button's slot 1,
                // where it takes the modifier.
                IconButtons.iconButton(
                    onClick, resultModifier, false, null, null, ButtonIcons.ICON_DISMISS, composerImpl,
                    ((dirty shl 3) and 0x70) or 0x30000, 28
                )
            }
            composerImpl.endRestartGroup()?.block = ButtonRestartBlock(changed, 1, onEvent, resultModifier)
        }

        // Returns true only for a LoadedConsentState whose status is Confirmed. Other states map
        // to null, which never equals Confirmed.
        @JvmStatic
        fun isConfirmedState(activity: HostActivity): Boolean {
            val state = getConsentState(activity)
            val loaded = if (state is LoadedConsentState) state else null
            return (if (loaded != null) loaded.status else null) == ConsentStatus.Confirmed
        }

        // Lays out the input area as a column: an optional top divider, an animated row of
        // attachment actions, then InputField. It builds two activity-result launchers, one per
        // contract, each with a component handler, and passes both to the attachment toggle and to
        // InputField. The slots are blurState 0, inputState 1, component 2 (bit 0x200 selects
        // identity comparison), presentation 3 compared by ordinal, modifier 4 forced with 0x6000,
        // and hideDivider 5.
        @JvmStatic
        fun ConversationInputSection(
            blurState: BlurState,
            inputState: InputState,
            component: ConversationComponent,
            presentation: InputPresentation,
            modifier: Modifier,
            hideDivider: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1918339488)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(blurState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(inputState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                val componentChanged =
                    if ((changed and 0x200) == 0) composerImpl.changed(component) else composerImpl.changedInstance(component)
                dirty = dirty or (if (componentChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(presentation.ordinal)) 2048 else 1024)
            }
            dirty = dirty or 0x6000
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(hideDivider)) 131072 else 65536)
            }
            val resultModifier: Modifier
            // 0x12493 against 74898 requires all six slots unchanged and bit 0 clear before the
            // body is skipped.
            if ((0x12493 and dirty) == 74898 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val defaultModifier = EmptyModifier.INSTANCE
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignment.START, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposeUtils.materializeModifier(composerImpl, defaultModifier)
                val constructor = NodeSetters.CONSTRUCTOR
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composerImpl)
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_LOCAL_MAP, localMap, composerImpl)
                val keySetter = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keySetter)
                }
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_MODIFIER, materialized, composerImpl)
                composerImpl.startReplaceGroup(289770992)
                // The divider is drawn only when hideDivider is false and is told whether the
                // presentation is BACKDROP. Its replace group keeps later slots stable when it
                // toggles.
                if (!hideDivider) {
                    val backdrop = presentation == InputPresentation.BACKDROP
                    Decorations.topDivider(
                        0, 6, 4, composerImpl, androidx.compose.foundation.layout.b_2.o(defaultModifier, 0.0f, 4.0f, 1), backdrop
                    )
                }
                composerImpl.end(false)
                // hasContent counts either text or any attachment. showActions needs attachments
                // and actions enabled, BACKDROP presentation, and either no content or not busy.
                // For example, typed text while busy hides the actions, while an empty field shows
                // them even when busy.
                val hasContent = inputState.text.length > 0 || !(inputState.attachments as Collection<*>).isEmpty()
                val showActions = inputState.attachmentsEnabled && inputState.actionsEnabled &&
                    presentation == InputPresentation.BACKDROP && (!hasContent || !inputState.busy)
                val pickContract = PickContract()
                composerImpl.startReplaceGroup(5004770)
                val componentBits = dirty and 0x380
                val pickInvalid = componentBits == 256 || ((dirty and 0x200) != 0 && composerImpl.changedInstance(component))
                var pickHandler = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (pickInvalid || pickHandler === empty) {
                    pickHandler = ComponentEventHandler(component, 0)
                    composerImpl.updateRememberedValue(pickHandler)
                }
                val onPicked = pickHandler as Function1<*, *>
                composerImpl.end(false)
                // Results from each launcher go to a remembered component handler, which is
                // rebuilt only when the component changes.
                val launcher = Visibility.rememberLauncherForResult(pickContract, onPicked, composerImpl, 0)
                val resultContract = ResultContract(0)
                composerImpl.startReplaceGroup(5004770)
                val resultInvalid = componentBits == 256 || ((dirty and 0x200) != 0 && composerImpl.changedInstance(component))
                var resultHandler = composerImpl.rememberedValue()
                if (resultInvalid || resultHandler === empty) {
                    resultHandler = ComponentEventHandler(component, 5)
                    composerImpl.updateRememberedValue(resultHandler)
                }
                val onResult = resultHandler as Function1<*, *>
                composerImpl.end(false)
                val secondLauncher = Visibility.rememberLauncherForResult(resultContract, onResult, composerImpl, 0)
                composerImpl.startReplaceGroup(-1224400529)
                val componentChanged =
                    componentBits == 256 || ((dirty and 0x200) != 0 && composerImpl.changedInstance(component))
                val presentationBits = dirty and 0x1c00
                // The toggle depends on the component, the presentation (slot 3 marked different)
                // and both launchers. Using or rather than || makes both changedInstance launcher
                // checks run on every pass, which keeps their slots in step.
                val toggleInvalid = componentChanged or (presentationBits == 2048) or
                    composerImpl.changedInstance(launcher) or composerImpl.changedInstance(secondLauncher)
                var toggle = composerImpl.rememberedValue()
                if (toggleInvalid || toggle === empty) {
                    val created = AttachmentToggle(component, presentation, launcher, secondLauncher, 0)
                    composerImpl.updateRememberedValue(created)
                    toggle = created
                }
                val onToggle = toggle as Function1<*, *>
                composerImpl.end(false)
                // 384 is 0x180, setting slot 2's bits so AnimatedSlideVisibility treats its
                // modifier as static and compares only visible and the toggle.
                AnimatedSlideVisibility(384, onToggle, composerImpl, defaultModifier, showActions)
                val shifted = dirty shr 3
                // The changed word remaps this function's slots onto InputField's. inputState
                // moves from bits 4–6 to 1–3, the component from 7–9 to 4–6, blurState from 1–3 to
                // 7–9, and presentation stays at 10–12.
                InputField(
                    inputState, component, blurState, presentation, launcher, secondLauncher, defaultModifier, composerImpl,
                    (shifted and 0x70) or ((shifted and 0xe) or 0x180000) or ((dirty shl 6) and 0x380) or presentationBits or 0x48000
                )
                composerImpl.end(true)
                resultModifier = defaultModifier
            }
            composerImpl.endRestartGroup()?.block =
                SectionRestartBlock(blurState, inputState, component, presentation, resultModifier, hideDivider, changed)
        }

        // Shows one of three controls depending on sending. null gives an idle icon button, true
        // an active icon button, and false a text button labelled from a string resource. sending
        // is slot 0 and onEvent slot 1; the modifier slot is forced and EmptyModifier is used.
        // Each branch builds its own EventAction variant, keyed only on onEvent.
        @JvmStatic
        fun SendButton(sending: Boolean?, onEvent: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2115581443)
            var dirty = if ((changed and 6) == 0) changed or (if (composerImpl.changed(sending)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
            }
            dirty = dirty or 0x180
            val resultModifier: Modifier
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val defaultModifier = EmptyModifier.INSTANCE
                val empty = ComposerConstants.EMPTY
                // Each state sits in its own replace group with a distinct key. Switching state
                // therefore discards the other branch's remembered action instead of reading it
                // back as the wrong type.
                if (sending != null) {
                    composerImpl.startReplaceGroup(-936470088)
                    if (sending) {
                        composerImpl.startReplaceGroup(-936454557)
                        composerImpl.startReplaceGroup(5004770)
                        // (dirty and 0x70) == 32 means onEvent was marked different, and the
                        // action is then rebuilt around the new handler.
                        val invalid = (dirty and 0x70) == 32
                        var action = composerImpl.rememberedValue()
                        if (invalid || action === empty) {
                            action = EventAction(onEvent, 3)
                            composerImpl.updateRememberedValue(action)
                        }
                        val onClick = action as Function0<*>
                        composerImpl.end(false)
                        IconButtons.iconButton(
                            onClick, defaultModifier, false, null, null, ButtonIcons.ICON_ACTIVE, composerImpl,
                            ((dirty shr 3) and 0x70) or 0x30000, 28
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-936130080)
                        val label = ComposeUtils.stringResource(composerImpl, 2131820902)
                        val style = ButtonStyle(false)
                        val paddedModifier = androidx.compose.foundation.layout.b_2.q(defaultModifier, 6.0f, 0.0f, 0.0f, 0.0f, 14)
                        composerImpl.startReplaceGroup(5004770)
                        val invalid = (dirty and 0x70) == 32
                        var action = composerImpl.rememberedValue()
                        if (invalid || action === empty) {
                            action = EventAction(onEvent, 4)
                            composerImpl.updateRememberedValue(action)
                        }
                        val onClick = action as Function0<*>
                        composerImpl.end(false)
                        CommonUtils.textButton(paddedModifier, label, null, style, null, null, null, false, onClick, composerImpl, 0, 244)
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-935827055)
                    composerImpl.startReplaceGroup(5004770)
                    val invalid = (dirty and 0x70) == 32
                    var action = composerImpl.rememberedValue()
                    if (invalid || action === empty) {
                        action = EventAction(onEvent, 5)
                        composerImpl.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    composerImpl.end(false)
                    IconButtons.iconButton(
                        onClick, defaultModifier, false, null, null, ButtonIcons.ICON_IDLE, composerImpl,
                        ((dirty shr 3) and 0x70) or 0x30000, 28
                    )
                    composerImpl.end(false)
                }
                resultModifier = defaultModifier
            }
            composerImpl.endRestartGroup()?.block = SendRestartBlock(sending, onEvent, resultModifier, changed, 20)
        }

        // Reads uiMode from the consumed Configuration and masks the night bits. Only
        // UI_MODE_NIGHT_YES counts as dark, so UI_MODE_NIGHT_UNDEFINED reads as light.
        @JvmStatic
        fun isDarkTheme(composer: Composer): Boolean {
            val localConfiguration = AndroidCompositionLocals_androidKt.a
            return (((composer as ComposerImpl).consume(localConfiguration) as Configuration).uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        // Skips when the item (compared by identity) and the modifier both compare unchanged. Mask
        // 0x13 against 18 (0x12) needs the low bit of slots 0 and 1 set and bit 0 clear. The
        // modifier's bits (0x70) pass through unchanged as slot 1 of mediaContent.
        @JvmStatic
        fun MediaContent(item: MediaItem, modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-70606188)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(item)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifierBits = dirty and 0x70
                SharedFunctions.mediaContent(item.content, modifier, composerImpl, modifierBits, 0)
            }
            composerImpl.endRestartGroup()?.block = MediaRestartBlock(changed, 6, item, modifier)
        }

        // ORs shiftedHigh with the float's raw 32 bits. The mask stops sign extension of a
        // negative float from overwriting the high word. For example, -1.0f has raw bits
        // 0xBF800000, which is negative as an Int, and without the mask toLong would set all of
        // bits 32–63.
        @JvmStatic
        fun packFloatBits(value: Float, shiftedHigh: Long): Long {
            val bits = value.toRawBits().toLong()
            return shiftedHigh or (bits and 0xFFFF_FFFFL)
        }

        // Draws a column holding either a centre-aligned or a standard top bar, with an animated
        // divider below it. Each bit of defaults asks for a parameter's default: 1 modifier, 2
        // title, 4 actions, 8 container colour, 0x10 content colour, 0x20 divider colour, 0x40
        // centered, 0x80 showDivider and 0x100 the trailing null argument. A defaulted argument's
        // slot is forced in dirty, while a defaulted colour skips its comparison and falls to the
        // "same" bit.
        @JvmStatic
        fun ConversationTopBarLayout(
            modifier: Modifier?,
            title: Function2<*, *, *>?,
            actions: Function3<*, *, *, *>?,
            containerColor: Long,
            contentColor: Long,
            dividerColor: Long,
            centered: Boolean,
            showDivider: Boolean,
            navigation: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var containerColorValue = containerColor
            var contentColorValue = contentColor
            var dividerColorValue = dividerColor
            var centeredValue = centered
            var showDividerValue = showDivider
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(114578142)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val titleDefault = defaults and 2
            if (titleDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(title)) 32 else 16)
            }
            val actionsDefault = defaults and 4
            if (actionsDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(actions)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changedLong(containerColorValue)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changedLong(contentColorValue)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.changedLong(dividerColorValue)) 131072 else 65536)
            }
            val centeredDefault = defaults and 0x40
            if (centeredDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(centeredValue)) 1048576 else 524288)
            }
            val showDividerDefault = defaults and 0x80
            if (showDividerDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(showDividerValue)) 8388608 else 4194304)
            }
            var resolvedActions: Function3<*, *, *, *>? = null
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(null)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(navigation)) 536870912 else 268435456)
            }
            val resultModifier: Modifier?
            val resultTitle: Function2<*, *, *>?
            val resultActions: Function3<*, *, *, *>?
            if ((0x12492493 and dirty) == 306783378 && composerImpl.isSkipping()) {
                // Reached when 0x12492493 masked from dirty equals 306783378: bit 0 clear and the
                // low bit of all ten slots set, so every argument compared unchanged.
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
                resultTitle = title
                resultActions = actions
            } else {
                // When bit 0 of changed is set and the defaults group is still valid, the defaults
                // group is skipped, arguments are taken as passed (on a restart these are the
                // resolved values stored in TopBarRestartBlock), and the dirty bits of defaulted
                // colours are cleared. Otherwise each defaulted argument is resolved below.
                composerImpl.startDefaults()
                val titleValue: Function2<*, *, *>?
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    resultModifier = modifier
                    resolvedActions = actions
                    dirty = if ((defaults and 0x20) != 0) dirty and 0x70000.inv() else dirty
                    titleValue = title
                } else {
                    resultModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
                    titleValue = if (titleDefault != 0) null else title
                    if (actionsDefault == 0) {
                        resolvedActions = actions
                    }
                    // Colour defaults come from the palette: the container becomes surface, and
                    // the content and divider colours become onSurface. Clearing their slot bits
                    // afterwards leaves them uncertain for the callees, which then compare them
                    // themselves.
                    if ((defaults and 8) != 0) {
                        var palette = composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette?
                        if (palette == null) {
                            val factory = composerImpl.consume(PaletteLocals.LOCAL_PALETTE_FACTORY) as PaletteFactory
                            val themeMode = composerImpl.consume(ThemeLocals.LOCAL_THEME_MODE) as ThemeMode?
                            palette = factory.create(themeMode ?: SystemTheme.currentMode(composerImpl), composerImpl)
                        }
                        containerColorValue = palette.surface
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        var palette = composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette?
                        if (palette == null) {
                            val factory = composerImpl.consume(PaletteLocals.LOCAL_PALETTE_FACTORY) as PaletteFactory
                            val themeMode = composerImpl.consume(ThemeLocals.LOCAL_THEME_MODE) as ThemeMode?
                            palette = factory.create(themeMode ?: SystemTheme.currentMode(composerImpl), composerImpl)
                        }
                        contentColorValue = palette.onSurface
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        var palette = composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette?
                        if (palette == null) {
                            val factory = composerImpl.consume(PaletteLocals.LOCAL_PALETTE_FACTORY) as PaletteFactory
                            val themeMode = composerImpl.consume(ThemeLocals.LOCAL_THEME_MODE) as ThemeMode?
                            palette = factory.create(themeMode ?: SystemTheme.currentMode(composerImpl), composerImpl)
                        }
                        dividerColorValue = palette.onSurface
                        dirty = dirty and 0x70000.inv()
                    }
                    // Defaulted flags resolve to showing the divider and not centring the bar.
                    showDividerValue = if (showDividerDefault != 0) true else showDividerValue
                    centeredValue = if (centeredDefault != 0) false else centeredValue
                }
                composerImpl.endDefaults()
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignment.START, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposeUtils.materializeModifier(composerImpl, resultModifier)
                val constructor = NodeSetters.CONSTRUCTOR
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composerImpl)
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_LOCAL_MAP, localMap, composerImpl)
                val keySetter = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keySetter)
                }
                RuntimeFunctions.setNodeProperty(NodeSetters.SET_MODIFIER, materialized, composerImpl)
                // Each bar variant has its own replace group, so switching centered swaps the bar
                // without disturbing the divider's slots after it. Both variants get colours built
                // from the container colour (passed twice) and the content colour.
                if (centeredValue) {
                    composerImpl.startReplaceGroup(-345930084)
                    val colors = BarDefaults.colors(containerColorValue, containerColorValue, 0L, 0L, contentColorValue, composerImpl, 12)
                    resultTitle = titleValue
                    resultActions = resolvedActions
                    TopBars.centerAlignedTopBar(
                        ComposableLambdas.rememberComposableLambda(-568858008, TitleSlot(1, resultTitle), composerImpl), null,
                        ComposableLambdas.rememberComposableLambda(1537215526, NavigationSlot(navigation, 2), composerImpl),
                        ComposableLambdas.rememberComposableLambda(181572701, ActionsSlot(resultActions, 0), composerImpl),
                        0.0f, null, colors, composerImpl, ((dirty shr 3) and 0x1c00000) or 0xd86
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-345258934)
                    resultActions = resolvedActions
                    resultTitle = titleValue
                    val colors = BarDefaults.colors(containerColorValue, containerColorValue, 0L, 0L, contentColorValue, composerImpl, 12)
                    TopBars.topBar(
                        ComposableLambdas.rememberComposableLambda(-1358751160, TitleSlot(2, resultTitle), composerImpl), null,
                        ComposableLambdas.rememberComposableLambda(1092580426, NavigationSlot(navigation, 3), composerImpl),
                        ComposableLambdas.rememberComposableLambda(-335911693, ActionsSlot(resultActions, 1), composerImpl),
                        0.0f, null, colors, composerImpl, ((dirty shr 3) and 0x1c00000) or 0xd86, 50
                    )
                    composerImpl.end(false)
                }
                // The divider is drawn with dividerColorValue and is shown or hidden through an
                // animation driven by showDividerValue.
                Visibility.animatedVisibilityDefault(
                    showDividerValue, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(9724368, DividerSlot(dividerColorValue), composerImpl),
                    composerImpl, ((dirty shr 18) and 0x70) or 0x180006, 30
                )
                composerImpl.end(true)
            }
            // The restart block stores the resolved colours and flags along with the original
            // defaults word, so a restart with valid defaults reuses them without a palette
            // lookup.
            composerImpl.endRestartGroup()?.block = TopBarRestartBlock(
                resultModifier, resultTitle, resultActions, containerColorValue, contentColorValue, dividerColorValue,
                centeredValue, showDividerValue, navigation, changed, defaults
            )
        }

        // Uses the same ThemeDefaults.spacingE value that ThemeSpacerE draws as a height.
        @JvmStatic
        fun withDefaultPadding(modifier: Modifier): Modifier =
            androidx.compose.foundation.layout.b_2.m(modifier, ThemeDefaults.spacingE)

        // Fills in defaults, merges the title and subtitle into one title lambda, and hands
        // everything to ConversationTopBarLayout with an empty defaults word. Its defaults bits
        // are 2 modifier, 8 subtitle, 0x10 actions, 0x20 container, 0x40 content, 0x80 divider,
        // 0x100 centered, 0x200 showDivider and 0x400 the trailing null argument. Here the divider
        // defaults to the palette outline, unlike the onSurface default inside the layout.
        @JvmStatic
        fun TopBarWrapper(
            navigation: ComposableLambda,
            modifier: Modifier?,
            title: Function2<*, *, *>,
            subtitle: Function2<*, *, *>?,
            actions: Function3<*, *, *, *>?,
            containerColor: Long,
            contentColor: Long,
            dividerColor: Long,
            centered: Boolean,
            showDivider: Boolean,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var containerColorValue = containerColor
            var contentColorValue = contentColor
            var dividerColorValue = dividerColor
            var centeredValue = centered
            var showDividerValue = showDivider
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1727609151)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(navigation)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(title)) 256 else 128)
            }
            val subtitleDefault = defaults and 8
            var subtitleValue = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(subtitle)) 2048 else 1024)
            }
            val actionsDefault = defaults and 0x10
            var actionsValue = actions
            if (actionsDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(actions)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.changedLong(containerColorValue)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.changedLong(contentColorValue)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.changedLong(dividerColorValue)) 8388608 else 4194304)
            }
            val centeredDefault = defaults and 0x100
            if (centeredDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(centeredValue)) 67108864 else 33554432)
            }
            val showDividerDefault = defaults and 0x200
            if (showDividerDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(showDividerValue)) 536870912 else 268435456)
            }
            // The eleventh argument overflows into changed1, where it takes slot 0; a defaulted
            // one is forced with 6.
            val dirty1 = if ((defaults and 0x400) != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composerImpl.changed(null)) 4 else 2)
            } else {
                changed1
            }
            val resultModifier: Modifier?
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composerImpl.isSkipping()) {
                // Skipping needs both words unchanged: dirty must match the ten-slot pattern
                // 306783378, and dirty1's slot 0 must read 2.
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    resultModifier = modifier
                    dirty = if ((defaults and 0x80) != 0) dirty and 0x1c00000.inv() else dirty
                } else {
                    resultModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
                    if (subtitleDefault != 0) {
                        subtitleValue = null
                    }
                    if (actionsDefault != 0) {
                        actionsValue = null
                    }
                    if ((defaults and 0x20) != 0) {
                        var palette = composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette?
                        if (palette == null) {
                            val factory = composerImpl.consume(PaletteLocals.LOCAL_PALETTE_FACTORY) as PaletteFactory
                            val themeMode = composerImpl.consume(ThemeLocals.LOCAL_THEME_MODE) as ThemeMode?
                            palette = factory.create(themeMode ?: SystemTheme.currentMode(composerImpl), composerImpl)
                        }
                        containerColorValue = palette.surface
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        var palette = composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette?
                        if (palette == null) {
                            val factory = composerImpl.consume(PaletteLocals.LOCAL_PALETTE_FACTORY) as PaletteFactory
                            val themeMode = composerImpl.consume(ThemeLocals.LOCAL_THEME_MODE) as ThemeMode?
                            palette = factory.create(themeMode ?: SystemTheme.currentMode(composerImpl), composerImpl)
                        }
                        contentColorValue = palette.onSurface
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        var palette = composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette?
                        if (palette == null) {
                            val factory = composerImpl.consume(PaletteLocals.LOCAL_PALETTE_FACTORY) as PaletteFactory
                            val themeMode = composerImpl.consume(ThemeLocals.LOCAL_THEME_MODE) as ThemeMode?
                            palette = factory.create(themeMode ?: SystemTheme.currentMode(composerImpl), composerImpl)
                        }
                        dividerColorValue = palette.outline
                        dirty = dirty and 0x1c00000.inv()
                    }
                    if (centeredDefault != 0) {
                        centeredValue = false
                    }
                    showDividerValue = if (showDividerDefault != 0) true else showDividerValue
                }
                composerImpl.endDefaults()
                // SlotContent(2, ...) combines subtitle and title into the single title lambda
                // that the layout expects.
                val titleLambda = ComposableLambdas.rememberComposableLambda(-314099330, SlotContent(2, subtitleValue, title), composerImpl)
                val shifted = dirty shr 6
                // Passing defaults 0 tells the layout that every value is already resolved. The
                // changed word remaps slots. dirty shr 6 moves slots 4–9 (actions, the three
                // colours, centered and showDivider) down two. (dirty shr 3) and 0xe moves the
                // modifier to slot 0, and the title is forced with 0x30. dirty1 shl 24 puts the
                // trailing argument at bits 25–27, and dirty shl 27 moves navigation to bits
                // 28–30.
                ConversationTopBarLayout(
                    resultModifier, titleLambda, actionsValue, containerColorValue, contentColorValue, dividerColorValue,
                    centeredValue, showDividerValue, navigation, composerImpl,
                    (shifted and 0x380) or (((dirty shr 3) and 0xe) or 0x30) or (shifted and 0x1c00) or (0xe000 and shifted) or
                        (0x70000 and shifted) or (0x380000 and shifted) or (0x1c00000 and shifted) or
                        ((dirty1 shl 24) and 0xe000000) or ((dirty shl 27) and 0x70000000),
                    0
                )
            }
            composerImpl.endRestartGroup()?.block = TopBarWrapperRestartBlock(
                navigation, resultModifier, title, subtitleValue, actionsValue, containerColorValue, contentColorValue,
                dividerColorValue, centeredValue, showDividerValue, changed, changed1, defaults
            )
        }

        @JvmStatic
        fun parseCacheControl(headers: Headers): CacheControl {
            val size = headers.size()
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            // -1 marks a numeric directive as absent in the result.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            for (i in 0 until size) {
                val name = headers.name(i)
                val value = headers.value(i)
                // A second Cache-Control header drops the stored raw value, but its directives are
                // still parsed.
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else {
                    if (!name.equals("Pragma", ignoreCase = true)) {
                        continue
                    }
                    canUseHeaderValue = false
                }
                var pos = 0
                while (pos < value.length) {
                    val length = value.length
                    var tokenEnd = pos
                    // A directive name ends at '=', ',' or ';', or at the end of the value.
                    while (true) {
                        if (tokenEnd >= length) {
                            tokenEnd = value.length
                            break
                        }
                        if ("=,;".contains(value[tokenEnd])) {
                            break
                        }
                        tokenEnd++
                    }
                    val directive = value.substring(pos, tokenEnd).trim()
                    // Only '=' introduces a parameter. Leading spaces and tabs are skipped, then a
                    // quoted value runs to the next quote and an unquoted one runs to the next ','
                    // or ';' and is trimmed. For example, "max-age=60, no-cache" yields max-age
                    // with "60", then an empty directive at the comma, then "no-cache".
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        var parameterStart = tokenEnd + 1
                        val length1 = value.length
                        while (true) {
                            if (parameterStart >= length1) {
                                parameterStart = value.length
                                break
                            }
                            val c = value[parameterStart]
                            if (c != ' ' && c != '\t') {
                                break
                            }
                            parameterStart++
                        }
                        if (parameterStart < value.length && value[parameterStart] == '"') {
                            val quotedStart = parameterStart + 1
                            // An unclosed quote takes the rest of the value; pos then lands past
                            // the end, which ends the loop.
                            val quotedEnd = value.indexOf('"', quotedStart).let { if (it < 0) value.length else it }
                            parameter = value.substring(quotedStart, quotedEnd)
                            pos = quotedEnd + 1
                        } else {
                            val length2 = value.length
                            pos = parameterStart
                            while (true) {
                                if (pos >= length2) {
                                    pos = value.length
                                    break
                                }
                                if (",;".contains(value[pos])) {
                                    break
                                }
                                pos++
                            }
                            parameter = value.substring(parameterStart, pos).trim()
                        }
                    } else {
                        // Steps over the separator. At the end of the value this goes one past
                        // length, which also ends the loop.
                        pos = tokenEnd + 1
                        parameter = null
                    }
                    // Names compare case-insensitively. Unknown and empty directives match no
                    // branch and are ignored.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(directive, ignoreCase = true)) {
                        maxAgeSeconds = HttpUtils.toNonNegativeInt(-1, parameter)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = HttpUtils.toNonNegativeInt(-1, parameter)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        // max-stale passes Int.MAX_VALUE to toNonNegativeInt, where the other
                        // numeric directives pass -1.
                        maxStaleSeconds = HttpUtils.toNonNegativeInt(Int.MAX_VALUE, parameter)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = HttpUtils.toNonNegativeInt(-1, parameter)
                    } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true
                    }
                }
            }
            val resultHeaderValue = if (!canUseHeaderValue) null else headerValue
            return CacheControl(
                noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds,
                minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue
            )
        }

        // Wraps TopBarWrapper with a container of surface at 10% alpha, a transparent divider
        // colour and showDivider false. On a fresh pass, the defaults branch sets the modifier to
        // EmptyModifier, the content colour to the palette's onSurface, the subtitle to null and
        // centered to false. The passed values of those four are kept only on a restart whose
        // defaults stay valid.
        @JvmStatic
        fun SimpleTopBar(
            navigation: ComposableLambda,
            modifier: Modifier?,
            title: Function2<*, *, *>,
            subtitle: Function2<*, *, *>?,
            actions: Function3<*, *, *, *>?,
            contentColor: Long,
            centered: Boolean,
            composer: Composer,
            changed: Int
        ) {
            var contentColorValue = contentColor
            var centeredValue = centered
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(336582586)
            var dirty = (if ((changed and 6) == 0) (if (composerImpl.changedInstance(navigation)) 4 else 2) or changed else changed) or 0x30
            dirty = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(title)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(actions)) 16384 else 8192)
            }
            dirty = (if ((0x30000 and changed) == 0) dirty or 0x10000 else dirty) or 0xd80000
            // The skip test masks dirty with 0x492493 against 4793490 (0x492492), covering bit 0
            // and slots 0–6. Slots 1, 3, 5 and 6 are forced above, so in practice navigation,
            // title and actions decide whether the body runs.
            val resultModifier: Modifier?
            val resultSubtitle: Function2<*, *, *>?
            if ((0x492493 and dirty) == 4793490 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
                resultSubtitle = subtitle
            } else {
                composerImpl.startDefaults()
                val updatedDirty: Int
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    resultModifier = modifier
                    resultSubtitle = subtitle
                    updatedDirty = dirty and 0x70000.inv()
                } else {
                    resultModifier = EmptyModifier.INSTANCE
                    var palette = composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette?
                    if (palette == null) {
                        val factory = composerImpl.consume(PaletteLocals.LOCAL_PALETTE_FACTORY) as PaletteFactory
                        val themeMode = composerImpl.consume(ThemeLocals.LOCAL_THEME_MODE) as ThemeMode?
                        palette = factory.create(themeMode ?: SystemTheme.currentMode(composerImpl), composerImpl)
                    }
                    contentColorValue = palette.onSurface
                    resultSubtitle = null
                    updatedDirty = dirty and 0x70000.inv()
                    centeredValue = false
                }
                composerImpl.endDefaults()
                var palette = composerImpl.consume(PaletteLocals.LOCAL_PALETTE) as ColorPalette?
                if (palette == null) {
                    val factory = composerImpl.consume(PaletteLocals.LOCAL_PALETTE_FACTORY) as PaletteFactory
                    val themeMode = composerImpl.consume(ThemeLocals.LOCAL_THEME_MODE) as ThemeMode?
                    palette = factory.create(themeMode ?: SystemTheme.currentMode(composerImpl), composerImpl)
                }
                // 0x30c00000 forces the divider colour and showDivider slots, which hold constants
                // here. (updatedDirty shl 6) and 0xe000000 moves centered from bits 19–21 to
                // 25–27. The container and content colour slots are left at zero, so TopBarWrapper
                // compares them itself. changed1 takes bits 22–24 through shr 21.
                TopBarWrapper(
                    navigation, resultModifier, title, resultSubtitle, actions, Colors.withAlpha(0.1f, palette.surface),
                    contentColorValue, Colors.TRANSPARENT, centeredValue, false, composerImpl,
                    (updatedDirty and 0xe) or 0x30c00000 or (updatedDirty and 0x70) or (updatedDirty and 0x380) or
                        (updatedDirty and 0x1c00) or (0xe000 and updatedDirty) or ((updatedDirty shl 6) and 0xe000000),
                    (updatedDirty shr 21) and 0xe, 0
                )
            }
            composerImpl.endRestartGroup()?.block = SimpleTopBarRestartBlock(
                navigation, resultModifier, title, resultSubtitle, actions, contentColorValue, centeredValue, changed
            )
        }

        // Starts block in a new producer coroutine of scope and returns its channel;
        // EmptyCoroutineContext leaves scope's context as it is. Capacity 0 makes a rendezvous
        // channel, where each send waits for a receiver. The channel closes when block returns, so
        // a block that registers callbacks has to suspend in awaitClose, which accepts only this
        // producer's own coroutine.
        @OptIn(ExperimentalCoroutinesApi::class)
        @JvmStatic
        fun <E> launchProducer(
            scope: CoroutineScope,
            capacity: Int = 0,
            block: suspend ProducerScope<E>.() -> Unit
        ): ReceiveChannel<E> = scope.produce(EmptyCoroutineContext, capacity, block)

        // Gathers everything the conversation input needs and passes it to conversationInput. That
        // includes the collected call, message and model state, a remembered capture URI state and
        // camera launcher, a remembered coroutine scope, the focus and keyboard controllers, and a
        // set of remembered callbacks. Most handlers are keyed on the component alone: slot 1,
        // with bit 0x40 selecting identity comparison, so componentBits == 32 or a failed identity
        // check rebuilds them.
        @JvmStatic
        fun InputField(
            inputState: InputState,
            component: ConversationComponent,
            blurState: BlurState,
            presentation: InputPresentation,
            launcher: ResultLauncher,
            secondLauncher: ResultLauncher,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1434386813)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(inputState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                val componentChanged =
                    if ((changed and 0x40) == 0) composerImpl.changed(component) else composerImpl.changedInstance(component)
                dirty = dirty or (if (componentChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(blurState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(presentation.ordinal)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(launcher)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(secondLauncher)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 1048576 else 524288)
            }
            // 0x92493 against 599186 (0x92492) checks bit 0 and slots 0–6 before skipping the
            // body.
            if ((0x92493 and dirty) == 599186 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val callState = RuntimeFunctions.collectAsState(component.callSession().state, null, composerImpl, 0, 1)
                val messageState = RuntimeFunctions.collectAsState(component.messageState(), null, composerImpl, 0, 1)
                val modelState = RuntimeFunctions.collectAsState(component.modelState(), null, composerImpl, 0, 1)
                val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                composerImpl.startReplaceGroup(1849434622)
                var captured = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The capture URI state starts as Uri.EMPTY and is created once. The capture
                // action and the capture result handler both receive this same state object.
                if (captured === empty) {
                    captured = RuntimeFunctions.mutableStateOf(Uri.EMPTY)
                    composerImpl.updateRememberedValue(captured)
                }
                val capturedUri = captured as MutableState
                composerImpl.end(false)
                val captureContract = ResultContract(4)
                composerImpl.startReplaceGroup(-1633490746)
                val componentBits = dirty and 0x70
                val captureInvalid = componentBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))
                var captureHandler = composerImpl.rememberedValue()
                if (captureInvalid || captureHandler === empty) {
                    captureHandler = CaptureResultHandler(component, capturedUri, 0)
                    composerImpl.updateRememberedValue(captureHandler)
                }
                val onCaptured = captureHandler as Function1<*, *>
                composerImpl.end(false)
                val cameraLauncher = Visibility.rememberLauncherForResult(captureContract, onCaptured, composerImpl, 0)
                // The coroutine scope is remembered with no key, so the same scope serves every
                // pass of this call site.
                var scopeValue = composerImpl.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = RuntimeFunctions.createCoroutineScope(composerImpl)
                    composerImpl.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                val focusManager = composerImpl.consume(PlatformLocals.LOCAL_FOCUS_MANAGER) as FocusManager
                val keyboard = composerImpl.consume(PlatformLocals.LOCAL_KEYBOARD) as KeyboardController?
                composerImpl.startReplaceGroup(-1224400529)
                // Submit is keyed on the presentation (slot 3 marked different), the focus
                // manager, the keyboard and the component. Using or keeps every one of those
                // comparisons running on each pass.
                val submitInvalid = ((dirty and 0x1c00) == 2048) or
                    (composerImpl.changedInstance(focusManager) or composerImpl.changed(keyboard) or
                        (componentBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))))
                var submit = composerImpl.rememberedValue()
                if (submitInvalid || submit === empty) {
                    val created = InputAction(focusManager, keyboard, component, presentation, 0)
                    composerImpl.updateRememberedValue(created)
                    submit = created
                }
                val onSubmit = submit as Function0<*>
                composerImpl.end(false)
                val text = inputState.text
                composerImpl.startReplaceGroup(5004770)
                // Each launcher's open action depends only on that launcher instance, so swapping
                // one launcher rebuilds only its own action.
                val launcherChanged = composerImpl.changedInstance(launcher)
                var openFirst = composerImpl.rememberedValue()
                if (launcherChanged || openFirst === empty) {
                    openFirst = LaunchAction(launcher, 0)
                    composerImpl.updateRememberedValue(openFirst)
                }
                val onOpenFirst = openFirst as Function0<*>
                composerImpl.end(false)
                composerImpl.startReplaceGroup(5004770)
                val secondLauncherChanged = composerImpl.changedInstance(secondLauncher)
                var openSecond = composerImpl.rememberedValue()
                if (secondLauncherChanged || openSecond === empty) {
                    openSecond = LaunchAction(secondLauncher, 1)
                    composerImpl.updateRememberedValue(openSecond)
                }
                val onOpenSecond = openSecond as Function0<*>
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-1224400529)
                // The capture action keeps the scope, context, camera launcher and URI state. The
                // URI state is remembered once, so it is not part of the key.
                val captureActionInvalid = composerImpl.changedInstance(coroutineScope) or
                    composerImpl.changedInstance(context) or composerImpl.changedInstance(cameraLauncher)
                var capture = composerImpl.rememberedValue()
                if (captureActionInvalid || capture === empty) {
                    capture = InputAction(coroutineScope, context, cameraLauncher, capturedUri, 1)
                    composerImpl.updateRememberedValue(capture)
                }
                val onCapture = capture as Function0<*>
                composerImpl.end(false)
                composerImpl.startReplaceGroup(5004770)
                val removeInvalid = componentBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))
                var remove = composerImpl.rememberedValue()
                if (removeInvalid || remove === empty) {
                    remove = ComponentEventHandler(component, 2)
                    composerImpl.updateRememberedValue(remove)
                }
                val onRemove = remove as Function1<*, *>
                composerImpl.end(false)
                val attachments = inputState.attachments
                val attachmentsEnabled = inputState.attachmentsEnabled
                // The open, capture and remove callbacks travel together with the attachment list
                // and its enabled flag in one AttachmentActions value.
                val attachmentActions = AttachmentActions(attachments, attachmentsEnabled, onOpenFirst, onOpenSecond, onCapture, onRemove)
                val canUpload = (modelState.value as ModelSelectorState).canUpload()
                val canAttach = (modelState.value as ModelSelectorState).canAttach()
                val draft = (messageState.value as MessageState).draft()
                composerImpl.startReplaceGroup(5004770)
                val searchInvalid = componentBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))
                var search = composerImpl.rememberedValue()
                if (searchInvalid || search === empty) {
                    search = ComponentEventHandler(component, 3)
                    composerImpl.updateRememberedValue(search)
                }
                val onSearch = search as Function1<*, *>
                composerImpl.end(false)
                composerImpl.startReplaceGroup(5004770)
                val reasoningInvalid = componentBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))
                var reasoning = composerImpl.rememberedValue()
                if (reasoningInvalid || reasoning === empty) {
                    reasoning = ComponentEventHandler(component, 4)
                    composerImpl.updateRememberedValue(reasoning)
                }
                val onReasoning = reasoning as Function1<*, *>
                composerImpl.end(false)
                composerImpl.startReplaceGroup(5004770)
                val draftInvalid = componentBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))
                var draftAction = composerImpl.rememberedValue()
                if (draftInvalid || draftAction === empty) {
                    draftAction = ComponentAction(component, 0)
                    composerImpl.updateRememberedValue(draftAction)
                }
                val onDraft = draftAction as Function0<*>
                composerImpl.end(false)
                val reasoningAvailable = inputState.reasoningAvailable
                val reasoningActive = inputState.reasoningActive
                val searchAvailable = inputState.searchAvailable
                val searchActive = inputState.searchActive
                val modeToggles = ModeToggles(
                    searchAvailable, searchActive, onSearch, reasoningAvailable, reasoningActive, onReasoning, draft,
                    onDraft, canAttach, canUpload
                )
                val currentText = inputState.text
                // hasContent counts whitespace and canEdit does not. For example, text "  " while
                // editing a message gives hasContent true and canEdit false.
                val hasContent = currentText.length > 0 || !(inputState.attachments as Collection<*>).isEmpty()
                val transcriptEnabled = (callState.value as CallState).transcript.settings.enabled
                val callActive = (callState.value as CallState).active
                val canEdit = inputState.editedMessage != null && !currentText.isBlank()
                val status = (callState.value as CallState).connectionStatus
                composerImpl.startReplaceGroup(5004770)
                val firstInvalid = componentBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))
                var firstAction = composerImpl.rememberedValue()
                if (firstInvalid || firstAction === empty) {
                    firstAction = ComponentAction(component, 1)
                    composerImpl.updateRememberedValue(firstAction)
                }
                val onFirstAction = firstAction as Function0<*>
                composerImpl.end(false)
                composerImpl.startReplaceGroup(5004770)
                val secondInvalid = componentBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))
                var secondAction = composerImpl.rememberedValue()
                if (secondInvalid || secondAction === empty) {
                    secondAction = ComponentAction(component, 2)
                    composerImpl.updateRememberedValue(secondAction)
                }
                val onSecondAction = secondAction as Function0<*>
                composerImpl.end(false)
                composerImpl.startReplaceGroup(5004770)
                val thirdInvalid = componentBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))
                var thirdAction = composerImpl.rememberedValue()
                if (thirdInvalid || thirdAction === empty) {
                    thirdAction = ComponentAction(component, 3)
                    composerImpl.updateRememberedValue(thirdAction)
                }
                val onThirdAction = thirdAction as Function0<*>
                composerImpl.end(false)
                composerImpl.startReplaceGroup(5004770)
                val textInvalid = componentBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))
                var textHandler = composerImpl.rememberedValue()
                if (textInvalid || textHandler === empty) {
                    textHandler = ComponentEventHandler(component, 6)
                    composerImpl.updateRememberedValue(textHandler)
                }
                val onTextEvent = textHandler as Function1<*, *>
                composerImpl.end(false)
                composerImpl.startReplaceGroup(5004770)
                val eventInvalid = componentBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changedInstance(component))
                var eventHandler = composerImpl.rememberedValue()
                if (eventInvalid || eventHandler === empty) {
                    eventHandler = ComponentEventHandler(component, 1)
                    composerImpl.updateRememberedValue(eventHandler)
                }
                val onInputEvent = eventHandler as Function1<*, *>
                composerImpl.end(false)
                // Only blurState (bits 7–9 moved to 4–6) and the modifier (bits 19–21 moved to
                // 13–15) pass their comparison bits. Every other argument starts uncertain in
                // conversationInput.
                ConversationViews.conversationInput(
                    text, blurState, modeToggles, attachmentActions, modifier, status, hasContent, inputState.busy,
                    inputState.editing, canEdit, transcriptEnabled, callActive, onSubmit, onFirstAction, onSecondAction,
                    onThirdAction, onTextEvent, onInputEvent, composerImpl,
                    ((dirty shr 3) and 0x70) or (0xe000 and (dirty shr 6)), 0, 0
                )
            }
            composerImpl.endRestartGroup()?.block =
                FieldRestartBlock(inputState, component, blurState, presentation, launcher, secondLauncher, modifier, changed)
        }

        // Stores the owner under the same id that requireRootViewOwner reads. Passing null clears
        // it, so later walks pass over this view.
        @JvmStatic
        fun setRootViewOwner(view: View, tagValue: ViewOwner?) = view.setTag(R.id.shr_tag_root_view_owner, tagValue)

        // Bit 0x20 of defaults replaces spans with an empty list, so a caller relying on that
        // default may pass null. The second list handed to ParagraphIntrinsics is always empty.
        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Long,
            density: Density,
            fontResolver: FontFamilyResolver,
            spans: List<Any?>?,
            maxLines: Int,
            defaults: Int
        ): TextParagraph {
            val emptySpans = emptyList<Any?>()
            val spanList = if ((defaults and 0x20) != 0) emptySpans else spans
            return TextParagraph(ParagraphIntrinsics(text, style, spanList, emptySpans, fontResolver, density), maxLines, 1, constraints)
        }

        // Provides local with a remembered ContentHolder built from DefaultSlots.CONTENT, composes
        // content inside it, and hands it a remembered state that starts at null. Modifier, local,
        // holder content and content fill slots 0–3.
        @JvmStatic
        fun ProvideHolder(modifier: Modifier, local: ProvidableLocal, content: ComposableLambda, composer: Composer, changed: Int) {
            val holderContent = DefaultSlots.CONTENT
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-714464401)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(local)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(holderContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
            }
            // shouldExecute receives the forced bit and whether any of the four slots is not
            // "same": 0x493 masks bit 0 and the low bits, and 1170 (0x492) is the all-unchanged
            // pattern.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                var state = composerImpl.rememberedValue()
                if (state === ComposerConstants.EMPTY) {
                    // Created once per call site. Under a structural policy, writing a value equal
                    // to the current one does not count as a change.
                    val policy = RuntimeMarker.STRUCTURAL_POLICY
                    val created = SavedMutableState(null, policy)
                    composerImpl.updateRememberedValue(created)
                    state = created
                }
                val holderState = state as MutableState
                // (dirty shr 6) and 0xe moves the holder content's bits from slot 2 to slot 0, the
                // position rememberContentHolder reads.
                val holder = rememberContentHolder(holderContent, composerImpl, (dirty shr 6) and 0xe)
                RuntimeFunctions.provideLocal(
                    local.provides(holder),
                    ComposableLambdas.rememberComposableLambda(274270255, ProvidedContent(modifier, holderState, content, holder), composerImpl),
                    composerImpl, 56
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endRestartGroup()?.block = ProvideRestartBlock(modifier, local, content, changed)
        }

        // For example, 2 gives "Async", and 5 gives "Invalid(value=5)"; negative values also fall
        // through to the Invalid form.
        @JvmStatic
        fun asyncModeName(value: Int): String =
            if (intsEqual(value, 0)) {
                "Blocking"
            } else if (intsEqual(value, 1)) {
                "Optional"
            } else if (intsEqual(value, 2)) {
                "Async"
            } else {
                "Invalid(value=$value)"
            }

        /** A screen with a status banner (ComposableCallSite kind 8): while flag is set, a progress line over the content. */
        @JvmStatic
        fun StatusBannerScreen(flag: Boolean, modifier: Modifier, content: lambdas.ComposableLambda, composer: Any?, changed: Int) =
            composeutil.composeIn(composer) {
                // Column stacks the optional progress line above the content, so the content moves
                // down while flag is set.
                androidx.compose.foundation.layout.Column(modifier) {
                    if (flag) androidx.compose.material3.LinearProgressIndicator()
                    // Passing 0 gives the content lambda no comparison knowledge, so it compares
                    // its own inputs.
                    content.invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
    }
}
