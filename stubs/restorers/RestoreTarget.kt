// Stands in for what the onDispose lambda of DispatchFunction1 kind 19 captures; not identified beyond its shape.
package restorers

interface RestoreTarget
