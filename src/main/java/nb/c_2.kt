package nb

/** A banner's state: [c] the title it was given, if any. */
class c_2(@JvmField val c: String?)
