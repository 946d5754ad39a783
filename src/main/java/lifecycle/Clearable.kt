package lifecycle

/** Something a screen keeps while it shows, told when the screen has gone. */
interface Clearable {
    fun onCleared()
}
