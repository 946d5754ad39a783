package app.chat2

/** A styled button's look, as the voice screen's styled button and the message text block take it (no member is read). */
class ButtonStyle
