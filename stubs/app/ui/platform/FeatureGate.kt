// Stands in for Compose UI's WindowInfo under the name the code uses (enabled: whether the window has focus).
package app.ui.platform

typealias FeatureGate = androidx.compose.ui.platform.WindowInfo
