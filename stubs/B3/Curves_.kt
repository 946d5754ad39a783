// Stands in for ConstraintLayout's curve fits (constraintlayout-core) under obfuscated names, as ComposeUtils makes them: the
// linear fit over the time points (h_2: scratch g, times e, values f, set after it is made), the constant curve of one point
// (c_2: time e, values f) and the monotonic fit (i_2); each hands on to the library's fit over those points.
package B3

import androidx.constraintlayout.core.motion.utils.CurveFit
import androidx.constraintlayout.core.motion.utils.LinearCurveFit
import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit
import app.ui.util.ComposeUtils

/** A curve the library fits, made on first use from the fields its maker set. */
abstract class FitOf : ComposeUtils() {
    protected abstract fun fit(): CurveFit

    private val curve by lazy { fit() }

    override fun getPosition(t: Double): Double = curve.getPos(t, 0)

    override fun getPositions(t: Double, out: DoubleArray) = curve.getPos(t, out)

    override fun getPositions(t: Double, out: FloatArray) = curve.getPos(t, out)

    override fun getSlopes(t: Double, out: DoubleArray) = curve.getSlope(t, out)

    override fun getTimePoints(): DoubleArray = curve.timePoints
}

open class h_2 : FitOf() {
    @JvmField var g: DoubleArray = DoubleArray(0)
    @JvmField var e: DoubleArray = DoubleArray(0)
    @JvmField var f: Array<DoubleArray> = emptyArray()

    override fun fit(): CurveFit = LinearCurveFit(e, f)
}

class c_2 : FitOf() {
    @JvmField var e: Double = 0.0
    @JvmField var f: DoubleArray = DoubleArray(0)

    override fun fit(): CurveFit = CurveFit.get(CurveFit.CONSTANT, doubleArrayOf(e), arrayOf(f))
}

class i_2(private val time: DoubleArray, private val values: Array<DoubleArray>) : FitOf() {
    override fun fit(): CurveFit = MonotonicCurveFit(time, values)
}
