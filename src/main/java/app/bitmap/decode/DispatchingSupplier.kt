/*
 * Supplies a value chosen by an integer id. One no-argument function object switches on `id` and
 * casts `input` to the type that branch needs, so each id must be paired with an input of matching
 * type or a ClassCastException follows. Most branches are one-step reads, lazy lookups or small
 * actions that return Unit. Ids 4 and 17 are full image decoders: each runs BitmapFactory twice
 * over one buffered source, bounds first and pixels second, reads EXIF orientation in between and
 * applies it afterward. Any id without its own branch falls to the final branch, which treats
 * `input` as a ToggleState.
 */
package app.bitmap.decode

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import animation.AnimatedOffset
import backstack.SavedStateViewModel
import bitmaps.BitmapConfigs
import builders.Descriptors
import cache.CacheStore
import compat.PendingIntentOptions
import content.ContentController
import content.ContentState
import decoder.DecodedDrawable
import decoder.DecoderPaints
import decoder.ErrorCapturingSource
import decoder.ExifInfo
import decoder.ExifMimeTypes
import decoder.ExifStream
import decoder.ResourceMetadata
import decoder.StreamDecoder
import descriptors.ContextualDescriptor
import descriptors.PolymorphicKinds
import dialog.DialogState
import dimension.SizePrecision
import dimension.TargetBounds
import display.DisplayLabels
import drawables.DrawableImages
import entries.BackStackEntry
import events.EventSink
import events.ResetEvent
import exif.ExifReader
import geometry.PackedOffset
import handles.ResourceHandle
import holder.ValueHolder
import image.LoaderComponents
import image.OptionValues
import imagedecoder.BitmapStreamDecoder
import imagedecoder.DecodePaints
import imagedecoder.DecodeResult
import imagedecoder.ExifOrientation
import imagedecoder.SizeResolver
import imagedecoder.StandardExifPolicy
import loader.DefaultImageLoader
import model.EntryList
import model.LabeledEntry
import nodes.Node
import nodes.NodeImpl
import numeric.ScaleMath
import observable.ObservableState
import options.ImageOptionKeys
import options.SizeKeys
import paging.PageSession
import paging.PageSource
import provider.ProviderResults
import provider.ValueProvider
import request.RequestDefaults
import screen.ScreenModel
import selection.SelectedItems
import serializers.BasePolymorphicSerializer
import sheet.SheetAction
import sheet.SheetEvents
import sheet.SheetState
import size.TargetSize
import sizing.Dimensions
import stream.ByteSourceInputStream
import stream.ByteSources
import textinput.InputHost
import textinput.InputTarget
import toggle.ToggleState
import viewmodel.ViewModelFactory

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.inbox.InboxViewModel
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.tickets.create.data.TicketRepository
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenViewModel

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlin.math.roundToInt

/**
 * Pairs the branch selector with the single argument that branch consumes. Both are exposed as
 * plain fields, so an instance can be built once and invoked later.
 */
