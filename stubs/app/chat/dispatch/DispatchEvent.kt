// Plain stand-in for the event a legacy text input session handles (DispatchingLambda kind 4; internal in Compose UI).
package app.chat.dispatch

interface DispatchEvent
