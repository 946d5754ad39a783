// Stands in for Gson's JsonElement under an obfuscated name.
package oa

typealias s_2 = com.google.gson.JsonElement
