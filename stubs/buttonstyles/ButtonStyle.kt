// Plain stand-in for a button library's style flag (not identified beyond its one boolean) under a readable name.
package buttonstyles

class ButtonStyle(@JvmField val value: Boolean)
