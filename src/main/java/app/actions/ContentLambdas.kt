package app.actions

/**
 * The composable lambdas that ComposableContent's section frame takes before and after its content. What they draw is not
 * in the code: both draw nothing.
 */
object ContentLambdas {
    @JvmField val leadingContent: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
    @JvmField val trailingContent: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
}
