package styles

/** The markdown text's theme, as it takes it (no member is read). */
class MarkdownTheme
