/*
 * Lets the system build activities through injected providers instead of plain reflection. The
 * system creates the application first, and if it is a GrokApplication its provider for
 * GrokActivity is stored in the shared activityProviders map. Each later activity request looks
 * its class up in that map and falls back to the default creation when no entry exists. The map is
 * lateinit, so instantiateApplicationCompat must set it before any activity is requested.
 */
package ai.x.grok.di

import Pc.a_2
import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.core.app.AppComponentFactory
import com.google.common.collect.ImmutableMap
import logging.LogLevel
import logging.LogRegistry

class ComponentFactory : AppComponentFactory() {

    // Returns the injected instance for the class, or null if no provider is registered for it.
    private inline fun <reified T : Any> getInstance(
        cl: ClassLoader,
        className: String,
        providers: Map<Class<out T>, a_2>,
    ): T? {
        // Passing false loads the class without running its static initializers, and asSubclass
        // throws ClassCastException if the named class is not a T.
        val javaClass = Class.forName(className, false, cl).asSubclass(T::class.java)
        return providers[javaClass]?.let { it.get() as T }
    }

    override fun instantiateActivityCompat(cl: ClassLoader, className: String, intent: Intent?): Activity =
        getInstance(cl, className, activityProviders) ?: super.instantiateActivityCompat(cl, className, intent)

    override fun instantiateApplicationCompat(cl: ClassLoader, className: String): Application =
        super.instantiateApplicationCompat(cl, className).also {
            val application = it as? GrokApplication
            if (application != null) {
                // The map holds exactly one entry, so every other activity class falls through to
                // super.
                activityProviders = ImmutableMap.of<Class<out Activity>, a_2>(
                    GrokActivity::class.java,
                    application.application.provideGrokActivityProvider,
                )
            } else {
                val message = "ComponentFactory: instantiateApplicationCompat: app is not GrokApplication ($className)"
                // Sends the message to each registered logger whose minimum level lets errors
                // through.
                LogRegistry.loggers.values.filter { logger -> logger.minLevel <= LogLevel.Error }
                    .forEach { logger -> logger.error(message, null, null) }
            }
        }

    companion object {
        private lateinit var activityProviders: Map<Class<out Activity>, a_2>
    }
}
