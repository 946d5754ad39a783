// Stands in for Compose UI text's FontFamily.Resolver under a readable name.
package typeface

typealias FontFamilyResolver = androidx.compose.ui.text.font.FontFamily.Resolver
