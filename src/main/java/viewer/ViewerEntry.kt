package viewer

/** An entry of an animated slot: the [item] it draws. */
class ViewerEntry(val item: Any?)
