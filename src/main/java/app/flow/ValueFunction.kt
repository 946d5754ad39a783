/*
 * Keeps one Long and applies it to the argument in a way chosen by kind. Kind 0 ignores the
 * argument and returns the Long. Kinds 1 to 3 apply it to an item scope, a circle drawing, or a
 * semantics property map. Kinds 4 to 7 and the default pass the Long as the first argument to
 * library functions, together with the cast argument.
 */
package app.flow

import android.content.Context
import app.brush.ColorFill
import app.drawing.Drawing
import app.geometry.GeometryUtils
import app.layout.LayoutReceiver
import app.list.ItemScope
import app.paint.PaintScope
import app.painter.CirclePainter
import app.selection.HandleAnchor
import app.selection.HandleInfo
import app.selection.SelectionKeys
import app.semantics.PropertyMap
import app.semantics.PropertyReceiver
import app.text.HandleType
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreenKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt
import io.intercom.android.sdk.survey.block.TextBlockKt

class ValueFunction(
    @JvmField val value: Long,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return value
            1 -> {
                val item = p1 as ItemScope
                return item.withValue(value)
            }
            2 -> {
                // Example: a size whose high 32 bits hold the float 100f gives a radius of 50f.
                val scope = p1 as PaintScope
                // Half of the width, which sits in the upper 32 bits of the packed size
                val radius = Float.fromBits((scope.size.packed() shr 32).toInt()) / 2.0f
                val shape = GeometryUtils.circle(scope, radius)
                val fill = ColorFill(value, 5)
                return scope.draw(CirclePainter(radius, shape, fill, 2))
            }
            3 -> {
                val receiver = p1 as PropertyReceiver
                val key = SelectionKeys.handleInfo
                // Builds a cursor HandleInfo from the Long with a middle anchor and a true flag,
                // and stores it under the selection handleInfo key. The call returns Unit.
                val info = HandleInfo(HandleType.Cursor, value, HandleAnchor.Middle, true)
                (receiver as PropertyMap).put(key, info)
                return Unit
            }
            4 -> return AvatarIconKt.h(value, p1 as Drawing)
            5 -> return HelpCenterLoadingScreenKt.c(value, p1 as Context)
            6 -> return TeamPresenceComponentKt.d(value, p1 as PaintScope)
            7 -> return TeamPresenceComponentKt.e(value, p1 as LayoutReceiver)
            else -> return TextBlockKt.h(value, p1 as Drawing)
        }
    }
}
