// Stands in for the closeable manager of LiveKit's room under an obfuscated name; nothing here uses it.
package wc

typealias a_2 = ac.Piece
