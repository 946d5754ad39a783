package app.text

/** The memory-cache key of a media item: its stable key and its url, as TextLayoutUtils.mediaCacheKey makes it. */
fun String.mediaCacheKey(url: String): String = "media_" + this + "_" + url
