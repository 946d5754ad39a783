package effects

/** An effect on the context, as UiHelpers.runContextEffect takes it (no member is read). */
class ContextEffect
