package media

/** A piece of media shown in a message: what its content is drawn from. */
class MediaItem(val content: Any)
