// Stands in for an R8-merged lambda class (kind 11: foundation's process-text click in a text field's context menu; the 1.11 runtime handles that click itself).
package B1

class i_2(a: Any?, b: Any?, c: Any?, kind: Int)
