package app.navigation3

class StackChangeListener(val mode: Int) : Function2<List<*>, List<*>, Unit> {

    /**
     * Receives the new stack first and the old one second; both are ignored.
     */
    override fun invoke(
        newStack: List<*>,
        oldStack: List<*>
    ) {
        // Nothing to do when the stack changes.
    }
}
