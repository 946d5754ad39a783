// Stands in for the Kotlin standard library's list functions under the name the code uses.
package lists

object Lists {
    /** getOrNull */
    @JvmStatic
    fun itemOrNull(index: Int, list: List<Any?>): Any? = list.getOrNull(index)

    /** dropLast(count) */
    @JvmStatic
    fun trim(count: Int, list: List<Any?>): List<Any?> = list.dropLast(count)
}
