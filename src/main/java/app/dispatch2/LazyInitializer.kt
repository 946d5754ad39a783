package app.dispatch2

/**
 * The initializer of [lazyValue] (kind 0 of a merged Function0 class). Its body did not come with the
 * code, and nothing reads the value.
 */
class LazyInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("LazyInitializer kind $kind: its body is not in the code")
}
