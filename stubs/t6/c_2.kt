// Stands in for an R8-merged Callable of WorkManager's id generator (internal there): run in a WorkDatabase transaction; with no
// preference table to advance here, it gives back the id it was made with.
package t6

import java.util.concurrent.Callable

class c_2(@JvmField val owner: Any?, @JvmField val id: Int) : Callable<Any?> {
    override fun call(): Any? = id
}
