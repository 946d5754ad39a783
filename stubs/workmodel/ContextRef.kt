// Plain stand-in for what holds the context a configuration is built from (DispatchLambda kind 14; not identified beyond its shape).
package workmodel

interface ContextRef {
    val context: Any?
}
