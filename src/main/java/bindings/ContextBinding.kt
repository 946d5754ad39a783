package bindings

import kotlin.coroutines.CoroutineContext

/** Two dependencies bound with the main context; [kind]: 0 account, 1 config, 2 history list. */
class ContextBinding(val mainContext: CoroutineContext, val first: Any?, val second: Any?, val kind: Int)

/** The account screen's factory. */
class AccountFactoryImpl(val binding: ContextBinding)
