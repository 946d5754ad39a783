package app.personality

/** Where a segment sits in the voice control row: its outer side is round at the start and the end. */
enum class SegmentPosition { Start, Middle, End }
