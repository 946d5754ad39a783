package jb

/** What an application that hands its graph of parts to composables implements. */
interface GrokAppComponentAccessor {
    fun appComponent(): app.logging.AppComponent
}
