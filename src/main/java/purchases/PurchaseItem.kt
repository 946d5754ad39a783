package purchases

/** A purchase offered to the user, as its row takes it (no member is read). */
class PurchaseItem
