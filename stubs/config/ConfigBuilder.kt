// Plain stand-in for a configuration builder a merged lambda (DispatchLambda kind 14) fills from a context (not identified beyond its shape): it builds the context it was given.
package config

import android.content.Context

class ConfigBuilder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    private var context: Context? = null

    fun build(): Context? = context

    companion object {
        @JvmStatic fun attach(builder: ConfigBuilder, context: Context) {
            builder.context = context.applicationContext
        }
    }
}
