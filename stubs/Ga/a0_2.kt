// Plain stand-in for a richtext value made with no arguments, not identified beyond its type.
package Ga

class a0_2
