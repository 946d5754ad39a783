// Plain stand-in for the Intercom SDK's message row action (the SDK is not served); only passed on.
package ui

class MessageAction
