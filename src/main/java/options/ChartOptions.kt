package options

/** The markdown text's chart options, as it takes them (no member is read). */
class ChartOptions
