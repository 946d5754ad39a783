package server

/** Points the app's settings at this stand-in, as the start does: its gRPC services (api_base_url) and its Mixpanel ingestion (mixpanel_url). */
fun StandInServer.pointApp(): StandInServer = apply {
    System.setProperty("api_base_url", url.toString())
    System.setProperty("mixpanel_url", analytics.url)
}

/** Points the app's settings back at their own values. */
fun unpointApp() {
    System.clearProperty("api_base_url")
    System.clearProperty("mixpanel_url")
}
