package inputs

/** The model in use and what it accepts. */
data class ModelSelectorState(val selectedName: String, private val uploads: Boolean, private val attachments: Boolean) {
    fun canUpload(): Boolean = uploads

    fun canAttach(): Boolean = attachments
}
