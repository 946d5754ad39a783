package app.format

/** How ids are written in the log. */
object IdFormatter {
    /** The id as it is, quoted, so an empty or blank id shows in the line. */
    fun forLog(id: String): String = "'$id'"
}