class DispatchingSupplier(
    @JvmField val id: Int, @JvmField val input: Any?) : () -> Any? {

    /**
     * Each call re-evaluates its branch; nothing is cached here, so branches 3 and 23 rely on
     * their Lazy holders to create a value only once.
     */
    override fun invoke(): Any? {
        return when (id) {
            // The provider's raw result is unwrapped first, and only then cast, so a wrapped value
            // of another type fails at the cast.
            0 -> (ProviderResults.unwrap((input as ValueProvider).provide()) as ProvidedValue)
            // Yields null when the entry has no labels; otherwise it copies title and subtitle
            // into a new DisplayLabels.
            1 -> (input as LabeledEntry).labels?.let {
                DisplayLabels(
                    it.title,
                    it.subtitle
                )
            }
            2 -> {
                (input as EventSink).emit(ResetEvent)
                Unit
            }
            // Reading `value` initializes the lazy defaults on first access; later calls get the
            // same instance.
            3 -> ((input as DefaultImageLoader).requestDefaultsLazy.value as RequestDefaults)
            4 -> {
                // These options are shared by the bounds pass and the pixel pass, so the
                // out-fields filled by the first pass steer the config and scaling chosen for the
                // second.
                val options = BitmapFactory.Options()
                val decoder = input as StreamDecoder
                val encodedSource = decoder.source
                // Wraps the raw source so read errors are recorded; they are checked after each
                // pass below and rethrown, so the caller sees the I/O exception itself.
                val captured = ErrorCapturingSource(encodedSource.openSource(), 0)
                val source = ByteSources.buffer(captured)
                options.inJustDecodeBounds = true
                // The bounds pass reads from a peek of the buffer, so the bytes it consumes stay
                // available for the EXIF read and the final decode.
                BitmapFactory.decodeStream(ByteSourceInputStream(source.peek()), null, options)
                val boundsError = captured.error as Exception?
                if (boundsError != null) {
                    throw boundsError
                }
                // Must be cleared before the real decode, otherwise the second decodeStream would
                // again return only dimensions.
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType

                // Policy 0 ignores EXIF, 1 reads it only for supported MIME types, 2 always reads it.
                val policyOrdinal = decoder.exifPolicy.ordinal
                // Any ordinal other than 0, 1 or 2 throws, so adding a policy constant without
                // handling it here fails at decode time.
                val exifInfo: ExifInfo = if (policyOrdinal == 0) {
                    ExifInfo.NONE
                } else {
                    if (policyOrdinal != 1 && policyOrdinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (policyOrdinal == 1 && (outMimeType == null || !ExifMimeTypes.SUPPORTED.contains(outMimeType))) {
                        ExifInfo.NONE
                    } else {
                        // EXIF is parsed from another peek, so the buffered bytes still start at
                        // the beginning for the pixel decode.
                        val reader = ExifReader(ExifStream(ByteSourceInputStream(source.peek()), 0))
                        val orientation = reader.getIntAttribute(1, "Orientation")
                        // Orientations 2, 4, 5 and 7 are the mirrored values in the EXIF standard;
                        // the rotation part comes separately from getRotationDegrees.
                        val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        ExifInfo(reader.getRotationDegrees(), isFlipped)
                    }
                }
                val exifError = captured.error as Exception?
                if (exifError != null) {
                    throw exifError
                }

                // The decode asks for an immutable bitmap; when rotation is needed, a fresh bitmap
                // is drawn below instead of editing this one.
                options.inMutable = false
                val decodeOptions = decoder.options
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultiplied
                val rotationDegrees = exifInfo.rotationDegrees
                var config = decodeOptions.config
                val isFlipped = exifInfo.isFlipped
                // A rotated or flipped image is redrawn through a Canvas into a new bitmap of the
                // same config, and a hardware config cannot back a Canvas, so null or HARDWARE is
                // replaced with ARGB_8888 here.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha channel, so RGB_565 halves memory per pixel without losing
                // transparency; this applies only when ARGB_8888 was the config chosen so far.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val metadata = encodedSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // Resource images at original size are scaled from their resource density to the
                // display density, as Android resources normally are; the sampling math below is
                // skipped for them.
                if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    // When the bounds pass found no usable size, the else branches decode at full
                    // size with no scaling.
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // At 90 or 270 degrees the stored width and height are swapped, so the
                            // target size is compared against the image as it will be displayed.
                            val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                            val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                            val scale = decodeOptions.scale
                            val dstWidth = if (size == TargetSize.ORIGINAL) {
                                srcWidth
                            } else {
                                Dimensions.toPx(size.width, scale)
                            }
                            val dstHeight = if (size == TargetSize.ORIGINAL) {
                                srcHeight
                            } else {
                                Dimensions.toPx(size.height, scale)
                            }
                            // Integer division floors the ratio, and highestOneBit rounds it down
                            // to a power of two. A target larger than the source gives 0, which
                            // the clamp below turns into 1.
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            // Example with 4000x3000 to 1000x1000: width gives 4 and height gives
                            // highestOneBit(3)=2. Ordinal 0 takes the smaller sample (2) so the
                            // image still covers the target; ordinal 1 takes the larger (4) so it
                            // fits inside.
                            var sampleSize = when (scale.ordinal) {
                                0 -> Math.min(widthSample, heightSample)
                                1 -> Math.max(widthSample, heightSample)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // Each scale is measured against the size after sampling. With sample
                            // 2 in the example, the width scale is 1000/2000=0.5 and the height
                            // scale is 1000/1500≈0.667.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            // Ordinal 0 keeps the larger scale (0.667, giving about 1333x1000,
                            // which covers the target). Ordinal 1 with sample 4 gets 1.0 and
                            // 1.333, keeps 1.0, and returns 1000x750, which fits.
                            var multiplier = when (scale.ordinal) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // When inexact output is allowed, ScaleMath.limit may change the
                            // multiplier before the exact-1.0 test below.
                            if (decodeOptions.allowInexactSize) {
                                multiplier = ScaleMath.limit(multiplier)
                            }
                            // Exact comparison: only a multiplier of precisely 1.0 skips density
                            // scaling.
                            val unscaled = multiplier == 1.0
                            options.inScaled = !unscaled
                            // BitmapFactory scales by inTargetDensity/inDensity. Putting
                            // Int.MAX_VALUE on one side keeps the other side as large as possible,
                            // so rounding to an Int loses little precision. For example, 0.5 gives
                            // a target of about 1073741824 over Int.MAX_VALUE.
                            if (!unscaled) {
                                if (multiplier > 1.0) {
                                    options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // `use` closes the buffered source, and with it the capturing wrapper, once the
                // pixel decode finishes, so no later pass may read it.
                var bitmap = source.use { BitmapFactory.decodeStream(ByteSourceInputStream(it), null, options) }
                val decodeError = captured.error as Exception?
                if (decodeError != null) {
                    throw decodeError
                }
                // A null result without a captured error means BitmapFactory rejected the data
                // itself.
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Setting the bitmap density to the display density means the BitmapDrawable built
                // below draws it at its pixel size with no further density scaling.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Flip and rotate the bitmap according to its EXIF data.
                if (isFlipped || rotationDegrees > 0) {
                    // The flip is applied first, then the rotation, both about the bitmap centre;
                    // postScale followed by postRotate composes them in that order.
                    val matrix = Matrix()
                    val pivotX = bitmap.width / 2.0f
                    val pivotY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
                    }
                    // Rotating about the centre can move the content off the origin. Example:
                    // 400x300 turned 90 degrees maps to x 50..350 and y -50..350, so the translate
                    // below shifts it by (-50, 50) onto a 300x400 bitmap.
                    val mappedBounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(mappedBounds)
                    val left = mappedBounds.left
                    if (left != 0.0f || mappedBounds.top != 0.0f) {
                        matrix.postTranslate(-left, -mappedBounds.top)
                    }
                    // For 90 and 270 degrees the new bitmap takes swapped dimensions; other angles
                    // keep the decoded size.
                    val newBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(newBitmap).drawBitmap(bitmap, matrix, DecoderPaints.PAINT)
                    // The decoded bitmap is recycled right after drawing, so only the transformed
                    // copy may be used afterward.
                    bitmap.recycle()
                    bitmap = newBitmap
                }

                val drawable = BitmapDrawable(context.resources, bitmap)
                // The second argument is true whenever sampling or density scaling was applied,
                // that is, when the pixels are not the image at full resolution.
                DecodedDrawable(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            5 -> ((input as ValueHolder).delegate.get())
            // Only the element at index 2 is read; the list must have at least three elements, and
            // that one must be an Int.
            6 -> ((input as List<*>)[2] as Int)
            7 -> {
                // The back-stack entry must be added and not yet destroyed before its saved-state
                // handle can be fetched; both checks throw IllegalStateException with the messages
                // below.
                val state = (input as BackStackEntry).state
                if (!state.isAdded) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (state.lifecycle.d_3 == androidx.lifecycle.w_2.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                // The handle comes from a SavedStateViewModel held in the entry's own store, so
                // repeated calls on one entry go through the same store.
                val owner = state.lazyOwner.value as androidx.lifecycle.p0_2
                (ViewModelFactory.create(state.store, owner, 4)
                    .get(SavedStateViewModel::class) as SavedStateViewModel).handle
            }
            8 -> {
                ((input as Node) as NodeImpl).payload
                Unit
            }
            // A new ContentState starts with its float field at 0.
            9 -> ContentState(input as ContentSpec, 0.0f)
            10 -> (input as ContentController).current()
            11 -> PageSession(input as PageSource)
            12 -> {
                val serializer = input as BasePolymorphicSerializer
                val descriptor = Descriptors.build(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    arrayOf<SerialDescriptor>(),
                    DispatchingCallback(16, serializer)
                )
                // The polymorphic descriptor is built with no element descriptors and is wrapped
                // with the serializer's base class, so the contextual descriptor carries that base
                // type.
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            13 -> {
                val entries = input as EntryList
                val items = entries.items
                // A stored index outside the list is clamped into range; for example, 5 with three
                // items becomes 2 and -2 becomes 0. An empty list always yields -1.
                val index = if (!items.isEmpty()) {
                    entries.selectedIndex.coerceIn(items.indices)
                } else {
                    -1
                }
                SelectedItems(index, items)
            }
            14 -> (input as ScreenModel).snapshot()
            15 -> {
                (input as ResourceHandle).close()
                Unit
            }
            16 -> {
                val actionIntent = (input as RemoteAction).actionIntent
                // From API 34 the intent is sent with ActivityOptions that allow a background
                // activity start, and cancellation is only logged. On older releases, plain send()
                // lets a CanceledException propagate to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        actionIntent.send(PendingIntentOptions.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification",
                            "error sending pendingIntent: " + actionIntent + " error: " + e)
                    }
                } else {
                    actionIntent.send()
                }
                Unit
            }
            17 -> {
                val options = BitmapFactory.Options()
                val decoder = input as BitmapStreamDecoder
                // From here the flow matches branch 4, except that the EXIF rule, the option
                // lookups and the size resolution differ.
                val captured = ErrorCapturingSource(decoder.source.openSource(), 1)
                val source = ByteSources.buffer(captured)
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(ByteSourceInputStream(source.peek()), null, options)
                val boundsError = captured.error as Exception?
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // This cast throws unless the policy is a StandardExifPolicy; beyond that check
                // the policy is not consulted, and EXIF is read for JPEG, WebP, HEIC and HEIF
                // alone.
                decoder.exifPolicy as StandardExifPolicy
                val orientation: ExifOrientation = if (outMimeType != null && (outMimeType == "image/jpeg" ||
                        outMimeType == "image/webp" || outMimeType == "image/heic" ||
                        outMimeType == "image/heif")
                ) {
                    val reader = ExifReader(ExifStream(ByteSourceInputStream(source.peek()), 1))
                    val exifValue = reader.getIntAttribute(1, "Orientation")
                    val isFlipped = exifValue == 2 || exifValue == 7 || exifValue == 4 || exifValue == 5
                    ExifOrientation(reader.getRotationDegrees(), isFlipped)
                } else {
                    ExifOrientation.NONE
                }
                val exifError = captured.error as Exception?
                if (exifError != null) {
                    throw exifError
                }

                options.inMutable = false
                val imageOptions = decoder.options
                // Each option is read through OptionValues with its key, and each cast fails if an
                // option holds a value of another type.
                if (ImageOptionKeys.colorSpace(imageOptions) != null) {
                    options.inPreferredColorSpace =
                        OptionValues.get(imageOptions, ImageOptionKeys.COLOR_SPACE) as ColorSpace
                }
                options.inPremultiplied = OptionValues.get(imageOptions, ImageOptionKeys.PREMULTIPLIED) as Boolean
                var config = OptionValues.get(imageOptions, ImageOptionKeys.BITMAP_CONFIG) as Bitmap.Config?
                val rotationDegrees = orientation.rotationDegrees
                val isFlipped = orientation.isFlipped
                // Same rule as branch 4, but BitmapConfigs.isHardware decides which configs count
                // as hardware.
                if ((isFlipped || rotationDegrees > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                if ((OptionValues.get(imageOptions, ImageOptionKeys.ALLOW_RGB565) as Boolean) &&
                    config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val outWidth = options.outWidth
                if (outWidth > 0 && options.outHeight > 0) {
                    val outHeight = options.outHeight
                    val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                    val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                    // Unlike branch 4, the destination size is resolved by SizeResolver, which
                    // also receives a maximum size; the packing below must match how it returns
                    // the pair.
                    val maxSize = OptionValues.get(imageOptions, SizeKeys.MAX_SIZE) as TargetBounds
                    val targetSize = imageOptions.size
                    val fitMode = imageOptions.scale
                    // Width in the upper 32 bits, height in the lower 32 bits.
                    val packedSize = SizeResolver.resolveDstSize(srcWidth, srcHeight, targetSize, fitMode, maxSize)
                    // Example: a packed value of (800 shl 32) or 600 splits into width 800 and
                    // height 600; masking with 0xffffffff keeps only the low half for the height.
                    val dstWidth = (packedSize shr 32).toInt()
                    val dstHeight = (packedSize and 0xffffffffL).toInt()
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (fitMode.ordinal) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    val widthScale = dstWidth / (srcWidth / sample)
                    val heightScale = dstHeight / (srcHeight / sample)
                    var multiplier = when (fitMode.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Only INEXACT precision lets ScaleMath.limit adjust the multiplier; any other
                    // precision keeps the computed scale.
                    if (imageOptions.precision == SizePrecision.INEXACT) {
                        multiplier = ScaleMath.limit(multiplier)
                    }
                    val unscaled = multiplier == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        if (multiplier > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                var bitmap = source.use { BitmapFactory.decodeStream(ByteSourceInputStream(it), null, options) }
                val decodeError = captured.error as Exception?
                if (decodeError != null) {
                    throw decodeError
                }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // The context is read only after a successful decode; its display density is used
                // for the bitmap and for the drawable's resources.
                val context = imageOptions.context
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Flip and rotate the bitmap according to its EXIF data.
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val pivotX = bitmap.width / 2.0f
                    val pivotY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, pivotX, pivotY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
                    }
                    val mappedBounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(mappedBounds)
                    val left = mappedBounds.left
                    if (left != 0.0f || mappedBounds.top != 0.0f) {
                        matrix.postTranslate(-left, -mappedBounds.top)
                    }
                    val newBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(newBitmap).drawBitmap(bitmap, matrix, DecodePaints.PAINT)
                    bitmap.recycle()
                    bitmap = newBitmap
                }

                // The drawable is wrapped by DrawableImages before it is put in the result, and
                // the sampled flag follows the same rule as branch 4.
                val image = DrawableImages.wrap(BitmapDrawable(context.resources, bitmap))
                DecodeResult(image, options.inSampleSize > 1 || options.inScaled)
            }
            // The view's context gives the input-method system service, which is then cast to
            // InputMethodManager.
            18 -> ((input as InputHost).view as View).context
                .getSystemService("input_method") as InputMethodManager
            // The second argument false creates a connection to the target view that is not a full
            // editor.
            19 -> BaseInputConnection((input as InputTarget).view, false)
            20 -> {
                val sheet = input as SheetState
                // The dismiss event is posted before onDismiss runs, so listeners on the event
                // stream see it before the callback acts.
                sheet.events.post(SheetEvents.DISMISS, SheetAction(4))
                (sheet.callbacks.onDismiss as Function0<*>).invoke()
                Unit
            }
            // Branches 21 and 22 copy the packed bits into a new PackedOffset; a state holding any
            // other type fails the cast.
            21 -> PackedOffset(((input as AnimatedOffset).state.value as PackedOffset).packedValue)
            22 -> PackedOffset(((input as ObservableState).value as PackedOffset).packedValue)
            23 -> ((input as LoaderComponents).components.cacheLazy.value as CacheStore)
            24 -> {
                val dialog = input as DialogState
                // Flips the stored Boolean; a non-Boolean or null value fails the cast before
                // anything is written.
                val toggled = !(dialog.visible.value as Boolean)
                dialog.visible.value = toggled
                Unit
            }
            // Branches 25 to 28 pass the input to the static `a` of the matching type and return
            // its result.
            25 -> HelpCenterViewModel.a(input as HelpCenterViewModel)
            26 -> InboxViewModel.a(input as InboxViewModel)
            27 -> QuestionState.a(input as QuestionState)
            28 -> TicketsScreenViewModel.a(input as TicketRepository)
            else -> {
                (input as ToggleState).update(false)
                Unit
            }
        }
    }
}
