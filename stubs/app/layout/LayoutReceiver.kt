// Plain stand-in for the receiver of an Intercom layout lambda under the name the code uses (the SDK is not served); not identified beyond its type.
package app.layout

interface LayoutReceiver
