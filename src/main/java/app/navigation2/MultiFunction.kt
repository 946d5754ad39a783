/*
 * Runs one of many small, unrelated lambdas, chosen by the case index fixed at construction, so a
 * single class can serve as many Function1 values. Each call casts its argument to the type its
 * case expects, so a wrong argument type throws ClassCastException. The cases cover finding an
 * Activity from a Context, building view models from extras, setting flags on a VoiceViewModel,
 * turning an EditState's cursor into delete commands, querying PROCESS_TEXT activities and
 * registering JSON element descriptors. Any index with no case of its own, including negatives and
 * values above 28, falls to the descriptor-building branch.
 */
package app.navigation2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.h0_2
import androidx.compose.foundation.gestures.Orientation
import L5.j_2
import L5.x_2
import Xd.f_2
import animation.AnimationSpecs
import app.chat.ServiceFactory
import app.text.TextLayoutUtils
import app.ui.inputs.InputItem
import app.ui.viewmodel.OrientedOffset
import app.ui.viewmodel.UiConstants
import descriptors.DescriptorBuilder
import detail.DetailViewModel
import edit.DeleteSurroundingText
import edit.MessageWindow
import editing.EditState
import androidx.compose.ui.text.TextLayoutResult
import h3.X_2
import json.DescriptorSupplier
import json.LazyDescriptor
import main.MainViewModel
import properties.PropertyKeys
import properties.PropertyMap
import properties.ResponseBuilder
import u1.p_2
import viewmodel.ViewModelExtras

