package app.launch

/** Something the conversation's prompts start from a toolbar action (a picker, a screen). */
fun interface Launcher {
    fun launch()
}
