package dispatch

import lambdas.ComposableLambda

/** Draws a composable [content] its own way (ComposableInvoker kind 2). */
interface Renderer {
    fun render(content: ComposableLambda, composer: Any?, changed: Int)
}
