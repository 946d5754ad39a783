// Stands in for AndroidX core's FontRequest (provider authority, package, query, certificates) under the name the code uses.
package app.font

typealias FontRequestConfig = androidx.core.provider.FontRequest
