// Stands in for Play services' SafeParcelable under an obfuscated name.
package q8

typealias b_2 = com.google.android.gms.common.internal.safeparcel.SafeParcelable
