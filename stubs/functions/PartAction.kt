// Plain stand-in for the Intercom SDK's message row callback on a part (the SDK is not served); only passed on.
package functions

interface PartAction
