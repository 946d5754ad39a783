// Plain stand-in for navigation-compose's destinations under obfuscated names (q_2 a dialog's, n0 its content; h_2 a screen's, m0 its content);
// the library keeps their content internal.
package M5

class q_2(@JvmField val n0: (Any?, Any?, Any?) -> Any?)

class h_2(@JvmField val m0: (Any?, Any?, Any?, Any?) -> Any?)
