package form

/** One entry of a form: the text typed for it. */
data class FormEntry(val entry: String)
