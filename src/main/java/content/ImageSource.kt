package content

/** An image a screen shows: where it is loaded from and its size in pixels (0 when not known). */
data class ImageSource(val url: String, val width: Int = 0, val height: Int = 0)
