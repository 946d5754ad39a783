package r7

/** What closes a banner. */
fun interface g_2 {
    fun onClose()
}
