package network

import okhttp3.OkHttpClient

/** How the voice room reaches its server. */
class NetworkSettings(val httpClient: OkHttpClient)
