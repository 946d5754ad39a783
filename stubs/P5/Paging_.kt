// Stands in for paging pieces under obfuscated names: J the LoadType, plainly U_2 a pending load request (P_2 one for a
// load type) and M_2 the accessor holding them (private in paging).
package P5

typealias J = androidx.paging.LoadType

open class U_2

class P_2(@JvmField val a: J) : U_2()

class M_2(@JvmField val b: Holder) {
    class Holder(@JvmField val x: Any?)
}
