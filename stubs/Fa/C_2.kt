// Stands in for compose-richtext's markdown AstNode (type a, links b) under an obfuscated name.
package Fa

typealias C_2 = com.halilibo.richtext.markdown.node.AstNode
