package styles

/** The app's button styles; the button draws each in its own filled look. */
enum class ButtonStyles { Primary }
