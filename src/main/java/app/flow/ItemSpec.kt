package app.flow

/** An item, as ItemRenderer takes it (no member is read). */
class ItemSpec
