package re

import ai.x.grok.di.ApplicationComponent

/** Reaches the application's singletons from code that has no context. */
object d_2 {
    /** The application's component; set when the application creates it. */
    lateinit var component: ApplicationComponent

    @JvmStatic
    fun p0(): ApplicationComponent = component
}
