package sections

/** A section's composables, called in compiled form. */
object SectionComposables {
    /** A section's header: the model has no member the code reads, so it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun renderSectionHeader(model: SectionModel, composer: Any?, changed: Int) = Unit
}
