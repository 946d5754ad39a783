package app.profile

/** The profile screen; back leaves it. */
interface ProfileComponent {
    fun onBack()
}
