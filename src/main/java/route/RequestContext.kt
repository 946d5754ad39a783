package route

/** The arguments of the image screen: the image's id and, when known, its url. */
data class RequestContext(val id: String, val image: String?)
