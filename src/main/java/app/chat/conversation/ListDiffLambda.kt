package app.chat.conversation

/**
 * The argument order is new stack first, then old; neither is read.
 */
val ListDiffLambda = object : Function2<List<Any?>, List<Any?>, Unit> {
    override fun invoke(newStack: List<Any?>, oldStack: List<Any?>) {
        // Stack changes are ignored.
    }
}
