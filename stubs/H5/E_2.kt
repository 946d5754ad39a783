// Plain stand-in for a kotlinx.coroutines channel coroutine under an obfuscated name: Z is the channel it carries.
package H5

class E_2(@JvmField val Z: Any?)
