// Stands in for the SDK's description of LiveKit's room under an obfuscated name; nothing here uses it.
package zc

typealias f_2 = ac.Piece
