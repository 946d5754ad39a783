package app.chat2

/** A step of an answer that is text: its lines, drawn as one markdown text. */
class TextStepItem(val lines: List<String>)
