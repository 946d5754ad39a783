// Stands in for Kotlin's MatchResult under an obfuscated name (its group values as a: stubs/app/chat/Members_.kt).
package pd

typealias k_2 = MatchResult
