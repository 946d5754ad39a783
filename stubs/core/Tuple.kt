// Plain stand-in for a value a merged lambda (DispatchLambda kind 13) wraps in a list (not identified beyond its shape).
package core

interface Tuple
