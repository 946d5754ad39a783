// Stands in for parts of LiveKit's room graph under obfuscated names (j_2 the track defaults, u_2 the region URL
// binding); nothing here uses them.
package s6

typealias j_2 = ac.Piece
typealias u_2 = ac.Piece
