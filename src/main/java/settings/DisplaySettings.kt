package settings

/** The settings rows and chips are drawn with; the drawing code reads none of them yet. */
class DisplaySettings
