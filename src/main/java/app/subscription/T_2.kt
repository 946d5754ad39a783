package app.subscription

/** A subscription value handed on by its one field ([a]); not seen beyond it. */
class T_2(@JvmField val a: Any?)
