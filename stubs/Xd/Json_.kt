// Stands in for kotlinx.serialization.json's Json (json.JsonFormat, the code's) and its JsonNames annotation under obfuscated names.
package Xd

typealias c_2 = json.JsonFormat

typealias q_2 = kotlinx.serialization.json.JsonNames
