package web

/** Resolves the app's links, as the chat controller is handed it. */
interface UrlResolver
