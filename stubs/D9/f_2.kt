// Stands in for the room's WebRTC objects of LiveKit's room under an obfuscated name; nothing here uses it.
package D9

typealias f_2 = ac.Piece
