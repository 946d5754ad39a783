package app.image

/** What an application that gives its parts to the image pipeline implements; the context's application is asked for it. */
interface AppComponent
