package time

/** A time, as InstantConverter.format takes it (no member is read). */
class TimeValue
