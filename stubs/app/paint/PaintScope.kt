// Stands in for Compose UI's CacheDrawScope under the name the code uses (its members as app.flow reads them: stubs/app/flow/Members_.kt).
package app.paint

typealias PaintScope = androidx.compose.ui.draw.CacheDrawScope
