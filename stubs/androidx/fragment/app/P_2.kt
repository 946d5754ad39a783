// Stands in for AndroidX fragment's FragmentContainerView under an obfuscated name.
package androidx.fragment.app

typealias P_2 = FragmentContainerView
