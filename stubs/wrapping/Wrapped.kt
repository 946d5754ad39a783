// Stands in for the wrapper that a mapping lambda of DispatchFunction1 (kind 5) makes and kind 4 unwraps; not identified beyond its shape.
package wrapping

class Wrapped(val value: Any?)
