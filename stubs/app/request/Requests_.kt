// Plain stand-ins for a request and its builder, which collects credentials (ActionDispatcher kind 3); not identified beyond their shape.
package app.request

class RequestBuilder {
    val credentials = ArrayList<app.auth.Credentials>()

    fun add(value: app.auth.Credentials) { credentials += value }
}

class Request(val builder: RequestBuilder)
