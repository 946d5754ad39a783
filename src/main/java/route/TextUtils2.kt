package route

/** The arguments of a stack screen; the screen reads none of them yet. */
class TextUtils2
