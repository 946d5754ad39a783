// Stands in for AndroidX lifecycle's CreationExtras under an obfuscated name.
package z4

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
