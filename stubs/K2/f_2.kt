// Plain stand-in for a library's shared state that ComposeUtils only holds (not identified beyond its shape).
package K2

class f_2
