package imaging

/** An icon's drawable resource; [autoMirrored] icons flip in right-to-left layouts. */
class IconSource(val resource: Int, val autoMirrored: Boolean)
