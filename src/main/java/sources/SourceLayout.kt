package sources

/** How a sources sheet lays its sources out; the sheet reads nothing of it yet. */
class SourceLayout
