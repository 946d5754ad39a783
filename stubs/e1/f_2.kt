// Stands in for an R8-merged Runnable class of library callbacks (kinds 2 and 3 run on a service's executor); only the shape is known.
package e1

class f_2(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {}
}
