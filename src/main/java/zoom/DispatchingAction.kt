/*
 * Packs up to four untyped arguments and a kind code into one no-argument function, so a single
 * class can serve as several different callbacks. Each invoke casts the arguments to the types its
 * branch expects and runs that branch. Kind 0 computes a value from two rectangles and a
 * direction, 1 formats an optional Long into text, 2 drives a sheet state through coroutines, and
 * 3 or any other kind forwards the arguments to another object's method. Arguments that don't
 * match the chosen kind throw ClassCastException.
 */
package zoom

import app.ui.inputs.Z2
import app.ui.inputs.a3_2
import app.ui.inputs.b3_2
import app.ui.inputs.c3_2
import app.ui.inputs.d3_2
import app.ui.inputs.h4_2
import app.ui.inputs.i4_2
import app.ui.inputs.u3_2
import java.util.Locale

public class DispatchingAction(
  private val arg0: Any?,
  private val arg1: Any?,
  private val arg2: Any?,
  private val arg3: Any?,
  private val kind: Int
) : Function0<Any> {
  // kind selects which of the bundled actions runs.
  override fun invoke(): Any {
    val unit = Unit
    val fourth = arg3
    val third = arg2
    val second = arg1
    val first = arg0
    when (kind) {
        // The aligner is the first argument; the two rectangles are converted before alignment and
        // the result is wrapped by u3.j_2.
        0 -> {
          val contentSize = F7.f_2.l0((second as androidx.compose.ui.geometry.Rect).e())
          val containerSize = F7.f_2.l0((third as androidx.compose.ui.geometry.Rect).e())
          val direction = fourth as u3.m_2
          val aligned = (first as x2.e).a(contentSize, containerSize, direction)
          return u3.j_2(aligned)
}
        1 -> {
          val text: String
          val number = first as Long?
          if (number != null) {
            val longValue = number.toLong()
            val formatSource = third as j2.w_2
            val model = second as j2.u_2
            val zoneId = j2.u_2.d
            val cache = model.a
            val locale = fourth as Locale
            // A null result from the formatter also falls back to empty text.
            text = G.q_2.I(longValue, formatSource.c, locale, cache) ?: ""
          } else {
            text = ""
          }

          val range = s6.g_2.q(0, 0)
          return app.chat.dispatch.B.v(m3.w_2(4, range, text))
        }
        2 -> {
          val sheetState = first as h4_2
          val value = sheetState.c.g.getValue() as i4_2
          val expanded = i4_2.Expanded
          val scope = second as kotlinx.coroutines.CoroutineScope
          // When the sheet is Expanded and its anchors contain PartiallyExpanded, two coroutines
          // are launched, one taking the third argument and one taking the sheet state. The branch
          // then returns without attaching the fourth argument.
          if (value == expanded) {
            val anchors = sheetState.c.d()
            val partially = i4_2.PartiallyExpanded
            if ((anchors.a as Map<i4_2, *>).containsKey(partially)) {
              Ad.H_2.B(scope, null, null, a3_2(third as v1.d_2, null), 3)
              Ad.H_2.B(scope, null, null, b3_2(sheetState, null), 3)
              return unit
            }
          }

          // In every other case a single coroutine is launched with the sheet state, and the
          // fourth argument is handed to the returned job through d3_2.
          val job = Ad.H_2.B(scope, null, null, c3_2(sheetState, null), 3)
          job.z(d3_2(0, fourth as Function0<Unit>))
          return unit
}
        // Kind 3 and the fallback differ only in receiver and argument types, and both return
        // Unit.
        3 -> {
          (first as Z2).d(second as Function0<Unit>, third as u3_2, fourth as u3.m_2)

          return unit
        }
        else-> {
          (first as y3.t_2).e(second as Function0<Unit>, third as y3.r_2, fourth as u3.m_2)
          return unit
}

    }
  }
}
