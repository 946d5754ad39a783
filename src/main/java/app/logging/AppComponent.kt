package app.logging

/** The application's graph of parts, as composables look it up from the application context (BaseDecoder.rememberAppComponent). */
interface AppComponent
