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

/** A stand-in the app's settings point at while a test runs, for a test that starts the app and asks the stand-in nothing itself. */
class PointedStandIn : org.junit.rules.ExternalResource() {
    private var server: StandInServer? = null

    override fun before() {
        server = StandInServer().start().pointApp()
    }

    override fun after() {
        unpointApp()
        server?.close()
    }
}
