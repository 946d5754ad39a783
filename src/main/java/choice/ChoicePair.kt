package choice

/** Two values and which of them holds: [second] when [useSecond], else [first]. */
class ChoicePair(val first: Any?, val second: Any?, val useSecond: Boolean)
