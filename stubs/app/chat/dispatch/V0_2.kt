// Stands in for the Compose runtime's slot table group fields (internal there) under an obfuscated name: c is a group's data anchor, the first of its slots (five ints a group, the anchor the fifth).
package app.chat.dispatch

object V0_2 {
    @JvmStatic fun c(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
}
