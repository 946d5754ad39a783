// Plain stand-ins for a library's values under obfuscated names (only passed on).
package U2

class F_2

class t_2

class d0_2

class s_2
