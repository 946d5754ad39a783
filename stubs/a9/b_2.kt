// Stands in for Dagger's Providers.asDaggerProvider under an obfuscated name (r): the provider as it is.
package a9

import dagger.internal.Provider

object b_2 {
    @JvmStatic fun r(provider: Provider<*>): Provider<*> = provider
}
