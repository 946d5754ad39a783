package styles

/** A card's look, as the session card takes it (no member is read). */
class CardStyle
