// Plain stand-in for what a merged lambda (DispatchLambda kind 25) reads from ActionDispatcher (not identified beyond its shape).
package payloads

interface Payload
