package wrappers

import lambdas.ComposableLambda

/** Content shown while visible: the content itself. */
class ContentWrapper(private val content: ComposableLambda, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(composer, 0)
}
