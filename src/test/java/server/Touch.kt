package server

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.RatingBar

/** A finger's tap on the bar's [stars]th star (down, then up over it), as the user gives a rating. */
fun RatingBar.touch(stars: Int) {
    val x = paddingLeft + (width - paddingLeft - paddingRight) * (stars - 0.4f) / numStars
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, height / 2f, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }
}
