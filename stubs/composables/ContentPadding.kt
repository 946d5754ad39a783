// Plain stand-in for the Intercom SDK's message row padding (the SDK is not served); only passed on.
package composables

class ContentPadding
