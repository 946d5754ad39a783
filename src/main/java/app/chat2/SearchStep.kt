package app.chat2

/** One step of a deep search: what it did and the results it found (none yet while it runs). */
class SearchStep(val title: String, val results: List<Any>?)
