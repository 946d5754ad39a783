// Plain stand-in for the host an action batch is submitted to (ActionDispatcher kind 17); not identified beyond its shape.
package app.host

interface ActionHost {
    fun submit(batch: app.batch.ActionBatch, options: app.options.BatchOptions)
}
