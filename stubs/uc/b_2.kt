// Stands in for the E2EE manager's factory of LiveKit's room under an obfuscated name; nothing here uses it.
package uc

typealias b_2 = ac.Piece
