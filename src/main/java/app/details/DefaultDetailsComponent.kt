package app.details

/** A details screen; back leaves it. */
interface DefaultDetailsComponent {
    fun onBack()
}
