// Plain stand-ins for ConstraintLayout's curve fits (constraintlayout-core is not served) under obfuscated names, as ComposeUtils makes
// them: a linear fit over the time points (h_2: scratch g, times e, values f), the constant curve of one point (c_2) and the monotonic
// fit (i_2), here linear between the points too.
package B3

import app.ui.util.ComposeUtils

open class h_2 : ComposeUtils() {
    @JvmField var g: DoubleArray = DoubleArray(0)
    @JvmField var e: DoubleArray = DoubleArray(0)
    @JvmField var f: Array<DoubleArray> = emptyArray()

    private fun segment(t: Double): Int {
        var i = 0
        while (i < e.size - 2 && t > e[i + 1]) i++
        return i
    }

    private fun value(t: Double, j: Int): Double {
        if (e.size == 1 || t <= e[0]) return f[0][j]
        if (t >= e[e.size - 1]) return f[e.size - 1][j]
        val i = segment(t)
        val fraction = (t - e[i]) / (e[i + 1] - e[i])
        return f[i][j] + (f[i + 1][j] - f[i][j]) * fraction
    }

    override fun getPosition(t: Double): Double = value(t, 0)

    override fun getPositions(t: Double, out: DoubleArray) {
        for (j in out.indices) out[j] = value(t, j)
    }

    override fun getPositions(t: Double, out: FloatArray) {
        for (j in out.indices) out[j] = value(t, j).toFloat()
    }

    override fun getSlopes(t: Double, out: DoubleArray) {
        if (e.size < 2) {
            out.fill(0.0)
            return
        }
        val i = segment(t.coerceIn(e[0], e[e.size - 1]))
        for (j in out.indices) out[j] = (f[i + 1][j] - f[i][j]) / (e[i + 1] - e[i])
    }

    override fun getTimePoints(): DoubleArray = e
}

class c_2 : ComposeUtils() {
    @JvmField var e: Double = 0.0
    @JvmField var f: DoubleArray = DoubleArray(0)

    override fun getPosition(t: Double): Double = f[0]

    override fun getPositions(t: Double, out: DoubleArray) {
        f.copyInto(out, 0, 0, minOf(f.size, out.size))
    }

    override fun getPositions(t: Double, out: FloatArray) {
        for (j in 0 until minOf(f.size, out.size)) out[j] = f[j].toFloat()
    }

    override fun getSlopes(t: Double, out: DoubleArray) = out.fill(0.0)

    override fun getTimePoints(): DoubleArray = doubleArrayOf(e)
}

class i_2(time: DoubleArray, values: Array<DoubleArray>) : h_2() {
    init {
        e = time
        f = values
        g = DoubleArray(values[0].size)
    }
}
