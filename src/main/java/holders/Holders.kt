package holders

import analytics.Analytics
import android.content.Context
import dagger.internal.Provider

/** Two factories handed on together. */
class FactoryPair(val first: Provider<*>, val second: Provider<*>)

/** Four dependencies handed on together. */
class FactoryQuad(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)

/** What the chat controller's factory is built from, set one by one. */
class ControllerFactories(val kind: Int) {
    lateinit var controller: Provider<*>
    lateinit var grokAnalytics: Analytics
    lateinit var context: Context
    lateinit var repositoryAccess: Provider<*>
}
