package segments

/** A piece of text a billing layout shows (ComposableCallSite kind 3). */
class TextSegment(val text: String)
