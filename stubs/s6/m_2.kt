// Plain stand-in for a merged class of library holders chosen by a kind under an obfuscated name (kind 13: kotlinx.serialization.json's descriptor schema cache); only made.
package s6

class m_2(@JvmField val kind: Int)
