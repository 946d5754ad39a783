package app.banner

/** A banner over the screen; its [callbacks] dismiss it. */
interface BannerComponent {
    val callbacks: Callbacks

    interface Callbacks {
        fun onDismiss()
    }
}
