// Stands in for the room graph's context-derived providers under an obfuscated name (the context, audio manager and
// connectivity, by kind); nothing here uses them.
package Kb

typealias b_2 = ac.Piece
