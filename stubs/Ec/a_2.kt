// Stands in for parts of the room's graph under an obfuscated name (the workaround defaults, the WebRTC objects); nothing here uses them.
package Ec

typealias a_2 = ac.Piece
