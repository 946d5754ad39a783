// Stands in for an R8-merged class of library tasks (kind 15 is Crashlytics' pending custom-keys write); only the shape is known.
package La

class t_2(val kind: Int, val target: Any?)
