/*
 * Implements four composable bodies as one three-argument function object, chosen by variant. p2
 * is always the Composer and, for most variants, p3 is the changed-bitmask; the four captures
 * change meaning per variant. Variant 0 emits the attachment menu items. Variant 1 emits a layout
 * node that hosts one inline content item. Variant 2 returns a cursor-drawing modifier. Any other
 * variant builds a decoration box. Every remember call is keyed by composer.changed or
 * changedInstance on the inputs it depends on, so remembered objects are rebuilt only when those
 * inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.content.ContentItem
import app.inlinecontent.InlineContent
import app.inlinecontent.InlineContentMeasurePolicy
import logging.LogLevel
import logging.LogRegistry
import app.menu.CameraMenuItem
import app.menu.FileMenuItem
import app.menu.GalleryMenuItem

class GrokContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Reorders its arguments into the captures: content goes to first, item to second, secondState
     * to third and state to fourth, with variant fixed at 1.
     */
    constructor(state: androidx.compose.runtime.MutableState<Any?>, content: InlineContent, item: ContentItem, secondState: androidx.compose.runtime.MutableState<Any?>) :
        this(content, item, secondState, state, 1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // Items of the DropdownMenu.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Because the infix and binds tighter than ==, this reads (changed and 0x11) ==
                // 16, so the group is skipped only when bit 0x10 is set, bit 0x01 is clear and the
                // composer allows skipping.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val context = composer.consume(LocalContext)
                    composer.startReplaceGroup(1849434622)
                    // Camera availability is computed once per composition slot and remembered
                    // after that, so the camera service is queried only on first composition.
                    var cameraAvailable = composer.rememberedValue()
                    if (cameraAvailable === Composer.Empty) {
                        cameraAvailable = try {
                            val cameraManager = context.getSystemService("camera") as CameraManager
                            // An empty camera id list counts as no camera.
                            cameraManager.cameraIdList.isNotEmpty()
                        } catch (e: CameraAccessException) {
                            // On failure, the message goes to every registered logger whose
                            // minimum level is at or below Info, and the camera is treated as
                            // unavailable.
                            val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }
                            val message = "Camera not available: $e"
                            for (logger in loggers) {
                                logger.log(null, message, null)
                            }
                            false
                        } catch (e: AssertionError) {
                            val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Info }
                            val message = "Camera not available: $e"
                            for (logger in loggers) {
                                logger.log(null, message, null)
                            }
                            false
                        }
                        composer.updateRememberedValue(cameraAvailable)
                    }
                    val isCameraAvailable = cameraAvailable as Boolean
                    composer.endReplaceGroup()
                    // This group wraps the optional camera item, so the slots that follow line up
                    // whether or not the item is emitted.
                    composer.startReplaceGroup(1731110774)
                    val expanded = fourth as androidx.compose.runtime.MutableState<Any?>
                    if (isCameraAvailable) {
                        composer.startReplaceGroup(-1633490746)
                        val onCamera = first as () -> Unit
                        // The click wrapper is rebuilt only when the camera callback changes; it
                        // also captures the expanded state from fourth and index 0.
                        val cameraChanged = composer.changed(onCamera)
                        var onCameraClick = composer.rememberedValue()
                        if (cameraChanged || onCameraClick === Composer.Empty) {
                            onCameraClick = MenuItemAction(onCamera, expanded, 0)
                            composer.updateRememberedValue(onCameraClick)
                        }
                        composer.endReplaceGroup()
                        CameraMenuItem(onCameraClick as () -> Unit, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    // The gallery and file items are emitted on every non-skipped pass, using
                    // indexes 1 and 2 in the same wrapper pattern.
                    val onGallery = second as () -> Unit
                    val galleryChanged = composer.changed(onGallery)
                    var onGalleryClick = composer.rememberedValue()
                    if (galleryChanged || onGalleryClick === Composer.Empty) {
                        onGalleryClick = MenuItemAction(onGallery, expanded, 1)
                        composer.updateRememberedValue(onGalleryClick)
                    }
                    composer.endReplaceGroup()
                    GalleryMenuItem(onGalleryClick as () -> Unit, composer, 0)
                    composer.startReplaceGroup(-1633490746)
                    val onFile = third as () -> Unit
                    val fileChanged = composer.changed(onFile)
                    var onFileClick = composer.rememberedValue()
                    if (fileChanged || onFileClick === Composer.Empty) {
                        onFileClick = MenuItemAction(onFile, expanded, 2)
                        composer.updateRememberedValue(onFileClick)
                    }
                    composer.endReplaceGroup()
                    FileMenuItem(onFileClick as () -> Unit, composer, 0)
                }
                return Unit
            }
            1 -> {
                val alternateText = p1 as String
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 0x6 hold no state for alternateText, the code asks the composer: 4
                // means changed and 2 means the same.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(alternateText)) 4 else 2
                }
                // With the mask 0x13, skipping needs alternateText marked the same (2), bit 0x10
                // set and bit 0x01 clear, which gives 18.
                if (changed and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(978354545)
                    val state = fourth as androidx.compose.runtime.MutableState<Any?>
                    val stateChanged = composer.changed(state)
                    var policy = composer.rememberedValue()
                    // The measure policy is rebuilt only when the state from fourth changes; the
                    // state from third is passed in but is not checked here.
                    if (stateChanged || policy === Composer.Empty) {
                        policy = InlineContentMeasurePolicy(0, state, third as androidx.compose.runtime.MutableState<Any?>)
                        composer.updateRememberedValue(policy)
                    }
                    val measurePolicy = policy as MeasurePolicy
                    composer.endReplaceGroup()
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Node emission follows a fixed order: start the reusable node, create it or
                    // reuse it, set the policy, locals, key hash and modifier, emit the children,
                    // then end the node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    app.chat.dispatch.B.B(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
                    app.chat.dispatch.B.B(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // hash differs.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        CompositeKeyHashes.set(hashCode, composer, hashCode, setKeyHash)
                    }
                    app.chat.dispatch.B.B(ComposeUiNode.SetModifier, modifier, composer)
                    val content = first as InlineContent
                    // Moves alternateText's three state bits from positions 1-3 to 4-6, because it
                    // is the content's second parameter; for example, changed 4 becomes 32.
                    val contentFlags = (changed shl 3) and 0x70
                    val item = second as ContentItem
                    content.content.invoke(item, alternateText, composer, contentFlags)
                    composer.endNode()
                }
                return Unit
            }
            2 -> {
                // Draws the blinking cursor while the focused field has a collapsed selection.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-84507373)
                // The cursor animation object is remembered per value of LocalCursorBlinkEnabled
                // and rebuilt when that value flips.
                val animateCursor = composer.consume(LocalCursorBlinkEnabled)
                val animateChanged = composer.changed(animateCursor)
                var rememberedAnimation = composer.rememberedValue()
                if (animateChanged || rememberedAnimation === Composer.Empty) {
                    rememberedAnimation = Z1.v_2(animateCursor)
                    composer.updateRememberedValue(rememberedAnimation)
                }
                val cursorAnimation = rememberedAnimation as Z1.v_2
                val cursorBrush = first as Brush
                // The brush counts as specified unless it is a SolidColor whose color is
                // Unspecified, so any non-solid brush passes.
                val isBrushSpecified = !(cursorBrush is SolidColor && cursorBrush.value == Color.Unspecified)
                val result: Modifier
                // The cursor is drawn only when the window is focused, the state's b() is true,
                // the selection is collapsed and the brush is specified.
                if (composer.consume(LocalWindowInfo).isWindowFocused &&
                    (second as P1.x0_2).b() &&
                    (third as TextFieldValue).selection.collapsed &&
                    isBrushSpecified
                ) {
                    val state = second as P1.x0_2
                    val value = third as TextFieldValue
                    // The two branches use different group keys, so their remembered slots never
                    // mix when the condition flips.
                    composer.startReplaceGroup(-707487962)
                    val selection = value.selection
                    val animationChanged = composer.changedInstance(cursorAnimation)
                    var effect = composer.rememberedValue()
                    if (animationChanged || effect === Composer.Empty) {
                        // The effect is keyed on the animation instance and passed, together with
                        // the text and selection, to B.h.
                        effect = P1.L0_2(cursorAnimation, null)
                        composer.updateRememberedValue(effect)
                    }
                    app.chat.dispatch.B.h(value.annotatedString, selection, effect as Function2<*, *, *>, composer)
                    // The non-short-circuit or makes every changed call run on every pass, which
                    // keeps the slot positions stable; with || a short-circuit would skip some of
                    // those slot updates.
                    val inputsChanged = composer.changedInstance(cursorAnimation) or
                        composer.changedInstance(fourth as OffsetMapping) or
                        composer.changed(value) or
                        composer.changedInstance(state)
                    val anyChanged = composer.changed(cursorBrush) or inputsChanged
                    var drawBlock = composer.rememberedValue()
                    if (anyChanged || drawBlock === Composer.Empty) {
                        // The draw block captures the animation, offset mapping, text value, state
                        // and brush, and it is rebuilt when any of them changes.
                        drawBlock = B1.t0_2(
                            cursorAnimation,
                            fourth as OffsetMapping,
                            third as TextFieldValue,
                            state,
                            first as Brush,
                            2
                        )
                        composer.updateRememberedValue(drawBlock)
                    }
                    result = modifier.drawWithContent(drawBlock as ContentDrawScope.() -> Unit)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-705473241)
                    composer.endReplaceGroup()
                    // When the cursor is hidden, a bare Modifier is returned in place of the
                    // incoming modifier.
                    result = Modifier
                }
                // Closes the outer group opened at the start of this variant on both paths.
                composer.endReplaceGroup()
                return result
            }
            else -> {
                // Decoration box around the inner text field.
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if (changed and 6 == 0) {
                    // Same state resolution as variant 1, but compared by instance, because
                    // innerTextField is a lambda.
                    changed = changed or if (composer.changedInstance(innerTextField)) 4 else 2
                }
                if (changed and 0x13 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the emptiness of second is passed on, not its text.
                    val isEmpty = (second as String).isEmpty()
                    // Keeps only innerTextField's state bits (1-3), since it is the first
                    // parameter of h_2.y; the other arguments pass no change state.
                    val flags = changed and 0xe
                    val firstContent = third as Function2<*, *, *>
                    val secondContent = fourth as Function2<*, *, *>
                    com.google.android.gms.internal.play_billing.h_2.y(
                        innerTextField,
                        first as String,
                        isEmpty,
                        firstContent,
                        secondContent,
                        composer,
                        flags
                    )
                }
                return Unit
            }
        }
    }
}
