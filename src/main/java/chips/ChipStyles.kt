package chips

/** A chip's colours, as the coloured chip takes them (no member is read). */
class ChipColors

/** A chip's look, as the styled chip takes it (no member is read). */
class ChipStyle

/** A toolbar's look, as the styled toolbar takes it (no member is read). */
class ToolbarStyle
