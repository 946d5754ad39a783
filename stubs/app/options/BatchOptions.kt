// Plain stand-in for the options an action batch is submitted with (ActionDispatcher kind 17); not identified beyond its shape.
package app.options

class BatchOptions