// Consolidated Function1<Any?, Any?> classes
class MultiFunction(private val caseIndex: Int) : Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? {
    return when (caseIndex) {
      // A Context that is not an Activity gives null instead of throwing; only the first cast can
      // fail.
      0 -> (p as Context) as? Activity
      1 -> (p as x_2).Z
      2 -> {
        val d = p as x_2
        // Inputs that are not a NavGraphEntry give null; otherwise the holder is searched for the
        // entry under its own start id.
        if (d is NavGraphEntry) d.argsHolder.find(d.argsHolder.startId) else null
      }
      // This case and case 14 only set a flag and return Unit, so each acts as a configuration
      // block on the view model.
      3 -> {
        (p as VoiceViewModel).launchSingleTop = true
        Unit
      }
      4 -> MainViewModel(h0_2.a(p as ViewModelExtras))
      5 -> {
        p as p_2
        // Here and in case 6 the argument is only cast and never read, so the result depends only
        // on the fixed spec with duration 700.
        androidx.compose.animation.c_2.f(AnimationSpecs.durationSpec(700, 0, null, 6), 0.0F, 2)
      }
      6 -> {
        p as p_2
        androidx.compose.animation.c_2.g(AnimationSpecs.durationSpec(700, 0, null, 6), 2)
      }
      7 -> (p as j_2).m0
      8 -> {
        (p as f_2).o = true
        Unit
      }
      9 -> p as List<*>
      10 -> {
        // Unit is stored under the marker key, so the key's presence is the signal itself.
        val builder = p as ResponseBuilder
        (builder as PropertyMap).set(PropertyKeys.marker, Unit)
        Unit
      }
      11 -> DetailViewModel(h0_2.a(p as ViewModelExtras))
      12 -> {
        val d = p as x_2
        // Cases 12 and 13 are identical and ignore their argument: the shared entry is returned
        // only while its start id matches the expected value, otherwise null.
        val d1 = app.subscription.Z
        if (d1 != null && d1.argsHolder.startId == app.subscription.Y.a) d1 else null
      }
      13 -> {
        val d = p as x_2
        val d1 = app.subscription.Z
        if (d1 != null && d1.argsHolder.startId == app.subscription.Y.a) d1 else null
      }
      14 -> {
        (p as VoiceViewModel).restoreState = true
        Unit
      }
      15 -> (p as x_2).Y.a
      16 -> (p as TextLayoutResult).let { UiConstants.defaultValue; Unit }
      17 -> (p as Long)
      18 -> (p as MessageWindow).let {}
      19 -> {
        val src = (p as EditState)
        val s = src.content.text
        val cursor = src.selection
        val current = X_2.c
        // Start of the code point or emoji right before the cursor
        val offset = (cursor and 0xFFFFFFFFL).toInt().let { if (it > 0) (TextLayoutUtils.loadedEmojiCompat()?.getEmojiStart(s, it - 1)?.takeIf { v -> v >= 0 } ?: if (it > 0) Character.offsetByCodePoints(s, it, -1) else -1) else -1 }
        // The cursor is the low 32 bits of selection, and offset -1 (cursor at 0) means nothing is
        // deleted. Example: cursor 5 after a surrogate pair at 3–4 gives offset 3, so 2 chars are
        // deleted before the cursor.
        if (offset != -1) DeleteSurroundingText((src.selection and 0xFFFFFFFFL).toInt() - offset, 0) else null
      }
      20 -> {
        val src = (p as EditState)
        val s = src.content.text
        val cursor = src.selection
        val current = X_2.c
        // A result of -1 means no boundary follows the cursor, so the case yields null.
        val next = TextLayoutUtils.nextGraphemeBoundary((cursor and 0xFFFFFFFFL).toInt(), s)
        if (next != -1) DeleteSurroundingText(0, next - (src.selection and 0xFFFFFFFFL).toInt()) else null
      }
      21 -> {
        val inputState = (p as EditState)
        // A null offset means no word boundary precedes the cursor, so no command is built.
        inputState.previousWordOffset()?.let {
                                         val v = inputState.selection
                                         X_2.c
                                         DeleteSurroundingText((v and 0xFFFFFFFFL).toInt() - it, 0)
                                     }
      }
      22 -> {
        val inputState = (p as EditState)
        inputState.nextWordOffset()?.let {
                                         val v = inputState.selection
                                         X_2.c
                                         DeleteSurroundingText(0, it - (v and 0xFFFFFFFFL).toInt())
                                     }
      }
      23 -> {
        val inputState = (p as EditState)
        inputState.lineStartOffset()?.let {
                                         val v = inputState.selection
                                         X_2.c
                                         DeleteSurroundingText((v and 0xFFFFFFFFL).toInt() - it, 0)
                                     }
      }
      24 -> {
        val inputState = (p as EditState)
        // The forward cases delete from the cursor to the found offset; for example, cursor 4 with
        // a line end at 10 removes the 6 chars after the cursor.
        inputState.lineEndOffset()?.let {
                                         val v = inputState.selection
                                         X_2.c
                                         DeleteSurroundingText(0, it - (v and 0xFFFFFFFFL).toInt())
                                     }
      }
      25 -> {
        val l = p as List<*>
        OrientedOffset.shared
        // The list must hold a Float at index 0 and a Boolean at index 1; true selects Vertical.
        OrientedOffset(if (l[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, l[0] as Float)
      }
      26 -> {
        val context = p as Context
        val pm = context.packageManager
        val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
        val flags = 0
        // checkSelfPermission returns 0 when permission is granted, so any other result drops that
        // activity, while activities that declare no permission are kept.
        val list = pm.queryIntentActivities(intent, flags)
        // Keeps this app's own activities, and other apps' ones only if exported and permitted
        list.filter { ri ->
                                             !(context.packageName != ri.activityInfo.packageName && (!ri.activityInfo.exported ||
                                             ri.activityInfo.permission?.let { context.checkSelfPermission(it) != 0 } == true))
                                         }
      }
      27 -> {
        p as InputItem
        true
      }
      28 -> {
        p as DescriptorBuilder
        Unit
      }
      else -> {
        // The five JSON element kinds are registered by name in this order, each wrapping its
        // supplier in a LazyDescriptor, with false and 12 passed unchanged to every element.
        val descriptor = p as DescriptorBuilder
        descriptor.element("JsonPrimitive", LazyDescriptor(ServiceFactory(27)), false, 12)
        descriptor.element("JsonNull", LazyDescriptor(ServiceFactory(28)), false, 12)
        descriptor.element("JsonLiteral", LazyDescriptor(ServiceFactory(29)), false, 12)
        descriptor.element("JsonObject", LazyDescriptor(DescriptorSupplier(0)), false, 12)
        descriptor.element("JsonArray", LazyDescriptor(DescriptorSupplier(1)), false, 12)
        Unit
      }
    }
  }
}
