package root

/** How a screen of the root tells it that it is done. */
fun interface Navigator {
    fun onFinished()
}
