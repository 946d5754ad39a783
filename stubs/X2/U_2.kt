// Stands in for Compose UI's PlatformTextInputSession under an obfuscated name.
package X2

typealias U_2 = androidx.compose.ui.platform.PlatformTextInputSession
