package sb

/** A screen whose content crossfades between the values of [q0]. */
class l_2(@JvmField val q0: Any?)
