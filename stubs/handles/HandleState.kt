// Stands in for what the onDispose lambda of DispatchFunction1 kind 16 captures; not identified beyond its shape.
package handles

interface HandleState
