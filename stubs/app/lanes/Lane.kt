// Plain stand-in for the lane a node is placed in (ActionDispatcher kind 1); not identified beyond its shape.
package app.lanes

class Lane
