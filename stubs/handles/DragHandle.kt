// Plain stand-in for the drag handle ContentLambda (app.ui.inputs) hands its body; not identified beyond its shape.
package handles

class DragHandle
