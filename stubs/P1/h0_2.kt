// Stands in for Compose foundation's selection Handle under an obfuscated name (see app.text.HandleType: internal there).
package P1

typealias h0_2 = app.text.HandleType
