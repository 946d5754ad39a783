// Stands in for an R8-merged class of Retrofit callbacks (kind 17 completes a future with the response); only the shape is known.
package T9

class f_2(@JvmField val kind: Int, @JvmField val future: Any?)
