// Plain stand-in for the Compose runtime's paused-composition state (internal there) under an obfuscated name.
package app.chat.dispatch

enum class s0_2 { InitialPending, RecomposePending, Recomposing, ApplyPending, Applied }
