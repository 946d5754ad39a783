// Stands in for Kotlin's function interfaces Function0..Function3 under obfuscated names (a_2, c_2, e, f_2).
package gd

typealias a_2 = () -> Any?
typealias c_2 = (Any?) -> Any?
typealias e = (Any?, Any?) -> Any?
typealias f_2 = (Any?, Any?, Any?) -> Any?
