// Plain stand-in for a Compose modifier node as a merged lambda (DispatchLambda kind 16) reads it: whether it is attached.
package ui

interface BaseNode {
    val isAttached: Boolean
}
