// Stands in for Compose UI's Constraints boxed (R8 kept the packed value as its field a).
package u3

class a_2(@JvmField val a: Long)
