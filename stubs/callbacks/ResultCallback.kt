// Plain stand-in for a Compose UI drag-and-drop node's target under a readable name; the code only passes it on.
package callbacks

class ResultCallback<T>
