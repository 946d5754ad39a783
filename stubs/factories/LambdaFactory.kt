// Stands in for an R8-merged lambda class of Compose UI's text input (kind 10 is made with the session's input manager); only the shape is known.
package factories

class LambdaFactory(@JvmField val kind: Int, @JvmField val target: Any?)
