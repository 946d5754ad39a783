package mapping

/** What ItemIndex.renderSet draws for each element of a set. */
fun interface Mapper {
    fun map(item: Any?): String
}
