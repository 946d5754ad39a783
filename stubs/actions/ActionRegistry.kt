// Plain stand-in for what a merged lambda (DispatchingFunction kind 19) hands to the block it is given (not identified beyond its shape).
package actions

interface ActionRegistry
