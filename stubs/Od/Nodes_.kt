// Plain stand-ins for a library's tree nodes under obfuscated names (not identified beyond their shape): leaves holding a value (d_2), lists of nodes (g_2), a node wrapping one (u_2), a node with one and a list (b_2), a node with one more (q_2), an empty one (i_2); o_2 is a list's element.
package Od

interface l_2

interface o_2 : l_2

interface d_2 : l_2 {
    val a: Any?
}

interface g_2 : l_2 {
    val a: Any?
}

interface i_2 : l_2

interface u_2 : l_2 {
    val a: l_2
}

interface b_2 : l_2 {
    val a: l_2
    val b: Any?
}

interface q_2 : l_2 {
    val b: l_2
}
