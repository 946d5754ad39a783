package styles

/** The looks of an option row; the row draws the default one. */
enum class RowStyles { Default }
